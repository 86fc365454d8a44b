/*
 * Runs the online recharge screen: it loads payment options, lets the user pick a channel, a bank
 * code and an amount, and then submits the order and opens whatever payment page the server
 * returns. Two config values steer it: native_charge_version picks the layout (isV1), and
 * mobilepay_version picks the flow. In the "V1" mobile flow, getPayWays fills the pay types,
 * getPayChannel loads channels into channelsNewAdapter, getFixAmount sets up the amount area, and
 * the confirm button calls onLinePayV1. Otherwise the channels come from the "beanList" intent
 * extra, getPayBank loads bank codes, and confirm calls onLinePayV2. Both flows submit through
 * httpPost, and isPost is cleared again in onResume.
 */
package com.lansanex.yiboapp.ui.vipcenter.rechargeonline;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.simon.utils.LogUtil;
import com.simon.utils.WindowUtil;
import com.simon.view.webview.WebUtil;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.ChannelsNewAdapter;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.OnlinePayBankBean;
import com.lansanex.yiboapp.entify.PayChannelDetailsBean;
import com.lansanex.yiboapp.entify.PayWayBean;
import com.lansanex.yiboapp.entify.PayWayNewChannel;
import com.lansanex.yiboapp.entify.PayWayXinBean;
import com.lansanex.yiboapp.interfaces.OnPayWaySelectListener;
import com.lansanex.yiboapp.modle.OnLinePayResultBean;
import com.lansanex.yiboapp.modle.PayOnlineParams;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.WebViewActivity;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.CommonDialog;
import com.lansanex.yiboapp.view.dialog.DialogChooseExplorer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 支付中心
 * desc   : 支付中心
 */
public class PayOnlineActivity extends BaseDataActivity {
    private RecyclerView recyclerView;
    private RecyclerView recyclerBank;
    private RecyclerView channels;
    private RecyclerView recyclerViewFixed;
    /**
     * In the "V1" mobile flow this adapter lists pay types from getPayWays; in the other flow it
     * lists bank codes from getPayBank. Both submit methods read its selection.
     */
    private PayOnLineBankAdapter adapter;
    /**
     * Created only when recyclerBank exists, which is only inside the stub layout used by the "V1"
     * mobile flow; otherwise it stays null.
     */
    private PayOnLineBankListAdapter bankAdapter;

    private EditText edtTransferAmount;
    private TextView txtRechargeremark, txtTips, txtRechargeTips, textViewTitle, tv_warm_prompt;
    private LinearLayout linearLayout;
    private View line0, line1, view, lineArrow1, lineArrow2;
    private ImageView imageArrow1, imageArrow2;
    private PayOnLineFixedAmountAdapter fixedAmountAdapter;
    /**
     * bankList is the full bank list from getPayBank, and subBankList is the part of it being
     * shown. getPayWays replaces subBankList with its own parsed list. OrtherbankList holds the
     * bank codes loaded by getBankList.
     */
    private List<String> bankList, subBankList = new ArrayList<>(), OrtherbankList;
    /**
     * The visible slice of online. It is final because ChannelsAdapter is built over this very
     * list, so onClick can refill it in place and just notify the adapter.
     */
    private final List<PayWayBean> subOnline = new ArrayList<>();
    private List<PayWayBean> online;
    private ChannelsAdapter channelsAdapter;
    private List<String> imageList;
    /**
     * When true, the next arrow click shows only the first six entries; when false, it shows the
     * full list. Each click flips the flag.
     */
    private boolean isExpand1 = true;
    private boolean isExpand2 = true;
    /**
     * Set to true just before a submit and cleared in onResume. Only the btnConfirm branch of
     * onClick checks it.
     */
    private boolean isPost = false;
    private PayWayBean payWayBean;
    private ChannelsNewAdapter channelsNewAdapter;
    private boolean isV1 = true;//是否为界面1
    /**
     * The channel currently selected in the "V1" mobile flow. The confirm-button subscription in
     * getPayChannel reads this field at click time.
     */
    PayWayNewChannel.OnlineListBean onlineListBean;
    String mobilepay_version;

    @Override
    protected int setContentViewRes() {
        // isV1 is assigned here as a side effect of choosing the layout. initView,
        // updateChannelView, getPayChannel, getBankList's caller and getPayBank all read it.
        isV1 = "V1".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getNative_charge_version());
        return isV1 ? R.layout.activity_pay_online : R.layout.activity_pay_online_v2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the submit guard when the screen returns, e.g. after the user comes back from the
        // browser, so another payment can be started.
        isPost = false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("在线支付");

