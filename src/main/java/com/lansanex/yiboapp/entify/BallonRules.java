/*
 * Describes one row of the number picker: its name and play code, the selectable numbers and the
 * captions under them as comma-separated strings, flags for the position selector, the
 * quick-select buttons and non-numeric balls, and two lists of ball state. The string fields and
 * the ball lists are set separately, and this class keeps them in step in no way.
 */
package com.lansanex.yiboapp.entify;

import java.util.List;

public class BallonRules {
    private String ruleTxt; // 号码行的名称，如 万位、千位
    private String ruleCode; // 玩法代码
    /**
     * The ballonsInfo list is not rebuilt when this string changes; a caller that changes nums
     * must also replace the ball list.
     */
    private String nums; // 本行可选的号码，逗号分隔
    private String postNums; // 号码下方的附加文字，逗号分隔
    private boolean showWeiShuView; // 是否显示位数选择
    private boolean showFuncView; // 是否显示全大小单双清快选
    private boolean special; // 是否特殊号码(非数字球)
    /**
     * The setter stores the list reference itself, so later changes to the passed list show up
     * here.
     */
    private List<BallListItemInfo> ballonsInfo; // 本行号码球
    /**
     * Holds the balls of the position selector and is independent of ballonsInfo.
     */
    private List<BallListItemInfo> weishuInfo; // 位数选择球

    public String getRuleTxt() {
        return ruleTxt;
    }

    public void setRuleTxt(String ruleTxt) {
        this.ruleTxt = ruleTxt;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getPostNums() {
        return postNums;
    }

    public void setPostNums(String postNums) {
        this.postNums = postNums;
    }

    public boolean isShowWeiShuView() {
        return showWeiShuView;
    }

    public void setShowWeiShuView(boolean showWeiShuView) {
        this.showWeiShuView = showWeiShuView;
    }

    public boolean isShowFuncView() {
        return showFuncView;
    }

    public void setShowFuncView(boolean showFuncView) {
        this.showFuncView = showFuncView;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public List<BallListItemInfo> getBallonsInfo() {
        return ballonsInfo;
    }

    public void setBallonsInfo(List<BallListItemInfo> ballonsInfo) {
        this.ballonsInfo = ballonsInfo;
    }

    public List<BallListItemInfo> getWeishuInfo() {
        return weishuInfo;
    }

    public void setWeishuInfo(List<BallListItemInfo> weishuInfo) {
        this.weishuInfo = weishuInfo;
    }
}
