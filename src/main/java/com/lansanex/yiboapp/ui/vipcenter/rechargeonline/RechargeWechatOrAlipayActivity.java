/*
 * Shows the offline transfer details for one deposit channel type and submits a manual deposit
 * order for it. The type number from the launching intent (1 to 10, with 7 as the USDT variant)
 * picks the title, hints, tips and fallback bank label. The sorted channel list fills a selectable
 * adapter, and each pick re-renders the receiver fields and QR code through setViewData. The user
 * can copy fields, save or decode the QR image, and enter an amount and remark, or for type 7 a
 * coin count and transaction code. postRecharge validates these against the selected channel's
 * limits, posts the form, and on success opens ConfirmPayActivity with the returned order.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.simon.utils.LogUtil;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.OffchargeResult;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.ConfirmPayActivity;
import com.lansanex.yiboapp.utils.BitMapUtil;
import com.lansanex.yiboapp.utils.DownLoadUtil;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.MyPayUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.QRCodeDecoder;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.CommonDialog;

import crazy_wrapper.Crazy.dialog.ActionSheetDialog;
import crazy_wrapper.Crazy.dialog.OnOperItemClickL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 微信 支付宝转账界面
 */
public class RechargeWechatOrAlipayActivity extends BaseDataActivity {
    /**
     * Extra key for the channel type number; initData reads it back with a default of 1 when
     * absent.
     */
    public static final String DATA_TYPE = "recharge_type";

    /**
     * @param rechargeType 2 支付宝  1 微信
     */

    public static void createIntent(Context context, int rechargeType, ArrayList<PayWayBean> fast, Meminfo meminfo, String tips) {
        // The four extra keys set here must match the ones initData reads ("bean", "beanList", and
        // DATA_TYPE; "tipsDeposit" is not read in this class).
        Intent intent = new Intent(context, RechargeWechatOrAlipayActivity.class);
        intent.putExtra(DATA_TYPE, rechargeType);
        intent.putExtra("bean", meminfo);
        intent.putExtra("beanList", fast);
        intent.putExtra("tipsDeposit", tips);
        context.startActivity(intent);
    }

    private ImageView qrcode;
    private RecyclerView recyclerView;
    private TextView txtCollectionAccount;
    private TextView txtCollectionName;
    private TextView txtCollectionBank;
    private EditText edtTransferAmount;
    private LinearLayout remarkLayout;
    private EditText edtRemark;
    private TextView txtTips, tv_appremark, tipsQr;
    private LinearLayout ll_appremark;
    private TextView accountCopyBtn, receiverCopyBtn, bankCopyBtn, remarkCopyBtn;

    /**
     * Member info from the intent; its account is the fallback deposit name and is passed on to
     * the confirm screen.
     */
    private Meminfo meminfo;
    /**
     * Currently chosen channel; every copy, render and submit step reads from it, so it must be
     * set before setViewData or postRecharge runs.
     */
    private PayWayBean selectPayWayBean;
    private List<PayWayBean> fast;
    /**
     * Channel type: 1 to 10 select the per-type titles, tips and fallback bank labels; 7
     * additionally switches on the coin-count fields and its own validation.
     */
    private int rechargeType = 1;
    /**
     * True when the remarks switch in the config is "on"; it controls whether the remark row is
     * shown and whether a remark is required and sent.
     */
    boolean showRemark;
    private TextView txtExchangeRate;
    /**
     * Exchange rate text from the config, parsed as a double each time the coin count changes.
     */
    private String exchangeRate;
    private EditText edtUSDTAmount;
    private TextView tagTransferAmount;
    private EditText edtTxID;
    private ChannelsAdapter adapter;
    private ChannelsV2Adapter adapterV2;
    /**
     * Chooses both the layout and the adapter style; set in setContentViewRes and read later by
     * updateChannelView.
     */
    private boolean isV1 = true;
    private TextView moneyTip;
    /**
     * Guide images loaded by initGuideDialog; stays null until that request succeeds, which is why
     * showDialog checks it.
     */
    private List<String> imageList;
    private LinearLayout topTips;
    private TextView txtRechargeTips;

