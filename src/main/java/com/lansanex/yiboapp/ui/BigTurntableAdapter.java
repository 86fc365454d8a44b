/*
 * Supplies wheel-picker rows from a list of BigTurntableBean items: each row shows the bean's icon
 * resource and its award name, and the wheel's item count is the list size. getItem reuses or
 * inflates the row layout, fills both views for an in-range index, and passes any other index to
 * the superclass.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.simon.widget.datapickdialog.adapters.AbstractWheelTextAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.BigTurntableBean;

import java.util.List;

public class BigTurntableAdapter extends AbstractWheelTextAdapter {
    /**
     * Supplies both the row count and each row's content; only the public constructor sets it, and
     * getItemsCount reads its size with no null check, so it must be non-null before the wheel
     * asks for rows.
     */
    private List<BigTurntableBean> beanList;

    public BigTurntableAdapter(Context context, int itemResourceId, List<BigTurntableBean> beanList) {
        this(context, itemResourceId);
        this.beanList = beanList;
    }

    protected BigTurntableAdapter(Context context, int itemResourceId) {
        super(context, itemResourceId);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (cachedView == null) {
                // A recycled row is refilled in place; only a missing one is inflated, with
                // attachToRoot false so the parent adds it itself.
                cachedView = inflater.inflate(itemResourceId, parent, false);
            }
            ImageView iconImg = (ImageView) cachedView.findViewById(R.id.imgBg);
            TextView textView = (TextView) cachedView.findViewById(R.id.txtName);
            BigTurntableBean item = beanList.get(index);
            iconImg.setImageResource(item.getIconID());
            textView.setText(getItemText(index));
            return cachedView;
        }
        return super.getItem(index, cachedView, parent);
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Bounds are checked against the list itself, so a bad index yields null text instead of
        // an exception.
        if (index >= 0 && index < beanList.size()) {
            BigTurntableBean item = beanList.get(index);
            return item.getAwardName();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return beanList.size();
    }
}
