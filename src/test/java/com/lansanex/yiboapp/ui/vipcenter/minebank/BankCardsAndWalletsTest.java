/*
 * Tests the member's account list and the add-account form for bank cards and GoPay. `start` logs
 * in and waits until `/native/config.do` is fetched and saved, because the screens read that
 * config. Each form is filled through `set`, and `assertShown` checks which fields are visible.
 * After a confirm click, the tests compare the toast text with the number of `add_bankcard.do`
 * requests. Invalid input must show a toast without sending anything, a valid bank card must send
 * every field and close the form, and a server refusal must show its message and leave the form
 * open.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.network.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankCardsAndWalletsTest {

    @Test
    public void cardsListedAndBankCardAdded() {
        Context context = RuntimeEnvironment.getApplication();
        start(context);
        MineBankActivity bank = Robolectric.buildActivity(MineBankActivity.class,
                new Intent(context, MineBankActivity.class)).setup().get();
        // The account numbers arrive masked, keeping only leading and trailing digits, and the
        // test matches them in that form.
        AppRun.idleUntil("账户列表", () -> AppRun.texts(bank).contains("TXyi****0002"));
        List<String> texts = AppRun.texts(bank);
        assertTrue(texts.toString(), texts.containsAll(List.of("中国工商银行", "6222****4567", "广州天河支行", "USDT", "支付宝", "138****8000")));

        // 新增账户 -> 银行卡：可添加时打开添加银行卡
        bank.findViewById(R.id.right_text).performClick();
        // Advancing the clock lets the account-type dialog appear before `getLatestDialog` is
        // read.
        AppRun.advance(100);
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "银行卡");
        Intent next = waitNext(bank);
        // The default of 0 makes a missing extra fail the check; 1 selects the bank-card section
        // of the form.
        assertEquals(1, next.getIntExtra(AddBankActivity.CHARGE_TYPE, 0));
        AddBankActivity add = AppRun.open(next);
        // Waits both for the last-bound card block and for the bank list request, since the bank
        // picker below needs that list.
        AppRun.idleUntil("最近一次绑定", () -> add.findViewById(R.id.linearLastBank).getVisibility() == View.VISIBLE
                && AppRun.requests("get_banks.do").size() > 0);
        // 只显示银行卡一节的栏位
        assertShown(add, true, R.id.editLastName, R.id.editLastBankNo, R.id.txtBankNameNew, R.id.editName, R.id.editBankNum);
        assertShown(add, false, R.id.editUSDTAccount, R.id.editAlipayAccount, R.id.editGoPayAccount, R.id.editOkPayAccount,
                R.id.editToPayAccount, R.id.otherBankName);
        add.findViewById(R.id.llBankName).performClick();
        AppRun.advance(100);
        // The chosen bank name decides the `bankCode` the request later carries.
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中国建设银行");
        set(add, R.id.editLastName, "张三");
        set(add, R.id.editLastBankNo, "6222000000004567");
        set(add, R.id.editName, "");
        set(add, R.id.editBankAddress, "深圳南山支行");
        set(add, R.id.editBankNum, "6217000000001234");
        set(add, R.id.editBankNumAgain, "6217000000001234");
        // Validation runs before any request is sent; an empty account name must leave this count
        // unchanged.
        int sent = AppRun.requests("add_bankcard.do").size();
        add.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("提示", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入开户姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppRun.requests("add_bankcard.do").size());

        set(add, R.id.editName, "张三");
        add.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("添加成功", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // `get(sent)` is the first request made after the count was taken, namely the successful
        // submit.
        String request = AppRun.requests("add_bankcard.do").get(sent);
        for (String field : new String[]{"realName=张三", "bankName=中国建设银行", "bankCode=CCB", "bankAddress=深圳南山支行",
                "cardNo=6217000000001234", "lastCardNo=6222000000004567", "lastRealName=张三", "type=1"}) {
            assertTrue(request, request.contains(field));
        }
        // A successful add finishes the form.
        assertTrue(add.isFinishing());
    }

    @Test
    public void otherAccountsNeedNameAndRefusalShown() {
        Context context = RuntimeEnvironment.getApplication();
        start(context);
        // GoPay：未绑定过，姓名为空时不发请求
        AddBankActivity goPay = Robolectric.buildActivity(AddBankActivity.class,
                AddBankActivity.newIntent(context, AddBankActivity.CHARGE_TYPE_GOPAY)).setup().get();
        // Waiting for `bank_list.do` lets the form learn that no GoPay account was bound before,
        // which hides the last-account fields checked next.
        AppRun.idleUntil("账户列表", () -> AppRun.requests("bank_list.do").size() > 0);
        assertShown(goPay, true, R.id.editGoPayName, R.id.editGoPayAccount, R.id.editGoPayAccount2);
        assertShown(goPay, false, R.id.editLastGoPayName, R.id.editName, R.id.editBankNum, R.id.editUSDTAccount);
        set(goPay, R.id.editGoPayAccount, "1234567890123456");
        set(goPay, R.id.editGoPayAccount2, "1234567890123456");
        int sent = AppRun.requests("add_bankcard.do").size();
        goPay.findViewById(R.id.btnConfirm).performClick();
        // No idling is needed because this check happens synchronously within the click.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        set(goPay, R.id.editGoPayName, "张三");
        set(goPay, R.id.editGoPayAccount2, "1234567890123457");
        goPay.findViewById(R.id.btnConfirm).performClick();
        // Example: the second entry differs in its last digit, 6 against 7, so the form refuses
        // before sending.
        assertEquals("输入的两次地址不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppRun.requests("add_bankcard.do").size());

        // 服务器拒绝时显示应答的消息，界面不关
        set(goPay, R.id.editGoPayAccount, "6222020000001111");
        set(goPay, R.id.editGoPayAccount2, "6222020000001111");
        // This account number is one the server refuses; the form must show the server's message.
        goPay.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("拒绝", () -> "该银行卡号已被其他会员绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!goPay.isFinishing());
    }

    private static void start(Context context) {
        AppRun.server();
        AppRun.login(context);
        // A one-element array lets the callback set a flag the lambda can capture, since a local
        // boolean would have to be effectively final.
        boolean[] done = new boolean[1];
        HttpUtil.get(context, "/native/config.do", null, false, result -> {
            YiboPreference.instance(context).saveConfig(result.getContent());
            done[0] = true;
        });
        AppRun.idleUntil("站点配置", () -> done[0]);
    }

    /**
     * The assignment inside the condition keeps the started intent once it appears, so the caller
     * gets the same value the wait saw.
     */
    private static Intent waitNext(android.app.Activity activity) {
        Intent[] next = new Intent[1];
        AppRun.idleUntil("下一个界面", () -> (next[0] = AppRun.nextStarted(activity)) != null);
        return next[0];
    }

    private static void set(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The resource entry name is the assertion message so a failure names the field. `isShown` is
     * also false when any ancestor is hidden.
     */
    private static void assertShown(android.app.Activity activity, boolean shown, int... ids) {
        for (int id : ids) {
            assertEquals(activity.getResources().getResourceEntryName(id), shown, activity.findViewById(id).isShown());
        }
    }


}
