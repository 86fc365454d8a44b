/*
 * Holds one notice for display; its natural ordering follows sortNo, so a list of notices can be
 * put in order with Collections.sort or a sorted collection.
 */
package com.lansanex.yiboapp.entify;

public class NoticeResult implements Comparable<NoticeResult> {
    private String title; // 公告标题
    private String content; // 公告内容(html)
    private int sortNo; // 排序号，小的在前
    /**
     * Defaults to false, so every notice starts collapsed until setShowMore(true) is called.
     */
    private boolean showMore; // 是否展开，客户端使用

    @Override
    public int compareTo(NoticeResult o) {
        return Integer.compare(sortNo, o.sortNo);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
}
