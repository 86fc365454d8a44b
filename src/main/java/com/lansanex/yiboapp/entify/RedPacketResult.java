/*
 * Holds one red-packet event with its id, a start and end time stored as longs, and HTML rule
 * text; nothing here checks that the end comes after the start.
 */
package com.lansanex.yiboapp.entify;

public class RedPacketResult {
    private long id; // 红包id
    private long beginDatetime; // 开始时间
    private long endDatetime; // 结束时间
    private String remark; // 红包规则(html)

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBeginDatetime() {
        return beginDatetime;
    }

    public void setBeginDatetime(long beginDatetime) {
        this.beginDatetime = beginDatetime;
    }

    public long getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(long endDatetime) {
        this.endDatetime = endDatetime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
