/*
 * Holds a list of submitted suggestions, each a nested SuggestionRecord with an id, submit time,
 * text and reply flag. The outer bean only stores and returns the list reference. The nested class
 * is static, so records can be created without an outer instance.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class SuggestionRecordsResponse {
    private List<SuggestionRecord> records;

    public List<SuggestionRecord> getRecords() {
        return records;
    }

    public void setRecords(List<SuggestionRecord> records) {
        this.records = records;
    }

    public static class SuggestionRecord {
        private int id;
        private long createDatetime; // 提交时间
        private String content; // 建议内容
        /**
         * Kept as an int rather than a boolean, so callers must compare it against the code; the
         * bean does no checking.
         */
        private int isReply; // 2 为已回复

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(long createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsReply() {
            return isReply;
        }

        public void setIsReply(int isReply) {
            this.isReply = isReply;
        }
    }
}
