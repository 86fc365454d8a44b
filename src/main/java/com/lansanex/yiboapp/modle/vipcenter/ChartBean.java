/*
 * Models one chart row: an issue label, a list of Num cells that each hold a number and a win
 * flag, and a selection flag for the whole row.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.ArrayList;
import java.util.List;

public class ChartBean {

    /**
     * Keeps this fixed label when the no-argument constructor is used, since that constructor
     * never assigns issue.
     */
    private String issue = "期数";
    private List<Num> numList = new ArrayList<>();
    private boolean isSelect = false;

    public ChartBean(){

    }

    public ChartBean(String iss){
        issue = iss;
    }

    /**
     * Wraps each int in a Num with isWin false, keeping array order; for example, nums {3, 7}
     * gives two cells, 3 and 7, neither marked as a win. A null array throws NullPointerException
     * in the for-each loop.
     */
    public ChartBean(String iss, int[] nums){
        issue = iss;
        for(int num: nums){
            numList.add(new Num(num));
        }
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public List<Num> getNumList() {
        return numList;
    }

    public void setNumList(List<Num> numList) {
        this.numList = numList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static class Num{
        private int num;
        private boolean isWin;

        /**
         * Delegates to the two-argument constructor with isWin false, so a cell starts as not
         * winning.
         */
        public Num(int num){
            this(num,false);
        }

        public Num(int num, boolean isWin){
            this.num = num;
            this.isWin = isWin;
        }


        public boolean isWin() {
            return isWin;
        }

        public void setWin(boolean win) {
            isWin = win;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
