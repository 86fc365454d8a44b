/*
 * Application-wide lifecycle callback that shows the float ball when any activity resumes and
 * hides it when one pauses. It also keeps a count of resumed activities. The other lifecycle
 * callbacks are left empty.
 */
package com.lansanex.yiboapp.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lansanex.yiboapp.view.floatball.FloatBallManager;

public class ActivityLifeCycleListener implements Application.ActivityLifecycleCallbacks {

    private FloatBallManager mFloatballManager;
    /**
     * Number of activities currently resumed. It rises on each resume and falls on each pause, so
     * it should stay at 0 or above.
     */
    private int resumed;

    public ActivityLifeCycleListener(FloatBallManager floatballManager) {
        this.mFloatballManager = floatballManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
        // When switching from activity A to activity B, Android pauses A before it resumes B. The
        // ball is hidden and then shown again, so it ends up visible.
        setFloatballVisible(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        --resumed;
        setFloatballVisible(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Does nothing when the constructor was given a null manager.
     */
    private void setFloatballVisible(boolean isVisible) {
        if(mFloatballManager != null) {
            if(isVisible) {
                mFloatballManager.show();
            } else {
                mFloatballManager.hide();
            }
        }
    }

    /**
     * True while at least one activity is resumed.
     */
    private boolean isApplicationInForeground() {
        return resumed > 0;
    }

}
