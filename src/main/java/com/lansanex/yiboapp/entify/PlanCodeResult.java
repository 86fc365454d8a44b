/*
 * Pairs a code with a name, both set by the only constructor; the setters can still replace either
 * value afterwards.
 */
package com.lansanex.yiboapp.entify;

public class PlanCodeResult {
    private String code; // 彩种代码
    private String name; // 彩种名称

    public PlanCodeResult(String code, String name) {
        this.code = code;
        this.name = name;
    }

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
}
