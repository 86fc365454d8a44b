/*
 * Callback receiving the dialog and the button index when the confirm button is pressed.
 */
package com.lansanex.yiboapp.interfaces;

import android.content.DialogInterface;

public interface OnPositiveButtonClickListener {
    /**
     * 提示框点击确定
     */
    void onPositiveClick(DialogInterface dialog, int which);
}
