/*
 * A WheelView reel that handles touches only while enabled, so a disabled reel ignores finger
 * flings and moves only when code drives it.
 */
package com.lansanex.yiboapp.widget.tigermachine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.simon.widget.datapickdialog.view.WheelView;

/**
 * 老虎机的一个转轮：就是一个 WheelView，禁用(setEnabled(false))后不接受手指拨动，只随抽奖滚动
 */
public class SlotMachineView extends WheelView {

    public SlotMachineView(Context context) {
        super(context);
    }

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled declines the whole touch stream, so none of it reaches
        // the wheel.
        return isEnabled() && super.onTouchEvent(event);
    }
}
