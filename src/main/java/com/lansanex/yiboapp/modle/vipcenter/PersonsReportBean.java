/*
 * Read-only record of one statistics row for a user: bet, win and rebate amounts for several game
 * categories, deposit and withdraw amounts, bet and win counts, a date and a username. isShowMore
 * is the one field with a setter, so the report fields can only be filled by code that writes
 * private fields directly, such as reflection. Amounts are Strings, so a caller must parse them
 * before doing arithmetic, and any amount that was never filled is null.
 */
package com.lansanex.yiboapp.modle.vipcenter;

public class PersonsReportBean {

    /**
     * activeAwardAmount : 0
     * allBetAmount : 0
     * allBetTimes : 0
     * allRebateAmount : 0
     * allWinAmount : 0
     * allWinTimes : 0
     * chessBetAmount : 0
     * chessWinAmount : 0
     * depositAmount : 0
     * depositArtificial : 0
     * egameBetAmount : 0
     * egameWinAmount : 0
     * esportBetAmount : 0
     * esportWinAmount : 0
     * fishingBetAmount : 0
     * fishingWinAmount : 0
     * lotteryBetAmount : 0
     * lotteryRebateAmount : 0
     * lotteryWinAmount : 0
     * proxyRebateAmount : 0
     * realBetAmount : 0
     * realWinAmount : 0
     * sbSportsBetAmount : 0
     * sbSportsWinAmount : 0
     * sportsBetAmount : 0
     * sportsWinAmount : 0
     * statDate : 1590508800000
     * thirdLotBetAmount : 31.2
     * thirdLotWinAmount : 0
     * withdrawAmount : 0
     */

    private String activeAwardAmount;
    private String allBetAmount;
    /**
     * allBetTimes and allWinTimes are counts kept as long and default to 0, unlike the amount
     * fields, which default to null.
     */
    private long allBetTimes;
    private String allRebateAmount;
    private String allWinAmount;
    private long allWinTimes;
    private String chessBetAmount;
    private String chessWinAmount;
    private String depositAmount;
    private String depositArtificial;
    private String egameBetAmount;
    private String egameWinAmount;
    private String esportBetAmount;
    private String esportWinAmount;
    private String fishingBetAmount;
    private String fishingWinAmount;
    private String lotteryBetAmount;
    private String lotteryRebateAmount;
    private String lotteryWinAmount;
    private String proxyRebateAmount;
    private String realBetAmount;
    private String realWinAmount;
    private String sbSportsBetAmount;
    private String sbSportsWinAmount;
    private String sportsBetAmount;
    private String sportsWinAmount;
    /**
     * statDate is held as text, so the long digit value in the sample above comes through
     * unchanged and any date conversion is left to callers.
     */
    private String statDate;
    private String thirdLotBetAmount;
    private String thirdLotWinAmount;
    /**
     * username has no key in the sample above, so it stays null when the source leaves it out.
     */
    private String username;
    private String withdrawAmount;
    /**
     * Display state rather than report data; it starts false and only changes through setShowMore.
     */
    private  boolean isShowMore = false;

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public String getEsportBetAmount() {
        return esportBetAmount;
    }

    public String getAllWinAmount() {
        return allWinAmount;
    }

    public String getSbSportsWinAmount() {
        return sbSportsWinAmount;
    }

    public String getThirdLotWinAmount() {
        return thirdLotWinAmount;
    }

    public String getFishingBetAmount() {
        return fishingBetAmount;
    }

    public String getRealBetAmount() {
        return realBetAmount;
    }

    public String getChessWinAmount() {
        return chessWinAmount;
    }

    public String getLotteryWinAmount() {
        return lotteryWinAmount;
    }

    public String getChessBetAmount() {
        return chessBetAmount;
    }

    public String getSportsWinAmount() {
        return sportsWinAmount;
    }

    public String getSportsBetAmount() {
        return sportsBetAmount;
    }

    public String getLotteryRebateAmount() {
        return lotteryRebateAmount;
    }

    /**
     * Returns the text exactly as received, or null if it was never filled.
     */
    public String getAllBetAmount() {
        return allBetAmount;
    }

    public String getLotteryBetAmount() {
        return lotteryBetAmount;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public long getAllBetTimes() {
        return allBetTimes;
    }

    public String getProxyRebateAmount() {
        return proxyRebateAmount;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getStatDate() {
        return statDate;
    }

    public String getRealWinAmount() {
        return realWinAmount;
    }

    public String getEsportWinAmount() {
        return esportWinAmount;
    }

    public String getSbSportsBetAmount() {
        return sbSportsBetAmount;
    }

    public String getActiveAwardAmount() {
        return activeAwardAmount;
    }

    public long getAllWinTimes() {
        return allWinTimes;
    }

    public String getEgameWinAmount() {
        return egameWinAmount;
    }

    public String getAllRebateAmount() {
        return allRebateAmount;
    }

    public String getThirdLotBetAmount() {
        return thirdLotBetAmount;
    }

    public String getFishingWinAmount() {
        return fishingWinAmount;
    }

    public String getDepositArtificial() {
        return depositArtificial;
    }

    public String getEgameBetAmount() {
        return egameBetAmount;
    }

    public String getUsername() {
        return username;
    }
}
