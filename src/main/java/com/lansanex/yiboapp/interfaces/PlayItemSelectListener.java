/*
 * Receives the clicked View, so the handler can tell which play item was picked.
 */
package com.lansanex.yiboapp.interfaces;

import android.view.View;

/**
 * 选择水果机玩法
 */
public interface PlayItemSelectListener {
    void onViewClick(View view);
}
