/*
 * Shows the member's account and balance above a list of deposit channels, and opens a deposit
 * screen for the channel the user taps. initData loads the member info and then picks one of two
 * loaders from the charge_page_mode_switch config. When the switch is "v2", /native/pay_methods.do
 * reveals fixed layout rows. Otherwise /native/pay_methods_v2.do reveals the online and bank rows
 * and inflates one row per fast-pay group, sorted by sort number. Tip texts come from SysConfig
 * with HTML cleaned, falling back to the general fast tip or a placeholder. Click handlers pass
 * the fetched method list, the cached Meminfo and the tip text on to the next activity.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.PayMethodResult;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.entify.PayWayNewBean;
import com.lansanex.yiboapp.helper.AppHelper;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers itself as the click listener of the fixed rows, so onClick dispatches them by view id.
 * Inflated group rows get their own lambdas instead.
 */
public class RechargeOnlineActivity extends BaseDataActivity {

    private static final String TAG = "RechargeOnlineActivity";
    /**
     * Starts the screen when shiwanFromManualAdd returns true, or otherwise only when shiwan
     * returns false. In the remaining case nothing starts and the caller gets no feedback.
     */
    public static void createIntent(Context c){
        if (Mytools.shiwanFromManualAdd(c)) {
            c.startActivity(new Intent(c, RechargeOnlineActivity.class));
        } else if (!Mytools.shiwan(c))
            c.startActivity(new Intent(c, RechargeOnlineActivity.class));
    }

    /**
     * Pay group codes matched in setImageResourceAndContent. A code outside this set takes the
     * default branch, which loads the icon URL sent by the server.
     */
    private static final String YUN_PAY = "YUNPAY";
    private static final String WE_CHAT = "WECHAT";
    private static final String PAYPAL = "PAYPAL";
    private static final String ALI_PAY = "ALIPAY";
    private static final String TX_QQ_PAY = "TXQQPAY";
    private static final String USDT = "USDT";
    private static final String WE_CHAT_AND_ALI_PAY = "WECHATANDALIPAY";
    private static final String OTHER_PAY = "OTHERPAY";
    private static final String GOPAY = "GOPAYTYPE";
    private static final String OKPAY = "OKPAYTYPE";
    private static final String MEITUAN_PAY = "MEITUANPAY";


    /**
     * Fixed channel rows from the layout. This code only ever sets them VISIBLE, and only when the
     * matching server list is non-empty; it never hides them again.
     */
    private ConstraintLayout rlOnline, rlWeChat, rlAlipay, rlQQ,rlUSDT, rlPayBank, rlYunshanFu, rlwa,rlPaypal,rlGopay,rlOkpay,rlMeituan;
    private TextView txtPhone, txtBalance, txtTipsOnline, txtTipsBank, txtTipswa, txtTipsUSDT,txtTipsPaypal,
            txtTipsWechat, txtTipsAlipay, txtTipsQQ, txtTipsYun,txtTipsGopay,txtTipsOkpay,txtTipsMeituan;
    private ImageView imageHeader, imageOnline, imagePayBank, imageWechat, imageQQ, imageAlipay, imageUSDT, imageYunShanFu, imagewa,imagePaypal,
        imageGopay,imageOkpay,imageMeituan;
        /**
         * Container for the inflated group rows. It is looked up and filled only in
         * getPayMethodsGroup.
         */
        private LinearLayout ll_pay_way_list;
        /**
         * These per-row view fields always point at the most recently inflated group row.
         * setImageResourceAndContent writes into them, so they must be assigned before it is
         * called.
         */
        private TextView tvTitle;
        private TextView tvContent;
        private LinearLayout itemLinearName;
        private ImageView itemImageView;
        /**
         * Filled only when the switch is "v2", whereas payWayNewBean is filled only in the other
         * mode. onClick refuses to act while both are null.
         */
        private PayMethodResult payMethodResult;
        private View itemView;
        /**
         * Replaced on every successful meminfo.do response and handed to deposit screens. It is
         * still null if a row is tapped before the first response arrives.
         */
        private Meminfo meminfo;
        /**
         * Shared by every group row. initType overwrites it on click, and an unknown group name
         * leaves the value from the previous click.
         */
        private int type = 1; //默认选择微信
        /**
         * Overwritten in initView from the config, so this default only holds before that runs.
         */
        boolean use_wap_icons = true;// 默认使用WAP的图标
        private String payBankName;
        private PayWayNewBean payWayNewBean;
        /**
         * Snapshot read once in initView, used for tip lookups in the fixed-row path and in
         * setImageResourceAndContent.
         */
        private SysConfig sysConfig;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the screen title.
        topView.setTitle("在线充值");

