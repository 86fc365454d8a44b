/*
 * Wraps the reply to a game launch request: an outer success flag, a message, a code and an access
 * token, plus a nested ContentBean whose own success flag comes with a game url or, failing that,
 * page html. The class enforces no order of checks, so callers must test the outer flag and code,
 * then content, and prefer url over html.
 */
package com.lansanex.yiboapp.entify;

public class GameWraper {
    private boolean success;
    private String msg;
    /**
     * An unset int reads 0, the same value that signals an expired login, so a reply missing this
     * field looks like a logout.
     */
    private int code; // 0 表示登录失效
    private String accessToken;
    private ContentBean content;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private boolean success;
        private String url; // 游戏地址
        private String html; // 无地址时的游戏页面

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }
    }
}