        SysConfig configFromJson = UsualMethod.getConfigFromJson(this);
        // Compared with "V1" ignoring case throughout. "V1" uses the views inflated from viewStub,
        // and any other value uses views in the main layout.
        mobilepay_version = configFromJson.getMobilepay_version();
        LinearLayout ll_pay_way = findViewById(R.id.ll_pay_way);
        txtRechargeTips = findViewById(R.id.txtRechargeTips);
        txtRechargeTips.setVisibility(View.GONE);
        txtRechargeremark = findViewById(R.id.txtRechargeremark);
        txtTips = findViewById(R.id.txtTips);
        line0 = findViewById(R.id.line0);
        line1 = findViewById(R.id.line1);
        TextView tvPayWay = findViewById(R.id.tv_pay_way);
        textViewTitle = findViewById(R.id.tv_title);
        view = findViewById(R.id.view);
        recyclerViewFixed = findViewById(R.id.recyclerViewFixed);
        recyclerViewFixed.setNestedScrollingEnabled(false);
        fixedAmountAdapter = new PayOnLineFixedAmountAdapter(this);
        recyclerViewFixed.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewFixed.setAdapter(fixedAmountAdapter);
        tv_warm_prompt = findViewById(R.id.tv_warm_prompt_money);
        edtTransferAmount = findViewById(R.id.edtTransferAmount);
        edtTransferAmount.setHintTextColor(SkinResourcesUtils.getColor(R.color.color_txt_hint));
        if (mobilepay_version.equalsIgnoreCase("V1")) {
            ll_pay_way.setVisibility(View.GONE);
            ViewStub viewStub = findViewById(R.id.viewStub);
            // The stub is inflated only in this branch, so linearLayout, and with it recyclerBank,
            // exist only in the "V1" mobile flow. The arrow lookups below depend on this.
            linearLayout = (LinearLayout) viewStub.inflate();
            recyclerView = linearLayout.findViewById(R.id.recyclerView);
            recyclerBank = linearLayout.findViewById(R.id.recyclerBank);
            channels = linearLayout.findViewById(R.id.channels);
        } else {
            ll_pay_way.setVisibility(View.VISIBLE);
            recyclerView = findViewById(R.id.recyclerView);
            channels = findViewById(R.id.channels);
        }
        // Four combinations: layout V1 only relabels the pay section and sets a fixed hint, while
        // layout V2 looks up the two expand arrows (in the stub or the main layout) and shows the
        // deposit tip from config with HTML removed.
        if (isV1) {
            if (mobilepay_version.equalsIgnoreCase("V1")) {
                tvPayWay.setText("支付方式");
            } else {
                tvPayWay.setText("支付通道");
            }
            txtRechargeTips.setText("请输入充值金额");
        } else {
            if (mobilepay_version.equalsIgnoreCase("V1")) {
                imageArrow1 = linearLayout.findViewById(R.id.imageArrow1);
                imageArrow2 = linearLayout.findViewById(R.id.imageArrow2);
                lineArrow1 = linearLayout.findViewById(R.id.lineArrow1);
                lineArrow2 = linearLayout.findViewById(R.id.lineArrow2);
            } else {
                imageArrow1 = findViewById(R.id.imageArrow1);
                imageArrow2 = findViewById(R.id.imageArrow2);
                lineArrow1 = findViewById(R.id.lineArrow1);
                lineArrow2 = findViewById(R.id.lineArrow2);
            }
            txtRechargeTips.setText(Utils.clearHtml(configFromJson.getPay_tips_deposit_third()));
            // Arrow clicks are handled in onClick, which toggles between the first six entries and
            // the full list.
            imageArrow1.setOnClickListener(this);
            imageArrow2.setOnClickListener(this);
        }
        // Three columns, so the first six entries shown when a list is collapsed make two rows.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PayOnLineBankAdapter(this, mobilepay_version);
        recyclerView.setAdapter(adapter);
        // recyclerBank is found only in the stub layout, so this is skipped in the other flow and
        // bankAdapter stays null.
        if (recyclerBank != null) {
            recyclerBank.setNestedScrollingEnabled(false);
            recyclerBank.setLayoutManager(new GridLayoutManager(this, 3));
            bankAdapter = new PayOnLineBankListAdapter(this, mobilepay_version);
            recyclerBank.setAdapter(bankAdapter);
        }
        // In the other flow, updateChannelView later replaces this layout manager and adapter with
        // a ChannelsAdapter over subOnline.
        channels.setNestedScrollingEnabled(false);
        channels.setLayoutManager(new GridLayoutManager(this, 3));
        channelsNewAdapter = new ChannelsNewAdapter(this);
        channels.setAdapter(channelsNewAdapter);
        // The deposit guide request is made only when this config switch is "on".
        if (UsualMethod.getConfigFromJson(this).getSwitch_webpay_guide().equalsIgnoreCase("on"))
            initSaveGuide();
    }

    private void initSaveGuide() {
        initGuideDialog();
    }

    private void initGuideDialog() {
        ApiParams params = new ApiParams();
        params.put("bannerType", 8);
        // Fetches the guide images. On success with a non-empty list, the top bar's right text
        // becomes the guide label and opens CommonDialog. An empty list or a failed request clears
        // the label.
        HttpUtil.get(this, "/native/getRechargeIntroPic.do", params, true, result -> {
            if (result.isSuccess()) {
                imageList = new Gson().fromJson(result.getContent(), new TypeToken<List<String>>() {
                }.getType());
                if (imageList.size() == 0) {
                    topView.setRightText("");
                } else {
                    topView.setRightText("存款指南");
                    // throttleFirst lets through the first click and drops any further clicks
                    // within the following second, so one fast double tap opens one dialog.
                    RxView.clicks(topView.getTvRightText())
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(runnable -> showDialog())
                            .isDisposed();

                }
            } else {
                topView.setRightText("");
            }
        });
    }

    private void showDialog() {
        // imageList stays null until the guide request succeeds, so a click before that does
        // nothing.
        if (imageList != null) {
            new CommonDialog(this, imageList).show();
        }
    }

    @Override
    protected void initListener() {
        // Tapping a fixed amount copies it into the field, marks only that cell as selected, and
        // puts the cursor after the text.
        fixedAmountAdapter.setItemClickListener((amount, position) -> {
            edtTransferAmount.setText(amount);
            changeListItemSelector(position);
            if (!TextUtils.isEmpty(amount))
                edtTransferAmount.setSelection(amount.length());
        });
    }

    /**
     * 点击item的选中状态改变
     *
     * @param wantedPos 想要选中的子项
     */
    private void changeListItemSelector(int wantedPos) {
        // Pair is immutable, so the list is rebuilt with the flag true only at wantedPos. For
        // example, wantedPos 2 over four amounts gives false, false, true, false. The same list
        // object from the adapter is cleared and refilled so that notifyDataSetChanged sees the
        // new flags.
        List<Pair<Boolean, String>> pairs = fixedAmountAdapter.getList();
        List<Pair<Boolean, String>> tempList = new ArrayList<>();
        for (int i = 0; i < pairs.size(); i++) {
            tempList.add(Pair.create(wantedPos == i, pairs.get(i).second));
        }
        pairs.clear();
        pairs.addAll(tempList);
        fixedAmountAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        setTips();
        // The "V1" mobile flow starts from a server request, while the other flow starts from the
        // channels passed in the intent.
        if (mobilepay_version.equalsIgnoreCase("V1")) {
            getPayWays();
        } else {
            // In this flow confirm goes through onClick and the isPost guard; in the "V1" mobile
            // flow getPayChannel binds it through RxView instead.
            findViewById(R.id.btnConfirm).setOnClickListener(this);
            // The first channel is preselected before setViewData and getPayBank, because both
            // read payWayBean.
            online = getIntent().getParcelableArrayListExtra("beanList");
            if (online != null && online.size() > 0) {
                payWayBean = online.get(0);
                setViewData();
                getPayBank();
            }
            // Runs even with no channels, so that the channel grid is hidden.
            updateChannelView();
        }
    }

    private void setTips() {
        String configTips = "";
        SysConfig configFromJson = UsualMethod.getConfigFromJson(this);
        // The browser tip is filled only when multi-browser paying is "on", using the string
        // resource when config gives no text. Otherwise only the prefix is shown.
        if ("on".equalsIgnoreCase(configFromJson.getMulti_broswer_switch())) {
            configTips = configFromJson.getTip_for_multi_browser_pay();
            if (TextUtils.isEmpty(configTips)) {
                configTips = getString(R.string.tips_recharge_fast_explorer);
            }
        }
        txtTips.setText(String.format(Locale.CHINA, "温馨提示：%s", configTips));
    }

    private void setViewData() {
        // Shows the selected channel's minimum and maximum fee in the HTML hint.
        tv_warm_prompt.setText(Html.fromHtml(getString(R.string.tips_recharge_fast_new, String.valueOf(payWayBean.getMinFee()), String.valueOf(payWayBean.getMaxFee()))));
        edtTransferAmount.setText("");
        // A value of 0 hides the fixed-amount grid. A nonzero value with an empty list leaves the
        // field editable. A nonzero value with a list such as "100,200,500" fills the field with
        // 100, selects (true,100), (false,200), (false,500), and makes the field unfocusable so
        // that only the grid sets the amount.
        int isFixedAmount = payWayBean.getIsFixedAmount();
        if (isFixedAmount == 0) {
            //否，不显示固定金额列表
            recyclerViewFixed.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        } else {
            String fixedAmount = payWayBean.getFixedAmount();
            if (TextUtils.isEmpty(fixedAmount)) {
                edtTransferAmount.setFocusable(true);
                edtTransferAmount.setFocusableInTouchMode(true);
                recyclerViewFixed.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            } else {
                // If building the grid throws, the grid is hidden and typing is enabled again.
                try {
                    recyclerViewFixed.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);
                    String[] amounts = fixedAmount.split(",");
                    fixedAmountAdapter.getList().clear();
                    List<Pair<Boolean, String>> pairs = new ArrayList<>();
                    edtTransferAmount.setText(amounts[0]);
                    for (int i = 0; i < amounts.length; i++) {
                        if (i == 0) {
                            pairs.add(new Pair<>(true, amounts[i]));
                        } else {
                            pairs.add(new Pair<>(false, amounts[i]));
                        }
                    }
                    fixedAmountAdapter.addAll(pairs);
                    edtTransferAmount.setFocusableInTouchMode(false);
                    edtTransferAmount.setFocusable(false);
                } catch (Exception e) {
                    //异常时不显示
                    recyclerViewFixed.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                    edtTransferAmount.setFocusable(true);
                    edtTransferAmount.setFocusableInTouchMode(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnConfirm:
                // While isPost is true (set by a submit, cleared in onResume), repeated taps do
                // not send a second order.
                if (!isPost)
                    onLinePayV2();
                break;
            case R.id.imageArrow1:
                // The arrow is made visible only when the list has more than six entries (see
                // updateChannelView and getPayBank), which keeps subList(0, 6) in range.
                subOnline.clear();
                if (isExpand1) {
                    isExpand1 = false;
                    dynamicAddView(imageArrow1, "src", R.drawable.icon_double_arrow_down);
                    subOnline.addAll(online.subList(0, 6));
                } else {
                    isExpand1 = true;
                    dynamicAddView(imageArrow1, "src", R.drawable.icon_double_arrow_up);
                    subOnline.addAll(online);
                }
                // ChannelsAdapter reads subOnline directly, so a notify is enough here, whereas
                // the bank adapter below gets a copied list.
                channelsAdapter.notifyDataSetChanged();
                break;
            case R.id.imageArrow2:
                subBankList.clear();
                if (isExpand2) {
                    isExpand2 = false;
                    dynamicAddView(imageArrow2, "src", R.drawable.icon_double_arrow_down);
                    subBankList.addAll(bankList.subList(0, 6));
                } else {
                    isExpand2 = true;
                    dynamicAddView(imageArrow2, "src", R.drawable.icon_double_arrow_up);
                    subBankList.addAll(bankList);
                }
                // The bank adapter keeps its own list, so it is cleared and refilled from
                // subBankList.
                adapter.getList().clear();
                adapter.addAll(subBankList);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down hides the keyboard for the focused view before normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            WindowUtil.hideKeyboard(ev, getCurrentFocus(), PayOnlineActivity.this);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void updateChannelView() {
        // With no channels, the grid is hidden and no adapter or listener is set up.
        if (online == null || online.isEmpty()) {
            channels.setVisibility(View.GONE);
            return;
        }
        channels.setNestedScrollingEnabled(false);
        channels.setLayoutManager(new GridLayoutManager(this, 3));
        channelsAdapter = new ChannelsAdapter(this, subOnline);
        channelsAdapter.setPayWayBean(payWayBean);
        channelsAdapter.setPayType(0);
        // Picking a channel marks it selected, clears the chosen bank name, resets the amount area
        // for the new channel, and reloads its bank codes.
        channelsAdapter.setListener(bean -> {
            payWayBean = bean;
            channelsAdapter.setPayWayBean(bean);
            channelsAdapter.notifyDataSetChanged();
            adapter.setSelectPayName("");
            //切换通道默认清空金额和选择的固定充值金额
            setViewData();

            getPayBank();
        });
        // On layout V2 with more than six channels, only the first six are shown and the expand
        // arrow appears; layout V1 always lists them all.
        if (online.size() > 6 && !isV1) {
            subOnline.addAll(online.subList(0, 6));
            if (imageArrow1 != null) {
                imageArrow1.setVisibility(View.VISIBLE);
                lineArrow1.setVisibility(View.VISIBLE);
            }
        } else {
            subOnline.addAll(online);
            if (imageArrow1 != null) {
                imageArrow1.setVisibility(View.GONE);
                lineArrow1.setVisibility(View.GONE);
            }
        }
        channels.setAdapter(channelsAdapter);
    }

    /**
     * 在浏览器中打开充值链接
     *
     * @param linkUrl 充值链接
     */
    private void showChooseExplorerDialog(String linkUrl) {
        // With multi-browser "on", a saved default browser opens the link directly, and without
        // one the user chooses in a dialog. With the switch off, WebUtil.viewLink opens it.
        if ("on".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getMulti_broswer_switch())) {
            String defaultExplorer = YiboPreference.instance(this).getDefaultBrowser();
            if (TextUtils.isEmpty(defaultExplorer)) {
                DialogChooseExplorer dialogChooseExplorer = new DialogChooseExplorer(this);
                dialogChooseExplorer.setUrl(linkUrl);
                dialogChooseExplorer.show();
            } else {
                UsualMethod.openExplorer(this, defaultExplorer, linkUrl);
            }
        } else {
            WebUtil.viewLink(this, linkUrl);
        }
    }

    /**
     * Packs the pay result's URL, order id, time, name, type, amount and flag into PayOnlineParams
     * JSON. httpPost sends this as the data for the QR-code redirect page.
     */
    private String buildQrcodeUrl(OnLinePayResultBean bean) {
        PayOnlineParams params = new PayOnlineParams();
        params.setRechargeSubmitFormData(bean.getUrl());
        params.setRechargeSubmitOrderId(bean.getOrderId());
        params.setRechargeSubmitOrderTime(bean.getOrderTime());
        params.setRechargeSubmitPayName(bean.getPayName());
        params.setRechargeSubmitPayType(bean.getPayType());
        params.setRechargeSubmitPayAmount(bean.getPayAmount());
        params.setRechargeSubmitPayFlag(bean.getFlag());
        return new Gson().toJson(params);
    }

    /**
     * Returns the response's dataMap object as JSON text, or "" when dataMap is absent or null or
     * the text fails to parse.
     */
    private String buildPostSubmit(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (!jsonObject.isNull("dataMap")) {
                JSONObject formData = jsonObject.getJSONObject("dataMap");
                return formData.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns dataMap into a query string of key=value pairs joined by "&", with each value
     * URL-encoded and the trailing "&" removed. For example, {"a":"1 2","b":"x"} gives
     * "a=1+2&b=x". Pair order follows keys(), and keys are not encoded. It returns "" on absence
     * or a parse error.
     */
    private String buildGetParams(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (!jsonObject.isNull("dataMap")) {
                JSONObject formData = jsonObject.getJSONObject("dataMap");
                Iterator<String> iterator = formData.keys();
                StringBuilder builder = new StringBuilder();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    builder.append(key).append("=").append(URLEncoder.encode(formData.getString(key), "utf-8")).append("&");
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Loads the online pay types into adapter and requests channels for the first one at once.
     * Each item tap requests channels for the tapped type.
     */
    private void getPayWays() {
        ApiParams params = new ApiParams();
        params.put("payCode", "online");
        HttpUtil.get(this, "/userCenter/finance/depositListWap.do", params, false, result -> {
            if (!TextUtils.isEmpty(result.getContent())) {
                try {
                    subBankList = new Gson().fromJson(result.getContent(), PayWayXinBean.class).getOnlineList();
                    adapter.getList().clear();
                    adapter.addAll(subBankList);
                    // A new pay type hides the bank sub-list first; getBankList shows it again
                    // only when the type is "OTHER".
                    if (subBankList.size() >= 1) {
                        if (recyclerBank != null) {
                            recyclerBank.setVisibility(View.GONE);
                        }
                        getPayChannel(subBankList.get(0), true);
                    }
                    // The cast selects the OnPayWaySelectListener form of the click listener for
                    // the lambda.
                    adapter.setOnItemClickListener((OnPayWaySelectListener) (position, payType) -> {
                        if (recyclerBank != null) {
                            recyclerBank.setVisibility(View.GONE);
                        }
                        getPayChannel(payType, true);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads banks for the "OTHER" pay type and requests channels for the first bank. getPayChannel
     * is called with false here, so a bank entry goes straight to its channel request instead of
     * back into this method.
     */
    private void getBankList(String bandCode) {
        ApiParams params = new ApiParams();
        params.put("bank", bandCode);
        HttpUtil.get(this, "/onlinePay/getBankListByOther.do", params, false, result -> {
            if (!TextUtils.isEmpty(result.getContent())) {
                try {
                    OnlinePayBankBean onlinePayBankBean = new Gson().fromJson(result.getContent(), OnlinePayBankBean.class);
                    OrtherbankList = onlinePayBankBean.getBankList();
                    bankAdapter.getList().clear();
                    bankAdapter.addAll(OrtherbankList);
                    if (OrtherbankList.size() >= 1) {
                        if (recyclerBank != null) {
                            recyclerBank.setVisibility(View.VISIBLE);
                        }
                        getPayChannel(OrtherbankList.get(0), false);
                    }
                    bankAdapter.setOnItemClickListener(new OnPayWaySelectListener() {
                        @Override
                        public void onPayWaySelect(int position, String payType) {
                            if (recyclerBank != null) {
                                recyclerBank.setVisibility(View.VISIBLE);
                            }
                            getPayChannel(OrtherbankList.get(position), false);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // A response that fails to parse shows a bank-list failure toast instead of
                    // updating the grid.
                    ToastUtil.showToast(this, "获取银行列表失败");
                }
            }
        });
    }

    /**
     * Only "OTHER", reached from the pay-type grid, on layout V1, diverts to the bank list. Every
     * other case requests channels directly.
     */
    private void getPayChannel(String payType, boolean isOrtherBank) {
        if (payType.equals("OTHER") && isOrtherBank && isV1) {
            getBankList(payType);
            return;
        }
        ApiParams params = new ApiParams();
        params.put("payType", payType);
        // Fills the channel grid, selects the first channel, loads its amount settings and stores
        // it as onlineListBean. An empty list clears the grid and leaves the previous
        // onlineListBean in place.
        HttpUtil.get(this, "/onlinePay/checkoutCounterByType.do", params, true, result -> {
            if (!TextUtils.isEmpty(result.getContent())) {
                PayWayNewChannel payWayNewChannel = new Gson().fromJson(result.getContent(), PayWayNewChannel.class);
                List<PayWayNewChannel.OnlineListBean> onlineList = payWayNewChannel.getOnlineList();
                channelsNewAdapter.getList().clear();
                if (onlineList.size() >= 1) {
                    onlineList.get(0).setSelected(true);
                    getFixAmount(onlineList.get(0).getId());
                    onlineListBean = onlineList.get(0);
                }
                channelsNewAdapter.addAll(onlineList);

                // The subscription reads the onlineListBean field when clicked, so it submits
                // whichever channel is selected at that moment. Clicks within one second after the
                // first are dropped.
                RxView.clicks(findViewById(R.id.btnConfirm))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(runnable -> {
                            onLinePayV1(onlineListBean);
                        })
                        .isDisposed();
                // Clears every selection flag, marks the tapped channel, refills the grid from
                // onlineList, then loads that channel's amount settings and makes it the current
                // channel.
                channelsNewAdapter.setOnPayChannelSelectListener((position, onlineListBean) -> {
                    for (PayWayNewChannel.OnlineListBean listBean : channelsNewAdapter.getList()) {
                        listBean.setSelected(false);
                    }
                    onlineList.get(position).setSelected(true);
                    channelsNewAdapter.getList().clear();
                    channelsNewAdapter.addAll(onlineList);

                    getFixAmount(onlineListBean.getId());
                    this.onlineListBean = onlineListBean;
                });
            }
        });
    }

    //在线支付
    private void onLinePayV1(PayWayNewChannel.OnlineListBean onlineListBean) {
        // Null until getPayChannel has loaded at least one channel.
        if (onlineListBean == null) return;

        String money = edtTransferAmount.getText().toString();
        // The selected name from adapter is only checked for presence here; the bankCode that is
        // sent is the channel's pay type.
        String bankCode = adapter.getSelectPayName();
        //如果有固定金额的时候，支付code为必传
        if (TextUtils.isEmpty(money)) {
            MyToast("请输入充值金额");
        } else if (onlineListBean.getIsFixedAmount() != 0 && TextUtils.isEmpty(bankCode)) {
            MyToast("请选择支付方式");
        } else {
            isPost = true;
            ApiParams params = new ApiParams();
            params.put("payId", onlineListBean.getId());
            params.put("amount", money);
            // The bankCode parameter carries the channel's pay type, not the name picked in
            // adapter.
            params.put("bankCode", onlineListBean.getPayType());
            httpPost(params);
        }
    }

    /**
     * Loads one channel's details. It shows its remark and min/max hint, then applies the same
     * fixed-amount rules as setViewData using this response's values.
     */
    private void getFixAmount(int payId) {
        ApiParams params = new ApiParams();
        params.put("payId", payId);
        HttpUtil.get(this, "/m/recharge/getOnlinePayById.do", params, false, result -> {
            if (!TextUtils.isEmpty(result.getContent())) {
                PayChannelDetailsBean bean = new Gson().fromJson(result.getContent(), PayChannelDetailsBean.class);
                txtRechargeremark.setText(TextUtils.isEmpty(bean.getAppRemark()) ? "" : bean.getAppRemark());
                tv_warm_prompt.setText(Html.fromHtml(getString(R.string.tips_recharge_fast_new, String.valueOf(bean.getMin()), String.valueOf(bean.getMax()))));
                edtTransferAmount.setText("");

                int isFixedAmount = bean.getIsFixedAmount();
                if (isFixedAmount == 0) {
                    //否，不显示固定金额列表
                    recyclerViewFixed.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);
                } else {
                    String fixedAmount = bean.getFixedAmount();
                    if (TextUtils.isEmpty(fixedAmount)) {
                        edtTransferAmount.setFocusable(true);
                        edtTransferAmount.setFocusableInTouchMode(true);
                        recyclerViewFixed.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                    } else {
                        try {
                            recyclerViewFixed.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.VISIBLE);
                            String[] amounts = fixedAmount.split(",");
                            fixedAmountAdapter.getList().clear();
                            List<Pair<Boolean, String>> pairs = new ArrayList<>();
                            // The first amount is prefilled and preselected, matching the first
                            // cell marked true below.
                            edtTransferAmount.setText(amounts[0]);
                            for (int i = 0; i < amounts.length; i++) {
                                if (i == 0) {
                                    pairs.add(new Pair<>(true, amounts[i]));
                                } else {
                                    pairs.add(new Pair<>(false, amounts[i]));
                                }
                            }
                            fixedAmountAdapter.addAll(pairs);
                            edtTransferAmount.setFocusableInTouchMode(false);
                            edtTransferAmount.setFocusable(false);
                        } catch (Exception e) {
                            //异常时不显示
                            recyclerViewFixed.setVisibility(View.GONE);
                            line1.setVisibility(View.GONE);
                            edtTransferAmount.setFocusable(true);
                            edtTransferAmount.setFocusableInTouchMode(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads bank codes for payWayBean. A failed response, empty content or "{}" hides the bank
     * grid and its divider.
     */
    private void getPayBank() {
        if (payWayBean == null) {
            return;
        }
        ApiParams params = new ApiParams();
        params.put("payId", payWayBean.getId());
        HttpUtil.get(this, "/onlinePay/checkoutCounter.do", params, true, result -> {
            boolean resultEmpty = !result.isSuccess() || TextUtils.isEmpty(result.getContent())
                    || result.getContent().equals("{}");
            if (resultEmpty) {
                line0.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else {
                try {
                    // A parse error is only logged; the null or empty check below then decides
                    // whether the grid shows.
                    bankList = new Gson().fromJson(result.getContent(), new TypeToken<List<String>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bankList == null || bankList.size() <= 0) {
                    line0.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    line0.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    subBankList.clear();
                    // On layout V2 with more than six banks, for example nine, the first six are
                    // shown, the arrow points down, and isExpand2 is set false so that the next
                    // arrow click shows all nine.
                    if (bankList.size() > 6 && !isV1) {
                        subBankList.addAll(bankList.subList(0, 6));
                        if (imageArrow2 != null) {
                            imageArrow2.setVisibility(View.VISIBLE);
                            lineArrow2.setVisibility(View.VISIBLE);
                            isExpand2 = false;
                            dynamicAddView(imageArrow2, "src", R.drawable.icon_double_arrow_down);
                        }
                    } else {
                        subBankList.addAll(bankList);
                        if (imageArrow2 != null) {
                            imageArrow2.setVisibility(View.GONE);
                            lineArrow2.setVisibility(View.GONE);
                        }
                    }
                    adapter.getList().clear();
                    adapter.addAll(subBankList);
                }
            }
        });
    }


    /**
     * 在线支付
     */
    private void onLinePayV2() {
        // No channel has been selected, e.g. when the intent held no beanList.
        if (payWayBean == null) {
            return;
        }
        String money = edtTransferAmount.getText().toString();
        //金额验证最小与最大
        try {
            // Amounts outside the channel's range stop here with a toast; for example, with a
            // minimum of 10, "5" is rejected. Text that does not parse, including an empty field,
            // skips this check and reaches the checks below.
            double fee = Double.parseDouble(money);
            if (fee < payWayBean.getMinFee()) {
                MyToast("充值金额不能小于" + payWayBean.getMinFee() + "元! ");
                return;
            } else if (fee > payWayBean.getMaxFee()) {
                MyToast("充值金额不能大于" + payWayBean.getMaxFee() + "元! ");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (payWayBean == null) {
            MyToast("未获取到支付方式数据");
            return;
        }
        // The bank code is looked up in subBankList at the adapter's position, which assumes the
        // adapter shows subBankList in the same order. A position out of range gives "".
        int selectPosition = adapter.getSelectPosition();
        String bankCode = selectPosition < 0 || selectPosition >= subBankList.size() ? "" : subBankList.get(selectPosition);
        if (TextUtils.isEmpty(money)) {
            MyToast("请输入充值金额");
        } else if (payWayBean.getIsFixedAmount() != 0 && TextUtils.isEmpty(bankCode)) {
            MyToast("请选择支付方式");
        } else {
            // Set before the request so that further confirm taps are ignored until onResume.
            isPost = true;
            ApiParams params = new ApiParams();
            params.put("payId", payWayBean.getId());
            params.put("amount", money);
            params.put("bankCode", bankCode);
            httpPost(params);
        }
    }

    private void httpPost(ApiParams params) {
        // A failed request shows the server message, or a generic failure text.
        HttpUtil.postForm(this, "/onlinePay/pay.do", params, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (!result.isSuccess()) {
                    MyToast(result.getMsg("请求失败"));
                    return;
                }
                OnLinePayResultBean bean = new Gson().fromJson(result.getContent(), OnLinePayResultBean.class);
                if (bean == null) {
                    return;
                }

                // For a GET form, dataMap becomes a query string appended to the pay URL, and the
                // result is opened directly.
                if (bean.getForm_method() != null && bean.getForm_method().equalsIgnoreCase("get")) {
                    String getParams = buildGetParams(result.getContent());
                    String postUrl = bean.getUrl() + "?" + getParams;
                    WebUtil.viewLink(act, postUrl);
                    return;
                }

                // With no returnType, the pay URL is opened through the browser choice, and a
                // missing URL gives a toast instead.
                if (Utils.isEmptyString(bean.getReturnType())) {
                    if (Utils.isEmptyString(bean.getUrl())) {
                        ToastUtil.showToast(act, "没有跳转链接，无法支付");
                        return;
                    }
                    //直接打开的url
                    showChooseExplorerDialog(bean.getUrl());
                } else {
                    String postUrl;
                    String data;
                    // "qrcodeUrl" sends the packed result to the QR redirect page on the base URL,
                    // and "postSubmit" sends dataMap JSON to the returned URL. "href" and "write"
                    // open pages themselves and return, while any other type falls through with
                    // empty data.
                    if ("qrcodeUrl".equals(bean.getReturnType())) {
                        postUrl = Urls.BASE_URL + "/onlinePay/qrcodeRedirect4App.do";
                        data = buildQrcodeUrl(bean);
                    } else if ("postSubmit".equals(bean.getReturnType())) {
                        postUrl = bean.getUrl();
                        data = buildPostSubmit(result.getContent());
                    } else if (bean.getReturnType().equalsIgnoreCase("href")) {
                        WebUtil.viewLink(act, bean.getUrl());
                        return;
                    } else if (bean.getReturnType().equalsIgnoreCase("write")) {
                        if (!Utils.isEmptyString(bean.getUrl())) {
                            // A full HTML document in the url field is shown in an in-app WebView.
                            if (bean.getUrl().startsWith("<!DOCTYPE") || bean.getUrl().startsWith("<!doctype")) {
                                WebViewActivity.createIntent(act, bean.getUrl(), "支付");
                            } else if (bean.getUrl().contains("window.location.href")) {
                                // Pulls the first quoted http address out of a redirect script. It
                                // looks for 'http first and otherwise "http, then the next
                                // matching quote. For example, with the opening quote at index 5
                                // and the closing one at 30, substring(6, 30) is opened. If no
                                // pair is found, a toast is shown.
                                String script = bean.getUrl();
                                char quote = '\'';
                                int start = script.indexOf("'http");
                                if (start < 0) {
                                    quote = '"';
                                    start = script.indexOf("\"http");
                                }
                                int end = start < 0 ? -1 : script.indexOf(quote, start + 1);
                                if (end > start) {
                                    String subString = script.substring(start + 1, end);
                                    WebUtil.viewLink(act, subString);
                                } else {
                                    ToastUtil.showToast(act, "没有跳转链接，无法支付");
                                }
                            } else if (bean.getUrl().contains("html")) {
                                WebViewActivity.createIntent(PayOnlineActivity.this, bean.getUrl(), "在线支付");
                            } else {
                                WebUtil.viewLink(act, bean.getUrl());
                            }
                        }
                        return;
                    } else {
                        postUrl = bean.getUrl();
                        data = "";
                    }
                    try {
                        // Wraps the target through the pay_safari page on the base URL with url
                        // and data URL-encoded and returnType appended as-is, then opens it
                        // through the browser choice. An encoding exception is only logged.
                        postUrl = Urls.BASE_URL + "/native/pay_safari.do?url=" + URLEncoder.encode(postUrl, "UTF-8") + "&data=" + URLEncoder.encode(data, "UTF-8") + "&returnType=" + bean.getReturnType();
                        LogUtil.e("postUrl", postUrl);
                        showChooseExplorerDialog(postUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
