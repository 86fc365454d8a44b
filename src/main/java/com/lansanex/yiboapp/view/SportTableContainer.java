/*
 * Vertical LinearLayout that stacks its children top to bottom; it adds nothing beyond setting
 * that orientation.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 体育赛事条目里放各个盘口表格的容器，表格自上而下排列
 */
public class SportTableContainer extends LinearLayout {

    public SportTableContainer(Context context) {
        this(context, null);
    }

    public SportTableContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
