/*
 * Holds one day's statistics as strings. These cover overall bet totals, bet counts, rebates and
 * payouts, deposits and withdrawals, plus per-category bet, rebate and payout figures for chess,
 * egame, esport, fishing, lottery, real, sbSports, sports and thirdLot. Each field has a plain
 * getter and setter with no parsing, defaults or checks, so every value is null until it is set.
 * The field names match the keys in the sample block, where most values are 0 and a few rebate
 * keys are empty, so callers converting these to numbers must handle null and empty strings.
 */
package com.lansanex.yiboapp.modle.vipcenter;

/**
 * 功能描述：日常统计数据实体
 **/
public class DailyMoneyBean {
    /**
     * allBetAmount : 0
     * allBetTimes : 0
     * allRebateAmount : 0
     * allWStringimes : 0
     * allWinAmount : 0
     * chessBetAmount : 0
     * chessBetNum : 0
     * chessRebateAmount :
     * chessWinAmount : 0
     * depositAmount : 0
     * depositArtificial : 0
     * egameBetAmount : 0
     * egameBetNum : 0
     * egameRebateAmount : 0
     * egameWinAmount : 0
     * esportBetAmount : 0
     * esportBetNum : 0
     * esportRebateAmount : 0
     * esportWinAmount : 0
     * fishingBetAmount : 0
     * fishingBetNum : 0
     * fishingRebateAmount :
     * fishingWinAmount : 0
     * lotteryBetAmount : 0
     * lotteryRebateAmount : 0
     * lotteryWinAmount : 0
     * proxyRebateAmount : 0
     * realBetAmount : 0
     * realBetNum : 0
     * realRebateAmount :
     * realWinAmount : 0
     * sbSportsBetAmount : 0
     * sbSportsBetNum : 0
     * sbSportsRebateAmount : 0
     * sbSportsWinAmount : 0
     * sportsBetAmount : 0
     * sportsRebateAmount : 0
     * sportsWinAmount : 0
     * thirdLotBetAmount : 0
     * thirdLotRebateAmount : 0
     * thirdLotWinAmount : 0
     * withdrawAmount : 0
     */

    private String allBetAmount;        //总投注
    /**
     * Counts are kept as String just like the amounts, so any arithmetic on them needs parsing
     * first.
     */
    private String allBetTimes;         //总投注笔数
    private String allRebateAmount;     //总返点
    /**
     * Its getter and setter keep this exact spelling, which also matches the key of the same
     * spelling in the sample block.
     */
    private String allWStringimes;      //总派彩笔数
    private String allWinAmount;        //总派彩
    private String chessBetAmount;      //棋牌投注额
    private String chessBetNum;         //棋牌投注笔数
    /**
     * The sample block shows this key empty, as it does fishingRebateAmount and realRebateAmount,
     * so the value may be an empty string rather than a number.
     */
    private String chessRebateAmount;   //棋牌返点
    private String chessWinAmount;      //棋牌派彩
    /**
     * The two deposit figures are held separately, and no field combines them into a total.
     */
    private String depositAmount;       //在线充值
    private String depositArtificial;   //人工充值
    private String egameBetAmount;      //电子投注额
    private String egameBetNum;         //电子投注笔数
    private String egameRebateAmount;   //电子游艺返点
    private String egameWinAmount;      //电子游艺派彩
    private String esportBetAmount;     //电竞投注额
    private String esportBetNum;        //电竞投注笔数
    private String esportRebateAmount;  //电竞返点
    private String esportWinAmount;     //电竞派彩
    private String fishingBetAmount;    //捕鱼投注额
    private String fishingBetNum;       //捕鱼投注笔数
    private String fishingRebateAmount; //捕鱼返点
    private String fishingWinAmount;    //捕鱼派彩
    /**
     * The lottery group has no bet-count field, and neither do the sports and thirdLot groups,
     * unlike chess, egame, esport, fishing, real and sbSports.
     */
    private String lotteryBetAmount;    //彩票投注额
    private String lotteryRebateAmount; //彩票返点
    private String lotteryWinAmount;    //彩票派彩
    private String proxyRebateAmount;   //代理返点
    private String realBetAmount;       //真人投注额
    private String realBetNum;          //真人投注笔数
    private String realRebateAmount;    //真人返点
    private String realWinAmount;       //真人派彩
    /**
     * The sbSports figures are kept in fields separate from the sports group below, and this group
     * has its own bet count.
     */
    private String sbSportsBetAmount;   //沙巴体育投注额
    private String sbSportsBetNum;      //沙巴体育投注笔数
    private String sbSportsRebateAmount;//沙巴体育返点
    private String sbSportsWinAmount;   //沙巴体育派彩
    private String sportsBetAmount;     //体育投注额
    private String sportsRebateAmount;  //体育返点
    private String sportsWinAmount;     //体育派彩
    private String thirdLotBetAmount;   //三方彩投注额
    private String thirdLotRebateAmount;//三方彩返点
    private String thirdLotWinAmount;   //三方彩派彩
    /**
     * Nothing in this class nets the withdrawal figure against the deposit fields.
     */
    private String withdrawAmount;      //提款

