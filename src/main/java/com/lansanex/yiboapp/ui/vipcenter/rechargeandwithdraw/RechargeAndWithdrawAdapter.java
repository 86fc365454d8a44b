/*
 * Binds deposit and withdrawal records into list rows, showing time, order id, amount, a method
 * label and a status. The type set through setType decides how each row is read. Type 1 treats
 * rows as withdrawals, taking drawMoney and a bank or draw-type label. Any other type treats them
 * as deposits, taking money and a label chosen from EPayWay values. Status text comes from
 * EOrderStatus values, with lockFlag splitting untreated orders. Binding reads the type on each
 * call, so call setType before the rows are bound.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.enummodle.EOrderStatus;
import com.lansanex.yiboapp.enummodle.EPayWay;
import com.lansanex.yiboapp.modle.vipcenter.RechargeWithdrawBean;
import com.lansanex.yiboapp.utils.Mytools;

/**
 * 充提记录适配器
 */
public class RechargeAndWithdrawAdapter extends BaseRecyclerAdapter<RechargeWithdrawBean> {

    /**
     * Starts at 0, so rows bind as deposits until setType(1) is called.
     */
    private int type; // 1 取款符合  2充值复合

    public RechargeAndWithdrawAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_recharge_withdraw, parent, false);
        RecyclerView.ViewHolder viewHolder=new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        RechargeWithdrawBean bean = getList().get(position);
        // A null bean skips all setters, so the recycled row keeps its previous texts.
        if (bean != null) {
            viewHolder.txtTime.setText(bean.getCreateDatetime());
            viewHolder.txtOrderId.setText("订单号："+bean.getOrderId());
            if (!TextUtils.isEmpty(bean.getAccount())) {
                viewHolder.txtAccount.setText("用户名："+bean.getAccount());
                viewHolder.txtAccount.setVisibility(View.GONE);
            } else
                viewHolder.txtAccount.setVisibility(View.GONE);
            // Withdrawal branch, used only when type is exactly 1.
            if (type==1) {
                viewHolder.txtAmount.setText(Mytools.getMoney(bean.getDrawMoney(), true));
                // Label priority is bankName unless empty or "-", then drawTypeName, then a fixed
                // name by drawType. For example, bankName "-", an empty drawTypeName and drawType
                // 3 give 支付宝. isEmpty is called directly, so both getters must return non-null
                // strings.
                if (!bean.getBankName().isEmpty() && !bean.getBankName().equals("-")) {
                    viewHolder.txtBankName.setText(bean.getBankName());
                } else if (!bean.getDrawTypeName().isEmpty()){
                    viewHolder.txtBankName.setText(bean.getDrawTypeName());
                } else {
                    switch (bean.getDrawType()) {
                        case 2:
                            viewHolder.txtBankName.setText("USDT");
                            break;
                        case 3:
                            viewHolder.txtBankName.setText("支付宝");
                            break;
                        case 4:
                            viewHolder.txtBankName.setText("GoPay");
                            break;
                        case 5:
                            viewHolder.txtBankName.setText("OkPay");
                            break;
                        case 6:
                            viewHolder.txtBankName.setText("ToPay");
                            break;
                        default:
                            // Unknown draw-type codes clear the label, so text from a recycled row
                            // does not persist.
                            viewHolder.txtBankName.setText("");
                            break;
                    }
                }
            } else {
                // Deposit branch: the amount comes from money instead of drawMoney.
                viewHolder.txtAmount.setText(Mytools.getMoney(bean.getMoney(), true));
                // A depositType that matches none of the four EPayWay values leaves txtBankName as
                // it was.
                if (bean.getDepositType() == EPayWay.PAY_ONLINE.getValue()){
                    viewHolder.txtBankName.setText("在线支付");
                }else if(bean.getDepositType() == EPayWay.PAY_QUICK.getValue()){
                    viewHolder.txtBankName.setText("快速入款");
                }else if(bean.getDepositType() == EPayWay.PAY_BANK.getValue()){
                    viewHolder.txtBankName.setText("银行转账");
                } else if(bean.getDepositType() == EPayWay.pay_manual.getValue()){
                    viewHolder.txtBankName.setText("手动加款");
                }
            }
            // An untreated order with lockFlag 2 shows 处理中; any other lockFlag shows 未处理.
            if (bean.getStatus() == EOrderStatus.STATUS_UNTREATED.getValue()) {
                if(bean.getLockFlag() == 2){
                    viewHolder.txtStatus.setText("处理中");
                }else{
                    viewHolder.txtStatus.setText("未处理");
                }

            } else if (bean.getStatus() == EOrderStatus.STATUS_SUCCESS.getValue()) {
                viewHolder.txtStatus.setText("成功");
            } else if (bean.getStatus() == EOrderStatus.STATUS_FAILURE.getValue()) {
                viewHolder.txtStatus.setText("失败");
            }else if (bean.getStatus() == EOrderStatus.STATUS_OVERDUE.getValue()) {
                viewHolder.txtStatus.setText("已过期");
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtAccount;
        public TextView txtTime;
        public TextView txtBankName;
        public TextView txtAmount;
        public TextView txtStatus;
        public TextView txtOrderId;
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            txtAccount = itemView.findViewById(R.id.txtAccount);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtBankName = itemView.findViewById(R.id.txtBankName);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            txtOrderId = itemView.findViewById(R.id.txtOrderId);
            this.itemView = itemView;
            // Storing the holder as the view's tag lets code that has only the row view get back
            // its holder.
            itemView.setTag(this);
        }
    }

    /**
     * Sets the type that every later bind reads: 1 binds withdrawals, any other value binds
     * deposits.
     */
    public void setType(int type) {
        this.type = type;
    }
}
