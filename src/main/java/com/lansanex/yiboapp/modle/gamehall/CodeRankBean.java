/*
 * Holds a ranking record made of an int Local and a list of ColdeNums entries. Each entry carries
 * three int values, AC, Code and MC. Every field is reached through a plain getter and setter with
 * no checks.
 */
package com.lansanex.yiboapp.modle.gamehall;

import java.util.List;

public class CodeRankBean {
    private int Local;
    private List<ColdeNums> CodeNums;

    public int getLocal() {
        return Local;
    }

    public void setLocal(int local) {
        Local = local;
    }

    /**
     * No default list is created, so this returns null until setCodeNums is called.
     */
    public List<ColdeNums> getCodeNums() {
        return CodeNums;
    }

    public void setCodeNums(List<ColdeNums> codeNums) {
        CodeNums = codeNums;
    }

    /**
     * This class is declared without static, so each ColdeNums instance is bound to an enclosing
     * CodeRankBean and can only be constructed through one.
     */
    public class ColdeNums {
        private int AC;
        private int Code;
        private int MC;

        public int getAC() {
            return AC;
        }

        public void setAC(int AC) {
            this.AC = AC;
        }

        public int getCode() {
            return Code;
        }

        public void setCode(int code) {
            Code = code;
        }

        public int getMC() {
            return MC;
        }

        public void setMC(int MC) {
            this.MC = MC;
        }
    }


}
