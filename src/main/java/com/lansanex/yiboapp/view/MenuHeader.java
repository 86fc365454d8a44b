/*
 * Builds the drawer header that shows the signed-in member's avatar, name, balance, level, today's
 * win/loss and unsettled amount, above five collapsible menu sections. Every constructor except
 * the layout-editor case runs init, which binds the inflated views, wires clicks, applies
 * config-driven visibility, fills the sections with text items, loads the avatar and tints the
 * icons. Server data arrives through syncHeaderWebDatas, which stores meminfo and then calls
 * updateAccount, and through syncDailyWinData. Generated items carry the tag "id", and onClick
 * sends them onward by their text. Section titles go through closeOpened, which uses openIndex to
 * keep at most one section expanded.
 */
package com.lansanex.yiboapp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.simon.utils.DisplayUtil;
import com.simon.view.SkinLeftTextView;
import com.simon.view.dialog.DialogSelectListener;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.DailyWinResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.MainActivity;
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeOnlineActivity;
import com.lansanex.yiboapp.ui.vipcenter.userinfo.UserInfoActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.MineWithDrawActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.NewWithdrawActivity;
import com.lansanex.yiboapp.utils.AnimateUtil;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.StartActivityUtil;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.recycleanim.ExpandableViewHoldersUtil;

import java.util.ArrayList;

public class MenuHeader extends FrameLayout implements View.OnClickListener {

    public ImageView header;
    /**
     * Kept from the constructor and used for all lookups. getItemView casts it to SkinBaseActivity
     * and logout casts it to MainActivity, so the header only works inside such a host activity.
     */
    private Context context;

    private TextView accountTV;
    private String accountName;
    private TextView balanceTV;
    private String leftMoneyName;

    private ImageView levelIcon;
    private LinearLayout levelLayout;
    private TextView levelTV;
    private FrameLayout withdrawBtn;
    private FrameLayout chargeBtn;
    private LinearLayout btnsLayout;
    private TextView txtDailyWin;
    private TextView txtUnBetMoney;

    private ImageView imageBg;
    private ImageView imageRefresh;
    private ImageView imageBgFailure;//默认背景

    /**
     * Index 0–4 of the expanded section, in the order betting records, report, account, agent,
     * message; -1 when all are collapsed. closeOpened reads and updates it.
     */
    private int openIndex = -1;
    private LinearLayout llBettingRecordsItem;
    private ImageView imageBetting;

    private LinearLayout llManagerReportItem;
    private ImageView imageManagerReport;

    private LinearLayout llManagerAccountItem;
    private ImageView imageManagerAccount;

    private FrameLayout managerAgentTitle;
    private LinearLayout llManagerAgentItem;
    private ImageView imageManagerAgent;

    private LinearLayout llManagerMessageItem;
    private ImageView imageManagerMessage;

    /**
     * Holds the last parsed member info. It stays null until a meminfo request succeeds, and
     * updateAccount returns early while it is null.
     */
    private Meminfo meminfo;

    public MenuHeader(Context context) {
        super(context);
        // In the layout editor init is skipped, so context and every view field stay null there.
        if (isInEditMode())
            return;
        this.context = context;
        init();
    }

