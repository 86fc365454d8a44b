/*
 * Robolectric tests for the add-common-games screen. Each test stores a lottery-type JSON array in
 * YiboPreference, opens AddCommonGamesActivity over it with open, taps entries with click, and
 * then reads the saved rows back through UsualMethod. The first test also reopens the screen and
 * reads each entry's isUsualGame flag from the adapter. Saved games are seeded through the
 * DatabaseUtils singleton before open is called, so they are already in the database when the
 * screen is built.
 */
package com.lansanex.yiboapp.ui.gameshall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.SavedGameData;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddCommonGamesTest {

    /** 数据库是单例，沙箱里的测试共用它：每个测试从没有常用游戏开始 */
    @Before
    public void clearCommonGames() {
        // Deletes through the same singleton that UsualMethod reads, so a row saved by
        // savedCommonGameIsKept cannot count toward the ten-row limit in atMostTenCommonGames.
        DatabaseUtils.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .deleteAllUsualGame(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** 选一个彩种保存为常用游戏：存在本机，再打开时仍是选中的 */
    @Test
    public void savedCommonGameIsKept() {
        // Both types carry lotVersion 2, and the second one is picked. The assertions can then
        // tell position 1 from position 0 and see the version stored as the string "2".
        Activity activity = open("[{\"code\":\"CQSSC\",\"name\":\"重庆时时彩\",\"lotType\":1,\"lotVersion\":2},"
                + "{\"code\":\"BJSC\",\"name\":\"北京赛车\",\"lotType\":3,\"lotVersion\":2}]");
        click(AppRun.find(activity.getWindow().getDecorView(), "北京赛车"));
        // right_text opens a confirmation dialog, and its "确定" button triggers the save. The wait
        // on the toast covers the asynchronous save; String.valueOf stops a null toast text from
        // failing the equals check.
        activity.findViewById(R.id.right_text).performClick();
        click(AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        AppRun.idleUntil("保存", () -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        List<SavedGameData> saved = UsualMethod.getUsualGame(activity);
        assertEquals(1, saved.size());
        assertEquals("BJSC", saved.get(0).getLotCode());
        assertEquals("2", saved.get(0).getCpVersion());

        // Reopens with the JSON read back from the preference, which is the string open stored
        // above. Adapter positions 0 and 1 are therefore CQSSC and BJSC again.
        Activity again = open(YiboPreference.instance(activity).getLotterysTypeJson());
        List<LotteryTypeBean> list = ((AddCommonGamesAdapter) ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter()).getList();
        assertTrue(list.get(1).isUsualGame());
        assertEquals(false, list.get(0).isUsualGame());
    }

    /** 已有 10 个常用游戏时不能再加(新的一项排在最前) */
    @Test
    public void atMostTenCommonGames() {
        // Builds eleven entries, C10 down to C0, and seeds rows for C9 to C0 only. That gives
        // exactly ten saved games, and the unsaved C10 comes first in the list. The i == 10 check
        // leaves the comma off the first element.
        StringBuilder json = new StringBuilder("[");
        for (int i = 10; i >= 0; i--) {
            json.append(i == 10 ? "" : ",").append("{\"code\":\"C").append(i).append("\",\"name\":\"彩").append(i)
                    .append("\",\"lotVersion\":1}");
            if (i < 10) {
                SavedGameData data = new SavedGameData();
                data.setLotCode("C" + i);
                data.setCpVersion("1");
                // addTime is the loop index, so the seeded rows get distinct times from 9 down to
                // 0.
                data.setAddTime(i);
                DatabaseUtils.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).saveUsualGame(data);
            }
        }
        Activity activity = open(json.append("]").toString());
        // The eleventh pick must be refused: the toast shows and the stored count stays at 10.
        click(AppRun.find(activity.getWindow().getDecorView(), "彩10"));
        assertEquals("常玩游戏最多添加10个", ShadowToast.getTextOfLatestToast());
        assertEquals(10, UsualMethod.getUsualGame(activity).size());
    }

    /** 大厅缓存的彩种(YiboPreference 里的 json)交给添加常用游戏页 */
    private static Activity open(String lotteryTypesJson) {
        // The JSON has to be in the preference before the activity is built, because open builds
        // it right afterwards.
        YiboPreference.instance(org.robolectric.RuntimeEnvironment.getApplication()).saveLotterysTypeJson(lotteryTypesJson);
        Activity activity = Robolectric.buildActivity(AddCommonGamesActivity.class).setup().get();
        // Waits for a name from either test's list: "彩10" for the limit test and "北京赛车" for the
        // save test.
        AppRun.idleUntil("彩种列表", () -> AppRun.find(activity.getWindow().getDecorView(), "彩10") != null
                || AppRun.find(activity.getWindow().getDecorView(), "北京赛车") != null);
        return activity;
    }

    /**
     * Climbs from the matched text view to the nearest ancestor with a click listener. At the
     * root, whose parent is not a View, it stops and clicks the root. It then calls
     * AppRun.advance(0) before returning.
     */
    private static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.advance(0);
    }

}
