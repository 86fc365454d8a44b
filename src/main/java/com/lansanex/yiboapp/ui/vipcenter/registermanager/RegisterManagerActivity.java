/*
 * Registers a new sub-account as a member or an agent. initView reads the dynamic-odds and
 * multi-proxy switches from config, picks the account type shown in txtAgent, and fetches the
 * registration fields for that type; showSelectUserType lets the user switch type and fetch again.
 * Fetched field definitions become CustomItemMessageView rows inside ll_message_fill. They are
 * kept in registerList so the next fetch can remove them and postRegister can read them back.
 * postRegister validates the fixed and dynamic fields, adds values held in inherited fields such
 * as userType, cpRolling and the rebates, and posts the form.
 */
package com.lansanex.yiboapp.ui.vipcenter.registermanager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.simon.utils.DisplayUtil;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseRebateActivity;
import com.lansanex.yiboapp.custom.CustomItemMessageView;
import com.lansanex.yiboapp.data.TouzhuThreadPool;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.RegConfig;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

import java.util.ArrayList;
import java.util.List;

public class RegisterManagerActivity extends BaseRebateActivity {
    private EditText edtAccount, edtPsw, edtPswAgain;
    private LinearLayout ll_message_fill;
    /**
     * Holds the dynamic field rows now shown in ll_message_fill. updateRegisterField clears and
     * refills it, and postRegister walks it to build the request parameters.
     */
    private List<CustomItemMessageView> registerList;
    private DialogChooseLotteryType typeDialog;
    private TextView txtAgent;
    /**
     * Both switches come from config values compared case-insensitively with "on". Together they
     * decide which account types can be chosen.
     */
    private boolean multeProxy;
    private boolean dynamicOdds;
    private boolean isOffLottery;
    private LinearLayout llPhoneNumber, llRealName;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_register_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        topView.setTitle("注册管理");
        txtAgent = findViewById(R.id.txtAgent);
        edtAccount = findViewById(R.id.edtAccount);
        edtPsw = findViewById(R.id.edtPsw);
        edtPswAgain = findViewById(R.id.edtPswAgain);
        ll_message_fill = findViewById(R.id.ll_message_fill);
        txtLotteryReate = findViewById(R.id.txtLotteryReate);
        registerList = new ArrayList<>();

