/*
 * Robolectric test of the plan-follow screen: it lists plans with their predicted numbers, places
 * a one-off follow bet, sets up automatic following twice and deletes the followed plan. The
 * screen is started from the intent that createIntent launches from a plain Activity, and its
 * controller is kept in a field so close() can end its lifecycle. Request counts are recorded
 * before each action, and each check reads the request at that old count, which is the first new
 * one. item() forces a fixed layout so list rows can be read, and field() reads private fields of
 * the screen to know when loading has finished.
 */
package com.lansanex.yiboapp.ui.bet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.event.CommonEvent;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.dialog.AutoFollowDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * 计划跟单：计划与号码、跟单(金额为 0 时不下单)、自动跟单、删除已跟的计划
 */
@RunWith(RobolectricTestRunner.class)
public class PlanFollowBetTest {

    /**
     * Null when the test fails before the screen is built; close() checks for that.
     */
    private ActivityController<PlanFollowBetActivity> screen;

    /** 关掉计划页：停它的倒计时、注销它的 EventBus，去掉它发的粘性事件，不留给别的测试 */
    @After
    public void close() {
        if (screen != null) {
            // Runs the lifecycle in order down to destroy, so the screen's countdown and EventBus
            // registration end with the test.
            screen.pause().stop().destroy();
        }
        // Sticky events outlive the activity, so they are removed or the next test would receive
        // them on register.
        EventBus.getDefault().removeStickyEvent(CommonEvent.class);
    }

