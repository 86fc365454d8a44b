/*
 * Drives the lottery result screens under Robolectric and checks what they show and send. Each
 * test first prepares the app (`config` or `AppLauncher.start` with login), opens a screen and
 * waits with `AppRun.idleUntil` until the expected texts appear. It then compares the visible
 * texts, the tab labels and the text that trend charts draw against the requests recorded by
 * `AppRun.requests`. `chooseLottery` switches the lottery through its list dialog, `row` isolates
 * one draw row, and `drawnTexts` captures chart output on a recording canvas. The `main` field
 * links `resultsTabFromTheStart` to `destroyMain`, which tears that activity down after the test.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.lansanex.yiboapp.AppLauncher;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.ui.MainActivity;
import com.lansanex.yiboapp.view.TrendChartView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 开奖结果与走势：下注页打开的开奖结果页从替身取各彩种的开奖，列出号码，走势图由这些开奖画出；失败时提示服务器的消息；
 * 主界面的开奖结果与下注记录页签
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryResultTest {

    /** 从启动打开的主界面，测完销毁 */
    private MainActivity main;

    /**
     * Request counts are taken before the screen opens. Indexes such as `base`, `base + 1` and
     * `base + 2` then point at this test's own result requests, in the order the lotteries were
     * chosen: CQSSC, then BJSC, then FFC.
     */
    @Test
    public void resultsOfSeveralLotteriesTheirTrendAndAFailure() {
        Context ctx = RuntimeEnvironment.getApplication();
        config(ctx);
        LotteryData cqssc = new LotteryData();
        cqssc.setCode("CQSSC");
        cqssc.setName("重庆时时彩");
        cqssc.setLotType(1);
        cqssc.setLotVersion(1);
        // Earlier requests from the same process would otherwise shift `get(base)` onto the wrong
        // entry.
        int base = AppRun.requests("/native/result_chart_list.do").size();
        // 下注页 BetActivity 打开开奖结果的方式(LotteryResultActivity.createIntent)
        Intent intent = new Intent(ctx, LotteryResultActivity.class).putExtra("title", "开奖结果").putExtra("bean", cqssc);
        LotteryResultActivity activity = Robolectric.buildActivity(LotteryResultActivity.class, intent).setup().get();

        // Results arrive asynchronously, so asserting right after `setup()` could see an empty
        // list; the loop idles until the period text is present.
        AppRun.idleUntil("重庆时时彩的开奖", () -> AppRun.texts(activity).contains("20240601031"));
        List<String> texts = AppRun.texts(activity);
        // 第一期 8,5,5,8,4：号码补零，总和 30，双
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("重庆时时彩", "08", "05", "04", "总和：30", "单双：双")));
        assertTrue(AppRun.requests("/native/result_chart_list.do").get(base).contains("lotCode=CQSSC"));
        // 页签：开奖 + 时时彩从万位到个位；走势页由这些开奖画出(第一行画的是最后一期 20240601031)
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Six tabs means one draw tab plus five digit tabs for this lottery type; the K3 test
        // expects 4, one tab plus three dice.
        assertEquals(6, tabs.getTabCount());
        assertEquals("开奖", tabs.getTabAt(0).getText().toString());
        assertEquals("万位", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        List<String> drawn = new ArrayList<>();
        // The chart may not be drawn with data on the first pass, so `drawn` is cleared and
        // refilled on every poll. This keeps only the latest frame's texts for the assertion that
        // follows.
        AppRun.idleUntil("万位的走势", () -> {
            drawn.clear();
            drawn.addAll(drawnTexts(activity));
            return drawn.contains("第601031期");
        });
        assertTrue(drawn.toString(), drawn.containsAll(Arrays.asList("出现次数", "最大遗漏", "最大连出", "第601030期")));

        // 换彩种：北京赛车
        tabs.getTabAt(0).select();
        // Position 1 in the dialog's list is the second lottery; the request checked at `base + 1`
        // carries `lotCode=BJSC`.
        chooseLottery(activity, 1);
        AppRun.idleUntil("北京赛车的开奖", () -> AppRun.texts(activity).contains("1160820"));
        texts = AppRun.texts(activity);
        // 01,06,...：冠亚和 7，小、单
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("北京赛车", "01", "10", "冠亚和：7", "大小：小", "单双：单")));
        // The first position tab relabels for the new lottery type, which shows the tabs are
        // rebuilt on a switch rather than kept from the previous lottery.
        assertEquals("冠军", tabs.getTabAt(1).getText().toString());

        // 停售的彩种：替身答失败，提示它的消息
        chooseLottery(activity, 2);
        // A refusal reaches the user only as a toast carrying the server's message; the lottery
        // name and rows are not asserted here.
        AppRun.idleUntil("失败的提示", () -> "该彩种已停售，暂无开奖数据".equals(ShadowToast.getTextOfLatestToast()));
        // `base + 2` is the third result request of this test, the one made for position 2 in the
        // list.
        assertTrue(AppRun.requests("/native/result_chart_list.do").get(base + 2).contains("lotCode=FFC"));
    }

    /** 快三开三个骰子，和值最小为 3(3 到 18)：和值 11 为大，10 为小；走势每个骰子一个页签。屏幕高到第四期也排得出来 */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void kuai3SumBigOrSmall() {
        // Uses the same preparation and intent extras as the first test; only the lottery code and
        // `lotType` 4 differ.
        Context ctx = RuntimeEnvironment.getApplication();
        config(ctx);
        LotteryData jsk3 = new LotteryData();
        jsk3.setCode("JSK3");
        jsk3.setName("江苏快三");
        jsk3.setLotType(4);
        jsk3.setLotVersion(1);
        Intent intent = new Intent(ctx, LotteryResultActivity.class).putExtra("title", "开奖结果").putExtra("bean", jsk3);
        LotteryResultActivity activity = Robolectric.buildActivity(LotteryResultActivity.class, intent).setup().get();
        AppRun.idleUntil("江苏快三的开奖", () -> AppRun.texts(activity).contains("20240601028"));
        // 最后一期 2,3,6 与 20240601028 期的 1,4,5
        assertEquals(Arrays.asList("20240601031", "2024-06-01 10:10:00", "02", "03", "06", "总和：11", "大小：大", "单双：单"),
                row(activity, "20240601031"));
        // 1 + 4 + 5 = 10 falls below 11, so this row must read small.
        assertTrue(row(activity, "20240601028").contains("大小：小"));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("百位", tabs.getTabAt(1).getText().toString());
    }

    /** 站点以彩票模式运行：从启动进主界面，第二个页签开奖结果列出替身的开奖，换彩种再列；第三个页签下注记录列出替身的注单 */
    @Test
    public void resultsTabFromTheStart() {
        MainActivity main = AppLauncher.start();
        // Stored in the field so `destroyMain` can tear the activity down even if an assertion
        // below fails.
        this.main = main;
        AppRun.login(main);
        int base = AppRun.requests("/native/result_chart_list.do").size();
        main.findViewById(R.id.tabActivity).performClick();
        // On the main screen the period number is shown with a trailing 期 suffix, unlike the
        // standalone result activity.
        AppRun.idleUntil("重庆时时彩的开奖", () -> AppRun.texts(main).contains("20240601031期"));
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("开奖公告", "重庆时时彩", "08", "05", "04")));
        assertTrue(AppRun.requests("/native/result_chart_list.do").get(base).contains("lotCode=CQSSC"));

        chooseLottery(main, 1);
        AppRun.idleUntil("北京赛车的开奖", () -> AppRun.texts(main).contains("1160820期"));
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).containsAll(Arrays.asList("北京赛车", "01", "10")));
        assertTrue(AppRun.requests("/native/result_chart_list.do").get(base + 1).contains("lotCode=BJSC"));

        // Only growth in the count is checked for the bet records request, so its parameters are
        // not pinned down.
        int records = AppRun.requests("/native/lottery_query_v2.do").size();
        main.findViewById(R.id.tabLotteryResult).performClick();
        AppRun.idleUntil("下注记录的注单", () -> AppRun.texts(main).contains("期号：20240601032"));
        // The bet number string holds five positions split by `|`; unpicked positions show as `-`.
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("投注号码：1,3,5|-|-|-|-"));
        assertTrue(AppRun.requests("/native/lottery_query_v2.do").size() > records);
    }

    /**
     * JUnit makes a new instance per test, so `main` is non-null only after
     * `resultsTabFromTheStart` has run.
     */
    @After
    public void destroyMain() {
        if (main != null) {
            // 主界面与它的页签(开奖列表、下注记录)在 EventBus 上的订阅随销毁注销
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            // Pause, stop and destroy are called in lifecycle order. Calling destroy alone would
            // skip the earlier callbacks.
            instrumentation.callActivityOnPause(main);
            instrumentation.callActivityOnStop(main);
            instrumentation.callActivityOnDestroy(main);
        }
    }

    /** 启动页取系统配置并存下(StartupActivity)；大厅存下彩种列表(GameLobbyFragment 的 saveLotterysTypeJson) */
    private static void config(Context ctx) {
        // The saved list below has three entries, and the tests select them by position, so
        // reordering it changes which lottery positions 1 and 2 pick.
        AppRun.server();
        AppRun.loadConfig(ctx);
        YiboPreference.instance(ctx).saveLotterysTypeJson("[{\"code\":\"CQSSC\",\"name\":\"重庆时时彩\",\"lotType\":1,\"lotVersion\":1},"
                + "{\"code\":\"BJSC\",\"name\":\"北京赛车\",\"lotType\":3,\"lotVersion\":1},"
                + "{\"code\":\"FFC\",\"name\":\"分分彩\",\"lotType\":1,\"lotVersion\":1}]");
    }

    /** 点彩种名，在弹出的彩种列表里点第 position 个 */
    private static void chooseLottery(Activity activity, int position) {
        // Clicking the lottery name opens the dialog asynchronously, hence the wait for a showing
        // dialog before reading it.
        activity.findViewById(R.id.txtLotteryName).performClick();
        AppRun.idleUntil("彩种列表", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // The dialog's list is never measured or laid out in this environment. Without an explicit
        // measure and layout it has no view holders, and `findViewHolderForAdapterPosition` would
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** 期号为 period 的那行开奖的文字 */
    private static List<String> row(Activity activity, String period) {
        // Climbs from the view holding the period text up to the direct child of the
        // `RecyclerView`, which is the item view. The period text must therefore sit inside a list
        // item.
        View row = AppRun.find(activity.getWindow().getDecorView(), period);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return AppRun.texts(row);
    }

    /** 显示着的走势图画出的文字 */
    private static List<String> drawnTexts(LotteryResultActivity activity) {
        // The canvas subclass records every `drawText` call instead of rendering it, so the
        // chart's labels can be compared as strings. The 1080x1920 bitmap only gives the canvas a
        // surface.
        List<String> drawn = new ArrayList<>();
        List<TrendChartView> charts = new ArrayList<>();
        findCharts(activity.getWindow().getDecorView(), charts);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        for (TrendChartView chart : charts) {
            chart.draw(canvas);
        }
        return drawn;
    }

    /**
     * Collects only charts that are currently shown, so hidden tab pages do not add their labels.
     * Recursion stops at a chart and does not descend into it.
     */
    private static void findCharts(View view, List<TrendChartView> charts) {
        if (view instanceof TrendChartView && view.isShown()) {
            charts.add((TrendChartView) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findCharts(group.getChildAt(i), charts);
            }
        }
    }
}
