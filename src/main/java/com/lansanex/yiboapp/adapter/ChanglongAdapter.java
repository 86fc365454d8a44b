/*
 * Binds a list of streak entries into rows, each showing a name and a count of consecutive draws.
 * The caller picks the row layout, so one adapter can serve more than one list style.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.ChanglongBean;

import java.util.List;

/**
 * 长龙统计：出码排行/遗漏排行的每一项，号码(玩法)名称与连续期数
 */
public class ChanglongAdapter extends BaseRecyclerAdapter<ChanglongBean> {

    private int layoutId;

    /**
     * layoutId must contain views with ids tv_name and tv_sort_num, because the holder looks both
     * up.
     */
    public ChanglongAdapter(Context context, List<ChanglongBean> list, int layoutId) {
        super(context, list);
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        ChanglongBean item = mList.get(position);
        viewHolder.tvName.setText(item.getName());
        // The count gets the suffix 期, so a count of 5 reads 5期.
        viewHolder.tvSortNum.setText(item.getCount() + "期");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvSortNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSortNum = itemView.findViewById(R.id.tv_sort_num);
        }
    }
}
