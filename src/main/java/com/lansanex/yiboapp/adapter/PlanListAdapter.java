/*
 * Binds each plan bean to a list row showing the predictor name, win rate, game label, ball count,
 * play name, cl value and a grid of predicted numbers. Row taps and the three button taps go to an
 * OnFollowListener set through setFollowListener; with no listener set, taps do nothing. The
 * fengPan flag is shared by every row, so setFengPan redraws the whole list and all rows' buttons
 * switch together. lotteryName and lotType apply to every row and come from the constructor or the
 * setters.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.PlanFollowBetData;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;

import java.util.List;

public class PlanListAdapter extends BaseRecyclerAdapter<PlanFollowBetData.PlanBean> {

    /**
     * Each click handler reads this field at click time rather than bind time, so a listener set
     * after rows are bound still gets their clicks.
     */
    private OnFollowListener followListener;
    private String lotteryName;
    private String lotType;
    // When true, betting is closed and the follow buttons are disabled
    private boolean fengPan;


    public void setFengPan(boolean fengPan) {
        this.fengPan = fengPan;
        // A full rebind is needed so rows already on screen change their button state, not just
        // rows bound later.
        this.notifyDataSetChanged();
    }

    public boolean isFengPan() {
        return fengPan;
    }

    public void setLotteryName(String lotteryName) {
        // No notify call here, so visible rows keep the old name until they are rebound.
        this.lotteryName = lotteryName;
    }

    public void setLotType(String lotType) {
        // lotType reaches the number grid only through a new NumbersAdapter built on the next
        // bind, so visible rows are not updated.
        this.lotType = lotType;
    }

    public PlanListAdapter(Context context, List<PlanFollowBetData.PlanBean> datas, String lotteryName, String lotType) {
        super(context, datas);
        this.lotteryName = lotteryName;
        this.lotType = lotType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.plan_follow_bet_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder itemHolder = (ViewHolder) holder;
        // planBean is captured by the click lambdas below, so each tap reports the bean bound to
        // this row at this bind.
        PlanFollowBetData.PlanBean planBean = mList.get(position);
        itemHolder.tv_plan_name.setText(planBean.getPredictorName());
        // The rate goes through Mytools.getMoney with false and 2, gets a "%" appended, and is put
        // into the plan_follow_winRate string resource. The result is parsed as HTML, so that
        // resource may carry markup.
        itemHolder.tv_plan_win_rate.setText(Html.fromHtml(ctx.getString(R.string.plan_follow_winRate, Mytools.getMoney(planBean.getWinRate(), false, 2) + "%")));
        itemHolder.tv_plan_playName.setText("游戏：" + lotteryName);
        itemHolder.tv_plan_mode.setText("计划类型：" + planBean.getBallNum() + "码");
        itemHolder.tv_plan_playNum.setText("球号：" + planBean.getPlayName());
        itemHolder.tv_plan_longDragon.setText("长龙：" + planBean.getCl());
        // The haoMa string is split on commas, and a new NumbersAdapter is built on every bind
        // from those pieces and lotType.
        List<String> data = Utils.splitString(planBean.getHaoMa(), ",");
        itemHolder.gv_plan_prediction.setAdapter(new NumbersAdapter(ctx, data, "2", R.layout.touzhu_number_gridview_item_tittle, lotType, true));
        // Follow and unfollow share one callback and pass true and false respectively to tell them
        // apart.
        itemHolder.tv_plan_follow.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.onFollowPlanClick(planBean, true);
            }
        });
        itemHolder.tv_plan_unFollow.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.onFollowPlanClick(planBean, false);
            }
        });
        itemHolder.tv_plan_autoFollow.setOnClickListener(v -> {
            if (followListener != null) {
                // The position passed here is the one captured when the row was bound.
                followListener.onAutoFollowClick(planBean, position);
            }
        });
        // Both branches set all three buttons because holders are recycled. Setting only the
        // disabled case would leave a reused row disabled after fengPan is cleared.
        if(isFengPan()){
            itemHolder.tv_plan_follow.setEnabled(false);
            itemHolder.tv_plan_unFollow.setEnabled(false);
            itemHolder.tv_plan_autoFollow.setEnabled(false);
        }else{
            itemHolder.tv_plan_follow.setEnabled(true);
            itemHolder.tv_plan_unFollow.setEnabled(true);
            itemHolder.tv_plan_autoFollow.setEnabled(true);
        }
        // A tap anywhere on the row container, outside the buttons, reports the bean and its bound
        // position.
        itemHolder.ll_item.setOnClickListener(v->{
            if (followListener != null) {
                followListener.onItemClick(planBean, position);
            }
        });
    }

    /**
     * Looks up every child view once when a row is inflated, so binding does no findViewById
     * calls.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_plan_name;
        TextView tv_plan_win_rate;
        TextView tv_plan_playName;
        TextView tv_plan_mode;
        TextView tv_plan_playNum;
        TextView tv_plan_longDragon;
        GridView gv_plan_prediction;
        TextView tv_plan_follow;
        TextView tv_plan_unFollow;
        TextView tv_plan_autoFollow;
        LinearLayout ll_item;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_plan_name = itemView.findViewById(R.id.tv_plan_name);
            tv_plan_win_rate = itemView.findViewById(R.id.tv_plan_win_rate);
            tv_plan_playName = itemView.findViewById(R.id.tv_plan_playName);
            tv_plan_mode = itemView.findViewById(R.id.tv_plan_mode);
            tv_plan_playNum = itemView.findViewById(R.id.tv_plan_playNum);
            tv_plan_longDragon = itemView.findViewById(R.id.tv_plan_longDragon);
            gv_plan_prediction = itemView.findViewById(R.id.gv_plan_prediction);
            tv_plan_follow = itemView.findViewById(R.id.tv_plan_follow);
            tv_plan_unFollow = itemView.findViewById(R.id.tv_plan_unFollow);
            tv_plan_autoFollow = itemView.findViewById(R.id.tv_plan_autoFollow);
        }
    }

    public void setFollowListener(OnFollowListener listener) {
        followListener = listener;
    }

    /**
     * Callbacks the hosting screen implements to act on row taps; every method receives the bean
     * of the tapped row.
     */
    public interface OnFollowListener {
        void onFollowPlanClick(PlanFollowBetData.PlanBean bean, boolean isFollow);

        void onAutoFollowClick(PlanFollowBetData.PlanBean bean, int position);

        void onItemClick(PlanFollowBetData.PlanBean bean, int position);
    }
}