        edtAccount.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        edtPsw.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        edtPswAgain.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));

        // When Mytools reports lottery as off, the lottery rebate row is hidden.
        isOffLottery = Mytools.isOFFLottery(this);
        if (!isOffLottery)
            findViewById(R.id.llLotteryRebate).setVisibility(View.VISIBLE);
        else findViewById(R.id.llLotteryRebate).setVisibility(View.GONE);

        dynamicOdds = "on".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getLottery_dynamic_odds());
        multeProxy = "on".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getMulti_proxy());

        // With only dynamic odds on, the type is forced to member (1). With only multi-proxy on,
        // the label says agent but userType keeps its inherited value. With both on, the label
        // follows the inherited userType, where 2 means agent. With both off, the label is left as
        // the layout sets it. The fields are then fetched for the resulting userType.
        if (dynamicOdds && !multeProxy) {
            userType = 1;
            txtAgent.setText("会员");
        } else if (!dynamicOdds && multeProxy)
            txtAgent.setText("代理");
        else if (dynamicOdds && multeProxy) {
            if (userType == 2) {
                txtAgent.setText("代理");
            } else {
                txtAgent.setText("会员");
            }
        }
        actionGetRegConfig(userType);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.llAgent).setOnClickListener(this);
        findViewById(R.id.llLotteryRebate).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onClick(View v) {
        // The llLotteryRebate click is registered but has no case in the switch below, so only
        // super.onClick acts on it.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llAgent:
                showSelectUserType();
                break;
            case R.id.btnConfirm:
                postRegister();
                break;
            default:
                break;
        }
    }

    /**
     * The branch taken depends only on the two switches fixed in initView, so typeDialog is built
     * once in the matching mode and then reused. The single-type branches reset the label and
     * highlight position 0. They set no item listener, so userType does not change there.
     */
    private void showSelectUserType() {
        if (dynamicOdds && !multeProxy) {
            //只有开放会员
            if (typeDialog == null) {
                typeDialog = new DialogChooseLotteryType(act, EDialogChooseType.TYPE_MEMBER_ONLY);
            }
            txtAgent.setText("会员");
            typeDialog.show();
            typeDialog.setChoosePostion(0);
        } else if (!dynamicOdds && multeProxy) {
            //只开代理
            if (typeDialog == null) {
                typeDialog = new DialogChooseLotteryType(act, EDialogChooseType.TYPE_AGENT_ONLY);
            }
            txtAgent.setText("代理");
            typeDialog.show();
            typeDialog.setChoosePostion(0);
        } else if (dynamicOdds && multeProxy) {
            if (typeDialog == null) {
                typeDialog = new DialogChooseLotteryType(this, EDialogChooseType.TYPE_AGENT);
            }
            typeDialog.show();
            // The listener is set again each time the dialog opens. A pick dismisses the dialog,
            // stores the chosen type, calls onOrOffRebate(true) and refetches the fields. Agent
            // (2) shows ll_lottery and highlights position 0; any other type highlights position 1
            // and hides ll_lottery only when lottery is off.
            typeDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                    typeDialog.dismiss();
                    final LotteryTypeBean typeBean = typeDialog.setChoosePostion(position);
                    userType = typeBean.getUserType();
                    txtAgent.setText(typeBean.getName());
                    onOrOffRebate(true);
                    if (userType == 2) {
                        findViewById(R.id.ll_lottery).setVisibility(View.VISIBLE);
                        typeDialog.setChoosePostion(0);
                        actionGetRegConfig(2);
                    } else {
                        //会员开关
                        if (isOffLottery)
                            findViewById(R.id.ll_lottery).setVisibility(View.GONE);
                        typeDialog.setChoosePostion(1);
                        actionGetRegConfig(1);
                    }
                }
            });
            // Before any pick, the highlight follows the current type: position 0 for agent,
            // otherwise position 1.
            if (userType == 2)
                typeDialog.setChoosePostion(0);
            else
                typeDialog.setChoosePostion(1);
        }
    }

    /**
     * flag is the account type (1 member, 2 agent as used in this class). On success, parsing and
     * the view rebuild go to TouzhuThreadPool. On failure only a toast is shown, and the existing
     * rows stay.
     */
    private void actionGetRegConfig(final int flag) {
        ApiParams params = new ApiParams();
        //查询代理和用户的注册条款
        params.put("flag", flag);
        HttpUtil.get(this, "/native/regconfigV2.do", params, true, getString(R.string.regconfig_ongoing), new HttpCallBack() {
            @Override
            public void receive(final NetworkResult result) {
                if (result.isSuccess()) {
                    TouzhuThreadPool.getInstance().addTask(() -> updateRegisterField(result));
                } else {
                    MyToast(R.string.get_regconfig_fail);
                }
            }

        });
    }


    /**
     * Runs on a pool thread. It saves the returned access token and parses the content into a
     * RegConfig list there, then does all view work through runOnUiThread, because Android views
     * may only be changed on the main thread.
     */
    private void updateRegisterField(final NetworkResult result) {
        YiboPreference.instance(act).setToken(result.getAccessToken());
        List<RegConfig> regConfigList = GsonUtils.fromJson(result.getContent(), new TypeToken<List<RegConfig>>() {
        }.getType());
        runOnUiThread(() -> {
            ViewGroup.LayoutParams layoutParams = null;
            // ll_filld starts at the container's current height in pixels (converted to dp and
            // back) and changes by 50 dp per row. Example at density 2: a height of 300 px with 3
            // old rows removed gives 300 - 3*100 = 0, and 2 new rows then give 200 px.
            int ll_filld = DisplayUtil.dip2px(RegisterManagerActivity.this, DisplayUtil.px2dip(RegisterManagerActivity.this, ll_message_fill.getHeight()));
            if (registerList.size() != 0) {
                for (CustomItemMessageView customItemView : registerList) {
                    ll_message_fill.removeView(customItemView);
                    ll_filld -= DisplayUtil.dip2px(RegisterManagerActivity.this, 50);
                    // layoutParams is assigned only inside this loop, which is why the size check
                    // above guards its later use.
                    layoutParams = ll_message_fill.getLayoutParams();
                }
                layoutParams.height = ll_filld;
                ll_message_fill.requestLayout();
                registerList.clear();
            }

            // Old rows are removed before this check, so a null or empty list leaves the form with
            // no dynamic fields.
            if (regConfigList == null || regConfigList.size() == 0) {
                return;
            }
            for (RegConfig regConfig : regConfigList) {
                // Each RegConfig supplies the label, regex, required flag, validate flag and
                // eleName. postRegister later uses eleName as the parameter name.
                CustomItemMessageView customItemView = (CustomItemMessageView) LayoutInflater.from(RegisterManagerActivity.this).inflate(R.layout.linearlayout_register_message_item, null);
                customItemView.setRegName(regConfig.getName());
                customItemView.setRegex(regConfig.getRegex());
                customItemView.setIsRequire(regConfig.getRequired());
                customItemView.setValidate(regConfig.getValidate());
                customItemView.setKey(regConfig.getEleName());

                registerList.add(customItemView);
                ll_filld += DisplayUtil.dip2px(RegisterManagerActivity.this, 50);
                ll_message_fill.addView(customItemView);
                ll_message_fill.getLayoutParams().height = ll_filld;
                ll_message_fill.requestLayout();
            }
        });
    }


    /**
     * The checks run in order and stop at the first failure with a toast: account, password,
     * confirmation, matching passwords, each dynamic field, then cpRolling.
     */
    private void postRegister() {
        String account = edtAccount.getText().toString();
        String psw = edtPsw.getText().toString();
        String pswAgain = edtPswAgain.getText().toString();

        if (TextUtils.isEmpty(account)) {
            MyToast("请输入登录账户");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            MyToast("请输入登录密码");
            return;
        }
        if (TextUtils.isEmpty(pswAgain)) {
            MyToast("请输入确认密码");
            return;
        }
        if (!psw.equals(pswAgain)) {
            MyToast("两次密码输入不一致");
            return;
        }
        ApiParams params = new ApiParams();
        for (CustomItemMessageView customItemMessageView : registerList) {
            if (customItemMessageView == null) continue;
            String value = customItemMessageView.getValueString();
            // A required flag of 2 makes an empty value an error.
            if (Utils.isEmptyString(value) && customItemMessageView.getIsRequire() == 2) {
                MyToast("请输入" + customItemMessageView.getRegName());
                return;
            }
            // The regex is checked only when validate is 2 and a regex is set. An empty value
            // passes this check, so an empty optional field is still sent.
            if (customItemMessageView.getRegex() != null && customItemMessageView.getValidate() == 2) {
                if (!value.matches(customItemMessageView.getRegex()) && !Utils.isEmptyString(value)) {
                    MyToast("请输入正确格式的" + customItemMessageView.getRegName());
                    return;
                }
            }
            // Every dynamic value that passes, empty or not, is added under its eleName key.
            params.put(customItemMessageView.getKey(), value);
        }
        // cpRolling is an inherited field, and registration stops while it is empty.
        if (TextUtils.isEmpty(cpRolling)) {
            MyToast("请选择其他奖金组");
            return;
        }
        params.put("username", account);
        params.put("password", psw);
        params.put("accountType", userType);
        params.put("kickback", cpRolling);
        // The per-game rebates are sent only for agent accounts (userType 2). Members send
        // kickback but none of these.
        if (userType == 2) {
            params.put("sportRebate", sportRebate);
            params.put("shabaRebate", shabaRebate);
            params.put("realRebate", realRebate);
            params.put("egameRebate", egameRebate);
            params.put("chessRebate", chessRebate);
            params.put("esportRebate", esportRebate);
            params.put("fishingRebate", fishingRebate);
        }
        HttpUtil.postForm(this, "/native/register_save.do", params, true, new HttpCallBack() {
            @Override
            public void receive(final NetworkResult result) {
                // On success the activity closes. On failure the server message is shown and the
                // form keeps its input.
                if (result.isSuccess()) {
                    MyToast("注册成功");
                    finish();
                } else {
                    MyToast(result.getMsg());
                }
            }

        });
    }
}
