/*
 * Holds one in-site message as plain fields with getters and setters, combining values read from a
 * message list response with one flag used only for list display. Nothing here validates or
 * converts a value, so the send type, read status and receive type stay as strings and callers
 * must compare them as text.
 */
package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：站内信
 */
public class EmailBean {
    private String id;//站内信id
    private String receiveMessageId;//收件记录id
    private String title;
    private String message;
    private String createTime;
    /**
     * Kept as a String, so checks must compare text such as "1", not ints.
     */
    private String sendType;//1 系统消息，2 消息提醒
    private String status;//1 未读，2 已读
    /**
     * Unlike the string codes around it, this is an int, so an absent value reads as 0, which is
     * not the no-popup value 1.
     */
    private int popStatus;//1 不弹窗提示
    private String receiveAccount;//收件人
    /**
     * A String like the other codes, so a value outside the listed ones passes through unchanged.
     */
    private String receiveType;//1 个人，2 群发，3 层级，4 上级，5 下级
    /**
     * Defaults to false, so every item starts collapsed until setShowMore(true) is called; the
     * accessor pair is isShowMore and setShowMore, not getIsShowMore.
     */
    private boolean isShowMore;//列表项是否展开（本地使用）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiveMessageId() {
        return receiveMessageId;
    }

    public void setReceiveMessageId(String receiveMessageId) {
        this.receiveMessageId = receiveMessageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPopStatus() {
        return popStatus;
    }

    public void setPopStatus(int popStatus) {
        this.popStatus = popStatus;
    }

    public String getReceiveAccount() {
        return receiveAccount;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }
}
