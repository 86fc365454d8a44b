/*
 * Covers the recharge screen and its two routes, bank transfer and online payment. `open` logs in
 * and saves the site config, optionally rewritten to select the v2 online-pay version. It then
 * opens `RechargeOnlineActivity` and waits for the payment methods. `next` clicks a row and opens
 * whatever activity that click started. The tests fill amounts, confirm, and check validation
 * toasts, request parameters, refusal messages and the intent started after a successful order.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.ConfirmPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void payMethodsShownAndBankTransferSent() {
        RechargeOnlineActivity recharge = open(false);
        List<String> texts = AppRun.texts(recharge);
        for (String shown : new String[]{"在线支付", "银行转账", "支付宝", "微信", "USDT", "余额：8888.88 元"}) {
            assertTrue(texts.toString(), texts.contains(shown));
        }

        // The next screen is opened from the intent the click started, because Robolectric does
        // not launch it on its own.
        BankTransferV2Activity bank = next(recharge, "银行转账");
        // Selecting the payee row reveals its grouped card number, which the order page later
        // shows again.
        AppRun.click(bank.getWindow().getDecorView(), "深圳易博科技有限公司");
        assertTrue(AppRun.texts(bank).contains("6217 0000 1000 2345 678"));
        set(bank, R.id.edtTransferAmount, "300");
        set(bank, R.id.edtName, "李四");
        int base = AppRun.requests("save_offline_charge.do").size();
        bank.findViewById(R.id.btnConfirm).performClick();
        Intent[] confirm = new Intent[1];
        // A successful save starts the order confirmation screen; its intent is caught and opened
        // by hand.
        AppRun.idleUntil("订单", () -> (confirm[0] = AppRun.nextStarted(bank)) != null);
        String request = AppRun.requests("save_offline_charge.do").get(base);
        // `payId` and `payCode` come from the chosen payee row; the amount and depositor name come
        // from the fields.
        for (String field : new String[]{"amount=300", "payId=42", "depositName=李四", "payCode=bank"}) {
            assertTrue(request, request.contains(field));
        }
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        List<String> order = AppRun.texts(AppRun.<ConfirmPayActivity>open(confirm[0]));
        for (String shown : new String[]{"C24060101001", "demo01", "300", "中国建设银行", "6217 0000 1000 2345 678", "李四"}) {
            assertTrue(order.toString(), order.contains(shown));
        }
    }

    @Test
    public void onlinePayRefusesAmountsOutsideTheMethodLimits() {
        RechargeOnlineActivity recharge = open(true);
        PayOnlineActivity pay = next(recharge, "在线支付");
        int base = AppRun.requests("/onlinePay/pay.do").size();
        set(pay, R.id.edtTransferAmount, "50");
        pay.findViewById(R.id.btnConfirm).performClick();
        assertEquals("充值金额不能小于100元! ", ShadowToast.getTextOfLatestToast());
        set(pay, R.id.edtTransferAmount, "60000");
        pay.findViewById(R.id.btnConfirm).performClick();
        assertEquals("充值金额不能大于50000元! ", ShadowToast.getTextOfLatestToast());
        assertEquals(base, AppRun.requests("/onlinePay/pay.do").size());

        // 银行列表(替身答 ICBC、CCB、ABC、BOC)到了之后点第二家 CCB，付款请求带它的代码
        AppRun.idleUntil("银行列表", () -> AppRun.texts(pay).contains("CCB"));
        AppRun.click(pay.getWindow().getDecorView(), "CCB");
        set(pay, R.id.edtTransferAmount, "200");
        pay.findViewById(R.id.btnConfirm).performClick();
        Intent[] link = new Intent[1];
        AppRun.idleUntil("支付链接", () -> (link[0] = AppRun.nextStarted(pay)) != null);
        String request = AppRun.requests("/onlinePay/pay.do").get(base);
        assertTrue(request, request.contains("payId=31") && request.contains("amount=200") && request.contains("bankCode=CCB"));
        // A successful pay request starts an intent whose data string is the cashier address
        // returned in the response.
        assertEquals("https://pay.yibo-stub.example/cashier", link[0].getDataString());
    }

    @Test
    public void bankTransferNeedsAnAmountAndShowsTheRefusal() {
        BankTransferV2Activity bank = next(open(false), "银行转账");
        int base = AppRun.requests("save_offline_charge.do").size();
        // An empty amount is rejected before any request is sent.
        bank.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        assertEquals(base, AppRun.requests("save_offline_charge.do").size());

        set(bank, R.id.edtTransferAmount, "88888");
        bank.findViewById(R.id.btnConfirm).performClick();
        // The server refuses this amount, and the refusal must not start the order screen.
        AppRun.idleUntil("拒绝", () -> "您有一笔充值订单尚未处理，请处理后再提交".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppRun.nextStarted(bank));
    }

    /** 登录、取站点配置(onlinePayV2: 站点用新版在线支付页)后像会员中心那样打开充值，等支付方式到达 */
    private static RechargeOnlineActivity open(boolean onlinePayV2) {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.server();
        AppRun.login(context);
        boolean[] done = new boolean[1];
        HttpUtil.get(context, "/native/config.do", null, false, result -> {
            String config = result.getContent();
            // The regex allows whitespace around the colon and rewrites only a `v1` value to `v2`.
            // If the key is absent or has another value, the config is saved unchanged.
            YiboPreference.instance(context).saveConfig(onlinePayV2
                    ? config.replaceAll("\"mobilepay_version\"\\s*:\\s*\"v1\"", "\"mobilepay_version\":\"v2\"") : config);
            done[0] = true;
        });
        AppRun.idleUntil("站点配置", () -> done[0]);
        RechargeOnlineActivity recharge = Robolectric.buildActivity(RechargeOnlineActivity.class,
                new Intent(context, RechargeOnlineActivity.class)).setup().get();
        // Both the last payment method and the account name must be present, so the methods and
        // the user data have both loaded.
        AppRun.idleUntil("支付方式", () -> AppRun.texts(recharge).contains("USDT")
                && AppRun.texts(recharge).contains("demo01"));
        return recharge;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, String row) {
        // Clicks the row text; `nextStarted` must then return the intent this click started.
        AppRun.click(from.getWindow().getDecorView(), row);
        T opened = AppRun.open(AppRun.nextStarted(from));
        // Advancing 500 ms lets the opened activity's own delayed loading run before the caller
        // inspects it.
        AppRun.advance(500);
        return opened;
    }

    private static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
