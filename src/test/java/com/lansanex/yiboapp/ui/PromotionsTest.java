/*
 * Runs the promotion screens against YiboServer after start() has set up the server, site config
 * and login. It covers the promotions list and a detail page, grabbing a red packet, a turntable
 * spin and its record list, the turntable with no active id, and the daily bonus page. Each test
 * builds the activity directly with Robolectric and waits for its answers. Request counts are
 * taken just before an action, so that index picks out the request the action sent.
 */
package com.lansanex.yiboapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.stub.YiboServer;
import com.lansanex.yiboapp.ui.vipcenter.bonusdeficit.BonusDeficitActivityKt;
import com.lansanex.yiboapp.ui.vipcenter.preferent.PreferentialActivity;
import com.lansanex.yiboapp.widget.tigermachine.SlotMachineView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;

/**
 * 优惠与奖励：替身的活动列出并打开，抢红包与大转盘发出请求并显示应答所给的奖品；
 * 每日加奖页算出等级、比例与可得奖金，领取时发出请求
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    @Test
    public void activesRedPacketAndTurntable() {
        Context ctx = start();
        // 大厅菜单「优惠活动」：PreferentialActivity 装 ActiveFragmentKt，列出 /native/active_info.do 的活动
        PreferentialActivity preferential = Robolectric.buildActivity(PreferentialActivity.class,
                new Intent(ctx, PreferentialActivity.class)).setup().get();
        RecyclerView list = preferential.findViewById(R.id.recyclerView);
        // Waits for the adapter and exactly three entries before anything is read.
        AppRun.idleUntil("活动列表", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Lays the list out at a fixed 1080 by 1920, so its rows are bound and can be read and
        // clicked.
        layout(list);
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("周周转运金"));
        // Position 1 is the second activity; its detail page must carry that activity's text.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = AppRun.nextStarted(preferential);
        assertEquals(ActiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(AppRun.texts(AppRun.open(detail)).contains("每日加奖 最高1.2%"));

        // 抢红包：取当前红包后点红包，把红包 id 发给 /native/grabPacket.do，显示抢到的金额
        RedPacketActivity redPacket = Robolectric.buildActivity(RedPacketActivity.class,
                new Intent(ctx, RedPacketActivity.class)).setup().get();
        int grabs = AppRun.requests("/native/grabPacket.do").size();
        redPacket.findViewById(R.id.imgBtn).performClick();
        // Moves the main-thread clock half a second so work the click scheduled with a delay can
        // run.
        AppRun.advance(500);
        AppRun.idleUntil("抢红包", () -> AppRun.texts(redPacket).contains("恭喜您抢到了 6.66元!"));
        assertTrue(AppRun.requests("/native/grabPacket.do").get(grabs).contains("redPacketId=21"));

        // 大转盘：按活动 id 抽奖，三个转轮都停在应答的奖项(index 从 1 起：2 是「18元」)
        BigTurntableActivity turntable = Robolectric.buildActivity(BigTurntableActivity.class,
                new Intent(ctx, BigTurntableActivity.class)).setup().get();
        int spins = AppRun.requests("/native/turnlateAward.do").size();
        // The start button is pressed only once the wheels have their prize adapter.
        AppRun.idleUntil("转盘奖项", () -> ((SlotMachineView) turntable.findViewById(R.id.slotLeft)).getViewAdapter() != null);
        turntable.findViewById(R.id.imgStart).performClick();
        AppRun.idleUntil("抽奖", () -> AppRun.requests("/native/turnlateAward.do").size() == spins + 1);
        assertTrue(AppRun.requests("/native/turnlateAward.do").get(spins).contains("activeId=7"));
        // Six seconds on the clock lets the wheels finish spinning before their positions are
        // read.
        AppRun.advance(6000);
        for (int id : new int[]{R.id.slotLeft, R.id.slotMid, R.id.slotRight}) {
            SlotMachineView slot = turntable.findViewById(id);
            // The current item can run past the item count as the wheel turns round, so it is
            // folded into range: with 8 items, item 19 is index 3.
            int shown = slot.getCurrentItem() % slot.getViewAdapter().getItemsCount();
            // The item is rendered into a throwaway parent, and its only text must be the prize.
            assertEquals(List.of("18元"), AppRun.texts(slot.getViewAdapter().getItem(shown, null, new FrameLayout(ctx))));
        }
        // 中奖记录：/native/turnlateRecordList.do 的记录按奖品类型列出
        turntable.findViewById(R.id.record_btn).performClick();
        Activity records = AppRun.open(AppRun.nextStarted(turntable));
        AppRun.idleUntil("中奖记录", () -> AppRun.texts(records).contains("谢谢参与"));
        assertTrue(AppRun.texts(records).containsAll(List.of("18元", "现金", "不中奖")));
    }

    @Test
    public void turntableWithoutActiveIdSendsNothing() throws Exception {
        Context ctx = start();
        // 取不到大转盘(应答失败)：没有活动 id，点抽奖只提示，不发抽奖请求
        YiboServer failing = YiboServer.start(Files.createTempDirectory("yibo-none"), 0);
        try {
            System.setProperty(Urls.BASE_URL_PROPERTY, failing.baseUrl());
            Urls.BASE_URL = failing.baseUrl();
            BigTurntableActivity turntable = Robolectric.buildActivity(BigTurntableActivity.class,
                    new Intent(ctx, BigTurntableActivity.class)).setup().get();
            // Waits for the turntable fetch to reach the failing server and for its toast.
            AppRun.idleUntil("取大转盘失败", () -> failing.requests().size() > 0 && ShadowToast.getTextOfLatestToast() != null);
            turntable.findViewById(R.id.imgStart).performClick();
            AppRun.advance(500);
            assertEquals("没有活动ID，无法抽奖", ShadowToast.getTextOfLatestToast());
            // One request, the fetch, means the click added no draw request.
            assertEquals(1, failing.requests().size());
        } finally {
            failing.stop();
            AppRun.server();
        }
    }

    @Test
    public void dailyBonusShownAndReceived() {
        Context ctx = start();
        // StartActivityUtil 打开每日加奖：BonusDeficitActivityKt.createIntent(context, 0)
        BonusDeficitActivityKt activity = Robolectric.buildActivity(BonusDeficitActivityKt.class,
                new Intent(ctx, BonusDeficitActivityKt.class).putExtra("type", BonusDeficitActivityKt.BONUS_TYPE)).setup().get();
        // 47.52 is 5280 × 0.9%, yesterday's bets times the bonus ratio checked below.
        AppRun.idleUntil("加奖数据", () -> AppRun.texts(activity).contains("可得奖金：47.52"));
        List<String> texts = AppRun.texts(activity);
        assertTrue(texts.toString(), texts.contains("当前等级:VIP2") && texts.contains("加奖比例：0.9%")
                && texts.contains("昨日投注：5280") && texts.contains("5000+"));

        int base = AppRun.requests("/native/nativeReceiveBonus.do").size();
        TextView receive = activity.findViewById(R.id.act_bonus_deficit_receive);
        receive.performClick();
        // Exactly one new receive request must follow the click.
        AppRun.idleUntil("领取", () -> AppRun.requests("/native/nativeReceiveBonus.do").size() == base + 1);
        // 领到之后按钮变成已领取，不能再领
        AppRun.idleUntil("已领取", () -> "已领取".contentEquals(receive.getText()));
        // After receiving, the button is disabled as well as relabelled.
        assertFalse(receive.isEnabled());
    }

    /** 替身、系统配置(StartupActivity 存下的)与登录 */
    private static Context start() {
        // The server comes first, so the config load and the login both reach it.
        AppRun.server();
        Context ctx = RuntimeEnvironment.getApplication();
        AppRun.loadConfig(ctx);
        AppRun.login(ctx);
        return ctx;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
