/*
 * Renders a list of PayWayBean entries as tappable name tiles and forwards each tap, with the bean
 * and its position, to the listener set through setClickListener. Each bind picks the label text,
 * sizes the tile from the pay name's length, and applies a skinned background through the hosting
 * SkinBaseActivity. The tile whose id matches the bean given to setSelectBean gets the selected
 * background. A click does not change that selection here, so the caller must call setSelectBean
 * and refresh the list to move the highlight.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.simon.utils.DisplayUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.listener.OnItemClickListener;

public class BankTransferV2Adapter extends BaseRecyclerAdapter<PayWayBean> {

    private OnItemClickListener clickListener;
    /**
     * Compared by id only, so a different object with the same id still counts as selected; null
     * means no tile is highlighted.
     */
    private PayWayBean selectBean;

    public BankTransferV2Adapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_bank_transfer_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;

        PayWayBean bean = mList.get(position);

        // Uses the receive name when it has text and falls back to the pay name otherwise; with
        // receive name "" and pay name "Card", the tile shows "Card".
        viewHolder.txtName.setText(
                TextUtils.isEmpty(bean.getReceiveName())
                ? bean.getPayName() : bean.getReceiveName()
        );

        FrameLayout.LayoutParams txtNameLayoutParams
                = (FrameLayout.LayoutParams) viewHolder.txtName.getLayoutParams();
        // The height follows the pay name's length even when the receive name is the text shown:
        // an 8-character pay name gets 45dp, a 7-character one gets 30dp. Both branches set the
        // height, so a recycled holder never keeps the previous item's size.
        if (bean.getPayName().length() > 7) {
            txtNameLayoutParams.height = DisplayUtil.dip2px(ctx, 45.0F);
            viewHolder.txtName.setLayoutParams(txtNameLayoutParams);
        } else {
            txtNameLayoutParams.height = DisplayUtil.dip2px(ctx, 30.0F);
            viewHolder.txtName.setLayoutParams(txtNameLayoutParams);
        }

        // ctx must be a SkinBaseActivity for these casts to succeed; registering the background
        // with it lets a skin change restyle the tile.
        if (selectBean != null && selectBean.getId() == bean.getId()) {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.txtName, "background", R.drawable.pay_select_bg);
        } else {
            ((SkinBaseActivity) ctx).dynamicAddView(viewHolder.txtName, "background", R.drawable.pay_normal_bg);
        }

        // The listener is read at click time, so it may be set after the rows are bound; the
        // position is the one captured at bind time.
        viewHolder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.OnItemClickListener(bean, position);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);

        }
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectBean(PayWayBean selectBean) {
        this.selectBean = selectBean;
    }

}
