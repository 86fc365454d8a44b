/*
 * Shows one month per ViewPager page across 1200 pages, with the current month on the middle page
 * so about fifty years are reachable either way. A page's month comes only from its index relative
 * to the middle page and the month captured at construction, and each page is a freshly built
 * seven-column grid. Signed dates live in a string set; replacing them makes the adapter rebuild
 * every page. Page selection, by swipe or lastMonth/nextMonth, reports the month shown as {year,
 * month from 1, 1}.
 */
package com.lansanex.yiboapp.view.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.view.calendarview.listener.OnPagerChangeListener;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 按月翻页的日历：每页一个月，七列排开该月各天，今天高亮，已签到的日期另色标出；
 * 左右滑动或 lastMonth()/nextMonth() 换月，换月时回调 OnPagerChangeListener
 */
public class CalendarView extends ViewPager {

    private static final int MONTH_RANGE = 1200;//前后可翻的月数
    /**
     * Page 600; page p shows the month p - 600 months from the current one.
     */
    private static final int START_PAGE = MONTH_RANGE / 2;//本月所在页

    /**
     * Captured once; page offsets and the today highlight both count from this moment.
     */
    private final Calendar today = Calendar.getInstance();
    private OnPagerChangeListener pagerChangeListener;
    /** 已签到的日期，yyyy-MM-dd */
    private final Set<String> signedDates = new HashSet<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new MonthAdapter());
        // Set before the page listener is registered, so reaching the start page reports nothing;
        // setOnPagerChangeListener reports it instead.
        setCurrentItem(START_PAGE, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPagerChanged(dateOfPage(position));
                }
            }
        });
    }

    /**
     * 设置换月监听，并立即回调当前显示的月份
     */
    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.pagerChangeListener = listener;
        if (listener != null) {
            listener.onPagerChanged(dateOfPage(getCurrentItem()));
        }
    }

    /**
     * 翻到上一个月
     */
    public void lastMonth() {
        // At the first or last page the target is out of range and ViewPager clamps it to its
        // bounds.
        setCurrentItem(getCurrentItem() - 1, true);
    }

    /**
     * 翻到下一个月
     */
    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    /**
     * 标出已签到的日期
     *
     * @param dates 日期，格式 yyyy-MM-dd
     */
    public void setSignedDates(Collection<String> dates) {
        // The set is replaced, not merged; null clears all marks.
        signedDates.clear();
        if (dates != null) {
            signedDates.addAll(dates);
        }
        if (getAdapter() != null) {
            // Together with getItemPosition returning POSITION_NONE, this drops and rebuilds the
            // cached pages so the new marks appear.
            getAdapter().notifyDataSetChanged();
        }
    }

    private Calendar monthOfPage(int position) {
        Calendar month = Calendar.getInstance();
        // Cleared first so no time-of-day fields from getInstance remain; the add then rolls years
        // as needed, e.g. March with offset -3 gives December of the year before.
        month.clear();
        month.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
        month.add(Calendar.MONTH, position - START_PAGE);
        return month;
    }

    private int[] dateOfPage(int position) {
        Calendar month = monthOfPage(position);
        // Calendar.MONTH counts from 0, hence the +1.
        return new int[]{month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, 1};
    }

    /**
     * 高度取一个月(六行)的高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a non-exact height is replaced: six rows of 44 dp, e.g. 6 × 88 = 528 px at density
        // 2; an exact height from the parent is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(rowHeight * 6, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private View createMonthView(Context context, Calendar month) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(7);
        // Calendar.SUNDAY is 1, so this runs from 0 for Sunday to 6 for Saturday.
        int firstWeekday = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;//本月 1 号前空出的格数(周日为第一列)
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean isThisMonth = month.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && month.get(Calendar.MONTH) == today.get(Calendar.MONTH);
        int todayDate = today.get(Calendar.DAY_OF_MONTH);
        int mainColor = ContextCompat.getColor(context, R.color.colorPrimary);
        int textColor = ContextCompat.getColor(context, R.color.color_txt_normal);
        int signedColor = ContextCompat.getColor(context, R.color.green2);
        // 42 cells are six rows of seven, enough for any month; e.g. a 31-day month starting on
        // Wednesday leaves cells 0–2 empty, puts day 1 at cell 3 and day 31 at cell 33.
        for (int cell = 0; cell < 42; cell++) {
            TextView dayView = new TextView(context);
            dayView.setGravity(Gravity.CENTER);
            dayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int day = cell - firstWeekday + 1;
            if (day >= 1 && day <= days) {
                dayView.setText(String.valueOf(day));
                boolean isToday = isThisMonth && day == todayDate;
                // The key must match the yyyy-MM-dd strings given to setSignedDates, with
                // zero-padded month and day; Locale.US keeps the digits ASCII.
                boolean isSigned = signedDates.contains(String.format(Locale.US, "%04d-%02d-%02d",
                        month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day));
                dayView.setTextColor(isToday || isSigned ? Color.WHITE : textColor);
                // When a day is both signed and today, the signed background wins; both get white
                // text.
                if (isSigned) {
                    dayView.setBackgroundColor(signedColor);
                } else if (isToday) {
                    dayView.setBackgroundColor(mainColor);
                }
            }
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(cell / 7, 1f), GridLayout.spec(cell % 7, 1f));
            // Zero size with weight 1 on both row and column shares the grid's space equally among
            // the 6 × 7 cells.
            params.width = 0;
            params.height = 0;
            grid.addView(dayView, params);
        }
        return grid;
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MONTH_RANGE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are built on demand for the requested index, and destroyItem removes them
            // again.
            View view = createMonthView(container.getContext(), monthOfPage(position));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * 签到日期变了要重建每页
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
