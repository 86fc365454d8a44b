/*
 * Click listener that passes a click on only when more than delayTime() milliseconds have gone by
 * since the last click. The timestamp lives in a static field on PeiLvFragmentNew, so all
 * instances share it.
 */
package com.lansanex.yiboapp.listener;

import android.view.View;

import com.lansanex.yiboapp.ui.bet.PeiLvFragmentNew;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - PeiLvFragmentNew.lastClickTime > delayTime()) {
            PeiLvFragmentNew.lastClickTime = currentTime;
            onNoDoubleClick(v);
        } else {
            // Rejected clicks also reset the timestamp. With a delay of 500, taps at 0, 400 and
            // 800 pass only the first, because each gap is measured from the previous tap.
            PeiLvFragmentNew.lastClickTime = currentTime;
        }
    }

    public abstract void onNoDoubleClick(View v);
    public abstract int delayTime();
}
