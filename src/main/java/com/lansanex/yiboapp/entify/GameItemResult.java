/*
 * Describes one game entry with its name, a preferred display name, two image paths and the
 * address used to enter the game. The bean holds these strings without choosing between them, so
 * falling back from displayName to name and from buttonImagePath to img is left to callers.
 */
package com.lansanex.yiboapp.entify;

public class GameItemResult {
    private String name;
    private String displayName; // 显示名称，优先于name
    private String buttonImagePath; // 图标路径
    private String img; // 备用图标
    private String forwardUrl; // 进入游戏的地址

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getButtonImagePath() {
        return buttonImagePath;
    }

    public void setButtonImagePath(String buttonImagePath) {
        this.buttonImagePath = buttonImagePath;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }
}
