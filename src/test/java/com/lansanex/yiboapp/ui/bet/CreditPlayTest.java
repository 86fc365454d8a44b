/*
 * Tests betting on a credit lottery. open() logs in, fetches the site config and game list itself,
 * picks the lottery and starts BetActivity as the lobby would; the tests then tap odds cells, fill
 * in an amount and confirm. waitFor moves the main-thread clock while waiting, since the betting
 * page picks its first play in a delayed task. clean wipes the common games and cart orders that a
 * successful bet leaves in the local database. LongDragonBetTest reuses all three helpers.
 */
package com.lansanex.yiboapp.ui.bet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.PeilvOrderActivity;
import com.lansanex.yiboapp.utils.StartActivityUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class CreditPlayTest {

    /** 信用玩法：点两个赔率格、填金额、确定，购彩列表列出两注；再确定，注单带各自的赔率与金额发出，显示下注成功 */
    @Test
    public void oddsCellsBuildOrdersAndConfirmSendsThem() throws Exception {
        BetActivity bet = open("ssc");
        View cells = bet.findViewById(R.id.recyclerView);
        AppRun.click(cells, "总和大");
        Thread.sleep(250);
        AppRun.click(cells, "总和单");
        ((EditText) bet.findViewById(R.id.money_input)).setText("10");
        TextView count = bet.findViewById(R.id.touzhu_money_txt);
        // Two selected cells at 10 each give 2 bets and 20 in total.
        waitFor("注数与金额", () -> "2注,20元".contentEquals(count.getText()));
        bet.findViewById(R.id.confirm).performClick();
        // A one-slot array lets the lambda hand back the started intent.
        Intent[] next = new Intent[1];
        waitFor("购彩列表", () -> (next[0] = AppRun.nextStarted(bet)) != null);

        PeilvOrderActivity orders = AppRun.open(next[0]);
        List<String> texts = AppRun.texts(orders);
        assertTrue(texts.toString(), texts.containsAll(List.of("总和-总和大", "总和-总和单", "10")));
        // Counting before the confirm click picks out the request this click sends.
        int base = AppRun.requests("/native/honest_bets.do").size();
        orders.findViewById(R.id.confirm).performClick();
        waitFor("下注成功", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("下注成功，是否继续下注？"));
        String request = AppRun.requests("/native/honest_bets.do").get(base);
        // Each order is matched as exact JSON text, so key order and formats count: the amount is
        // the number 10, and the odds are the string 1.98.
        for (String order : new String[]{"\"lotCode\":\"CQSSC\"", "{\"i\":\"zonghe_da\",\"c\":\"总和大\",\"d\":\"1.98\",\"a\":10}",
                "{\"i\":\"zonghe_dan\",\"c\":\"总和单\",\"d\":\"1.98\",\"a\":10}"}) {
            assertTrue(request, request.contains(order));
        }
    }

    /** 没选号码、金额不是正整数时不下单，提示各自的原因(确定键 500ms 内只认一次) */
    @Test
    public void nothingOrderedWithoutNumberOrWholeAmount() throws Exception {
        BetActivity bet = open("ssc");
        // Confirming with no cell picked only shows a toast.
        bet.findViewById(R.id.confirm).performClick();
        assertEquals("请先选择号码投注", ShadowToast.getTextOfLatestToast());
        AppRun.click(bet.findViewById(R.id.recyclerView), "总和大");
        ((EditText) bet.findViewById(R.id.money_input)).setText("12.5");
        // An amount of 12.5 still counts one bet but totals 0.
        waitFor("注数", () -> "1注,0元".contentEquals(((TextView) bet.findViewById(R.id.touzhu_money_txt)).getText()));
        // Real time must pass the 500 ms window in which a second confirm press is ignored.
        Thread.sleep(600);
        bet.findViewById(R.id.confirm).performClick();
        assertEquals("请输入投注金额", ShadowToast.getTextOfLatestToast());
        AppRun.advance(500);
        // No started intent means no order list was opened.
        assertNull(AppRun.nextStarted(bet));
    }

    /** 下注成功时 app 记下的常用游戏与购彩车留在本机库里：清掉，免得别的测试看到 */
    @After
    public void clean() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseUtils.getInstance(context).deleteAllUsualGame(context);
        DatabaseUtils.getInstance(context).deleteAllOrder();
    }

    /** 等应答，同时让主线程时钟走(投注页在延时任务里选第一个玩法) */
    static void waitFor(String what, BooleanSupplier done) {
        AppRun.idleUntil(what, () -> {
            AppRun.advance(100);
            return done.getAsBoolean();
        });
    }

    /** 登录、取站点配置与彩种后，像大厅那样打开 group 分类的信用彩种的投注页，等到第一个玩法的赔率 */
    static BetActivity open(String group) {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.server();
        AppRun.login(context);
        // One flag per request; the wait below needs both answers.
        boolean[] done = new boolean[2];
        HttpUtil.get(context, "/native/config.do", null, false, result -> {
            YiboPreference.instance(context).saveConfig(result.getContent());
            done[0] = true;
        });
        LotteryData[] lottery = new LotteryData[1];
        HttpUtil.get(context, "/native/all_games.do", null, false, result -> {
            YiboPreference.instance(context).saveLotterys(result.getContent());
            List<LotteryData> all = new Gson().fromJson(result.getContent(), new TypeToken<List<LotteryData>>() {
            }.getType());
            for (LotteryData data : all) {
                // Keeps the first subentry of any entry whose code equals group and whose
                // lotVersion is 2; with several matches the last one wins, and with none
                // lottery[0] stays null.
                if (group.equals(data.getCode()) && data.getLotVersion() == 2) {
                    lottery[0] = data.getSubData().get(0);
                }
            }
            done[1] = true;
        });
        AppRun.idleUntil("站点配置与彩种", () -> done[0] && done[1]);
        // A bare activity plays the caller, and the betting page is built from the intent that
        // startTouzhuActivity started.
        Activity lobby = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startTouzhuActivity(lobby, lottery[0]);
        BetActivity bet = AppRun.open(AppRun.nextStarted(lobby));
        waitFor("两面的赔率", () -> AppRun.texts(bet).contains("总和大"));
        return bet;
    }
}