    @Override
    protected int setContentViewRes() {
        SysConfig config = UsualMethod.getConfigFromJson(this);
        // Any version string other than "V1" (case ignored), including an empty one, selects the
        // v2 layout.
        isV1 = "V1".equalsIgnoreCase(config.getNative_charge_version());
        return isV1 ? R.layout.activity_recharge_wechat_alipay : R.layout.activity_recharge_wechat_alipay_v2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topTips = (LinearLayout) findViewById(R.id.topTips);
        txtRechargeTips = (TextView) findViewById(R.id.txtRechargeTips);
        tv_appremark = (TextView) findViewById(R.id.tv_appremark);
        ll_appremark = (LinearLayout) findViewById(R.id.ll_appremark);
        tipsQr = (TextView) findViewById(R.id.tipsQr);
        txtCollectionAccount = (TextView) findViewById(R.id.txtCollectionAccount);
        txtCollectionName = (TextView) findViewById(R.id.txtCollectionName);
        txtCollectionBank = (TextView) findViewById(R.id.txtCollectionBank);
        edtTransferAmount = (EditText) findViewById(R.id.edtTransferAmount);
        remarkLayout = (LinearLayout) findViewById(R.id.remark);
        edtRemark = (EditText) findViewById(R.id.edtTransferRemark);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        txtExchangeRate = (TextView) findViewById(R.id.txtExchangeRate);
        edtUSDTAmount = (EditText) findViewById(R.id.edtUSDTAmount);
        tagTransferAmount = (TextView) findViewById(R.id.tagTransferAmount);
        edtTxID = (EditText) findViewById(R.id.edtTxID);

        accountCopyBtn = (TextView) findViewById(R.id.account_copyBtn);
        receiverCopyBtn = (TextView) findViewById(R.id.receiver_copyBtn);
        bankCopyBtn = (TextView) findViewById(R.id.bank_copyBtn);
        remarkCopyBtn = (TextView) findViewById(R.id.remark_copyBtn);
        txtTips = (TextView) findViewById(R.id.txtTips);
        qrcode = (ImageView) findViewById(R.id.qrcode);
        moneyTip = findViewById(R.id.moneyTip);
        edtTransferAmount.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        // The remark row is hidden unless this switch is "on", and the same flag later decides
        // whether a remark is mandatory.
        showRemark = "on".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getPay_whether_switch_remarks());
        if (showRemark) {
            remarkLayout.setVisibility(View.VISIBLE);
        } else {
            remarkLayout.setVisibility(View.GONE);
        }
        // The QR area visibility set here is provisional; setViewData overrides it per channel
        // depending on whether that channel has an image.
        SysConfig config = UsualMethod.getConfigFromJson(act);
        if (config.getOnoff_payment_show_info().equals("on")) {
            findViewById(R.id.qrcode_area).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.qrcode_area).setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {
        accountCopyBtn.setOnClickListener(this);
        receiverCopyBtn.setOnClickListener(this);
        findViewById(R.id.exchangeRate_copyBtn).setOnClickListener(this);
        findViewById(R.id.amountUSDT_copyBtn).setOnClickListener(this);
        findViewById(R.id.txID_copyBtn).setOnClickListener(this);
        bankCopyBtn.setOnClickListener(this);
        remarkCopyBtn.setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        // Long-pressing the QR image opens the save or decode sheet.
        qrcode.setOnLongClickListener(v -> {
            showChooseDialog();
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, the amount is reset to "0" and the remark cleared, so a
        // value left from a previous visit is not resubmitted; type 7 is skipped because its
        // amount is derived from the coin count.
        if (edtTransferAmount != null && rechargeType != 7) {
            edtTransferAmount.setText("0");
        }
        if (edtRemark != null) {
            edtRemark.setText("");
        }
    }

    @Override
    protected void initData() {
        SysConfig configFromJson = UsualMethod.getConfigFromJson(this);
        // Reads back the extras written by createIntent.
        rechargeType = getIntent().getIntExtra(DATA_TYPE, 1);
        meminfo = getIntent().getParcelableExtra("bean");
        fast = getIntent().getParcelableArrayListExtra("beanList");
        exchangeRate = configFromJson.getPay_tips_deposit_usdt_rate();
        // Type 7 swaps in the coin fields before the channel data is rendered; type 2 only changes
        // the remark hint.
        if (rechargeType == 7) {
            String usdtTutorialUrl = configFromJson.getPay_tips_deposit_usdt_url();
            TextView textUSDTTutorial = findViewById(R.id.textUSDTTutorial);
            if (TextUtils.isEmpty(usdtTutorialUrl)) {
                textUSDTTutorial.setVisibility(View.GONE);
            } else {
                textUSDTTutorial.setText(Html.fromHtml(String.format("<u>USDT教程地址：%s</u>", usdtTutorialUrl)));
                textUSDTTutorial.setVisibility(View.VISIBLE);
                textUSDTTutorial.setOnClickListener(this);
            }
            showUSDTEntries();
        } else if (rechargeType == 2) {
            edtRemark.setHint("请备注付款人支付宝昵称");
        }
        // Channels are ordered by ascending sort number so that the first one, picked as the
        // default below, is the lowest-numbered.
        if (fast != null && fast.size() > 1) {
            Collections.sort(fast, (bean, t1) -> bean.getSortNo() - t1.getSortNo());
        }
        // With no channels, the type-specific titles and setViewData are skipped entirely, and
        // updateChannelView then hides the list.
        if (fast != null && fast.size() > 0) {
            selectPayWayBean = fast.get(0);

            if (rechargeType == 1) {
                topView.setTitle("微信充值");
                tipsQr.setText("请使用微信扫描二维码或保存到本地至微信中识别(长按图片进行保存)");
                if (!TextUtils.isEmpty(configFromJson.getPay_tips_deposit_weixin())) {
                    setRechargeTips(configFromJson.getPay_tips_deposit_weixin());
                }
            } else if (rechargeType == 2) {
                topView.setTitle("支付宝充值");
                tipsQr.setText("请使用支付宝扫描二维码或保存到本地至支付宝中识别(长按图片进行保存)");
                if (!TextUtils.isEmpty(configFromJson.getPay_tips_deposit_alipay())) {
                    setRechargeTips(configFromJson.getPay_tips_deposit_alipay());
                }

            } else if (rechargeType == 3) {
                topView.setTitle("QQ充值");
                tipsQr.setText("请使用QQ扫描二维码或保存到本地至QQ中识别(长按图片进行保存)");
                if (!TextUtils.isEmpty(configFromJson.getPay_tips_deposit_qq())) {
                    setRechargeTips(configFromJson.getPay_tips_deposit_qq());
                }

            } else if (rechargeType == 4) {
                topView.setTitle("云闪付充值");
                tipsQr.setText("请使用云闪付扫描(长按图片进行保存)");
                if (!TextUtils.isEmpty(configFromJson.getPay_tips_deposit_yunshanfu())) {
                    setRechargeTips(configFromJson.getPay_tips_deposit_yunshanfu());
                }

            } else if (rechargeType == 5) {
                topView.setTitle("美团充值");
                tipsQr.setText("请使用美团扫描(长按图片进行保存)");
                if (!TextUtils.isEmpty(configFromJson.getPay_tips_deposit_meituan())) {
                    setRechargeTips(configFromJson.getPay_tips_deposit_meituan());
                }

            } else if (rechargeType == 6) {
                topView.setTitle("微信|支付宝");
                tipsQr.setText("请使用微信|支付宝扫描二维码或保存到本地至微信|支付宝中识别(长按图片进行保存)");
                if (!TextUtils.isEmpty(configFromJson.getPay_tips_deposit_weixin_alipay())) {
                    setRechargeTips(configFromJson.getPay_tips_deposit_weixin_alipay());
                }

            } else if (rechargeType == 7) {
                topView.setTitle("USDT");
                tipsQr.setText("您可用Tether wallet APP或火币APP，扫码转帐！");
                tipsQr.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(configFromJson.getPay_tips_deposit_usdt())) {
                    setRechargeTips(configFromJson.getPay_tips_deposit_usdt());
                }
            } else if (rechargeType == 8) {
                topView.setTitle("PAYPAL");
                tipsQr.setText("请使用PAYPAL扫描(长按图片进行保存)");
                if (!TextUtils.isEmpty(configFromJson.getPay_tips_deposit_paypal())) {
                    setRechargeTips(configFromJson.getPay_tips_deposit_paypal());
                }
            } else if (rechargeType == 9) {
                topView.setTitle("GOPAY");
                tipsQr.setText("");
                if (!TextUtils.isEmpty(configFromJson.getPay_tips_deposit_gopay())) {
                    setRechargeTips(configFromJson.getPay_tips_deposit_gopay());
                }
            } else if (rechargeType == 10) {
                topView.setTitle("OKPAY");
                tipsQr.setText("");
                if (!TextUtils.isEmpty(configFromJson.getPay_tips_deposit_okpay())) {
                    setRechargeTips(configFromJson.getPay_tips_deposit_okpay());
                }
            }

            // Renders the default channel's details after the title and tips are set.
            setViewData();
        }

        // The guide button is wired only when the guide switch is "on"; its label stays empty
        // until initGuideDialog finds at least one image.
        if (configFromJson.getSwitch_webpay_guide().equalsIgnoreCase("on")) {
            initGuideDialog();
            // throttleFirst keeps only the first tap within each second, so rapid taps open one
            // dialog.
            RxView.clicks(topView.getTvRightText())
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        showDialog();
                    })
                    .isDisposed();
        }

