/*
 * ListView adapter base over a list of items that share one row layout; getView gets a holder from
 * LViewHolder and the subclass binds the row in convert.
 */
package com.lansanex.yiboapp.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lansanex.yiboapp.view.LViewHolder;

import java.util.List;

public abstract class BaseLVAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int layoutId;

    public BaseLVAdapter(Context context, List<T> mDatas, int layoutId) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public T getItem(int i) {
        return mDatas == null ? null : mDatas.get(i);
    }

    @Override
    public View getView(int i, View view, final ViewGroup viewGroup) {
        // The recycled view and the layout id go to LViewHolder.get; after convert binds
        // getItem(i), the holder's convert view is returned.
        LViewHolder viewHolder = LViewHolder.get(mContext, view, layoutId);
        convert(i, viewHolder, viewGroup, getItem(i));
        return viewHolder.getConvertView();
    }

    public abstract void convert(int position, LViewHolder h, ViewGroup parent, T t);

}
