/*
 * Runs the withdrawal screen: it loads the user's balance and the server's withdrawal limits and
 * saved accounts, lets the user pick an account type and account, and submits the amount with the
 * withdrawal password. The SysConfig read in initData supplies the USDT exchange rate, one on/off
 * switch per non-bank account type and per-type amount limits. The config response decides the
 * next step: go to password setup, ask the user to add a bank card, or select the first allowed
 * account. Account choice can come from the two list dialogs or from a ChooseBankEvent. Each
 * choice runs the same steps: set the type, refresh tips and limits, show the account and clear
 * the inputs.
 */
package com.lansanex.yiboapp.ui.vipcenter.withdraw;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.eventbus.ChooseBankEvent;
import com.lansanex.yiboapp.modle.vipcenter.MineBankBean;
import com.lansanex.yiboapp.modle.vipcenter.StrategyBean;
import com.lansanex.yiboapp.modle.vipcenter.WithDrawConfigBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.vipcenter.SetWithDrawPwdActivity;
import com.lansanex.yiboapp.ui.vipcenter.accountchange.AccountChangeReportActivity;
import com.lansanex.yiboapp.ui.vipcenter.minebank.AddBankActivity;
import com.lansanex.yiboapp.ui.vipcenter.rechargeandwithdraw.TabRechargeAndWithdrawActivity;
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.TopTitleView;
import com.lansanex.yiboapp.view.dialog.withdraw.SimpleListDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Account types are integer codes from 1 to 6, shown with the ACCOUNT_* labels. Code 1 is the bank
 * card, 2 is USDT, and 3 to 6 follow the order of the other constants. The fields below hold the
 * selected account, the loaded config and the per-type switches shared by the dialogs, the watcher
 * and the submit path.
 */
public class MineWithDrawActivity extends BaseDataActivity {
    private ConstraintLayout headerLayout;
    private ImageView imageHeader;
    private TextView txtCardType;
    private TextView txtCanWithdrawNum;
    private TextView tagCardNo;
    private TextView txtCardNo;
    private EditText editWithdrawNum;
    private TextView withdrawTimeNum;
    private EditText editPsw;
    private TextView txtWithdrawTips;
    private TextView txtWithdrawConfig;
    private SysConfig sysConfig;
    private TextView tv_shouxufei;
    private TextView tv_cishu;
    private LinearLayout ll_shouxufei;
    /**
     * Set true just before the submit request is sent and false when its callback runs. onClick
     * ignores the confirm button in between, so only one request is in flight at a time.
     */
    private boolean isPost = false;
    /**
     * Set by showTips when the strategy still leaves free withdrawals today. calculateShouxufei
     * then reports a zero fee instead of charging.
     */
    private boolean isyouhui = false;
    private TextView txtAccount;
    private TextView txtViewAccountRecord;
    private RelativeLayout relativeExchangeRate;
    private TextView textExchangeRate;
    private View dividerExchangeRate;
    private RelativeLayout relativeUSDTAmount;
    private TextView textUSDTAmount;
    private View dividerUSDTAmount;
    /**
     * Divisor used to turn the entered amount into USDT. It stays 0 unless SysConfig supplies a
     * non-empty rate string.
     */
    private double exchangeRate;

    private Meminfo meminfo;
    /**
     * Holds whichever list dialog is open so the item listeners can cancel it and drop the
     * reference after a pick.
     */
    private SimpleListDialog simpleListDialog;

    /**
     * Type code of the selected account, written only by onChooseCardType. showTips and
     * checkValidMoneyRange use it to pick limits, and the account dialog uses it to filter its
     * list.
     */
    private int currentCardType;

    private static final String ACCOUNT_USDT = "USDT";
    private static final String ACCOUNT_BANK = "银行卡";
    private static final String ACCOUNT_ALIPAY = "支付宝";
    private static final String ACCOUNT_GOPAY = "GoPay";
    private static final String ACCOUNT_OKPAY = "OkPay";
    private static final String ACCOUNT_TOPAY = "ToPay";

    /**
     * Per-type switches read from SysConfig. Types 2 to 6 are offered and kept only when their
     * switch is "on". Bank cards (type 1) are always allowed.
     */
    private boolean isUSDTOn;
    private boolean isAlipayOn;
    private boolean isGoPayOn;
    private boolean isOkPayOn;

    private boolean isToPayOn;

    /**
     * The account the withdrawal is sent to. postWithDraw refuses to submit while it is null.
     */
    private MineBankBean bankBean;
    /**
     * Parsed response of the withdraw-limit request. After loading, its bank list holds only
     * allowed types, with type 0 already rewritten to 1.
     */
    private WithDrawConfigBean withDrawConfigBean;

