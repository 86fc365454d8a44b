/*
 * Single callback given the view on which confirm was clicked.
 */
package com.lansanex.yiboapp.listener;

import android.view.View;

public interface OnClickConfirmListener {
    void onConfirmListener(View view);
}
