/*
 * Reports each scroll position change to one optional listener, after ScrollView has handled it.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollChangedView extends ScrollView {
    /**
     * Null means no one is notified; setting a new listener replaces the old one.
     */
    private ScrollViewListener scrollViewListener = null;

    public ScrollChangedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollChangedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangedView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // The listener gets new and old offsets, so it can compute the scroll delta itself.
            scrollViewListener.onScrollChanged(x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * 监听滚动
     */
    public interface ScrollViewListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }
}
