/*
 * Starts the app with the maintenance data set and checks that it stops on MintainceActivity. The
 * page must show its title and load the address from the config answer in its web view.
 */
package com.lansanex.yiboapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lansanex.yiboapp.AppLauncher;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 维护中的站点(替身的 maintenance 覆盖目录)：启动时站点配置答维护中，app 打开维护页并载入应答给的地址，不进主界面
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    @Test
    public void startShowsTheMaintenancePage() {
        AppRun.server("maintenance");
        MintainceActivity page = (MintainceActivity) AppLauncher.startUntil(MintainceActivity.class);

        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("系统维护"));
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://maintain.example/notice.html", shadowOf(webView).getLastLoadedUrl());
        // No request for the game list proves the main screen was never opened.
        assertTrue(AppRun.requests("/native/all_games.do").isEmpty());
    }
}
