/*
 * Holds the title strings for a CommonNavigator and notifies registered observers when they
 * change; subclasses build the view for each title and the single indicator. CommonNavigator
 * registers as an observer and rebuilds all its views on each notification.
 */
package com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * CommonNavigator 的数据：标题列表，每个标题的 view 和指示器由子类给出
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    /**
     * setDataSet stores the passed list itself, so later edits to that list show only after
     * notifyDataSetChanged.
     */
    private List<String> mDataSet = new ArrayList<>();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public int getCount() {
        return mDataSet.size();
    }

    public String getItemTitle(int index) {
        // Throws for an index outside 0 to getCount() - 1, as List.get does.
        return mDataSet.get(index);
    }

    /**
     * 设置标题并刷新导航器
     */
    public void setDataSet(List<String> dataSet) {
        // Null becomes an empty list, which gives a count of zero.
        mDataSet = dataSet == null ? new ArrayList<>() : dataSet;
        notifyDataSetChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
