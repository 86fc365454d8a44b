/*
 * Shows each PayWayBean in the adapter's list as a bank row with an icon, pay name, bank address
 * and card number. Tapping a row opens BankTransferActivity with that bean passed as the "bean"
 * extra. Rows are inflated from item_select_bank, and ViewHolder looks their views up once so
 * later binds reuse them.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.utils.LoadImageUtil;

public class SelectBankAdapter extends BaseRecyclerAdapter<PayWayBean> {

    public SelectBankAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_select_bank, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The superclass bind runs first. The item is then read from getList() at the adapter
        // position, so the list must hold more entries than position.
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final PayWayBean bean = getList().get(position);
        viewHolder.txtBankName.setText(bean.getPayName());
        // The company-name view is filled from the bean's bank address, not from a separate name
        // value.
        viewHolder.txtCompanyName.setText(bean.getBankAddress());
        viewHolder.txtBankCard.setText(bean.getBankCard());
        LoadImageUtil.loadPicImage(ctx, viewHolder.imageBankType, bean.getIcon());

        // The lambda captures the final bean, so each tap sends the item that was bound at that
        // time. putExtra only accepts the bean if PayWayBean is Serializable or Parcelable.
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(ctx, BankTransferActivity.class);
            intent.putExtra("bean", bean);
            ctx.startActivity(intent);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageBankType;
        public TextView txtBankName;
        public TextView txtCompanyName;
        public TextView txtBankCard;

        public ViewHolder(View itemView) {
            super(itemView);
            imageBankType = itemView.findViewById(R.id.imageBankType);
            txtBankName = itemView.findViewById(R.id.txtBankName);
            txtCompanyName = itemView.findViewById(R.id.txtCompanyName);
            txtBankCard = itemView.findViewById(R.id.txtBankCard);
        }
    }
}
