/*
 * 代替第三方库 BaseRecyclerViewAdapterHelper 2.x 的 com.chad.library.adapter.base.BaseQuickAdapter
 * （仓库里只有包名不同的 3.x）：持有数据，用一个 item 布局为每条数据建 holder，交给 convert 绑定；
 * 头部 view 排在数据之前；没有数据时只显示 emptyView。
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the 2.x library, this adapter has no footer, load-more or animation support, so the only
 * rows are the header row, the data rows and the empty view.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = 0x00000111;
    private static final int EMPTY_VIEW = 0x00000555;

    private final int mLayoutResId;
    private final List<T> mData;
    private FrameLayout mEmptyLayout;
    private LinearLayout mHeaderLayout;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = mData.size();
        boolean wasEmptyView = isShowingEmptyView();
        mData.addAll(newData);
        if (wasEmptyView) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
        }
    }

    /**
     * 删除一条数据；删空时换成 emptyView
     */
    public void remove(int position) {
        mData.remove(position);
        if (isShowingEmptyView()) {
            notifyDataSetChanged();
            return;
        }
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    /**
     * 加一个头部 view，所有头部竖着排在同一个头部布局里
     */
    public int addHeaderView(View header) {
        boolean isNew = mHeaderLayout == null;
        if (isNew) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (isNew && !isShowingEmptyView()) {
            notifyItemInserted(0);
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        }
        mEmptyLayout.addView(emptyView, lp);
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return mEmptyLayout == null ? null : mEmptyLayout.getChildAt(0);
    }

    private boolean isShowingEmptyView() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, the count is exactly 1 and any header row is hidden; this
        // matches the library's default, where headers only stay beside the empty view once
        // setHeaderAndEmpty is turned on, and that switch does not exist here.
        return isShowingEmptyView() ? 1 : getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowingEmptyView()) {
            return EMPTY_VIEW;
        }
        return position < getHeaderLayoutCount() ? HEADER_VIEW : 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            ViewGroup oldParent = (ViewGroup) mEmptyLayout.getParent();
            if (oldParent != null) {
                oldParent.removeView(mEmptyLayout);
            }
            return createBaseViewHolder(mEmptyLayout);
        }
        if (viewType == HEADER_VIEW) {
            ViewGroup oldParent = (ViewGroup) mHeaderLayout.getParent();
            if (oldParent != null) {
                oldParent.removeView(mHeaderLayout);
            }
            return createBaseViewHolder(mHeaderLayout);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        return createBaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This always builds a plain BaseViewHolder and casts it to K, whereas the 2.x library
        // first tries to create the concrete K subclass by reflection.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType != EMPTY_VIEW && viewType != HEADER_VIEW) {
            convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }
}
