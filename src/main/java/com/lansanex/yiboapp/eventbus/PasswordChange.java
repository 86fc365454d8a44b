/*
 * Event holding two booleans, levelup and updatePwd. Each stays false until its setter is called,
 * because no constructor takes them.
 */
package com.lansanex.yiboapp.eventbus;

public class PasswordChange {
     boolean levelup;

    boolean updatePwd;

    public boolean getLevelup() {
        return levelup;
    }

    public void setLevelup(boolean levelup) {
        this.levelup = levelup;
    }


    public boolean isUpdatePwd() {
        return updatePwd;
    }

    public void setUpdatePwd(boolean updatePwd) {
        this.updatePwd = updatePwd;
    }
}