    @Test
    public void plansShownFollowedAndDeleted() {
        Context app = RuntimeEnvironment.getApplication();
        AppRun.login(app);
        // Baseline counts for each endpoint; later checks read the request at these indexes, which
        // is the first one this test makes.
        int plans = AppRun.requests("/lotPlan/getPlanList.do").size();
        int bets = AppRun.requests("/native/honest_bets.do").size();
        int follows = AppRun.requests("/lotPlan/followPlan.do").size();
        int deletes = AppRun.requests("/lotPlan/deleteOnePlanFollow.do").size();
        // 下注页(BetActivity)的“计划跟单”：createIntent 启动计划页
        Activity bet = Robolectric.buildActivity(Activity.class).setup().get();
        PlanFollowBetActivity.createIntent(bet, "北京赛车", "3");
        screen = Robolectric.buildActivity(PlanFollowBetActivity.class, AppRun.nextStarted(bet)).setup();
        PlanFollowBetActivity activity = screen.get();
        // Polls until the second plan row is bound and the private odds and balance fields are
        // loaded; the follow dialogs need both.
        AppRun.idleUntil("计划、赔率与余额", () -> item(activity, R.id.rcy_plan_follow, 1) != null
                && field(activity, "honestResult") != null && field(activity, "meminfo") != null);
        // The plan list request carries the lottery code, play code and ball count of the screen.
        assertTrue(AppRun.requests("/lotPlan/getPlanList.do").get(plans).contains("code=BJSC, playCode=dyj, ballNum=5"));
        List<String> first = AppRun.texts(item(activity, R.id.rcy_plan_follow, 0));
        assertTrue(first.toString(), first.containsAll(Arrays.asList("计划大师", "胜率：78%", "计划类型：5码", "球号：亚军")));
        // 号码：赛车的号码图，一个号一格
        GridView numbers = item(activity, R.id.rcy_plan_follow, 0).findViewById(R.id.gv_plan_prediction);
        // Five predicted numbers give five grid cells; the adapter item at index 4 is the last
        // one, "09".
        assertEquals(5, numbers.getChildCount());
        assertEquals("01", numbers.getAdapter().getItem(0));
        assertEquals("09", numbers.getAdapter().getItem(4));
        assertTrue(AppRun.texts(item(activity, R.id.rcy_plan_follow, 1)).contains("稳赢计划"));
        assertTrue(AppRun.texts(activity).contains("当前轮数：1/3"));
        // 计划页上“我的跟单”列表不随数据刷新盖到计划上
        assertEquals(View.GONE, activity.findViewById(R.id.rcy_follow_list).getVisibility());

        // 正投第一个计划：1,3,5,7,9 各一注；金额为 0 时代码自己拦下，不下单
        item(activity, R.id.rcy_plan_follow, 0).findViewById(R.id.tv_plan_follow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("已选5注", "每注金额：8888.88 元")));
        ((EditText) dialog.findViewById(R.id.et_plan_dialog_money)).setText("0");
        dialog.findViewById(R.id.tv_plan_dialog_bet).performClick();
        // The zero amount is rejected before any request is sent.
        assertEquals("跟投金额不能为0", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_plan_dialog_money)).setText("10");
        // 每注金额统一填 10 后，把第一注单独改成 20：下单时这一注按 20
        RecyclerView rows = dialog.findViewById(R.id.rcy_plan_dialog);
        // Rows of the dialog list are bound later, so the test waits before editing the first row.
        AppRun.idleUntil("跟投的注", () -> rows.getChildCount() > 0);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_dialog_item_money)).setText("20");
        dialog.findViewById(R.id.tv_plan_dialog_bet).performClick();
        AppRun.idleUntil("跟单", () -> "跟单成功，祝您中奖！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(bets + 1, AppRun.requests("/native/honest_bets.do").size());
        // The body is URL-encoded, so it is decoded before searching for JSON fragments.
        String sent = URLDecoder.decode(AppRun.requests("/native/honest_bets.do").get(bets), StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("\"lotCode\":\"BJSC\"") && sent.contains("\"c\":\"9\"") && sent.contains("\"a\":10"));
        // The edited first row is sent with 20 while the others keep the shared 10.
        assertTrue(sent, sent.contains("\"a\":20"));

        // 自动跟单：该计划的跟投期数(getFollowList)与未开的期(todayUnOpens)，每期 10 元
        item(activity, R.id.rcy_plan_follow, 0).findViewById(R.id.tv_plan_autoFollow).performClick();
        AppRun.idleUntil("自动跟单框", () -> ShadowDialog.getLatestDialog() instanceof AutoFollowDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("每注金额：8888.88 元"));
        // 期数输入 0：提示正整数并清空，不崩
        EditText qishu = ShadowDialog.getLatestDialog().findViewById(R.id.qishu_input);
        qishu.setText("0");
        // setText alone triggers the check, so the toast and the cleared field appear without
        // pressing submit.
        assertEquals("请输入正整数!", ShadowToast.getTextOfLatestToast());
        assertEquals("", qishu.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_plan_dialog_bet).performClick();
        AppRun.idleUntil("自动跟单", () -> "自动跟单成功！".equals(ShadowToast.getTextOfLatestToast()));
        String follow = AppRun.requests("/lotPlan/followPlan.do").get(follows);
        // The request names the plan and holds one entry per period with its amount.
        assertTrue(follow, follow.contains("infoId=11") && follow.contains("{\"Q\":\"20240601033\",\"F\":0,\"U\":10}"));

        // 再开自动跟单：先填每期 20 元，“-”去掉最后一期再按“+”加回来；加回的那期也是 20 元，照样提交
        item(activity, R.id.rcy_plan_follow, 0).findViewById(R.id.tv_plan_autoFollow).performClick();
        AppRun.idleUntil("再开自动跟单框", () -> ShadowDialog.getLatestDialog() instanceof AutoFollowDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog auto = ShadowDialog.getLatestDialog();
        ((EditText) auto.findViewById(R.id.et_plan_dialog_money)).setText("20");
        auto.findViewById(R.id.jian).performClick();
        auto.findViewById(R.id.jia).performClick();
        // Minus then plus leaves the period count at 2, and the re-added period must still be
        // sent.
        assertEquals("2", ((EditText) auto.findViewById(R.id.qishu_input)).getText().toString());
        auto.findViewById(R.id.tv_plan_dialog_bet).performClick();
        // The amount typed before minus and plus is not lost, so the zero-amount check does not
        // fire.
        assertNotEquals("跟投金额不能为0", ShadowToast.getTextOfLatestToast());
        // The second auto-follow is the request at index follows + 1.
        AppRun.idleUntil("再次自动跟单", () -> AppRun.requests("/lotPlan/followPlan.do").size() > follows + 1);
        follow = AppRun.requests("/lotPlan/followPlan.do").get(follows + 1);
        assertTrue(follow, follow.contains("{\"Q\":\"20240601034\",\"F\":0,\"U\":20}"));

        // 已跟的计划：删除
        activity.findViewById(R.id.plan_right).performClick();
        List<String> followed = AppRun.texts(item(activity, R.id.rcy_follow_list, 0));
        // The followed plan shows 2 remaining periods, matching the last auto-follow.
        assertTrue(followed.toString(), followed.containsAll(Arrays.asList("计划大师", "剩余跟投：2")));
        item(activity, R.id.rcy_follow_list, 0).findViewById(R.id.tv_del_follow).performClick();
        AppRun.idleUntil("删除", () -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(deletes + 1, AppRun.requests("/lotPlan/deleteOnePlanFollow.do").size());
        // The delete request names the same plan as the follow request.
        assertTrue(AppRun.requests("/lotPlan/deleteOnePlanFollow.do").get(deletes).contains("infoId=11"));
    }

    /** 列表第 position 行(按 1080x1920 排好)，没有时为 null */
    private static View item(Activity activity, int listId, int position) {
        // Measures and lays out the list at exactly 1080x1920 so the RecyclerView binds view
        // holders; returns null when the row at that position is not bound.
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses.
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            // A missing field becomes an AssertionError, so the test fails rather than erroring
            // out.
            throw new AssertionError(e);
        }
    }
}
