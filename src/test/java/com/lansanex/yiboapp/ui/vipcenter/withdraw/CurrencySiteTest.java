/*
 * Exercises withdrawal on a site with currencies enabled, starting from a full app launch.
 * openWithdraw logs in, opens the member center, clicks withdraw and builds the
 * NewWithdrawActivity that was started. One test withdraws to the default bank card and checks the
 * sent fields. The other adds a bank-card wallet in wallet management and picks the TXyi****0002
 * wallet. It hands that result back to the withdraw screen and checks that the choice survives a
 * stop and restart. Every screen is driven through its ActivityController, so pause, resume and
 * result delivery happen in an explicit order.
 */
package com.lansanex.yiboapp.ui.vipcenter.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansanex.yiboapp.AppLauncher;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.ui.MainActivity;
import com.lansanex.yiboapp.ui.vipcenter.minebank.AddWalletActivity;
import com.lansanex.yiboapp.ui.vipcenter.minebank.WalletManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * 开了币种的站点(替身的 currency 覆盖目录)：会员中心的提款打开新提款页，它的提款账户打开钱包管理，
 * 在那里新增钱包、选列出的钱包回到提款页
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencySiteTest {

    @Test
    public void newWithdrawShowsTheBankCardAndSendsTheWithdraw() {
        NewWithdrawActivity withdraw = openWithdraw().get();
        List<String> texts = AppRun.texts(withdraw);
        // 第一张卡是银行卡(origin，不用汇率)：显示卡号，不显示地址、汇率与数量
        assertTrue(texts.toString(), texts.containsAll(List.of("银行卡", "张三", "6222****4567(中国工商银行)", "3次(含免费3次)")));
        // For the default card the rate row is hidden. The request below must still carry rate=1.
        assertEquals(View.GONE, withdraw.findViewById(R.id.new_withdraw_rate_layout).getVisibility());

        set(withdraw, R.id.new_withdraw_amount_edit, "500");
        set(withdraw, R.id.new_withdraw_password_edit, "123456");
        // sent is the number of earlier save requests, so get(sent) is exactly the request from
        // this click. For example, with two already recorded, get(2) is the third one, the new
        // request.
        int sent = AppRun.requests("save_withdraw.do").size();
        withdraw.findViewById(R.id.new_withdraw_confirm).performClick();
        // The null check is needed because no dialog exists until the server answers.
        AppRun.idleUntil("提交成功", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功，请等待订单处理完成"));
        String request = AppRun.requests("save_withdraw.do").get(sent);
        for (String field : new String[]{"amount=500", "bankId=61", "pwd=123456", "drawType=1", "rate=1"}) {
            assertTrue(request, request.contains(field));
        }
    }

    @Test
    public void walletAddedAndListedThenChosenForTheWithdraw() {
        ActivityController<NewWithdrawActivity> withdrawScreen = openWithdraw();
        NewWithdrawActivity withdraw = withdrawScreen.get();
        withdraw.findViewById(R.id.new_withdraw_wallet_type_layout).performClick();
        Intent walletsRequest = AppRun.nextStarted(withdraw);
        // The withdraw screen is paused by hand because the wallet screen is built separately. It
        // is resumed later, after the wallet result has been delivered.
        withdrawScreen.pause();
        ActivityController<WalletManagementActivity> walletsScreen =
                Robolectric.buildActivity(WalletManagementActivity.class, walletsRequest).setup();
        WalletManagementActivity wallets = walletsScreen.get();
        AppRun.idleUntil("钱包列表", () -> AppRun.texts(wallets).contains("TXyi****0002"));
        assertTrue(AppRun.texts(wallets).toString(), AppRun.texts(wallets).containsAll(
                List.of("中国工商银行", "6222****4567", "USDT-TRC20", "支付宝", "138****8000", "绑定时间:2024-05-02 10:30:00")));

        // 新增(代码加在标题栏右边的第一个图标，排在标题栏自己的文字与图标之后) -> 钱包类型：银行卡；
        // 可新增的类型答到之前点了不出对话框，所以点到对话框出来为止
        ViewGroup right = wallets.findViewById(R.id.top_title_right_layout);
        // The add button is located by position, as the child right after imageRight. If the title
        // bar adds or reorders its right-side children, this picks the wrong view.
        View add = right.getChildAt(right.indexOfChild(wallets.findViewById(R.id.imageRight)) + 1);
        // Each poll clicks again, so several clicks may happen before the dialog shows. Later
        // lines always use the latest dialog.
        AppRun.idleUntil("钱包类型", () -> {
            add.performClick();
            return ShadowDialog.getLatestDialog() != null
                    && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("钱包类型");
        });
        AppRun.advance(100);
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "银行卡");
        // The wallet screen is paused before the add-wallet screen opens. The resume at the next
        // step then runs its reload path.
        walletsScreen.pause();
        AddWalletActivity addWallet = AppRun.open(AppRun.nextStarted(wallets));
        LinearLayout form = addWallet.findViewById(R.id.add_wallet_input_layout);
        AppRun.idleUntil("栏位", () -> form.getChildCount() > 0);
        // 每个栏位的标题与输入框在它自己的一行里
        assertEquals(List.of("银行卡号", "备注: 增加绑定银行卡需提供最近一次绑定的银行卡信息!", "真实姓名", "开户银行",
                "银行卡号", "确认银行卡号", "温馨提示", "请绑定本人银行卡"), AppRun.texts(form));
        // The row tags equal the request parameter names that are asserted below: lastCardNo,
        // realName, cardNo.
        fill(form, "lastCardNo", "6222000000004567");
        fill(form, "realName", "李四");
        fill(form, "cardNo", "6217000000001234");
        fill(form, "_check_cardNo", "6217000000001234");
        form.findViewWithTag("bankCode").performClick();
        AppRun.advance(100);
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中国建设银行");
        int sent = AppRun.requests("add_bankcard.do").size();
        addWallet.findViewById(R.id.add_wallet_confirm).performClick();
        AppRun.idleUntil("添加", addWallet::isFinishing);
        String request = AppRun.requests("add_bankcard.do").get(sent);
        for (String field : new String[]{"lastCardNo=6222000000004567", "realName=李四", "bankCode=CCB",
                "cardNo=6217000000001234", "type=1"}) {
            assertTrue(request, request.contains(field));
        }
        // _check_cardNo only confirms the card number on screen, and no parameter with that prefix
        // may be sent.
        assertTrue(request, !request.contains("_check_"));

        // 回到钱包管理：重新列出钱包，选 USDT 钱包回到提款页
        int listed = AppRun.requests("bank_list.do").size();
        // Resuming the wallet screen must request the list again. listed makes sure a fresh
        // request happened, not just the old rows.
        walletsScreen.resume();
        AppRun.idleUntil("重新列出", () -> AppRun.requests("bank_list.do").size() > listed
                && AppRun.texts(wallets).contains("TXyi****0002"));
        AppRun.click(wallets.getWindow().getDecorView(), "USDT-TRC20");
        assertTrue(wallets.isFinishing());
        // Robolectric does not route a result between separately built activities. The finished
        // wallet screen's result intent is therefore handed to the withdraw screen, together with
        // the original request intent.
        shadowOf(withdraw).receiveResult(walletsRequest, Activity.RESULT_OK, shadowOf(wallets).getResultIntent());
        withdrawScreen.resume();
        AppRun.idleUntil("USDT 钱包", () -> AppRun.texts(withdraw).contains("TXyi****0002"));
        assertTrue(AppRun.texts(withdraw).toString(), AppRun.texts(withdraw).containsAll(List.of("USDT地址", "7.1", "USDT数量")));
        set(withdraw, R.id.new_withdraw_amount_edit, "710");
        // Worked case: an amount of 710 at the displayed rate of 7.1 gives 710 / 7.1 = 100, shown
        // with two decimals as 100.00.
        assertEquals("100.00", ((TextView) withdraw.findViewById(R.id.new_withdraw_pay_amount_text)).getText().toString());

        // 退到后台再回来：重新取提款信息(答到后清空金额)，选的 USDT 钱包仍在，不回到第一张银行卡
        int shown = AppRun.requests("withdraw_show_info.do").size();
        // Stopping and restarting the screen refetches the withdraw info. The wait covers both the
        // new request and the amount field being cleared afterwards.
        withdrawScreen.pause().stop();
        withdrawScreen.start().resume();
        AppRun.idleUntil("重新取提款信息", () -> AppRun.requests("withdraw_show_info.do").size() > shown
                && ((TextView) withdraw.findViewById(R.id.new_withdraw_amount_edit)).getText().length() == 0);
        assertTrue(AppRun.texts(withdraw).toString(), AppRun.texts(withdraw).contains("TXyi****0002"));
        // The first bank card must not reappear, so the refetch keeps the chosen wallet instead of
        // resetting to the default.
        assertFalse(AppRun.texts(withdraw).toString(), AppRun.texts(withdraw).contains("6222****4567(中国工商银行)"));
    }

    /** 从启动起在开了币种的站点登录，会员中心头部点提款，打开它所启动的新提款页 */
    private static ActivityController<NewWithdrawActivity> openWithdraw() {
        AppRun.server("currency");
        MainActivity main = AppLauncher.start();
        AppRun.login(main);
        main.findViewById(R.id.tabVipCenter).performClick();
        AppRun.idleUntil("会员中心", () -> main.findViewById(R.id.header_layout) != null);
        AppRun.click(main.findViewById(R.id.header_layout), "提款");
        Intent next = AppRun.nextStarted(main);
        // The class name is checked so that the builder below creates the same screen the header
        // click actually started.
        assertEquals(NewWithdrawActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<NewWithdrawActivity> screen = Robolectric.buildActivity(NewWithdrawActivity.class, next).setup();
        // The screen is returned only once the default card is shown, so both tests start from the
        // loaded state.
        AppRun.idleUntil("提款账户", () -> AppRun.texts(screen.get()).contains("6222****4567(中国工商银行)"));
        return screen;
    }

    /** 填 key 那一行的输入框 */
    private static void fill(View form, String key, String text) {
        // findViewWithTag returns null for an unknown tag, which makes getChildCount throw. Every
        // EditText in the row receives the same text.
        ViewGroup row = form.findViewWithTag(key);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText) {
                ((EditText) row.getChildAt(i)).setText(text);
            }
        }
    }

    private static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