        // Runs even when the list is empty, so the list view is hidden in that case.
        updateChannelView();
    }

    private void setRechargeTips(String txt) {
        topTips.setVisibility(View.VISIBLE);
        txtRechargeTips.setText(txt);
    }

    private void showUSDTEntries() {
        //显示USDT专用内容
        findViewById(R.id.linearReceiverBank).setVisibility(View.VISIBLE);
        findViewById(R.id.dividerReceiverBank).setVisibility(View.GONE);
        findViewById(R.id.linearExchangeRate).setVisibility(View.VISIBLE);
        findViewById(R.id.dividerExchangeRate).setVisibility(View.VISIBLE);
        findViewById(R.id.linearUSDTAmount).setVisibility(View.VISIBLE);
        findViewById(R.id.dividerUSDTAmount).setVisibility(View.VISIBLE);
        findViewById(R.id.linearTxID).setVisibility(View.VISIBLE);
        findViewById(R.id.dividerTxID).setVisibility(View.VISIBLE);
        //调整差异化文字内容
        ((TextView) findViewById(R.id.tagReceiverAccount)).setText("收款地址：");
        ((TextView) findViewById(R.id.tagReceiver)).setText("收款货币：");
        ((TextView) findViewById(R.id.tagTransferAmount)).setText("充值金额：");

        //设置USDT参数
        txtExchangeRate.setText(exchangeRate);
        // For type 7 the amount is read-only: removing the key listener stops typing, and the
        // watcher below writes the converted value into it.
        edtTransferAmount.setText("0");
        edtTransferAmount.setKeyListener(null);
        edtRemark.setHint("请输入转帐备注");
        edtUSDTAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String usdtAmount = editable.toString();
                // Empty or non-numeric coin text resets the amount to "0" rather than leaving a
                // stale converted value.
                if (TextUtils.isEmpty(usdtAmount) || !Utils.isNumeric(usdtAmount)) {
                    edtTransferAmount.setText("0");
                    return;
                }
                // The coin count is an int; a count of 0 or less leaves the amount at "0".
                int usdt = Integer.parseInt(usdtAmount);
                if (usdt < 1) {
                    edtTransferAmount.setText("0");
                } else {
                    double rate = Double.parseDouble(exchangeRate);
                    // Amount equals coins times rate, e.g. 10 coins at rate "7.2" gives "72.0";
                    // because String.valueOf of a double always contains a ".", getMoney later
                    // keeps this value as is and never applies the random add.
                    edtTransferAmount.setText(String.valueOf(usdt * rate));
                }
            }
        });
    }

    private void initGuideDialog() {
        ApiParams params = new ApiParams();
        // Banner type 6 is the guide image set for this screen.
        params.put("bannerType", 6);
        HttpUtil.get(this, "/native/getRechargeIntroPic.do", params, true, result -> {
            if (result.isSuccess()) {
                Gson gson = new Gson();
                imageList = gson.fromJson(result.getContent(), new TypeToken<List<String>>() {
                }.getType());

                // An empty image list hides the guide label by clearing its text.
                if (imageList.size() == 0) {
                    topView.setRightText("");
                } else {
                    topView.setRightText("存款指南");
                }

            } else {
                topView.setRightText("");
            }
        });
    }

    private void showDialog() {
        // Does nothing until the guide images have loaded successfully.
        if (imageList != null) {
            new CommonDialog(RechargeWechatOrAlipayActivity.this, imageList).show();
        }
    }

    private void updateChannelView() {
        // No channels means nothing to pick, so the list is hidden and no adapter is created.
        if (fast == null || fast.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setNestedScrollingEnabled(false);
        if (isV1) {
            // The v1 style shows channels in a 3-column grid; the v2 style below uses a vertical
            // list and also receives the channel type.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            adapter = new ChannelsAdapter(this, fast);
            adapter.setPayWayBean(selectPayWayBean);
            adapter.setPayType(1);
            // The callback passes the chosen channel bean; it becomes the selection, the adapter
            // is redrawn to mark it, and the detail fields are refreshed.
            adapter.setListener(position -> {
                selectPayWayBean = position;
                adapter.setPayWayBean(position);
                adapter.notifyDataSetChanged();
                setViewData();
            });
            recyclerView.setAdapter(adapter);
        } else {
            // Same selection flow as the v1 branch, but with the list adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapterV2 = new ChannelsV2Adapter(this, fast);
            adapterV2.setPayWayBean(selectPayWayBean);
            adapterV2.setRechargeType(rechargeType);
            adapterV2.setListener(position -> {
                selectPayWayBean = position;
                adapterV2.setPayWayBean(position);
                adapterV2.notifyDataSetChanged();
                setViewData();
            });
            recyclerView.setAdapter(adapterV2);
        }
    }

    private void setViewData() {
        txtCollectionAccount.setText(selectPayWayBean.getReceiveAccount());
        txtCollectionName.setText(selectPayWayBean.getReceiveName());
        if (!TextUtils.isEmpty(selectPayWayBean.getAppRemark())) {
            tv_appremark.setText(selectPayWayBean.getAppRemark());
            ll_appremark.setVisibility(View.VISIBLE);
        } else {
            ll_appremark.setVisibility(View.GONE);
        }
        // Fills the min and max fee of the selected channel into the limit hint; postRecharge
        // enforces the same two bounds.
        txtTips.setText(String.format(getString(R.string.tips_recharge_fast_new), selectPayWayBean.getMinFee(), selectPayWayBean.getMaxFee()));
        if (!TextUtils.isEmpty(UsualMethod.getConfigFromJson(this).getPay_tips_deposit_fast_tt())) {
            moneyTip.setText(String.format(Locale.CHINA, "温馨提示：%s", UsualMethod.getConfigFromJson(this).getPay_tips_deposit_fast_tt()));
        } else {
            moneyTip.setVisibility(View.GONE);
        }
        String bankName = selectPayWayBean.getBankName();
        boolean isEmpty = TextUtils.isEmpty(bankName);
        // The bank row shows the channel's bank name, or a fixed label for the type when that name
        // is empty; types outside 1 to 10 leave the row unchanged.
        if (rechargeType == 1) {
            txtCollectionBank.setText(isEmpty ? "微信" : bankName);
        } else if (rechargeType == 2) {
            txtCollectionBank.setText(isEmpty ? "支付宝" : bankName);
        } else if (rechargeType == 3) {
            txtCollectionBank.setText(isEmpty ? "QQ" : bankName);
        } else if (rechargeType == 4) {
            txtCollectionBank.setText(isEmpty ? "云闪付" : bankName);
        } else if (rechargeType == 5) {
            txtCollectionBank.setText(isEmpty ? "美团" : bankName);
        } else if (rechargeType == 6) {
            txtCollectionBank.setText(isEmpty ? "微信|支付宝" : bankName);
        } else if (rechargeType == 7) {
            txtCollectionBank.setText(isEmpty ? "USDT" : bankName);
        } else if (rechargeType == 8) {
            txtCollectionBank.setText(isEmpty ? "PAYPAL" : bankName);
        } else if (rechargeType == 9) {
            txtCollectionBank.setText(isEmpty ? "GOPAY" : bankName);
        } else if (rechargeType == 10) {
            txtCollectionBank.setText(isEmpty ? "OKPAY" : bankName);
        }
        SysConfig config = UsualMethod.getConfigFromJson(act);
        // The QR code is shown only when the display switch is "on" and this channel has an image
        // address; otherwise the whole area is hidden.
        if (config.getOnoff_payment_show_info().equals("on") && !Utils.isEmptyString(selectPayWayBean.getQrCodeImg())) {
            findViewById(R.id.qrcode_area).setVisibility(View.VISIBLE);
            LoadImageUtil.loadPicImage(this, qrcode, selectPayWayBean.getQrCodeImg());
        } else {
            findViewById(R.id.qrcode_area).setVisibility(View.GONE);
        }
    }

    private String randomAmount() {
        String trim = edtTransferAmount.getText().toString().trim();
        double amount = Mytools.parseDouble(trim);
        // A zero or unparseable amount returns "", which postRecharge rejects as a missing amount.
        if (amount == 0) {
            return "";
        }
        if ("1".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getFast_deposit_add_money_select())) {
            // When the add-money option is "1", a random whole number from 1 to 5 is added to the
            // integer part, e.g. 100 becomes 101 to 105, and written back into the field so the
            // user sees what was submitted.
            int add = (int) amount + (int) ((Math.random() * 5) + 1);
            edtTransferAmount.setText("" + add);
            return "" + add;
        }
        // Without the add-money option the typed amount is returned unchanged.
        return trim;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.account_copyBtn:
                actionCopy(selectPayWayBean.getReceiveAccount());
                break;
            case R.id.receiver_copyBtn:
                actionCopy(selectPayWayBean.getReceiveName());
                break;
            case R.id.bank_copyBtn:
                actionCopy(selectPayWayBean.getPayName());
                break;
            case R.id.remark_copyBtn:
                actionCopy(edtRemark.getText().toString());
                break;
            case R.id.btnConfirm:
                postRecharge();
                break;
            case R.id.exchangeRate_copyBtn:
                actionCopy(exchangeRate);
                break;
            case R.id.amountUSDT_copyBtn:
                actionCopy(edtUSDTAmount.getText().toString());
                break;
            case R.id.txID_copyBtn:
                actionCopy(edtTxID.getText().toString());
                break;
            case R.id.textUSDTTutorial:
                String usdtTutorialUrl = UsualMethod.getConfigFromJson(this).getPay_tips_deposit_usdt_url();
                if (!TextUtils.isEmpty(usdtTutorialUrl)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(usdtTutorialUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
        }
    }

    private void actionCopy(String content) {
        if (Utils.isEmptyString(content)) {
            ToastUtil.showToast(this, "没有内容，无法复制");
        } else {
            Utils.LOG("aa", "content ==== " + content);
            UsualMethod.copy(content, this);
            ToastUtil.showToast(this, "复制成功");
        }
    }

    private void showChooseDialog() {
        final ActionSheetDialog dialog = new ActionSheetDialog(act, new String[]{"保存图片", "识别图中二维码"}, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // Sheet item 0 only saves the image; item 1 saves it and then decodes it.
                boolean neeParse = position == 1;
                saveQrCode(neeParse);
            }
        });
    }

    private void saveQrCode(boolean needdecoder) {
        // Both the channel list and a selection are required before anything is loaded.
        if (fast == null || selectPayWayBean == null) return;
        String img = selectPayWayBean.getQrCodeImg();
        if (Utils.isEmptyString(img)) {
            MyToast("二维码地址为空，无法保存");
            return;
        }
        // The image is fetched through Glide and handled in onResourceReady; decoding only runs
        // after the save reports success.
        Glide.with(this).load(UsualMethod.getGlide(this, img)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                Bitmap bitmap = BitMapUtil.drawableToBitmap(resource);
                try {
                    // A false return from the save shows no message; only a thrown exception shows
                    // the failure toast.
                    if (DownLoadUtil.saveQrCodeImage(act, BitMapUtil.Bitmap2Bytes(bitmap))) {
                        if (!needdecoder) {
                            ToastUtil.showToastLong(act, "二维码图片已保存到本地");
                        } else {
                            decoderQRFromPic();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToast("二维码保存失败");
                }
            }
        });
    }

    private void decoderQRFromPic() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Decodes the bitmap currently shown in the QR view on an io thread, and the
                // result is handled on the main thread; an empty decode emits nothing, so no toast
                // appears in that case.
                String result = QRCodeDecoder.syncDecodeQRCode(BitMapUtil.drawableToBitmap(qrcode.getDrawable()));
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                e.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        LogUtil.e("decoderQRFromPic", s);
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        // The decoded text is routed by substring in this order: "wxp", then
                        // either case of "alipay", then "payapp.weixin", then "qq.com"; the first
                        // match picks the app launcher.
                        if (s.contains("wxp")) {
                            MyPayUtil.toWeChatScan(act);
                        } else if (s.contains("ALIPAY") || s.contains("alipay")) {
                            if (MyPayUtil.hasInstalledAlipayClient(act)) {
                                MyPayUtil.startAlipayClient(act, s);
                            } else {
                                MyToast("没有检测到支付宝客户端");
                            }
                        } else if (s.contains("payapp.weixin")) {
                            MyPayUtil.toWeChatScan(act);
                        } else if (s.contains("qq.com")) {
                            MyPayUtil.startQQClient(act);
                        } else {
                            // For unmatched content, type 1 still opens the scan screen, and the
                            // failure toast is shown for every type.
                            if (rechargeType == 1) {
                                MyPayUtil.toWeChatScan(act);
                            }
                            MyToast("识别失败");
                        }
                    }
                });
    }

    private void confirmPay(String orderNo, String amount, String remark, String fycode) {
        String accountType = selectPayWayBean.getPayName();
        // The confirm screen receives the order number, the member account, the submitted amount,
        // the channel's pay name and QR image, and the remark and code returned by the server.
        ConfirmPayActivity.createIntent(this, orderNo, meminfo.getAccount(), amount, accountType, null, null, null, "", selectPayWayBean.getQrCodeImg(), 1, "",remark,fycode,Utils.clearHtml(""));
    }

    private String getMoney() {
        String result = edtTransferAmount.getText().toString().trim();
        // The random add applies only to whole-number text; any text with a "." is returned as
        // typed.
        if (!edtTransferAmount.getText().toString().trim().contains(".")) {
            result = randomAmount();
        }
        return result;
    }

    public void postRecharge() {
        // getMoney runs before any validation and may rewrite the amount field with the random
        // add, so a submit that is rejected later still leaves the raised amount in the field.
        final String money = getMoney();
        final String remark = edtRemark.getText().toString().trim();

        int usdtAmount = 0;
        // Type 7 needs a coin count above 0 and a transaction code of exactly 5 characters before
        // the amount is checked.
        if (rechargeType == 7) {
            if (!TextUtils.isEmpty(edtUSDTAmount.getText().toString()) && Utils.isNumeric(edtUSDTAmount.getText().toString())) {
                usdtAmount = Integer.parseInt(edtUSDTAmount.getText().toString());
            }
            if (usdtAmount <= 0) {
                MyToast("USDT充值数量必须大于0");
                return;
            }
            // Only the length is checked here, so any 5 characters pass.
            if (edtTxID.getText().toString().length() != 5) {
                MyToast("请输入交易号后五码");
                return;
            }
        }
        if (TextUtils.isEmpty(money)) {
            MyToast("请输入充值金额");
            return;
        }
        double transferAmount = Mytools.parseDouble(money);

        // The amount must lie within the selected channel's min and max fee, both ends included;
        // for example, with a min of 100, an amount of 99.5 is rejected.
        if (transferAmount < selectPayWayBean.getMinFee()) {
            MyToast(String.format("最小充值金额为%s元", selectPayWayBean.getMinFee()));
            return;
        } else if (transferAmount > selectPayWayBean.getMaxFee()) {
            MyToast(String.format("最大充值金额为%s元", selectPayWayBean.getMaxFee()));
            return;
        }

        // A remark is mandatory only when the remark switch is on, and never for type 7.
        if (rechargeType != 7) {
            if (showRemark && TextUtils.isEmpty(remark)) {
                MyToast("请输入备注");
                return;
            }
        }
        ApiParams params = new ApiParams();
        params.put("payCode", selectPayWayBean.getIconCss());
        params.put("amount", money);
        params.put("payId", selectPayWayBean.getId());
        if (rechargeType == 7) {
            // For type 7 the transaction code is sent as the deposit name, together with the rate
            // and coin count.
            params.put("depositName", edtTxID.getText().toString());
            if (showRemark) {
                params.put("remark", remark);
            }
            params.put("rate", exchangeRate);
            params.put("num", String.valueOf(usdtAmount));
        } else {
            if (showRemark) {
                // With remarks on, the remark becomes the deposit name; the account fallback is
                // there for an empty remark, which the check above already rejects.
                params.put("depositName", TextUtils.isEmpty(remark) ? meminfo.getAccount() : remark);
                params.put("remark", remark);
            } else {
                params.put("depositName", meminfo.getAccount());
            }
        }
        HttpUtil.postForm(this, "/native/save_offline_charge_new.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // On success the access token from the response is stored before the order is
                    // parsed.
                    YiboPreference.instance(act).setToken(result.getAccessToken());
                    MyToast("订单提交成功");
                    // The response content is parsed into the order result; a null parse shows a
                    // message instead of opening the confirm screen.
                    OffchargeResult offchargeResult = new Gson().fromJson(result.getContent(), OffchargeResult.class);
                    if (offchargeResult != null) {
                        confirmPay(offchargeResult.getOrderid(), money, offchargeResult.getRemark(), offchargeResult.getFycode());
                    } else {
                        ToastUtil.showToast(RechargeWechatOrAlipayActivity.this, "没有正常订单数据");
                    }
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }

}
