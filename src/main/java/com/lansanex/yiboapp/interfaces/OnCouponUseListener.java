/*
 * Callback that passes the adapter row holder along with the coupon item, so the receiver can act
 * on that exact row.
 */
package com.lansanex.yiboapp.interfaces;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lansanex.yiboapp.entify.CouponBean;

public interface OnCouponUseListener {
    /***
     * 使用优惠券监听事件
     * @param holder
     * @param item
     */
    void onCouponUseListener(BaseViewHolder holder, CouponBean.AccessTokenBean.RowsBean item);

}
