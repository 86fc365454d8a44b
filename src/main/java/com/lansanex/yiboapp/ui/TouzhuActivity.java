/*
 * An activity that receives play-rule selections from PlayRuleExpandAdapter but does nothing with
 * the rule or sub-rule.
 */
package com.lansanex.yiboapp.ui;

import com.lansanex.yiboapp.adapter.PlayRuleExpandAdapter;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.entify.BcLotteryPlay;

public class TouzhuActivity extends BaseActivity implements PlayRuleExpandAdapter.RuleSelectCallback {
    @Override
    public void onRuleCallback(BcLotteryPlay rule, int subRule) {

    }
}
