/*
 * Builds and fills the placeholder shown at the end of an empty list. create makes a vertical
 * LinearLayout with an ImageView at index 0 and a TextView at index 1. bind sets the text and
 * image on such a view and depends on that child order.
 */
package com.simon.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.simon.utils.DisplayUtil;

/**
 * 列表无数据时显示的空视图：图片 + 提示文字
 */
final class EmptyViews {

    private static final String DEFAULT_TEXT = "暂无数据";

    private EmptyViews() {
    }

    static View create(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // 60 dp above and below; at a density of 2 that is 120 px each.
        int padding = DisplayUtil.dip2px(context, 60);
        layout.setPadding(0, padding, 0, padding);
        // MATCH_PARENT width so the horizontally centered children sit in the middle of the list.
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imageView = new ImageView(context);
        layout.addView(imageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#999999"));
        // Shown until bind passes a non-empty text.
        textView.setText(DEFAULT_TEXT);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DisplayUtil.dip2px(context, 10);
        layout.addView(textView, textParams);
        return layout;
    }

    static void bind(View emptyView, String text, Drawable drawable) {
        // These casts only hold for a view made by create.
        LinearLayout layout = (LinearLayout) emptyView;
        ImageView imageView = (ImageView) layout.getChildAt(0);
        TextView textView = (TextView) layout.getChildAt(1);
        // Empty or null text keeps what the view already shows, so a reused view keeps its
        // previous text.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
        // Hidden when no image has been set, so the text moves up instead of leaving a blank gap.
        imageView.setVisibility(imageView.getDrawable() != null ? View.VISIBLE : View.GONE);
    }
}