    /**
     * Returns the stored string unchanged, with no conversion and no zero default; every getter
     * below works the same way.
     */
    public String getAllBetAmount() {
        return allBetAmount;
    }

    /**
     * Stores the reference as given and accepts null or empty strings without checks; every setter
     * below works the same way.
     */
    public void setAllBetAmount(String allBetAmount) {
        this.allBetAmount = allBetAmount;
    }

    public String getAllBetTimes() {
        return allBetTimes;
    }

    public void setAllBetTimes(String allBetTimes) {
        this.allBetTimes = allBetTimes;
    }

    public String getAllRebateAmount() {
        return allRebateAmount;
    }

    public void setAllRebateAmount(String allRebateAmount) {
        this.allRebateAmount = allRebateAmount;
    }

    /**
     * This pair is declared before the allWStringimes pair, so accessor order differs from field
     * order, which has no effect on behaviour.
     */
    public String getAllWinAmount() {
        return allWinAmount;
    }

    public void setAllWinAmount(String allWinAmount) {
        this.allWinAmount = allWinAmount;
    }

    /**
     * The getter and setter keep the field's exact spelling, allWStringimes.
     */
    public String getAllWStringimes() {
        return allWStringimes;
    }

    public void setAllWStringimes(String allWStringimes) {
        this.allWStringimes = allWStringimes;
    }

    public String getChessBetAmount() {
        return chessBetAmount;
    }

    public void setChessBetAmount(String chessBetAmount) {
        this.chessBetAmount = chessBetAmount;
    }

    public String getChessBetNum() {
        return chessBetNum;
    }

    public void setChessBetNum(String chessBetNum) {
        this.chessBetNum = chessBetNum;
    }

    /**
     * The sample block shows this value empty, so parse it with a fallback for the empty string.
     */
    public String getChessRebateAmount() {
        return chessRebateAmount;
    }

    public void setChessRebateAmount(String chessRebateAmount) {
        this.chessRebateAmount = chessRebateAmount;
    }

    public String getChessWinAmount() {
        return chessWinAmount;
    }

