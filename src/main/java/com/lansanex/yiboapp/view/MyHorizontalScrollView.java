/*
 * A horizontal scroll view that reports every scroll-position change to an optional listener,
 * passing itself along with the new and previous x/y offsets.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    private HorizontalScrollViewListener horizontalScrollViewListener;

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass handling runs first, and the listener is called afterwards. The null
        // check means no listener is needed.
        super.onScrollChanged(l, t, oldl, oldt);
        if (horizontalScrollViewListener != null) {
            horizontalScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setHorizontalScrollViewListener(
            HorizontalScrollViewListener horizontalScrollViewListener) {
        this.horizontalScrollViewListener = horizontalScrollViewListener;
    }

    /**
     * Package-private, so only types in this package can implement it and register it.
     */
    interface HorizontalScrollViewListener {
        void onScrollChanged(MyHorizontalScrollView scrollView,
                             int x, int y, int oldx, int oldy);
    }
}
