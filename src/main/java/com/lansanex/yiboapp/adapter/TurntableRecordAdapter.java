/*
 * Lists turntable award records, each with a title row and a details section that can be shown or
 * hidden. The open state is kept on each bean, so it survives view recycling. Tapping the title
 * flips that state and rebinds only that row. When the tapped row is the last one, the adapter
 * also asks the scroll listener to move to the bottom index.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.entify.TurntableRecordBean;
import com.lansanex.yiboapp.listener.OnScrollToPositionListener;

public class TurntableRecordAdapter extends BaseRecyclerAdapter<TurntableRecordBean.RowsBean> {

    /**
     * Only used when the last row is tapped; it may stay null.
     */
    private OnScrollToPositionListener onScrollToPositionListener;

    public TurntableRecordAdapter(Context ctx) {
        super(ctx);
    }

    public void setOnScrollToPositionListener(OnScrollToPositionListener onScrollToPositionListener) {
        this.onScrollToPositionListener = onScrollToPositionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_turntable_records, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder mHolder = (ViewHolder) holder;
        final TurntableRecordBean.RowsBean item = (TurntableRecordBean.RowsBean) getList().get(position);

        mHolder.tvAccount.setText(item.getAccount());
        mHolder.tvWinName.setText(item.getProductName());
        // The numeric award type is turned into display text by UsualMethod.getTurntableType.
        mHolder.tvWinType.setText(UsualMethod.getTurntableType(item.getAwardType()));
        mHolder.tvWinTime.setText(item.getCreateDatetime());
        mHolder.tvWinAmount.setText(String.valueOf(item.getAwardValue()));
        mHolder.tvWinNote.setText(item.getRemark());
        // Visibility comes from the bean, not the view, so a recycled view never carries another
        // record's state.
        mHolder.ll_details.setVisibility(item.isOpen() ? View.VISIBLE : View.GONE);

        mHolder.ll_title.setOnClickListener(v -> {
            // The new state is the opposite of what is shown: hidden details mean the record
            // becomes open.
            boolean isChecked = mHolder.ll_details.getVisibility() == View.GONE;
            item.setOpen(isChecked);
            // Rebinds only this row, which reads the updated open flag and sets visibility.
            notifyItemChanged(position);

            // Only the last row triggers the scroll request; with 10 rows, tapping position 9 asks
            // to scroll to index 9, and other positions ask nothing.
            if (onScrollToPositionListener != null && position == getItemCount() - 1) {
                onScrollToPositionListener.scrollToBottomPosition(getItemCount() - 1);
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount, tvWinName, tvWinType, tvWinTime, tvWinAmount, tvWinNote;
        ImageView ivDetails;
        LinearLayout ll_details, ll_title;


        ViewHolder(View itemView) {
            super(itemView);
            ll_details = itemView.findViewById(R.id.ll_details);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tvWinName = itemView.findViewById(R.id.tv_win_name);
            tvWinType = itemView.findViewById(R.id.tv_win_type);
            ivDetails = itemView.findViewById(R.id.iv_details);
            tvWinTime = itemView.findViewById(R.id.tv_win_time);
            tvWinAmount = itemView.findViewById(R.id.tv_win_amount);
            tvWinNote = itemView.findViewById(R.id.tv_win_note);
            ll_title = itemView.findViewById(R.id.ll_title);
        }
    }
}
