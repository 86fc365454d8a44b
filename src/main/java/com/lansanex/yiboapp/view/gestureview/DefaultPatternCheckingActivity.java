/*
 * A lock screen that keeps the app blocked until the saved gesture is drawn again, plus a
 * lifecycle watcher that opens it. The watcher counts started activities. When the count rises
 * from zero it sets the static sLocked again. The first non-exempt activity started after that
 * opens this screen, but only if a gesture is saved and the user is logged in. A matching pattern
 * calls unlock() and finishes the screen. After MAX_TRY_TIMES misses the pad is disabled and the
 * account check opens. sLocked is the state shared by the screen, the watcher and any caller of
 * unlock().
 */
package com.lansanex.yiboapp.view.gestureview;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityPatternCheckingBinding;
import com.lansanex.yiboapp.ui.CheckUserMessageActivity;

import java.util.List;

/**
 * 验证手势密码：划出保存的手势才能继续使用，次数用完后要验证账户信息
 */
public class DefaultPatternCheckingActivity extends BaseDataActivity {
    /** 最多可以尝试的次数 */
    private static final int MAX_TRY_TIMES = 5;
    /** 回到前台后还没有验证过手势 */
    private static boolean sLocked = true;

    private ActivityPatternCheckingBinding binding;
    /**
     * Counts down once per wrong pattern. The count belongs to the instance, so each new checking
     * screen starts again at MAX_TRY_TIMES.
     */
    private int leftTimes = MAX_TRY_TIMES;

    /**
     * 手势验证通过(或已改用账户验证)，本次回到前台不再验证
     */
    public static void unlock() {
        // This only clears the flag. GestureLockWatcher sets it back to true the next time the
        // started-activity count rises from zero.
        sLocked = false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_pattern_checking;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isShowTopView(false, false);
        binding = ActivityPatternCheckingBinding.bind(contentView);
        binding.textMsg.setText("请绘制手势密码");
        UsualMethod.updateUserHeader(this, binding.imageHead);
    }

    @Override
    protected void initListener() {
        // The account check opens on top without finishing this screen, so backing out of it
        // returns here.
        binding.tvForgetPassword.setOnClickListener(v -> startActivity(new Intent(this, CheckUserMessageActivity.class)));
        binding.patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {
            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {
                // While the user draws, the small indicator mirrors the hit cells in the normal,
                // non-error state.
                binding.patternIndicatorView.updateState(hitIndexList, false);
            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
                checkPattern(hitIndexList);
            }

            @Override
            public void onClear(PatternLockerView view) {
                binding.patternIndicatorView.updateState(null, false);
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void checkPattern(List<Integer> hitIndexList) {
        String saved = YiboPreference.instance(this).getGesturePwd();
        // The drawn cells are turned into the same joined-index form that
        // DefaultPatternSettingActivity saves. For example, cells 0, 4, 8, 5 give "0485", and the
        // two strings must be equal.
        if (saved.equals(DefaultPatternSettingActivity.patternToString(hitIndexList))) {
            unlock();
            finish();
            return;
        }
        // The count is decremented before the message is built, so the message shows the tries
        // left. The first miss goes from 5 to 4 and says 4. The fifth miss reaches 0 and takes the
        // else branch.
        leftTimes--;
        // Both the locker and the indicator show the wrong pattern in their error state.
        binding.patternLockerView.updateStatus(true);
        binding.patternIndicatorView.updateState(hitIndexList, true);
        if (leftTimes > 0) {
            binding.textMsg.setText("手势密码错误，还可以再输入" + leftTimes + "次");
        } else {
            //次数用完：验证账户信息后清除手势密码
            binding.textMsg.setText("手势密码错误次数过多，请验证账户信息");
            // With the pad disabled, the account check is the only way forward from this screen.
            binding.patternLockerView.setEnabled(false);
            startActivity(new Intent(this, CheckUserMessageActivity.class));
        }
    }

    /**
     * 未验证手势时不能返回到其他界面，只能退到后台
     */
    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing, so this screen is
        // still on top when the app returns.
        moveTaskToBack(true);
    }

    /**
     * 应用回到前台后，打开第一个界面时先验证手势密码(设置了手势且已登录时)
     */
    public static class GestureLockWatcher implements Application.ActivityLifecycleCallbacks {
        /**
         * This is the number of activities between onStart and onStop. Zero means no activity of
         * the app is visible.
         */
        private int startedCount;

        @Override
        public void onActivityStarted(Activity activity) {
            // The post-increment tests the old value, so only the start that takes the count from
            // 0 to 1 locks again, for example on return from the home screen.
            if (startedCount++ == 0) {
                sLocked = true;
            }
            // Exempt screens pass without touching sLocked, so the lock carries over to the next
            // ordinary screen that starts.
            if (!sLocked || isExempt(activity)) {
                return;
            }
            YiboPreference preference = YiboPreference.instance(activity);
            // With no saved gesture (it is empty after being switched off) or no login there is
            // nothing to check. The lock is cleared so later screens in this foreground stay skip
            // the check.
            if (TextUtils.isEmpty(preference.getGesturePwd()) || !preference.isLogin()) {
                sLocked = false;
                return;
            }
            // The screen being started stays underneath, and the checking screen sits on top of it
            // until it finishes on success.
            activity.startActivity(new Intent(activity, DefaultPatternCheckingActivity.class));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // This guard keeps the count from going below zero if a stop arrives whose start was
            // never counted.
            if (startedCount > 0) {
                startedCount--;
            }
        }

        /**
         * 启动页(桌面图标打开的界面)和手势/账户验证页本身不需要验证
         */
        private boolean isExempt(Activity activity) {
            Intent intent = activity.getIntent();
            // A launcher start is recognised by an intent with ACTION_MAIN and CATEGORY_LAUNCHER.
            // A null intent counts as not a launcher start.
            boolean isLauncher = intent != null && Intent.ACTION_MAIN.equals(intent.getAction())
                    && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
            return isLauncher
                    || activity instanceof DefaultPatternCheckingActivity
                    || activity instanceof DefaultPatternSettingActivity
                    || activity instanceof CheckUserMessageActivity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
