/*
 * Base wheel adapter that shows each item as text. Subclasses supply the count and the text for
 * each index, and getItem turns these into a view. A cached view from the wheel is reused when one
 * is given. Otherwise a view is inflated from the item layout resource, or, for the -1 marker,
 * built in code as a centred single-line TextView.
 */
package com.simon.widget.datapickdialog.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 以文字显示条目的滚轮适配器：子类提供每个位置的文字。
 * 条目布局为 TEXT_VIEW_ITEM_RESOURCE 时用代码创建的 TextView，否则加载该布局(根视图应为 TextView)
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /** 用代码创建的 TextView 作条目 */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#333333");
    /**
     * Size in sp, used only for the TextView built in code.
     */
    private static final int DEFAULT_TEXT_SIZE = 18;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 指定位置显示的文字
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // An out-of-range index returns null, which the wheel fills with an empty placeholder row.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView;
        if (view == null) {
            view = createItemView(parent);
        }
        // Only a TextView root gets text; an inflated layout with another root is returned with no
        // text set.
        if (view instanceof TextView) {
            ((TextView) view).setText(getItemText(index));
        }
        return view;
    }

    private View createItemView(ViewGroup parent) {
        if (itemResourceId != TEXT_VIEW_ITEM_RESOURCE) {
            return inflater.inflate(itemResourceId, parent, false);
        }
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(DEFAULT_TEXT_COLOR);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE);
        // 10 dp of vertical padding converted to pixels for the screen density; at density 2 that
        // is 20 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);
        textView.setLines(1);
        return textView;
    }
}
