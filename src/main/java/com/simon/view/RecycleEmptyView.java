/*
 * A RecyclerView that switches between itself and a supplied empty view according to its adapter's
 * item count. setAdapter moves a private data observer from the old adapter to the new one.
 * Insert, remove and full-change notifications then re-check, but only while the list is not GONE.
 * setAdapter and setEmptyView may be called in either order, since each re-checks once both are
 * present.
 */
package com.simon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可设置空视图的 RecyclerView：列表没有数据时显示空视图并隐藏列表(INVISIBLE：仍按布局量出宽高)。
 * 界面自己把列表设成 GONE(如切到另一页)时，数据变化不再把它显示出来。
 */
public class RecycleEmptyView extends RecyclerView {

    private View emptyView;

    /**
     * Range-changed and moved events keep the item count the same, so only full changes, inserts
     * and removals are observed.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfShown();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfShown();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfShown();
        }
    };

    public RecycleEmptyView(Context context) {
        super(context);
    }

    public RecycleEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // This direct call bypasses the GONE guard, so setting an adapter makes a GONE list
        // VISIBLE or INVISIBLE again.
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    /**
     * 按列表是否有数据切换列表和空视图的显示
     */
    public void checkIfEmpty() {
        Adapter adapter = getAdapter();
        // Until both an empty view and an adapter exist, nothing is toggled and the layout's
        // visibilities stay as they are.
        if (emptyView == null || adapter == null) {
            return;
        }
        boolean empty = adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? INVISIBLE : VISIBLE);
    }

    /** 数据变化时：界面藏起的列表(GONE)不动 */
    private void checkIfShown() {
        // A list the screen set to GONE stays GONE through data changes; only an explicit
        // checkIfEmpty shows it again.
        if (getVisibility() != GONE) {
            checkIfEmpty();
        }
    }
}
