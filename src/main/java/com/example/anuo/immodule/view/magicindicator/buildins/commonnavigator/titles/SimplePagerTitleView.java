/*
 * A text title that switches between two colours set by the caller when it is selected or
 * deselected. It is centred, single-line and ellipsised at the end, with 10 dp of side padding.
 */
package com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 文字标题，选中与未选中用不同颜色
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    /**
     * Both colours default to 0, which is fully transparent, so text stays invisible until the
     * colours are set.
     */
    private int mSelectedColor;
    private int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    /**
     * Setters only store the colour; it takes effect at the next onSelected or onDeselected, which
     * CommonNavigator calls when it builds titles or the page changes.
     */
    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }
}
