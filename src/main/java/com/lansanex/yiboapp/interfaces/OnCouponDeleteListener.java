/*
 * Callback given the adapter row holder and the coupon row item when a coupon is deleted.
 */
package com.lansanex.yiboapp.interfaces;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lansanex.yiboapp.entify.CouponBean;

public interface OnCouponDeleteListener {
    void onCouponDeleteListener(BaseViewHolder holder, CouponBean.AccessTokenBean.RowsBean item);
}
