/*
 * Binds coupon rows: amount, name, minimum spend and validity period, plus a use button and a
 * delete button. The coupon status decides which button appears, and taps are forwarded to the
 * matching listener with the row's holder and data.
 */
package com.lansanex.yiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.CouponBean;
import com.lansanex.yiboapp.interfaces.OnCouponDeleteListener;
import com.lansanex.yiboapp.interfaces.OnCouponUseListener;

import java.util.List;

/**
 * 代金券：未使用的可以使用，已使用、已过期的可以删除
 */
public class CouponAdapter extends BaseQuickAdapter<CouponBean.AccessTokenBean.RowsBean, BaseViewHolder> {

    private OnCouponUseListener onCouponUseListener;
    private OnCouponDeleteListener onCouponDeleteListener;

    public CouponAdapter(int layoutResId, List<CouponBean.AccessTokenBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public void setOnCouponUseListener(OnCouponUseListener onCouponUseListener) {
        this.onCouponUseListener = onCouponUseListener;
    }

    public void setOnCouponDeleteListener(OnCouponDeleteListener onCouponDeleteListener) {
        this.onCouponDeleteListener = onCouponDeleteListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.AccessTokenBean.RowsBean item) {
        helper.setText(R.id.tv_coupon_money, "¥" + item.getDenomination());
        helper.setText(R.id.tv_coupon_name, item.getCouponsName());
        // For a coupon with denomination 10 and minimum 100, the texts read ¥10 and 满100元可用.
        helper.setText(R.id.tv_coupon_condition, "满" + item.getMinAmount() + "元可用");
        helper.setText(R.id.tv_coupon_date, item.getStartDatetime() + " 至 " + item.getEndDatetime());
        boolean unused = item.getStatus() == 1;
        // Only status 1 counts as unused; the two buttons always get opposite flags, so exactly
        // one of them is shown.
        helper.setGone(R.id.tv_coupon_use, unused);
        helper.setGone(R.id.tv_coupon_delete, !unused);
        // Listeners are read when a button is tapped, not when the row is bound, so they can be
        // set after the list is filled; with no listener set, the tap does nothing.
        helper.getView(R.id.tv_coupon_use).setOnClickListener(v -> {
            if (onCouponUseListener != null) {
                onCouponUseListener.onCouponUseListener(helper, item);
            }
        });
        helper.getView(R.id.tv_coupon_delete).setOnClickListener(v -> {
            if (onCouponDeleteListener != null) {
                onCouponDeleteListener.onCouponDeleteListener(helper, item);
            }
        });
    }
}