    public MenuHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode())
            return;
        this.context = context;
        init();
    }

    public MenuHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode())
            return;
        this.context = context;
        init();
    }

    /**
     * Views must be bound before the later steps, because each of them reaches the fields filled
     * here.
     */
    private void init() {
        View.inflate(context, R.layout.menu_header, this);
        header = findViewById(R.id.header);
        accountTV = findViewById(R.id.name);
        imageRefresh = findViewById(R.id.imageRefresh);
        balanceTV = findViewById(R.id.left_money);
        imageBg = findViewById(R.id.imageBg);
        imageBgFailure = findViewById(R.id.imageBgFailure);
        levelLayout = findViewById(R.id.level_layout);
        levelIcon = findViewById(R.id.level_icon);
        levelTV = findViewById(R.id.level);
        btnsLayout = findViewById(R.id.btns);
        chargeBtn = findViewById(R.id.charge);
        withdrawBtn = findViewById(R.id.tikuan);
        llBettingRecordsItem = findViewById(R.id.llBettingRecordsItem);
        imageBetting = findViewById(R.id.imageBetting);
        llManagerReportItem = findViewById(R.id.llManagerReportItem);
        imageManagerReport = findViewById(R.id.imageManagerReport);
        llManagerAccountItem = findViewById(R.id.llManagerAccountItem);
        imageManagerAccount = findViewById(R.id.imageManagerAccount);
        managerAgentTitle = findViewById(R.id.managerAgentTitle);
        llManagerAgentItem = findViewById(R.id.llManagerAgentItem);
        imageManagerAgent = findViewById(R.id.imageManagerAgent);
        llManagerMessageItem = findViewById(R.id.llManagerMessageItem);
        imageManagerMessage = findViewById(R.id.imageManagerMessage);
        txtDailyWin = findViewById(R.id.txtDailyWin);
        txtUnBetMoney = findViewById(R.id.txtUnBetMoney);
        initListener();
        hideUIByConfig();
        addItemView();
        upDataHeaderImage();
        refreshThemeColor();
    }

    private void upDataHeaderImage() {
        UsualMethod.updateUserHeader(context, header);
    }

    /**
     * Public so it can be called again to rebuild the lists. Each add method clears its container
     * first, so repeat calls do not stack duplicate items. The agent section's title is shown only
     * when Mytools.isAccountAgent is true.
     */
    public void addItemView() {
        addBettingRecordsItemView();
        addManagerReportItemView();
        addManagerAccountItemView();
        if (Mytools.isAccountAgent(context)) {
            managerAgentTitle.setVisibility(VISIBLE);
            addManagerAgentItemView();
        } else {
            managerAgentTitle.setVisibility(GONE);
        }
        addManagerMessageItemView();
    }

    private void initListener() {
        header.setOnClickListener(this);
        chargeBtn.setOnClickListener(this);
        withdrawBtn.setOnClickListener(this);
        imageRefresh.setOnClickListener(this);
        // Replaces the static betting-records title text with "游戏记录" when
        // Mytools.isOFFLottery(context) returns true.
        if (Mytools.isOFFLottery(context)) {
            TextView mTxt = findViewById(R.id.txtBettingRecords);
            mTxt.setText("游戏记录");
        }

        // The six static titles share this listener, and onClick separates them by view id.
        findViewById(R.id.txtBettingRecords).setOnClickListener(this);
        findViewById(R.id.txtManagerReport).setOnClickListener(this);
        findViewById(R.id.txtManagerAccount).setOnClickListener(this);
        findViewById(R.id.txtManagerAgent).setOnClickListener(this);
        findViewById(R.id.txtManagerMessage).setOnClickListener(this);
        findViewById(R.id.txtLoginOut).setOnClickListener(this);
    }

    //投注记录
    private void addBettingRecordsItemView() {
        // Cleared first so a rebuild through addItemView replaces the old items instead of adding
        // to them.
        llBettingRecordsItem.removeAllViews();
        // The lottery query entry, its separator and the optional zuihao entry all depend on the
        // same isOFFLottery check.
        if (!Mytools.isOFFLottery(context)) {
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.lot_query_string)));
            llBettingRecordsItem.addView(getItemLineView());
            if (Mytools.onOrOffZuihao(context)) {
                llBettingRecordsItem.addView(getItemView(context.getString(R.string.zuihao_query_string)));
            }
        }
        // Each later optional entry adds its separator before itself, so the number of entries
        // follows which flags are on.
        if (Mytools.onOrOffReal(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.real_records)));
        }

        if (Mytools.onOrOffDianZi(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.dianzi_records)));
        }
        if (Mytools.onOrOffQipai(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.qipai_records)));
        }
        if (Mytools.onOrOffPTDianZi(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.pt_dianzi_records)));
        }
        if (Mytools.onOrOffQipai(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.buyu_records)));
        }
        if (Mytools.onOrOffSport(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.sport_records)));
        }

        if (Mytools.onOrOffSBSport(context)) {
            llBettingRecordsItem.addView(getItemLineView());
            llBettingRecordsItem.addView(getItemView(context.getString(R.string.third_sport_records)));
        }
    }

    //数据报表
    private void addManagerReportItemView() {
        // The team report entry is inserted only for agent accounts, between the personal report
        // and the account report. A separator follows every entry.
        llManagerReportItem.removeAllViews();
        llManagerReportItem.addView(getItemView(context.getString(R.string.money_record_string)));
        llManagerReportItem.addView(getItemLineView());
        llManagerReportItem.addView(getItemView(context.getString(R.string.person_report_string)));
        llManagerReportItem.addView(getItemLineView());
        if (Mytools.isAccountAgent(context)) {
            llManagerReportItem.addView(getItemView(context.getString(R.string.team_report_string)));
            llManagerReportItem.addView(getItemLineView());
        }
        llManagerReportItem.addView(getItemView(context.getString(R.string.account_report_string)));
        llManagerReportItem.addView(getItemLineView());
    }

    //账号管理
    private void addManagerAccountItemView() {
        SysConfig configFromJson = UsualMethod.getConfigFromJson(context);
        llManagerAccountItem.removeAllViews();
        llManagerAccountItem.addView(getItemView(context.getString(R.string.person_total_summary_string)));
        llManagerAccountItem.addView(getItemLineView());

        llManagerAccountItem.addView(getItemView(context.getString(R.string.pwd_modify_string)));
        llManagerAccountItem.addView(getItemLineView());

        String bankString = context.getString(R.string.bank_string);
        // The comparison is exact and case-sensitive. Only the value "on" switches the bank label
        // to the wallet-management label.
        if ("on".equals(configFromJson.getStation_currency_type_permission())) {
            bankString = context.getString(R.string.wallet_management_string);
        }
        llManagerAccountItem.addView(getItemView(bankString));
        llManagerAccountItem.addView(getItemLineView());

        llManagerAccountItem.addView(getItemView(context.getString(R.string.user_info_change)));
        llManagerAccountItem.addView(getItemLineView());

        if (!Mytools.isOFFLottery(context)) {
            llManagerAccountItem.addView(getItemView(context.getString(R.string.lot_message_string)));
        }

        // Added whether or not the lottery message entry above was added.
        llManagerAccountItem.addView(getItemLineView());
    }

    //代理管理
    private void addManagerAgentItemView() {
        llManagerAgentItem.removeAllViews();
        llManagerAgentItem.addView(getItemView(context.getString(R.string.team_summary_string)));
        llManagerAgentItem.addView(getItemLineView());
        llManagerAgentItem.addView(getItemView(context.getString(R.string.userlist_string)));
        llManagerAgentItem.addView(getItemLineView());
        SysConfig configFromJson = UsualMethod.getConfigFromJson(context);
        // Case-insensitive flags. With dynamic odds off and the fixed rate model on, the register
        // entry is left out; every other combination shows it.
        boolean dynamicOdds = "on".equalsIgnoreCase(configFromJson.getLottery_dynamic_odds());
        boolean fixedRateModel = "on".equalsIgnoreCase(configFromJson.getFixed_rate_model());
        //非固定模式则把开户显示出来(动态赔率或非固定模式)
        if (dynamicOdds || !fixedRateModel) {
            llManagerAgentItem.addView(getItemView(context.getString(R.string.register_manager_string)));
            llManagerAgentItem.addView(getItemLineView());
        }
    }

    //站内信
    private void addManagerMessageItemView() {
        llManagerMessageItem.removeAllViews();
        llManagerMessageItem.addView(getItemView(context.getString(R.string.station_message_string)));
        llManagerMessageItem.addView(getItemLineView());
        llManagerMessageItem.addView(getItemView(context.getString(R.string.website_notice_string)));
        llManagerMessageItem.addView(getItemLineView());
    }

    /**
     * Each menu entry is a SkinLeftTextView with 20dp left padding and 10dp top and bottom
     * padding. Its text color and left dot drawable are registered with the skin activity so a
     * skin change restyles them. The "id" tag lets onClick tell it apart from the static views.
     */
    private TextView getItemView(String text) {
        SkinLeftTextView view = new SkinLeftTextView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        view.setLayoutParams(layoutParams);
        view.setPadding(DisplayUtil.dip2px(context, 20), DisplayUtil.dip2px(context, 10), 0, DisplayUtil.dip2px(context, 10));
        view.setText(text);
        ((SkinBaseActivity) context).dynamicAddView(view, "textColor", R.color.color_txt_center);
        view.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
        ((SkinBaseActivity) context).dynamicAddView(view, "drawableLeft", R.drawable.shape_circle_menu);
        view.setBackgroundResource(R.drawable.default_view_press_selector);
        view.setOnClickListener(this);
        // This marker is the only thing onClick checks before treating a click as a menu entry.
        view.setTag("id");
        return view;
    }

    /**
     * A 0.5dp full-width divider, inset 20dp on the left to line up with the entry text padding.
     */
    private View getItemLineView() {
        View view = new View(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, DisplayUtil.dip2px(context, 0.5f));
        layoutParams.setMargins(DisplayUtil.dip2px(context, 20), 0, 0, 0);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eb));
        return view;
    }

    /**
     * Fetches member info over GET. On success it saves the returned access token, parses the
     * content into meminfo and refreshes the account views. On failure it shows the server message
     * only when showToast is true.
     */
    public void syncHeaderWebDatas(Context context, boolean showToast) {
        //用户数据
        HttpUtil.get(context, "/native/meminfo.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // Stops the rotation that the refresh button starts, on success and failure alike.
                imageRefresh.clearAnimation();
                if (result.isSuccess()) {
                    // The token from this response is stored before the body is parsed.
                    YiboPreference.instance(context).setToken(result.getAccessToken());
                    Gson gson = new Gson();
                    meminfo = gson.fromJson(result.getContent(), Meminfo.class);
                    updateAccount();
                } else {
                    if (showToast)
                        com.simon.widget.ToastUtil.showToast(context, result.getMsg());
                }
            }
        });
    }


    /**
     * 请求今日输赢相关信息
     */
    public void syncDailyWinData() {
        // Branches on whether the content is non-null rather than on result.isSuccess(). Its error
        // toast always shows, because this method has no showToast flag.
        HttpUtil.get(context, "/m/v2/getDailyWinInfo.do", null, false, result -> {
            if (result.getContent() != null) {

                DailyWinResult gson = new Gson().fromJson(result.getContent(), DailyWinResult.class);
                txtDailyWin.setText("今日输赢：" + gson.getDailyWin());
                txtUnBetMoney.setText("未结算：" + gson.getUnBetMoney());
                // When Mytools.isShiWan(context) is true, the whole unsettled-amount block is
                // hidden after its text has been set.
                if (Mytools.isShiWan(context)) {
                    findViewById(R.id.flUnBetMoney).setVisibility(View.GONE);
                }
            } else {
                com.simon.widget.ToastUtil.showToast(context, result.getMsg());
            }


        });
    }

    private void hideUIByConfig() {
        // An account mode equal to 6 hides the charge/withdraw button row; any other value shows
        // it.
        if (YiboPreference.instance(context).getAccountMode() == 6) {
            btnsLayout.setVisibility(View.GONE);
        } else {
            btnsLayout.setVisibility(View.VISIBLE);
        }

        SysConfig configFromJson = UsualMethod.getConfigFromJson(context);
        // Button visibility has already been decided above. A missing config only skips the custom
        // background, leaving the layout's default.
        if (configFromJson == null) {
            return;
        }

        if (!TextUtils.isEmpty(configFromJson.getMember_page_bg_url())) {
            // Loads the member page background from the configured URL. On success the loaded
            // image is shown and the fallback image is hidden; on failure it is the other way
            // round.
            LoadImageUtil.loadActiveImage(context.getApplicationContext(), imageBg, configFromJson.getMember_page_bg_url(), -1, new LoadImageUtil.OnLoadImageListener() {
                @Override
                public void onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    super.onResourceReady(resource, model, target, dataSource, isFirstResource);
                    try {
                        imageBg.setVisibility(VISIBLE);
                        imageBgFailure.setVisibility(GONE);
                        imageBg.setImageDrawable(resource);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    super.onLoadFailed(e, model, target, isFirstResource);
                    imageBg.setVisibility(GONE);
                    imageBgFailure.setVisibility(VISIBLE);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        SysConfig configFromJson = UsualMethod.getConfigFromJson(context);
        // The entry's visible text is the only thing passed on, so the label chosen in the add
        // methods decides where the tap leads.
        if ("id".equals(v.getTag())) {
            StartActivityUtil.startActviityByStr(context, ((TextView) v).getText().toString());
        } else {
            switch (v.getId()) {
                case R.id.header:
                    context.startActivity(new Intent(context, UserInfoActivity.class));
                    break;
                case R.id.imageRefresh://更新
                    AnimateUtil.startRotateAnim(getContext(), imageRefresh);
                    // Both header requests are sent again only while the user is logged in.
                    if (YiboPreference.instance(context).isLogin()) {
                        syncHeaderWebDatas(getContext(), true);
                        syncDailyWinData();
                    }
                    break;
                case R.id.tikuan://提款
                    // Withdraw and charge do nothing unless Mytools.shiwanFromManualAdd is true or
                    // Mytools.shiwan is false.
                    if (Mytools.shiwanFromManualAdd(context) || !Mytools.shiwan(context)) {
                        // A currency-type permission of "on" opens NewWithdrawActivity; any other
                        // value opens MineWithDrawActivity.
                        if (configFromJson.getStation_currency_type_permission().equals("on")) {
                            context.startActivity(new Intent(context, NewWithdrawActivity.class));
                        } else {
                            context.startActivity(new Intent(context, MineWithDrawActivity.class));
                        }
                    }
                    break;
                case R.id.charge: //充值
                    if (Mytools.shiwanFromManualAdd(context) || !Mytools.shiwan(context)) {
                        context.startActivity(new Intent(context, RechargeOnlineActivity.class));
                    }
                    break;
                case R.id.txtBettingRecords://投注记录
                    // Each title passes its fixed index, and closeOpened's switch maps that index
                    // back to the same layout and arrow.
                    closeOpened(0, llBettingRecordsItem, imageBetting);
                    break;
                case R.id.txtManagerReport://数据报表
                    closeOpened(1, llManagerReportItem, imageManagerReport);
                    break;
                case R.id.txtManagerAccount://账号
                    closeOpened(2, llManagerAccountItem, imageManagerAccount);
                    break;
                case R.id.txtManagerAgent: //代理
                    closeOpened(3, llManagerAgentItem, imageManagerAgent);
                    break;
                case R.id.txtManagerMessage://站内信
                    closeOpened(4, llManagerMessageItem, imageManagerMessage);
                    break;
                case R.id.txtLoginOut://退出登录
                    // Asks for confirmation first. On the positive button it closes the drawers of
                    // the host MainActivity, then logs out.
                    DialogUtil.getDefaultDialog(context, "", "是否确定退出？", "取消", "确定", true, new DialogSelectListener() {
                        @Override
                        public void onChlidViewClick(View customView, boolean isPositiveButtonOnclick) {
                            if (isPositiveButtonOnclick) {
                                ((MainActivity) context).closeDrawers();
                                UsualMethod.actionLoginOut(context, true, false);
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Example: openIndex is -1 and the report title is tapped (1), so section 1 opens and
     * openIndex becomes 1. Tapping the agent title (3) closes 1, opens 3 and sets openIndex to 3.
     * Tapping 3 again closes it, skips reopening it and resets openIndex to -1.
     */
    private void closeOpened(int index, LinearLayout layout, ImageView imageView) {
        if (openIndex != -1) {
            switch (openIndex) {
                case 0:
                    openOrCloseView(llBettingRecordsItem, imageBetting, true);
                    break;
                case 1:
                    openOrCloseView(llManagerReportItem, imageManagerReport, true);
                    break;
                case 2:
                    openOrCloseView(llManagerAccountItem, imageManagerAccount, true);
                    break;
                case 3:
                    openOrCloseView(llManagerAgentItem, imageManagerAgent, true);
                    break;
                case 4:
                    openOrCloseView(llManagerMessageItem, imageManagerMessage, true);
                    break;
            }
        }
        // tapping the already opened section only closes it
        if (openIndex == -1 || openIndex != index) {
            openOrCloseView(layout, imageView, false);
        }
        openIndex = openIndex == index ? -1 : index;
    }

    /**
     * Animates the item container open or closed and turns its arrow from 0° to 90° when opening,
     * or back from 90° to 0° when closing.
     */
    private void openOrCloseView(LinearLayout llItem, ImageView imageView, boolean isClose) {
        if (isClose) {
            AnimateUtil.closeView(llItem);
            ExpandableViewHoldersUtil.rotateExpandIcon(imageView, 90f, 0f);
        } else {
            AnimateUtil.openView(llItem);
            ExpandableViewHoldersUtil.rotateExpandIcon(imageView, 0f, 90f);
        }
    }

    /**
     * An empty account name falls back to "暂无名称". An empty balance leaves the previous balance
     * text in place. The level row appears only when both the level text and the icon URL are
     * non-empty.
     */
    private void updateAccount() {
        if (meminfo == null) {
            return;
        }
        // 用戶信息
        String tempAccount = "暂无名称";
        if (!Utils.isEmptyString(meminfo.getAccount())) {
            tempAccount = meminfo.getAccount();
        }

        accountName = tempAccount;
        accountTV.setText(accountName);

        if (!Utils.isEmptyString(meminfo.getBalance())) {
            leftMoneyName = meminfo.getBalance();
            // leftMoneyName keeps the raw balance string, and the view shows the text formatted by
            // Mytools.getMoney.
            balanceTV.setText(Mytools.getMoney(leftMoneyName, true));
        }

        if (!Utils.isEmptyString(meminfo.getLevel()) && !Utils.isEmptyString(meminfo.getLevel_icon())) {
            levelLayout.setVisibility(VISIBLE);
            levelTV.setText(meminfo.getLevel());
            LoadImageUtil.loadPicImage(context, levelIcon, meminfo.getLevel_icon());
        } else {
            levelLayout.setVisibility(GONE);
        }

    }

    /**
     * 更新主题颜色
     */
    public void refreshThemeColor() {
        // Public so it can be called again after a theme change. It applies the current theme
        // color filter to the withdraw and recharge labels' compound drawables and to the two
        // summary icons.
        ArrayList<TextView> listTxt = new ArrayList<>();
        listTxt.add(findViewById(R.id.menu_header_with_draw));
        listTxt.add(findViewById(R.id.menu_header_recharge));
        for (int i = 0; i < listTxt.size(); i++) {
            // Returns four slots (left, top, right, bottom); empty slots are null and are skipped
            // below.
            Drawable[] drawables = listTxt.get(i).getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawable.setColorFilter(AppThemeHelper.getThemeColorFilter());
                }
            }
        }

        ArrayList<ImageView> listImg = new ArrayList<>();
        listImg.add(findViewById(R.id.imgDailyWin));//dailyWin
        listImg.add(findViewById(R.id.imageUnBetMoney));//未结算
        for (int i = 0; i < listImg.size(); i++) {
            listImg.get(i).setColorFilter(AppThemeHelper.getThemeColorFilter());
        }
    }
}
