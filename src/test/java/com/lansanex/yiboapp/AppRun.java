/*
 * Shared static helpers for the launcher and the tests. server and site hold the one running stub,
 * which is restarted only when a different site is asked for; every call re-points both the system
 * property and Urls.BASE_URL at it. idleUntil polls the main looper in real time, while advance
 * moves the looper clock. texts, find and click walk the view tree depth-first. login and
 * loadConfig send a request through the app's own code and block in idleUntil until their callback
 * sets a flag.
 */
package com.lansanex.yiboapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.LoginResult;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.stub.YiboServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;

/**
 * 启动器与测试共用的宿主部分：在本机起服务器替身(stubs/server)并让 app 指向它，推进主线程直到
 * 应答到达，打开 app 所启动的下一个界面，收集界面上看得到的文字，用替身的账号登录。
 */
public final class AppRun {

    /** 替身数据里的账号 */
    public static final String ACCOUNT = "demo01";
    /**
     * Password for ACCOUNT in the stub data.
     */
    public static final String PASSWORD = "a123456";

    /**
     * Null until the first server() call; stopped and replaced whenever a different site is
     * requested.
     */
    private static YiboServer server;
    /** 替身所答的站点：stubs/server 下的覆盖目录名，null 为只用 stubs/server/data */
    private static String site;

    private AppRun() {
    }

    /** 起服务器替身(每个类加载器一个)，系统属性 yibo.base.url 指向它 */
    public static synchronized YiboServer server() {
        // Passes the current site, so this overload never causes a restart.
        return server(site);
    }

    /**
     * 起答 site 站点的服务器替身：stubs/server/data 之上覆盖 stubs/server/site(如 currency 开了币种、
     * maintenance 维护中；null 不覆盖)；已起的替身答的是别的站点时重起
     */
    public static synchronized YiboServer server(String site) {
        // Objects.equals treats two null sites as equal, so the base-data-only stub is reused.
        if (server != null && !Objects.equals(site, AppRun.site)) {
            server.stop();
            server = null;
        }
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port; the address actually used comes back
                // through baseUrl().
                server = YiboServer.start(Paths.get("stubs/server/data"),
                        site == null ? null : Paths.get("stubs/server", site), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Recorded only after a successful start, so a failed start leaves the old site value.
            AppRun.site = site;
        }
        // Re-applied on every call, even when the server is reused, because other tests overwrite
        // the property and the field.
        System.setProperty(Urls.BASE_URL_PROPERTY, server.baseUrl());
        Urls.BASE_URL = server.baseUrl();
        return server;
    }

    /** 替身收到的、路径里含 path 的请求 */
    public static List<String> requests(String path) {
        // Matching is by plain substring, so a request matches when the path text appears anywhere
        // in the recorded line.
        List<String> found = new ArrayList<>();
        for (String request : server().requests()) {
            if (request.contains(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** 推进主线程(应答在工作线程取得后回到主线程)，直到 done 成立；30 秒(负载重的机器上)不成立就失败 */
    public static void idleUntil(String what, BooleanSupplier done) {
        // The deadline is wall-clock time; the looper clock is not moved here.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // idle() runs only the tasks already due, without moving the looper clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("等不到: " + what);
            }
            try {
                // Gives worker threads real time to finish and post their responses back to the
                // main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** 主线程时钟前进 ms(计时器、延时任务) */
    public static void advance(long ms) {
        // idleFor moves the looper clock forward by ms and runs every task that falls due on the
        // way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** activity 启动的下一个界面，没有时为 null */
    public static Intent nextStarted(Activity activity) {
        // Each started intent is returned once, because Robolectric removes it from the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** 像系统那样创建并显示 intent 所指的界面 */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // Needs an explicit component; an intent without one fails with a NullPointerException
            // here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** 界面上看得到的文字，按视图顺序 */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so none of its children's text is
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text that is only whitespace is dropped, and other text is stored trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** root 之下显示 text 的文字视图，没有时为 null */
    public static View find(View root, String text) {
        // Needs an exact match of the whole text, not trimmed, and returns the first match in
        // depth-first order, including views that are not visible.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 点显示 text 的视图(或它有点击监听的最近一层)，没有可点的就失败 */
    public static void click(View root, String text) {
        View view = find(root, text);
        // Climbs to the nearest ancestor with a click listener, so a label inside a clickable cell
        // clicks the cell.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            // The failure message lists the visible text to show what the screen held instead.
            throw new AssertionError("没有可点的 " + text + ": " + texts(root));
        }
        view.performClick();
    }

    /** 像启动页那样取站点配置并存下 */
    public static void loadConfig(Context context) {
        boolean[] done = new boolean[1];
        // The request goes to whatever Urls points at now, so server() or login must have run
        // first.
        HttpUtil.get(context, "/native/config.do", null, false, result -> {
            YiboPreference.instance(context).saveConfig(result.getContent());
            done[0] = true;
        });
        idleUntil("站点配置", () -> done[0]);
    }

    /** 用替身的账号登录，像自动登录那样记下会话与账号 */
    public static void login(Context context) {
        // Makes sure the stub is running and Urls points at it before the login request is sent.
        server();
        boolean[] done = new boolean[1];
        UsualMethod.actionLogin(context, ACCOUNT, PASSWORD, null, null, null, result -> {
            if (!result.isSuccess()) {
                // Thrown on the main looper inside the callback, so it surfaces through
                // idleUntil's idle() call.
                throw new AssertionError("登录失败: " + result.getMsg());
            }
            YiboPreference preference = YiboPreference.instance(context);
            LoginResult login = new Gson().fromJson(result.getContent(), LoginResult.class);
            // The session token is taken from the reply's accessToken, while the account details
            // come from the parsed content.
            preference.setToken(result.getAccessToken());
            preference.setLoginState(true);
            preference.setAccountMode(login.getAccountType());
            preference.setAccount(login.getAccount());
            done[0] = true;
        });
        idleUntil("登录", () -> done[0]);
    }
}