        txtBalance = findViewById(R.id.txtBalance);
        imageHeader = findViewById(R.id.imageHeader);
        txtPhone = findViewById(R.id.txtPhone);

        rlOnline = findViewById(R.id.rlOnline);
        rlWeChat = findViewById(R.id.rlWeChat);
        rlAlipay = findViewById(R.id.rlAlipay);
        rlQQ = findViewById(R.id.rlQQ);
        rlYunshanFu = findViewById(R.id.rlYunShanFu);
        rlwa = findViewById(R.id.rlwa);
        rlUSDT = findViewById(R.id.rlUSDT);
        rlPaypal = findViewById(R.id.rlPaypal);
        rlGopay = findViewById(R.id.rlGopay);
        rlOkpay = findViewById(R.id.rlOkpay);
        rlMeituan = findViewById(R.id.rlMeituan);
        rlPayBank = findViewById(R.id.rlPayBank);

        txtTipsOnline = findViewById(R.id.txtTipsOnline);
        txtTipsWechat = findViewById(R.id.txtTipsWechat);
        txtTipsAlipay = findViewById(R.id.txtTipsAlipay);
        txtTipsQQ = findViewById(R.id.txtTipsQQ);
        txtTipsYun = findViewById(R.id.txtTipsYun);
        txtTipsMeituan = findViewById(R.id.txtTipsMeituan);
        txtTipsBank = findViewById(R.id.txtTipsBank);
        txtTipswa = findViewById(R.id.txtTipswa);
        txtTipsUSDT = findViewById(R.id.txtTipsUSDT);
        txtTipsPaypal = findViewById(R.id.txtTipsPaypal);
        txtTipsGopay = findViewById(R.id.txtTipsGopay);
        txtTipsOkpay = findViewById(R.id.txtTipsOkpay);

