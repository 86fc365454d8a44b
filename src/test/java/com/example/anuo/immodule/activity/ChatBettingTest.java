/*
 * Drives the chat room screen through one credit-lottery bet, end to end in Robolectric, against
 * the local stub server that AppRun starts. The test logs in, loads the site config, opens
 * ChatMainActivity and switches lottery through the dialog's list. It then taps two odds cells and
 * confirms, checks that an amount of 12.5 is refused without sending a request, and bets 10,
 * checking the order JSON in the recorded request. waitFor pairs every check with a 100 ms advance
 * of the main looper clock. close() destroys the activity and clears the sticky event and the cart
 * table, so the next test starts empty.
 */
package com.example.anuo.immodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.event.CommonEvent;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.Urls;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class ChatBettingTest {

    /**
     * Held in a field so that close() can still destroy the activity when the test fails partway.
     */
    private ActivityController<ChatMainActivity> screen;

    /** 聊天室里换到信用彩种，点两个赔率格、确定，确认页金额不是整数时不下注，填 10 再投注，注单带赔率与金额发出 */
    @Test
    public void chatCreditBetSendsOrders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Login must come before loadConfig, because login calls AppRun.server(), which points
        // Urls.BASE_URL at the stub; loadConfig does not.
        AppRun.login(app);
        AppRun.loadConfig(app);
        Intent intent = new Intent(app, ChatMainActivity.class);
        intent.putExtra("lotteryVersion1", 1);
        intent.putExtra("lotteryVersion2", 2);
        // By now Urls.BASE_URL holds the stub server's address, set during login.
        intent.putExtra("baseUrl", Urls.BASE_URL);
        screen = Robolectric.buildActivity(ChatMainActivity.class, intent).setup();
        ChatMainActivity chat = screen.get();
        View root = chat.getWindow().getDecorView();
        waitFor("官方彩种", () -> AppRun.texts(chat).contains("重庆时时彩(官方)"));
        AppRun.click(root, "切换彩种");
        // Robolectric does not lay out the dialog's RecyclerView, and without measure and layout
        // findViewHolderForAdapterPosition returns null; a 1000x3000 layout makes position 6
        // bound.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // The wait that follows checks that the title became the credit version and that its
        // two-sided odds are showing.
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        waitFor("两面的赔率", () -> AppRun.texts(chat).containsAll(List.of("重庆时时彩(信用)", "总和大", "1.980")));

        AppRun.click(root, "总和大");
        // A real wall-clock pause, which AppRun.advance does not provide; any check in the screen
        // based on System.currentTimeMillis sees this time pass.
        Thread.sleep(250);
        AppRun.click(root, "总和单");
        // Two cells are picked and no amount has been entered yet, so the summary reads 2 bets, 0
        // yuan.
        waitFor("注数", () -> AppRun.texts(chat).contains("共2注，共0元"));
        Thread.sleep(600);
        chat.findViewById(R.id.confirm).performClick();
        waitFor("确认页的注单", () -> AppRun.texts(chat).containsAll(List.of("总和-总和大", "总和-总和单", "投注")));

        // The count is taken before betting because the stub keeps requests from earlier tests;
        // get(base) is then the first new one.
        int base = AppRun.requests("/native/honest_bets_v2.do").size();
        EditText money = chat.findViewById(R.id.money_input);
        // A non-integer amount must be rejected twice over: by the toast text and by the request
        // count staying at base.
        money.setText("12.5");
        Thread.sleep(600);
        chat.findViewById(R.id.confirm).performClick();
        // Runs the posted toast work before the toast is read.
        AppRun.advance(100);
        assertEquals("请输入投注金额", ShadowToast.getTextOfLatestToast());
        assertEquals(base, AppRun.requests("/native/honest_bets_v2.do").size());
        money.setText("10");
        Thread.sleep(600);
        chat.findViewById(R.id.confirm).performClick();
        waitFor("下注", () -> AppRun.requests("/native/honest_bets_v2.do").size() > base);
        String request = AppRun.requests("/native/honest_bets_v2.do").get(base);
        // The odds show as 1.980 on screen but go out as "1.98"; each order carries its item code,
        // name, odds and amount 10.
        for (String order : new String[]{"\"lotCode\":\"CQSSC\"", "{\"i\":\"zonghe_da\",\"c\":\"总和大\",\"d\":\"1.98\",\"a\":10}",
                "{\"i\":\"zonghe_dan\",\"c\":\"总和单\",\"d\":\"1.98\",\"a\":10}"}) {
            // The whole request is the failure message, so a mismatch shows what was sent.
            assertTrue(request, request.contains(order));
        }
        waitFor("投注成功", () -> "投注成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 关掉聊天室，清掉它留下的粘性事件与购彩车 */
    @After
    public void close() {
        if (screen != null) {
            // Follows the lifecycle order pause, stop, destroy, as the system would.
            screen.pause().stop().destroy();
        }
        EventBus.getDefault().removeStickyEvent(CommonEvent.class);
        DatabaseUtils.getInstance(RuntimeEnvironment.getApplication()).deleteAllOrder();
    }

    /**
     * Each poll advances the looper clock by 100 ms before testing, so timers and delayed posts
     * fire; it fails after AppRun's 30 s real-time limit.
     */
    private static void waitFor(String what, BooleanSupplier done) {
        AppRun.idleUntil(what, () -> {
            AppRun.advance(100);
            return done.getAsBoolean();
        });
    }
}
