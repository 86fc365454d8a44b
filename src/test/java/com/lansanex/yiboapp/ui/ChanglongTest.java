/*
 * Opens ChanglongActivity the way the betting page does and checks it against YiboServer. It must
 * load the out-code ranking first and switch to the omit ranking when the right segment is
 * clicked. A failed answer must leave the list empty and show a toast.
 */
package com.lansanex.yiboapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.stub.YiboServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChanglongTest {

    /** 长龙统计：出码排行按连续期数分组(先列最短的)，遗漏排行按彩种分类的第一项(两面)去取 */
    @Test
    public void outCodeRankingThenOmitRanking() {
        AppRun.server();
        Activity activity = open("CQSSC", "1");
        // The answer arrives asynchronously, so the test waits until the last row of the ranking
        // is on screen before reading any text.
        AppRun.idleUntil("出码排行", () -> AppRun.texts(activity).contains("第五球-单"));
        List<String> texts = AppRun.texts(activity);
        assertTrue(texts.toString(), texts.contains("3期"));
        assertFalse(texts.toString(), texts.contains("第一球-大"));
        // The title's right label names the run length being shown; the ASCII colon here differs
        // from the full-width one on the omit label below.
        assertEquals("查询:3期", ((TextView) activity.findViewById(R.id.right_text)).getText().toString());
        assertTrue(AppRun.requests("/lotData/getOutCode.do").get(0).contains("code=CQSSC"));

        activity.findViewById(R.id.rightSegment).performClick();
        AppRun.idleUntil("遗漏排行", () -> AppRun.texts(activity).contains("18期"));
        assertTrue(AppRun.requests("/lotData/getOmitCode.do").get(0).contains("type=bothSide"));
        assertEquals("查询：两面", ((TextView) activity.findViewById(R.id.right_text)).getText().toString());
    }

    /** 应答失败时提示“请求失败”，列表空着 */
    @Test
    public void failedAnswerShowsRequestFailed() throws Exception {
        // A server over a fresh empty directory has no data to answer with, so the activity's
        // request fails.
        YiboServer failing = YiboServer.start(Files.createTempDirectory("yibo-none"), 0);
        try {
            // Both the property and Urls.BASE_URL get the failing address, so the activity reaches
            // this server whichever one it reads.
            System.setProperty(Urls.BASE_URL_PROPERTY, failing.baseUrl());
            Urls.BASE_URL = failing.baseUrl();
            Activity activity = open("CQSSC", "1");
            AppRun.idleUntil("失败提示", () -> "请求失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertFalse(AppRun.texts(activity).contains("第五球-单"));
        } finally {
            failing.stop();
            // Restores the normal server setup so later tests do not keep the stopped server's
            // address.
            AppRun.server();
        }
    }

    /** 像投注页那样(从一个界面)用 createIntent 打开 */
    private static Activity open(String code, String groupCode) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // createIntent starts the activity from caller itself; nextStarted then takes that intent,
        // and AppRun.open builds the activity from it.
        ChanglongActivity.createIntent(caller, code, groupCode);
        return AppRun.open(AppRun.nextStarted(caller));
    }
}
