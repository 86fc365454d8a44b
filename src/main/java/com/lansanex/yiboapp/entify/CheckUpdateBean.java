/*
 * Holds an update check reply as three strings set and read through plain accessors. Callers
 * decide from url, not from version, whether a newer build exists.
 */
package com.lansanex.yiboapp.entify;

public class CheckUpdateBean {
    private String version; // 新版本号
    private String content; // 更新内容
    private String url; // 下载地址，为空表示没有新版本

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
