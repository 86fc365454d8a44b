/*
 * Robolectric tests of the game lobby on MainActivity. They check that the lobby lists lotteries
 * by category and opens their bet screens, falls back to stored lottery data when the games
 * request fails, opens the side menu from the title icon and survives being recreated. The tests
 * click visible texts on real views, wait with AppRun.idleUntil for asynchronous loads, and read
 * the requests that AppRun records. The saved common games are cleared around each test, and the
 * fallback test restores the server setup in its finally block.
 */
package com.lansanex.yiboapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.stub.YiboServer;
import com.lansanex.yiboapp.ui.gameshall.AddCommonGamesActivity;
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameLobbyTest {

    /** 常用游戏存在本机数据库里(同一沙箱的测试类共用)：前后都清空 */
    @Before
    @After
    public void clearCommonGames() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseUtils.getInstance(context).deleteAllUsualGame(context);
    }

    /** 大厅按分类列出替身的彩种，点彩种进投注页；从大厅加的常用游戏再开大厅时还在 */
    @Test
    public void lobbyListsLotteriesOpensBetAndKeepsCommonGames() {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.server();
        AppRun.loadConfig(context);
        AppRun.login(context);
        // Counting the all_games requests made before opening lets the assertion below prove that
        // this lobby sent a new request, even if earlier tests already did.
        int base = AppRun.requests("/native/all_games.do").size();

        MainActivity main = openLobby(context);
        assertTrue(AppRun.requests("/native/all_games.do").size() > base);
        List<String> texts = AppRun.texts(main);
        for (String text : new String[]{"官方", "信用", "北京赛车", "江苏快三", "广东11选5"}) {
            assertTrue(text + " " + texts, texts.contains(text));
        }

        // The click looks for the lottery's label inside the category pager; the next started
        // intent must be a bet screen whose lotData code is BJSC.
        AppRun.click(main.findViewById(R.id.category_pager), "北京赛车");
        Intent bet = AppRun.nextStarted(main);
        assertTrue(String.valueOf(bet), bet.getComponent().getClassName().contains("Bet"));
        assertEquals("BJSC", betCode(bet));

        // 常用游戏：点大厅头部的“添加”，选北京赛车保存
        View header = main.findViewById(R.id.usual_game_header);
        AppRun.click(header, "添加");
        Activity add = AppRun.open(AppRun.nextStarted(main));
        assertTrue(add instanceof AddCommonGamesActivity);
        AppRun.click(add.getWindow().getDecorView(), "北京赛车");
        add.findViewById(R.id.right_text).performClick();
        // Saving asks for confirmation in a dialog. The test waits for the success toast before
        // building a new MainActivity, which must then show the saved game.
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppRun.idleUntil("保存", () -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        MainActivity again = openLobby(context);
        AppRun.idleUntil("常用游戏", () -> AppRun.texts(again.findViewById(R.id.usual_game_header)).contains("北京赛车"));
    }

    /** 彩种应答失败：提示，大厅用上次存下的彩种数据；没登录时点彩种去登录 */
    @Test
    public void failedLotteryAnswerFallsBackToCachedLotteries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.server();
        AppRun.loadConfig(context);
        // The lobby is first opened against the normal server so that lottery data is stored
        // before the failing server is used.
        openLobby(context);

        // This server runs on an empty temporary directory and port 0, so it has none of the usual
        // lottery data to answer with.
        YiboServer failing = YiboServer.start(Files.createTempDirectory("yibo-none"), 0);
        try {
            // Only the system property is switched; the finally block stops this server and calls
            // AppRun.server() again for later tests.
            System.setProperty(Urls.BASE_URL_PROPERTY, failing.baseUrl());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class))
                    .setup().get();
            AppRun.idleUntil("备份的彩种", () -> AppRun.texts(main).contains("重庆时时彩"));
            assertTrue(failing.requests().stream().anyMatch(r -> r.contains("/native/all_games.do")));
            AppRun.idleUntil("失败提示", () -> toastShown("未能取得最新游戏数据"));

            // 没登录时点彩种：提示登录，去登录页而不是投注页(偏好是单例，别的测试的登录会留下)
            YiboPreference.instance(context).setLoginState(false);
            // Draining the intents started earlier makes the next one read the login screen's
            // intent rather than an older start.
            while (AppRun.nextStarted(main) != null) {
            }
            AppRun.click(main.findViewById(R.id.category_pager), "重庆时时彩");
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals("com.lansanex.yiboapp.ui.login.LoginActivity", AppRun.nextStarted(main).getComponent().getClassName());
        } finally {
            failing.stop();
            AppRun.server();
        }
    }

    /** 登录后点标题栏右边的菜单图标打开侧边菜单(账号、余额)；展开投注记录，点彩票投注记录去查询页 */
    @Test
    public void menuIconOpensTheSideMenu() {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.server();
        AppRun.loadConfig(context);
        AppRun.login(context);
        MainActivity main = openLobby(context);
        AppRun.advance(1000);
        main.findViewById(R.id.imageRight).performClick();
        DrawerLayout drawer = main.findViewById(R.id.layout_drawer);
        View menu = main.findViewById(R.id.view_nav);
        // 抽屉滑出的动画在绘制时推进
        AppRun.idleUntil("侧边菜单", () -> {
            AppRun.advance(100);
            drawer.computeScroll();
            return drawer.isDrawerOpen(menu);
        });
        AppRun.idleUntil("账号与余额", () -> AppRun.texts(menu).containsAll(List.of("demo01", "8888.88 元")));

        // Drained so that the query screen is the first intent checked after the two menu clicks;
        // the first click expands the group that holds the second item.
        while (AppRun.nextStarted(main) != null) {
        }
        AppRun.click(menu, "投注记录");
        AppRun.click(menu, "彩票投注记录");
        assertEquals(QueryActivity.class.getName(), AppRun.nextStarted(main).getComponent().getClassName());
    }

    /** 转屏等让系统重建主界面：大厅的分类页跟着重建，不崩，照样列出彩种 */
    @Test
    public void lobbySurvivesTheActivityBeingRecreated() {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.server();
        AppRun.loadConfig(context);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class)).setup();
        AppRun.idleUntil("彩种列表", () -> AppRun.texts(controller.get()).contains("重庆时时彩"));
        // recreate destroys and rebuilds the activity in place, so the second wait checks that the
        // rebuilt lobby lists lotteries again.
        controller.recreate();
        AppRun.idleUntil("重建后的彩种列表", () -> AppRun.texts(controller.get()).contains("重庆时时彩"));
    }

    /** 像启动页那样取站点配置后，像启动页那样打开主界面(大厅是第一个标签) */
    private static MainActivity openLobby(Context context) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class))
                .setup().get();
        // Waiting for a lottery name makes callers continue only after the games answer has been
        // bound to the views.
        AppRun.idleUntil("彩种列表", () -> AppRun.texts(main).contains("重庆时时彩"));
        return main;
    }

    /** 提示框(系统的或带自己视图的)显示过 text */
    private static boolean toastShown(String text) {
        for (Toast toast : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // ShadowToast.showedToast covers plain text toasts, while toasts with a custom view
            // are searched with AppRun.find; with no shown toasts the result is false.
            if (ShadowToast.showedToast(text) || toast.getView() != null && AppRun.find(toast.getView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    private static String betCode(Intent bet) {
        // The bet intent carries the chosen lottery as a parcelable under lotData, and its code is
        // what the test compares.
        return bet.<LotteryData>getParcelableExtra("lotData").getCode();
    }
}
