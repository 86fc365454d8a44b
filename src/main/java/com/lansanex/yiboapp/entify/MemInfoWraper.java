/*
 * Wraps a member info reply: a success flag, an access token and a Meminfo body that stays null
 * when none was set, so check success and content before reading its fields.
 */
package com.lansanex.yiboapp.entify;

public class MemInfoWraper {
    private boolean success;
    private String accessToken;
    private Meminfo content;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Meminfo getContent() {
        return content;
    }

    public void setContent(Meminfo content) {
        this.content = content;
    }
}
