/*
 * Holds the list of online payment channels, each with its id, names, type, icon and fixed-amount
 * flag. The selected flag lives on the same objects that are held in the list. Marking a channel
 * selected therefore changes that shared instance rather than a copy.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class PayWayNewChannel {
    private List<OnlineListBean> onlineList; // 在线支付通道

    public List<OnlineListBean> getOnlineList() {
        return onlineList;
    }

    public void setOnlineList(List<OnlineListBean> onlineList) {
        this.onlineList = onlineList;
    }

    public static class OnlineListBean {
        private int id; // 通道id
        private String payName;
        private String payAlias; // 通道别名
        private String payType; // 支付类型
        private String icon;
        /**
         * Kept as an int; this class gives no meaning to values other than 0.
         */
        private int isFixedAmount; // 是否只能充值固定金额，0 否
        /**
         * Defaults to false on each new instance, so a freshly built list has no channel selected
         * until setSelected is called. Keeping only one channel selected is left to the caller.
         */
        private boolean selected; // 是否选中，客户端使用

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPayName() {
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayAlias() {
            return payAlias;
        }

        public void setPayAlias(String payAlias) {
            this.payAlias = payAlias;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIsFixedAmount() {
            return isFixedAmount;
        }

        public void setIsFixedAmount(int isFixedAmount) {
            this.isFixedAmount = isFixedAmount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
