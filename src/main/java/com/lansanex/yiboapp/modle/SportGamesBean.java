/*
 * Groups matches under one league and open time, with each match stored as a map from column name
 * to value. datas starts as an empty ArrayList, so getDatas returns a list until setDatas replaces
 * it, possibly with null.
 */
package com.lansanex.yiboapp.modle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 体育赛事：同一联赛下连续的比赛（每场比赛为表头到取值的映射）
 */
public class SportGamesBean {
    private String league;
    private String openTime;
    private List<Map<String, String>> datas = new ArrayList<>();

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public List<Map<String, String>> getDatas() {
        return datas;
    }

    public void setDatas(List<Map<String, String>> datas) {
        this.datas = datas;
    }
}
