/*
 * Bean for one issue of a followed plan: issue number, amount and follow direction, plus a local
 * checked flag for the list UI.
 */
package com.lansanex.yiboapp.data;

/**
 * 计划跟投的一期明细(/lotPlan/getFollowList.do)
 */
public class FollowDetailData {

    private String qiHao;
    private String money;
    /** 2 正投，1 反投 */
    private int isFollow;
    /**
     * Transient, so serializers that honor the modifier leave out this purely local selection
     * state.
     */
    private transient boolean checked;

    public String getQiHao() {
        return qiHao;
    }

    public void setQiHao(String qiHao) {
        this.qiHao = qiHao;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
