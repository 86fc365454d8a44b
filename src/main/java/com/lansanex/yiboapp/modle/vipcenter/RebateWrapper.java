/*
 * Groups the rebate options by game category. Each array holds RebateBean entries (the sample
 * above shows a code and a display name in each), lot_kickback holds a single lottery value as
 * text, and current_other_kickback carries the current scale for each non-lottery category. The
 * class does not link an array to its scale; only the names line up, for example chessArray with
 * chessScale and shabaArray with shabaSportScale. An array missing from the source stays null
 * rather than empty.
 */
package com.lansanex.yiboapp.modle.vipcenter;

import java.util.List;

public class RebateWrapper {

    /**
     * chessArray : [{"sportCode":"QP","sportName":"棋牌"}]
     * egameArray : [{"sportCode":"DZ","sportName":"电子"},{"sportCode":"XDZ","sportName":"新电子"},{"sportCode":"HY","sportName":"捕鱼"},{"sportCode":"LH","sportName":"留恒"}]
     * lot_kickback : 1
     * lotteryArray : [{"sportCode":"TYYC","sportName":"第三方彩票"},{"sportCode":"PC_KICKBACK","sportName":"普通彩"},{"sportCode":"CP_rolling","sportName":"彩票"}]
     * realArray : [{"sportCode":"ZR","sportName":"真人"},{"sportCode":"HG","sportName":"皇冠"},{"sportCode":"AG","sportName":"AG"},{"sportCode":"EBET","sportName":"EBET"},{"sportCode":"AV","sportName":"AV"}]
     * shabaArray : [{"sportCode":"SBTY","sportName":"沙巴体育"},{"sportCode":"DJ","sportName":"电竞"}]
     * sportArray : [{"sportCode":"SPORT","sportName":"体育"}]
     */

    private String lot_kickback;
    /**
     * Its type is a non-static inner class, so an instance can only be created with an enclosing
     * RebateWrapper, for example wrapper.new otherKickback().
     */
    private otherKickback current_other_kickback;
    private List<RebateBean> chessArray;
    private List<RebateBean> egameArray;
    private List<RebateBean> lotteryArray;
    private List<RebateBean> realArray;
    private List<RebateBean> shabaArray;
    private List<RebateBean> sportArray;
    /**
     * esportArray and fishingArray do not appear in the sample above, so callers must handle null
     * when the source leaves them out.
     */
    private List<RebateBean> esportArray;
    private List<RebateBean> fishingArray;

    public List<RebateBean> getFishingArray() {
        return fishingArray;
    }

    public void setFishingArray(List<RebateBean> fishingArray) {
        this.fishingArray = fishingArray;
    }

    public List<RebateBean> getEsportArray() {
        return esportArray;
    }

    public void setEsportArray(List<RebateBean> esportArray) {
        this.esportArray = esportArray;
    }

    public List<RebateBean> getChessArray() {
        return chessArray;
    }

    public void setChessArray(List<RebateBean> chessArray) {
        this.chessArray = chessArray;
    }

    public List<RebateBean> getShabaArray() {
        return shabaArray;
    }

    public void setShabaArray(List<RebateBean> shabaArray) {
        this.shabaArray = shabaArray;
    }

    public List<RebateBean> getLotteryArray() {
        return lotteryArray;
    }

    public void setLotteryArray(List<RebateBean> lotteryArray) {
        this.lotteryArray = lotteryArray;
    }

    public List<RebateBean> getSportArray() {
        return sportArray;
    }

    public void setSportArray(List<RebateBean> sportArray) {
        this.sportArray = sportArray;
    }

    public List<RebateBean> getRealArray() {
        return realArray;
    }

    public void setRealArray(List<RebateBean> realArray) {
        this.realArray = realArray;
    }

    public List<RebateBean> getEgameArray() {
        return egameArray;
    }

    public void setEgameArray(List<RebateBean> egameArray) {
        this.egameArray = egameArray;
    }

    public String getLot_kickback() {
        return lot_kickback;
    }

    public void setLot_kickback(String lot_kickback) {
        this.lot_kickback = lot_kickback;
    }

    public otherKickback getCurrent_other_kickback() {
        return current_other_kickback;
    }

    public void setCurrent_other_kickback(otherKickback current_other_kickback) {
        this.current_other_kickback = current_other_kickback;
    }

    /**
     * Non-static inner class: each instance keeps a reference to its enclosing RebateWrapper and
     * cannot be created without one. It holds the current scale for each category, plus accountId
     * and stationId, all as Strings; in the sample every scale is 0.
     */
    public class otherKickback {
        /**
         * accountId : 59
         * chessScale : 0
         * egameScale : 0
         * esportScale : 0
         * fishingScale : 0
         * realScale : 0
         * shabaSportScale : 0
         * sportScale : 0
         * stationId : 438
         */

        private String accountId;
        private String chessScale;
        private String egameScale;
        private String esportScale;
        private String fishingScale;
        private String realScale;
        /**
         * shabaSportScale matches shabaArray by name, not by a "shaba"-only key.
         */
        private String shabaSportScale;
        private String sportScale;
        private String stationId;

        public String getFishingScale() {
            return fishingScale;
        }

        public void setFishingScale(String fishingScale) {
            this.fishingScale = fishingScale;
        }

        public String getEsportScale() {
            return esportScale;
        }

        public void setEsportScale(String esportScale) {
            this.esportScale = esportScale;
        }

        public String getChessScale() {
            return chessScale;
        }

        public void setChessScale(String chessScale) {
            this.chessScale = chessScale;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getSportScale() {
            return sportScale;
        }

        public void setSportScale(String sportScale) {
            this.sportScale = sportScale;
        }

        public String getShabaSportScale() {
            return shabaSportScale;
        }

        public void setShabaSportScale(String shabaSportScale) {
            this.shabaSportScale = shabaSportScale;
        }

        public String getRealScale() {
            return realScale;
        }

        public void setRealScale(String realScale) {
            this.realScale = realScale;
        }

        public String getEgameScale() {
            return egameScale;
        }

        public void setEgameScale(String egameScale) {
            this.egameScale = egameScale;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }
    }
}
