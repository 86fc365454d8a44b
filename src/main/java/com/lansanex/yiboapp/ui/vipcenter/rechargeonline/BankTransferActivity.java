/*
 * Lets the user report an offline bank transfer to the account passed in as the "bean" extra.
 * initData shows that account and the deposit limits. The user enters an amount and a remitter
 * name and picks a transfer type from a dialog. postRecharge checks these, posts the order, and on
 * success stores the returned token and opens the payment confirmation screen with the order
 * number and account details. onResume empties both inputs whenever the screen comes back.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.ConfirmPayActivity;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

/**
 * 银行卡转账
 */
public class BankTransferActivity extends BaseDataActivity {
    private TextView txtRechargeTips;
    private TextView txtBankName;
    private TextView txtCompanyName;
    private TextView txtBankCard;
    private TextView txtTransferType;
    private EditText edtName;
    private EditText edtTransferAmount;
    private TextView copyNameBtn;
    private TextView moneyTip;
    /**
     * Account from the intent; read by initData and again when the order is posted and confirmed.
     */
    private PayWayBean bankPayBean;
    /**
     * Transfer type picked in the dialog; postRecharge will not submit while it is null, and it
     * sends the type's user type as bankWay.
     */
    private LotteryTypeBean clickData;
    private DialogChooseLotteryType lotteryTypeDialog;
    private TextView txtReceiver;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_bank_transfer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("银行卡转账");
        txtRechargeTips = findViewById(R.id.txtRechargeTips);
        txtBankName = findViewById(R.id.txtBankName);
        txtCompanyName = findViewById(R.id.txtCompanyName);
        txtBankCard = findViewById(R.id.txtBankCard);
        txtReceiver = findViewById(R.id.receiver);
        txtTransferType = findViewById(R.id.txtTransferType);
        edtTransferAmount = findViewById(R.id.edtTransferAmount);
        edtName = findViewById(R.id.edtName);
        copyNameBtn = findViewById(R.id.copyBtn);
        moneyTip = findViewById(R.id.moneyTip);
        edtTransferAmount.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        edtName.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        txtTransferType.setOnClickListener(this);
        copyNameBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        txtRechargeTips.setText("请填写转账资料");
        bankPayBean = getIntent().getParcelableExtra("bean");
        if (bankPayBean != null) {
            txtBankName.setText(bankPayBean.getPayName());
            txtBankCard.setText(bankPayBean.getBankCard());
            txtCompanyName.setText(bankPayBean.getBankAddress());
            txtReceiver.setVisibility(View.VISIBLE);
            txtReceiver.setText(bankPayBean.getReceiveName());
            if (!Utils.isEmptyString(bankPayBean.getRemark())) {
                // Fills the tip template with the minimum fee, the maximum fee and the configured
                // deposit tip, adds the remark after two HTML line breaks when there is one, and
                // renders the whole text as HTML.
                moneyTip.setText(Html.fromHtml(getString(R.string.tips_recharge_normal, String.valueOf(bankPayBean.getMinFee()), String.valueOf(bankPayBean.getMaxFee()), UsualMethod.getConfigFromJson(this).getPay_tips_deposit_general_tt())
                        + "<br><br>"
                        + "备注：" + bankPayBean.getRemark()));
            } else {
                moneyTip.setText(Html.fromHtml(getString(R.string.tips_recharge_normal, String.valueOf(bankPayBean.getMinFee()), String.valueOf(bankPayBean.getMaxFee()), UsualMethod.getConfigFromJson(this).getPay_tips_deposit_general_tt())));
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                postRecharge();
                break;
            case R.id.txtTransferType:
                showChooseTransferTypeDialog();
                break;
            case R.id.copyBtn:
                // Copies the trimmed remitter name; the toast appears only when copy reports
                // success.
                if (UsualMethod.copy(edtName.getText().toString().trim(), act)) {
                    MyToast("复制成功");
                }
                break;
        }
    }

    private void showChooseTransferTypeDialog() {
        // Created on first use and reused afterwards.
        if (lotteryTypeDialog == null) {
            lotteryTypeDialog = new DialogChooseLotteryType(this, EDialogChooseType.TYPE_TRANSFER);
        }
        lotteryTypeDialog.show();
        lotteryTypeDialog.setOnItemClickLitener((adapter, holder, selectPosition) -> {
            lotteryTypeDialog.dismiss();
            clickData = lotteryTypeDialog.setChoosePostion(selectPosition);
            txtTransferType.setText(clickData.getName());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears both inputs on every resume, including the return from the confirmation screen,
        // so earlier values are not shown again.
        if (edtTransferAmount != null) {
            edtTransferAmount.setText("");
        }
        if (edtName != null) {
            edtName.setText("");
        }
    }

    public void postRecharge() {
        String money = edtTransferAmount.getText().toString();
        String name = edtName.getText().toString();
        // An empty amount, text that Utils.isNumeric rejects, or a value that parses to 0 (such as
        // "0" or "00") each stops with a toast. If Long.parseLong throws, the exception is only
        // printed and checking goes on to the name.
        try {
            if (Utils.isEmptyString(money)) {
                MyToast("请输入转账金额");
                return;
            } else if (!Utils.isNumeric(money)) {
                MyToast("请输入");
                return;
            } else {
                if (Long.parseLong(money) == 0) {
                    MyToast("请输入转账金额");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(name)) {
            MyToast("请输入汇款人姓名");
            return;
        }
        if (clickData == null) {
            MyToast("请选择转账类型");
            return;
        }
        ApiParams params = new ApiParams();
        params.put("payCode", "bank");
        // The amount is sent as the raw text typed, not as the parsed number.
        params.put("amount", money);
        params.put("payId", bankPayBean.getId());
        params.put("bankWay", clickData.getUserType());
        params.put("belongsBank", "");
        params.put("depositName", name);
        HttpUtil.postForm(BankTransferActivity.this, "/native/save_offline_charge.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // Saves the access token from the response before moving to the confirmation
                    // screen.
                    YiboPreference.instance(act).setToken(result.getAccessToken());
                    MyToast("订单提交成功");
                    // The content is decoded as a JSON string to obtain the order number.
                    String orderno = new Gson().fromJson(result.getContent(), String.class);
                    String receiveBankName = bankPayBean.getPayName();
                    String receiveAccount = bankPayBean.getReceiveName();
                    String receivceCard = bankPayBean.getBankCard();
                    // The name and money captured before the request are passed on together with
                    // the receiving account's name, card and QR image.
                    ConfirmPayActivity.createIntent(act, orderno, name, money, receiveBankName, receiveAccount, receivceCard, "", null, bankPayBean.getQrCodeImg(), 2, "", "");
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }
}
