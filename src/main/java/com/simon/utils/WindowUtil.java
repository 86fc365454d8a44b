/*
 * Hides the soft keyboard for an Activity's focused view or for a given view, and hides it when a
 * press lands outside the focused EditText. Every path ends in hideSoftInput(Context, View), which
 * asks the InputMethodManager to close the keyboard tied to that view's window token.
 */
package com.simon.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的隐藏
 */
public class WindowUtil {

    private WindowUtil() {
    }

    /**
     * 隐藏当前界面弹出的软键盘
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still carries the window token, so the keyboard
            // can still be hidden.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(activity, view);
    }

    /**
     * 隐藏指定控件弹出的软键盘
     */
    public static void hideSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 点在当前获得焦点的输入框之外时隐藏软键盘(在 dispatchTouchEvent 的 ACTION_DOWN 里调用)
     */
    public static void hideKeyboard(MotionEvent event, View focusView, Context context) {
        // Only an EditText focus counts; for any other focused view, or a null one, the keyboard
        // is left as it is.
        if (focusView instanceof EditText && isTouchOutside(focusView, event)) {
            hideSoftInput(context, focusView);
        }
    }

    private static boolean isTouchOutside(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        // Compares raw screen coordinates with the view's on-screen rectangle, and the edges count
        // as inside. For a view at x 100 that is 200 wide, x 300 is inside and x 301 is outside.
        return x < location[0] || x > location[0] + view.getWidth()
                || y < location[1] || y > location[1] + view.getHeight();
    }
}
