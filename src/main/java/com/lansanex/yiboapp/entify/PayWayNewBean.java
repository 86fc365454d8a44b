/*
 * Describes payment methods in a grouped layout. Online and bank methods are flat lists, while
 * quick methods are a list of groups. In each group, FastBean ties a PayGroupBean header, holding
 * the group's code, name and sort number, to the methods under it.
 */
package com.lansanex.yiboapp.entify;

import java.util.ArrayList;
import java.util.List;

public class PayWayNewBean {
    private ArrayList<PayWayBean> online; // 在线支付
    private ArrayList<PayWayBean> bank; // 网银转账
    /**
     * Unlike the other two fields this is declared as a List rather than an ArrayList, so any List
     * implementation can be set.
     */
    private List<FastBean> fast; // 快速充值分组

    public ArrayList<PayWayBean> getOnline() {
        return online;
    }

    public void setOnline(ArrayList<PayWayBean> online) {
        this.online = online;
    }

    public ArrayList<PayWayBean> getBank() {
        return bank;
    }

    public void setBank(ArrayList<PayWayBean> bank) {
        this.bank = bank;
    }

    public List<FastBean> getFast() {
        return fast;
    }

    public void setFast(List<FastBean> fast) {
        this.fast = fast;
    }

    /**
     * Static, so instances need no enclosing PayWayNewBean and can be created on their own.
     */
    public static class FastBean {
        private PayGroupBean payGroup; // 分组，如支付宝
        private ArrayList<PayWayBean> payChildren; // 分组下的支付方式

        public PayGroupBean getPayGroup() {
            return payGroup;
        }

        public void setPayGroup(PayGroupBean payGroup) {
            this.payGroup = payGroup;
        }

        public ArrayList<PayWayBean> getPayChildren() {
            return payChildren;
        }

        public void setPayChildren(ArrayList<PayWayBean> payChildren) {
            this.payChildren = payChildren;
        }

        public static class PayGroupBean {
            private String code; // 支付类型代码
            private String payName; // 分组名称
            /**
             * Nothing in this class sorts by this value; the groups stay in the order they were
             * set.
             */
            private int sortNo; // 排序号，小的在前

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getPayName() {
                return payName;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }

            public int getSortNo() {
                return sortNo;
            }

            public void setSortNo(int sortNo) {
                this.sortNo = sortNo;
            }
        }
    }
}
