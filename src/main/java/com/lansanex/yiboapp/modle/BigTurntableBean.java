/*
 * Mutable holder pairing an award name with an int icon ID; the no-argument constructor leaves the
 * name null and the ID zero until the setters run.
 */
package com.lansanex.yiboapp.modle;

public class BigTurntableBean {
    private String awardName;
    private int iconID;

    public BigTurntableBean() {
    }

    public BigTurntableBean(String awardName, int iconID) {
        this.awardName = awardName;
        this.iconID = iconID;
    }

    public String getAwardName() {
        return awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public int getIconID() {
        return iconID;
    }

    public void setIconID(int iconID) {
        this.iconID = iconID;
    }
}
