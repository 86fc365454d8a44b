/*
 * Robolectric tests of the bet-record screens: the lottery query, the chase query and the
 * electronic-game and card-game bills. Each screen is opened through setup, which records its
 * controller so close can destroy it after the test. Screens are laid out at a fixed size before
 * their rows are read. Requests are matched by taking the count before an action and indexing the
 * list with it. answered waits for a loading dialog to close, which marks the point where a reply
 * has been handled.
 */
package com.lansanex.yiboapp.ui.vipcenter.chasenumquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.ui.RecordsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 投注记录：会员中心打开的彩票查询、追号查询与各类游戏账单，列出替身的注单，按日期与用户名筛选，打开注单详情并撤单
 */
@RunWith(RobolectricTestRunner.class)
public class BetRecordsTest {

    /**
     * One endpoint serves both query types; queryType 1 or 2 in the request tells them apart.
     */
    private static final String QUERY = "/native/lottery_query_v2.do";

    /**
     * Filled only by setup, and emptied only when the instance is discarded after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** 关掉打开过的界面：碎片随之注销 EventBus，不再响应别的测试里登录后的刷新 */
    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            // Walks every controller through pause, stop and destroy, in lifecycle order.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void lotteryRecordsFilteredDetailAndCancel() {
        QueryActivity activity = open(1);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for a known issue number, which marks the first page as bound.
        AppRun.idleUntil("注单列表", () -> AppRun.texts(activity).contains("期号：20240601032"));
        // Rows are bound only after measure and layout, so texts would miss them without this
        // call.
        layout(list);
        List<String> texts = AppRun.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("彩票查询", "重庆时时彩", "游戏玩法 : 定位胆",
                "投注金额：6元", "期号：20240601029", "派奖金额：19.5元")));
        // 合计：投注 36、派奖 39，盈亏由代码算出
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("36.0", "39.00", "3.00")));

        // 筛选：日期
        int base = AppRun.requests(QUERY).size();
        // The "筛选" tap opens the filter panel that holds the date fields and the confirm button.
        AppRun.click(activity.getWindow().getDecorView(), "筛选");
        ((TextView) activity.findViewById(R.id.txtDateStart)).setText("2024-06-01 00:00");
        ((TextView) activity.findViewById(R.id.txtDateEnd)).setText("2024-06-01 23:59");
        // The minute-precision texts entered above go out with ":00" seconds appended, and the
        // page size is 30.
        activity.findViewById(R.id.btnConfirm).performClick();
        answered("按日期查询");
        String dated = AppRun.requests(QUERY).get(base);
        assertTrue(dated, dated.contains("queryType=1") && dated.contains("startTime=2024-06-01 00:00:00")
                && dated.contains("endTime=2024-06-01 23:59:00") && dated.contains("pageSize=30"));

        // 注单详情：未开奖的注单可撤单，确认后把注单号发给 /native/cancelOrder.do
        AppRun.idleUntil("重新列出", () -> {
            // Layout runs again on each poll because the list is refilled after the filtered
            // reply, and row 1 may not be bound yet.
            layout(list);
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        // Tapping a row opens a detail dialog, which becomes the latest dialog.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(Arrays.asList("L24060100100", "20240601032")));
        int cancels = AppRun.requests("/native/cancelOrder.do").size();
        // reloads is taken before the cancel, so the wait below sees the re-query that the cancel
        // triggers.
        int reloads = AppRun.requests(QUERY).size();
        detail.findViewById(R.id.btnCheDan).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("是否确认撤销该订单？"));
        AppRun.click(confirm.getWindow().getDecorView(), "确认");
        // 撤单的应答到后重查第一页；等重查的应答也到了，免得它晚于下面的筛选
        AppRun.idleUntil("撤单后重查", () -> AppRun.requests(QUERY).size() > reloads);
        // First the re-query request must appear, then its loading dialog must close.
        answered("重查");
        String cancel = AppRun.requests("/native/cancelOrder.do").get(cancels);
        // The cancel request carries the order number and lottery code of the tapped row.
        assertTrue(cancel, cancel.contains("orderIds=L24060100100") && cancel.contains("lotCode=CQSSC"));

        // 筛选：没有注单的用户名，列表为空时显示空视图
        int empty = AppRun.requests(QUERY).size();
        ((EditText) activity.findViewById(R.id.edtChaseNum)).setText("demo02");
        // With user name demo02 the reply has no bets, so the empty view must replace the rows.
        activity.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("空列表", () -> {
            layout(list);
            return AppRun.texts(list).contains("暂无数据");
        });
        assertTrue(AppRun.requests(QUERY).get(empty).contains("username=demo02"));
        assertFalse(AppRun.texts(list).contains("期号：20240601032"));
    }

    @Test
    public void chaseRecordsFailureAndDateRule() {
        QueryActivity activity = open(2);
        AppRun.idleUntil("追号列表", () -> AppRun.texts(activity).contains("编号：L24060100100"));
        assertTrue(AppRun.texts(activity).containsAll(Arrays.asList("追号查询", "彩种：重庆时时彩")));

        // 失败的应答：显示它的消息
        int base = AppRun.requests(QUERY).size();
        ((EditText) activity.findViewById(R.id.edtChaseNum)).setText("Z0000");
        // A failed reply shows the server's message as a toast.
        activity.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("失败消息", () -> "追号编号不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String request = AppRun.requests(QUERY).get(base);
        assertTrue(request, request.contains("queryType=2") && request.contains("zuihaoOrder=Z0000"));

        // 结束日期早于开始日期：提示，不发请求
        ((TextView) activity.findViewById(R.id.txtDateStart)).setText("2024-06-02 00:00");
        ((TextView) activity.findViewById(R.id.txtDateEnd)).setText("2024-06-01 23:59");
        // An end date earlier than the start date is stopped locally.
        activity.findViewById(R.id.btnConfirm).performClick();
        AppRun.advance(500);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        // base + 1 counts only the failed chase query above, so the date check sent nothing.
        assertEquals(base + 1, AppRun.requests(QUERY).size());
    }

    @Test
    public void gameRecordsByTypeAndDetail() {
        // Logs in once; both bill screens below reuse this context.
        Context ctx = login();
        // 会员中心的电子账单、棋牌账单：RecordsActivity.createIntent(context, 1 / 2)
        RecordsActivity egame = setup(Robolectric.buildActivity(RecordsActivity.class,
                new Intent(ctx, RecordsActivity.class).putExtra("type", 1)));
        // Type 1 is the electronic bill; the texts include the totals and the "3笔" count.
        AppRun.idleUntil("电子注单", () -> AppRun.texts(egame).contains("游戏名称：糖果派对"));
        assertTrue(AppRun.texts(egame).toString(), AppRun.texts(egame).containsAll(Arrays.asList("电子投注记录",
                "平台：PT电子", "投注金额：10 元", "盈亏：26 元", "35 元", "48 元", "13 元", "3笔")));

        // Type 2 is the card-game bill, built from the same context.
        RecordsActivity chess = setup(Robolectric.buildActivity(RecordsActivity.class,
                new Intent(ctx, RecordsActivity.class).putExtra("type", 2)));
        AppRun.idleUntil("棋牌注单", () -> AppRun.texts(chess).contains("游戏名称：抢庄牛牛"));
        assertTrue(AppRun.texts(chess).toString(), AppRun.texts(chess).containsAll(Arrays.asList("棋牌投注记录", "平台：开元棋牌")));

        // 注单详情
        RecyclerView list = chess.findViewById(R.id.recyclerView);
        // Row 0 is bound only after layout; without it findViewHolderForAdapterPosition returns
        // null.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        List<String> detail = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(detail.toString(), detail.containsAll(Arrays.asList("C2406010001", "抢庄 2 倍", "demo01")));
    }

    /** 登录后像会员中心菜单那样打开查询(QueryActivity.createIntent) */
    private QueryActivity open(int type) {
        // The type extra picks the query: 1 for lottery, 2 for chase.
        Intent intent = new Intent(login(), QueryActivity.class).putExtra("type", type);
        return setup(Robolectric.buildActivity(QueryActivity.class, intent));
    }

    /**
     * The controller is recorded before setup, so close still destroys it if setup fails partway.
     */
    private <T extends Activity> T setup(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    /** 启动页取得并存下系统配置，再登录 */
    private static Context login() {
        // The order is server, then config, then login.
        AppRun.server();
        Context ctx = RuntimeEnvironment.getApplication();
        AppRun.loadConfig(ctx);
        AppRun.login(ctx);
        return ctx;
    }

    /** 带加载框的请求：等到它的应答处理完(加载框关上) */
    private static void answered(String what) {
        // Polls until the most recent dialog, the loading dialog shown with the request, is no
        // longer showing.
        AppRun.idleUntil(what, () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Gives a view an exact 1080x1920 size and lays it out at the origin, so its children bind and
     * can be read.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
