/*
 * Binds follow-bet plan entries to rows of a RecyclerView. Each row shows the entry's predictor
 * name, the lottery name passed at construction, its ball count, play name and remaining follow
 * count. Edit, delete and row clicks are forwarded to the single OnFollowListListener set through
 * setOnEditOrDelFollowListener, and do nothing while no listener is set. The fengPan flag applies
 * to all rows: setting it rebinds every row, and while it is true the edit and delete buttons are
 * disabled but row clicks stay active.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.PlanFollowBetData;

import java.util.List;

public class FollowListAdapter extends BaseRecyclerAdapter<PlanFollowBetData.FollowBean> {
    /**
     * Shows the same text in every row, taken from the constructor rather than from the entries.
     */
    private final String lotteryName;
    private boolean fengPan;
    private OnFollowListListener listListener;

    /**
     * notifyDataSetChanged makes rows that are already bound pick up the new enabled state at
     * once, not only when they are next scrolled into view.
     */
    public void setFengPan(boolean fengPan) {
        this.fengPan = fengPan;
        notifyDataSetChanged();
    }

    public boolean isFengPan() {
        return fengPan;
    }

    public FollowListAdapter(Context context, List<PlanFollowBetData.FollowBean> mList,String lotteryName) {
        super(context, mList);
        this.lotteryName = lotteryName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored and every row uses this one layout, so the cast to ViewHolder in
        // onBindViewHolder always succeeds.
        return new ViewHolder(mInflater.inflate(R.layout.plan_follow_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder mHolder = (ViewHolder) holder;
        PlanFollowBetData.FollowBean followBean = mList.get(position);
        mHolder.tv_plan_name.setText(followBean.getPredictorName());
        mHolder.tv_plan_playName.setText("游戏："+lotteryName);
        mHolder.tv_plan_mode.setText("计划类型：" + followBean.getBallNum() + "码");
        mHolder.tv_plan_playNum.setText("球号："+followBean.getPlayName());
        mHolder.tv_charge_follow.setText("剩余跟投："+followBean.getFollowNum());
        // Edit passes true and delete passes false as the second argument, so a listener tells the
        // two buttons apart by that flag.
        mHolder.tv_edit_Follow.setOnClickListener(v -> {
            if (listListener!=null){
                listListener.onEditOrDel(followBean,true);
            }
        });
        mHolder.tv_del_follow.setOnClickListener(v -> {
            if (listListener!=null){
                listListener.onEditOrDel(followBean,false);
            }
        });
        // Both branches set enabled explicitly because holders are recycled; without this, a row
        // bound while fengPan was true would keep disabled buttons.
        if (fengPan){
            mHolder.tv_edit_Follow.setEnabled(false);
            mHolder.tv_del_follow.setEnabled(false);
        }else {
            mHolder.tv_edit_Follow.setEnabled(true);
            mHolder.tv_del_follow.setEnabled(true);
        }
        mHolder.ll_item.setOnClickListener(v -> {
            if (listListener!=null){
                listListener.onItemClick(followBean,position);
            }
        });
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_plan_name;
        TextView tv_plan_playName;
        TextView tv_plan_mode;
        TextView tv_plan_playNum;
        TextView tv_charge_follow;
        TextView tv_edit_Follow;
        TextView tv_del_follow;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_plan_name = (TextView) itemView.findViewById(R.id.tv_name_follow);
            tv_plan_playName = (TextView) itemView.findViewById(R.id.tv_playName_follow);
            tv_plan_mode = (TextView) itemView.findViewById(R.id.tv_mode_follow);
            tv_plan_playNum = (TextView) itemView.findViewById(R.id.tv_playNum_follow);
            tv_charge_follow = (TextView) itemView.findViewById(R.id.tv_charge_follow);
            tv_edit_Follow = (TextView) itemView.findViewById(R.id.tv_edit_follow);
            tv_del_follow = (TextView) itemView.findViewById(R.id.tv_del_follow);
        }
    }

    public interface OnFollowListListener{
        void onEditOrDel(PlanFollowBetData.FollowBean data,boolean isEditOrDel);
        void onItemClick(PlanFollowBetData.FollowBean data,int position);
    }

    public void setOnEditOrDelFollowListener(OnFollowListListener listener){
        listListener = listener;
    }
}
