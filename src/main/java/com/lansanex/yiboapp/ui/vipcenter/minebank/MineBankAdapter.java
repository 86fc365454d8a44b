/*
 * Binds withdrawal accounts to rows and picks an icon and label by account type 1 to 6. Only bank
 * cards (type 1) show the bank name and an address line; the other types show a fixed label and
 * hide that line. In choose mode, set by setChooseBank, tapping a row posts a ChooseBankEvent of
 * type 1 carrying that account and finishes the host screen.
 */
package com.lansanex.yiboapp.ui.vipcenter.minebank;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.eventbus.ChooseBankEvent;
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean;

import org.greenrobot.eventbus.EventBus;

public class MineBankAdapter extends BaseRecyclerAdapter<MineBankBean> {

    /**
     * False by default, so taps do nothing until setChooseBank(true) is called.
     */
    private boolean isChooseBank = false;

    public MineBankAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        final MineBankBean bean = getList().get(position);
        // Every type shows its card number from getCardNoSc.
        switch (bean.getType()) {
            case 6:
                viewHolder.imageBankType.setImageResource(R.drawable.ic_pay_topay);
                // Non-bank types hide the address line and type 1 shows it again, because a
                // recycled holder keeps its last visibility.
                viewHolder.txtCompanyName.setVisibility(View.GONE);
                viewHolder.txtBankName.setText("ToPay");
                viewHolder.txtBankCard.setText(bean.getCardNoSc());
                break;
            case 5:
                viewHolder.imageBankType.setImageResource(R.drawable.ic_pay_okpay);
                viewHolder.txtCompanyName.setVisibility(View.GONE);
                viewHolder.txtBankName.setText("OkPay");
                viewHolder.txtBankCard.setText(bean.getCardNoSc());
                break;
            case 4:
                viewHolder.imageBankType.setImageResource(R.drawable.ic_pay_gopay);
                viewHolder.txtCompanyName.setVisibility(View.GONE);
                viewHolder.txtBankName.setText("GoPay");
                viewHolder.txtBankCard.setText(bean.getCardNoSc());
                break;
            case 3:
                viewHolder.imageBankType.setImageResource(R.drawable.ic_pay_alipay);
                viewHolder.txtCompanyName.setVisibility(View.GONE);
                viewHolder.txtBankName.setText("支付宝");
                viewHolder.txtBankCard.setText(bean.getCardNoSc());
                break;
            case 2:
                viewHolder.imageBankType.setImageResource(R.drawable.ic_pay_usdt);
                viewHolder.txtCompanyName.setVisibility(View.GONE);
                viewHolder.txtBankName.setText("USDT");
                viewHolder.txtBankCard.setText(bean.getCardNoSc());
                break;
            case 1:
                viewHolder.imageBankType.setImageResource(R.drawable.ic_pay_bankcard);
                viewHolder.txtCompanyName.setVisibility(View.VISIBLE);
                viewHolder.txtBankName.setText(bean.getBankName());
                viewHolder.txtBankCard.setText(bean.getCardNoSc());
                viewHolder.txtCompanyName.setText(bean.getBankAddress());
                break;
        }

        // A new listener is set on every bind, so it captures the bean at this position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChooseBank) {
                    // Posts the chosen account and then finishes the host; the context given to
                    // the constructor must be an Activity, or the cast fails.
                    EventBus.getDefault().post(new ChooseBankEvent(1, bean));
                    ((Activity)ctx).finish();
                }
            }
        });
    }

    public void setChooseBank(boolean chooseBank) {
        isChooseBank = chooseBank;
    }

    /**
     * Looks up the row views once per holder, so binding does not search for them again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageBankType;
        public TextView txtBankName;
        public TextView txtCompanyName;
        public TextView txtBankCard;
        public TextView txtRemarks;

        public ViewHolder(View itemView) {
            super(itemView);
            imageBankType = itemView.findViewById(R.id.imageBankType);
            txtBankName = itemView.findViewById(R.id.txtBankName);
            txtCompanyName = itemView.findViewById(R.id.txtCompanyName);
            txtBankCard = itemView.findViewById(R.id.txtBankCard);
            txtRemarks = itemView.findViewById(R.id.txtRemarks);

        }

    }
}
