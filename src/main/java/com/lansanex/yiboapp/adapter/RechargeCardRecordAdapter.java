/*
 * Binds recharge-card usage records: card number, face value, status, issue time and an optional
 * remark. The status text comes from getStatusName, and its color follows the same status code.
 */
package com.lansanex.yiboapp.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.RechargeCardRecordBean;

import java.util.List;

/**
 * 充值卡使用记录
 */
public class RechargeCardRecordAdapter extends BaseQuickAdapter<RechargeCardRecordBean.AccessTokenBean.RowsBean, BaseViewHolder> {

    private Context context;

    public RechargeCardRecordAdapter(int layoutResId, List<RechargeCardRecordBean.AccessTokenBean.RowsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeCardRecordBean.AccessTokenBean.RowsBean item) {
        helper.setText(R.id.textCardNo, "卡号：" + item.getCardNo());
        helper.setText(R.id.textAmount, "面额：" + item.getMoney() + "元");
        helper.setText(R.id.textStatus, getStatusName(item.getStatus()));
        // Status 2 is drawn green; every other code uses the important-text color.
        helper.setTextColor(R.id.textStatus, ContextCompat.getColor(context,
                item.getStatus() == 2 ? R.color.green2 : R.color.color_txt_importance));
        helper.setText(R.id.textDatetime, "发卡时间：" + item.getCreateDatetime());
        helper.setText(R.id.textRemark, item.getRemark() == null ? "" : item.getRemark());
        // The remark view is hidden when the remark is null or empty; in the null case the text
        // above is also set to an empty string.
        helper.setGone(R.id.textRemark, item.getRemark() != null && !item.getRemark().isEmpty());
    }

    /**
     * 状态：1 未使用 2 已使用 其他 已失效
     */
    private String getStatusName(int status) {
        // Every code other than 1 and 2, including 0 and negative codes, maps to 已失效.
        switch (status) {
            case 1:
                return "未使用";
            case 2:
                return "已使用";
            default:
                return "已失效";
        }
    }
}
