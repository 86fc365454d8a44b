/*
 * Holds one points change record, with the before, change and after values kept as text. The type
 * code sits beside an optional display name, and callers fall back from the name to the code.
 * Nothing here checks that the before value plus the change equals the after value.
 */
package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：一条积分变动记录
 */
public class ScoreRecordsBean {
    private int type;//变动类型
    /**
     * When this is null or empty, callers derive the label from type; an unset type reads as 0.
     */
    private String typeName;//变动类型名称，为空时按类型取
    private String beforeScore;//变动前积分
    /**
     * Text that may carry a sign; parse it before any arithmetic.
     */
    private String score;//变动积分
    private String afterScore;//变动后积分
    private String createDatetime;
    private String remark;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getBeforeScore() {
        return beforeScore;
    }

    public void setBeforeScore(String beforeScore) {
        this.beforeScore = beforeScore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAfterScore() {
        return afterScore;
    }

    public void setAfterScore(String afterScore) {
        this.afterScore = afterScore;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
