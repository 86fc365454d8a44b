/*
 * Holds one content string with a getter and setter.
 */
package com.lansanex.yiboapp.entify;

public class AdminArticle {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
