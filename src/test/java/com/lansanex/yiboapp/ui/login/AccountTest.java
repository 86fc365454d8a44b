/*
 * Robolectric tests of login, refused login, captcha login, registration and the gesture lock,
 * driven through the app's own activities. Sent requests are read back with AppRun.requests(path).
 * Each test takes the list size before acting as a base index, so get(base) is the first request
 * it caused itself. YiboPreference is a singleton shared across the sandbox, so tests reset the
 * login state, restore the site config and clear the gesture password themselves. draw turns 3x3
 * cell indices into touch events on the pattern view, and field reaches the input inside each
 * configured register row.
 */
package com.lansanex.yiboapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lansanex.yiboapp.AppLauncher;
import com.lansanex.yiboapp.AppRun;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.AppSettingActivity;
import com.lansanex.yiboapp.ui.MainActivity;
import com.lansanex.yiboapp.view.gestureview.DefaultPatternCheckingActivity;
import com.lansanex.yiboapp.view.gestureview.DefaultPatternSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号：从主界面登录(记下会话、会员中心显示账号)、被拒的登录、站点要求时带图形验证码的登录、按替身注册配置填写并提交的注册，
 * 设置里设手势密码、回到前台时验证
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void loginFromTheMainScreenKeepsTheTokenAndShowsTheUser() {
        // AppLauncher.start returns the main screen, and every later step of this test goes
        // through it.
        MainActivity main = AppLauncher.start();
        AppRun.click(main.getWindow().getDecorView(), "登录");
        // AppRun.nextStarted(main) yields the intent that the "登录" tap started, and AppRun.open
        // returns the activity built from it.
        Activity login = AppRun.open(AppRun.nextStarted(main));
        // Other tests in the sandbox may already have sent login requests; base skips them.
        int base = AppRun.requests("/native/login.do").size();
        set(login, R.id.user_name, "demo01");
        set(login, R.id.user_pwd, "a123456");
        login.findViewById(R.id.btnConfirm).performClick();
        // A successful login is seen when the login activity finishes.
        AppRun.idleUntil("登录", login::isFinishing);

        String request = AppRun.requests("/native/login.do").get(base);
        assertTrue(request, request.contains("username=demo01") && request.contains("password=a123456"));
        // The success toast and the stored login state and token confirm that the reply was
        // applied, not only that the request went out.
        assertTrue(ShadowToast.showedToast("登录成功"));
        YiboPreference preference = YiboPreference.instance(main);
        assertTrue(preference.isLogin());
        assertEquals("b7e3c9a1-5d2f-4e8a-9c61-0f4d2a7b8e15", preference.getToken());
        main.findViewById(R.id.tabVipCenter).performClick();
        // The member tab shows the account name only after it loads, so the test polls instead of
        // asserting at once.
        AppRun.idleUntil("会员中心", () -> AppRun.texts(main).contains("demo01"));
    }

    @Test
    public void registerFormShowsAndSendsTheConfiguredFields() {
        MainActivity main = AppLauncher.start();
        AppRun.click(main.getWindow().getDecorView(), "注册");
        Activity register = AppRun.open(AppRun.nextStarted(main));
        ViewGroup fields = register.findViewById(R.id.infos);
        // The register rows are added to infos after the activity starts, so the test waits until
        // at least one row exists.
        AppRun.idleUntil("注册项", () -> fields.getChildCount() > 0);
        List<String> hints = new ArrayList<>();
        for (int i = 0; i < fields.getChildCount(); i++) {
            hints.add(field(fields, i).getHint().toString());
        }
        // The expected order fixes index 0 as the real name and index 1 as the phone; the setText
        // calls below depend on it.
        assertEquals(List.of("请输入真实姓名", "请输入手机号"), hints);

        set(register, R.id.account, "member02");
        set(register, R.id.password, "b123456");
        set(register, R.id.confirm_password, "b123456");
        ((CheckBox) register.findViewById(R.id.agree)).setChecked(true);
        // field returns the EditText with id value inside each row, not the row itself.
        field(fields, 0).setText("李四");
        field(fields, 1).setText("13800001234");
        int base = AppRun.requests("/native/register.do").size();
        register.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("注册", register::isFinishing);
        String request = AppRun.requests("/native/register.do").get(base);
        // Each parameter is checked on its own, so the test does not depend on the order of
        // parameters in the request text.
        for (String sent : new String[]{"realName=李四", "phone=13800001234", "username=member02", "password=b123456"}) {
            assertTrue(request, request.contains(sent));
        }
        assertTrue(ShadowToast.showedToast("注册成功"));
        // A successful registration also leaves the user logged in.
        assertTrue(YiboPreference.instance(main).isLogin());
    }

    @Test
    public void incompleteInputIsNotSentAndARefusedLoginShowsTheMessage() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.server();
        // 同一沙箱里先跑的测试可能已登录(YiboPreference 是单例)
        YiboPreference.instance(app).setLoginState(false);
        // createIntent(app) starts the activity from the application context, so the intent is
        // read from the application's shadow, not from an activity.
        LoginActivity.createIntent(app);
        Activity login = AppRun.open(shadowOf(app).getNextStartedActivity());
        int base = AppRun.requests("/native/login.do").size();
        set(login, R.id.user_name, "demo01");
        // Only the user name is set, so local validation must stop the login.
        login.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An unchanged request count proves no login was sent.
        assertEquals(base, AppRun.requests("/native/login.do").size());

        set(login, R.id.user_pwd, "a654321");
        // With a password filled in the request goes out; the server's refusal text is shown as a
        // toast.
        login.findViewById(R.id.btnConfirm).performClick();
        AppRun.idleUntil("拒绝", () -> "用户名或密码错误，还可以尝试4次".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login keeps the activity open and the user logged out.
        assertFalse(login.isFinishing());
        assertFalse(YiboPreference.instance(app).isLogin());

        RegisterActivity.createIntent(app);
        Activity register = AppRun.open(shadowOf(app).getNextStartedActivity());
        ViewGroup fields = register.findViewById(R.id.infos);
        // This test expects exactly two configured rows, so index 1 is the phone field.
        AppRun.idleUntil("注册项", () -> fields.getChildCount() == 2);
        set(register, R.id.account, "member02");
        set(register, R.id.password, "b123456");
        set(register, R.id.confirm_password, "b123456");
        ((CheckBox) register.findViewById(R.id.agree)).setChecked(true);
        // "1380000" has only seven digits and fails the local phone format check.
        field(fields, 1).setText("1380000");
        register.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
        // The trailing comma matters: "phone=1380000" is a prefix of "phone=13800001234", which
        // the register test may already have sent in this sandbox.
        assertTrue(AppRun.requests("/native/register.do").stream().noneMatch(r -> r.contains("phone=1380000,")));
    }

    @Test
    public void captchaConfiguredIsShownAndSentWithTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.server();
        YiboPreference preference = YiboPreference.instance(app);
        // Keeps the current config so the finally block can put it back. Otherwise later tests in
        // the sandbox would still see captcha turned on.
        String before = preference.getSysConfig();
        boolean[] saved = new boolean[1];
        // Fetches the site config and saves a copy with on_off_recaptcha_verify switched from off
        // to on. The regex allows whitespace after the colon. The callback runs later, so a
        // one-element array acts as a flag the lambda can set.
        HttpUtil.get(app, "/native/config.do", null, false, result -> {
            preference.saveConfig(result.getContent().replaceAll(
                    "\"on_off_recaptcha_verify\"\\s*:\\s*\"off\"", "\"on_off_recaptcha_verify\":\"on\""));
            saved[0] = true;
        });
        AppRun.idleUntil("站点配置", () -> saved[0]);
        try {
            // The captcha image request count before the screen opens; get(images) is then the
            // first image this screen asks for.
            int images = AppRun.requests("/native/login_verify_code.do").size();
            LoginActivity.createIntent(app);
            Activity login = AppRun.open(shadowOf(app).getNextStartedActivity());
            // The captcha row must be visible as soon as the screen opens with the switch on.
            assertEquals(View.VISIBLE, login.findViewById(R.id.vertify_code_layout).getVisibility());
            AppRun.idleUntil("验证码图片", () -> AppRun.requests("/native/login_verify_code.do").size() > images);
            String image = AppRun.requests("/native/login_verify_code.do").get(images);
            // Cuts the key from the text after "verifyKey=" (10 characters long) up to the first
            // '}'. For a request text ending "verifyKey=abc}" this gives "abc".
            String key = image.substring(image.indexOf("verifyKey=") + 10, image.indexOf('}'));

            // 验证码为空：不发请求
            int base = AppRun.requests("/native/login.do").size();
            set(login, R.id.user_name, "demo01");
            set(login, R.id.user_pwd, "a654321");
            // User name and password are set but the captcha is empty, so local validation must
            // stop the request.
            login.findViewById(R.id.btnConfirm).performClick();
            assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
            assertEquals(base, AppRun.requests("/native/login.do").size());

            // 带验证码与其 key 提交；被拒后换一张验证码
            set(login, R.id.vertify_code, "5821");
            // Sends the login with the captcha and the key of the image on screen.
            login.findViewById(R.id.btnConfirm).performClick();
            AppRun.idleUntil("拒绝", () -> "用户名或密码错误，还可以尝试4次".equals(ShadowToast.getTextOfLatestToast()));
            String request = AppRun.requests("/native/login.do").get(base);
            for (String sent : new String[]{"username=demo01", "password=a654321", "verifyCode=5821", "verifyKey=" + key}) {
                assertTrue(request, request.contains(sent));
            }
            // After the refusal the screen asks for a second image, at index images + 1.
            AppRun.idleUntil("新验证码", () -> AppRun.requests("/native/login_verify_code.do").size() > images + 1);
            // The new image request must not reuse the first key.
            assertFalse(AppRun.requests("/native/login_verify_code.do").get(images + 1).contains(key));
        } finally {
            // Runs even when an assertion fails, so the captcha switch never leaks into later
            // tests.
            preference.saveConfig(before);
        }
    }

    @Test
    public void gestureLockIsSetFromTheSettingsAndAskedOnReturn() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.login(app);
        ActivityController<AppSettingActivity> settings = Robolectric.buildActivity(AppSettingActivity.class).setup();
        settings.get().findViewById(R.id.fl_gesture_psw).performClick();
        // Robolectric only records a started activity, so the pattern screen is built by hand from
        // the recorded intent.
        Intent intent = AppRun.nextStarted(settings.get());
        ActivityController<DefaultPatternSettingActivity> setting = Robolectric.buildActivity(
                DefaultPatternSettingActivity.class, intent).setup();
        Activity gesture = setting.get();
        // Three cells are below the four-cell minimum, so the view shows the redraw hint.
        draw(gesture, 0, 1, 2);
        assertTrue(AppRun.texts(gesture).contains("至少连接4个点，请重新绘制"));
        // The same five-cell pattern is drawn twice, once to set it and once to confirm it. It is
        // stored as the cell indices in order, "01246".
        draw(gesture, 0, 1, 2, 4, 6);
        draw(gesture, 0, 1, 2, 4, 6);
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("01246", YiboPreference.instance(app).getGesturePwd());

        // 回到后台再打开：先验证手势
        setting.pause().stop();
        // Stopping both activities and then building a fresh settings screen counts as a return to
        // the foreground, so the pattern check screen is started.
        settings.pause().stop();
        Activity again = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        Activity checking = AppRun.open(AppRun.nextStarted(again));
        assertTrue(checking instanceof DefaultPatternCheckingActivity);
        // Four cells that differ from the saved pattern cost one attempt, and the remaining count
        // is shown.
        draw(checking, 0, 1, 2, 5);
        assertTrue(AppRun.texts(checking).contains("手势密码错误，还可以再输入4次"));
        draw(checking, 0, 1, 2, 4, 6);
        // Drawing the saved pattern passes the check and finishes the check screen.
        assertTrue(checking.isFinishing());
        // 设置留在单例里，清掉以免之后的启动先被要求验证手势
        YiboPreference.instance(app).saveGesturePwd("");
    }

    /** 在手势格子上依次划过 cells(3x3，从左上角起) */
    private static void draw(Activity activity, int... cells) {
        // The grid is a square with side equal to the smaller view dimension, centred in the view.
        // Column is c % 3 and row is c / 3, with each touch at a cell centre. For cell 4 in a
        // 900x1200 view: cell = 300, left = 0, top = 150, so x = 450 and y = 600.
        View locker = activity.findViewById(R.id.patternLockerView);
        // Until layout the width is 0, which would make cell zero and put every touch at one
        // point.
        AppRun.idleUntil("手势格子", () -> locker.getWidth() > 0);
        float cell = Math.min(locker.getWidth(), locker.getHeight()) / 3f;
        float left = (locker.getWidth() - cell * 3) / 2f;
        float top = (locker.getHeight() - cell * 3) / 2f;
        // The loop runs cells.length + 1 times: DOWN on the first cell, MOVE on each later cell,
        // then UP on the last cell again because the index is clamped.
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            locker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    left + cell * (c % 3 + 0.5f), top + cell * (c / 3 + 0.5f), 0));
        }
    }

    private static EditText field(ViewGroup fields, int index) {
        // Each configured row holds its own input with id value; ids are looked up inside the row,
        // not the activity.
        return fields.getChildAt(index).findViewById(R.id.value);
    }

    private static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
