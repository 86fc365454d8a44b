/*
 * Fetches VIP center data over HTTP and passes the parsed results to a VipCenterCommonView: the
 * user's level info and a filtered list of station messages. Both requests go through HttpUtil.get
 * with no progress display and parse the response content with Gson. The view is called only on
 * success, so a failed request leaves it untouched. The view and context given to the constructor
 * are used by every later call.
 */
package com.lansanex.yiboapp.ui.vipcenter.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.VipCenterLevelBean;
import com.lansanex.yiboapp.interfaces.VipCenterCommonView;
import com.lansanex.yiboapp.modle.vipcenter.EmailBean;
import com.lansanex.yiboapp.modle.vipcenter.EmailWrapper;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;

import java.util.Iterator;
import java.util.List;

public class VipPresenter {
    private VipCenterCommonView vipCenterCommonView;
    private Context context;
    public VipPresenter(VipCenterCommonView vipCenterCommonView, Context context){
        this.vipCenterCommonView = vipCenterCommonView;
        this.context = context;
    }

    public void fetchUserLevelData(){
        // The false argument means no progress display, and null means no query parameters.
        HttpUtil.get(context, "/native/getLevelInfo.do", null, false
                , networkResult -> {
                    if (networkResult.isSuccess()) {
                        VipCenterLevelBean vipCenterLevelBean = new Gson().fromJson(networkResult.getContent(), VipCenterLevelBean.class);
                        vipCenterCommonView.refreshVipLevel(vipCenterLevelBean);
                    }
                });
    }


    public void fetchEmailData(){
        ApiParams params = new ApiParams();
        // Only the first page of at most 20 messages is requested, so messages past that page are
        // never looked at.
        params.put("pageNumber", 1);
        params.put("pageSize", 20);
        HttpUtil.get(context, "/native/msg_receive_list.do", params
                , false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult networkResult) {
                if (networkResult.isSuccess()) {
                    EmailWrapper wrapper = new Gson().fromJson(networkResult.getContent(), EmailWrapper.class);
                    if (wrapper != null){
                        List<EmailBean> emails = wrapper.getRows();
                        Iterator<EmailBean> iterator = emails.iterator();
                        // Messages whose popStatus is 1 are removed in place through the iterator,
                        // which avoids the ConcurrentModificationException that removing inside a
                        // for-each would raise. Example: rows with popStatus 0, 1, 0 leave two
                        // messages.
                        while (iterator.hasNext()){
                            EmailBean emailBean = iterator.next();
                            if (emailBean.getPopStatus() == 1){
                                iterator.remove();
                            }
                        }
                        // The view is told only when at least one message is left and the
                        // email-notice preference is not set; an empty list or a set preference
                        // shows nothing.
                        if (emails.size() > 0 && !YiboPreference.instance(context).isShowEmailNotice()){
                            vipCenterCommonView.getStationMessages(emails);
                        }
                    }
                }
            }
        });
    }
}
