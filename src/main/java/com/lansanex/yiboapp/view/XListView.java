/*
 * Wraps a ListView with a fixed, non-selectable header row inflated from a binding and a centred
 * text footer, both added in the constructor. The two setters switch each row between shown and
 * fully collapsed; neither adds any pull or load handling of its own.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lansanex.yiboapp.databinding.XlistviewHeaderBinding;

/**
 * 带下拉刷新头部和“加载更多”底部的 ListView；
 * setPullRefreshEnable / setPullLoadEnable 决定头部和底部是否显示
 */
public class XListView extends ListView {

    private final XlistviewHeaderBinding header;
    private final TextView footer;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this list as parent but not attached, so the layout params suit the list
        // while addHeaderView does the attaching.
        header = XlistviewHeaderBinding.inflate(LayoutInflater.from(context), this, false);
        header.xlistviewHeaderHintTextview.setText("下拉刷新");
        addHeaderView(header.getRoot(), null, false);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        // Ten dp in pixels, e.g. 30 px at density 3.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setText("查看更多");
        addFooterView(footer, null, false);
    }

    /**
     * 是否可下拉刷新：不可时隐藏刷新头部
     */
    public void setPullRefreshEnable(boolean enable) {
        header.getRoot().setVisibility(enable ? View.VISIBLE : View.GONE);
        if (!enable) {
            // Height 0 as well as GONE, so the row is also measured as zero height.
            header.getRoot().setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        } else {
            header.getRoot().setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 是否可上拉加载更多：不可时隐藏底部
     */
    public void setPullLoadEnable(boolean enable) {
        footer.setVisibility(enable ? View.VISIBLE : View.GONE);
        // Same collapse as the header: WRAP_CONTENT when shown, zero height when hidden.
        footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                enable ? AbsListView.LayoutParams.WRAP_CONTENT : 0));
    }
}
