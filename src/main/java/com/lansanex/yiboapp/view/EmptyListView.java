/*
 * Empty-state view for lists: it finds its image, message and retry text among its inflated
 * children and forwards taps on the retry text to a listener. The children are looked up in
 * onFinishInflate, so the setters act only after inflation; before that, or when a child id is
 * missing from the layout, they do nothing. The listener can be set or replaced at any time,
 * because the click handler reads it on each tap.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansanex.yiboapp.R;

/**
 * 列表无数据时显示的空视图：图片、提示文字和“点击刷新”，
 * 作为列表的 emptyView 使用，列表没有条目时显示
 */
public class EmptyListView extends LinearLayout {

    public interface EmptyListviewListener {
        void onEmptyListviewClick();
    }

    private View img;
    private TextView emptyText;
    private TextView clickRefresh;
    private EmptyListviewListener listener;

    public EmptyListView(Context context) {
        this(context, null);
    }

    public EmptyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onFinishInflate() {
        // Runs after the XML children have been added, which is the earliest point at which their
        // ids can be found.
        super.onFinishInflate();
        img = findViewById(R.id.img);
        emptyText = findViewById(R.id.empty_text);
        clickRefresh = findViewById(R.id.click_refresh);
        // If the layout has no retry text, no click handler is attached and the listener is never
        // called.
        if (clickRefresh != null) {
            clickRefresh.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEmptyListviewClick();
                    }
                }
            });
        }
    }

    public void setListener(EmptyListviewListener listener) {
        this.listener = listener;
    }

    /**
     * 设置提示文字
     */
    public void setShowText(String text) {
        if (emptyText != null) {
            emptyText.setText(text);
        }
    }

    /**
     * 显示/隐藏“点击刷新”
     */
    public void toggleRetry(boolean show) {
        if (clickRefresh != null) {
            clickRefresh.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /**
     * 显示/隐藏提示图片
     */
    public void toggleImg(boolean show) {
        if (img != null) {
            img.setVisibility(show ? VISIBLE : GONE);
        }
    }
}
