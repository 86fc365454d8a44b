/*
 * Binds follow-plan detail entries to rows of three text lines: the issue number, the amount and
 * the follow direction. Each line fills a string resource with the entry's value and renders it
 * through Html.fromHtml, so the markup in the resource decides the styling.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.FollowDetailData;
import com.lansanex.yiboapp.utils.Mytools;

import java.util.List;

public class FollowDetailAdapter extends BaseRecyclerAdapter<FollowDetailData> {
    public FollowDetailAdapter(Context ctx, List<FollowDetailData> mList) {
        super(ctx, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_follow_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The item is read from the shared list by position on each bind, so the list must still
        // hold that index.
        FollowDetailData item = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvQihao.setText(Html.fromHtml(ctx.getResources().getString(R.string.plan_follow_qihao, item.getQiHao())));
        // The amount is first formatted by Mytools.getMoney and then placed into the resource.
        viewHolder.tvMoney.setText(Html.fromHtml(ctx.getResources().getString(R.string.plan_follow_money, Mytools.getMoney(item.getMoney(), false, 2))));
        // isFollow equal to 2 shows 正投, and any other value shows 反投.
        viewHolder.tvStatus.setText(Html.fromHtml(ctx.getResources().getString(R.string.plan_follow_status, item.getIsFollow() == 2 ? "正投" : "反投")));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The three text views are found once per holder and reused on every bind.
         */
        TextView tvQihao,tvMoney,tvStatus;
        public ViewHolder(View itemView) {
            super(itemView);
            tvQihao=itemView.findViewById(R.id.tv_follow_detail_qihao);
            tvMoney=itemView.findViewById(R.id.tv_follow_detail_money);
            tvStatus=itemView.findViewById(R.id.tv_follow_detail_status);

        }
    }
}
