/*
 * Robolectric tests that open each lobby lottery in its official and credit versions, place a real
 * bet through the order screens and check the sent lottery and play codes. Further tests cover
 * switching the bet page to credit plays, opening plan following from the play menu, the cold/hot
 * and missing figures under the racing balls, and the lottery info screen. Each screen is built
 * through show, which records its controller so that close can destroy it after the test. close
 * also clears sticky CommonEvents, saved common games and cart orders. Sent bets are read back
 * from the requests AppRun records for the official and credit bet paths.
 */
package com.lansanex.yiboapp.ui.bet;

import static com.lansanex.yiboapp.ui.bet.OfficialBetTest.balls;
import static com.lansanex.yiboapp.ui.bet.OfficialBetTest.pane;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.anuo.immodule.event.CommonEvent;
import com.google.android.material.tabs.TabLayout;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.ui.MainActivity;
import com.lansanex.yiboapp.ui.PeilvOrderActivity;
import com.lansanex.yiboapp.ui.TouzhuOrderActivity;
import com.lansanex.yiboapp.ui.vipcenter.lotteryinfo.LotteryInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 大厅列出的每个彩种打开自己的玩法(官方与信用)并能下单；投注页的官方/信用切换与玩法菜单的跟单计划；侧边菜单的彩种信息
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class LotteryPlaysTest {

    /** 名称、代码、官方第一个玩法的代码(六合彩只有信用)、信用第一个玩法的第一个赔率格与它的代码 */
    private static final String[][] LOTTERIES = {
            {"重庆时时彩", "CQSSC", "wxfs", "总和大", "zonghe_da"},
            {"北京赛车", "BJSC", "cgj2", "1", "gj_1"},
            {"江苏快三", "JSK3", "k3hz2", "1", "sanjun_1"},
            {"广东11选5", "GD11X5", "rxfsyzy", "总和大", "syxwzh_1"},
            {"PC蛋蛋", "PCEGG", "sanmzhixhz", "大", "hunhe_1"},
            {"福彩3D", "FC3D", "sanmzhixfs", "0", "dpc_d1q_1"},
            {"香港六合彩", "LHC", null, "01", "tm_01"},
    };

    /**
     * Controllers of every screen built by show, destroyed in close in the order they were
     * created.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** 关掉打开的界面(计时器、EventBus)，清掉下注成功时记下的常用游戏与购彩车 */
    @After
    public void close() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // Sticky CommonEvents survive between tests, so they are removed to keep a new subscriber
        // from receiving an old one on register.
        EventBus.getDefault().removeStickyEvent(CommonEvent.class);
        Context context = RuntimeEnvironment.getApplication();
        DatabaseUtils.getInstance(context).deleteAllUsualGame(context);
        DatabaseUtils.getInstance(context).deleteAllOrder();
    }

    /** 官方与信用两个标签下的每个彩种：打开的是那个版本的那个彩种，下的注带它自己的玩法与代码 */
    @Test
    public void eachListedLotteryBetsWithItsOwnPlays() {
        MainActivity main = lobby();
        for (String tab : new String[]{"官方", "信用"}) {
            for (String[] lottery : LOTTERIES) {
                boolean official = tab.equals("官方");
                // Lotteries with no official play code, here only LHC, are skipped under the
                // official tab.
                if (official && lottery[2] == null) {
                    continue;
                }
                BetActivity bet = openBet(main, tab, lottery[0]);
                LotteryData data = bet.getIntent().getParcelableExtra("lotData");
                assertEquals(lottery[1], data.getCode());
                // The lotVersion extra must be 1 under the official tab and 2 under the credit
                // tab.
                assertEquals(official ? 1 : 2, (int) data.getLotVersion());
                String sent = official ? officialBet(bet) : creditBet(bet, lottery[3]);
                assertTrue(sent, sent.contains("\"lotCode\":\"" + lottery[1] + "\""));
                // The sent JSON must hold the lottery code and, under i, the official play code
                // from column 2 or the credit cell code from column 4; for BJSC on credit that is
                // "i":"gj_1".
                assertTrue(sent, sent.contains("\"i\":\"" + lottery[official ? 2 : 4] + "\""));
            }
        }
    }

    /** 北京赛车官方页的标题切到信用玩法，换成它的信用玩法；玩法菜单的“跟单计划”打开它的计划跟单页 */
    @Test
    public void titleSwitchesToCreditAndPlanFollowOpensFromPlayMenu() throws InterruptedException {
        BetActivity bet = openBet(lobby(), "官方", "北京赛车");
        CreditPlayTest.waitFor("官方玩法", () -> balls(bet, 0) != null);
        bet.findViewById(R.id.clickable_title).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.click(menu, "信用玩法");
        CreditPlayTest.waitFor("信用玩法的赔率", () -> AppRun.texts(bet).containsAll(List.of("冠亚军", "冠亚和", "跟单计划", "9.85")));
        List<String> plays = AppRun.requests("/native/getGamePlays.do");
        // The latest plays request must ask for BJSC version 2, which shows that the switch
        // reloaded the credit plays.
        assertTrue(plays.toString(), plays.get(plays.size() - 1).contains("lotCode=BJSC, lotVersion=2"));

        Thread.sleep(1_100); // 玩法菜单 1 秒内不理第二次点击
        // Earlier starts are drained so that the next intent read is the one opened by the plan
        // menu item.
        while (AppRun.nextStarted(bet) != null) {
            continue;
        }
        AppRun.click(bet.findViewById(R.id.fragment).findViewById(R.id.recyclerViewMenu), "跟单计划");
        Intent plan = AppRun.nextStarted(bet);
        assertEquals(PlanFollowBetActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("3", plan.getStringExtra("lotType"));
        PlanFollowBetActivity screen = show(plan, PlanFollowBetActivity.class);
        CreditPlayTest.waitFor("计划", () -> AppRun.texts(screen).contains("计划大师"));
        assertTrue(AppRun.texts(screen).toString(), AppRun.texts(screen).contains("北京赛车"));
    }

    /** 北京赛车官方页猜冠军：每个号码下是它在冠军位的出现次数(0 次不显示)，点“遗漏”换成它的遗漏期数 */
    @Test
    public void coldHotAndMissingUnderTheLotterysOwnBalls() {
        BetActivity bet = openBet(lobby(), "官方", "北京赛车");
        CreditPlayTest.waitFor("冷热", () -> balls(bet, 0) != null && balls(bet, 0).getChildCount() == 10
                && !figures(bet).get(0).isEmpty());
        // Hidden figures read as empty, so the eighth ball, which has no appearances in the
        // champion position, gives the empty string.
        assertEquals(List.of("2", "3", "2", "3", "2", "1", "3", "", "2", "2"), figures(bet));
        bet.findViewById(R.id.flNormalOrOut).performClick();
        // The switch is detected when the first figure leaves its hot value 2; the missing list
        // then starts with 0.
        CreditPlayTest.waitFor("遗漏", () -> !figures(bet).get(0).equals("2"));
        assertEquals(List.of("0", "12", "3", "2", "7", "1", "4", "20", "6", "15"), figures(bet));
    }

    /** 侧边菜单“彩票资讯”打开彩种信息：各玩法的赔率与返水；换一个彩种列出它的玩法 */
    @Test
    public void lotteryInfoShowsOddsAndKickbackOfEachLottery() {
        MainActivity main = lobby();
        main.findViewById(R.id.txtManagerAccount).performClick();
        AppRun.click(main.getWindow().getDecorView(), "彩票资讯");
        LotteryInfoActivity info = show(AppRun.nextStarted(main), LotteryInfoActivity.class);
        CreditPlayTest.waitFor("重庆时时彩的玩法", () -> AppRun.texts(info).containsAll(List.of("彩种信息", "重庆时时彩", "组六", "325", "0.5%")));

        info.findViewById(R.id.txtLotteryName).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The dialog list is measured and laid out by hand so that its view holders exist;
        // position 2 must be BJSC, as the texts checked next require.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        CreditPlayTest.waitFor("北京赛车的玩法", () -> AppRun.texts(info).containsAll(List.of("北京赛车", "猜冠军", "19.5", "复式", "175.5")));
    }

    /** 登录、取站点配置后打开主界面(大厅是第一个标签) */
    private MainActivity lobby() {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.login(context);
        AppRun.loadConfig(context);
        MainActivity main = show(new Intent(context, MainActivity.class), MainActivity.class);
        AppRun.idleUntil("彩种列表", () -> AppRun.texts(main).contains("重庆时时彩"));
        return main;
    }

    /** 大厅点 tab 标签(TabView 自己处理点击)，在它的页里点彩种，打开启动的投注页 */
    private BetActivity openBet(MainActivity main, String tab, String name) {
        View label = AppRun.find(main.findViewById(R.id.category_tab), tab);
        // Labels sit inside a TabLayout.TabView, which takes the click, so the walk climbs the
        // parents until it reaches one.
        while (!(label instanceof TabLayout.TabView)) {
            label = (View) label.getParent();
        }
        label.performClick();
        ViewPager2 pager = main.findViewById(R.id.category_pager);
        // Half a second lets the pager settle on the chosen tab; its first child is the internal
        // RecyclerView that holds one page per tab.
        AppRun.advance(500);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Older starts are drained so that the intent read after the click belongs to the chosen
        // lottery.
        while (AppRun.nextStarted(main) != null) {
            continue;
        }
        AppRun.click(pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView, name);
        return show(AppRun.nextStarted(main), BetActivity.class);
    }

    private <T extends android.app.Activity> T show(Intent intent, Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** 官方：第一个玩法每行点第一个号(一注)，确定进购彩列表，再确定提交，回来提交的请求 */
    private String officialBet(BetActivity bet) {
        CreditPlayTest.waitFor("玩法与号码", () -> balls(bet, 0) != null);
        // 选号时按已到的赔率定玩法代码：像人一样等赔率到了再选
        CreditPlayTest.waitFor("赔率", () -> !((JiangJinPresenter) PlanFollowBetTest.field(
                bet.getSupportFragmentManager().findFragmentById(R.id.fragment), "mPresenter")).peilv.isEmpty());
        RecyclerView rows = pane(bet).findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Measuring and laying out at a fixed 1080 by 5000 on every pass keeps each row bound,
            // so findViewHolderForAdapterPosition finds row i.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 5000); // 五星的五行都排出来
            RecyclerView balls = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recyclerBall);
            // Picking the first ball of every row forms exactly one bet, which the footer confirms
            // with 共1注.
            balls.getChildAt(0).performClick();
            AppRun.advance(100);
        }
        TextView bottom = pane(bet).findViewById(R.id.touzhu_money_txt);
        CreditPlayTest.waitFor("注数", () -> bottom.getText().toString().startsWith("共1注"));
        pane(bet).findViewById(R.id.confirm).performClick();
        Intent intent = AppRun.nextStarted(bet);
        // Other screens may be started first, so intents are skipped until the official order list
        // appears.
        while (!intent.getComponent().getClassName().equals(TouzhuOrderActivity.class.getName())) {
            intent = AppRun.nextStarted(bet);
        }
        return submit(show(intent, TouzhuOrderActivity.class), "/native/official_bets_v2.do");
    }

    /** 信用：点第一个玩法的赔率格 cell，填 10 元，确定进购彩列表，再确定提交 */
    private String creditBet(BetActivity bet, String cell) {
        CreditPlayTest.waitFor("赔率格 " + cell, () -> bet.findViewById(R.id.recyclerView) != null
                && AppRun.find(bet.findViewById(R.id.recyclerView), cell) != null);
        AppRun.click(bet.findViewById(R.id.recyclerView), cell);
        ((EditText) bet.findViewById(R.id.money_input)).setText("10");
        TextView count = bet.findViewById(R.id.touzhu_money_txt);
        CreditPlayTest.waitFor("注数与金额", () -> "1注,10元".contentEquals(count.getText()));
        bet.findViewById(R.id.confirm).performClick();
        // A one-element array lets the wait lambda keep the intent it polled.
        Intent[] next = new Intent[1];
        CreditPlayTest.waitFor("购彩列表", () -> (next[0] = AppRun.nextStarted(bet)) != null);
        return submit(show(next[0], PeilvOrderActivity.class), "/native/honest_bets.do");
    }

    private static String submit(android.app.Activity order, String path) {
        // The count taken before confirming marks where the new request lands, so the entry at
        // index sent is the body of this bet.
        int sent = AppRun.requests(path).size();
        order.findViewById(R.id.confirm).performClick();
        CreditPlayTest.waitFor("投注", () -> AppRun.requests(path).size() > sent);
        return AppRun.requests(path).get(sent);
    }

    /** 第一行每个号码下显示着的冷热或遗漏数字 */
    private static List<String> figures(BetActivity bet) {
        List<String> figures = new ArrayList<>();
        RecyclerView balls = balls(bet, 0);
        for (int i = 0; i < balls.getChildCount(); i++) {
            TextView more = balls.getChildAt(i).findViewById(R.id.txtMore);
            // A figure whose view is not shown is recorded as an empty string, so the positions
            // stay aligned with the balls.
            figures.add(more.isShown() ? more.getText().toString() : "");
        }
        return figures;
    }
}
