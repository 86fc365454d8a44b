/*
 * Text view that always reports itself focused, so scrolling that needs focus keeps running even
 * when another view holds the real input focus.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义跑马灯
 */
public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context) {
        super(context);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 跑马灯要运行起来，必须保证获取到焦点，跑马灯才能动，否则不会动。在自定义控件中写出返回继承TextView父类的方法即可
     */
    @Override
    public boolean isFocused() {
        return true;
    }

}
