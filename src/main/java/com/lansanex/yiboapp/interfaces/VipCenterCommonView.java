/*
 * View contract that is fed the list of station messages and a refreshed VIP level bean.
 */
package com.lansanex.yiboapp.interfaces;

import com.lansanex.yiboapp.entify.VipCenterLevelBean;
import com.lansanex.yiboapp.modle.vipcenter.EmailBean;

import java.util.List;

public interface VipCenterCommonView {


    void getStationMessages(List<EmailBean> data);

    void refreshVipLevel(VipCenterLevelBean bean);
}
