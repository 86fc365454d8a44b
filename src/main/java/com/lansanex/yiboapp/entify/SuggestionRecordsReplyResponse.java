/*
 * Bean for one reply to a suggestion: its text and a numeric creation time, each with a getter and
 * setter and no further logic.
 */
package com.lansanex.yiboapp.entify;

public class SuggestionRecordsReplyResponse {
    private String content; // 回复内容
    private long createDatetime; // 回复时间

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(long createDatetime) {
        this.createDatetime = createDatetime;
    }
}
