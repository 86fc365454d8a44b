/*
 * Starts the app and logs in, then checks two filter bars: the one on the bet history tab and the
 * one on SportRecordsActivity. Both must start hidden and show on the first filter click.
 * TabRechargeAndWithdrawActivity must ask for charge records without a status and show all states
 * in its filter.
 */
package com.lansanex.yiboapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansanex.yiboapp.AppLauncher;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.ui.gameshall.SportRecordsActivity;
import com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw.TabRechargeAndWithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * 记录页的筛选栏：下注记录页签与体育投注记录的筛选栏开始时收起，第一次点筛选就展开；充提记录默认查所有状态
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsFiltersTest {

    @Test
    public void filtersStartClosedAndRechargeRecordsOfAllStates() {
        MainActivity main = AppLauncher.start();
        AppRun.login(main);
        main.findViewById(R.id.tabLotteryResult).performClick();
        // The bet history tab counts as loaded once its first order's period number is on screen.
        AppRun.idleUntil("下注记录的注单", () -> AppRun.texts(main).contains("期号：20240601032"));
        View bets = null;
        // The filter bar lives in BetHistoryFragment's view, so it is looked up there; if no such
        // fragment were attached, bets would stay null and the check below would fail.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BetHistoryFragment) {
                bets = fragment.getView().findViewById(R.id.layoutFilter);
            }
        }
        assertEquals(View.GONE, bets.getVisibility());
        // On this tab the title's right label is the filter toggle.
        main.findViewById(R.id.right_text).performClick();
        assertEquals(View.VISIBLE, bets.getVisibility());

        Context ctx = RuntimeEnvironment.getApplication();
        SportRecordsActivity sport = Robolectric.buildActivity(SportRecordsActivity.class, new Intent(ctx, SportRecordsActivity.class)).setup().get();
        View filter = sport.findViewById(R.id.layoutFilter);
        assertEquals(View.GONE, filter.getVisibility());
        AppRun.click(sport.getWindow().getDecorView(), "筛选");
        assertEquals(View.VISIBLE, filter.getVisibility());

        // 充提记录：默认的查询不限状态(不带 status)，筛选栏的状态显示所有状态
        int base = AppRun.requests("chargeRecordList.do").size();
        TabRechargeAndWithdrawActivity tabs = Robolectric.buildActivity(TabRechargeAndWithdrawActivity.class,
                new Intent(ctx, TabRechargeAndWithdrawActivity.class)).setup().get();
        AppRun.idleUntil("充值与提现记录", () -> AppRun.texts(tabs).containsAll(List.of("订单号：C24060101003", "订单号：W24060102002")));
        List<String> sent = AppRun.requests("chargeRecordList.do");
        for (String request : sent.subList(base, sent.size())) {
            assertFalse(request, request.contains("status="));
        }
        AppRun.click(tabs.getWindow().getDecorView(), "筛选");
        assertTrue(AppRun.texts(tabs).toString(), AppRun.texts(tabs).contains("所有状态"));
    }
}
