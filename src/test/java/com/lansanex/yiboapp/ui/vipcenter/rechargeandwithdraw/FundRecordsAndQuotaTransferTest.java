/*
 * Checks the fund record screens and quota transfers between the main wallet and a third-party
 * platform. `start` logs in and loads the config, and `open` builds each activity through its full
 * setup. Record tests wait for the listed texts and, for account changes, pick a type in a dialog
 * and confirm it. They then check that the filter reaches the request. The transfer test opens
 * popups from `QuotaConvertActivity`, checks that an empty amount sends nothing, and checks the
 * parameters of a successful transfer and the balance refresh that follows. It ends by checking
 * the toast shown for a refused transfer.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.ui.BalanceTransferRecordsActivity;
import com.lansanex.yiboapp.ui.QuotaConvertActivity;
import com.lansanex.yiboapp.ui.vipcenter.accountchange.AccountChangeReportActivity;
import com.lansanex.yiboapp.ui.vipcenter.damachange.DamaChangeReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FundRecordsAndQuotaTransferTest {

    @Test
    public void recordsOfEachKindListedWithFilters() {
        Context context = start();
        TabRechargeAndWithdrawActivity tabs = open(context, TabRechargeAndWithdrawActivity.class);
        AppRun.idleUntil("充提记录", () -> AppRun.texts(tabs).contains("订单号：W24060102002"));
        List<String> texts = AppRun.texts(tabs);
        assertTrue(texts.toString(), texts.containsAll(List.of("500 元", "快速入款", "订单号：C24060101003", "未处理", "300 元", "中国工商银行")));
        // Only the presence of some request carrying `type=1` is checked, not its position among
        // the requests.
        assertTrue(AppRun.requests("chargeRecordList.do").stream().anyMatch(r -> r.contains("type=1")));

        AccountChangeReportActivity change = open(context, AccountChangeReportActivity.class);
        AppRun.idleUntil("账变", () -> AppRun.texts(change).contains("投注重庆时时彩"));
        // 4笔 is the record count label.
        assertTrue(AppRun.texts(change).containsAll(List.of("4笔", "在线存款", "彩票投注")));
        change.findViewById(R.id.txtChooseType).performClick();
        AppRun.advance(100);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.click(dialog, "活动赠送");
        // The dialog's own confirm button applies the selection; only afterwards does the screen
        // label change.
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertEquals("活动赠送", ((TextView) change.findViewById(R.id.txtChooseType)).getText().toString());
        // The screen's confirm button resends the query. The chosen label maps to `types=3` in the
        // request.
        change.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("按类型筛选", () -> AppRun.requests("account_change_list.do").stream().anyMatch(r -> r.contains("types=3")));

        DamaChangeReportActivity dama = open(context, DamaChangeReportActivity.class);
        AppRun.idleUntil("打码量", () -> AppRun.texts(dama).contains("打码量总计：506"));
        assertTrue(AppRun.texts(dama).contains("存款打码"));

        BalanceTransferRecordsActivity transfers = open(context, BalanceTransferRecordsActivity.class);
        // Waiting on one amount confirms the list arrived; the assertion after it checks the
        // platform code, another amount and the status.
        AppRun.idleUntil("额度转换记录", () -> AppRun.texts(transfers).contains("50"));
        assertTrue(AppRun.texts(transfers).containsAll(List.of("ag", "100", "转账成功")));
    }

    @Test
    public void quotaTransferSentAndRefusalShown() {
        Context context = start();
        QuotaConvertActivity quota = open(context, QuotaConvertActivity.class);
        // Waits for both platform balances and the member balance, since the transfer popup relies
        // on loaded data.
        AppRun.idleUntil("各平台额度", () -> AppRun.texts(quota).containsAll(List.of("额度：320.50元", "额度：58.00元", "8888.88")));

        // 系统 -> AG：空金额不发请求
        int sent = AppRun.requests("thirdRealTransMoney.do").size();
        // The transfer form is a popup window, not a dialog, so it is read through the
        // application's latest popup.
        quota.findViewById(R.id.intoMoney).performClick();
        View window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        window.findViewById(R.id.convert).performClick();
        // The empty-amount check is synchronous, and the request count stays at `sent`.
        assertEquals("请输入投注金额", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppRun.requests("thirdRealTransMoney.do").size());
        ((EditText) window.findViewById(R.id.input_money)).setText("100");
        int balances = AppRun.requests("getBalance.do").size();
        window.findViewById(R.id.convert).performClick();
        // A successful transfer triggers a balance request, and the wait covers both that request
        // and the toast.
        AppRun.idleUntil("转换成功", () -> "额度转换成功".equals(ShadowToast.getTextOfLatestToast())
                && AppRun.requests("getBalance.do").size() > balances);
        String request = AppRun.requests("thirdRealTransMoney.do").get(sent);
        assertTrue(request, request.contains("changeFrom=sys") && request.contains("changeTo=ag") && request.contains("money=100"));
        // The refresh after a transfer queries the balance of the platform the money went to.
        assertTrue(AppRun.requests("getBalance.do").get(balances).contains("type=ag"));

        // AG -> 系统：被拒时显示应答的消息
        quota.findViewById(R.id.rollOutMoney).performClick();
        // The roll-out button opens a new popup, so the content view must be fetched again; the
        // old reference belongs to the previous popup.
        window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) window.findViewById(R.id.input_money)).setText("99999");
        window.findViewById(R.id.convert).performClick();
        AppRun.idleUntil("被拒", () -> "转出金额超过平台余额".equals(ShadowToast.getTextOfLatestToast()));
        // `sent + 1` is the second transfer request of this test, made in the opposite direction.
        assertTrue(AppRun.requests("thirdRealTransMoney.do").get(sent + 1).contains("changeFrom=ag"));
    }

    /**
     * Logs in and loads the config so the screens can read site settings and send authenticated
     * requests.
     */
    private static Context start() {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.server();
        AppRun.login(context);
        AppRun.loadConfig(context);
        return context;
    }

    /**
     * `setup()` runs create, start and resume, so the activity starts its first requests before
     * this returns.
     */
    private static <T extends Activity> T open(Context context, Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(context, type)).setup().get();
    }


}