    /**
     * Handles a pick in the account-type dialog by mapping the label back to its code and
     * selecting the first saved account of that type.
     */
    private final SimpleListDialog.SimpleItemClickListener accountTypeListener =
            (position, itemName) -> {
                // Starts at 5, so the ACCOUNT_OKPAY case only needs to break. Any label not
                // matched by an explicit case falls to the default and becomes type 1.
                int type = 5;
                switch (itemName) {
                    case ACCOUNT_USDT:
                        type = 2;
                        break;
                    case ACCOUNT_ALIPAY:
                        type = 3;
                        break;
                    case ACCOUNT_GOPAY:
                        type = 4;
                        break;
                    case ACCOUNT_OKPAY:
                        break;
                    case ACCOUNT_TOPAY:
                        type = 6;
                        break;
                    case ACCOUNT_BANK:
                    default:
                        type = 1;
                        break;
                }

                // If the user has no account of the chosen type, the current selection stays
                // unchanged and only a toast is shown.
                List<MineBankBean> bankBeanList = filterBankList(type, withDrawConfigBean.getBankList());
                if (!bankBeanList.isEmpty()) {
                    bankBean = bankBeanList.get(0);
                    // The type is set before showTips, because showTips picks its limits by
                    // currentCardType. Clearing the inputs comes last, so the fee line ends at
                    // zero for the new account.
                    onChooseCardType(bankBean.getType());
                    showTips();
                    setAccountInfo(bankBean);
                    resetWithdrawAmount();
                } else {
                    MyToast("所选类型查无帐户资讯");
                }

                // The dialog is closed in both branches, so a failed pick does not leave it open.
                if (simpleListDialog != null) {
                    simpleListDialog.cancel();
                    simpleListDialog = null;
                }
            };

    /**
     * Handles a pick in the account dialog. It filters again by currentCardType, the same type the
     * dialog list was built from, so the clicked position indexes the same list.
     */
    private final SimpleListDialog.SimpleItemClickListener chooseAccountListener =
            (position, itemName) -> {
                List<MineBankBean> bankBeanList = filterBankList(currentCardType, withDrawConfigBean.getBankList());

                // The bounds check keeps a stale or out-of-range position from throwing. In that
                // case nothing is selected and the dialog still closes.
                if (position < bankBeanList.size()) {
                    bankBean = bankBeanList.get(position);
                    onChooseCardType(bankBean.getType());
                    showTips();
                    setAccountInfo(bankBean);
                    resetWithdrawAmount();
                }

                if (simpleListDialog != null) {
                    simpleListDialog.cancel();
                    simpleListDialog = null;
                }
            };

    /**
     * Returns a new list with the accounts whose type equals the given code, in input order. The
     * input list is not modified, and an empty result means there is no match.
     */
    private List<MineBankBean> filterBankList(int type, List<MineBankBean> list) {
        List<MineBankBean> bankBeanList = new ArrayList<>();
        for (MineBankBean bean : list) {
            if (bean.getType() == type) {
                bankBeanList.add(bean);
            }
        }

        return bankBeanList;
    }

