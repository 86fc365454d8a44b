/*
 * Event carrying a lottery type bean, a boolean flag and a fromType int. The values are set either
 * through the three-argument constructor or through the setters.
 */
package com.lansanex.yiboapp.eventbus;

import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;

public class LotteryResultEvent {
    private LotteryTypeBean bean;
    private boolean flag;

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    private int fromType;

    /**
     * This no-argument form leaves bean null, flag false and fromType 0 until the setters are
     * called.
     */
    public LotteryResultEvent() {
    }

    public LotteryResultEvent(LotteryTypeBean bean, boolean flag,int fromType) {
        this.bean = bean;
        this.flag = flag;
        this.fromType=fromType;
    }

    public LotteryTypeBean getBean() {
        return bean;
    }

    public void setBean(LotteryTypeBean bean) {
        this.bean = bean;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
