/*
 * Robolectric tests of the member centre tab and the login-password change. They check what the
 * member page shows, which screens its menu and header start, and what the password page sends.
 * Started screens are read from the intent AppRun.nextStarted returns or from the activity shadow,
 * and most are not built. Requests are read back through AppRun.requests with a base count taken
 * before the action.
 */
package com.lansanex.yiboapp.ui.vipcenter.changepsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.AppLauncher;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.ui.MainActivity;
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity;
import com.lansanex.yiboapp.ui.vipcenter.lotteryinfo.LotteryInfoActivity;
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeOnlineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * 会员中心：会员页显示替身的账号、余额与层级，菜单打开购彩查询，头部的充值打开充值页；修改登录密码
 */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

    @Test
    public void memberTabShowsUserAndBalance() {
        MainActivity main = AppLauncher.start();
        AppRun.login(main);
        // base lets the test prove that opening the tab sent a new member-info request.
        int base = AppRun.requests("/native/meminfo.do").size();
        main.findViewById(R.id.tabVipCenter).performClick();
        // Waits for both the balance and the level text, so the assertions below do not run on a
        // half-filled page.
        AppRun.idleUntil("会员信息", () -> AppRun.texts(main).contains("余额 : 8888.88 元")
                && AppRun.texts(main).contains("VIP3(需存款打码60000元)"));
        assertTrue(AppRun.requests("/native/meminfo.do").size() > base);
        List<String> texts = AppRun.texts(main);
        assertTrue(texts.toString(), texts.contains("demo01") && texts.contains("会员中心"));
        // 层级与升级进度(getLevelInfo.do)：存款与打码合计
        assertTrue(texts.toString(), texts.contains("VIP2(需存款打码6000元)") && texts.contains("VIP3(需存款打码60000元)"));
        // 升级进度条显示算出的百分比：16451 / (60000 - 6000) = 30 %
        ProgressBar progress = main.findViewById(R.id.progress_bar);
        // The bar must be determinate, or getProgress would not reflect the computed value.
        assertFalse(progress.isIndeterminate());
        assertEquals(30, progress.getProgress());
        // 站点开了 on_off_money_income：头部有基金入口
        assertTrue(texts.toString(), texts.contains("基金"));

        // 菜单：购彩查询打开彩票查询
        AppRun.click(main.getWindow().getDecorView(), "购彩查询");
        // The "购彩查询" row starts QueryActivity with type 1; BetRecordsTest opens that same type as
        // the lottery query.
        Intent next = AppRun.nextStarted(main);
        assertEquals(QueryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));

        // 头部：点充值打开充值页
        AppRun.click(main.findViewById(R.id.header_layout), "充值");
        // The header search is limited to header_layout, so the header's recharge entry is what
        // gets clicked.
        assertEquals(RechargeOnlineActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** 菜单列出 startActivityByCode 打开的每个界面(名字取自它的 case 或界面)；彩种信息打开彩种信息页，不是充值 */
    @Test
    public void menuListsEveryScreen() {
        MainActivity main = AppLauncher.start();
        AppRun.login(main);
        main.findViewById(R.id.tabVipCenter).performClick();
        // The menu RecyclerView exists only after the member page is built, so the test waits for
        // it before looking it up.
        AppRun.idleUntil("会员中心菜单", () -> main.findViewById(R.id.member_center_recycle) != null);
        RecyclerView menu = main.findViewById(R.id.member_center_recycle);
        // 整个菜单排进一屏
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // RecyclerView binds only the rows that fit its height. A 20000-pixel exact height makes
        // it bind every item, so the texts read next include the whole menu.
        menu.layout(0, 0, 1080, 20000);
        List<String> items = AppRun.texts(menu);
        assertTrue(items.toString(), items.containsAll(Arrays.asList("个人总览", "充提记录", "彩种信息", "彩种限额",
                "充值卡使用记录", "走势图", "活动大厅", "设置线路", "红包", "代金券", "会员捐赠", "直充乐园", "大转盘", "每日加奖",
                "周周转运", "邀请推荐", "开奖结果", "皇冠体育", "棋牌游戏", "PT电子账单", "三方体育投注记录")));
        // "充值" is not a menu row; the recharge entry lives in the header.
        assertFalse(items.toString(), items.contains("充值"));

        AppRun.click(menu, "彩种信息");
        Intent next = AppRun.nextStarted(main);
        // Only the target class is checked here; the screen itself is built on the next line.
        assertEquals(LotteryInfoActivity.class.getName(), next.getComponent().getClassName());
        // 只建到标题(替身的玩法没有各项赔率 data，排出列表时 SixLotteryInfoAdapter 取不到)
        assertTrue(AppRun.texts(Robolectric.buildActivity(LotteryInfoActivity.class, next).create().get()).contains("彩种信息"));
    }

    @Test
    public void changeLoginPassword() {
        AppRun.server();
        AppRun.login(RuntimeEnvironment.getApplication());
        // setup() runs the whole lifecycle, but the password fragment's view still appears later,
        // hence the wait below.
        FragmentActivity activity = Robolectric.buildActivity(TabPasswordSettingActivity.class).setup().get();
        AppRun.idleUntil("密码页", () -> !activity.getSupportFragmentManager().getFragments().isEmpty()
                && activity.getSupportFragmentManager().getFragments().get(0).getView() != null);
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        int base = AppRun.requests("/native/modify_pwd.do").size();

        // 旧密码为空：不发请求
        page.findViewById(R.id.btnConfirm).performClick();
        // With an empty old password, validation stops the request and shows the toast.
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        // An unchanged count proves nothing was sent.
        assertEquals(base, AppRun.requests("/native/modify_pwd.do").size());

        ((EditText) page.findViewById(R.id.edtOldPsw)).setText("a123456");
        ((EditText) page.findViewById(R.id.edtNewPsw)).setText("b654321");
        ((EditText) page.findViewById(R.id.edtNewPswAgain)).setText("b654321");
        // With all three fields filled and the new password entered twice, the request goes out.
        page.findViewById(R.id.btnConfirm).performClick();
        // String.valueOf keeps the comparison from failing on a null toast before any toast has
        // been shown.
        AppRun.idleUntil("修改成功", () -> "修改登录密码成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String request = AppRun.requests("/native/modify_pwd.do").get(base);
        // get(base) is the first password request this test caused.
        assertTrue(request, request.contains("oldPwd=a123456") && request.contains("newPwd=b654321"));
    }
}
