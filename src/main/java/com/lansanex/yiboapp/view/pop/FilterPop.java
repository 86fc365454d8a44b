/*
 * A small dropdown with two items. It closes itself and then reports position 0 or 1 to one
 * listener. The caller shows it with the usual PopupWindow show methods and may relabel item 1
 * through selectedViewText().
 */
package com.lansanex.yiboapp.view.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansanex.yiboapp.R;

/**
 * 团队报表右上角的弹出菜单：0 为“筛选条件”，1 为“全选/取消彩种”
 */
public class FilterPop extends PopupWindow {

    public interface OnPopItemClickListener {
        void onPopItemClickListener(int position);
    }

    private final TextView txtSelectedAll;
    private OnPopItemClickListener popItemClickListener;

    public FilterPop(Context context) {
        super(context);
        // The layout is inflated without a parent, and the popup sizes itself by WRAP_CONTENT in
        // both directions.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_filter_pop, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Being focusable and outside-touchable and having a background drawable lets a tap
        // outside the popup, or back, close it.
        setBackgroundDrawable(new ColorDrawable(0));
        txtSelectedAll = contentView.findViewById(R.id.txtSelectedAll);
        contentView.findViewById(R.id.txtfilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(0);
            }
        });
        txtSelectedAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(1);
            }
        });
    }

    private void onItemClick(int position) {
        // The popup is already closed when the listener runs.
        dismiss();
        if (popItemClickListener != null) {
            popItemClickListener.onPopItemClickListener(position);
        }
    }

    /**
     * 设置“全选/取消彩种”项的文字
     */
    public void selectedViewText(String text) {
        // Only the label changes; a tap on this item still reports position 1.
        txtSelectedAll.setText(text);
    }

    public void setPopItemClickListener(OnPopItemClickListener popItemClickListener) {
        this.popItemClickListener = popItemClickListener;
    }
}
