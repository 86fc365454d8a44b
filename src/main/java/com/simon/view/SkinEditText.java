/*
 * An AppCompatEditText that registers its layout's textColor and drawableLeft resources with the
 * enclosing skin activity when it is constructed. When built in code there are no attributes, so
 * nothing is registered.
 */
package com.simon.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 文字颜色和左边图标跟随皮肤的输入框：布局里写的这些属性在换肤时随皮肤刷新
 */
public class SkinEditText extends AppCompatEditText {

    public SkinEditText(Context context) {
        this(context, null);
    }

    public SkinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        SkinAttrs.register(this, attrs, "textColor", "drawableLeft");
    }
}
