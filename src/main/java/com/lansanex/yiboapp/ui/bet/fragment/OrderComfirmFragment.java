/*
 * Confirms a bet order from inside a chat screen. It lists the orders passed in the arguments and
 * lets the user set a multiplier, a unit mode, a rakeback bar and a money amount. The argument
 * "isOfficial" picks one of two layouts: the official one has the mode, multiplier and
 * rakeback-bar row, and the other has a money field with its own rakeback bar. The fragment shares
 * nothing directly with other screens and talks to them only through EventBus. It posts
 * "beishu_mode_exchange", "calculate_money" and "xy_confirm_betting", and it handles
 * "init_xy_seek_bar", "pei_lv_list" and "xy_betting". initView and initListener use the views
 * bound in onCreateView, so they must run after it.
 */
package com.lansanex.yiboapp.ui.bet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.anuo.immodule.event.CommonEvent;
import com.example.anuo.immodule.fragment.base.ChatBaseFragment;
import com.example.anuo.immodule.utils.SysConfig;
import com.example.anuo.immodule.utils.ToastUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.ChatBetListAdapter;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.AmountRebateBean;
import com.lansanex.yiboapp.entify.BeiShuModeBean;
import com.lansanex.yiboapp.entify.OrderDataInfo;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.utils.NumUtil;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.CustomTouzhuSeekBarForChat;
import com.lansanex.yiboapp.view.LimitEditText;
import com.lansanex.yiboapp.view.XEditText;
import com.lansanex.yiboapp.view.XListView;

