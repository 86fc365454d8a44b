/*
 * Wraps the reply list, which is read through getList even though the field is named content;
 * there is no setter.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class SuggestionRecordsReplysResponse {

    private List<SuggestionRecordsReplyResponse> content; // 回复列表，数据在"content"下

    public List<SuggestionRecordsReplyResponse> getList() {
        return content;
    }
}
