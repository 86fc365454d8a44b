/*
 * Binds LotteryOrderBean rows into item_chase_num_query cards. Each card shows the labelled order
 * id, lottery name, numbers, formatted buy amount, status text and creation time.
 * Mytools.setLotteryStatus first writes the status text, and then the colour is picked. Status 2
 * gets the fixed emphasis colour. Every other status registers the view with the hosting skin
 * activity, so its colour follows the current skin; this requires the adapter's context to be a
 * SkinBaseActivity.
 */
package com.lansanex.yiboapp.ui.vipcenter.chasenumquery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.modle.vipcenter.LotteryOrderBean;
import com.lansanex.yiboapp.utils.Mytools;

public class QueryAdapter extends BaseRecyclerAdapter<LotteryOrderBean> {

    public QueryAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_chase_num_query, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        LotteryOrderBean bean = mList.get(position);
        viewHolder.txtId.setText("编号：" + bean.getOrderId());
        viewHolder.txtLotteryType.setText("彩种：" + bean.getLotName());
        viewHolder.txtChaseNumContent.setText("追号内容：" + bean.getHaoMa());
        viewHolder.txtBuyMoney.setText("购买金额：" + Mytools.getMoney(bean.getBuyMoney(), true));
        Mytools.setLotteryStatus(bean.getStatus(),viewHolder.txtWinStatus);
        viewHolder.txtTime.setText(bean.getCreateTime());

        //状态为2时用强调色，否则使用随皮肤变化的颜色
        if (bean.getStatus() == 2) {
            // Holders are recycled, so each bind sets the colour in one branch or the other. For
            // any status other than 2, the else branch casts ctx to SkinBaseActivity and throws
            // ClassCastException under any other context.
            viewHolder.txtWinStatus.setTextColor(ContextCompat.getColor(ctx, R.color.color_txt_importance));
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.txtWinStatus, "textColor", R.color.color_txt_center);

        }

    }

    /**
     * Looks up the six TextViews once per inflated row, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtId, txtLotteryType, txtChaseNumContent, txtBuyMoney, txtWinStatus, txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            txtId = itemView.findViewById(R.id.txtId);
            txtWinStatus = itemView.findViewById(R.id.txtWinStatus);
            txtLotteryType = itemView.findViewById(R.id.txtLotteryType);
            txtChaseNumContent = itemView.findViewById(R.id.txtChaseNumContent);
            txtBuyMoney = itemView.findViewById(R.id.txtBuyMoney);
            txtTime = itemView.findViewById(R.id.txtTime);

        }
    }
}
