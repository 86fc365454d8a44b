/*
 * Sets per-item offsets on a RecyclerView. Spacing is split between neighbors, and the outer edges
 * get full spacing only when includeEdge is set. The axis is horizontal for a horizontal
 * LinearLayoutManager and vertical otherwise.
 */
package com.lansanex.yiboapp.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目之间留出固定间距；includeEdge 时列表的首尾和两侧也留出同样的间距
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeEdge;

    public SpacingItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets set.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        int start = position == 0 ? (includeEdge ? spacing : 0) : spacing / 2;
        // The two halves add up to one spacing: with spacing 9 and no edges, item 0 gets 0 and 5,
        // a middle item gets 4 and 5, and the last gets 4 and 0, so each gap is 5 + 4 = 9.
        int end = position == count - 1 ? (includeEdge ? spacing : 0) : spacing - spacing / 2;
        int side = includeEdge ? spacing : 0;
        if (horizontal) {
            outRect.set(start, side, end, side);
        } else {
            outRect.set(side, start, side, end);
        }
    }
}
