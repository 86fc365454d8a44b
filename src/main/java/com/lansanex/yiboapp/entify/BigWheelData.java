/*
 * Holds the settings of one big-wheel activity: its id, the entry condition, rule and remark text,
 * and the list of prize names. Each field is only read and written through its plain getter and
 * setter, with no checks or derived values.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class BigWheelData {
    private long activeId; // 大转盘活动id
    private String condition; // 参与条件
    private String rule; // 活动规则
    private String remark; // 活动说明
    private List<String> awardNames; // 奖项名称

    public long getActiveId() {
        return activeId;
    }

    public void setActiveId(long activeId) {
        this.activeId = activeId;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes show up in this
     * bean; it is null until set.
     */
    public List<String> getAwardNames() {
        return awardNames;
    }

    public void setAwardNames(List<String> awardNames) {
        this.awardNames = awardNames;
    }
}
