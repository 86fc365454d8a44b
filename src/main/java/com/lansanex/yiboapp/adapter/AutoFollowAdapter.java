/*
 * Binds rows through FollowDetailAdapter, first setting each row's checked flag from its isFollow
 * value. Tapping the status view toggles that value and rebinds the row.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansanex.yiboapp.data.FollowDetailData;

import java.util.List;

/**
 * 自动跟投对话框的期数列表：每期的期号、金额与正投/反投，点击投注方式切换正投(选中)/反投
 */
public class AutoFollowAdapter extends FollowDetailAdapter {

    public AutoFollowAdapter(Context ctx, List<FollowDetailData> mList) {
        super(ctx, mList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The checked flag is set before the base binding runs, so the base sees it in line with
        // isFollow: 2 means checked and any other value unchecked.
        FollowDetailData item = mList.get(position);
        //选中即正投，与显示的投注方式保持一致
        item.setChecked(item.getIsFollow() == 2);
        super.onBindViewHolder(holder, position);
        ((ViewHolder) holder).tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the bound one may be stale after
                // inserts or removals; NO_POSITION means the row is being removed. Each bind
                // replaces the listener.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                FollowDetailData data = mList.get(pos);
                // Toggles 2 to 1 and any other value to 2 and keeps the checked flag in step;
                // notifyItemChanged then rebinds the row.
                data.setIsFollow(data.getIsFollow() == 2 ? 1 : 2);
                data.setChecked(data.getIsFollow() == 2);
                notifyItemChanged(pos);
            }
        });
    }
}
