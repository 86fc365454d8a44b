/*
 * View contract that only receives a refreshed VIP level bean.
 */
package com.lansanex.yiboapp.interfaces;

import com.lansanex.yiboapp.entify.VipCenterLevelBean;

public interface VipCenterLevelView {
    void refreshVipLevel(VipCenterLevelBean levelBean);
}
