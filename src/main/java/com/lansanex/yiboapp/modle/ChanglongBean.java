/*
 * Bean pairing a name with an integer count for one statistics entry, using plain getters and
 * setters and no logic.
 */
package com.lansanex.yiboapp.modle;

/**
 * 长龙/遗漏统计的一项（/lotData/getOutCode.do、/lotData/getOmitCode.do）
 */
public class ChanglongBean {
    private String name;//号码或玩法名称
    private int count;//连续期数

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
