/*
 * Shows the details of a submitted deposit order, all carried in Intent extras. createIntent
 * writes each value under a fixed key and initData reads it back under the same key, so renaming a
 * key means changing both places. A labelled row appears only when its value is non-empty. Bank
 * transfers also show the account area with an added bank branch row, and a non-empty QR url shows
 * the code image. The confirm button only closes the screen.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.databinding.ActivityConfirmPayBinding;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.view.ConfirmPayView;

/**
 * 充值订单提交后的确认页：显示订单号、金额、收款信息(银行转账)或收款二维码(扫码支付)，各项可复制
 */
public class ConfirmPayActivity extends BaseDataActivity {

    /** 扫码支付(微信、支付宝等) */
    public static final int PAY_TYPE_SCAN = 1;
    /** 银行转账 */
    public static final int PAY_TYPE_BANK = 2;

    private ActivityConfirmPayBinding binding;

    public static void createIntent(Context context, String orderno, String account, String money,
                                    String payMethodName, String receiveName, String receiveAccount,
                                    String dipositor, String dipositAccount, String qrcodeUrl,
                                    int payType, String bankAddress, String remark) {
        // The shorter overload passes empty fycode and orderPrompt values, which showRow then
        // hides.
        createIntent(context, orderno, account, money, payMethodName, receiveName, receiveAccount,
                dipositor, dipositAccount, qrcodeUrl, payType, bankAddress, remark, "", "");
    }

    /**
     * @param orderno        订单号
     * @param account        会员账号
     * @param money          充值金额
     * @param payMethodName  支付方式/收款银行
     * @param receiveName    收款人
     * @param receiveAccount 收款账号
     * @param dipositor      存款人
     * @param dipositAccount 存款账号
     * @param qrcodeUrl      收款二维码
     * @param payType        PAY_TYPE_SCAN / PAY_TYPE_BANK
     * @param bankAddress    开户网点
     * @param remark         备注
     * @param fycode         附言码
     * @param orderPrompt    订单提示
     */
    public static void createIntent(Context context, String orderno, String account, String money,
                                    String payMethodName, String receiveName, String receiveAccount,
                                    String dipositor, String dipositAccount, String qrcodeUrl,
                                    int payType, String bankAddress, String remark, String fycode,
                                    String orderPrompt) {
        // payType is stored as an int, and every other value as a String that may be null.
        Intent intent = new Intent(context, ConfirmPayActivity.class);
        intent.putExtra("orderno", orderno);
        intent.putExtra("account", account);
        intent.putExtra("money", money);
        intent.putExtra("payMethodName", payMethodName);
        intent.putExtra("receiveName", receiveName);
        intent.putExtra("receiveAccount", receiveAccount);
        intent.putExtra("dipositor", dipositor);
        intent.putExtra("dipositAccount", dipositAccount);
        intent.putExtra("qrcodeUrl", qrcodeUrl);
        intent.putExtra("payType", payType);
        intent.putExtra("bankAddress", bankAddress);
        intent.putExtra("remark", remark);
        intent.putExtra("fycode", fycode);
        intent.putExtra("orderPrompt", orderPrompt);
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = ActivityConfirmPayBinding.bind(contentView);
        topView.setTitle("确认支付");
    }

    @Override
    protected void initListener() {
        binding.confirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing payType defaults to bank, and any value other than PAY_TYPE_BANK, not just
        // PAY_TYPE_SCAN, gets the scan layout.
        int payType = intent.getIntExtra("payType", PAY_TYPE_BANK);
        boolean bank = payType == PAY_TYPE_BANK;
        showRow(binding.orderno, "订单号", intent.getStringExtra("orderno"));
        showRow(binding.account, "会员账号", intent.getStringExtra("account"));
        showRow(binding.chargeMoney, "充值金额", intent.getStringExtra("money"));
        // The same extra is labelled as the receiving bank for bank transfers and as the payment
        // method otherwise.
        showRow(binding.payMethodName, bank ? "收款银行" : "支付方式", intent.getStringExtra("payMethodName"));
        showRow(binding.receiveName, "收款人", intent.getStringExtra("receiveName"));
        showRow(binding.receiveAccount, "收款账号", intent.getStringExtra("receiveAccount"));
        showRow(binding.dipositor, "存款人", intent.getStringExtra("dipositor"));
        showRow(binding.dipositAccount, "存款账号", intent.getStringExtra("dipositAccount"));
        showRow(binding.fycode, "附言码", intent.getStringExtra("fycode"));
        showRow(binding.remark, "备注", intent.getStringExtra("remark"));
        showRow(binding.tvOrderPrompt, "温馨提示", intent.getStringExtra("orderPrompt"));
        String bankAddress = intent.getStringExtra("bankAddress");
        // The branch row is built at runtime and appended to accountArea, only for bank orders
        // with a non-empty address.
        if (bank && !TextUtils.isEmpty(bankAddress)) {
            ConfirmPayView addressView = new ConfirmPayView(this);
            addressView.setContent("开户网点", bankAddress);
            binding.accountArea.addView(addressView);
        }
        // For non-bank orders the whole account area is hidden, whatever it contains.
        binding.accountArea.setVisibility(bank ? View.VISIBLE : View.GONE);

        String qrcodeUrl = intent.getStringExtra("qrcodeUrl");
        // The QR code depends only on the url and not on payType, so a bank order that has a url
        // shows both areas.
        boolean showQrcode = !TextUtils.isEmpty(qrcodeUrl);
        binding.qrcodeArea.setVisibility(showQrcode ? View.VISIBLE : View.GONE);
        binding.qrcode.setVisibility(showQrcode ? View.VISIBLE : View.GONE);
        if (showQrcode) {
            LoadImageUtil.loadPicImage(this, binding.qrcode, qrcodeUrl);
        }
    }

    /**
     * 有内容的行才显示
     */
    private void showRow(ConfirmPayView view, String name, String content) {
        // Both null and "" hide the row, and visibility is set in both branches so a reused row is
        // always reset.
        if (TextUtils.isEmpty(content)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setContent(name, content);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.confirm) {
            finish();
        }
    }
}
