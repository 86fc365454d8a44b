/*
 * Binds lottery bet order records to rows of a RecyclerView list. onCreateViewHolder inflates
 * item_lottery_query and wraps it in ViewHolder, which looks up its TextViews once.
 * onBindViewHolder then fills those views from the LotteryOrderBean at that position in the base
 * adapter's list. The status text and its colour are chosen from the order's numeric status code.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryquery;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.modle.vipcenter.LotteryOrderBean;
import com.lansanex.yiboapp.utils.Mytools;

public class LotteryQueryAdapter extends BaseRecyclerAdapter<LotteryOrderBean> {


    /**
     * Username of the stored login, read once from YiboPreference when the adapter is built.
     */
    private String userName ;

    public LotteryQueryAdapter(Context context) {
        super(context);
        userName = YiboPreference.instance(context).getUsername();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_lottery_query, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base class binding runs first, and the row fields are filled after it.
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        LotteryQueryAdapter.ViewHolder viewHolder = (LotteryQueryAdapter.ViewHolder) holder;
        final LotteryOrderBean orderBean = getList().get(position);

        viewHolder.txtLotteryName.setText(orderBean.getLotName());
        viewHolder.txtBetContent.setText("游戏玩法 : "+orderBean.getPlayName());
        viewHolder.txtBet.setText("投注金额：" + orderBean.getBuyMoney() + "元");
        viewHolder.txtPaijiang.setText("派奖金额：" + orderBean.getWinMoney() + "元");
        viewHolder.txtBetNum.setText("投注号码："+orderBean.getHaoMa());
        viewHolder.txtqihao.setText("期号："+orderBean.getQiHao());
        // Both branches set visibility because recycled rows keep whatever state the previous bind
        // left. The username row shows only when isStatus() returns true.
        if (isStatus()) {
            viewHolder.txtUserName.setVisibility(View.VISIBLE);
            viewHolder.txtUserName.setText("用户名："+orderBean.getUsername());
        } else {
            viewHolder.txtUserName.setVisibility(View.GONE);
        }
        // Mytools sets the status text from the code, and the colour is picked below: 2 gives
        // green, 3 gives the red background colour, and any other value gives the skin's centre
        // text colour.
        Mytools.setLotteryStatus(orderBean.getStatus(),viewHolder.txtLotteryStatus);

        if (orderBean.getStatus()==2) {
            viewHolder.txtLotteryStatus.setTextColor(Color.GREEN);
        }

        else if(orderBean.getStatus()==3){
            viewHolder.txtLotteryStatus.setTextColor(ContextCompat.getColor(ctx, R.color.color_red_bg));
        }
        else {
            // The cast needs ctx to be a SkinBaseActivity, so the adapter must be built with such
            // an activity. dynamicAddView registers the view so its textColor follows skin
            // changes.
            SkinBaseActivity baseActivity=(SkinBaseActivity) ctx;
            baseActivity.dynamicAddView(viewHolder.txtLotteryStatus,"textColor",R.color.color_txt_center);
        }
        viewHolder.txtLotteryTime.setText(orderBean.getCreateTime());

    }


    /**
     * Caches the row's TextViews so that binding does not search the view tree on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //彩种名称
        private TextView txtLotteryName;
        //投注金额
        private TextView txtBet;
        //派奖金额
        private TextView txtPaijiang;
        //投注状态
        private TextView txtLotteryStatus;
        //投注时间
        private TextView txtLotteryTime;
        //投注号码
        private TextView txtBetNum;

        //期号
        private TextView txtqihao;

        private TextView txtUserName;

        private TextView txtBetContent;//投注内容


        public ViewHolder(View itemView) {
            super(itemView);
            txtLotteryName = (TextView) itemView.findViewById(R.id.txtLotteryName);
            txtBet = (TextView) itemView.findViewById(R.id.txtBet);
            txtPaijiang = (TextView) itemView.findViewById(R.id.txtPaijiang);
            txtLotteryStatus = (TextView) itemView.findViewById(R.id.txtLotteryStatus);
            txtLotteryTime = (TextView) itemView.findViewById(R.id.txtLotteryTime);
            txtBetNum = (TextView)itemView.findViewById(R.id.txtBetNum);
            txtqihao = (TextView)itemView.findViewById(R.id.tv_qihao);
            txtUserName = (TextView)itemView.findViewById(R.id.tv_username);
            txtBetContent = (TextView)itemView.findViewById(R.id.txtBetContent);
        }
    }

}