    // usdt convert
    private final TextWatcher withdrawAmountTextWatcher =
            new TextWatcher() {
                // Shows at most two decimals and drops trailing zeros. For example, 98.50 is shown
                // as "98.5" and 98.00 as "98".
                final DecimalFormat formatter = new DecimalFormat("#.##");

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String input = editable.toString();
                    // An empty field is treated as "0", which takes the else branch and shows a
                    // zero USDT amount.
                    if (TextUtils.isEmpty(input)) {
                        input = "0";
                    }

                    if(input != null && !input.equals("0")) {
                        // The amount is divided by the rate and floored to cents. For example, 700
                        // with a rate of 7.1 gives 98.5915..., then 9859.15 after times 100,
                        // floored to 9859, and finally 98.59.
                        double usdt = Math.floor(Integer.parseInt(input) / exchangeRate * 100.0) / 100.0;
                        textUSDTAmount.setText(formatter.format(usdt));
                    } else {
                        textUSDTAmount.setText("0");
                    }

                    // The fee text is recomputed only while the fee row is visible; showTips hides
                    // the row when there is no fee strategy.
                    if (ll_shouxufei.getVisibility() != View.GONE) {
                        String shouxufeiString = calculateShouxufei();
                        tv_shouxufei.setText(String.format("手续费%s元", shouxufeiString));
                    }
                }
            };

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_mine_withdraw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so ChooseBankEvent posts reach this
        // screen only while it exists.
        EventBus.getDefault().register(this);

        this.topView.setTitle("提现");
        this.topView.setRightText("提款记录");
        this.headerLayout = findViewById(R.id.layoutMore);
        this.imageHeader = findViewById(R.id.imageHeader);
        this.txtCanWithdrawNum = findViewById(R.id.txtBalance);
        this.txtAccount = findViewById(R.id.account);
        this.txtViewAccountRecord = findViewById(R.id.view_accont_report);

        this.txtCardType = findViewById(R.id.txtCardType);
        this.tagCardNo = findViewById(R.id.tagCardNo);
        this.txtCardNo = findViewById(R.id.txtCardNo);
        this.editWithdrawNum = findViewById(R.id.editWithdrawNum);
        this.withdrawTimeNum = findViewById(R.id.txtFreeTime);
        this.editPsw = findViewById(R.id.editPsw);
        this.txtWithdrawTips = findViewById(R.id.txtWithdrawTips);
        this.txtWithdrawConfig = findViewById(R.id.txtWithdrawConfig);
        this.tv_shouxufei = findViewById(R.id.tv_shouxufei);
        this.ll_shouxufei = findViewById(R.id.ll_shouxufei);
        this.tv_cishu = findViewById(R.id.tv_cishu);

        relativeExchangeRate = findViewById(R.id.relativeExchangeRate);
        textExchangeRate = findViewById(R.id.textExchangeRate);
        dividerExchangeRate = findViewById(R.id.dividerExchangeRate);
        relativeUSDTAmount = findViewById(R.id.relativeUSDTAmount);
        textUSDTAmount = findViewById(R.id.textUSDTAmount);
        dividerUSDTAmount = findViewById(R.id.dividerUSDTAmount);

        editWithdrawNum.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        editPsw.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.rlCardType).setOnClickListener(this);
        findViewById(R.id.rlCardNo).setOnClickListener(this);
        txtViewAccountRecord.setOnClickListener(this);
        headerLayout.setOnClickListener(this);
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View view) {
                // The record button opens the recharge/withdraw tab screen with page_index 1
                // passed as an extra.
                Intent intent = new Intent(act, TabRechargeAndWithdrawActivity.class);
                intent.putExtra("page_index", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the cached SysConfig first, because the switches and exchange rate set here are
        // needed before the config response filters the account list.
        sysConfig = UsualMethod.getConfigFromJson(this);
        String rate = sysConfig.getPay_tips_withdraw_usdt_rate();
        if (!TextUtils.isEmpty(rate)) {
            // A non-numeric rate string makes parseDouble throw a NumberFormatException here.
            exchangeRate = Double.parseDouble(rate);
        }

        String withdraw_introduce = sysConfig.getWithdraw_page_introduce();
        txtWithdrawConfig.setText(withdraw_introduce);

        // Each switch is true only for the exact text "on", in any letter case. Null or any other
        // value leaves that type off.
        isUSDTOn = "on".equalsIgnoreCase(sysConfig.getOnoff_usdt_withdraw());
        isAlipayOn = "on".equalsIgnoreCase(sysConfig.getOnoff_alipay_withdraw());
        isGoPayOn = "on".equalsIgnoreCase(sysConfig.getOnoff_gopay_withdraw());
        isOkPayOn = "on".equalsIgnoreCase(sysConfig.getOnoff_okpay_withdraw());
        isToPayOn = "on".equalsIgnoreCase(sysConfig.getOnoff_topay_withdraw());

        UsualMethod.updateUserHeader(this, imageHeader);
        // Both requests are asynchronous. The balance and the withdraw config fill in the screen
        // whenever each response arrives, in either order.
        getUserData();
        getConfigInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Records the type and updates the label, the account-number caption and the USDT rows:
     * exchange rate and converted amount are visible only for type 2. An unknown code still
     * updates currentCardType but changes no views.
     */
    private void onChooseCardType(int type) {
        this.currentCardType = type;
        switch (type) {
            case 1:
                txtCardType.setText(ACCOUNT_BANK);
                tagCardNo.setText("银行卡号：");
                relativeExchangeRate.setVisibility(View.GONE);
                dividerExchangeRate.setVisibility(View.GONE);
                relativeUSDTAmount.setVisibility(View.GONE);
                dividerUSDTAmount.setVisibility(View.GONE);
                // Every known type attaches withdrawAmountTextWatcher to the amount field, so
                // typing updates the USDT text and the fee line.
                editWithdrawNum.addTextChangedListener(withdrawAmountTextWatcher);
                break;

            case 2:
                txtCardType.setText(ACCOUNT_USDT);
                tagCardNo.setText("USDT地址：");
                relativeExchangeRate.setVisibility(View.VISIBLE);
                dividerExchangeRate.setVisibility(View.VISIBLE);
                relativeUSDTAmount.setVisibility(View.VISIBLE);
                dividerUSDTAmount.setVisibility(View.VISIBLE);
                editWithdrawNum.addTextChangedListener(withdrawAmountTextWatcher);
                textExchangeRate.setText(String.valueOf(exchangeRate));
                // Resets the converted amount so no value from a previous account stays on screen
                // before the user types.
                textUSDTAmount.setText("0");
                break;

            case 3:
                txtCardType.setText(ACCOUNT_ALIPAY);
                tagCardNo.setText("支付宝账号：");
                relativeExchangeRate.setVisibility(View.GONE);
                dividerExchangeRate.setVisibility(View.GONE);
                relativeUSDTAmount.setVisibility(View.GONE);
                dividerUSDTAmount.setVisibility(View.GONE);
                editWithdrawNum.addTextChangedListener(withdrawAmountTextWatcher);
                break;

            case 4:
                txtCardType.setText(ACCOUNT_GOPAY);
                tagCardNo.setText("GoPay地址：");
                relativeExchangeRate.setVisibility(View.GONE);
                dividerExchangeRate.setVisibility(View.GONE);
                relativeUSDTAmount.setVisibility(View.GONE);
                dividerUSDTAmount.setVisibility(View.GONE);
                editWithdrawNum.addTextChangedListener(withdrawAmountTextWatcher);
                break;

            case 5:
                txtCardType.setText(ACCOUNT_OKPAY);
                tagCardNo.setText("OkPay地址：");
                relativeExchangeRate.setVisibility(View.GONE);
                dividerExchangeRate.setVisibility(View.GONE);
                relativeUSDTAmount.setVisibility(View.GONE);
                dividerUSDTAmount.setVisibility(View.GONE);
                editWithdrawNum.addTextChangedListener(withdrawAmountTextWatcher);
                break;
            case 6:
                txtCardType.setText(ACCOUNT_TOPAY);
                tagCardNo.setText("ToPay地址：");
                relativeExchangeRate.setVisibility(View.GONE);
                dividerExchangeRate.setVisibility(View.GONE);
                relativeUSDTAmount.setVisibility(View.GONE);
                dividerUSDTAmount.setVisibility(View.GONE);
                editWithdrawNum.addTextChangedListener(withdrawAmountTextWatcher);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the masked number with the holder name in brackets, or only the bank name when there
     * is no masked number.
     */
    private void setAccountInfo(MineBankBean bean) {
        Utils.LOG("MineWithdrawActivity", "bankBean = " + bean);
        if (TextUtils.isEmpty(bean.getCardNoSc())) {
            txtCardNo.setText(bean.getBankName());
        } else {
            txtCardNo.setText(bean.getCardNoSc() + "(" + bean.getRealName() + ")");
        }

        // An empty real name leaves the account text unchanged, so it may still show the previous
        // account's name.
        if (!TextUtils.isEmpty(bean.getRealName())) {
            txtAccount.setText(bean.getRealName());
        }
    }

    /**
     * Clearing the amount field fires the watcher, which may write a fee. The fee text is set to
     * zero afterwards, so it ends at zero.
     */
    private void resetWithdrawAmount() {
        editWithdrawNum.setText("");
        editPsw.setText("");
        tv_shouxufei.setText("手续费0元");
    }

    /**
     * Builds the tips text from the loaded config: free-withdrawal count, fee wording, betting
     * requirements, amount limits and allowed time window. It does nothing until the config has
     * loaded.
     */
    private void showTips() {
        if (withDrawConfigBean == null) return;

        txtWithdrawTips.setVisibility(View.VISIBLE);
        String shouxufeistring = "";
        // Without a strategy there is no fee. The fee row is hidden and the fee text gets a
        // placeholder.
        if (withDrawConfigBean.getStrategy() == null) {
            ll_shouxufei.setVisibility(View.GONE);
            shouxufeistring = "暂无";
        } else {
            //可以继续进入,并显示提现次数,和手续费信息
            if (!TextUtils.isEmpty(withDrawConfigBean.getStrategy().getDrawNum())) {
                // Free withdrawals left equal the strategy's count minus today's count. For
                // example, a count of "3" with "1" used leaves 2 and sets isyouhui. Used at or
                // above the count gives 0 and clears it.
                int userable = Mytools.parseInteger(withDrawConfigBean.getDayTimes());
                int canuse = Mytools.parseInteger(withDrawConfigBean.getStrategy().getDrawNum()) - userable;
                if (canuse > 0) {
                    isyouhui = true;
                    tv_cishu.setText("今日剩余免费提款次数" + canuse + "次");
                } else {
                    isyouhui = false;
                    tv_cishu.setText("今日剩余免费提款次数0次");
                }
            }

            tv_shouxufei.setVisibility(View.VISIBLE);
            // A null count means every withdrawal costs a fee, so the count row is hidden. Fee
            // type "1" is a fixed amount; any other fee type is a percentage of the amount.
            if (withDrawConfigBean.getStrategy().getDrawNum() == null) {
                tv_cishu.setVisibility(View.GONE);
                if (withDrawConfigBean.getStrategy().getFeeType().equals("1")) {
                    shouxufeistring = "每次提款收取手续费" + withDrawConfigBean.getStrategy().getFeeValue() + "元";
                } else {
                    shouxufeistring = "每次提款金额的" + withDrawConfigBean.getStrategy().getFeeValue() + "%收取手续费";
                }
            } else {
                tv_cishu.setVisibility(View.VISIBLE);
                if (withDrawConfigBean.getStrategy().getFeeType().equals("1")) {
                    shouxufeistring = "超过免费次数" + withDrawConfigBean.getStrategy().getDrawNum() + "次,每次提款收取手续费" + withDrawConfigBean.getStrategy().getFeeValue() + "元";
                } else {
                    shouxufeistring = "超过免费次数" + withDrawConfigBean.getStrategy().getDrawNum() + "次,每次提款金额的" + withDrawConfigBean.getStrategy().getFeeValue() + "%收取手续费";
                }
            }
        }
        // A missing bet section gives empty strings, so the template still gets all its arguments.
        String betTimes = withDrawConfigBean.getBet() == null ? "" : withDrawConfigBean.getBet().getBetNum();
        String betAmount = withDrawConfigBean.getBet() == null ? "" : withDrawConfigBean.getBet().getDrawNeed();
        String maxDrawMoney = withDrawConfigBean.getMaxDrawMoney();
        String minDrawMoney = withDrawConfigBean.getMinDrawMoney();
        // A non-empty per-type limit from SysConfig replaces the server's limit. Empty values keep
        // the server values, which are the same ones checkValidMoneyRange applies.
        if(currentCardType == 2) {
            if (!TextUtils.isEmpty(sysConfig.getUsdt_withdraw_max_money())) {
                maxDrawMoney = sysConfig.getUsdt_withdraw_max_money();
            }

            if (!TextUtils.isEmpty(sysConfig.getUsdt_withdraw_min_money())) {
                minDrawMoney = sysConfig.getUsdt_withdraw_min_money();
            }
        } else if(currentCardType == 3) {
            if (!TextUtils.isEmpty(sysConfig.getAlipay_withdraw_max_money())) {
                maxDrawMoney = sysConfig.getAlipay_withdraw_max_money();
            }

            if (!TextUtils.isEmpty(sysConfig.getAlipay_withdraw_min_money())) {
                minDrawMoney = sysConfig.getAlipay_withdraw_min_money();
            }
        } else if(currentCardType == 4) {
            if (!TextUtils.isEmpty(sysConfig.getGopay_withdraw_max_money())) {
                maxDrawMoney = sysConfig.getGopay_withdraw_max_money();
            }

            if (!TextUtils.isEmpty(sysConfig.getGopay_withdraw_min_money())) {
                minDrawMoney = sysConfig.getGopay_withdraw_min_money();
            }
        } else if(currentCardType == 5) {
            if (!TextUtils.isEmpty(sysConfig.getOkpay_withdraw_max_money())) {
                maxDrawMoney = sysConfig.getOkpay_withdraw_max_money();
            }

            if (!TextUtils.isEmpty(sysConfig.getOkpay_withdraw_min_money())) {
                minDrawMoney = sysConfig.getOkpay_withdraw_min_money();
            }
        } else if(currentCardType == 6) {
            if (!TextUtils.isEmpty(sysConfig.getTopay_withdraw_max_money())) {
                maxDrawMoney = sysConfig.getTopay_withdraw_max_money();
            }

            if (!TextUtils.isEmpty(sysConfig.getTopay_withdraw_min_money())) {
                minDrawMoney = sysConfig.getTopay_withdraw_min_money();
            }
        } else {
            if (!TextUtils.isEmpty(sysConfig.getWithdraw_max_money())) {
                maxDrawMoney = sysConfig.getWithdraw_max_money();
            }

            if (!TextUtils.isEmpty(sysConfig.getWithdraw_min_money())) {
                minDrawMoney = sysConfig.getWithdraw_min_money();
            }
        }

        // When the hint switch is on, the template without the fee text is used. Both templates
        // are rendered as HTML.
        if ("on".equalsIgnoreCase(sysConfig.getHint_withdraw_tips())) {
            txtWithdrawTips.setText(Html.fromHtml(getString(R.string.tips_withdraw_for_hint,
                    betTimes,
                    betAmount,
                    maxDrawMoney,
                    minDrawMoney,
                    withDrawConfigBean.getMinDrawTime() + " 至 " + withDrawConfigBean.getMaxDrawTime())));
        } else {
            txtWithdrawTips.setText(Html.fromHtml(getString(R.string.tips_withdraw,
                    betTimes,
                    betAmount,
                    maxDrawMoney,
                    minDrawMoney,
                    withDrawConfigBean.getMinDrawTime() + " 至 " + withDrawConfigBean.getMaxDrawTime(),
                    shouxufeistring)));
        }

    }

    /**
     * Fetches the withdraw config and saved accounts, then decides whether the user can withdraw
     * now. All further selection logic runs inside this callback.
     */
    private void getConfigInfo() {
        HttpUtil.get(this, "/native/withdraw_limit.do", null, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    Log.d("MineWithDrawActivity", result.getContent());
                    withDrawConfigBean = new Gson().fromJson(result.getContent(), WithDrawConfigBean.class);
                    if (withDrawConfigBean != null) {
                        // Type 0 is normalised first, so those accounts are treated as bank cards
                        // in the filters below.
                        withDrawConfigBean.setBankList(fixBankTypes(withDrawConfigBean.getBankList()));

                        // Rebuilds the list grouped by type in the order 1 to 6, keeping only
                        // enabled types. The first entry is therefore a bank card whenever one
                        // exists.
                        List<MineBankBean> bankList = filterBankList(1, withDrawConfigBean.getBankList());
                        if (isUSDTOn) bankList.addAll(filterBankList(2, withDrawConfigBean.getBankList()));
                        if (isAlipayOn) bankList.addAll(filterBankList(3, withDrawConfigBean.getBankList()));
                        if (isGoPayOn) bankList.addAll(filterBankList(4, withDrawConfigBean.getBankList()));
                        if (isOkPayOn) bankList.addAll(filterBankList(5, withDrawConfigBean.getBankList()));
                        if (isToPayOn) bankList.addAll(filterBankList(6, withDrawConfigBean.getBankList()));
                        withDrawConfigBean.setBankList(bankList);

                        // With no withdrawal password set, the config is passed to the password
                        // setup screen and this screen closes.
                        if (TextUtils.isEmpty(withDrawConfigBean.getReceiptPwd())) {
                            act.startActivity(new Intent(act, SetWithDrawPwdActivity.class)
                                    .putExtra("bean", withDrawConfigBean)
                            );
                            finish();
                        } else if (withDrawConfigBean.getBankList().size() == 0) {
                            // If no allowed account remains, the only choices are to add a bank
                            // card or leave.
                            showSetBankDialog();
                        } else {
                            showWithdrawInfo();
                            // The first allowed account is selected by default. onChooseCardType
                            // runs before showTips, so the limits shown match that account's type.
                            bankBean = withDrawConfigBean.getBankList().get(0);
                            onChooseCardType(bankBean.getType());
                            setAccountInfo(bankBean);
                            resetWithdrawAmount();
                            showTips();
                        }
                    }
                } else {
                    // A failure whose message equals the result_error string is dropped without a
                    // toast.
                    if (result.getMsg().equals(getApplicationContext().getString(R.string.result_error))) return;
                    MyToast(result.getMsg());
                }
            }
        });
    }

    // type 0 (unset) is treated as a bank card
    private List<MineBankBean> fixBankTypes(List<MineBankBean> list) {
        List<MineBankBean> bankBeanList = new ArrayList<>();
        for (MineBankBean bean: list) {
            if (bean.getType() == 0) {
                bean.setType(1);
            }
            bankBeanList.add(bean);
        }

        return bankBeanList;
    }

    /**
     * The dialog cannot leave the user on this screen: cancel finishes the activity, and setup
     * opens AddBankActivity (type extra 2) and then finishes.
     */
    private void showSetBankDialog() {
        new AlertDialog.Builder(this)
                .setTitle("尚未设置银行卡")
                .setMessage("需要设置银行卡後才能提现")
                .setNegativeButton("取消", (dialogInterface, i) -> finish())
                .setPositiveButton("设置", (dialogInterface, i) -> {
                            startActivity(new Intent(act, AddBankActivity.class).putExtra("type", 2));
                            finish();
                        }
                ).show();
    }

    /**
     * Shows today's remaining withdrawals when the daily limit is positive. For example, a limit
     * of 5 with 7 used gives -2, which is clamped to 0. A limit of zero or less is shown as
     * unlimited.
     */
    private void showWithdrawInfo() {

        if (Mytools.parseInteger(withDrawConfigBean.getEverydayDrawTimes()) > 0) {
            withdrawTimeNum.setVisibility(View.VISIBLE);
            int leftTimes = Mytools.parseInteger(withDrawConfigBean.getEverydayDrawTimes()) - Mytools.parseInteger(withDrawConfigBean.getDayTimes());
            leftTimes = leftTimes < 0 ? 0 : leftTimes;
            withdrawTimeNum.setText(String.format("每日提款次数剩余:%s次", leftTimes));
        } else {
            withdrawTimeNum.setText("每日提款次数无限制");
        }


    }

    /**
     * The bank card label is always listed first, followed by the labels of the enabled types in
     * the same order the account list was built.
     */
    private void showChooseAccountTypeDialog() {
        List<String> typeList = new ArrayList<>();
        typeList.add(ACCOUNT_BANK);
        if (isUSDTOn) typeList.add(ACCOUNT_USDT);
        if (isAlipayOn) typeList.add(ACCOUNT_ALIPAY);
        if (isGoPayOn) typeList.add(ACCOUNT_GOPAY);
        if (isOkPayOn) typeList.add(ACCOUNT_OKPAY);
        if (isToPayOn) typeList.add(ACCOUNT_TOPAY);

        simpleListDialog = new SimpleListDialog(this, "提款类型", typeList, accountTypeListener);
        simpleListDialog.show();
    }

    /**
     * Each row is labelled with the type (or the bank name for bank cards), the holder name and,
     * on a second line, the masked number. Row order matches the list, so a row's position is its
     * index.
     */
    private void showChooseAccountDialog(List<MineBankBean> bankBeanList) {
        List<String> itemNameList = new ArrayList<>();
        for (MineBankBean bean: bankBeanList) {
            int type = bean.getType();
            String itemName = String.format("%s - %s\n%s",
                    type == 2 ? ACCOUNT_USDT :
                            type == 3 ? ACCOUNT_ALIPAY :
                                    type == 4 ? ACCOUNT_GOPAY :
                                            type == 5 ? ACCOUNT_OKPAY :
                                                    type == 6 ? ACCOUNT_TOPAY :
                                            bean.getBankName(),
                    bean.getRealName(),
                    bean.getCardNoSc()
            );

            itemNameList.add(itemName);
        }

        // The dialog title follows currentCardType; any code other than 2 to 6 gets the bank card
        // title.
        String title = currentCardType == 2 ? "选择USDT" :
                currentCardType == 3 ? "选择支付宝" :
                        currentCardType == 4 ? "选择GoPay" :
                                currentCardType == 5 ? "选择OkPay" :
                                        currentCardType == 6 ? "选择ToPay" :
                                        "选择银行卡";

        simpleListDialog = new SimpleListDialog(this, title, itemNameList, chooseAccountListener);
        simpleListDialog.show();
    }

    /**
     * Validates the selection and amount, then posts the withdrawal. The password field is sent as
     * typed, even if empty.
     */
    private void postWithDraw() {
        String amount = editWithdrawNum.getText().toString();
        String psw = editPsw.getText().toString();
        String usdt = textUSDTAmount.getText().toString();
        if (bankBean == null) {
            MyToast("未获取到银行卡信息");
            return;
        }

        if (TextUtils.isEmpty(amount)) {
            MyToast("请输入提款金额");
            return;
        }

        // checkValidMoneyRange shows its own toast on failure, so this only needs to return.
        if (!checkValidMoneyRange(amount)) return;

        // The flag is raised only after every local check passes, so a rejected input does not
        // block the next tap.
        isPost = true;

        ApiParams params = new ApiParams();
        params.put("amount", amount);
        params.put("bankId", bankBean.getId());
        params.put("pwd", psw);
        params.put("drawType", bankBean.getType());
        // USDT withdrawals also send the rate and the converted amount exactly as shown in the
        // USDT text.
        if (bankBean.getType() == 2) {
            params.put("rate", exchangeRate);
            params.put("num", usdt);
        }

        HttpUtil.postForm(this, "/native/save_withdraw.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // The flag is cleared before the result is checked, so the user can retry after a
                // server-side failure.
                isPost = false;
                if (result.isSuccess()) {
                    // On success the new access token from the response is stored before the
                    // screen closes.
                    YiboPreference.instance(act).setToken(result.getAccessToken());
                    MyToast("提交成功，请等待订单处理完成");
                    finish();
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }


    /**
     * Loads the member info only to show the balance; it also stores the returned access token on
     * success.
     */
    private void getUserData() {
        HttpUtil.get(act, "/native/meminfo.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    YiboPreference.instance(act).setToken(result.getAccessToken());
                    meminfo = new Gson().fromJson(result.getContent(), Meminfo.class);
                    txtCanWithdrawNum.setText(String.format("账户余额:%s元", meminfo.getBalance()));
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }

    /**
     * Returns true when the amount parses and falls inside the limits for currentCardType. Every
     * false result first shows a toast.
     */
    private boolean checkValidMoneyRange(String amount) {
        double am = 0;
        try {
            am = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            MyToast("请输入有效的金额数字");
            e.printStackTrace();
            return false;
        }

        double maxDrawMoney = 0;
        String originMax = withDrawConfigBean.getMaxDrawMoney();
        double minDrawMoney = 0;
        String originMin = withDrawConfigBean.getMinDrawMoney();
        // Limits are resolved the same way as in showTips: a non-empty SysConfig value for the
        // type wins over the server config value.
        if(currentCardType == 2) {
            originMax = !TextUtils.isEmpty(sysConfig.getUsdt_withdraw_max_money()) ? sysConfig.getUsdt_withdraw_max_money() : originMax;
            originMin = !TextUtils.isEmpty(sysConfig.getUsdt_withdraw_min_money()) ? sysConfig.getUsdt_withdraw_min_money() : originMin;
        } else if(currentCardType == 3) {
            originMax = !TextUtils.isEmpty(sysConfig.getAlipay_withdraw_max_money()) ? sysConfig.getAlipay_withdraw_max_money() : originMax;
            originMin = !TextUtils.isEmpty(sysConfig.getAlipay_withdraw_min_money()) ? sysConfig.getAlipay_withdraw_min_money() : originMin;
        } else if(currentCardType == 4) {
            originMax = !TextUtils.isEmpty(sysConfig.getGopay_withdraw_max_money()) ? sysConfig.getGopay_withdraw_max_money() : originMax;
            originMin = !TextUtils.isEmpty(sysConfig.getGopay_withdraw_min_money()) ? sysConfig.getGopay_withdraw_min_money() : originMin;
        } else if(currentCardType == 5) {
            originMax = !TextUtils.isEmpty(sysConfig.getOkpay_withdraw_max_money()) ? sysConfig.getOkpay_withdraw_max_money() : originMax;
            originMin = !TextUtils.isEmpty(sysConfig.getOkpay_withdraw_min_money()) ? sysConfig.getOkpay_withdraw_min_money() : originMin;
        } else if(currentCardType == 6) {
            originMax = !TextUtils.isEmpty(sysConfig.getTopay_withdraw_max_money()) ? sysConfig.getTopay_withdraw_max_money() : originMax;
            originMin = !TextUtils.isEmpty(sysConfig.getTopay_withdraw_min_money()) ? sysConfig.getTopay_withdraw_min_money() : originMin;
        } else {
            originMax = !TextUtils.isEmpty(sysConfig.getWithdraw_max_money()) ? sysConfig.getWithdraw_max_money() : originMax;
            originMin = !TextUtils.isEmpty(sysConfig.getWithdraw_min_money()) ? sysConfig.getWithdraw_min_money() : originMin;
        }
        try {
            // A missing limit becomes "0": a zero minimum accepts any amount, and a zero maximum
            // means no upper limit.
            originMax = !TextUtils.isEmpty(originMax) ? originMax : "0";
            maxDrawMoney = Double.parseDouble(originMax);
            originMin = !TextUtils.isEmpty(originMin) ? originMin : "0";
            minDrawMoney = Double.parseDouble(originMin);
        } catch (NumberFormatException e) {
            MyToast("请输入有效的金额数字");
            e.printStackTrace();
            return false;
        }

        // For example, a minimum of "100" and an amount of 50 is rejected, and the message shows
        // the minimum with no decimals.
        if (am < minDrawMoney) {
            MyToast(String.format("提现金额不可低於%.0f", minDrawMoney));
            return false;
        }

        // The upper bound applies only when the maximum is positive.
        if (maxDrawMoney > 0 && am > maxDrawMoney) {
            MyToast(String.format("提现金额不可高於%.0f", maxDrawMoney));
            return false;
        }

        return true;
    }

    /**
     * Returns the fee for the current amount as text, with "0" when there is no strategy or free
     * withdrawals remain. Fee type "1" returns the configured fee value as is. Otherwise the fee
     * is a percentage of the amount: for example, 1000 with a value of 1.5 gives 15.0.
     */
    private String calculateShouxufei() {
        String shouxufeistr = "0";
        StrategyBean strategyBean = withDrawConfigBean.getStrategy();
        if (strategyBean != null) {
            if (withDrawConfigBean.getStrategy().getFeeType().equals("1")) {
                // A fixed fee ignores the amount, so it is returned even while the amount field is
                // empty.
                shouxufeistr = isyouhui ? "0" : withDrawConfigBean.getStrategy().getFeeValue();
            } else {
                if (TextUtils.isEmpty(editWithdrawNum.getText().toString())) {
                    shouxufeistr = "0";
                } else {
                    if (TextUtils.isEmpty(withDrawConfigBean.getStrategy().getFeeValue())) {
                        shouxufeistr = "0";
                    } else {
                        if (isyouhui) {
                            shouxufeistr = "0";
                        } else {
                            int withdrawmoney = Integer.parseInt(editWithdrawNum.getText().toString());
                            float shouxumoney = Float.parseFloat(withDrawConfigBean.getStrategy().getFeeValue());
                            // The product is computed in float and boxed, so the text always has a
                            // decimal point, as in "15.0", or "0.0" for an amount of 0.
                            Float shouxufei = withdrawmoney == 0 ? 0 : ((withdrawmoney * shouxumoney) / 100);
                            shouxufeistr = String.valueOf(shouxufei);
                        }

                    }
                }
            }
        }

        return shouxufeistr;
    }

    /**
     * The card-type and card-number taps do nothing until the config has loaded, because both need
     * the account list.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                //提交提现的申请
                if (!isPost) {
                    postWithDraw();
                }
                break;
            case R.id.layoutMore:
                startActivity(new Intent(act, UserInfoActivity.class));
                break;
            case R.id.rlCardType:
                if (withDrawConfigBean == null) break;
                showChooseAccountTypeDialog();
                break;

            case R.id.rlCardNo:
                if (withDrawConfigBean == null) break;
                // The account dialog lists only accounts of the selected type. When there are
                // none, a toast is shown instead.
                List<MineBankBean> bankBeanList = filterBankList(currentCardType, withDrawConfigBean.getBankList());
                if (!bankBeanList.isEmpty()) {
                    showChooseAccountDialog(bankBeanList);
                } else {
                    MyToast("所选类型查无帐户资讯");
                }
                break;

            case R.id.view_accont_report: {
                Intent it = new Intent(this, AccountChangeReportActivity.class);
                startActivity(it);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Selects an account delivered by EventBus, using the same steps as the dialog listeners. Only
     * events with type 1 and a non-null bean are used.
     */
    @Subscribe
    public void onEvent(ChooseBankEvent event) {
        if (event.getType() == 1 && event.getBankBean() != null) {
            bankBean = event.getBankBean();
            onChooseCardType(bankBean.getType());
            showTips();
            setAccountInfo(bankBean);
            resetWithdrawAmount();
        }
    }

}
