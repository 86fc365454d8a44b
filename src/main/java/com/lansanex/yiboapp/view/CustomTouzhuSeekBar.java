/*
 * A slider that maps a rebate percentage to odds. setupLogic fixes the range: the SeekBar gets
 * rakeback*100 steps and its progress resets to 0, and the odds fall linearly from maxOdds at 0 to
 * minOdds at the end. Drags and the minus and plus buttons change the progress; both refresh the
 * two labels and notify the SeekbarChangeEvent listener. A reset through setupLogic only refreshes
 * the text. A subclass can pass its own layout, which must contain the same view ids.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lansanex.yiboapp.R;

import java.util.Locale;

/**
 * 投注页的返水拖动条：拖动（或点 -、+）选择返水比例，0 到 rakeback(%)；
 * 返水越多，赔率从最高赔率线性降到最低赔率。拖动时回调 SeekbarChangeEvent
 */
public class CustomTouzhuSeekBar extends FrameLayout {

    /**
     * 拖动条改变时的回调：最低赔率、最高赔率、当前赔率
     */
    public interface SeekbarChangeEvent {
        void onSeekbarChange(float minOdds, float maxOdds, float currentOdds);
    }

    /**
     * For example, a rakeback of 3.5 gives a max of 350, so one step is 0.01 percent.
     */
    private static final int STEPS_PER_PERCENT = 100;//每 1% 返水分 100 格，即 0.01% 一格

    private final TextView currentRate;
    private final TextView winText;
    private final SeekBar seekBar;

    private float rakeback;//最高返水(%)
    private float maxOdds;//不返水时的赔率
    private float minOdds;//返水最高时的赔率
    private boolean officialVersion = true;
    private SeekbarChangeEvent seekbarChangeEvent;

    public CustomTouzhuSeekBar(Context context) {
        this(context, null);
    }

    public CustomTouzhuSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.layout_custom_seekbar);
    }

    /**
     * The layout must contain current_rate, win_text, seekbar, click_cutdown and click_plus;
     * otherwise findViewById returns null and the setup below fails.
     */
    protected CustomTouzhuSeekBar(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        currentRate = findViewById(R.id.current_rate);
        winText = findViewById(R.id.win_text);
        seekBar = findViewById(R.id.seekbar);
        findViewById(R.id.click_cutdown).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveBy(-1);
            }
        });
        findViewById(R.id.click_plus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveBy(1);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                updateText();
                // Only user drags notify here. The buttons call setProgress, which reports
                // fromUser as false, so moveBy sends its own notification.
                if (fromUser && seekbarChangeEvent != null) {
                    seekbarChangeEvent.onSeekbarChange(minOdds, maxOdds, getCurrentOdds());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // The bar starts with an empty range, so it is disabled and shows 0 until setupLogic is
        // called with real values.
        setupLogic(0, 0, 0);
    }

    private void moveBy(int steps) {
        // The progress is clamped to 0..max, so a tap at either end changes nothing and fires no
        // callback.
        int progress = Math.max(0, Math.min(seekBar.getMax(), seekBar.getProgress() + steps));
        if (progress == seekBar.getProgress()) {
            return;
        }
        seekBar.setProgress(progress);
        if (seekbarChangeEvent != null) {
            seekbarChangeEvent.onSeekbarChange(minOdds, maxOdds, getCurrentOdds());
        }
    }

    /**
     * @param rakeback 最高返水(%)
     * @param maxOdds  不返水时的赔率
     * @param minOdds  返水最高时的赔率
     */
    public void setupLogic(float rakeback, float maxOdds, float minOdds) {
        this.rakeback = Math.max(0, rakeback);
        this.maxOdds = maxOdds;
        this.minOdds = minOdds;
        // A rakeback of 0 or below gives a max of 0; the bar is then disabled and the getters
        // return a 0 rebate and maxOdds.
        seekBar.setMax(Math.round(this.rakeback * STEPS_PER_PERCENT));
        // A setProgress call from code reports fromUser as false, so resetting the range fires no
        // listener callback.
        seekBar.setProgress(0);
        seekBar.setEnabled(this.rakeback > 0);
        updateText();
    }

    /**
     * 当前选择的返水(%)
     */
    public float getCurrentRateback() {
        if (seekBar.getMax() == 0) {
            return 0;
        }
        // For example, a rakeback of 2 gives a max of 200, and a progress of 50 gives 0.5 percent.
        return rakeback * seekBar.getProgress() / seekBar.getMax();
    }

    /**
     * 当前返水下的赔率
     */
    public float getCurrentOdds() {
        if (seekBar.getMax() == 0) {
            return maxOdds;
        }
        // For example, maxOdds 1.98, minOdds 1.9 and a progress of 50 out of 200 give 1.98 - 0.08
        // * 0.25 = 1.96.
        return maxOdds - (maxOdds - minOdds) * seekBar.getProgress() / seekBar.getMax();
    }

    public void setSeekbarChangeEvent(SeekbarChangeEvent seekbarChangeEvent) {
        this.seekbarChangeEvent = seekbarChangeEvent;
    }

    /**
     * 官方玩法显示“返点”，信用玩法显示“返水”
     */
    public void setOfficialVersion(boolean officialVersion) {
        this.officialVersion = officialVersion;
        updateText();
    }

    /**
     * 显示/隐藏右侧的奖金(赔率)
     */
    public void switchAwardTV(boolean show) {
        winText.setVisibility(show ? VISIBLE : GONE);
    }

    private void updateText() {
        // Shows the rebate with two decimals and the odds with three, for example 返点0.50% and
        // 奖金1.960.
        currentRate.setText(String.format(Locale.CHINA, "%s%.2f%%", officialVersion ? "返点" : "返水", getCurrentRateback()));
        winText.setText(String.format(Locale.CHINA, "奖金%.3f", getCurrentOdds()));
    }
}
