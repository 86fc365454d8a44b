/*
 * Sets up process-wide state when the app starts: a static handle to itself, the utility and skin
 * libraries, a crash logger and an activity lifecycle watcher. The crash logger wraps whatever
 * default handler existed before, so a crash is first appended to a log file with its time and
 * then passed on.
 */
package com.lansanex.yiboapp.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.simon.widget.skinlibrary.loader.SkinManager;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.view.gestureview.DefaultPatternCheckingActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 应用入口：全局 Context、工具库与皮肤初始化、崩溃日志、手势密码锁
 */
public class YiboApplication extends Application {

    private static YiboApplication instance;

    public static Context getAppContext() {
        // instance is set only in onCreate, so calling this earlier throws NullPointerException.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        SkinManager.getInstance().init(this);
        initCrashHandler();
        //回到前台时，设置了手势密码则先验证
        registerActivityLifecycleCallbacks(new DefaultPatternCheckingActivity.GestureLockWatcher());
    }

    /**
     * 崩溃时把异常写进 log/crashDump.txt 并记下时间，下次进入主页时上传(MainActivity.crashUpload)
     */
    private void initCrashHandler() {
        // The previous handler is captured before it is replaced, so it can still be called
        // afterwards.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                String crashTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                File file = new File(com.lansanex.yiboapp.utils.Utils.createFilepath(
                        com.lansanex.yiboapp.utils.Utils.DIR_CATEGORY.LOG, "crashDump.txt"));
                // The file is opened in append mode, so each crash adds a time and thread line
                // plus a stack trace below the earlier ones.
                try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
                    writer.println(crashTime + " " + thread.getName());
                    throwable.printStackTrace(writer);
                }
                YiboPreference.instance(this).saveLastCrashTime(crashTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        });
    }
}
