/*
 * Checks that an ACTION_UP landing on XEditText's right compound drawable calls the right-drawable
 * listener, passing the view itself.
 */
package com.lansanex.yiboapp.view;

import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XEditTextTest {

    @Test
    public void touchOnRightDrawableCallsRightListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        XEditText edit = new XEditText(activity);
        ColorDrawable right = new ColorDrawable();
        right.setBounds(0, 0, 40, 40);
        edit.setCompoundDrawables(null, null, right, null);
        // layout gives the view a 300 by 60 size without a measure pass, which the touch position
        // below depends on.
        edit.layout(0, 0, 300, 60);
        View[] clicked = new View[1];
        edit.setDrawableRightListener(view -> clicked[0] = view);

        long now = SystemClock.uptimeMillis();
        // x = 290 lies in the last 40 pixels of the 300 width (260 to 300), where the 40-wide
        // drawable sits. y = 30 is the middle of the 60 height.
        edit.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 290, 30, 0));

        assertSame(edit, clicked[0]);
    }
}
