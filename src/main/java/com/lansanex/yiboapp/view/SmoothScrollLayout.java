/*
 * Self-scrolling text list. A posted task moves an inner RecyclerView up 2px every 30ms. Its
 * adapter reports a huge item count and indexes the data modulo its size, so the text cycles
 * without end. Scrolling runs only while the view is attached and has data, and setData, attaching
 * and detaching all share one start and stop path. Touches are intercepted, so the user cannot
 * drag the list.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.databinding.ItemSmoothScrollBinding;
import com.lansanex.yiboapp.databinding.LayoutSmoothScrollBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖名单之类的文字列表，循环地向上平滑滚动
 */
public class SmoothScrollLayout extends FrameLayout {

    private static final long SCROLL_PERIOD = 30;//每次滚动间隔(ms)
    private static final int SCROLL_STEP = 2;//每次滚动的像素

    private final LayoutSmoothScrollBinding binding;
    /**
     * Holds its own copy of the strings, so later changes to the caller's list do not reach the
     * adapter.
     */
    private final List<String> data = new ArrayList<>();
    private final NewsAdapter adapter = new NewsAdapter();
    private boolean scrolling;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            binding.rvNews.scrollBy(0, SCROLL_STEP);
            postDelayed(this, SCROLL_PERIOD);
        }
    };

    public SmoothScrollLayout(Context context) {
        this(context, null);
    }

    public SmoothScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutSmoothScrollBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(context));
        binding.rvNews.setAdapter(adapter);
    }

    /**
     * 设置要滚动显示的文字并开始滚动
     */
    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        adapter.notifyDataSetChanged();
        startScroll();
    }

    private void startScroll() {
        // Removing any pending post first keeps at most one scroll task queued, however many times
        // setData is called.
        removeCallbacks(scrollTask);
        // Calling setData before the view is attached only stores the data; onAttachedToWindow
        // starts the scrolling later.
        scrolling = !data.isEmpty() && isAttachedToWindow();
        if (scrolling) {
            postDelayed(scrollTask, SCROLL_PERIOD);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        scrolling = false;
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    /**
     * 只随数据自动滚动，不接受手指滑动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every touch to this layout instead of the RecyclerView, so the list
        // cannot be dragged or flung.
        return true;
    }

    private class NewsAdapter extends RecyclerView.Adapter<NewsHolder> {

        @NonNull
        @Override
        public NewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewsHolder(ItemSmoothScrollBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewsHolder holder, int position) {
            // The modulo maps the endless position back into the data; for example, with 3
            // strings, position 7 shows data[1].
            holder.binding.content.setText(data.get(position % data.size()));
        }

        /**
         * 有数据时条目数取很大，按序号取余循环显示
         */
        @Override
        public int getItemCount() {
            // An empty list reports 0 items, so the modulo in onBindViewHolder never divides by
            // zero.
            return data.isEmpty() ? 0 : Integer.MAX_VALUE;
        }
    }

    private static class NewsHolder extends RecyclerView.ViewHolder {
        final ItemSmoothScrollBinding binding;

        NewsHolder(ItemSmoothScrollBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
