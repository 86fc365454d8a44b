/*
 * Robolectric tests that drive the official-play bet screen for time-lottery (CQSSC) and check bet
 * counts, amounts and the order requests it sends. open() logs in, loads the site config and the
 * lobby's game list through chained HttpUtil calls, then launches BetActivity the way the lobby
 * does. The helpers must run in order: choosePlay picks a play from the menu, pick clicks balls in
 * the first row, waitBottom polls the bottom summary, confirm moves to the order list and submit
 * sends it and returns the recorded request body. Saved games and the order cart live in the app
 * database, so they are wiped after each test.
 */
package com.lansanex.yiboapp.ui.bet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.stub.YiboServer;
import com.lansanex.yiboapp.ui.TouzhuOrderActivity;
import com.lansanex.yiboapp.utils.StartActivityUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * The default screen is 360dp by 900dp; sscHeaderAndDwdPositions raises the height to 1200dp
 * because balls() only finds rows that have been laid out as children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class OfficialBetTest {

    /** 两个玩法各选号：注数与金额按玩法规则(注数×倍数×2元)算出，购彩列表提交的就是这些注单 */
    @Test
    public void twoPlaysCountedAndSubmitted() throws InterruptedException {
        BetActivity bet = open();
        choosePlay(bet, "组六", 10);
        pick(bet, 1, 2, 3, 4);
        // Group six with four picked numbers gives 4 bets; 4 bets × multiple 1 × 2 yuan = 8 yuan.
        waitBottom(bet, "共4注，8元，最高可中325元");
        TouzhuOrderActivity order = confirm(bet);
        assertTrue(AppRun.texts(order).toString(), AppRun.texts(order).containsAll(
                Arrays.asList("组六-组六", "1|2|3|4", "4注", "1倍", "8元", "共4注，8元，最高可中325元")));
        String request = submit(order);
        assertTrue(request, request.contains("\"lotCode\":\"CQSSC\""));
        // The entry's n, t and a match the 4 bets, multiple 1 and 8 yuan shown on screen.
        assertTrue(request, request.contains("[{\"i\":\"qsanzu6\",\"c\":\"1|2|3|4\",\"n\":4,\"t\":1,\"k\":0,\"m\":1,\"a\":8}]"));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("下注成功，是否继续下注？"));

        // The sum play has 28 balls; the multiple is set before picking so the bottom line already
        // counts it.
        choosePlay(bet, "和值", 28);
        ((EditText) pane(bet).findViewById(R.id.beishu_input)).setText("2");
        pick(bet, 1, 2);
        // 9 bets × multiple 2 × 2 yuan = 36 yuan.
        waitBottom(bet, "共9注，36元，最高可中3900元");
        request = submit(confirm(bet));
        assertTrue(request, request.contains("[{\"i\":\"qsanhz\",\"c\":\"1|2\",\"n\":9,\"t\":2,\"k\":0,\"m\":1,\"a\":36}]"));
    }

    /** 没选号就投注提示代码自己的“请选择正确的号码”(信用玩法的文字是“请先选择号码”)；余额不够不提交；投注失败显示应答的消息 */
    @Test
    public void noNumberLowBalanceAndFailedBet() throws Exception {
        BetActivity bet = open();
        // Drains every intent started while the page opened, so the assertNull below only sees
        // what the empty confirm click started.
        while (AppRun.nextStarted(bet) != null) {
            continue; // 打开时启动的其它界面不算
        }
        pane(bet).findViewById(R.id.confirm).performClick();
        assertEquals("请选择正确的号码", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so an empty selection never reaches the order list.
        assertNull(AppRun.nextStarted(bet));

        // 彩种停售时的停售窗压暗界面：按返回键关掉后不再压暗
        bet.showStopSaleWindow();
        PopupWindow stop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View window = stop.getContentView().getRootView();
        AppRun.idleUntil("停售窗", window::isAttachedToWindow);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(stop.isShowing());
        // Alpha back at 1 shows the dimming was undone when the window closed.
        assertEquals(1f, bet.getWindow().getAttributes().alpha, 0f);

        choosePlay(bet, "组六", 10);
        ((EditText) pane(bet).findViewById(R.id.beishu_input)).setText("2000");
        pick(bet, 1, 2, 3, 4);
        // 4 bets × multiple 2000 × 2 yuan = 16000 yuan; the prefix match ignores the max-win tail.
        waitBottom(bet, "共4注，16000元");
        TouzhuOrderActivity order = confirm(bet);
        // Request counts are taken before the click so only requests made by this click are
        // compared.
        int sent = AppRun.requests("official_bets_v2.do").size();
        int info = AppRun.requests("meminfo.do").size();
        order.findViewById(R.id.confirm).performClick();
        // The balance is fetched again (a new meminfo.do request), and only then does the
        // low-balance toast count as the result.
        AppRun.idleUntil("余额", () -> AppRun.requests("meminfo.do").size() > info
                && "账户余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // No new bet request means the low balance stopped the submit.
        assertEquals(sent, AppRun.requests("official_bets_v2.do").size());
        order.onBackPressed();

        // The data directory holds only the balance reply, so the bet request to this server fails
        // and its error names the endpoint.
        Path data = Files.createTempDirectory("yibo-bet");
        Files.createDirectories(data.resolve("native"));
        Files.copy(Paths.get("stubs/server/data/native/meminfo.do.json"), data.resolve("native/meminfo.do.json"));
        YiboServer failing = YiboServer.start(data, 0);
        try {
            ((EditText) pane(bet).findViewById(R.id.beishu_input)).setText("1");
            pick(bet, 1, 2, 3);
            // Three picked group-six numbers give 1 bet; 1 × multiple 1 × 2 yuan = 2 yuan.
            waitBottom(bet, "共1注，2元");
            order = confirm(bet);
            // Both the system property and the static field are pointed at the failing server so
            // the next request goes there.
            System.setProperty(Urls.BASE_URL_PROPERTY, failing.baseUrl());
            Urls.BASE_URL = failing.baseUrl();
            order.findViewById(R.id.confirm).performClick();
            AppRun.idleUntil("失败", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("official_bets_v2.do"));
            // After the failure the order list still shows the unsent bet.
            assertTrue(AppRun.texts(order).contains("共1注，2元，最高可中325元"));
        } finally {
            failing.stop();
            // AppRun.server() runs again, as open() does first, so later tests stop pointing at
            // the stopped server.
            AppRun.server();
        }
    }

    /** 倍数框从 1 倍开始：不填倍数直接点“+”就是 2 倍，底部按 2 倍算 */
    @Test
    public void multipleStartsAtOne() throws InterruptedException {
        BetActivity bet = open();
        choosePlay(bet, "组六", 10);
        EditText beishu = pane(bet).findViewById(R.id.beishu_input);
        assertEquals("1", beishu.getText().toString());
        pane(bet).findViewById(R.id.jia).performClick();
        // Plus on the untouched field gives 2, so the field starts at a real 1 rather than empty.
        assertEquals("2", beishu.getText().toString());
        pick(bet, 1, 2, 3, 4);
        // 4 bets × multiple 2 × 2 yuan = 16 yuan.
        waitBottom(bet, "共4注，16元");
    }

    /**
     * 时时彩不是赛车：上期开奖下没有冠亚和与龙虎那一行；定位胆各位置的号码用该位置的赔率项(替身每位一项)提交。
     * 号码区在模式、倍数与底栏之上滚动：屏幕高到万、千、百位三行都排得出来
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void sscHeaderAndDwdPositions() throws InterruptedException {
        BetActivity bet = open();
        // Waits for the last-draw list to fill, so the hidden sum and dragon-tiger row is checked
        // after the header is built.
        until("上期开奖", () -> ((RecyclerView) bet.findViewById(R.id.open_result_list)).getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, bet.findViewById(R.id.jianjin_header_open_result_conclusion_recycle).getVisibility());

        choosePlay(bet, "定位胆", 10);
        balls(bet, 1).getChildAt(3).performClick(); // 千位 3
        AppRun.advance(100);
        balls(bet, 2).getChildAt(7).performClick(); // 百位 7
        // One ball in each of two positions gives 2 bets × 1 × 2 yuan = 4 yuan.
        waitBottom(bet, "共2注，4元");
        String request = submit(confirm(bet));
        // Each position is sent as its own entry with its own play code.
        assertTrue(request, request.contains("{\"i\":\"dwdqian\",\"c\":\"3\",\"n\":1")
                && request.contains("{\"i\":\"dwdbai\",\"c\":\"7\",\"n\":1"));
    }

    /** 投注成功时 app 把彩种记为常玩游戏：不留给别的测试 */
    @After
    public void forgetSavedGamesAndCart() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseUtils.getInstance(context).deleteAllUsualGame(context);
        DatabaseUtils.getInstance(context).deleteAllOrder();
    }

    /** 登录、取站点配置与大厅的彩种后，像大厅那样打开时时彩(官方)的投注页 */
    private static BetActivity open() {
        // The stub server is set up and the user logged in before any request; stale cart orders
        // are cleared so the order list starts empty.
        Context context = RuntimeEnvironment.getApplication();
        AppRun.server();
        AppRun.login(context);
        DatabaseUtils.getInstance(context).deleteAllOrder();
        String[] lotterys = new String[1];
        // The games request runs only inside the config callback, so the config is saved before
        // the game list arrives.
        HttpUtil.get(context, "/native/config.do", null, false, result -> {
            YiboPreference.instance(context).saveConfig(result.getContent());
            HttpUtil.get(context, "/native/all_games.do", null, false, games -> lotterys[0] = games.getContent());
        });
        // The array holds the callback's result; polling stops once the game list string is set.
        AppRun.idleUntil("站点配置与彩种", () -> lotterys[0] != null);
        YiboPreference.instance(context).saveLotterys(lotterys[0]);
        List<LotteryData> all = new Gson().fromJson(lotterys[0], new TypeToken<List<LotteryData>>() {
        }.getType());
        Activity lobby = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity stands in for the lobby and starts the bet page for the first
        // sub-lottery of the first group.
        StartActivityUtil.startTouzhuActivity(lobby, all.get(0).getSubData().get(0));
        BetActivity bet = AppRun.open(AppRun.nextStarted(lobby));
        // Both the play fragment's view and its first ball row must exist before tests click
        // anything.
        until("玩法与号码", () -> pane(bet) != null && balls(bet, 0) != null);
        return bet;
    }

    /** 奖金玩法页(JiangJinFragmentNew)的视图 */
    static View pane(BetActivity bet) {
        androidx.fragment.app.Fragment fragment = bet.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Returns null until the fragment is attached and has a view.
        return fragment == null ? null : fragment.getView();
    }

    /** 第 row 行的号码；页或行还没排出来时为 null */
    static RecyclerView balls(BetActivity bet, int row) {
        // Each step may be null while the page is still laying out; the null goes through so
        // until() can keep polling.
        View pane = pane(bet);
        RecyclerView rows = pane == null ? null : pane.findViewById(R.id.recyclerView);
        View item = rows == null ? null : rows.getChildAt(row);
        return item == null ? null : item.findViewById(R.id.recyclerBall);
    }

    private static void choosePlay(BetActivity bet, String name, int ballCount) throws InterruptedException {
        // 换玩法后 1 秒内(真实时间的定时器)与防连点间隔内的点击，代码都不理：像人一样隔一会儿再点
        Thread.sleep(1_100);
        AppRun.click(pane(bet).findViewById(R.id.recyclerViewMenu), name);
        // The first row's ball count changes to the new play's count only after the switch, e.g.
        // 10 for group six and 28 for sum.
        until("玩法 " + name, () -> balls(bet, 0) != null && balls(bet, 0).getChildCount() == ballCount);
    }

    /** 点第一行的这些号码 */
    private static void pick(BetActivity bet, int... indexes) {
        for (int i : indexes) {
            balls(bet, 0).getChildAt(i).performClick();
            // Moves the clock 100 ms after each click so each click is handled before the next
            // one.
            AppRun.advance(100);
        }
    }

    private static String bottom(BetActivity bet) {
        return ((TextView) pane(bet).findViewById(R.id.touzhu_money_txt)).getText().toString();
    }

    private static void waitBottom(BetActivity bet, String text) {
        // A prefix match lets callers omit the trailing max-win part of the summary.
        until("注数 " + text, () -> bottom(bet).startsWith(text));
    }

    /** 投注页的“确定”打开购彩列表 */
    private static TouzhuOrderActivity confirm(BetActivity bet) {
        pane(bet).findViewById(R.id.confirm).performClick();
        Intent intent = AppRun.nextStarted(bet);
        // Intents for other screens started by the click are skipped until the one for the order
        // list.
        while (intent != null && !intent.getComponent().getClassName().equals(TouzhuOrderActivity.class.getName())) {
            intent = AppRun.nextStarted(bet);
        }
        return AppRun.open(intent);
    }

    /** 购彩列表的“确定”提交，等到清空的列表，回来提交的请求 */
    private static String submit(TouzhuOrderActivity order) {
        int sent = AppRun.requests("official_bets_v2.do").size();
        order.findViewById(R.id.confirm).performClick();
        // Waits for both a new bet request and the emptied list, so the bet reply has been handled
        // before the method returns.
        AppRun.idleUntil("投注", () -> AppRun.requests("official_bets_v2.do").size() > sent
                && AppRun.texts(order).stream().anyMatch(t -> t.startsWith("共0注")));
        // Index sent is the first request made after the click.
        return AppRun.requests("official_bets_v2.do").get(sent);
    }

    private static void until(String what, java.util.function.BooleanSupplier done) {
        AppRun.idleUntil(what, () -> {
            // Each poll advances the clock 50 ms so delayed posts and timers get to run.
            AppRun.advance(50);
            return done.getAsBoolean();
        });
    }
}
