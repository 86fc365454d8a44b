/*
 * Holds the item list and a LayoutInflater for subclasses that create and bind the rows. mList is
 * never null after construction or setList. When an OnItemEventListener is set, onBindViewHolder
 * gives each bound row click and long-click handlers that forward the holder to it, unless the row
 * already has its own. The data mutators notify RecyclerView after changing the list.
 */
package com.simon.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器基类：持有数据和 LayoutInflater，子类创建并绑定条目；
 * 条目的点击/长按交给外层(如 LoadMoreRecyclerAdapter)设置的监听处理
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 条目点击/长按的回调
     */
    public interface OnItemEventListener {
        void onItemClick(RecyclerView.ViewHolder holder);

        boolean onItemLongClick(RecyclerView.ViewHolder holder);
    }

    protected Context ctx;
    protected LayoutInflater mInflater;
    protected List<T> mList;
    private OnItemEventListener itemEventListener;
    /** 列表的显示状态开关，由界面设置、子类绑定时读取(如是否显示下级的用户名) */
    private boolean status;

    public BaseRecyclerAdapter(Context ctx) {
        this(ctx, null);
    }

    public BaseRecyclerAdapter(Context ctx, List<T> list) {
        this.ctx = ctx;
        this.mInflater = LayoutInflater.from(ctx);
        // The caller's list is kept as is, not copied, so later calls such as addAll change that
        // same list.
        this.mList = list != null ? list : new ArrayList<T>();
    }

    /**
     * 条目没有自己的点击/长按处理时，交给 OnItemEventListener
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Without a listener no handlers are installed, which is why setOnItemEventListener
        // rebinds every row.
        if (itemEventListener == null) {
            return;
        }
        // A row whose subclass set its own click handler keeps it; otherwise the handler is
        // installed once and survives rebinds.
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so clearing the listener later disables handlers that
                    // are already installed.
                    if (itemEventListener != null) {
                        itemEventListener.onItemClick(holder);
                    }
                }
            });
        }
        // setOnLongClickListener makes the view long-clickable, so this check also stops the
        // handler being set again on rebind.
        if (!holder.itemView.isLongClickable()) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns false when no listener is set, leaving the long press unconsumed.
                    return itemEventListener != null && itemEventListener.onItemLongClick(holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<T> getList() {
        // The live list, not a copy; after changing it the caller must call a notify method.
        return mList;
    }

    /**
     * 替换数据并刷新
     */
    public void setList(List<T> list) {
        this.mList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /**
     * 追加数据并刷新
     */
    public void addAll(Collection<? extends T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        // Notifies even when list is null.
        notifyDataSetChanged();
    }

    /**
     * 清空数据并刷新
     */
    public void removeAll() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * 移除一条数据并刷新
     */
    public void remove(T item) {
        // indexOf matches by equals and takes the first match; an item not in the list changes
        // nothing.
        int index = mList.indexOf(item);
        if (index >= 0) {
            mList.remove(index);
            // Uses the old index, so RecyclerView can animate only that row.
            notifyItemRemoved(index);
        }
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        // Refreshes only on a real change.
        if (this.status != status) {
            this.status = status;
            notifyDataSetChanged();
        }
    }

    public T getItemData(int position) {
        // Out-of-range positions, e.g. -1 or size, give null instead of an exception.
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    public void setOnItemEventListener(OnItemEventListener listener) {
        this.itemEventListener = listener;
        // Rebinding all rows makes onBindViewHolder install the handlers on views that were
        // already bound.
        notifyDataSetChanged();
    }
}
