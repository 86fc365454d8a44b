/*
 * A two-step screen that records a new gesture. The first valid pattern is held in firstPattern.
 * An identical second pattern is saved through YiboPreference and the screen closes. A different
 * second pattern sends the user back to step one. A pattern shorter than MIN_POINT_COUNT is
 * rejected at either step without losing the first one. When a gesture already exists, a top-bar
 * action saves an empty string, which the checking watcher treats as no gesture.
 */
package com.lansanex.yiboapp.view.gestureview;

import android.os.Bundle;
import android.text.TextUtils;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityPatternSettingBinding;

import java.util.List;

/**
 * 设置手势密码：连续两次划出相同的手势后保存；已设置时可以关闭
 */
public class DefaultPatternSettingActivity extends BaseDataActivity {
    /** 手势至少连接的点数 */
    private static final int MIN_POINT_COUNT = 4;

    private ActivityPatternSettingBinding binding;
    /** 第一次划出的手势，为空表示还没有划 */
    private String firstPattern;

    /**
     * 把手势(划过的格子序号)转成保存用的串
     */
    public static String patternToString(List<Integer> hitIndexList) {
        // Indices are joined with no separator, so [0,1,2,5] becomes "0125". The checking screen
        // compares against exactly this form.
        StringBuilder sb = new StringBuilder();
        for (Integer index : hitIndexList) {
            sb.append(index);
        }
        return sb.toString();
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_pattern_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("手势密码");
        binding = ActivityPatternSettingBinding.bind(contentView);
        binding.textMsg.setText("请绘制手势密码，至少连接" + MIN_POINT_COUNT + "个点");
        UsualMethod.updateUserHeader(this, binding.imageHead);
    }

    @Override
    protected void initListener() {
        // The switch-off action is added only if a gesture was already saved when the listeners
        // were set up.
        if (!TextUtils.isEmpty(YiboPreference.instance(this).getGesturePwd())) {
            topView.setRightText("关闭");
            topView.setRightListener(v -> {
                YiboPreference.instance(this).saveGesturePwd("");
                MyToast("手势密码已关闭");
                finish();
            });
        }
        binding.patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {
            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {
                binding.patternIndicatorView.updateState(hitIndexList, false);
            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
                onPatternComplete(hitIndexList);
            }

            @Override
            public void onClear(PatternLockerView view) {
                // After step one the indicator keeps showing the first pattern as a guide while
                // the user redraws. It is cleared only while no first pattern is held.
                if (firstPattern == null) {
                    binding.patternIndicatorView.updateState(null, false);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void onPatternComplete(List<Integer> hitIndexList) {
        // This check runs before anything else. A 3-point second attempt therefore leaves
        // firstPattern as it was.
        if (hitIndexList.size() < MIN_POINT_COUNT) {
            binding.patternLockerView.updateStatus(true);
            binding.textMsg.setText("至少连接" + MIN_POINT_COUNT + "个点，请重新绘制");
            return;
        }
        String pattern = patternToString(hitIndexList);
        if (firstPattern == null) {
            firstPattern = pattern;
            binding.patternIndicatorView.updateState(hitIndexList, false);
            binding.textMsg.setText("请再次绘制手势密码");
        } else if (firstPattern.equals(pattern)) {
            // Only a second drawing equal to the first reaches storage, and it is stored in the
            // patternToString form.
            YiboPreference.instance(this).saveGesturePwd(pattern);
            MyToast("手势密码设置成功");
            finish();
        } else {
            //两次不一致，重新设置
            firstPattern = null;
            binding.patternLockerView.updateStatus(true);
            // The mismatched pattern is shown in the error state. Because firstPattern is now
            // null, the next onClear wipes the indicator.
            binding.patternIndicatorView.updateState(hitIndexList, true);
            binding.textMsg.setText("与上次绘制的不一致，请重新绘制");
        }
    }
}
