/*
 * Adds paged load-more to SwipeRefreshLayout. The first RecyclerView found among the added
 * children gets a scroll listener. When that list cannot scroll further down, checkLoadMore calls
 * onPullupLoadMore only if three conditions hold: the data count is positive, it is a whole
 * multiple of pageSize, and it differs from the count at the previous trigger. isLoadingMore
 * blocks repeat calls until the caller reports onRefreshComplete. A pull-down refresh resets the
 * remembered count. setmRefreshListener must be called before either callback can fire.
 */
package com.simon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.simon.view.loadmore.LoadMoreRecyclerAdapter;

/**
 * 下拉刷新 + 上拉加载更多：里面的列表滑到底部、且最后一次加载的是整页数据时，回调加载下一页
 */
public class SwipeRefreshLayoutExtend extends SwipeRefreshLayout {

    private static final int DEFAULT_PAGE_SIZE = 30;

    public interface onRefrshListener {
        /** 下拉刷新 */
        void onPullDownRefresh();

        /** 上拉加载更多 */
        void onPullupLoadMore();
    }

    private onRefrshListener mRefreshListener;
    private RecyclerView recyclerView;
    private int pageSize = DEFAULT_PAGE_SIZE;
    private boolean needPullUpLoadMore = true;
    /**
     * Set when load-more fires and cleared only by onRefreshComplete. Callers must call that after
     * every load, failed ones included, or load-more stays blocked.
     */
    private boolean isLoadingMore = false;
    /** 上次触发加载更多时的数据条数，数据没有增加说明没有更多了 */
    private int countAtLastLoadMore = -1;

    private final RecyclerView.OnScrollListener loadMoreScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // Only downward drags are checked here. The idle-state check below also covers a list
            // that came to rest at the bottom.
            if (dy > 0) {
                checkLoadMore();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkLoadMore();
            }
        }
    };

    public SwipeRefreshLayoutExtend(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmRefreshListener(onRefrshListener listener) {
        this.mRefreshListener = listener;
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared so that after a refresh the first page can trigger load-more again, even
                // when it has the same count as before.
                countAtLastLoadMore = -1;
                if (mRefreshListener != null) {
                    mRefreshListener.onPullDownRefresh();
                }
            }
        });
    }

    /**
     * 每页条数，用来判断是否还有下一页
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setNeedPullUpLoadMore(boolean needPullUpLoadMore) {
        this.needPullUpLoadMore = needPullUpLoadMore;
    }

    public void setNeedPullDownRefresh(boolean needPullDownRefresh) {
        // Disabling only turns off the pull gesture; load-more depends on the list's scroll
        // listener and keeps working.
        setEnabled(needPullDownRefresh);
    }

    /**
     * 刷新或加载更多的请求结束
     */
    public void onRefreshComplete() {
        setRefreshing(false);
        isLoadingMore = false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only the first RecyclerView is wired. The search runs as each direct child is added, so
        // the list must already be inside that child at that moment.
        if (recyclerView == null) {
            RecyclerView found = findRecyclerView(child);
            if (found != null) {
                recyclerView = found;
                recyclerView.addOnScrollListener(loadMoreScrollListener);
            }
        }
    }

    private void checkLoadMore() {
        if (!needPullUpLoadMore || mRefreshListener == null || isLoadingMore || isRefreshing()
                || recyclerView == null || recyclerView.canScrollVertically(1)) {
            return;
        }
        int count = getDataCount();
        // With pageSize 30 and 60 items, load-more fires and 60 is remembered. If the next page
        // brings 20 items, 80 is not a multiple of 30, so loading stops. If it brings none, the
        // count is still 60, which equals the remembered count, so loading stops. A pageSize of 0
        // or less skips the multiple test.
        if (count <= 0 || (pageSize > 0 && count % pageSize != 0) || count == countAtLastLoadMore) {
            return;
        }
        countAtLastLoadMore = count;
        isLoadingMore = true;
        mRefreshListener.onPullupLoadMore();
    }

    /**
     * 列表里的数据条数(不算头部和尾部)
     */
    private int getDataCount() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        if (adapter instanceof LoadMoreRecyclerAdapter) {
            // For the wrapping adapter, headers and footers are left out, so a footer row does not
            // break the whole-page test.
            return ((LoadMoreRecyclerAdapter) adapter).getItemCountHF();
        }
        return adapter.getItemCount();
    }

    /**
     * Depth-first search that returns the first RecyclerView reached, including the view itself.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
