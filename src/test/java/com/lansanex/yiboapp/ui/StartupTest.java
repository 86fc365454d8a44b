/*
 * Robolectric tests of app startup. One test drives the whole path through AppLauncher, checks
 * that the route, config and games requests were made, and checks that the lobby lists the served
 * lotteries. The other serves route data but no config data and checks that the startup screen
 * still ends in exactly one MainActivity. That second test changes the base URL and restores the
 * normal server in finally.
 */
package com.lansanex.yiboapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.lansanex.yiboapp.AppLauncher;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.BuildConfig;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.stub.YiboServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * 启动：启动页 -> 线路 -> 站点配置 -> 主界面，大厅列出替身数据里的彩种
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void startReachesTheLobbyWithTheServersLotteries() {
        MainActivity main = AppLauncher.start();

        // A non-empty request list shows that the startup step reached the server.
        assertFalse(AppRun.requests("/native/route_list.do").isEmpty());
        assertFalse(AppRun.requests("/native/config.do").isEmpty());
        assertFalse(AppRun.requests("/native/all_games.do").isEmpty());
        assertTrue(AppRun.texts(main).contains("重庆时时彩"));
        assertTrue(AppRun.texts(main).contains("香港六合彩"));
    }

    /** 站点配置取不到：自动换到测得通的线路再取，到重连次数后进主界面，只进一次 */
    @Test
    public void failedConfigSwitchesRoutesThenOpensTheLobbyOnce() throws Exception {
        // Only the route list and route check answers are copied, so every config request finds no
        // data and the startup screen must switch routes and retry.
        Path data = Files.createTempDirectory("yibo-route");
        Files.createDirectories(data.resolve("native"));
        for (String name : new String[]{"route_list.do.json", "check_route.do.json"}) {
            Files.copy(Paths.get("stubs/server/data/native", name), data.resolve("native/" + name));
        }
        YiboServer noConfig = YiboServer.start(data, 0);
        try {
            System.setProperty(Urls.BASE_URL_PROPERTY, noConfig.baseUrl());
            // Both the system property and the static Urls.BASE_URL are set, so code that already
            // read the URL also goes to this server.
            Urls.BASE_URL = noConfig.baseUrl();
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
            StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
            // Time is moved past the configured startup delay plus a second so that the splash
            // timer fires.
            AppRun.advance(BuildConfig.startup_time + 1000L);
            AppRun.idleUntil("进主界面", () -> Shadows.shadowOf(startup).peekNextStartedActivity() != null);
            // Five more seconds give any further retry a chance to run, so a second lobby start
            // would be caught below.
            AppRun.advance(5000L);
            List<String> started = new ArrayList<>();
            // Every started intent is collected, and the list must be exactly one MainActivity.
            for (Intent next; (next = AppRun.nextStarted(startup)) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            assertEquals(List.of(MainActivity.class.getName()), started);
            assertTrue(noConfig.requests().stream().anyMatch(r -> r.contains("/native/check_route.do")));
        } finally {
            noConfig.stop();
            AppRun.server();
        }
    }
}
