/*
 * Runs the full startup through AppLauncher and checks that the route list, site config and game
 * list were each requested. The lobby must then show lotteries from the server's data.
 */
package com.lansanex.yiboapp.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansanex.yiboapp.AppLauncher;
import com.lansanex.yiboapp.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 启动：启动页 -> 线路 -> 站点配置 -> 主界面，大厅列出替身数据里的彩种
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void startReachesTheLobbyWithTheServersLotteries() {
        MainActivity main = AppLauncher.start();

        // A non-empty request list shows that this step of the startup chain was reached.
        assertFalse(AppRun.requests("/native/route_list.do").isEmpty());
        assertFalse(AppRun.requests("/native/config.do").isEmpty());
        assertFalse(AppRun.requests("/native/all_games.do").isEmpty());
        assertTrue(AppRun.texts(main).contains("重庆时时彩"));
        assertTrue(AppRun.texts(main).contains("香港六合彩"));
    }
}
