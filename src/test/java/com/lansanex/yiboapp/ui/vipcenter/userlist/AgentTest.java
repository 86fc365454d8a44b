/*
 * Covers the agent pages of the member center under Robolectric: the subordinate list with
 * filtering, the user detail page, rebate setting, the team report, promotion links and
 * registering a subordinate. Before each test, setUp calls AppRun.server, loads the site config
 * and logs in, in that order. Assertions check both the texts on screen and the request strings
 * that AppRun.requests records. last() picks the newest of those requests. Negative cases count
 * the requests before a click and compare afterwards, which proves that the click sent nothing.
 */
package com.lansanex.yiboapp.ui.vipcenter.userlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.ui.vipcenter.promotionlink.PopularizeManagerActivity;
import com.lansanex.yiboapp.ui.vipcenter.registermanager.RegisterManagerActivity;
import com.lansanex.yiboapp.ui.vipcenter.teamreport.TeamReportFormsSearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AgentTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppRun.server();
        // 像启动页那样取站点配置(各类返点开关)
        AppRun.loadConfig(context);
        AppRun.login(context);
    }

    @Test
    public void subordinatesReportsAndPromotionLinks() {
        // 用户列表，按用户名筛选，看详情
        Activity users = Robolectric.buildActivity(UserListActivity.class).setup().get();
        // The wait ends as soon as agent01's row is rendered. The other row and the 1200 balance
        // are then asserted at once, on the same loaded list.
        AppRun.idleUntil("用户列表", () -> AppRun.texts(users).contains("代理 · agent01"));
        assertTrue(AppRun.texts(users).contains("会员 · member02"));
        assertTrue(AppRun.texts(users).contains("1200 元"));
        ((EditText) users.findViewById(R.id.edtUserName)).setText("agent01");
        users.findViewById(R.id.btnConfirm).performClick();
        // Filtering is confirmed in two ways: member01 leaves the screen, and the username
        // parameter appears in the newest user-list request.
        AppRun.idleUntil("筛选", () -> !AppRun.texts(users).contains("会员 · member01"));
        assertTrue(last("/native/userListData.do").contains("username=agent01"));
        RecyclerView list = users.findViewById(R.id.recyclerView);
        // After filtering, getChildAt(0) is agent01's row, as the username asserted on the detail
        // page confirms.
        list.getChildAt(0).findViewById(R.id.txtUserDetail).performClick();
        // Robolectric only records a startActivity call and does not create the next activity. The
        // intent is therefore taken and the activity is built from it explicitly.
        Activity detail = AppRun.open(AppRun.nextStarted(users));
        assertEquals("agent01", ((TextView) detail.findViewById(R.id.txtUserName)).getText().toString());
        assertEquals("1.5‰", ((TextView) detail.findViewById(R.id.txtLotteryReate)).getText().toString());

        // 返点设定：显示站点给的现有彩票返点，不改直接保存时原样送回
        list.getChildAt(0).findViewById(R.id.txtRebate).performClick();
        Activity rebate = AppRun.open(AppRun.nextStarted(users));
        TextView lotteryRebate = rebate.findViewById(R.id.txtLotteryReate);
        // The rebate value arrives from the site after the screen opens. Saving before 2.0% is
        // shown would send a different value.
        AppRun.idleUntil("彩票返点", () -> "2.0%".contentEquals(lotteryRebate.getText()));
        rebate.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("保存返点", rebate::isFinishing);
        String reset = last("/native/do_kickback_reset.do");
        // The reset request must carry account 2003 and the same 2.0 that was displayed. This
        // shows that saving without edits sends back the current rebate unchanged.
        assertTrue(reset, reset.contains("accountId=2003") && reset.contains("kickback=2.0"));

        // 团队报表
        Activity team = Robolectric.buildActivity(TeamReportFormsSearchResultActivity.class).setup().get();
        AppRun.idleUntil("团队报表", () -> AppRun.texts(team).contains("agent01"));
        assertTrue(AppRun.texts(team).contains("member01"));
        // Only the page size of the report request is pinned here, at 30 rows.
        assertTrue(last("/native/reportTeamList_v2.do").contains("pageSize=30"));

        // 推广链接：列出，新建(选奖金组后生成)
        Activity links = Robolectric.buildActivity(PopularizeManagerActivity.class).setup().get();
        AppRun.idleUntil("推广链接", () -> AppRun.texts(links).contains("a8306"));
        assertTrue(AppRun.texts(links).contains("k8306"));
        links.findViewById(R.id.right_text).performClick();
        Activity create = AppRun.open(AppRun.nextStarted(links));
        // The rebate picker is opened only after the bonus-group request has been recorded and the
        // clock has been advanced by 500.
        AppRun.idleUntil("奖金组", () -> !AppRun.requests("/native/register_rateback.do").isEmpty());
        AppRun.advance(500);
        create.findViewById(R.id.llLotteryRebate).performClick();
        click(ShadowDialog.getLatestDialog(), "1.0%");
        // Which rebate rows are visible depends on the loaded site config. Each visible row gets
        // 0.5%, and hidden rows are skipped.
        for (int id : new int[]{R.id.llSportsRebate, R.id.llSBRebate, R.id.llRealRebate, R.id.llEgameRebate,
                R.id.llChessRebate, R.id.llESportRebate, R.id.llFishingRebate}) {
            if (create.findViewById(id).getVisibility() == View.VISIBLE) {
                create.findViewById(id).performClick();
                click(ShadowDialog.getLatestDialog(), "0.5%");
            }
        }
        create.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("生成链接", create::isFinishing);
        assertEquals("生成推广链接成功", ShadowToast.getTextOfLatestToast());
        String request = last("/native/agent_save_prom_link.do");
        // The expected fragment spans two fields together with their ', ' separator. Reordering
        // the fields in the request string, or changing how they are joined, fails this check even
        // if both values are sent.
        assertTrue(request, request.contains("type=2, cpRolling=1.0"));
    }

    @Test
    public void formsRefuseMissingChoicesAndShowTheServersRefusal() {
        // 没选奖金返点比例：不发请求
        Activity create = Robolectric.buildActivity(PopularizeManagerActivity.class).setup().get();
        create.findViewById(R.id.right_text).performClick();
        Activity form = AppRun.open(AppRun.nextStarted(create));
        AppRun.idleUntil("奖金组", () -> !AppRun.requests("/native/register_rateback.do").isEmpty());
        AppRun.advance(500);
        // The count taken before the click makes the later equality prove that this click sent no
        // save request, whatever earlier tests recorded.
        int links = AppRun.requests("/native/agent_save_prom_link.do").size();
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请选择奖金返点比例", ShadowToast.getTextOfLatestToast());
        assertEquals(links, AppRun.requests("/native/agent_save_prom_link.do").size());

        // 注册下级：两次密码不一致不发；用户名已存在时显示站点的话
        Activity register = Robolectric.buildActivity(RegisterManagerActivity.class).setup().get();
        // The phone-number label marks that the site's extra registration fields have been added
        // to the form.
        AppRun.idleUntil("注册项", () -> AppRun.texts(register).contains("手机号:"));
        ((EditText) register.findViewById(R.id.edtAccount)).setText("member01");
        ((EditText) register.findViewById(R.id.edtPsw)).setText("a123456");
        ((EditText) register.findViewById(R.id.edtPswAgain)).setText("a654321");
        // Mismatched passwords are rejected on the device. The toast appears immediately, with no
        // wait, and the save request list stays empty.
        register.findViewById(R.id.btnConfirm).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.requests("/native/register_save.do").isEmpty());
        ((EditText) register.findViewById(R.id.edtPswAgain)).setText("a123456");
        // values is indexed by the position of each extra field. This assumes the site sends at
        // most four fields, in this order. A fifth field would throw
        // ArrayIndexOutOfBoundsException.
        String[] values = {"member01", "a123456", "张三", "13800138000"};
        ViewGroup fields = register.findViewById(R.id.ll_message_fill);
        for (int i = 0; i < fields.getChildCount(); i++) {
            ((EditText) fields.getChildAt(i).findViewById(R.id.et_content)).setText(values[i]);
        }
        register.findViewById(R.id.btnConfirm).performClick();
        // The site refuses the existing username. Its message is shown as a toast, and the form
        // does not finish.
        AppRun.idleUntil("注册", () -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(last("/native/register_save.do").contains("username=member01"));
        assertFalse(register.isFinishing());
    }

    /**
     * Returns the newest recorded request for path. If no request was recorded, get(-1) throws
     * IndexOutOfBoundsException, so call this only after a request is expected.
     */
    private static String last(String path) {
        List<String> requests = AppRun.requests(path);
        return requests.get(requests.size() - 1);
    }

    /** 在对话框的列表里点这一项 */
    private static void click(Dialog dialog, String text) {
        // Runs the pending main-looper tasks first, so that anything the dialog posts is in place
        // before its item is searched for and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.click(dialog.getWindow().getDecorView(), text);
    }

}
