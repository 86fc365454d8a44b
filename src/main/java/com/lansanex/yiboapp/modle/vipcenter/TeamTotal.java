/*
 * Holds team-wide money totals: deposit and withdraw amounts and their artificial counterparts,
 * gift and award amounts, lottery bet, win and rebate amounts, a proxy rebate and a
 * profit-and-loss total. Each is a String with a getter and setter, so values arrive exactly as
 * written, such as "0.00" or "-10" in the sample. Callers that add or compare amounts must parse
 * them first and handle null for any key that was left out. No field is computed from the others.
 */
package com.lansanex.yiboapp.modle.vipcenter;

public class TeamTotal {

    /**
     * activeAwardAmount : 0
     * depositAmount : 0
     * depositArtificial : -10
     * depositGiftAmount : 0
     * lotteryBetAmount : 0.00
     * lotteryRebateAmount : 0.00
     * lotteryWinAmount : 0.00
     * profitAndLossTotal : 0.00
     * proxyRebateAmount : 0.00
     * registerGiftAmount : 0
     * withdrawAmount : 0.00
     * withdrawArtificial : 0
     */

    private String activeAwardAmount;
    private String depositAmount;
    /**
     * Can be negative, as the sample's -10 shows, so amounts here may fall below zero.
     */
    private String depositArtificial;
    private String depositGiftAmount;
    private String lotteryBetAmount;
    private String lotteryRebateAmount;
    private String lotteryWinAmount;
    /**
     * Stored as given rather than derived from the other totals, so it can disagree with them if
     * they are set separately.
     */
    private String profitAndLossTotal;
    private String proxyRebateAmount;
    private String registerGiftAmount;
    private String withdrawAmount;
    /**
     * Holds the withdraw counterpart to depositArtificial and may also be non-zero when
     * withdrawAmount is zero.
     */
    private String withdrawArtificial;

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public String getLotteryWinAmount() {
        return lotteryWinAmount;
    }

    public void setLotteryWinAmount(String lotteryWinAmount) {
        this.lotteryWinAmount = lotteryWinAmount;
    }

    public String getActiveAwardAmount() {
        return activeAwardAmount;
    }

    public void setActiveAwardAmount(String activeAwardAmount) {
        this.activeAwardAmount = activeAwardAmount;
    }

    public String getDepositGiftAmount() {
        return depositGiftAmount;
    }

    public void setDepositGiftAmount(String depositGiftAmount) {
        this.depositGiftAmount = depositGiftAmount;
    }

    public String getProfitAndLossTotal() {
        return profitAndLossTotal;
    }

    /**
     * Replaces the stored total without checking it against the other fields.
     */
    public void setProfitAndLossTotal(String profitAndLossTotal) {
        this.profitAndLossTotal = profitAndLossTotal;
    }

    public String getWithdrawArtificial() {
        return withdrawArtificial;
    }

    public void setWithdrawArtificial(String withdrawArtificial) {
        this.withdrawArtificial = withdrawArtificial;
    }

    public String getRegisterGiftAmount() {
        return registerGiftAmount;
    }

    public void setRegisterGiftAmount(String registerGiftAmount) {
        this.registerGiftAmount = registerGiftAmount;
    }

    public String getLotteryRebateAmount() {
        return lotteryRebateAmount;
    }

    public void setLotteryRebateAmount(String lotteryRebateAmount) {
        this.lotteryRebateAmount = lotteryRebateAmount;
    }

    public String getDepositArtificial() {
        return depositArtificial;
    }

    public void setDepositArtificial(String depositArtificial) {
        this.depositArtificial = depositArtificial;
    }

    public String getLotteryBetAmount() {
        return lotteryBetAmount;
    }

    public void setLotteryBetAmount(String lotteryBetAmount) {
        this.lotteryBetAmount = lotteryBetAmount;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getProxyRebateAmount() {
        return proxyRebateAmount;
    }

    public void setProxyRebateAmount(String proxyRebateAmount) {
        this.proxyRebateAmount = proxyRebateAmount;
    }
}
