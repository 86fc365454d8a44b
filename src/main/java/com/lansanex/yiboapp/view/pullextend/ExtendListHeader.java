/*
 * The header that PullExtendLayout reveals: a horizontal list plus the dot hint. Both follow the
 * pull fraction the layout passes to onPull while it scrolls.
 */
package com.lansanex.yiboapp.view.pullextend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.databinding.ExtendHeaderBinding;

/**
 * PullExtendLayout 下拉露出的头部：一条横向列表(如常用游戏)，下拉过程中先显示展开的圆点
 */
public class ExtendListHeader extends FrameLayout {

    private final ExtendHeaderBinding binding;

    public ExtendListHeader(Context context) {
        this(context, null);
    }

    public ExtendListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ExtendHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts in the collapsed state, so the list stays hidden until the user pulls.
        onPull(0f);
    }

    public RecyclerView getRecyclerView() {
        return binding.list;
    }

    /**
     * 下拉进度变化，0 为收起，1 为完全展开
     */
    void onPull(float percent) {
        binding.expendPoint.setPercent(percent);
        // The list stays invisible for the first half of the pull and fades in over the second,
        // e.g. 0.75 gives alpha 0.5.
        binding.list.setAlpha(percent < 0.5f ? 0f : (percent - 0.5f) * 2f);
    }
}
