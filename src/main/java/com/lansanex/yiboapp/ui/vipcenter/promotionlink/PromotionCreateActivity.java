/*
 * Form for creating a promotion link, built on BaseRebateActivity, which supplies the rebate rows,
 * their chosen values, userType and onOrOffRebate. The user picks a domain, a user type and rebate
 * levels. The confirm button refuses to go on while a checked rebate text still shows the
 * choose-other-group placeholder; otherwise createLink posts the choices. On success the screen
 * returns RESULT_OK and closes, which the list screen uses to reload. Each dialog is created on
 * first use and reused on later clicks.
 */
package com.lansanex.yiboapp.ui.vipcenter.promotionlink;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseRebateActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

import java.util.ArrayList;
import java.util.List;

public class PromotionCreateActivity extends BaseRebateActivity {
    private TextView txtPromotionDomain, txtUserType;
    private LinearLayout llLotteryRebate;
    private DialogChooseLotteryType domainDialog;
    private DialogChooseLotteryType typeDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base class sets up its rebate views first; the lottery rebate row is then shown only
        // when Mytools.isOFFLottery reports the lottery as not off.
        super.initView(savedInstanceState);
        topView.setTitle("新建推广");
        txtPromotionDomain = findViewById(R.id.txtPromotionDomain);
        txtUserType = findViewById(R.id.txtUserType);
        llLotteryRebate = findViewById(R.id.llLotteryRebate);
        if (!Mytools.isOFFLottery(this))
            llLotteryRebate.setVisibility(View.VISIBLE);
        else
            llLotteryRebate.setVisibility(View.GONE);
        txtLotteryReate = findViewById(R.id.txtLotteryReate);
    }

    @Override
    protected void initListener() {
        super.initListener();
        txtPromotionDomain.setOnClickListener(this);
        txtUserType.setOnClickListener(this);
        llLotteryRebate.setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onClick(View v) {
        // The base class handles clicks on its own rebate rows before the cases below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txtUserType:
                showSelectUserType();
                break;
            case R.id.txtPromotionDomain:
                showPromotionDomainDialog();
                break;
            case R.id.btnConfirm:
                // The lottery rebate text is always checked, while every other rebate is checked
                // only when its row is visible, so hidden rows may keep the placeholder text.
                if ("选择其他奖金组".equals(txtLotteryReate.getText().toString())
                        || (llSportsRebate.getVisibility() == View.VISIBLE && "选择其他奖金组".equals(txtSportsRebate.getText().toString()))
                        || (llSBRebate.getVisibility() == View.VISIBLE && "选择其他奖金组".equals(txtSBRebate.getText().toString()))
                        || (llRealRebate.getVisibility() == View.VISIBLE && "选择其他奖金组".equals(txtRealRebate.getText().toString()))
                        || (llEgameRebate.getVisibility() == View.VISIBLE && "选择其他奖金组".equals(txtEgameRebate.getText().toString()))
                        || (llChessRebate.getVisibility() == View.VISIBLE && "选择其他奖金组".equals(txtChessRebate.getText().toString()))
                        || (llESportRebate.getVisibility() == View.VISIBLE && "选择其他奖金组".equals(txtESportRebate.getText().toString()))
                        || (llFishingRebate.getVisibility() == View.VISIBLE && "选择其他奖金组".equals(txtFishingRebate.getText().toString()))
                ) {
                    MyToast("请选择奖金返点比例");
                } else
                    createLink();
                break;
        }
    }

    /**
     * The domain dialog offers one fixed entry, preselected at position 0, so choosing it only
     * sets the displayed text.
     */
    private void showPromotionDomainDialog() {
        if (domainDialog == null) {
            List<LotteryTypeBean> lotteryTypeBeanList = new ArrayList<>();
            lotteryTypeBeanList.add(new LotteryTypeBean("本站"));
            domainDialog = new DialogChooseLotteryType(act, "请选择推广域名", lotteryTypeBeanList);
            domainDialog.setDefaultChoosePosition(0);
        }
        domainDialog.show();
        // Choosing an item closes the dialog, marks that position as chosen and copies its name
        // into the domain field.
        domainDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                domainDialog.dismiss();
                LotteryTypeBean bean = domainDialog.setChoosePostion(position);
                txtPromotionDomain.setText(bean.getName());
            }
        });
    }

    private void showSelectUserType() {
        // 禁用动态赔率,不可选择代理
        if ("off".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getLottery_dynamic_odds())) {
            if (typeDialog == null) {
                typeDialog = new DialogChooseLotteryType(act, EDialogChooseType.TYPE_AGENT_ONLY);
            }
            typeDialog.show();
            typeDialog.setChoosePostion(0);
        } else {
            if (typeDialog == null) {
                typeDialog = new DialogChooseLotteryType(act, EDialogChooseType.TYPE_AGENT);
            }
            typeDialog.show();
            typeDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                    typeDialog.dismiss();
                    LotteryTypeBean bean = typeDialog.setChoosePostion(position);
                    // Picking a type updates userType and the label, and onOrOffRebate(true)
                    // resets all rebate limits for the new type.
                    userType = bean.getUserType();
                    txtUserType.setText(bean.getName());
                    //切换用户类型时，重置所有的投注返点限制
                    onOrOffRebate(true);
                    //代理
                    if (userType == 2) {
                        // For userType 2 the lottery section is always shown and position 0 is
                        // marked. For any other type it is hidden only when the lottery is off,
                        // and position 1 is marked.
                        findViewById(R.id.ll_lottery).setVisibility(View.VISIBLE);
                        typeDialog.setChoosePostion(0);
                    } else {
                        if (Mytools.isOFFLottery(PromotionCreateActivity.this)) findViewById(R.id.ll_lottery).setVisibility(View.GONE);
                        typeDialog.setChoosePostion(1);
                    }
                }
            });
            // Before any choice, the marked position follows the current userType: 0 when it is 2,
            // otherwise 1.
            if (userType == 2) {
                typeDialog.setChoosePostion(0);
            } else {
                typeDialog.setChoosePostion(1);
            }
        }
    }

    private void createLink() {
        // An empty cpRolling means no lottery rebate was picked, so nothing is sent.
        if (TextUtils.isEmpty(cpRolling)) {
            MyToast("请选择奖金返点比例");
            return;
        }
        ApiParams params = new ApiParams();
        params.put("type", userType);
        params.put("cpRolling", cpRolling);
        // The other game rebates are sent only for userType 2; other types send just type and
        // cpRolling.
        if (userType == 2) {
            params.put("sportRebate", sportRebate);
            params.put("shabaRebate", shabaRebate);
            params.put("realRebate", realRebate);
            params.put("egameRebate", egameRebate);
            params.put("chessRebate", chessRebate);
            params.put("fishingRebate", fishingRebate);
            params.put("esportRebate", esportRebate);
        }
        // Posts the form while the progress message is shown during link generation.
        HttpUtil.postForm(act, "/native/agent_save_prom_link.do", params, true
                , "正在生成链接", new HttpCallBack() {
                    @Override
                    public void receive(NetworkResult networkResult) {
                        if (networkResult.isSuccess()) {
                            MyToast("生成推广链接成功");
                            // RESULT_OK tells PopularizeManagerActivity to reload its list from
                            // page 1.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            MyToast(networkResult.getMsg());
                        }
                    }
                });
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_promotion_register;
    }
}
