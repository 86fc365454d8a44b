/*
 * A vertical, centered box with a name above an odds value, inflated from a view binding into
 * itself. Callers size it as a square with resetSize, fill it with setContent and toggle the
 * highlight with showSelected. showSelected sets the selected state and swaps the background and
 * text colors by hand.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.databinding.ViewClOddsBinding;

/**
 * 长龙投注的一个赔率格子：上面是名称，下面是赔率，选中时高亮
 */
public class ClOddsView extends LinearLayout {

    private final ViewClOddsBinding binding;

    public ClOddsView(Context context) {
        this(context, null);
    }

    public ClOddsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // attachToParent is true, so the inflated views become children of this LinearLayout.
        binding = ViewClOddsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 设置格子的宽和高
     */
    public void resetSize(int size) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view that is not yet attached to a parent has no layout params, so fresh ones are
        // created before the size is applied.
        if (params == null) {
            params = new LayoutParams(size, size);
        }
        // Width and height both take size, so resetSize(120) gives a 120 by 120 px cell.
        params.width = size;
        params.height = size;
        setLayoutParams(params);
    }

    public void setContent(String name, String odds) {
        binding.textName.setText(name);
        binding.textOdds.setText(odds);
    }

    /**
     * 选中时格子填充主色、文字变白
     */
    public void showSelected(boolean selected) {
        setSelected(selected);
        Context context = getContext();
        // The background is set on binding.getRoot(), the inflated layout, and not on this view
        // itself.
        binding.getRoot().setBackgroundColor(selected ? ContextCompat.getColor(context, R.color.colorPrimary)
                : ContextCompat.getColor(context, R.color.color_white));
        int textColor = selected ? ContextCompat.getColor(context, R.color.color_white)
                : ContextCompat.getColor(context, R.color.color_txt_normal);
        binding.textName.setTextColor(textColor);
        binding.textOdds.setTextColor(textColor);
    }
}
