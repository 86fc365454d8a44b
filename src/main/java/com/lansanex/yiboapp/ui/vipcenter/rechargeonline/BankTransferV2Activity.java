/*
 * Runs a bank-transfer deposit screen. It takes a list of receiving accounts from the launching
 * intent and shows them in a three-column grid. For the chosen account it shows the details, an
 * optional QR code and an optional Alipay jump link. It then posts the entered amount, depositor
 * name and chosen transfer type to the server. selectBean is the shared state: initData and the
 * grid click handler set it and refresh the bank text, QR area and Alipay row from it, and the
 * copy, save and submit actions read it. initView must run first, because initListener and
 * initData use the views and adapter it creates.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.simon.utils.LogUtil;
import com.simon.view.webview.WebUtil;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.enummodle.EDialogChooseType;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.ConfirmPayActivity;
import com.lansanex.yiboapp.utils.BitMapUtil;
import com.lansanex.yiboapp.utils.DownLoadUtil;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.MyPayUtil;
import com.lansanex.yiboapp.utils.QRCodeDecoder;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.CommonDialog;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

import crazy_wrapper.Crazy.dialog.ActionSheetDialog;
import crazy_wrapper.Crazy.dialog.OnOperItemClickL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 转账
 *
 */
public class BankTransferV2Activity extends BaseDataActivity {

    /**
     * Transfer type picked in the type dialog. It starts as the dialog's first entry and is sent
     * as bankWay on submit.
     */
    private LotteryTypeBean clickData;
    private DialogChooseLotteryType lotteryTypeDialog;
    /**
     * Full account list from the intent extra "beanList". It may be null, in which case nothing is
     * selected and the grid stays empty.
     */
    private ArrayList<PayWayBean> bankList;
    private TextView tv_warm_prompt; // 温馨提示：最低转账金额100，....
    private CardView card_view_jump_to_ali;
    private LinearLayout llClickToAli;

    private TextView txtRechargeTips;
    private ImageView qrcode;
    private LinearLayout qrcode_area;
    private LinearLayout ll_info;
    private ImageView imgExpend;
    private TextView txtBank, txtAccount, txtName;
    private TextView txtTransferType;
    private EditText edtTransferAmount, edtName;
    /**
     * Read from the intent and passed unchanged to the confirmation screen after a successful
     * submit.
     */
    private String accountName;
    private TextView txtBankAddr;

    private BankTransferV2Adapter adapter;
    private RecyclerView recyclerView;

