/*
 * Shows one user's profile and per-category rebate rates, taken from the UserListBean that the
 * list adapter passes under the "bean" extra. initView finds the views and hides the lottery
 * rebate row when Mytools.isOFFLottery reports lottery off. initData then fills those views, so it
 * depends on the views found in initView. Several rebate text views are fields of
 * BaseRebateActivity rather than of this class.
 */
package com.lansanex.yiboapp.ui.vipcenter.userlist;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseRebateActivity;
import com.lansanex.yiboapp.modle.vipcenter.UserListBean;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;

public class UserListDetailActivity extends BaseRebateActivity {


    LinearLayout ll_lottery_rebate;
    private TextView txtSubUserName;
    private TextView txtUserName;
    private TextView txtGrade;
    private TextView txtCanUserMoney;
    private TextView txtRegisterTime;
    private TextView txtLastTime;
    private UserListBean bean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ll_lottery_rebate = findViewById(R.id.ll_lottery_rebate);
        topView.setTitle("用户详情");
        txtSubUserName = findViewById(R.id.txtSubUserName);
        txtUserName = findViewById(R.id.txtUserName);
        txtGrade = findViewById(R.id.txtGrade);
        txtCanUserMoney = findViewById(R.id.txtCanUserMoney);
        txtRegisterTime = findViewById(R.id.txtRegisterTime);
        txtLastTime = findViewById(R.id.txtLastTime);
        // txtLotteryReate is not declared in this class, so this assigns a field inherited from
        // BaseRebateActivity.
        txtLotteryReate = findViewById(R.id.txtLotteryReate);

        // The whole lottery rebate row is toggled in both directions here, before any data is
        // filled in.
        if (Mytools.isOFFLottery(this)) {
            ll_lottery_rebate.setVisibility(View.GONE);
        } else {
            ll_lottery_rebate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        onOrOffRebate(false);
        bean = getIntent().getParcelableExtra("bean");
        // When the extra is absent, nothing is filled in and every view keeps its layout default.
        if (bean != null) {
            txtUserName.setText(bean.getUsername());
            txtGrade.setText(Mytools.getUserType(bean.getType()));
            txtCanUserMoney.setText(Mytools.getMoney(bean.getMoney(), false));
            txtRegisterTime.setText(bean.getCreateDatetime());
            txtLastTime.setText(bean.getLastLoginDatetime());
            // Each rate falls back to "0" when Utils.isEmptyString reports it empty and then gets
            // the per-mille sign, so "" shows "0‰" and "12" shows "12‰".
            txtLotteryReate.setText((!Utils.isEmptyString(bean.getKickback()) ? bean.getKickback() : "0") + "‰");

            // The same fallback applies to each rebate category below, and each reads its own
            // scale field from the bean.
            txtSportsRebate.setText((!Utils.isEmptyString(bean.getSportScale()) ? bean.getSportScale() : "0") + "‰");
            txtSBRebate.setText((!Utils.isEmptyString(bean.getShabaSportScale()) ? bean.getShabaSportScale() : "0") + "‰");
            txtRealRebate.setText((!Utils.isEmptyString(bean.getRealScale()) ? bean.getRealScale() : "0") + "‰");
            txtEgameRebate.setText((!Utils.isEmptyString(bean.getEgameScale()) ? bean.getEgameScale() : "0") + "‰");
            txtChessRebate.setText((!Utils.isEmptyString(bean.getChessScale()) ? bean.getChessScale() : "0") + "‰");
            txtESportRebate.setText((!Utils.isEmptyString(bean.getEsportScale()) ? bean.getEsportScale() : "0") + "‰");
            txtFishingRebate.setText((!Utils.isEmptyString(bean.getFishingScale()) ? bean.getFishingScale() : "0") + "‰");
        }
    }


    @Override
    protected int setContentViewRes() {
        return R.layout.activity_user_list_detail;
    }


}
