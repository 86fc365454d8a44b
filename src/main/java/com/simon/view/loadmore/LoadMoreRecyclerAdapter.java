/*
 * Wraps a BaseRecyclerAdapter so one RecyclerView shows header views, then the wrapped data items,
 * then footer views, in a single position space. Positions below headers.size() are headers.
 * Positions at or past the header count plus the data count are footers, and all others map to
 * data by subtracting the header count. A data observer set up in the constructor forwards the
 * wrapped adapter's notifications shifted by the header count. Item events are mapped back to data
 * positions before reaching the listeners. Header and footer views live in FrameLayout holders and
 * move into whichever holder binds them.
 */
package com.simon.view.loadmore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.simon.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 包装 BaseRecyclerAdapter：可加头部/尾部视图，提供条目点击、长按回调。
 * 以 HF 结尾的方法里的位置和条数都只算数据条目(不含头部和尾部)
 */
public class LoadMoreRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A wrapped view type equal to either extreme int value would be taken for a header or footer.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    public interface OnItemClickListener {
        void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position);
    }

    private final BaseRecyclerAdapter adapter;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public LoadMoreRecyclerAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        // 被包装的适配器数据变化时同步刷新(位置加上头部数)
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // With 2 headers, a change at data 0 to 3 is reported at adapter positions 2 to 5.
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is forwarded as a full data-set change, so the whole list rebinds.
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // Each setter installs a fresh event listener on the wrapped adapter, replacing the
        // previous one. Both callbacks read the current fields, so setting one keeps the other
        // working.
        listenItemEvents();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
        listenItemEvents();
    }

    private void listenItemEvents() {
        adapter.setOnItemEventListener(new BaseRecyclerAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                int position = dataPosition(holder);
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(LoadMoreRecyclerAdapter.this, holder, position);
                }
            }

            @Override
            public boolean onItemLongClick(RecyclerView.ViewHolder holder) {
                int position = dataPosition(holder);
                if (onItemLongClickListener != null && position >= 0) {
                    onItemLongClickListener.onItemLongClick(LoadMoreRecyclerAdapter.this, holder, position);
                    // Reports true only when a long-click listener ran. Without one, or for a
                    // non-data row, it returns false.
                    return true;
                }
                return false;
            }
        });
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        // With 2 headers, a holder at adapter position 5 is data position 3. Footer positions map
        // to -1. Header positions, and NO_POSITION while a layout is pending, come out negative,
        // so callers reject them with the position >= 0 check.
        int position = holder.getAdapterPosition() - headers.size();
        return position < adapter.getItemCount() ? position : -1;
    }

    public void addHeader(View view) {
        if (!headers.contains(view)) {
            headers.add(view);
            // The new header is the last one, so its adapter position is the new header count
            // minus one.
            notifyItemInserted(headers.size() - 1);
        }
    }

    public void addFooter(View view) {
        if (!footers.contains(view)) {
            footers.add(view);
            // getItemCount already includes the new footer, so the last position is the one
            // inserted.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void removeFooter(View view) {
        int index = footers.indexOf(view);
        if (index >= 0) {
            footers.remove(index);
            // With 2 headers, 10 data items and footer index 1, adapter position 13 is removed.
            // The index is taken before removal, so the offset matches the old layout.
            notifyItemRemoved(headers.size() + adapter.getItemCount() + index);
        }
    }

    /**
     * 数据条数(不含头部和尾部)
     */
    public int getItemCountHF() {
        return adapter.getItemCount();
    }

    public void notifyDataSetChangedHF() {
        notifyDataSetChanged();
    }

    /**
     * @param position 数据位置(不含头部)
     */
    public void notifyItemChangedHF(int position) {
        // With 1 header, data position 0 refreshes adapter position 1.
        notifyItemChanged(position + headers.size());
    }

    @Override
    public int getItemCount() {
        return headers.size() + adapter.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        // The wrapped adapter is asked for its type by data position, not adapter position.
        return adapter.getItemViewType(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder starts as an empty full-width container; the actual header or footer view is
        // attached in onBindViewHolder.
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HeaderFooterHolder(container);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderFooterHolder) {
            // A footer index is the position minus the headers and the data count. With 2 headers
            // and 10 items, position 12 is footer 0.
            View view = isHeader(position) ? headers.get(position)
                    : footers.get(position - headers.size() - adapter.getItemCount());
            ((HeaderFooterHolder) holder).bind(view);
            return;
        }
        // The raw BaseRecyclerAdapter type makes this call unchecked, hence the suppression on the
        // method.
        adapter.onBindViewHolder(holder, position - headers.size());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // 头部和尾部占满一行
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // The grid's existing lookup is kept and wrapped, so data rows keep their span sizes
            // at data-relative positions.
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position) || isFooter(position)) {
                        // Headers and footers take the full span count, so each fills a row of its
                        // own.
                        return grid.getSpanCount();
                    }
                    // Without an earlier lookup, each data item takes one span.
                    return inner != null ? inner.getSpanSize(position - headers.size()) : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid, span is set when the holder is attached, since only then do its
        // layout params belong to that manager.
        if (holder instanceof HeaderFooterHolder && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    private boolean isHeader(int position) {
        return position < headers.size();
    }

    private boolean isFooter(int position) {
        return position >= headers.size() + adapter.getItemCount();
    }

    /**
     * 头部/尾部的容器：绑定时把视图从原来的父布局移过来
     */
    private static final class HeaderFooterHolder extends RecyclerView.ViewHolder {
        HeaderFooterHolder(FrameLayout itemView) {
            super(itemView);
        }

        /**
         * A view can have only one parent. Headers share one view type and holders are recycled,
         * so a header may still sit in another holder or in its original layout. It is detached
         * from there, and this container's previous view is cleared. Rebinding the same view is a
         * no-op.
         */
        void bind(View view) {
            FrameLayout container = (FrameLayout) itemView;
            if (view.getParent() == container) {
                return;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.removeAllViews();
            container.addView(view);
        }
    }
}