    /**
     * Accounts currently handed to the grid: the first six while collapsed (only when there are
     * more than six), otherwise all of them.
     */
    private final List<PayWayBean> subBankList = new ArrayList<>();
    private PayWayBean selectBean;
    /**
     * True while the full list is shown. Only the imgExpend toggle flips it.
     */
    private boolean isExpend = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("银行转账");
        qrcode_area = findViewById(R.id.qrcode_area);
        ll_info = findViewById(R.id.ll_info);
        qrcode = findViewById(R.id.qrcode);
        topTips = findViewById(R.id.topTips);
        secondTips = findViewById(R.id.secondTips);
        txtRechargeTips = findViewById(R.id.txtRechargeTips);
        moneyTip = findViewById(R.id.moneyTip);
        recyclerView = findViewById(R.id.recyclerView);
        imgExpend = findViewById(R.id.imgExpend);
        txtAccount = findViewById(R.id.txtAccount);
        txtName = findViewById(R.id.txtName);
        txtTransferType = findViewById(R.id.txtTransferType);
        txtBank = findViewById(R.id.txtBank);
        txtBankAddr = findViewById(R.id.txtBankAddr);
        edtTransferAmount = findViewById(R.id.edtTransferAmount);
        edtName = findViewById(R.id.edtName);
        tv_warm_prompt = findViewById(R.id.tv_warm_prompt);
        textViewTitle = findViewById(R.id.tv_title);
        view = findViewById(R.id.view);
        llClickToAli = findViewById(R.id.ll_click_jump_ali);
        card_view_jump_to_ali = findViewById(R.id.card_view_jump_to_ali);
        txtRechargeTips1 = findViewById(R.id.txtRechargeTips1);
        topTips1 = findViewById(R.id.topTips1);
        onliesev = findViewById(R.id.onliesev);
        // Turns off the grid's own nested scrolling and lays it out three accounts per row.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BankTransferV2Adapter(this);
        recyclerView.setAdapter(adapter);
        onliesev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsualMethod.viewService(act);
            }
        });
        // The deposit guide request is made only when switch_webpay_guide is "on", compared
        // without regard to case.
        if (UsualMethod.getConfigFromJson(BankTransferV2Activity.this).getSwitch_webpay_guide().equalsIgnoreCase("on")) {
            initSaveGuide();
        }

        // When the new pay mode switch is exactly "on", the account detail block is hidden. Any
        // other value shows it.
        if ("on".equals(UsualMethod.getConfigFromJson(BankTransferV2Activity.this).getOnoff_new_pay_mode())) {
            ll_info.setVisibility(View.GONE);
        } else {
            ll_info.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Guide image URLs filled by initGuideDialog. It stays null until a successful response, which
     * is why showDialog checks it.
     */
    private List<String> imageList;

    private void initSaveGuide() {
        initGuideDialog();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.copyAccount).setOnClickListener(this);
        findViewById(R.id.copyName).setOnClickListener(this);
        findViewById(R.id.copyBank).setOnClickListener(this);
        findViewById(R.id.copyBankAddr).setOnClickListener(this);
        findViewById(R.id.copyBtn).setOnClickListener(this);
        imgExpend.setOnClickListener(this);
        txtTransferType.setOnClickListener(this);
        // A grid tap makes the tapped item the selection and redraws the whole grid so the old
        // highlight clears. It then rebuilds the QR and Alipay rows for the new account.
        adapter.setClickListener((item, position) -> {
            selectBean = (PayWayBean) item;
            adapter.setSelectBean(selectBean);
            setBankInfo();
            adapter.notifyDataSetChanged();
            setQrcodeImage();
            setAliPay();
        });
        qrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showChooseDialog();
                // Returning false leaves the long press unconsumed after the save/decode sheet
                // opens.
                return false;
            }
        });
    }

    /**
     * The QR area shows only when onoff_payment_show_info is "on" and the selected account has a
     * QR image URL. Callers must ensure selectBean is non-null first.
     */
    public void setQrcodeImage() {
        if (UsualMethod.getConfigFromJson(act).getOnoff_payment_show_info().equals("on") && !Utils.isEmptyString(selectBean.getQrCodeImg())) {
            LoadImageUtil.loadPicImage(this, qrcode, selectBean.getQrCodeImg());
            qrcode_area.setVisibility(View.VISIBLE);
        } else {
            qrcode_area.setVisibility(View.GONE);
        }
    }

    private void showChooseDialog() {
        // Sheet item 0 only saves the image, while item 1 saves it and then decodes it. The
        // listener maps this by passing position == 1.
        ActionSheetDialog dialog = new ActionSheetDialog(act,
                new String[]{"保存图片", "识别图中二维码"}, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                saveQrCode(position == 1);
            }
        });
    }

    private void initGuideDialog() {
        ApiParams params = new ApiParams();
        // Asks the server for deposit-guide image URLs with bannerType 7.
        params.put("bannerType", 7);
        HttpUtil.get(this, "/native/getRechargeIntroPic.do", params, true, result -> {
            if (result.isSuccess()) {
                imageList = new Gson().fromJson(result.getContent(), new TypeToken<List<String>>() {
                }.getType());
                // An empty list or a failed call leaves the title bar's right text blank, so no
                // guide entry appears.
                if (imageList.size() == 0) {
                    topView.setRightText("");
                } else {
                    topView.setRightText("存款指南");
                    // Taps on the guide text are throttled to the first one per second, so a burst
                    // of taps opens one dialog.
                    RxView.clicks(topView.getTvRightText()).throttleFirst(1, TimeUnit.SECONDS).subscribe(obj -> {
                        showDialog();
                    });
                }
            } else {
                topView.setRightText("");
            }
        });
    }

    private void showDialog() {
        if (imageList != null) {
            new CommonDialog(BankTransferV2Activity.this, imageList).show();
        }
    }

    /**
     * 保存二维码
     */
    private void saveQrCode(boolean needdecoder) {
        // Without a selected account there is no URL to load, so the method returns silently.
        if (selectBean == null) {
            return;
        }
        String qrCodeImgUrl = selectBean.getQrCodeImg();
        if (Utils.isEmptyString(qrCodeImgUrl)) {
            MyToast("二维码地址为空，无法保存");
            return;
        }
        // Glide loads the URL through UsualMethod.getGlide, and the drawable is converted to
        // bitmap bytes before saving. When the save call returns false, no message is shown. Only
        // an exception produces the failure toast.
        Glide.with(this)
                .load(UsualMethod.getGlide(BankTransferV2Activity.this, qrCodeImgUrl))
                .into(new SimpleTarget<Drawable>() {
                          @Override
                          public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                              Bitmap bitmap = BitMapUtil.drawableToBitmap(resource);
                              try {
                                  if (DownLoadUtil.saveQrCodeImage(act, BitMapUtil.Bitmap2Bytes(bitmap))) {
                                      if (needdecoder) {
                                          decoderQRFromPic();
                                      } else {
                                          ToastUtil.showToastLong(act, "二维码图片已保存到本地");
                                      }
                                  }
                              } catch (Exception e) {
                                  e.printStackTrace();
                                  MyToast("二维码保存失败");
                              }
                          }
                      }
                );
    }

    private void decoderQRFromPic() {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Decodes the bitmap currently shown in the qrcode view, not the file just
                        // saved. Decoding runs on the io scheduler, and only a non-empty result is
                        // emitted.
                        Bitmap bitmap = BitMapUtil.drawableToBitmap(qrcode.getDrawable());
                        String result = QRCodeDecoder.syncDecodeQRCode(bitmap);
                        if (!TextUtils.isEmpty(result)) {
                            emitter.onNext(result);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        LogUtil.e("decoderQRFromPic", value);
                        if (!TextUtils.isEmpty(value)) {
                            // The decoded text is routed by substring, checked in this order:
                            // "wxp" opens the WeChat scanner, "ALIPAY" or "alipay" opens the
                            // Alipay client if installed, and "qq.com" opens QQ. Anything else is
                            // opened as a web link. A value matching several patterns takes the
                            // first branch.
                            if (value.contains("wxp")) {
                                MyPayUtil.toWeChatScan(act);
                            } else if (value.contains("ALIPAY") || value.contains("alipay")) {
                                if (MyPayUtil.hasInstalledAlipayClient(act)) {
                                    MyPayUtil.startAlipayClient(act, value);
                                } else {
                                    MyToast("没有检测到支付宝客户端");
                                }
                            } else if (value.contains("qq.com")) {
                                MyPayUtil.startQQClient(act);
                            } else {
                                WebUtil.viewLink(BankTransferV2Activity.this, value);
                            }
                        }
                    }
                });
    }

    private TextView onliesev;
    private TextView txtRechargeTips1;
    private String txtTipsBank;
    private TextView textViewTitle;
    private LinearLayout topTips;
    private TextView secondTips;
    private TextView moneyTip;
    private View view;
    private LinearLayout topTips1;
    /**
     * Set once in initData from native_charge_version. In V1 mode the account list is never
     * collapsed.
     */
    private boolean isV1 = false; //是否是旧版(V1)

    @Override
    protected void initData() {
        // The version check ignores case, so "v1" also switches to the old layout: the new tip
        // blocks are hidden and topTips1 is shown instead.
        if ("V1".equalsIgnoreCase(UsualMethod.getConfigFromJson(BankTransferV2Activity.this).getNative_charge_version())) {
            isV1 = true;
            topTips.setVisibility(View.GONE);
            secondTips.setVisibility(View.GONE);
            textViewTitle.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            topTips1.setVisibility(View.VISIBLE);
        }

        txtRechargeTips.setText(Utils.clearHtml(UsualMethod.getConfigFromJson(BankTransferV2Activity.this).getPay_tips_deposit_general()));
        bankList = getIntent().getParcelableArrayListExtra("beanList");
        accountName = getIntent().getStringExtra("accountName");
        txtTipsBank = getIntent().getStringExtra("txtTipsBank");
        if (txtTipsBank != null) {
            txtRechargeTips1.setText(Utils.clearHtml(txtTipsBank));
        }

        if (bankList != null && bankList.size() > 0) {
            // For example, ten accounts in non-V1 mode show six with the expand arrow. Ten
            // accounts in V1 mode, or six or fewer in either mode, show all with no arrow.
            if (bankList.size() > 6 && !isV1) {
                imgExpend.setVisibility(View.VISIBLE);
                subBankList.addAll(bankList.subList(0, 6));
            } else {
                imgExpend.setVisibility(View.GONE);
                subBankList.addAll(bankList);
            }
            // The first listed account is preselected, so the details and grid highlight are
            // filled before any tap.
            selectBean = subBankList.get(0);
            setBankInfo();
            adapter.setSelectBean(selectBean);
            adapter.setList(subBankList);
        }

        lotteryTypeDialog = new DialogChooseLotteryType(this, EDialogChooseType.TYPE_TRANSFER);

        // Defaults to the dialog's first transfer type. This relies on the dialog building at
        // least one entry.
        LotteryTypeBean lotteryTypeBean = lotteryTypeDialog.getBeanList().get(0);
        clickData = lotteryTypeBean;
        txtTransferType.setText(lotteryTypeBean.getName());
        // The QR and Alipay rows are built only when an account was selected, since both read
        // selectBean.
        if (selectBean != null) {
            setQrcodeImage();
            setAliPay();
        }
    }

    private void setAliPay() {
        // The Alipay row appears only for status 2. The click listener reads selectBean when
        // tapped, so it always uses the current selection. A missing link shows a toast instead of
        // opening the browser.
        if (selectBean.getAliQrcodeStatus() == 2) {
            llClickToAli.setVisibility(View.VISIBLE);
            card_view_jump_to_ali.setOnClickListener(view -> {
                if (Utils.isEmptyString(selectBean.getAliQrcodeLink())) {
                    ToastUtils.showShort("支付链接不存在，请联系客服");
                    return;
                }
                ToastUtils.showShort("正在调起外部浏览器，请稍等...");
                UsualMethod.viewLink(this, selectBean.getAliQrcodeLink());
            });
        } else {
            llClickToAli.setVisibility(View.GONE);
        }
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_bank_transfer_v2;
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first, then the ids below are matched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                postRecharge();
                break;
            case R.id.copyAccount:
                // The account copy reads getCard() from the selected account. The other copy
                // buttons copy the text currently displayed in their views.
                if (selectBean != null && UsualMethod.copy(selectBean.getCard(), act)) {
                    MyToast("复制成功");
                }
                break;
            case R.id.copyName:
                if (UsualMethod.copy(txtName.getText().toString().trim(), act)) {
                    MyToast("复制成功");
                }
                break;
            case R.id.copyBank:
                if (UsualMethod.copy(txtBank.getText().toString().trim(), act)) {
                    MyToast("复制成功");
                }
                break;
            case R.id.copyBankAddr:
                if (UsualMethod.copy(txtBankAddr.getText().toString().trim(), act)) {
                    MyToast("复制成功");
                }
                break;
            case R.id.copyBtn:
                // Copies the depositor name the user typed, not a server value.
                if (UsualMethod.copy(edtName.getText().toString().trim(), act)) {
                    MyToast("复制成功");
                }
                break;
            case R.id.txtTransferType:
                showChooseTransferTypeDialog();
                break;
            case R.id.imgExpend:
                // The shown list is cleared and refilled in place, then the grid is notified.
                // Collapsing takes the first six again. The arrow is only visible when bankList
                // has more than six items, so subList(0, 6) stays in range.
                subBankList.clear();
                if (isExpend) {
                    isExpend = false;
                    dynamicAddView(imgExpend, "src", R.drawable.icon_double_arrow_down);
                    subBankList.addAll(bankList.subList(0, 6));
                } else {
                    isExpend = true;
                    dynamicAddView(imgExpend, "src", R.drawable.icon_double_arrow_up);
                    subBankList.addAll(bankList);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void setBankInfo() {
        if (selectBean != null) {
            txtAccount.setText(selectBean.getBankCard());
            txtName.setText(selectBean.getReceiveName());
            txtBank.setText(selectBean.getPayName());
            txtBankAddr.setText(selectBean.getBankAddress());
            if (!Utils.isEmptyString(selectBean.getRemark())) {
                // The tip is built from a string resource with the account's min and max fee,
                // rendered as HTML. A non-empty remark is appended after two line breaks.
                tv_warm_prompt.setText(Html.fromHtml(getString(R.string.tips_recharge_fast_new, String.valueOf(selectBean.getMinFee()), String.valueOf(selectBean.getMaxFee())) + "<br><br>备注：" + selectBean.getRemark()));
            } else {
                tv_warm_prompt.setText(Html.fromHtml(getString(R.string.tips_recharge_fast_new, String.valueOf(selectBean.getMinFee()), selectBean.getMaxFee() + "")));
            }
            // When the general tip config is empty, moneyTip is hidden. Nothing here makes it
            // visible again for a later selection.
            if (!TextUtils.isEmpty(UsualMethod.getConfigFromJson(BankTransferV2Activity.this).getPay_tips_deposit_general_tt()))
                moneyTip.setText(String.format(Locale.CHINA, "温馨提示：%s", UsualMethod.getConfigFromJson(BankTransferV2Activity.this).getPay_tips_deposit_general_tt()));
            else
                moneyTip.setVisibility(View.GONE);
        }
    }

    private void showChooseTransferTypeDialog() {
        // Each opening highlights the first type again, not the previous choice. The item listener
        // is set again each time.
        lotteryTypeDialog.setDefaultChoosePosition(0);
        lotteryTypeDialog.show();
        lotteryTypeDialog.setOnItemClickLitener((adapter, holder, position) -> {
            lotteryTypeDialog.dismiss();
            // setChoosePostion returns the bean at the tapped position. That bean becomes the
            // submitted type and its name is shown.
            LotteryTypeBean type = lotteryTypeDialog.setChoosePostion(position);
            clickData = type;
            txtTransferType.setText(type.getName());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Amount and depositor name are cleared on every resume, including the return from the
        // confirmation screen.
        if (edtTransferAmount != null) {
            edtTransferAmount.setText("");
        }
        if (edtName != null) {
            edtName.setText("");
        }
    }

    /**
     * 快速充值
     */
    public void postRecharge() {
        if (selectBean == null) {
            MyToast("未获取到银行卡信息");
            return;
        }
        String amount = edtTransferAmount.getText().toString();
        String depositName = edtName.getText().toString();
        try {
            // An empty amount is rejected, and so is any string that parses to zero. For example,
            // "0" and "00" both give 0 and show the prompt.
            if (Utils.isEmptyString(amount)) {
                MyToast("请输入转账金额");
                return;
            } else {
                if (Long.parseLong(amount) == 0) {
                    MyToast("请输入转账金额");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // clickData is set in initData, so this check matters only if that default was not
        // assigned.
        if (clickData == null) {
            MyToast("请选择转账类型");
            return;
        }
        ApiParams params = new ApiParams();
        // Offline bank charges always send payCode "bank" and an empty belongsBank, along with the
        // chosen account id and transfer type.
        params.put("payCode", "bank");
        params.put("amount", amount);
        params.put("payId", selectBean.getId());
        params.put("bankWay", clickData.getUserType());
        params.put("belongsBank", "");
        params.put("depositName", depositName);
        HttpUtil.postForm(BankTransferV2Activity.this, "/native/save_offline_charge.do", params, true, result -> {
            if (result.isSuccess()) {
                // On success the access token from the response is saved before moving on.
                YiboPreference.instance(act).setToken(result.getAccessToken());
                MyToast("订单提交成功");
                // The response content is parsed as a JSON string and passed first to
                // ConfirmPayActivity. The selected account's name, holder, card and QR URL go with
                // it.
                String fromJson = new Gson().fromJson(result.getContent(), String.class);
                String bankName = selectBean.getPayName();
                String holder = selectBean.getReceiveName();
                String account = selectBean.getBankCard();
                ConfirmPayActivity.createIntent(act, fromJson, accountName, amount, bankName, holder, account, depositName, null, selectBean.getQrCodeImg(), 2, "", "");
            } else {
                MyToast(result.getMsg());
            }
        });
    }
}
