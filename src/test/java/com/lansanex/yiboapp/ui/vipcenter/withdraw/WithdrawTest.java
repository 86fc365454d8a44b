/*
 * Tests the withdraw screen used when the site has no currencies enabled. open() calls
 * AppRun.server and logs in. It then fetches /native/config.do through HttpUtil and stores the
 * result with YiboPreference. Only after that does it build MineWithDrawActivity, waiting for the
 * card and balance. One test checks the shown limits, wagering figures and card, and that a valid
 * withdraw sends the expected fields and finishes the screen. The other checks that bad amounts
 * are refused on the device without a request, and that the server's password refusal keeps the
 * screen open.
 */
package com.lansanex.yiboapp.ui.vipcenter.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.network.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Test
    public void limitsAndCardShownAndWithdrawSent() {
        MineWithDrawActivity withdraw = open();
        List<String> texts = AppRun.texts(withdraw);
        assertTrue(texts.toString(), texts.contains("6222****4567(张三)"));
        assertTrue(texts.toString(), texts.contains("账户余额:8888.88元"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("单笔最高50000元，最低100元")));
        // 替身的打码量：已打 12850.5，还需 0
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("需打码量0，已打码量12850.5，")));

        set(withdraw, R.id.editWithdrawNum, "500");
        set(withdraw, R.id.editPsw, "123456");
        // sent is the count before the click, so get(sent) below is this click's request.
        int sent = AppRun.requests("save_withdraw.do").size();
        withdraw.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("提交", () -> "提交成功，请等待订单处理完成".equals(ShadowToast.getTextOfLatestToast()));
        String request = AppRun.requests("save_withdraw.do").get(sent);
        for (String field : new String[]{"amount=500", "bankId=61", "pwd=123456", "drawType=1"}) {
            assertTrue(request, request.contains(field));
        }
        // A successful withdraw must finish the screen.
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void amountCheckedBeforeSendingAndRefusalShown() {
        MineWithDrawActivity withdraw = open();
        int sent = AppRun.requests("save_withdraw.do").size();
        // The checks run in order: an empty amount, then 50 below the 100 minimum, then 60000
        // above the 50000 maximum. These are the limits the first test sees on screen. None of
        // them may send a request, which the unchanged count confirms.
        withdraw.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入提款金额", ShadowToast.getTextOfLatestToast());
        set(withdraw, R.id.editWithdrawNum, "50");
        withdraw.findViewById(R.id.btnConfirm).performClick();
        assertEquals("提现金额不可低於100", ShadowToast.getTextOfLatestToast());
        set(withdraw, R.id.editWithdrawNum, "60000");
        withdraw.findViewById(R.id.btnConfirm).performClick();
        assertEquals("提现金额不可高於50000", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppRun.requests("save_withdraw.do").size());

        set(withdraw, R.id.editWithdrawNum, "200");
        set(withdraw, R.id.editPsw, "000000");
        withdraw.findViewById(R.id.btnConfirm).performClick();
        // A valid amount with a wrong password does reach the server. The refusal text is shown as
        // a toast, and the screen is not finished.
        AppRun.idleUntil("拒绝", () -> "提款密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!withdraw.isFinishing());
    }

    /** 登录、取站点配置后像会员中心那样打开提款(站点未开币种时) */
    private static MineWithDrawActivity open() {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.server();
        AppRun.login(context);
        // A one-element array is used because the callback lambda can only capture effectively
        // final locals, and the wait below polls the flag.
        boolean[] done = new boolean[1];
        HttpUtil.get(context, "/native/config.do", null, false, result -> {
            YiboPreference.instance(context).saveConfig(result.getContent());
            done[0] = true;
        });
        AppRun.idleUntil("站点配置", () -> done[0]);
        MineWithDrawActivity withdraw = Robolectric.buildActivity(MineWithDrawActivity.class,
                new Intent(context, MineWithDrawActivity.class)).setup().get();
        AppRun.idleUntil("提款限额与银行卡", () -> AppRun.texts(withdraw).contains("6222****4567(张三)")
                && AppRun.texts(withdraw).contains("账户余额:8888.88元"));
        return withdraw;
    }

    private static void set(MineWithDrawActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
