/*
 * An AppCompatTextView that registers its layout's textColor and drawableTop resources with the
 * enclosing skin activity when it is constructed. When built in code there are no attributes, so
 * nothing is registered.
 */
package com.simon.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字颜色和顶部图片跟随皮肤的 TextView(底部导航标签)：布局里写的这些属性在换肤时随皮肤刷新
 */
public class SkinTextView extends AppCompatTextView {

    public SkinTextView(Context context) {
        this(context, null);
    }

    public SkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SkinAttrs.register(this, attrs, "textColor", "drawableTop");
    }
}
