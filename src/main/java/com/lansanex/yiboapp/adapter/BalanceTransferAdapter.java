/*
 * Shows transfer records as collapsible rows: a header with platform, money and status, and a
 * details block with order id, transfer mode, time and remark. The switch helpers turn status and
 * mode codes into label text and a status colour. Each bean's open flag decides whether its
 * details show. Tapping the header flips that flag and rebinds the row; for the last row it also
 * asks the listener to scroll to the bottom.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.FeeTransferRecordBean;
import com.lansanex.yiboapp.listener.OnScrollToPositionListener;

/**
 * 额度转换记录：标题行显示平台、金额、状态，点击展开订单号、转换方式、时间、备注
 */
public class BalanceTransferAdapter extends BaseRecyclerAdapter<FeeTransferRecordBean.RowsBean> {

    /**
     * Optional; used only when the last row is tapped.
     */
    private OnScrollToPositionListener onScrollToPositionListener;

    public BalanceTransferAdapter(Context ctx) {
        super(ctx);
    }

    public void setOnScrollToPositionListener(OnScrollToPositionListener onScrollToPositionListener) {
        this.onScrollToPositionListener = onScrollToPositionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_balance_transfer_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first, then the fields below are set here.
        super.onBindViewHolder(holder, position);
        ViewHolder mHolder = (ViewHolder) holder;
        final FeeTransferRecordBean.RowsBean item = getList().get(position);

        mHolder.tvPlatform.setText(item.getPlatform());
        mHolder.tvMoney.setText(item.getMoney());
        mHolder.tvStatus.setText(getStatusName(item.getStatus()));
        mHolder.tvStatus.setTextColor(ContextCompat.getColor(ctx, getStatusColor(item.getStatus())));
        mHolder.tvOrderId.setText("订单号：" + item.getOrderId());
        mHolder.tvTransferWay.setText("转换方式：" + getTypeName(item.getType()));
        mHolder.tvTime.setText("转换时间：" + item.getCreateDatetime());
        // A null remark shows as an empty value after the label instead of the text "null".
        mHolder.tvRemark.setText("备注：" + (item.getRemark() == null ? "" : item.getRemark()));
        // Visibility and arrow rotation come from the bean, not from the recycled view, so a
        // reused holder does not carry another row's open state.
        mHolder.llDetails.setVisibility(item.isOpen() ? View.VISIBLE : View.GONE);
        mHolder.ivDetails.setRotation(item.isOpen() ? 180 : 0);

        mHolder.llTitle.setOnClickListener(v -> {
            // Visibility was set from item.isOpen() during bind, so this inverts the saved state.
            boolean isChecked = mHolder.llDetails.getVisibility() == View.GONE;
            item.setOpen(isChecked);
            // Uses the position captured at bind time, which can differ from the holder's current
            // position after list changes.
            notifyItemChanged(position);

            // Expanding the last row adds height below the end of the list, so the listener is
            // asked to scroll to it.
            if (onScrollToPositionListener != null && position == getItemCount() - 1) {
                onScrollToPositionListener.scrollToBottomPosition(getItemCount() - 1);
            }
        });
    }

    /**
     * 状态：1 转账失败 2 转账成功 3 处理中(与筛选框的状态一致)
     */
    private String getStatusName(int status) {
        // Codes outside 1 to 3 show no text.
        switch (status) {
            case 1:
                return "转账失败";
            case 2:
                return "转账成功";
            case 3:
                return "处理中";
            default:
                return "";
        }
    }

    private int getStatusColor(int status) {
        // Only failure and success have their own colours; processing and unknown codes use the
        // normal text colour.
        switch (status) {
            case 1:
                return R.color.red;
            case 2:
                return R.color.green2;
            default:
                return R.color.color_txt_normal;
        }
    }

    /**
     * 方式：1 从三方转入系统 2 从系统转入三方(与筛选框的方式一致)
     */
    private String getTypeName(int type) {
        // Any other code shows no text.
        switch (type) {
            case 1:
                return "从三方转入系统";
            case 2:
                return "从系统转入三方";
            default:
                return "";
        }
    }

    /**
     * Each view is looked up once per holder, so binding does not search the layout each time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlatform, tvMoney, tvStatus, tvOrderId, tvTransferWay, tvTime, tvRemark;
        ImageView ivDetails;
        LinearLayout llTitle, llDetails;

        ViewHolder(View itemView) {
            super(itemView);
            llTitle = itemView.findViewById(R.id.ll_title);
            llDetails = itemView.findViewById(R.id.ll_details);
            tvPlatform = itemView.findViewById(R.id.tv_platform);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivDetails = itemView.findViewById(R.id.iv_details);
            tvOrderId = itemView.findViewById(R.id.tv_order_id);
            tvTransferWay = itemView.findViewById(R.id.tv_transfer_way);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvRemark = itemView.findViewById(R.id.tv_remark);
        }
    }
}
