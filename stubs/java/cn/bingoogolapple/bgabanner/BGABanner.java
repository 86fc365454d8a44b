/*
 * 代替第三方库 BGABanner-Android 的 cn.bingoogolapple.bgabanner.BGABanner（仓库里只有基于旧 support 库的
 * bga-banner 2.1.7，app 用的是 AndroidX）。只写 app 调用到的部分：按 item 布局为每个 model 建一页，
 * 由 Adapter 填充，Delegate 响应点击，可自动轮播、可禁止手势滑动。
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {
    private final BannerPager mViewPager;
    private final TextView mTipTv;
    private final List<View> mViews = new ArrayList<>();
    private List<?> mModels = new ArrayList<>();
    private List<String> mTips;
    private Adapter mAdapter;
    private Delegate mDelegate;
    private boolean mAutoPlayAble = true;
    private int mAutoPlayInterval = 3000;
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int count = mViews.size();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                startAutoPlay();
            }
        }
    };

    /**
     * This stub reads none of the banner's own XML attributes from attrs, and it draws no page
     * indicator dots. The library reads its banner attributes there and shows indicator points.
     */
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new BannerPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });

        mTipTv = new TextView(context);
        mTipTv.setTextColor(Color.WHITE);
        mTipTv.setBackgroundColor(0x44000000);
        mTipTv.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        mTipTv.setPadding(padding * 2, padding, padding * 2, padding);
        mTipTv.setSingleLine(true);
        mTipTv.setVisibility(GONE);
        LayoutParams tipLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tipLp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mTipTv, tipLp);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        startAutoPlay();
    }

    public void setAutoPlayInterval(int autoPlayInterval) {
        mAutoPlayInterval = autoPlayInterval;
        startAutoPlay();
    }

    public void setAllowUserScrollable(boolean allowUserScrollable) {
        mViewPager.allowUserScroll = allowUserScrollable;
    }

    /**
     * 每个 model 用 layoutResId 生成一页
     *
     * @param layoutResId 每页的布局
     * @param models      每页的数据
     * @param tips        每页底部的提示文字，可为 null
     */
    public void setData(@LayoutRes int layoutResId, @Nullable List<?> models, @Nullable List<String> tips) {
        mModels = models == null ? new ArrayList<>() : models;
        mTips = tips;
        mViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mModels.size(); i++) {
            mViews.add(inflater.inflate(layoutResId, mViewPager, false));
        }
        mViewPager.setAdapter(new PageAdapter());
        showTip(0);
        startAutoPlay();
    }

    private void showTip(int position) {
        if (mTips != null && position < mTips.size()) {
            mTipTv.setText(mTips.get(position));
            mTipTv.setVisibility(VISIBLE);
        } else {
            mTipTv.setVisibility(GONE);
        }
    }

    private void startAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mAutoPlayAble && mViews.size() > 1 && isAttachedToWindow()) {
            postDelayed(mAutoPlayTask, mAutoPlayInterval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按下时停止轮播，抬起后重新计时
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View itemView = mViews.get(position);
            final Object model = mModels.get(position);
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, itemView, model, position);
            }
            itemView.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onBannerItemClick(BGABanner.this, itemView, model, position);
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 可禁止手势滑动的 ViewPager
     */
    private static class BannerPager extends ViewPager {
        boolean allowUserScroll = true;

        BannerPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return allowUserScroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return allowUserScroll && super.onTouchEvent(ev);
        }
    }

    /**
     * 填充每一页
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    /**
     * 页面点击
     */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, @Nullable M model, int position);
    }
}