import crazy_wrapper.Crazy.dialog.ActionSheetDialog;
import crazy_wrapper.Crazy.dialog.OnOperItemClickL;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderComfirmFragment extends ChatBaseFragment {

    TextView modeBtn;
    LinearLayout llModeBtn;
    LinearLayout llMode;
    TextView jian;
    XEditText beishuInput;
    TextView jia;
    LinearLayout llMultiple;
    LinearLayout llModeAndMultiple;
    CustomTouzhuSeekBarForChat customSeekbarGf;
    LinearLayout historyRecord;
    LimitEditText moneyInput;
    TextView txtFastAmount;
    LinearLayout moneyLayout;
    CustomTouzhuSeekBarForChat customSeekbarXy;
    LinearLayout recordBar;
    LinearLayout llXyBottom;
    XListView rcy_bet_list;
    /**
     * Raw text of the multiplier field, stored on every change even when invalid or empty; it is
     * the multiplier value sent in every BeiShuModeBean.
     */
    private String beishu;
    private int selectedBeishu;
    private boolean isOfficial;
    private ArrayList<OrderDataInfo> orderData;
    private ChatBetListAdapter betListAdapter;
    /**
     * Divisor for the chosen unit mode, 1, 10 or 100, as returned by switchMode; it only takes
     * effect when the next "pei_lv_list" event scales the odds.
     */
    private int selectMode = 1;
    /**
     * Position picked in the mode dialog, sent as-is in BeiShuModeBean; it and selectMode change
     * together.
     */
    private int modeIndex;
    /**
     * Trimmed money text, kept by the money watcher and checked when "xy_betting" arrives.
     */
    private String moneyStr = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_comfirm, container, false);
        modeBtn = (TextView) view.findViewById(R.id.mode_btn);
        llModeBtn = (LinearLayout) view.findViewById(R.id.llMode);
        llMode = (LinearLayout) view.findViewById(R.id.ll_mode);
        jian = (TextView) view.findViewById(R.id.jian);
        beishuInput = (XEditText) view.findViewById(R.id.beishu_input);
        jia = (TextView) view.findViewById(R.id.jia);
        llMultiple = (LinearLayout) view.findViewById(R.id.ll_multiple);
        llModeAndMultiple = (LinearLayout) view.findViewById(R.id.ll_mode_and_multiple);
        customSeekbarGf = (CustomTouzhuSeekBarForChat) view.findViewById(R.id.custom_seekbar_gf);
        historyRecord = (LinearLayout) view.findViewById(R.id.history_record);
        moneyInput = (LimitEditText) view.findViewById(R.id.money_input);
        txtFastAmount = (TextView) view.findViewById(R.id.txtFastAmount);
        moneyLayout = (LinearLayout) view.findViewById(R.id.money_layout);
        customSeekbarXy = (CustomTouzhuSeekBarForChat) view.findViewById(R.id.custom_seekbar_xy);
        recordBar = (LinearLayout) view.findViewById(R.id.record_bar);
        llXyBottom = (LinearLayout) view.findViewById(R.id.ll_xy_bottom);
        rcy_bet_list = (XListView) view.findViewById(R.id.rcy_bet_list);
        return view;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);

        // Registration happens here and the matching unregister is in onDestroyView; the guard
        // keeps a repeated initView from registering twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // getArguments must be non-null; a missing "isOfficial" reads as false and selects the
        // non-official layout.
        isOfficial = getArguments().getBoolean("isOfficial");
        orderData = getArguments().getParcelableArrayList("orderData");
        SysConfig sysConfig = UsualMethod.getConfigFromJson(act);

        // The official layout shows the mode/multiplier row and hides the money bottom bar; the
        // other layout hides both that row and the official rakeback bar.
        if(isOfficial){
            this.llModeAndMultiple.setVisibility(View.VISIBLE);
            this.llXyBottom.setVisibility(View.GONE);
        }else{
            this.llModeAndMultiple.setVisibility(View.GONE);
            customSeekbarGf.setVisibility(View.GONE);
            this.llXyBottom.setVisibility(View.VISIBLE);
            customSeekbarXy.setOfficialVersion(false);
        }

        //模式和倍数的显示隐藏逻辑
        if(AppThemeHelper.isSimpleTheme()){
            // In the simple theme the mode and multiplier rows appear only when their setting is
            // "on" and the order is official; in other themes their visibility is left as the
            // layout sets it.
            if("on".equalsIgnoreCase(sysConfig.getShow_yjfmode_simple_betpage()) && isOfficial){
                llMode.setVisibility(View.VISIBLE);
            }else{
                llMode.setVisibility(View.GONE);
            }

            if("on".equalsIgnoreCase(sysConfig.getShow_beishu_simple_betpage()) && isOfficial){
                llMultiple.setVisibility(View.VISIBLE);
            }else{
                llMultiple.setVisibility(View.GONE);
            }
        }

        //返水
        if(isOfficial){
            // For either layout, the kickback setting being "on" shows the rakeback control and
            // any other value hides it. The official layout uses customSeekbarGf and the other
            // uses recordBar.
            if("on".equalsIgnoreCase(UsualMethod.getConfigFromJson(act).getHide_kickbackbar_simple_betpage())){
                customSeekbarGf.setVisibility(View.VISIBLE);
            }else{
                customSeekbarGf.setVisibility(View.GONE);
            }
        }else{

            if("on".equalsIgnoreCase(UsualMethod.getConfigFromJson(act).getHide_kickbackbar_simple_betpage())){
                recordBar.setVisibility(View.VISIBLE);
            }else{
                recordBar.setVisibility(View.GONE);
            }
        }

        // The list only displays the orders it was given, so pull-to-load and pull-to-refresh are
        // turned off.
        betListAdapter = new ChatBetListAdapter(getActivity(), orderData, R.layout.item_chat_order_list);
        rcy_bet_list.setAdapter(betListAdapter);
        rcy_bet_list.setPullLoadEnable(false);
        rcy_bet_list.setPullRefreshEnable(false);
    }

    @Override
    protected void initListener() {
        super.initListener();

        this.llModeBtn.setOnClickListener(this);
        this.jia.setOnClickListener(this);
        this.jian.setOnClickListener(this);
        this.txtFastAmount.setOnClickListener(this);

        //对beishu_input输入框进行监听
        beishuInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
                beishu = temp;
                if (!Utils.isEmptyString(temp)) {

                    // A non-numeric or non-positive value is replaced with "1". That setText runs
                    // this watcher again with valid text, so an event is still posted, for example
                    // "0" becomes "1" and posts multiplier 1. Empty text posts nothing.
                    if (!Utils.isNumeric(temp) || Integer.parseInt(temp) <= 0) {
                        ToastUtils.showToast(act, R.string.input_correct_beishu_format);
                        beishuInput.setText("1");
                    }else {//倍数集中处理
                        EventBus.getDefault().post(new CommonEvent("beishu_mode_exchange",
                                new BeiShuModeBean(beishu, modeIndex, customSeekbarGf.getCurrentOdds(), customSeekbarGf.getCurrentRateback())));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Set after the watcher is attached, so the starting value "1" fills beishu and posts an
        // initial "beishu_mode_exchange".
        beishuInput.setText("1");
        // The lambda ignores its arguments and re-reads the odds and rakeback from the bar,
        // sending the same bean shape as the multiplier and mode changes.
        customSeekbarGf.setSeekbarChangeEvent((odds, maximumOdds, rakeback) -> {
            //倍数集中处理
            EventBus.getDefault().post(new CommonEvent("beishu_mode_exchange",
                    new BeiShuModeBean(beishu, modeIndex, customSeekbarGf.getCurrentOdds(), customSeekbarGf.getCurrentRateback())));
        });

        moneyInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text posts an amount of 0f so listeners reset their total.
                if (TextUtils.isEmpty(s.toString())) {
                    EventBus.getDefault().post(new CommonEvent("calculate_money", 0f));
                } else {
                    // Text that fails Utils.isNumeric is ignored and posts nothing. Text that
                    // passes but still will not parse as a float is cleared, which re-enters this
                    // watcher with empty text and posts 0f.
                    if (!Utils.isNumeric(s.toString()))
                        return;
                    float data = 0;
                    try {
                        data = Float.parseFloat(s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        moneyInput.setText("");
                        return;
                    }
                    EventBus.getDefault().post(new CommonEvent("calculate_money", data));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after onTextChanged, so moneyStr is updated only after the
                // "calculate_money" event for the same text has gone out.
                moneyStr = s.toString().trim();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.llMode:
                showChooseModeList();
                break;
            case R.id.jia:// 倍数加
                // Both buttons only rewrite the field; its text watcher validates the value and
                // posts the change, so "3" plus one becomes "4" and one event.
                beishuInput.setCursorVisible(false);

                String beiShu = beishuInput.getText().toString().trim();
                if (Utils.isEmptyString(beiShu)) {
                    ToastUtils.showToast(act, getString(R.string.please_input_beishu));
                    return;
                }

                if (!Utils.isNumeric(beiShu)) {
                    ToastUtils.showToast(act, getString(R.string.please_input_correct_beishu_format));
                    return;
                }

                int shuRuBeiShu = Integer.parseInt(beiShu);
                shuRuBeiShu += 1;
                String beishu = String.valueOf(shuRuBeiShu);
                beishuInput.setText(beishu);
                break;

            case R.id.jian:// 倍数减
                beishuInput.setCursorVisible(false);
                String beiShu2 = beishuInput.getText().toString().trim();
                if (Utils.isEmptyString(beiShu2)) {
                    ToastUtils.showToast(act, getString(R.string.please_input_beishu));
                    return;
                }
                if (!Utils.isNumeric(beiShu2)) {
                    ToastUtils.showToast(act, getString(R.string.please_input_correct_beishu_format));
                    return;
                }
                int shuRuBeiShu2 = Integer.parseInt(beiShu2);
                // The minus button stops at 1, so it never produces the 0 that the watcher would
                // reset anyway.
                if (shuRuBeiShu2 == 1) {
                    return;
                }
                shuRuBeiShu2 -= 1;
                String beiShu3 = String.valueOf(shuRuBeiShu2);
                beishuInput.setText(beiShu3);
                break;
            case R.id.txtFastAmount:
                showFastAmountDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 选择模式
     */
    private void showChooseModeList() {
        // The dialog lists only the modes the preference allows. A tap stores the position as
        // modeIndex and its divisor as selectMode, posts the new mode, then relabels the button.
        String[] modes = getModeArrayWithConfig();
        final ActionSheetDialog dialog = new ActionSheetDialog(act, modes, null);
        dialog.title("选择模式");
        dialog.isTitleShow(true).show();
        dialog.setOnOperItemClickL((AdapterView<?> parent, View view, int position, long id) -> {
            dialog.dismiss();
            selectMode = switchMode(position);
            this.modeIndex = position;
            //模式集中处理
            EventBus.getDefault().post(new CommonEvent("beishu_mode_exchange",
                    new BeiShuModeBean(beishu, modeIndex, customSeekbarGf.getCurrentOdds(), customSeekbarGf.getCurrentRateback())));
            modeBtn.setText(modes[position]);
        });
    }

    public String[] getModeArrayWithConfig(){
        // The arrays are prefixes of the same order, so a position always means the same unit in
        // switchMode. The preference "y" gives one entry, "yj" two, and empty or any other value
        // all three.
        String[] modeArray = new String[]{"元", "角", "分"};
        String configMode = YiboPreference.instance(act).getYjfMode();
        if(Utils.isEmptyString(configMode)){
            return modeArray;
        }

        if (configMode.equals("y")){
            modeArray = new String[]{"元"};
        }else if(configMode.equals("yj")){
            modeArray = new String[]{"元", "角"};
        }

        return modeArray;
    }

    public void showFastAmountDialog() {
        // If the setting is null, split throws and the fallback list is used instead.
        String fast_money_setting = UsualMethod.getConfigFromJson(act).getFast_money_setting();
        String[] items;
        try {
            items = fast_money_setting.split(",");
        } catch (Exception e) {
            e.printStackTrace();
            items = "10,20,50,100,200,500,1000,2000,5000".split(",");
        }
        String[] finalItems = items;
        final ActionSheetDialog dialog = new ActionSheetDialog(act, items, null);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                try {
                    String selectedModeString = finalItems[position];
                    // setText also runs the money watcher, which posts its own "calculate_money"
                    // when the text passes Utils.isNumeric. The explicit post below follows it
                    // with the same amount.
                    moneyInput.setText(selectedModeString);
                    float result = 0;
                    try {
                        result = Float.parseFloat(selectedModeString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        moneyInput.setText("");
                        return;
                    }
                    EventBus.getDefault().post(new CommonEvent("calculate_money", result));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 切换模式
     */
    public int switchMode(int modePosition){
        // The position is first mapped to a mode code and the code to a divisor. Position 0 gives
        // 1, position 1 gives 10, position 2 gives 100, and any other position gives 1.
        String selectMode = "y";
        if(modePosition == 0){
            selectMode = "y";
        }else if(modePosition == 1){
            selectMode = "yj";
        }else if(modePosition == 2){
            selectMode = "yjf";
        }else{
            selectMode = "y";
        }

        if (selectMode.equals("y")) {//元
            return 1;
        } else if (selectMode.equals("yj")) {//角
            return 10;
        } else if (selectMode.equals("yjf")) {//分
            return 100;
        }

        return 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the guarded register in initView, so the subscriber stops receiving events once
        // the view is gone.
        if(EventBus.getDefault().isRegistered(this) == true){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * As a sticky subscriber it also receives the last sticky event of each type when it
     * registers, so data posted before this fragment existed still sets it up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CommonEvent postingEvent) {
        switch (postingEvent.getTag()) {
            case "init_xy_seek_bar":
                // The data must be a Float rakeback. A value of 0 sets the bar up but hides it.
                float xyRakeback = (float) postingEvent.getData();
                customSeekbarXy.setOfficialVersion(false);
                customSeekbarXy.switchAwardTV(false);
                customSeekbarXy.setupLogic(xyRakeback, 0, 0);

                if (xyRakeback == 0) {
                    customSeekbarXy.setVisibility(View.GONE);
                } else {
                    customSeekbarXy.setVisibility(View.VISIBLE);
                }
                break;
            case "pei_lv_list":
                // Only the first PeilvWebResult is used. An empty list, a null list or a null
                // first entry resets the bar to zeros.
                List pxzhList = (List) postingEvent.getData();
                if (pxzhList == null || pxzhList.isEmpty()) {
                    customSeekbarGf.setupLogic(0, 0, 0);
                } else {
                    PeilvWebResult peilvWebResult = (PeilvWebResult) pxzhList.get(0);
                    if (peilvWebResult != null) {
                        // Both odds are divided by the current unit divisor, so with selectMode 10
                        // a value of 20 gives 2. The first argument comes from getMaxOdds and the
                        // second from getMinOdds, as written.
                        float odds = peilvWebResult.getMaxOdds() / selectMode;
                        float maximumOdds = peilvWebResult.getMinOdds() / selectMode;
                        customSeekbarGf.setupLogic(peilvWebResult.getRakeback(), odds, maximumOdds);
                    } else {
                        customSeekbarGf.setupLogic(0, 0, 0);
                    }
                }
                break;
            case "xy_betting":
                // The money must be a positive integer string. Otherwise the user is prompted, the
                // field takes focus, the keyboard is toggled and the handler returns without
                // posting.
                if (Utils.isEmptyString(moneyStr) || !NumUtil.strIsPositiveInteger(moneyStr)){
                    ToastUtils.showToast(act, act.getString(R.string.input_peilv_money));
                    moneyInput.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
                    return;
                } else {
                    //提交订单
                    EventBus.getDefault().post(new CommonEvent("xy_confirm_betting",
                            new AmountRebateBean(moneyStr, customSeekbarXy.getCurrentRateback())));
                }
                break;
            default:
                break;
        }
    }
}
