/*
 * Event carrying a lottery result bean, a fromType int and a FetchType that tells the receiver
 * whether to update the list or load more into it.
 */
package com.lansanex.yiboapp.eventbus;

import com.lansanex.yiboapp.enummodle.FetchType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean;

public class LotteryResultMoreEvent {
    private LotteryResultBean bean;
    private int fromType;
    /**
     * The two-argument constructor keeps this default, so its results count as LoadMore unless a
     * type is passed.
     */
    private FetchType fetchType=FetchType.LoadMore;

    /**
     * Overrides the LoadMore default with the value passed in. Passing null leaves fetchType null
     * rather than LoadMore.
     */
    public LotteryResultMoreEvent(FetchType fetchType,LotteryResultBean bean, int fromType) {
        this.bean = bean;
        this.fromType = fromType;
        this.fetchType=fetchType;
    }
    public LotteryResultMoreEvent(LotteryResultBean bean, int fromType) {
        this.bean = bean;
        this.fromType = fromType;
    }

    public LotteryResultBean getBean() {
        return bean;
    }

    public void setBean(LotteryResultBean bean) {
        this.bean = bean;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public FetchType getFetchType() {
        return fetchType;
    }

    public void setFetchType(FetchType fetchType) {
        this.fetchType = fetchType;
    }
}
