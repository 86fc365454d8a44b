/*
 * Robolectric tests of messages, site notices and feedback. Before each test the site config is
 * fetched and saved, as the startup screen does, and then the user is logged in, because the inbox
 * and send screens read that config. Each test opens screens directly or from recorded intents,
 * fills in fields, and checks the request text through last, which returns the newest request for
 * a path. The local click helper taps the first view holding a text and then drains the main
 * looper.
 */
package com.lansanex.yiboapp.ui.vipcenter.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.SuggestionFeedbackActivity;
import com.lansanex.yiboapp.ui.vipcenter.sitenotice.SiteNoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Set again before each test to the sandbox application.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppRun.server();
        // 像启动页那样取站点配置(收发件箱、短信开关)
        boolean[] done = new boolean[1];
        // The callback runs asynchronously, so a one-element array is the flag the lambda can set
        // and the wait can read.
        HttpUtil.get(context, "/native/config.do", null, false, result -> {
            YiboPreference.instance(context).saveConfig(result.getContent());
            done[0] = true;
        });
        AppRun.idleUntil("站点配置", () -> done[0]);
        // Login comes after the config is saved, so the screens built later see both.
        AppRun.login(context);
    }

    @Test
    public void messagesNoticesAndSuggestionsFromTheServer() {
        Activity inbox = Robolectric.buildActivity(TabEmailInfoActivity.class,
                new Intent(context, TabEmailInfoActivity.class)).setup().get();
        // The inbox and outbox load separately, so the wait needs one text from each.
        AppRun.idleUntil("收件箱与发件箱", () -> AppRun.texts(inbox).contains("提款成功")
                && AppRun.texts(inbox).contains("咨询提款到账时间"));
        assertTrue(AppRun.texts(inbox).contains("欢迎加入易博彩票"));
        assertTrue(AppRun.texts(inbox).contains("消息提醒 2024-06-01 10:30:00"));
        assertTrue(AppRun.texts(inbox).contains("咨询提款到账时间"));   // 发件箱

        // 打开未读短信：显示内容并报已读
        click(inbox.getWindow().getDecorView(), "存款到账通知");
        // Opening an unread message shows its content in a dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains("您的500元存款已到账。"));
        AppRun.idleUntil("已读", () -> !AppRun.requests("/native/read_message.do").isEmpty());
        // The read report goes out after the dialog opens, and last takes the newest one.
        assertTrue(last("/native/read_message.do").contains("rid=171, sid=71"));

        // 发件箱上方的“发送短信”按钮打开发短信页，发给上级
        inbox.findViewById(R.id.rbRight).performClick();
        // Drains the main looper so the tab switch and its layout finish before the button's
        // visibility and width are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View sendButton = AppRun.find(inbox.getWindow().getDecorView(), "发送短信");
        assertTrue(sendButton.isShown() && sendButton.getWidth() > 0);
        click(inbox.getWindow().getDecorView(), "发送短信");
        Activity send = AppRun.open(AppRun.nextStarted(inbox));
        assertTrue(send instanceof SendEmailInfoActivity);
        ((EditText) send.findViewById(R.id.edtEmailTitle)).setText("提款咨询");
        ((EditText) send.findViewById(R.id.edtEmailContent)).setText("请问提款多久到账？");
        // The request shows sendType=2 and receiveType=4 for a message sent to the superior.
        send.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("发送", send::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        String request = last("/native/send_msg.do");
        assertTrue(request, request.contains("title=提款咨询, message=请问提款多久到账？, sendType=2, receiveType=4"));

        // 网站公告：列出并打开
        Activity notices = Robolectric.buildActivity(SiteNoticeActivity.class).setup().get();
        // Notices load asynchronously; opening one starts the detail screen with its title.
        AppRun.idleUntil("公告", () -> AppRun.texts(notices).contains("系统维护公告"));
        click(notices.getWindow().getDecorView(), "系统维护公告");
        Activity detail = AppRun.open(AppRun.nextStarted(notices));
        assertEquals("系统维护公告", ((TextView) detail.findViewById(R.id.txtNoticeDetailsTitle)).getText().toString());

        // 意见反馈
        Activity feedback = Robolectric.buildActivity(SuggestionFeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.edit_faceback)).setText("希望增加更多彩种");
        // Sending feedback finishes the screen once the reply arrives.
        feedback.findViewById(R.id.send_btn).performClick();
        AppRun.idleUntil("反馈", feedback::isFinishing);
        assertTrue(last("/native/postFeedback.do").contains("content=希望增加更多彩种"));
        assertEquals(context.getString(R.string.post_suggest_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendingRefusesIncompleteMessagesAndShowsTheServersRefusal() {
        // Built directly, not from the inbox; setUp has already logged in.
        Activity send = Robolectric.buildActivity(SendEmailInfoActivity.class).setup().get();
        EditText title = send.findViewById(R.id.edtEmailTitle);
        EditText content = send.findViewById(R.id.edtEmailContent);
        View confirm = send.findViewById(R.id.btnConfirm);
        // sent is the baseline for proving that none of the refused attempts below reached the
        // server.
        int sent = AppRun.requests("/native/send_msg.do").size();

        content.setText("内容");
        // An empty title is rejected before the content is checked.
        confirm.performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        title.setText("标题");
        content.setText("  ");
        // Content of only spaces is rejected like empty content.
        confirm.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // 发给下级却没选人
        content.setText("内容");
        // Choosing the subordinate recipient without picking a user blocks sending.
        send.findViewById(R.id.txtubordinate).performClick();
        confirm.performClick();
        assertEquals("请选择下级用户", ShadowToast.getTextOfLatestToast());
        // All three attempts stayed local; the request count is unchanged.
        assertEquals(sent, AppRun.requests("/native/send_msg.do").size());

        // 站点拒收：显示它的话，留在本页
        send.findViewById(R.id.txtSuperior).performClick();
        // Switching back to the superior passes local validation, so this request reaches the
        // server, which refuses it.
        title.setText("频繁发送");
        confirm.performClick();
        AppRun.idleUntil("拒收", () -> "短信发送过于频繁，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal keeps the send screen open.
        assertTrue(!send.isFinishing());
    }

    /**
     * Returns the newest request for a path; it throws if no request for that path has been sent.
     */
    private static String last(String path) {
        java.util.List<String> requests = AppRun.requests(path);
        return requests.get(requests.size() - 1);
    }

    /** 点有这段文字的列表项(文字所在、有点击监听的最近一层) */
    private static void click(View root, String text) {
        // Draining the main looper lets work posted by the click, such as a dialog or a started
        // screen, happen before the caller checks it.
        AppRun.click(root, text);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

}