        imageOnline = findViewById(R.id.imageOnline);
        imagePayBank = findViewById(R.id.imagePayBank);
        imageWechat = findViewById(R.id.imageWechat);
        imageQQ = findViewById(R.id.imageQQ);
        imageAlipay = findViewById(R.id.imageAlipay);
        imageMeituan = findViewById(R.id.imageMeituan);
        imageYunShanFu = findViewById(R.id.imageYunShanFu);
        imagewa = findViewById(R.id.imagewa);
        imageUSDT = findViewById(R.id.imageUSDT);
        imagePaypal = findViewById(R.id.imagePaypal);
        imageGopay = findViewById(R.id.imageGopay);
        imageOkpay = findViewById(R.id.imageOkpay);
        // Loads the config once here; later tip lookups reuse this copy.
        sysConfig = UsualMethod.getConfigFromJson(this);
        // Uses a case-sensitive comparison, so only the exact value "on" selects WAP icons. Any
        // other value gives theme-tinted icons.
        use_wap_icons = UsualMethod.getConfigFromJson(RechargeOnlineActivity.this).getCharge_icon_wap_switch()
                .equals("on");
        // Colours the online and bank tips early, because in group mode these are the only fixed
        // tips whose colour is set. The v2 path recolours all tips after loading.
        txtTipsOnline.setTextColor(getTipsTextColor());
        txtTipsBank.setTextColor(getTipsTextColor());
    }


    @Override
    protected void initListener() {
        // The header area opens the user info screen through the shared onClick.
        findViewById(R.id.layoutMore).setOnClickListener(this);
        // Group rows are not listed here because each one gets its own lambda when it is inflated.
        rlOnline.setOnClickListener(this);
        rlWeChat.setOnClickListener(this);
        rlAlipay.setOnClickListener(this);
        rlQQ.setOnClickListener(this);
        rlYunshanFu.setOnClickListener(this);
        rlMeituan.setOnClickListener(this);
        rlPayBank.setOnClickListener(this);
        rlwa.setOnClickListener(this);
        rlUSDT.setOnClickListener(this);
        rlPaypal.setOnClickListener(this);
        rlGopay.setOnClickListener(this);
        rlOkpay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // getUserData runs here and again from onResume. getPayWays runs only here, so the group
        // list is built once per activity instance.
        UsualMethod.updateUserHeader(this, imageHeader);
        getUserData();
        getPayWays();
        UsualMethod.showNotice(this, 2,null);
    }

    /**
     * Checks the mode without regard to case. For example, "V2" takes getPayMethods, while "v1" or
     * null takes getPayMethodsGroup. onClick repeats this check to know which result object holds
     * the lists.
     */
    private void getPayWays(){
        if("v2".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getCharge_page_mode_switch())){
            getPayMethods();
        }else{
            getPayMethodsGroup();
        }
    }


    /**
     * Re-fetches member info so the balance shown is refreshed each time the screen comes back to
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserData();
    }


    /**
     * For each of the twelve lists in PayMethodResult, the matching fixed row is shown once the
     * list has at least one entry. Icons and tip colours are then set, and setTipsFromConfig fills
     * every tip text whether or not its row is visible.
     */
    private void getPayMethods() {
        HttpUtil.get(this, "/native/pay_methods.do", null, true, nr -> {
            if (nr.isSuccess()) {
                // Gson returns null for empty content, in which case no row is revealed, but tips
                // are still filled from the config.
                payMethodResult = new Gson().fromJson(nr.getContent(), PayMethodResult.class);
                if (payMethodResult != null) {//是否显示充值方式
                    if (payMethodResult.getOnline().size() > 0) {
                        rlOnline.setVisibility(View.VISIBLE);
                        // With WAP icons on, the layout's default icon is replaced by the WAP
                        // drawable. Otherwise the theme tint further down is applied instead.
                        if (use_wap_icons) {//网页端的充值icon
                            imageOnline.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_online));
                        }
                    }
                    if (payMethodResult.getFast().size() > 0) {
                        rlWeChat.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {//网页端的充值icon
                            imageWechat.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_wechat));
                        }
                    }
                    if (payMethodResult.getFast2().size() > 0) {
                        rlAlipay.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {
                            imageAlipay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_alipay));
                        }
                    }
                    if (payMethodResult.getFast_qq().size() > 0) {
                        rlQQ.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {
                            imageQQ.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_qq));
                        }
                    }
                    if (payMethodResult.getFast_ysf().size() > 0) {
                        rlYunshanFu.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {
                            imageYunShanFu.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_yunpay));
                        }
                    }

                    if (payMethodResult.getBank().size() > 0) {
                        rlPayBank.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {
                            imagePayBank.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_bankcard));
                        }
                    }

                    if(payMethodResult.getFast_meituan().size()>0){
                        rlMeituan.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {
                            imageMeituan.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_meituan));
                        }
                    }



                    if (payMethodResult.getWeixin_alipay().size() > 0) {
                        rlwa.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {
                            imagewa.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_wechat_alipay));
                        }
                    }
                    if (payMethodResult.getFast_usdt().size() > 0) {
                        rlUSDT.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {//网页端的充值icon
                            imageUSDT.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_usdt));
                        }
                    }

                    if (payMethodResult.getFast_paypal().size() > 0) {
                        rlPaypal.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {//网页端的充值icon
                            imagePaypal.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_paypal));
                        }
                    }

                    if (payMethodResult.getFast_gopay().size() > 0) {
                        rlGopay.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {//网页端的充值icon
                            imageGopay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_gopay));
                        }
                    }
                    if (payMethodResult.getFast_okpay().size() > 0) {
                        rlOkpay.setVisibility(View.VISIBLE);
                        if (use_wap_icons) {//网页端的充值icon
                            imageOkpay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_okpay));
                        }
                    }
                    // Tints all twelve icons with the theme filter, hidden rows included, so a row
                    // keeps a consistent look whichever lists arrive.
                    if (!use_wap_icons) {
                        //设置颜色filter
                        imageOnline.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imagePayBank.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageWechat.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageQQ.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageAlipay.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageMeituan.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageYunShanFu.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imagewa.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageUSDT.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imagePaypal.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageGopay.setColorFilter(AppThemeHelper.getThemeColorFilter());
                        imageOkpay.setColorFilter(AppThemeHelper.getThemeColorFilter());
                    }
                    //每次设置颜色后text全部重新设置一下
                    txtTipsOnline.setTextColor(getTipsTextColor());
                    txtTipsWechat.setTextColor(getTipsTextColor());
                    txtTipsAlipay.setTextColor(getTipsTextColor());
                    txtTipsQQ.setTextColor(getTipsTextColor());
                    txtTipsYun.setTextColor(getTipsTextColor());
                    txtTipsMeituan.setTextColor(getTipsTextColor());
                    txtTipsBank.setTextColor(getTipsTextColor());
                    txtTipswa.setTextColor(getTipsTextColor());
                    txtTipsUSDT.setTextColor(getTipsTextColor());
                    txtTipsPaypal.setTextColor(getTipsTextColor());
                    txtTipsGopay.setTextColor(getTipsTextColor());
                    txtTipsOkpay.setTextColor(getTipsTextColor());
                }
                //从config 中获取充值说明
                setTipsFromConfig();
            } else {
                // On failure, shows a toast with the response message, passing the acquire-failed
                // string to getMsg. No row is revealed and the tips stay as the layout set them.
                MyToast(nr.getMsg(getString(R.string.acquire_pay_method_fail)));
            }
        });
    }

    /**
     * Reveals the online and bank rows from payWayNewBean, then builds one inflated row per
     * fast-pay group into ll_pay_way_list. Each group row carries its own children list and tip
     * text into RechargeWechatOrAlipayActivity.
     */
    private void getPayMethodsGroup(){
         ll_pay_way_list = findViewById(R.id.ll_pay_way_list);
         SysConfig sysConfigFromJson = UsualMethod.getConfigFromJson(this);
         // The combined WeChat/Alipay tip is blanked in this mode, because that fixed row is not
         // filled here.
         txtTipswa.setText("");
        HttpUtil.get(this, "/native/pay_methods_v2.do", null, true, nr -> {
            if (nr.isSuccess()) {
                payWayNewBean = new Gson().fromJson(nr.getContent(), PayWayNewBean.class);
                //是否有在线充值
                if (payWayNewBean.getOnline() != null && payWayNewBean.getOnline().size() > 0) {
                    rlOnline.setVisibility(View.VISIBLE);
                    if (use_wap_icons) {//网页端的充值icon
                        imageOnline.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_online));
                    }else{
                        //设置颜色filter
                        imageOnline.setColorFilter(AppThemeHelper.getThemeColorFilter());
                    }

                    // Unlike setTipsFromConfig, an empty third-party tip leaves the text blank
                    // here instead of showing the placeholder.
                    txtTipsOnline.setText(Utils.isEmptyString(sysConfigFromJson.getPay_tips_deposit_third())?"":Utils.clearHtml(sysConfigFromJson.getPay_tips_deposit_third()));

                }
                //是否有网银转账
                if (payWayNewBean.getBank()!=null && payWayNewBean.getBank().size() > 0) {
                    rlPayBank.setVisibility(View.VISIBLE);
                    if (use_wap_icons) {
                        imagePayBank.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_wap_bankcard));
                    }else{
                        //设置颜色filter
                        imagePayBank.setColorFilter(AppThemeHelper.getThemeColorFilter());
                    }

                    // The bank tip follows the same rule: blank when the general tip is empty,
                    // HTML-cleaned otherwise.
                    txtTipsBank.setText(Utils.isEmptyString(sysConfigFromJson.getPay_tips_deposit_general())?"":Utils.clearHtml(sysConfigFromJson.getPay_tips_deposit_general()));


                }
                //快速充值
                String pay_tips_deposit_fast = sysConfigFromJson.getPay_tips_deposit_fast();
                // Fetched once before the loop so that every group can fall back to the same
                // general fast tip.
                List<PayWayNewBean.FastBean> fast = payWayNewBean.getFast();
                // With no fast groups the callback ends here, after the online and bank rows have
                // already been handled.
                if(fast == null || fast.isEmpty()){
                    return;
                }
                //将快速充值对象按照sort_no从小到大排序
                Collections.sort(fast, (bean1, bean2) -> bean1.getPayGroup().getSortNo() - bean2.getPayGroup().getSortNo());

                // Groups are added in sorted order, and each group with children becomes one
                // tappable row.
                for (PayWayNewBean.FastBean fastBean : fast) {
                    //一级类型,如:支付宝
                    ArrayList<PayWayBean> payChildren = fastBean.getPayChildren();
                    // A group with a null or empty children list produces no row.
                    if(payChildren == null || payChildren.size() == 0){//没有支付方式,则不展示出来这个分组
                        continue;
                    }
                    // Reassigns the shared view fields to this new row before
                    // setImageResourceAndContent writes its icon and tip.
                    itemView = View.inflate(this, R.layout.item_recharge, null);
                    itemImageView = itemView.findViewById(R.id.imageOnline);
                    itemLinearName = itemView.findViewById(R.id.ll_content);
                    tvTitle = itemView.findViewById(R.id.tv_title);
                    tvContent = itemView.findViewById(R.id.tv_content);
                    String payType = fastBean.getPayGroup().getCode();
                    String payName = fastBean.getPayGroup().getPayName();
                    // The tag holds the group name, which initType later resolves through
                    // PayType.fromName to choose the type code.
                    itemView.setTag(payName);
                    tvTitle.setText(payName);
                    //默认使用第一个
                    String s = setImageResourceAndContent(payType, pay_tips_deposit_fast,payChildren.get(0).getIcon());
                    // Captures this row's tip text so that each click passes the tip computed for
                    // its own group.
                    String finalS = s;
                    // On click, type is set from the tag and then the screen opens with this
                    // group's children. If the name is not recognised, the type left by the
                    // previous click, or 1 at first, is sent.
                    itemView.setOnClickListener(v -> {
                        initType(v.getTag().toString());
                        RechargeWechatOrAlipayActivity.createIntent(this, type, payChildren, meminfo, finalS);
                    });
                    // Appends the finished row after any earlier rows in the container.
                    ll_pay_way_list.addView(itemView);
                }
            } else {
                // Same failure handling as getPayMethods: a toast is shown and the online and bank
                // rows stay hidden.
                MyToast(nr.getMsg(getString(R.string.acquire_pay_method_fail)));
            }
        });
    }


    /**
     * Leaves type unchanged when fromName finds no PayType for the tag.
     */
    public void initType(String tag) {
        PayType payType = PayType.fromName(tag);
        if(payType == null){
            return;
        }
        type = payType.getType();
    }

    /**
     * Sets the icon and tip of the row held in the shared fields and returns the tip text. For
     * example, ALIPAY with an empty Alipay tip and a fast tip of "<p>x</p>" keeps the fast tip,
     * runs it through clearHtml, shows it and returns it.
     */
    public String setImageResourceAndContent(String payType,String pay_tips_deposit_fast, String icon_url) {
        // Stays empty for OTHER_PAY and for unknown codes, so those rows always show the general
        // fast tip or the placeholder.
        String acquireString = "";
        // The placeholder stands in when no general fast tip is configured; a channel-specific tip
        // can still replace it below.
        if (Utils.isEmptyString(pay_tips_deposit_fast)) {
            pay_tips_deposit_fast = "暂无支付说明";
        }
        switch (payType) {
            case WE_CHAT:
                setImageDrawable(R.drawable.ic_pay_wap_wechat, R.drawable.ic_pay_wechat);
                acquireString = sysConfig.getPay_tips_deposit_weixin();
                break;
            case ALI_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_alipay, R.drawable.ic_pay_alipay);
                acquireString = sysConfig.getPay_tips_deposit_alipay();
                break;
            case TX_QQ_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_qq, R.drawable.ic_pay_qq);
                acquireString =  sysConfig.getPay_tips_deposit_qq();
                break;
            case YUN_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_yunpay, R.drawable.ic_pay_yunpay);
                acquireString = sysConfig.getPay_tips_deposit_yunshanfu();
                break;
            case WE_CHAT_AND_ALI_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_wechat_alipay, R.drawable.ic_pay_wechat_alipay);
                acquireString = sysConfig.getPay_tips_deposit_weixin_alipay();
                break;
            case USDT:
                setImageDrawable(R.drawable.ic_pay_wap_usdt, R.drawable.ic_pay_usdt);
                acquireString = sysConfig.getPay_tips_deposit_usdt();
                break;
            case OTHER_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_other, R.drawable.ic_pay_other);
                break;
            case PAYPAL:
                setImageDrawable(R.drawable.ic_pay_wap_paypal, R.drawable.ic_pay_paypal);
                acquireString = sysConfig.getPay_tips_deposit_paypal();
                break;
            case GOPAY:
                setImageDrawable(R.drawable.ic_pay_wap_gopay, R.drawable.ic_pay_gopay);
                acquireString = sysConfig.getPay_tips_deposit_gopay();
                break;
            case OKPAY:
                setImageDrawable(R.drawable.ic_pay_wap_okpay, R.drawable.ic_pay_okpay);
                acquireString = sysConfig.getPay_tips_deposit_okpay();
                break;
            case MEITUAN_PAY:
                setImageDrawable(R.drawable.ic_pay_wap_meituan, R.drawable.ic_pay_meituan);
                acquireString = sysConfig.getPay_tips_deposit_meituan();
                break;
            default:
                // Loads the server icon first, and if AppHelper rejects the URL, replaces it with
                // the generic "other" drawable.
                LoadImageUtil.loadPicImage(this,itemImageView,icon_url);
                if(!AppHelper.isValidUrl(icon_url)){
                    setImageDrawable(R.drawable.ic_pay_wap_other, R.drawable.ic_pay_other);
                }
                break;
        }
        // Tinting also covers icons loaded from a URL when WAP icons are off.
        if (!use_wap_icons) {
            itemImageView.setColorFilter(AppThemeHelper.getThemeColorFilter());
        }
        // A non-empty channel tip always wins over the general fast tip.
        if (!TextUtils.isEmpty(acquireString)) {
            pay_tips_deposit_fast = acquireString;
        }

        //处理html
        pay_tips_deposit_fast = Utils.clearHtml(pay_tips_deposit_fast);
        // Colours the tip with the same theme-dependent colour used for the fixed rows.
        tvContent.setText(pay_tips_deposit_fast);
        tvContent.setTextColor(getTipsTextColor());
        return pay_tips_deposit_fast;
    }


    /**
     * Selects the WAP drawable when the switch is on. Otherwise it passes the theme resource to
     * setThemeDrawable. Both variants act on itemImageView, the icon of the row being built.
     */
    public void setImageDrawable(int reswap, int resTheme) {
        if (use_wap_icons) {
            itemImageView.setImageDrawable(getResDrawable(reswap));
        } else {

            setThemeDrawable(resTheme);
        }

    }

    /**
     * Uses the theme-less getDrawable overload of Resources.
     */
    public Drawable getResDrawable(int resId) {
        return getResources().getDrawable(resId);
    }


    /**
     * Hands the view, the attribute name "src" and the resource id to dynamicAddView rather than
     * setting the image directly.
     */
    public void setThemeDrawable(int res) {
        dynamicAddView(itemImageView, "src", res);
    }

    /**
     * Fetches member info, stores the access token returned with the response, then parses Meminfo
     * and shows the account and formatted balance.
     */
    private void getUserData(){
        HttpUtil.get(act, "/native/meminfo.do", null, false, nr -> {
            if (nr.isSuccess()) {
                Log.d("RequestManager", "this url = , back SESSION received");
                // The token is stored before parsing, so it is saved even if the content yields no
                // Meminfo.
                YiboPreference.instance(RechargeOnlineActivity.this).setToken(nr.getAccessToken());
                meminfo = new Gson().fromJson(nr.getContent(), Meminfo.class);
                if (meminfo != null) {
                    txtPhone.setText(meminfo.getAccount());
                    txtBalance.setText("余额：" + Mytools.getMoney(meminfo.getBalance(), true));
                }
            } else {
                // On failure, only a toast is shown; the previous meminfo and the displayed texts
                // stay as they were.
                MyToast(nr.getMsg());
            }
        });
    }

    /**
     * Handles the header and all fixed rows. Because the guard comes before the switch, even the
     * header link does nothing until some pay method result has loaded.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(payMethodResult == null && payWayNewBean == null ){
            MyToast("未获取到充值方式");
            return;
        }
        // Read again on each click to pick which result object supplies the online and bank lists.
        // It must agree with the choice getPayWays made at load time.
        String charge_page_mode_switch = UsualMethod.getConfigFromJson(RechargeOnlineActivity.this).getCharge_page_mode_switch();
        switch (v.getId()) {
            case R.id.layoutMore:
                startActivity(new Intent(act, UserInfoActivity.class));
                break;
            case R.id.rlOnline://在线充值
                Intent intentOnline = new Intent(this, PayOnlineActivity.class);

                // The online list comes from payMethodResult in "v2" mode and from payWayNewBean
                // otherwise.
                if(charge_page_mode_switch.equalsIgnoreCase("v2")) {
                    intentOnline.putExtra("beanList", payMethodResult.getOnline());
                }else{
                    intentOnline.putExtra("beanList", payWayNewBean.getOnline());
                }
                startActivity(intentOnline);
                break;
            case R.id.rlWeChat://微信充值
                // Each fixed row passes its own type code (1 to 10), its list and the tip text
                // that setTipsFromConfig put in its text view.
                RechargeWechatOrAlipayActivity.createIntent(act, 1, payMethodResult.getFast(), meminfo, txtTipsWechat.getText().toString());
                break;
            case R.id.rlAlipay://支付宝充值
                RechargeWechatOrAlipayActivity.createIntent(act, 2, payMethodResult.getFast2(), meminfo, txtTipsAlipay.getText().toString());
                break;
            case R.id.rlQQ://QQ充值
                RechargeWechatOrAlipayActivity.createIntent(act, 3, payMethodResult.getFast_qq(), meminfo, txtTipsQQ.getText().toString());
                break;
            case R.id.rlYunShanFu://云闪付充值
                RechargeWechatOrAlipayActivity.createIntent(act, 4, payMethodResult.getFast_ysf(), meminfo, txtTipsYun.getText().toString());
                break;
            //银行卡充值
            case R.id.rlPayBank:
                // The bank screen receives the account name as displayed, the bank tip and the
                // bank list from the active mode.
                Intent intent = new Intent(this, BankTransferV2Activity.class);
                intent.putExtra("accountName", txtPhone.getText().toString());
                intent.putExtra("txtTipsBank", txtTipsBank.getText().toString());
                if(charge_page_mode_switch.equalsIgnoreCase("v2")) {
                    intent.putExtra("beanList", payMethodResult.getBank());
                }else{
                    intent.putExtra("beanList", payWayNewBean.getBank());
                }
                startActivity(intent);
                break;
            case R.id.rlwa:
                // The combined WeChat/Alipay tip is passed through clearHtml once more, unlike the
                // other rows.
                RechargeWechatOrAlipayActivity.createIntent(act, 6, payMethodResult.getWeixin_alipay(), meminfo, Utils.clearHtml(txtTipswa.getText().toString()));
                break;
            case R.id.rlUSDT:
                RechargeWechatOrAlipayActivity.createIntent(act, 7, payMethodResult.getFast_usdt(), meminfo, txtTipsUSDT.getText().toString());
                break;
            case R.id.rlPaypal:
                RechargeWechatOrAlipayActivity.createIntent(act, 8, payMethodResult.getFast_paypal(), meminfo, txtTipsPaypal.getText().toString());

                break;
            case R.id.rlMeituan:
                // Meituan takes code 5, so the codes are not in the same order as the cases.
                RechargeWechatOrAlipayActivity.createIntent(act, 5, payMethodResult.getFast_meituan(), meminfo, txtTipsMeituan.getText().toString());
                break;
            case R.id.rlGopay:
                RechargeWechatOrAlipayActivity.createIntent(act, 9, payMethodResult.getFast_gopay(), meminfo, txtTipsGopay.getText().toString());
                break;
            case R.id.rlOkpay:
                RechargeWechatOrAlipayActivity.createIntent(act, 10, payMethodResult.getFast_okpay(), meminfo, txtTipsOkpay.getText().toString());
                break;
        }
    }

    /**
     * Deletes logtest.html from the log directory each time the screen starts. A missing file is
     * skipped, and the result of delete is not checked.
     */
    @Override
    protected void onStart() {
        super.onStart();
        String path = Utils.createFilepath(Utils.DIR_CATEGORY.LOG, "logtest.html");
        File file = new File(path);
        if(file.exists()){
            file.delete();
        }
    }

    /**
     * Fills every fixed-row tip. Online and bank use their own tip or the placeholder. Other
     * channels use their own tip, else the general fast tip, else the placeholder. For example, an
     * empty WeChat tip with a fast tip of "abc" shows "abc".
     */
    private void setTipsFromConfig(){
        // The emptiness check runs on the cleaned text, so the placeholder is used when cleaning
        // leaves nothing.
        String tips = Utils.clearHtml(sysConfig.getPay_tips_deposit_fast());
        if (Utils.isEmptyString(tips)) {
            tips = "暂无支付说明";
        }
        txtTipsOnline.setText(!Utils.isEmptyString(sysConfig.getPay_tips_deposit_third())?Utils.clearHtml(sysConfig.getPay_tips_deposit_third()):"暂无支付说明");
        txtTipsBank.setText(!Utils.isEmptyString(sysConfig.getPay_tips_deposit_general())?Utils.clearHtml(sysConfig.getPay_tips_deposit_general()):"暂无支付说明");
        if(TextUtils.isEmpty(sysConfig.getPay_tips_deposit_weixin())){
            txtTipsWechat.setText(tips);
        }else{
            txtTipsWechat.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_weixin()));
        }
        if(TextUtils.isEmpty(sysConfig.getPay_tips_deposit_alipay())){
            txtTipsAlipay.setText(tips);
        }else{
            txtTipsAlipay.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_alipay()));
        }
        if(TextUtils.isEmpty(sysConfig.getPay_tips_deposit_meituan())){
            txtTipsMeituan.setText(tips);
        }else{
            txtTipsMeituan.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_meituan()));
        }
        if(TextUtils.isEmpty(sysConfig.getPay_tips_deposit_qq())){
            txtTipsQQ.setText(tips);
        }else{
            txtTipsQQ.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_qq()));
        }
        if(TextUtils.isEmpty(sysConfig.getPay_tips_deposit_yunshanfu())){
            txtTipsYun.setText(tips);
        }else{
            txtTipsYun.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_yunshanfu()));
        }
        if(TextUtils.isEmpty(sysConfig.getPay_tips_deposit_weixin_alipay())){
            txtTipswa.setText(tips);
        }else{
            txtTipswa.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_weixin_alipay()));
        }
        if(TextUtils.isEmpty(sysConfig.getPay_tips_deposit_usdt())){
            txtTipsUSDT.setText(tips);
        }else{
            txtTipsUSDT.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_usdt()));
        }
        if(TextUtils.isEmpty(sysConfig.getPay_tips_deposit_paypal())){
            txtTipsPaypal.setText(tips);
        }else{
            txtTipsPaypal.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_paypal()));
        }
        if(TextUtils.isEmpty(sysConfig.getPay_tips_deposit_gopay())){
            txtTipsGopay.setText(tips);
        }else {
            txtTipsGopay.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_gopay()));
        }

        if(TextUtils.isEmpty(sysConfig.getPay_tips_deposit_okpay())){
            txtTipsOkpay.setText(tips);
        }else {
            txtTipsOkpay.setText(Utils.clearHtml(sysConfig.getPay_tips_deposit_okpay()));
        }
    }

    /**
     * Returns white on blur themes so tips stay readable over an image background, and red
     * otherwise.
     */
    private int getTipsTextColor(){
        if (AppThemeHelper.isBlurTheme()) {//背景是图片时候统一颜色
            return Color.WHITE;
        } else {
            return Color.RED;
        }
    }
    /**
     * Supplies the layout that holds every fixed row and the ll_pay_way_list container.
     */
    @Override
    protected int setContentViewRes() {
        return R.layout.activity_recharge_online;
    }

}
