package com.lansanex.yiboapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.vipcenter.bonusdeficit.BonusDeficitActivityKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * 优惠与奖励：每日加奖页取替身的加奖数据，算出等级、比例与可得奖金，领取时发出请求
 * (活动列表、抢红包、大转盘所在的界面还在排除列表上)
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    @Test
    public void dailyBonusShownAndReceived() {
        AppRun.server();
        Context ctx = RuntimeEnvironment.getApplication();
        boolean[] done = new boolean[1];
        HttpUtil.get(ctx, "/native/config.do", null, false, result -> {
            YiboPreference.instance(ctx).saveConfig(result.getContent());
            done[0] = true;
        });
        AppRun.idleUntil("系统配置", () -> done[0]);
        AppRun.login(ctx);
        // StartActivityUtil 打开每日加奖：BonusDeficitActivityKt.createIntent(context, 0)
        BonusDeficitActivityKt activity = Robolectric.buildActivity(BonusDeficitActivityKt.class,
                new Intent(ctx, BonusDeficitActivityKt.class).putExtra("type", BonusDeficitActivityKt.BONUS_TYPE)).setup().get();
        AppRun.idleUntil("加奖数据", () -> AppRun.texts(activity).contains("可得奖金：47.52"));
        List<String> texts = AppRun.texts(activity);
        assertTrue(texts.toString(), texts.contains("当前等级:VIP2") && texts.contains("加奖比例：0.9%")
                && texts.contains("昨日投注：5280") && texts.contains("5000+"));

        activity.findViewById(R.id.act_bonus_deficit_receive).performClick();
        AppRun.idleUntil("领取", () -> AppRun.requests("/native/nativeReceiveBonus.do").size() == 1);
        assertEquals(1, AppRun.requests("/native/bonusPageData.do").size());
    }
}