    public void setChessWinAmount(String chessWinAmount) {
        this.chessWinAmount = chessWinAmount;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getDepositArtificial() {
        return depositArtificial;
    }

    public void setDepositArtificial(String depositArtificial) {
        this.depositArtificial = depositArtificial;
    }

    public String getEgameBetAmount() {
        return egameBetAmount;
    }

    public void setEgameBetAmount(String egameBetAmount) {
        this.egameBetAmount = egameBetAmount;
    }

    public String getEgameBetNum() {
        return egameBetNum;
    }

    public void setEgameBetNum(String egameBetNum) {
        this.egameBetNum = egameBetNum;
    }

    public String getEgameRebateAmount() {
        return egameRebateAmount;
    }

    public void setEgameRebateAmount(String egameRebateAmount) {
        this.egameRebateAmount = egameRebateAmount;
    }

    public String getEgameWinAmount() {
        return egameWinAmount;
    }

    public void setEgameWinAmount(String egameWinAmount) {
        this.egameWinAmount = egameWinAmount;
    }

    public String getEsportBetAmount() {
        return esportBetAmount;
    }

    public void setEsportBetAmount(String esportBetAmount) {
        this.esportBetAmount = esportBetAmount;
    }

    public String getEsportBetNum() {
        return esportBetNum;
    }

    public void setEsportBetNum(String esportBetNum) {
        this.esportBetNum = esportBetNum;
    }

    public String getEsportRebateAmount() {
        return esportRebateAmount;
    }

    public void setEsportRebateAmount(String esportRebateAmount) {
        this.esportRebateAmount = esportRebateAmount;
    }

    public String getEsportWinAmount() {
        return esportWinAmount;
    }

    public void setEsportWinAmount(String esportWinAmount) {
        this.esportWinAmount = esportWinAmount;
    }

    public String getFishingBetAmount() {
        return fishingBetAmount;
    }

    public void setFishingBetAmount(String fishingBetAmount) {
        this.fishingBetAmount = fishingBetAmount;
    }

    public String getFishingBetNum() {
        return fishingBetNum;
    }

    public void setFishingBetNum(String fishingBetNum) {
        this.fishingBetNum = fishingBetNum;
    }

    /**
     * Can be empty in the same way as chessRebateAmount.
     */
    public String getFishingRebateAmount() {
        return fishingRebateAmount;
    }

    public void setFishingRebateAmount(String fishingRebateAmount) {
        this.fishingRebateAmount = fishingRebateAmount;
    }

    public String getFishingWinAmount() {
        return fishingWinAmount;
    }

    public void setFishingWinAmount(String fishingWinAmount) {
        this.fishingWinAmount = fishingWinAmount;
    }

    public String getLotteryBetAmount() {
        return lotteryBetAmount;
    }

    public void setLotteryBetAmount(String lotteryBetAmount) {
        this.lotteryBetAmount = lotteryBetAmount;
    }

    public String getLotteryRebateAmount() {
        return lotteryRebateAmount;
    }

    public void setLotteryRebateAmount(String lotteryRebateAmount) {
        this.lotteryRebateAmount = lotteryRebateAmount;
    }

    public String getLotteryWinAmount() {
        return lotteryWinAmount;
    }

    public void setLotteryWinAmount(String lotteryWinAmount) {
        this.lotteryWinAmount = lotteryWinAmount;
    }

    public String getProxyRebateAmount() {
        return proxyRebateAmount;
    }

    public void setProxyRebateAmount(String proxyRebateAmount) {
        this.proxyRebateAmount = proxyRebateAmount;
    }

    public String getRealBetAmount() {
        return realBetAmount;
    }

    public void setRealBetAmount(String realBetAmount) {
        this.realBetAmount = realBetAmount;
    }

    public String getRealBetNum() {
        return realBetNum;
    }

    public void setRealBetNum(String realBetNum) {
        this.realBetNum = realBetNum;
    }

    /**
     * Can be empty in the same way as chessRebateAmount.
     */
    public String getRealRebateAmount() {
        return realRebateAmount;
    }

    public void setRealRebateAmount(String realRebateAmount) {
        this.realRebateAmount = realRebateAmount;
    }

    public String getRealWinAmount() {
        return realWinAmount;
    }

    public void setRealWinAmount(String realWinAmount) {
        this.realWinAmount = realWinAmount;
    }

    public String getSbSportsBetAmount() {
        return sbSportsBetAmount;
    }

    public void setSbSportsBetAmount(String sbSportsBetAmount) {
        this.sbSportsBetAmount = sbSportsBetAmount;
    }

    public String getSbSportsBetNum() {
        return sbSportsBetNum;
    }

    public void setSbSportsBetNum(String sbSportsBetNum) {
        this.sbSportsBetNum = sbSportsBetNum;
    }

    public String getSbSportsRebateAmount() {
        return sbSportsRebateAmount;
    }

    public void setSbSportsRebateAmount(String sbSportsRebateAmount) {
        this.sbSportsRebateAmount = sbSportsRebateAmount;
    }

    public String getSbSportsWinAmount() {
        return sbSportsWinAmount;
    }

    public void setSbSportsWinAmount(String sbSportsWinAmount) {
        this.sbSportsWinAmount = sbSportsWinAmount;
    }

    public String getSportsBetAmount() {
        return sportsBetAmount;
    }

    public void setSportsBetAmount(String sportsBetAmount) {
        this.sportsBetAmount = sportsBetAmount;
    }

    public String getSportsRebateAmount() {
        return sportsRebateAmount;
    }

    public void setSportsRebateAmount(String sportsRebateAmount) {
        this.sportsRebateAmount = sportsRebateAmount;
    }

    public String getSportsWinAmount() {
        return sportsWinAmount;
    }

    public void setSportsWinAmount(String sportsWinAmount) {
        this.sportsWinAmount = sportsWinAmount;
    }

    public String getThirdLotBetAmount() {
        return thirdLotBetAmount;
    }

    public void setThirdLotBetAmount(String thirdLotBetAmount) {
        this.thirdLotBetAmount = thirdLotBetAmount;
    }

    public String getThirdLotRebateAmount() {
        return thirdLotRebateAmount;
    }

    public void setThirdLotRebateAmount(String thirdLotRebateAmount) {
        this.thirdLotRebateAmount = thirdLotRebateAmount;
    }

    public String getThirdLotWinAmount() {
        return thirdLotWinAmount;
    }

    public void setThirdLotWinAmount(String thirdLotWinAmount) {
        this.thirdLotWinAmount = thirdLotWinAmount;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
