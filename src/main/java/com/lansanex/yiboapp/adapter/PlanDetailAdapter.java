/*
 * Lists follow-plan history rows, each with a shortened draw number, a status badge and a
 * horizontal row of the plan's numbers. Every bind builds a fresh PlanNumbersAdapter from the
 * comma-split plan numbers together with the winning numbers, so the inner row can compare the
 * two.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.PlanHistoryBean;
import com.lansanex.yiboapp.utils.Utils;

import java.util.List;

public class PlanDetailAdapter extends BaseRecyclerAdapter<PlanHistoryBean> {

    public PlanDetailAdapter(Context ctx, List<PlanHistoryBean> mList) {
        super(ctx, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.plan_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        PlanHistoryBean item = mList.get(position);
        String qihao = item.getQiHao();
        if (qihao != null) {
            int length = qihao.length();
            // Keeps only the last six characters, so "1234567890" shows as "567890". Shorter
            // values and null pass through unchanged into the format string.
            if (length > 6) {
                qihao = qihao.substring(length - 6, length);
            }
        }
        // The string resource is formatted with the draw number and parsed as HTML, so markup in
        // it is rendered as styling.
        viewHolder.tvQihao.setText(Html.fromHtml(ctx.getString(R.string.plan_follow_qihao, qihao)));
        // Status 1 shows 待 on blue, 2 shows 中 on red and 3 shows 挂 on green. Other values leave
        // whatever text and background the recycled view already had.
        switch (item.getStatus()) {
            case 1:
                viewHolder.tvStatus.setText("待");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.bet_lhc_blue);
                break;
            case 2:
                viewHolder.tvStatus.setText("中");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.bet_lhc_red);
                break;
            case 3:
                viewHolder.tvStatus.setText("挂");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.bet_lhc_green);
                break;
        }

        //方案跟投内容
        PlanNumbersAdapter adapter = new PlanNumbersAdapter(ctx, Utils.splitString(item.getHaoMa(), ","), item.getWinHaoMa());
        LinearLayoutManager manager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
        viewHolder.rcyNums.setLayoutManager(manager);
        viewHolder.rcyNums.setAdapter(adapter);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQihao;
        TextView tvStatus;
        RecyclerView rcyNums;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQihao = itemView.findViewById(R.id.tv_plan_detail_qihao);
            tvStatus = itemView.findViewById(R.id.tv_plan_detail_status);
            rcyNums = itemView.findViewById(R.id.gv_plan_detail_num);
        }
    }
}
