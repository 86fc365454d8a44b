/*
 * Tests the long-run (长龙) play on the credit betting page: the listed runs and their odds, the
 * confirm dialog, and the request a chosen bet sends. It also covers the whole-amount rule, a
 * refusal from the server, and filtering by run length. showRuns opens the page through
 * CreditPlayTest.open and picks 长龙 in the play menu, and openRuns also selects the first option of
 * the first run. bet fills in the amount and confirms, and answer waits for the result dialog.
 */
package com.lansanex.yiboapp.ui.bet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class LongDragonBetTest {

    /** 长龙：列出替身的各条长龙(彩种、期号、玩法、连开期数、赔率)，选一条下注，确认框里是这一注，发出选项与金额，显示投注成功 */
    @Test
    public void runsListedAndChosenBetSent() {
        BetActivity bet = openRuns();
        List<String> texts = AppRun.texts(bet.findViewById(R.id.recyclerView));
        assertTrue(texts.toString(), texts.containsAll(List.of("20240601032", "第一球", "6", "第三球", "5", "龙虎", "虎", "1.98")));
        // 赔率区按列表的宽量出大小：看得见、点得到
        View odds = ((ViewGroup) bet.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.scrollOdds);
        assertTrue(odds.getWidth() > 0 && odds.getHeight() > 0);

        Dialog confirm = bet(bet, "10");
        AppRun.idleUntil("确认框", () -> AppRun.texts(confirm.getWindow().getDecorView()).contains("大@1.98"));
        // The amount appears as 10.0 in the dialog, not as typed.
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).containsAll(List.of("重庆时时彩-第一球", "1", "10.0")));
        // Counting first picks out the request that the confirm click sends.
        int base = AppRun.requests("/native/doClBet.do").size();
        confirm.findViewById(R.id.textConfirm).performClick();
        assertEquals(List.of("投注成功", "预祝您中奖", "查看记录", "确定"), answer(confirm));
        String request = AppRun.requests("/native/doClBet.do").get(base);
        // Unlike credit orders, the amount goes out as 10.0 and the odds as a bare number under
        // odd.
        for (String field : new String[]{"\"period\":\"20240601032\"", "\"lotCode\":\"CQSSC\"", "\"i\":\"d1q\"", "\"d\":\"d1q_a\"",
                "\"c\":\"大\"", "\"a\":10.0", "\"odd\":1.98"}) {
            assertTrue(request, request.contains(field));
        }
    }

    /** 金额不是整数时提示“请输入整数金额”不下注；超过余额的注单替身拒绝，显示它的原因 */
    @Test
    public void wholeAmountRequiredAndRefusalShown() throws Exception {
        BetActivity bet = openRuns();
        int base = AppRun.requests("/native/doClBet.do").size();
        Dialog before = ShadowDialog.getLatestDialog();
        bet(bet, "12.5");
        assertEquals("请输入整数金额", ShadowToast.getTextOfLatestToast());
        // The latest dialog is unchanged, so no confirm dialog opened for 12.5.
        assertTrue(ShadowDialog.getLatestDialog() == before);

        // Real time passes the confirm button's 500 ms window before the next try.
        Thread.sleep(600);
        Dialog confirm = bet(bet, "10000");
        confirm.findViewById(R.id.textConfirm).performClick();
        assertEquals(List.of("下注失败", "余额不足，当前余额8888.88元", "确定"), answer(confirm));
        // Exactly one request was sent, the 10000 one; the rejected 12.5 sent none.
        assertEquals(base + 1, AppRun.requests("/native/doClBet.do").size());
    }

    /** 连开期数：默认 4 期，列出连开 4 期以上的长龙；选 5 期只剩连开 5、6 期的两条 */
    @Test
    public void runLengthFiltersRuns() {
        BetActivity bet = showRuns();
        Spinner length = bet.findViewById(R.id.spinnerCL);
        // Position 1 of the spinner is the 5-run choice.
        assertEquals("4", length.getSelectedItem());
        assertTrue(AppRun.texts(bet.findViewById(R.id.recyclerView)).containsAll(List.of("第一球", "第三球", "总和", "龙虎")));
        length.setSelection(1);
        // Waits for 龙虎, a run too short for 5, to drop out of the list.
        CreditPlayTest.waitFor("连开 5 期以上", () -> !AppRun.texts(bet.findViewById(R.id.recyclerView)).contains("龙虎"));
        List<String> texts = AppRun.texts(bet.findViewById(R.id.recyclerView));
        assertTrue(texts.toString(), texts.containsAll(List.of("第一球", "第三球")) && !texts.contains("总和"));
    }

    @After
    public void clean() {
        // Same database cleanup as CreditPlayTest, since a bet here leaves the same rows.
        new CreditPlayTest().clean();
    }

    /** 像用户那样打开信用玩法的投注页，在玩法菜单里点“长龙”，等到长龙列表 */
    private static BetActivity showRuns() {
        BetActivity bet = CreditPlayTest.open("ssc");
        AppRun.click(bet.findViewById(R.id.recyclerViewMenu), "长龙");
        CreditPlayTest.waitFor("长龙列表", () -> AppRun.texts(bet.findViewById(R.id.recyclerView)).contains("20240601032"));
        return bet;
    }

    /** 打开长龙列表，选第一条长龙的第一项 */
    private static BetActivity openRuns() {
        BetActivity bet = showRuns();
        ViewGroup first = (ViewGroup) ((ViewGroup) bet.findViewById(R.id.recyclerView)).getChildAt(0);
        // Selects option 大 in the first run's odds row; the confirm dialog later shows it at 1.98.
        AppRun.click(first.findViewById(R.id.linearOdds), "大");
        return bet;
    }

    /** 填金额，点确定；返回之后出现的对话框 */
    private static Dialog bet(BetActivity bet, String amount) {
        ((EditText) bet.findViewById(R.id.money_input)).setText(amount);
        bet.findViewById(R.id.confirm).performClick();
        // If no dialog opened, this is whatever dialog was latest before, which the 12.5 case
        // relies on.
        return ShadowDialog.getLatestDialog();
    }

    /** 确认框之后的应答对话框(“下注中...”之后那个带“确定”的)上的文字 */
    private static List<String> answer(Dialog confirm) {
        // Waits for a dialog other than the confirm one that has a 确定 button, which passes over
        // the progress dialog shown while the bet is sent.
        CreditPlayTest.waitFor("应答", () -> ShadowDialog.getLatestDialog() != confirm
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定"));
        View answer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        return AppRun.texts(answer);
    }
}
