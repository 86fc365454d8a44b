/*
 * Groups one play type's code and name with the list of odds for its items, each a PeilvWebResult;
 * getOdds returns the stored list itself, so edits by a caller change this bean.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class HonestResult {
    private String code; // 玩法代码
    private String name; // 玩法名称
    private List<PeilvWebResult> odds; // 该玩法下各项的赔率

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PeilvWebResult> getOdds() {
        return odds;
    }

    public void setOdds(List<PeilvWebResult> odds) {
        this.odds = odds;
    }
}
