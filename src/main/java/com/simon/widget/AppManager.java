/*
 * Keeps one process-wide, lazily created stack of the activities passed to addActivity. The first
 * addActivity call registers a lifecycle callback on that activity's Application. From then on,
 * each destroy event reaches the inner callback class, which removes the activity from the same
 * stack that addActivity fills.
 */
package com.simon.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * Activity 栈管理：登记打开的界面，界面销毁时自动出栈
 */
public class AppManager {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();
    private boolean callbacksRegistered;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈
     */
    public void addActivity(Activity activity) {
        // The flag stops later calls from registering a second callback, which would otherwise run
        // the removal twice per destroy.
        if (!callbacksRegistered) {
            activity.getApplication().registerActivityLifecycleCallbacks(new StackCleaner());
            callbacksRegistered = true;
        }
        // Adding the same activity twice leaves a single entry.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 界面销毁时从栈里移除
     */
    private final class StackCleaner implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(Activity activity) {
            // This is the only place entries leave the stack.
            activityStack.remove(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
