package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

/**
 * 功能描述：下级用户列表
 */
public class UserListWrapper {
    private List<UserListBean> rows;

    public List<UserListBean> getRows() {
        return rows;
    }

    public void setRows(List<UserListBean> rows) {
        this.rows = rows;
    }
}
