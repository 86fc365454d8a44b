/*
 * A RecyclerView that registers itself with its PullExtendLayout as the scroll target on each
 * touch-down. The layout then asks this list whether it can still scroll up before it takes over a
 * downward drag.
 */
package com.lansanex.yiboapp.view.pullextend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在 PullExtendLayout 里的列表：列表滚到顶后继续下拉，交给 PullExtendLayout 展开头部
 */
public class ExtendRecyclerView extends RecyclerView {

    private PullExtendLayout pullExtendLayout;

    public ExtendRecyclerView(Context context) {
        this(context, null);
    }

    public ExtendRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Until this is set, touches register nothing, and the layout's pull check sees either no
     * target or an earlier one.
     */
    public void setmPullExtendLayout(PullExtendLayout pullExtendLayout) {
        this.pullExtendLayout = pullExtendLayout;
    }

    /**
     * 手指按下时告诉 PullExtendLayout 当前操作的是这个列表，它据此判断列表是否已在顶部
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && pullExtendLayout != null) {
            pullExtendLayout.setScrollTarget(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
