/*
 * startUntil starts the stub server, builds StartupActivity, advances the clock past
 * BuildConfig.startup_time and answers the last permission request. It then repeatedly takes the
 * next intent the current screen started, opens it and prints its text. It stops when the target
 * class is reached or after MAX_SCREENS hops. start() casts the result to MainActivity, so it
 * throws ClassCastException if the loop ran out before reaching it.
 */
package com.lansanex.yiboapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lansanex.yiboapp.ui.MainActivity;
import com.lansanex.yiboapp.ui.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/**
 * 启动器：做宿主(Android)的那部分，在 Robolectric 里从桌面图标启动 app。
 * 起服务器替身并让 app 指向它，创建 StartupActivity，时钟走过启动页计时，同意它请求的权限，
 * 跟着它启动的界面走到 MainActivity，打印每个界面看得到的文字和替身收到的请求。
 * 运行：mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /** 启动页计时之后，最多跟着走几个界面 */
    private static final int MAX_SCREENS = 5;

    @Test
    public void launch() {
        start();
    }

    /** 从启动页走到主界面，返回主界面 */
    public static MainActivity start() {
        return (MainActivity) startUntil(MainActivity.class);
    }

    /** 从启动页跟着 app 启动的界面走，直到 screen 类的界面，返回它 */
    public static Activity startUntil(Class<? extends Activity> screen) {
        AppRun.server();
        Activity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        show(activity);
        // The extra 1000 ms makes sure the startup timer has fired even if it was scheduled a
        // little after setup.
        AppRun.advance(BuildConfig.startup_time + 1000L);
        // Only the last recorded permission request is answered; earlier requests from the same
        // screen are not replayed.
        grantRequestedPermissions(activity);
        for (int i = 0; i < MAX_SCREENS && !screen.isInstance(activity); i++) {
            Activity current = activity;
            Intent[] next = new Intent[1];
            // nextStarted removes each intent from the queue. An intent without a component goes
            // to skip, which prints it and returns false, so polling continues and looks at the
            // following intent. No own-app screen within 30 s fails the test.
            AppRun.idleUntil(current.getClass().getSimpleName() + " 启动下一个界面",
                    () -> (next[0] = AppRun.nextStarted(current)) != null && next[0].getComponent() != null
                            || next[0] != null && skip(next[0]));
            activity = AppRun.open(next[0]);
            show(activity);
        }
        // Lets the final screen's delayed work run for one more second before its text is printed.
        AppRun.advance(1000L);
        show(activity);
        System.out.println("== 替身收到的请求");
        for (String request : AppRun.server().requests()) {
            System.out.println(request);
        }
        return activity;
    }

    /** 像系统那样：界面请求的权限由用户同意，结果交回界面 */
    private static void grantRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        // Granting on the application makes later permission checks pass; the result is then
        // delivered to the activity as the system would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** app 启动的不是它自己的界面(系统或别的 app)：只打印 */
    private static boolean skip(Intent intent) {
        System.out.println("== (不是本 app 的界面) " + intent);
        // Returning false keeps idleUntil polling for a screen of this app.
        return false;
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : AppRun.texts(activity)) {
            System.out.println("  " + text);
        }
    }
}
