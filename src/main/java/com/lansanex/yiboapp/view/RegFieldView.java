/*
 * Horizontal LinearLayout with its children centred vertically; it adds no behaviour beyond those
 * two settings.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 注册页的一个输入项：名称、输入框、验证码图片等横向排成一行
 */
public class RegFieldView extends LinearLayout {

    public RegFieldView(Context context) {
        this(context, null);
    }

    public RegFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
