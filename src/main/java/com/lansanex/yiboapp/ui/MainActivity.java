/*
 * Hosts the app's main screen: a drawer, four bottom tabs whose fragments and labels depend on the
 * stored site config, an inherited title bar with login and register actions, several floating
 * balls, and a pop-up function menu. onCreate reads launch extras, builds the views, and adds the
 * tab fragments through mTabManager. It then fires startup requests for the update check,
 * crash-log upload and lottery mark, starts background services, and creates the floating balls
 * the config enables. Tab clicks, pop-up menu picks and floating-ball clicks all go through
 * onClick, selectedBottom and jumpPageWithFunTtile. These share index, mainPage and nowTagView,
 * and check login state through tipLogin. EventBus events registered in onCreate refresh the
 * header, unread badge, theme and floating menu until onDestroy unregisters them.
 */
package com.lansanex.yiboapp.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.anuo.immodule.eventbus.RefreshFloatMenuEvent;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.utils.DisplayUtil;
import com.simon.utils.PageFragmentManager;
import com.simon.view.SkinTextView;
import com.simon.view.webview.WebUtil;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.base.SkinBaseFragment;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.app.YiboApplication;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.FileResultCallback;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.CheckUpdateBean;
import com.lansanex.yiboapp.entify.CheckUpdateV2Bean;
import com.lansanex.yiboapp.entify.FuncResult;
import com.lansanex.yiboapp.entify.GeneralActivityBean;
import com.lansanex.yiboapp.entify.RealDomainWraper;
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent;
import com.lansanex.yiboapp.eventbus.EmailInfoPushEvent;
import com.lansanex.yiboapp.eventbus.PasswordChange;
import com.lansanex.yiboapp.eventbus.RefreshVipCenterEvent;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.listener.ActivityLifeCycleListener;
import com.lansanex.yiboapp.listener.OnResultListener;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.modle.vipcenter.RealPersonBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.service.MessagePushService;
import com.lansanex.yiboapp.service.NetworkCheckingService;
import com.lansanex.yiboapp.ui.login.LoginActivity;
import com.lansanex.yiboapp.ui.login.RegisterActivity;
import com.lansanex.yiboapp.ui.lotteryresult.LotteryOpenResultContainerFragment;
import com.lansanex.yiboapp.ui.lotteryresult.LotteryOpenResultContainerFragmentKt;
import com.lansanex.yiboapp.ui.vipcenter.MemberCenterFragment;
import com.lansanex.yiboapp.ui.vipcenter.changepsw.TabPasswordSettingActivity;
import com.lansanex.yiboapp.ui.vipcenter.email.TabEmailInfoActivity;
import com.lansanex.yiboapp.ui.vipcenter.preferent.PreferentialActivity;
import com.lansanex.yiboapp.ui.vipcenter.rechargeonline.RechargeOnlineActivity;
import com.lansanex.yiboapp.ui.vipcenter.score.ExchangeScoreActivity;
import com.lansanex.yiboapp.ui.vipcenter.signin.SignInActivity;
import com.lansanex.yiboapp.ui.vipcenter.sitenotice.SiteNoticeActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.MineWithDrawActivity;
import com.lansanex.yiboapp.ui.vipcenter.withdraw.NewWithdrawActivity;
import com.lansanex.yiboapp.utils.LoadImageUtil;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.StartActivityUtil;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.MenuHeader;
import com.lansanex.yiboapp.view.LobbyHeaderView;
import com.lansanex.yiboapp.view.NetErrorDialog;
import com.lansanex.yiboapp.view.dialog.RouteChooseDialog;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;
import com.lansanex.yiboapp.view.dialog.custom.CustomComfirmNewDialog;
import com.lansanex.yiboapp.view.floatball.FloatBallManager;
import com.lansanex.yiboapp.view.floatball.floatball.FloatBallCfg;
import com.lansanex.yiboapp.view.pop.funcpop.PopMenu;
import com.lansanex.yiboapp.view.pop.funcpop.PopMenuItemListener;
import com.lansanex.yiboapp.widget.floatpermission.FloatPermissionManager;

import crazy_wrapper.Crazy.dialog.OnBtnClickL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页面容器
 */
public class MainActivity extends BaseActivity {

///////////////////////////////////////////////////////////////////////////
// View
///////////////////////////////////////////////////////////////////////////

    private DrawerLayout drawerLayout;
    /**
     * Bottom tab buttons. The text and fragment behind tabActivity (position 1) and
     * tabLotteryResult (position 2) are chosen at runtime by figureMainStyleFromConfig, so their
     * labels can differ from their names.
     */
    private SkinTextView tabVipCenter;
    private SkinTextView tabLotteryResult;
    private SkinTextView tabActivity;
    private SkinTextView tabGamesHall;
    /**
     * Currently selected tab button. selectedBottom clears its selected state before pointing it
     * at the new tab, so it must be non-null from the moment onCreate sets it to the hall tab.
     */
    private SkinTextView nowTagView;
    /**
     * Unread-message badge on the member tab. getUnreadMessageCount hides it at zero and otherwise
     * shows the count as text.
     */
    private TextView tv_vip_center_edge;
    /**
     * Guide overlay container; the imageGuide click hides it and records that the guide was seen.
     */
    private FrameLayout flGuide;
    private ImageView imageGuide;
    /**
     * First-install tip overlay. It is shown only while the first-install preference is set, and
     * hidden and cleared either by tapping it or by pressing the function button.
     */
    private ImageView iv_tips_bg;

///////////////////////////////////////////////////////////////////////////
// Data
///////////////////////////////////////////////////////////////////////////
    private CountDownTimer exitTimer = null;
    /**
     * Back-press counter for the press-twice-to-exit behaviour. The exit timer resets it to 0
     * three seconds after the last press.
     */
    private int isFirstBackPress = 0;
    private Activity act;
    /**
     * Position of the current tab (0 to 3) as last passed to selectedBottom; -1 is never stored.
     * toggleLoginView and the right_text click branch on it, with 2 being the third slot and 3 the
     * member center.
     */
    private int index;//fragment tag
    public static final String TAG = "MainActivity";
    public static final String DATA_INDEX = "Index";
    /**
     * Set when the user picks a new route. It tells getSysConfig to restart this activity after a
     * changed config is saved, or to report the route as failing if the request fails.
     */
    private boolean isChangeRoute = false;
    /**
     * Config snapshot loaded by figureMainStyleFromConfig; it stays null if no config is stored,
     * and later null checks on it depend on that.
     */
    private SysConfig sysConfig;
    /**
     * Cached at creation. One flag picks the built-in chat over the web chat link; the other
     * switches tabs 1 and 2 to the non-lottery layout.
     */
    private boolean isOnOriginalChat;
    private boolean isOffLottery;
    /**
     * True for every config layout except V2, where the second tab is a promotions page. It stays
     * false when the config is missing.
     */
    private boolean mainPage;//是：第二个tab为优惠活动
    /**
     * Owns the tab fragments keyed by position. Tabs are added in figureMainStyleFromConfig and
     * switched with setCurrentTab.
     */
    public PageFragmentManager mTabManager;
    private DialogChooseLotteryType lotteryDialog;

    /** 启动参数 */
    private boolean fromWelcome;
    /**
     * Launch extras. Either one shows the password dialog in onCreate, and together they pick its
     * message in showpswchange.
     */
    private boolean isChange;
    private boolean pwdlvelup;

    /** 引导页相关 */
    private final int guideIndex = 0;

    /** 弹出菜单 */
    private PopMenu mPopMenu;
    /**
     * Screen width read in initView, used to size the drawer header.
     */
    private int densityWidth;
    /**
     * Drawer header view; onStart and the refresh event resync its data only while logged in.
     */
    public MenuHeader header;
    /**
     * Function-bar floating ball, built with the application context and tied to activity
     * lifecycles by mActivityLifeCycleListener.
     */
    private FloatBallManager mFloatballManager;
    /**
     * Chat-room ball, shown and hidden with this window.
     */
    private FloatBallManager mFloatballManager1;
    /**
     * Red-packet ball, shown on creation and toggled by setFloatRedPacketVisible.
     */
    private FloatBallManager mFloatballManager2;
    /**
     * Mid-autumn ball, shown and hidden with this window.
     */
    private FloatBallManager mFloatballManager3;
    /**
     * Temporary-activity ball, created only after generalActivityinfo gets a link.
     */
    private FloatBallManager mFloatballManager4;
    /**
     * Records whether the message push service was started so onDestroy stops it only in that
     * case.
     */
    private boolean isStartService = false;
    /**
     * Route picker kept after first use, so later opens reuse the same list loaded the first time.
     */
    private RouteChooseDialog routeChooseDialog;


    /**
     * Starts the main screen without the password-upgrade flag.
     */
    public static void createIntent(Context context, boolean fromWelcome, boolean isChange) {
        createIntent(context, fromWelcome, isChange, false);
    }

    /**
     * Writes the three boolean extras under the keys onCreate reads: welcome, isChange and
     * pwdlvelup.
     */
    public static void createIntent(Context context, boolean fromWelcome, boolean isChange, boolean pwdlvelup) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("welcome", fromWelcome);
        intent.putExtra("isChange", isChange);
        intent.putExtra("pwdlvelup", pwdlvelup);
        context.startActivity(intent);
    }

    /**
     * Plain start: all launch flags false.
     */
    public static void createIntent(Context context) {
        createIntent(context, false, false, false);
    }

    /**
     * Sends only a tab key under DATA_INDEX. onNewIntent acts on it when the activity receives the
     * intent that way; onCreate does not read it.
     */
    public static void createIntent(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(DATA_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * Application-wide lifecycle callback for the function ball. It is registered in
     * initSinglePageFloatball and unregistered in onDestroy.
     */
    private ActivityLifeCycleListener mActivityLifeCycleListener;

    /**
     * Setup order matters: views first, then the tab manager, then tabs from config, then the
     * initial selection and the startup requests that may touch the lobby fragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // Marks in preferences that the network service should run, before any service is started
        // below.
        YiboPreference.instance(this).setStartNetworkService(true);
        // Registration pairs with the unregister call in onDestroy; without it, none of the
        // @Subscribe handlers receive events.
        EventBus.getDefault().register(this);
        // Both switches are read once here. A config change takes effect only when the activity is
        // recreated, for example after a route change.
        this.isOffLottery = Mytools.isOFFLottery(this);
        this.isOnOriginalChat = Mytools.onOrOffOriginalChat(this);
        act = this;
        fromWelcome = getIntent().getBooleanExtra("welcome", false);
        isChange = getIntent().getBooleanExtra("isChange", false);
        pwdlvelup = getIntent().getBooleanExtra("pwdlvelup", false);
        // Must run before figureMainStyleFromConfig, which writes labels and drawables onto tab
        // views that initView looks up.
        initView();
        mTabManager = new PageFragmentManager(this, R.id.fragment);
        figureMainStyleFromConfig();
        String stationName = Mytools.getStation_name(this);
        // The station name appears only when the config switch is exactly "on" (any case);
        // otherwise the title is blanked. An empty station name falls back to the hall string.
        if (sysConfig != null && !Utils.isEmptyString(sysConfig.getSwitch_native_show_station_name()) && sysConfig.getSwitch_native_show_station_name().equalsIgnoreCase("on")) {
            tvMiddleTitle.setText(TextUtils.isEmpty(stationName) ? getString(R.string.touzhu_hall) : stationName);
        } else {
            tvMiddleTitle.setText("");
        }
        // Selects the hall tab directly rather than through selectedBottom, so the right-side
        // title-bar views keep whatever initView and the superclass set.
        nowTagView = tabGamesHall;
        nowTagView.setSelected(true);
        mTabManager.setCurrentTab(0);

        // Either launch flag forces the password dialog on entry.
        if (isChange || pwdlvelup) {
            showpswchange(this);
        }

        // The cast holds because figureMainStyleFromConfig always adds GameLobbyFragment at
        // position 0. The delegate passes viewType 1 to open the drawer (logged-in only) and 2 to
        // open the built-in chat.
        GameLobbyFragment lobbyFragment = (GameLobbyFragment) mTabManager.getFragment(0);
        lobbyFragment.bindHeaderEventDelegate(new LobbyHeaderView.LobbyHeaderDelegate() {
            @Override
            public void onDelegate(int viewType) {
                if (viewType == 1) {
                    //打开侧边栏
                    if (tipLogin(true)) {
                        drawerLayout.openDrawer(Gravity.END);
                    }
                } else if (viewType == 2) {
                    //原聊
                    startOriginalChat();
                }
            }
        });

        // The temporary-activity ball is built only after generalActivityinfo returns a link, so
        // it appears later than the other balls.
        if (UsualMethod.getConfigFromJson(this) != null && UsualMethod.getConfigFromJson(this).getShow_temp_activity_switch().equals("on")) {
            generalActivityinfo();
        }

        // Startup requests run together without depending on each other's results; each saves any
        // token it receives.
        UsualMethod.getUnreadMsg(this, true, null);
        checkVersion();
        crashUpload();
        actionLHCMark();
        startMessagePushService();
        // Each optional floating ball is created only when its config switch is "on". A null
        // config creates none of them.
        SysConfig config = UsualMethod.getConfigFromJson(act);
        if (config != null) {
            if ("on".equalsIgnoreCase(config.getSwitch_chatroom())) {
                initFloatBall();
            }
            if ("on".equals(config.getRedpacket_float_inmainpage())) {
                initFloatBallhongbao();
            }
            if ("on".equals(config.getSwitch_mid_autumn())) {
                initzhongqiuFloatBall();
            }
        }
    }

    /**
     * Chat-room ball: 60dp, left-center, always fully visible. A click needs login and then opens
     * the built-in chat or requests the web chat link, depending on isOnOriginalChat.
     */
    private void initFloatBall() {
        FloatBallCfg ballCfg = new FloatBallCfg(this
                , DisplayUtil.dip2px(this, 60)
                , ContextCompat.getDrawable(this, R.drawable.icon_chat_room_mormal)
                , FloatBallCfg.Gravity.LEFT_CENTER);
        ballCfg.setHideHalfLater(false);
        mFloatballManager1 = new FloatBallManager(this, ballCfg);
        mFloatballManager1.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {
                if (tipLogin(true)) {
                    if (isOnOriginalChat) {
                        startOriginalChat();
                    } else {
                        UsualMethod.getChatRoomLink(act);
                    }
                }
            }

            @Override
            public void onChildClick(String tag, int childPosition, RealPersonBean bean) {

            }
        });
    }

    /**
     * Mid-autumn ball: 90dp at right-center. A click opens its activity only when logged in.
     */
    private void initzhongqiuFloatBall() {
        FloatBallCfg ballCfg;
        ballCfg = new FloatBallCfg(this
                , DisplayUtil.dip2px(this, 90)
                , ContextCompat.getDrawable(this, R.drawable.zhongqiu_icon)
                , FloatBallCfg.Gravity.RIGHT_CENTER);

        ballCfg.setHideHalfLater(false);
        mFloatballManager3 = new FloatBallManager(this, ballCfg);
        mFloatballManager3.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {
                if (tipLogin(true)) {
                    Intent intent = new Intent(act, MidAutumnActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onChildClick(String tag, int childPosition, RealPersonBean bean) {

            }
        });
    }

    /**
     * Shows the chat and mid-autumn balls once the window exists, since they are built in onCreate
     * before attachment. The temporary-activity ball is hidden here; initTempActivityBall shows it
     * itself.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mFloatballManager1 != null) {
            mFloatballManager1.show();
        }
        if (mFloatballManager3 != null) {
            mFloatballManager3.show();
        }
        if (mFloatballManager4 != null) {
            mFloatballManager4.hide();
        }
    }

    /**
     * Hides every per-window ball on detach. The function-bar ball is left to its lifecycle
     * listener.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mFloatballManager1 != null) {
            mFloatballManager1.hide();
        }
        if (mFloatballManager2 != null) {
            mFloatballManager2.hide();
        }
        if (mFloatballManager3 != null) {
            mFloatballManager3.hide();
        }
        if (mFloatballManager4 != null) {
            mFloatballManager4.hide();
        }
    }

    /**
     * 判断是否开启信息推送服务
     */
    private void startMessagePushService() {
        // Starts the push service only when the user's preference allows it, and sets
        // isStartService for onDestroy.
        if (YiboPreference.instance(this).getMessagePush()) {
            startService(new Intent(this, MessagePushService.class));
            isStartService = true;
        }

    }

    /**
     * Both starters send NetworkCheckingService an integer under "action"; the service decides
     * what each value means. onResume calls both only when the service is not already running.
     */
    private void startNetworkCheckingService() {
        Intent intent = new Intent(this, NetworkCheckingService.class);
        intent.putExtra("action", 1);
        startService(intent);
    }

    private void startMainBackupJob() {
        Intent intent = new Intent(this, NetworkCheckingService.class);
        intent.putExtra("action", 257);
        startService(intent);
    }


    /**
     * 根据配置添加tab布局
     */

    private void figureMainStyleFromConfig() {
        // Tab layout by config: V2 puts lottery results and bet history (or chess-card records and
        // quota conversion) at 1 and 2. V11 and V12 put promotions and a notice tab. Any other
        // version puts promotions and either lottery results or chess-card records. A null config
        // adds only tabs 0 and 3.
        sysConfig = UsualMethod.getConfigFromJson(this);
        mTabManager.addTab(0, GameLobbyFragment.class, null);
        if (sysConfig != null) {
            // V2 is the only branch that sets mainPage false. The right_text click and
            // selectedBottom use that to give tab 2 a filter button.
            if ("V2".equalsIgnoreCase(sysConfig.getMainPageVersion())) {
                mainPage = false;
                if (!isOffLottery) {//非QP模式
                    //第二个tab：开奖结果
                    tabActivity.setText("开奖结果");
                    dynamicAddView(tabActivity, "drawableTop", R.drawable.ic_lottery_result_selector);
                    //第三个tab：下注记录
                    tabLotteryResult.setText("下注记录");
                    dynamicAddView(tabLotteryResult, "drawableTop", R.drawable.ic_bet_history_selector);
                    mTabManager.addTab(1, LotteryOpenResultContainerFragment.class, null);
                    mTabManager.addTab(2, BetHistoryFragment.class, null);
                } else {
                    //QP模式：第二个tab：棋牌注单
                    tabActivity.setText("棋牌注单");
                    dynamicAddView(tabActivity, "drawableTop", R.drawable.ic_chess_bet_selector);
                    mTabManager.addTab(1, RecordsFragment.class, null);
                    //第三个tab：额度转换
                    tabLotteryResult.setText("额度转换");
                    dynamicAddView(tabLotteryResult, "drawableTop", R.drawable.ic_balance_transfer_selector);
                    mTabManager.addTab(2, QuotaConvertFragment.class, null);
                }
            } else if ("V11".equalsIgnoreCase(sysConfig.getMainPageVersion()) || "V12".equalsIgnoreCase(sysConfig.getMainPageVersion())) {
                mainPage = true;
                //第二个tab 优惠活动
                tabActivity.setText("优惠活动");
                mTabManager.addTab(1, ActiveFragmentKt.class, null);

                //第三个tab 最新公告
                tabLotteryResult.setText("最新公告");
                dynamicAddView(tabLotteryResult, "drawableTop", R.drawable.ic_lottery_result_selector);
                mTabManager.addTab(2, RecordsFragment.class, null);
            } else {
                mainPage = true;
                //第二个tab 优惠活动
                tabActivity.setText("优惠活动");
                mTabManager.addTab(1, ActiveFragmentKt.class, null);

                if (!isOffLottery) {
                    //第三个tab 开奖结果
                    tabLotteryResult.setText("开奖结果");
                    dynamicAddView(tabLotteryResult, "drawableTop", R.drawable.ic_lottery_result_selector);
                    mTabManager.addTab(2, LotteryOpenResultContainerFragmentKt.class, null);
                } else {
                    //第三个tab 棋牌注单
                    tabLotteryResult.setText("棋牌注单");
                    dynamicAddView(tabLotteryResult, "drawableTop", R.drawable.ic_chess_bet_selector);
                    mTabManager.addTab(2, RecordsFragment.class, null);
                }
            }
        }
        // The member center is always at position 3, whatever the layout, which is why index 3
        // means member center elsewhere.
        mTabManager.addTab(3, MemberCenterFragment.class, null);//个人中心
        flLogo.setVisibility(View.VISIBLE);
        // An empty or missing logo URL hides the logo image, while its frame stays visible.
        String logoUrl = sysConfig == null ? "" : sysConfig.getMobile_station_index_logo();
        if (!TextUtils.isEmpty(logoUrl)) {
            imageLogo.setVisibility(View.VISIBLE);
            LoadImageUtil.loadPicImage(this, imageLogo, logoUrl, R.drawable.shap_transparent, true);
        } else {
            imageLogo.setVisibility(View.GONE);
        }

        // Runs 500 ms later, after the floating balls exist. While the main guide has not been
        // seen, it hides the function ball and keeps the drawer closed for logged-in users; the
        // imageGuide click reverses both.
        flGuide.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!YiboPreference.instance(act).isShowGuideMain()) {
                    if (mFloatballManager != null) {
                        mFloatballManager.setShowFloat(false);
                        mFloatballManager.hide();
                    }
                    if (YiboPreference.instance(act).isLogin()) {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    }
                }

            }
        }, 500);
    }

    /**
     * 上传奔溃日志
     */
    private void crashUpload() {
        // Runs on a plain thread because it checks a file and builds the upload. The callback
        // deletes the dump only after a successful upload, so a failed one is retried on the next
        // launch.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                map.put("crashTime", YiboPreference.instance(MainActivity.this).getLastCrashTime());
                map.put("platform", "0");
                map.put("domain_url", Urls.BASE_URL);
                map.put("osVersion", "android/" + Build.VERSION.RELEASE);
                map.put("appVersion", Utils.getVersionName(MainActivity.this));
                map.put("buildModel", Utils.getBuildModel());
                map.put("username", YiboPreference.instance(MainActivity.this).getUsername());
                // stationId is the part of the app ID string after its first 22 characters.
                map.put("stationId", "com.xtkj.taotian.kala.v032".substring(22));
                String csvUrl = Utils.createFilepath(Utils.DIR_CATEGORY.LOG, "crashDump.txt");
                final File file = new File(csvUrl);
                // With no crash dump on disk nothing is sent.
                if (!file.exists()) {
                    return;
                }
                UsualMethod.postFile(MainActivity.this, "https://api.crashlog.example/upload/upload_crash_log", map, file, new FileResultCallback() {
                    @Override
                    public void fileResult(boolean success, String msg) {
                        if (success) {
                            //删除文件
                            file.delete();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Post请求-获取更新信息
     */
    private void checkVersion() {
        // Picks the update API by config: go_downpage "off" uses the v2 endpoint and bean, and
        // anything else, including a missing config (empty string), uses the v1 endpoint.
        ApiParams params = new ApiParams();
        params.put("curVersion", Utils.getVersionName(MainActivity.this));
        params.put("appID", "com.xtkj.taotian.kala.v032");
        params.put("platform", "android");
        SysConfig sysConfig = UsualMethod.getConfigFromJson(this);
        String goDownpage = sysConfig == null ? "" : sysConfig.getGo_downpage_when_update_version();
        // With force-install on, closing the update dialog finishes this activity, so the user
        // cannot stay on an old version.
        boolean forceInstallWhenNewVersion = sysConfig != null && sysConfig.getForce_install_when_new_version().equalsIgnoreCase("on");
        if ("off".equalsIgnoreCase(goDownpage)) {
            HttpUtil.postForm(this, "/native/updateVersion_v2.do", params, false, (result) -> {
                if (result.isSuccess()) {
                    // Every successful response carries a fresh access token that is saved before
                    // the body is parsed.
                    YiboPreference.instance(act).setToken(result.getAccessToken());
                    Gson gson = new Gson();
                    CheckUpdateV2Bean checkUpdateBean = gson.fromJson(result.getContent(), CheckUpdateV2Bean.class);
                    if (checkUpdateBean != null) {
                        String url = checkUpdateBean.getUrl();
                        // An empty download URL means no newer version, and no dialog is shown.
                        if (!Utils.isEmptyString(url)) //有新版本
                        {
                            UsualMethod.showUpdateContentDialog("V2", act, checkUpdateBean.getVersion(), checkUpdateBean.getContent(), url, new UsualMethod.CheckUpdateCallback() {
                                @Override
                                public void cancel() {
                                    if (forceInstallWhenNewVersion) {
                                        finish();
                                    }
                                }
                            });
                        }
                    }
                }
            });
        } else {
            // Same flow as the v2 branch, but it parses CheckUpdateBean and tells the dialog to
            // use its V1 style.
            HttpUtil.postForm(this, "/native/updateVersion.do", params, false, (result) -> {
                if (result.isSuccess()) {
                    YiboPreference.instance(act).setToken(result.getAccessToken());
                    Gson gson = new Gson();
                    CheckUpdateBean checkUpdateBean = gson.fromJson(result.getContent(), CheckUpdateBean.class);
                    if (checkUpdateBean != null) {
                        String url = checkUpdateBean.getUrl();
                        if (!Utils.isEmptyString(url)) //有新版本
                        {

                            String contentStr = checkUpdateBean.getContent();
                            UsualMethod.showUpdateContentDialog("V1", act, checkUpdateBean.getVersion(), contentStr, url, new UsualMethod.CheckUpdateCallback() {
                                @Override
                                public void cancel() {
                                    if (forceInstallWhenNewVersion) {
                                        finish();
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the server's online count on the lobby. When a fake_count is configured, it adds that
     * number if it is all digits and then adds or subtracts a random 0 to 29. The response content
     * must parse as an integer on that path.
     */
    private void actionOnlineCount() {
        HttpUtil.get(this, "/native/online_count.do", null, false, (result) -> {
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                int randomCount = (int) (Math.random() * 30);
                GameLobbyFragment fragmentHome = (GameLobbyFragment) mTabManager.getFragment(0);
                SysConfig sysConfig = UsualMethod.getConfigFromJson(getApplicationContext());
                String fake_count = sysConfig.getOnline_count_fake();
                if (!TextUtils.isEmpty(fake_count)) {
                    fake_count = fake_count.trim();
                    boolean isInt = fake_count.matches("[0-9]+");
                    int serverCount = Integer.parseInt(result.getContent());
                    if (isInt) {
                        int fakeCount = Integer.parseInt(fake_count);
                        serverCount = serverCount + fakeCount;
                    }

                    // Worked example: server 100, fake "50", random 12 (even) shows 162; with
                    // random 7 (odd) it shows 143.
                    if (randomCount % 2 == 0) {
                        fragmentHome.updateOnlineCount("" + (serverCount + randomCount));
                    } else {
                        fragmentHome.updateOnlineCount("" + (serverCount - randomCount));
                    }
                } else {
                    // With no fake count configured, the raw server string is shown unchanged.
                    fragmentHome.updateOnlineCount(result.getContent());
                }
            }
        });
    }

    /**
     * Stores the server's six-mark answer in preferences for other screens to read; nothing is
     * shown here.
     */
    private void actionLHCMark() {
        HttpUtil.get(this, "/native/isSixMark.do", null, false, (result) -> {
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                YiboPreference.instance(this).saveSixMark(result.getContent());
            }
        });
    }

    /**
     * Tab keys here are 0 hall, 1 second tab, 3 third tab and 4 member center. Key 2 and any other
     * value do nothing. Each key replays a click so login checks and title updates run as usual.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int index = intent.getIntExtra(DATA_INDEX, -1);
        if (index != -1) {
            switch (index) {
                case 0:
                    tabGamesHall.performClick();
                    break;
                case 1:
                    tabActivity.performClick();
                    break;
                case 3:
                    tabLotteryResult.performClick();
                    break;
                case 4:
                    tabVipCenter.performClick();
                    break;
                default:
                    break;
            }
        } else {
            // Without a tab key, a flushConfig extra reloads the site config from the server.
            if (intent.getBooleanExtra("flushConfig", false)) {
                getSysConfig();
            }
        }
    }

    /**
     * Runs on each return to the screen: online count if enabled, unread badge, title-bar login
     * state, and a restart of the network service if it has stopped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SysConfig config = UsualMethod.getConfigFromJson(getApplicationContext());
        // getConfigFromJson must return a config here, since its switch is read without a null
        // check.
        if ("on".equals(config.getSwitch_mainpage_online_count())) {
            actionOnlineCount();
        }
        //获取未读消息数
        getUnreadMessageCount();
        toggleLoginView();
        //网络检测服务未运行时启动
        if (!isRunService(this, NetworkCheckingService.class.getName())) {
            startNetworkCheckingService();
            startMainBackupJob();
        }
    }

    /**
     * Refreshes the drawer header and daily-win data each time the activity becomes visible, only
     * for logged-in users.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (YiboPreference.instance(this).isLogin()) {
            header.syncHeaderWebDatas(this,false);
            header.syncDailyWinData();
        }
    }

    /**
     * super.initView must run first, because it sets up the inherited title-bar views (imageLeft
     * and the right-side texts) used here and in toggleLoginView.
     */
    @Override
    protected void initView() {
        super.initView();
        imageLeft.setVisibility(View.GONE);
        header = findViewById(R.id.view_nav);

        ///////////////////////////////////////////////////////////////////////////
        // View
        ///////////////////////////////////////////////////////////////////////////

        drawerLayout = (DrawerLayout) findViewById(R.id.layout_drawer);
        tabGamesHall = (SkinTextView) findViewById(R.id.tabGamesHall);
        tabActivity = (SkinTextView) findViewById(R.id.tabActivity);
        tabLotteryResult = (SkinTextView) findViewById(R.id.tabLotteryResult);
        tabVipCenter = (SkinTextView) findViewById(R.id.tabVipCenter);
        tv_vip_center_edge = findViewById(R.id.tv_vip_center_edge);
        flGuide = (FrameLayout) findViewById(R.id.flGuide);
        imageGuide = (ImageView) findViewById(R.id.imageGuide);
        iv_tips_bg = findViewById(R.id.iv_tips_bg);
        iv_tips_bg.setOnClickListener(this);
        // The tip overlay follows the first-install preference; it is cleared in onClick or in
        // selectedBottom with index -1.
        if (YiboPreference.instance(this).isFirstInstall()) {
            iv_tips_bg.setVisibility(View.VISIBLE);
        } else {
            iv_tips_bg.setVisibility(View.GONE);
        }

        ///////////////////////////////////////////////////////////////////////////
        // Click Listener
        ///////////////////////////////////////////////////////////////////////////
        findViewById(R.id.imageFunc).setOnClickListener(this);
        tabGamesHall.setOnClickListener(this);
        tabActivity.setOnClickListener(this);
        tabLotteryResult.setOnClickListener(this);
        tabVipCenter.setOnClickListener(this);
        imageGuide.setOnClickListener(this);
        densityWidth = DisplayUtil.getDensityWidth(act);
        // Drawer header width is two thirds of the screen width plus 15dp. With densityWidth 1080
        // that is 720 plus 15dp converted to pixels.
        header.getLayoutParams().width = densityWidth * 2 / 3 + DisplayUtil.dip2px(this, 15);
        // The function ball needs both the config switch on and the user preference; otherwise
        // mFloatballManager stays null and every later use is null-checked.
        if ("on".equals(UsualMethod.getConfigFromJson(this).getNative_float_funcbar_switch())) {
            if (YiboPreference.instance(this).isShowFloat()) {
                initSinglePageFloatball();
            }
        }
    }


    /**
     * A pushed mail event refreshes the unread badge.
     */
    @Subscribe
    public void onEvent(EmailInfoPushEvent event) {
        getUnreadMessageCount();
    }

    /**
     * Shows the unread count on the member tab badge, only when the config enables the badge. A
     * count of 0 hides it.
     */
    public void getUnreadMessageCount() {
        Boolean onoff_point_showin_msg_tab = Boolean.valueOf(UsualMethod.getConfigFromJson(this).getUnread_point_showin_membertab().equalsIgnoreCase("on"));
        if (!onoff_point_showin_msg_tab) {
            return;
        }
        UsualMethod.getUnreadMsg(MainActivity.this, false, new UsualMethod.UnreadMsgCallabck() {
            @Override
            public void unreadMsgCount(int msgCount) {
                if (msgCount == 0) {
                    tv_vip_center_edge.setVisibility(View.GONE);
                } else {
                    tv_vip_center_edge.setVisibility(View.VISIBLE);
                    tv_vip_center_edge.setText(String.valueOf(msgCount));
                }
            }
        });
    }


    /**
     * fragment的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Function ball at right-center, using theme drawables and colour. Its manager uses the
     * application context and is tracked by an application-level lifecycle listener, registered
     * last, after permission and click handlers are set.
     */
    private void initSinglePageFloatball() {
        FloatBallCfg ballCfg = new FloatBallCfg(this
                , DisplayUtil.dip2px(act, 60)
                , SkinResourcesUtils.getDrawable(R.drawable.icon_float)
                , SkinResourcesUtils.getDrawable(R.drawable.icon_float_press)
                , SkinResourcesUtils.getColor(R.color.color_float_bg)
                , FloatBallCfg.Gravity.RIGHT_CENTER);
        ballCfg.setHideHalfLater(false);
        mFloatballManager = new FloatBallManager(YiboApplication.getAppContext(), ballCfg);
        mActivityLifeCycleListener = new ActivityLifeCycleListener(mFloatballManager);
        setFloatPermission();
        mFloatballManager.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {
                // A click on the ball itself only recentres it; actions come from its child items
                // through onChildClick.
                mFloatballManager.moveToVerticalCenter();
            }

            @Override
            public void onChildClick(String tag, int childPosition, RealPersonBean bean) {
                // Each child carries a string tag. Known tags run fixed actions, and any other tag
                // goes through StartActivityUtil with its bean, after a login check.
                switch (tag) {
                    case "zxkf":
                        //在线客服
                        UsualMethod.viewService(act);
                        break;
                    case "lts":
                        //聊天室
                        if (tipLogin(true)) {
                            if (isOnOriginalChat) {//原聊
                                startOriginalChat();
                            } else {
                                UsualMethod.getChatRoomLink(act);
                            }
                        }
                        break;
                    case "tk_item":
                        //提款
                        if (!Mytools.shiwanFromManualAdd(act) && Mytools.shiwan(act)) {//试玩点击无反应，不弹出登录窗口
                            break;
                        }

                        // The currency-permission switch picks the newer withdraw screen; this
                        // reads sysConfig without a null check.
                        if (sysConfig.getStation_currency_type_permission().equals("on")) {
                            Intent intent = new Intent(act, NewWithdrawActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(act, MineWithDrawActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case "cz":
                        //充值入口
                        if (!Mytools.shiwanFromManualAdd(act) && Mytools.shiwan(act)) {//试玩点击无反应，不弹出登录窗口
                            break;
                        }
                        Intent intent2 = new Intent(act, RechargeOnlineActivity.class);
                        startActivity(intent2);
                        break;
                    case "appxz":
                        //app下载
                        AppDownloadActivity.createIntent(act);
                        break;
                    case "tjgd":
                        //添加功能
                        boolean isLogin = tipLogin(true);
                        if (isLogin) {
                            Intent intent = new Intent(act, AddFloatMenuActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case "yxdt":
                        //游戏大厅
                        MainActivity.createIntent(act, 0);
                        break;
                    case "tz":
                        //投注默认彩种
                        if (tipLogin(true)) {
                            betLotteryByConfig();
                        }

                        break;
                    case "scanbet":
                        //扫码投注
                        boolean isScanPermission = requestPermission(new String[]{Manifest.permission.CAMERA}, 2);
                        if (isScanPermission) {
                            UsualMethod.enterScanPage(MainActivity.this);
                        }
                        break;
                    case "signin":
                        //每日签到
                        if (tipLogin(true)) {
                            Intent intent3 = new Intent(act, SignInActivity.class);
                            startActivity(intent3);
                        }
                        break;
                    default:
                        if (tipLogin(true)) {
                            StartActivityUtil.startActivityByCode(act, tag, bean);
                        }
                        break;

                }
            }
        });
        // Registered on the application, so the listener keeps receiving callbacks until onDestroy
        // unregisters it.
        getApplication().registerActivityLifecycleCallbacks(mActivityLifeCycleListener);
    }

    /**
     * Finds the configured default lottery on an IO thread and opens its betting page on the main
     * thread. The lottery matches when its code equals default_lot_code (ignoring case) and its
     * version equals the computed one.
     */
    private void betLotteryByConfig() {

        Observable.create(new ObservableOnSubscribe<LotteryData>() {
            @Override
            public void subscribe(ObservableEmitter<LotteryData> e) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<LotteryTypeBean>>() {
                }.getType();
                // Parses the cached lottery list. A parse failure or null list throws inside
                // subscribe, which RxJava routes to the error consumer below.
                List<LotteryTypeBean> lotterys = gson.fromJson(YiboPreference.instance(act).getLotterysTypeJson(), type);
                SysConfig configListBean = UsualMethod.getConfigFromJson(act);
                if (configListBean != null) {
                    String default_lot_code = configListBean.getDefault_lot_code();
                    String lottery_version = configListBean.getLottery_version();
                    // Version 1 when lottery_version is "V1", or "V1V2" with switch_xfwf not "on";
                    // otherwise 2. For example, "V1V2" with switch_xfwf "on" gives 2.
                    int lottVersion = (lottery_version.equals("V1") || (lottery_version.equals("V1V2") && !configListBean.getSwitch_xfwf().equals("on"))) ? 1 : 2;
                    LotteryData targetLottery = new LotteryData();
                    for (LotteryTypeBean lotteryData : lotterys) {
                        if (default_lot_code.equalsIgnoreCase(lotteryData.getCode()) && lottVersion == lotteryData.getLotVersion()) {
                            targetLottery.setLotVersion(lottVersion);
                            targetLottery.setCode(default_lot_code);
                            targetLottery.setName(lotteryData.getName());
                            targetLottery.setLotteryIcon(lotteryData.getLotteryIcon());
                            targetLottery.setLotType(lotteryData.getLotType());
                            break;
                        }
                    }
                    // Emits even when nothing matched; the result then has no code and the
                    // consumer ignores it. A null config emits nothing.
                    e.onNext(targetLottery);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LotteryData>() {
            @Override
            public void accept(LotteryData data) {
                // The code is empty when no lottery matched, so no betting page opens.
                if (!TextUtils.isEmpty(data.getCode())) {
                    StartActivityUtil.startTouzhuActivity(act, data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Any error from parsing or lookup is only printed; the user sees no message.
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Created in setFloatPermission. onDestroy uses its presence to tell whether the lifecycle
     * listener was registered.
     */
    private FloatPermissionManager mFloatPermissionManager;

    /**
     * Connects the function ball to the overlay-permission helper: checks go to the manager, and
     * requests go to the system screen only when the user preference allows asking.
     */
    private void setFloatPermission() {
        mFloatPermissionManager = new FloatPermissionManager();
        mFloatballManager.setPermission(new FloatBallManager.IFloatBallPermission() {
            @Override
            public boolean onRequestFloatBallPermission() {
                // Always reports the request as handled, even when the preference blocks the
                // actual request.
                requestFloatBallPermission(act);
                return true;
            }

            @Override
            public boolean hasFloatBallPermission(Context context) {
                return mFloatPermissionManager.checkPermission(context);
            }

            @Override
            public void requestFloatBallPermission(Activity activity) {
                boolean isAskPermission = YiboPreference.instance(MainActivity.this).getAskFloatPermission();
                if (isAskPermission) {
                    mFloatPermissionManager.applyPermission(activity);
                }
            }
        });
    }

    /**
     * Logged out: shows login, plus register and guest entries when their switches are on, and
     * locks the drawer. Logged in, except on the member tab: shows the menu icon and unlocks the
     * drawer only after the guide was seen.
     */
    private void toggleLoginView() {
        if (!YiboPreference.instance(this).isLogin()) {//未登录
            imageRight.setVisibility(View.GONE);
            tvRightText.setVisibility(View.VISIBLE);
            tvRightText.setText(getString(R.string.login));
            tvRightText.setTextSize(14);
            String register_switch = UsualMethod.getConfigFromJson(this).getNative_register_switch();
            if ("on".equalsIgnoreCase(register_switch)) {
                tvSecondRightText.setVisibility(View.VISIBLE);
                tvSecondRightText.setText(getString(R.string.register_str));
                tvSecondRightText.setTextSize(14);
            } else {
                tvSecondRightText.setVisibility(View.GONE);
            }

            // The guest entry needs a non-empty switch value equal to "on" (case-sensitive),
            // unlike the register switch, which ignores case.
            if (!(Utils.isEmptyString(UsualMethod.getConfigFromJson(this).getOnoff_mobile_guest_register()))
                    && UsualMethod.getConfigFromJson(this).getOnoff_mobile_guest_register().equals("on")) {
                tvThirdRightText.setVisibility(View.VISIBLE);
                tvThirdRightText.setText(getString(R.string.play_free));
                tvThirdRightText.setTextSize(14);
            } else {
                tvThirdRightText.setVisibility(View.GONE);
            }

            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else {

            // On the member tab the right side keeps the settings text set by selectedBottom, so
            // nothing here changes it.
            if (index != 3) {
                imageRight.setVisibility(View.VISIBLE);
                dynamicAddView(imageRight, "src", R.drawable.menu);
                imageRight.setOnClickListener(this);
                tvRightText.setVisibility(View.GONE);
                tvSecondRightText.setVisibility(View.GONE);
                tvThirdRightText.setVisibility(View.GONE);
                if (!YiboPreference.instance(act).isShowGuideMain()) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                } else {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            }
        }
    }


    /**
     * Closes all drawers; used by callers outside this class such as drawer items.
     */
    public void closeDrawers() {
        drawerLayout.closeDrawers();
    }

    /**
     * Central click handler for tabs, title-bar actions, the function button and overlays. Tab
     * clicks that need login open LoginActivity and return before switching.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tabGamesHall:
                mLayout.setVisibility(View.VISIBLE);
                dynamicAddView(imageRight, "src", R.drawable.menu);
                // Uses the station name as the hall title, falling back to the hall string when it
                // is empty.
                selectedBottom(tabGamesHall, TextUtils.isEmpty(Mytools.getStation_name(MainActivity.this)) ? getString(R.string.touzhu_hall) : Mytools.getStation_name(MainActivity.this), 0);
                break;
            case R.id.tabActivity:
                mLayout.setVisibility(View.VISIBLE);
                //响应：第二个tab:优惠活动/棋牌注单
                if (mainPage) {
                    // In the promotions layouts the second tab always opens; in V2 the chess-card
                    // variant needs login first.
                    selectedBottom(tabActivity, getString(R.string.active_tab_string), 1);
                } else {
                    if (!isOffLottery) {//非QP模式
                        selectedBottom(tabActivity, getString(R.string.kaijian_notice), 1);
                    } else {//棋牌注单
                        if (!YiboPreference.instance(this).isLogin()) {//未登录
                            LoginActivity.createIntent(this);
                            return;
                        }
                        selectedBottom(tabActivity, getString(R.string.qipai_records), 1);
                    }
                }
                dynamicAddView(imageRight, "src", R.drawable.menu);
                break;
            case R.id.tabLotteryResult:
                // Reads the label currently on the tab, because the same slot can be the notice
                // tab or the chess-card tab depending on layout.
                String perStr = ((TextView) findViewById(R.id.tabLotteryResult)).getText().toString();
                mLayout.setVisibility(View.VISIBLE);
                //第三个tab：开奖结果/下注记录
                if (mainPage) {
                    if (!isOffLottery) {//开奖结果
                        // Passes the notice label through unchanged so selectedBottom opens the
                        // notice page; any other label becomes the lottery-results title.
                        selectedBottom(tabLotteryResult, "最新公告".equals(perStr) ? perStr : getString(R.string.kaijian_notice), 2);
                    } else {//棋牌注单
                        if (!YiboPreference.instance(this).isLogin()) {// 未登录
                            LoginActivity.createIntent(this);
                            return;
                        }
                        selectedBottom(tabLotteryResult, perStr, 2);
                    }
                } else {
                    if (!isOffLottery) {//下注记录
                        selectedBottom(tabLotteryResult, getString(R.string.bet_history), 2);
                    } else {//额度转换
                        if (!YiboPreference.instance(this).isLogin()) {//未登录
                            LoginActivity.createIntent(this);
                            return;
                        }
                        selectedBottom(tabLotteryResult, getString(R.string.fee_convert_string), 2);
                    }
                }
                dynamicAddView(imageRight, "src", R.drawable.menu);

                break;
            case R.id.tabVipCenter:
                // The member center needs login; logged-out users go to the login screen.
                if (!YiboPreference.instance(this).isLogin()) {//未登录
                    LoginActivity.createIntent(this);
                    return;
                }
                selectedBottom(tabVipCenter, getString(R.string.person_center), 3);
                break;

            case R.id.image:
                if (tipLogin(true)) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.imageRight:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.imageFunc:
                // Index -1 keeps the current tab and opens the pop-up function menu instead.
                selectedBottom(null, "", -1);
                break;
            case R.id.right_text:
                // Not logged in, this button is the login entry. Logged in, it filters bet history
                // on the V2 third tab or opens settings on the member tab.
                if (!tipLogin(false)) {//未登录
                    LoginActivity.createIntent(this);
                    return;
                }
                if (tipLogin(false) && !mainPage && index == 2) {//第三个tab：下注记录
                    Fragment fragment = mTabManager.getFragment(2);
                    if (fragment != null && (fragment instanceof BetHistoryFragment)) {
                        BetHistoryFragment beHistoryFragment = (BetHistoryFragment) fragment;
                        beHistoryFragment.clickFileter();
                    }
                } else {
                    if (index == 3) {//显示设置页面
                        startActivity(new Intent(this, AppSettingActivity.class));
                    }
                }
                break;
            // Once logged in, the register and guest slots act as drawer openers instead.
            case R.id.second_right_text: //注册
                if (!tipLogin(false)) {//未登录
                    RegisterActivity.createIntent(this);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.third_right_text: //免费试玩
                if (!tipLogin(false)) {//未登录
                    UsualMethod.registerGuest(act);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;

            // Ends the guide: applies the function-ball switch and shows the ball, records that
            // the guide was seen, hides the overlay, and unlocks the drawer for logged-in users.
            case R.id.imageGuide:
                if (mFloatballManager != null) {
                    boolean floatSwitch = "on".equals(UsualMethod.getConfigFromJson(this).getNative_float_funcbar_switch());
                    mFloatballManager.setShowFloat(floatSwitch);
                    mFloatballManager.show();
                }
                YiboPreference.instance(act).setShowGuideMain(true);
                flGuide.setVisibility(View.GONE);
                if (YiboPreference.instance(act).isLogin()) {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
                break;
            // Dismisses the first-install tip and clears its preference so it stays hidden on
            // later launches.
            case R.id.iv_tips_bg:
                if (iv_tips_bg != null && iv_tips_bg.getVisibility() == View.VISIBLE) {
                    YiboPreference.instance(this).saveFirstInstall(false);
                    iv_tips_bg.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the current login state. With hasTp true and no login, it also toasts a prompt and
     * shakes the login text so the user sees where to tap.
     */
    public boolean tipLogin(boolean hasTp) {
        if (!YiboPreference.instance(this).isLogin() && hasTp) {
            showToast(R.string.please_login_first);
            Utils.shakeView(this, tvRightText);
        }
        return YiboPreference.instance(this).isLogin();
    }

    /**
     * Switches back to the hall tab with the same title rule the hall click uses; callable from
     * fragments.
     */
    public void selectBottomToHail() {
        selectedBottom(tabGamesHall, TextUtils.isEmpty(Mytools.getStation_name(MainActivity.this)) ? getString(R.string.touzhu_hall) : Mytools.getStation_name(MainActivity.this), 0);
    }

    /**
     * Applies a tab switch: adjusts the right-side title-bar views, runs title-specific checks
     * that may stop early, switches fragment, selection and title, and stores index. With index -1
     * it opens the function menu instead.
     */
    private void selectedBottom(SkinTextView tagImageView, String title, int index) {

        // Logged-out users need tvRightText clickable as the login entry.
        if (!tipLogin(false)) {
            tvRightText.setOnClickListener(this);
        }
        if (index != -1)
            mLayout.setVisibility(View.VISIBLE);

        // Once logged in, this reduces to mainPage or index not 2. Example: logged in with the V2
        // layout and index 2, the else branch shows the right text, which becomes the filter
        // button below. Logged out always shows the right text.
        if (tipLogin(false) && ((!tipLogin(false) || mainPage) || index != 2)) {
            if (index != -1) {
                tvRightText.setVisibility(View.GONE);
                imageRight.setVisibility(View.VISIBLE);
            }
        } else {
            tvRightText.setVisibility(View.VISIBLE);
            imageRight.setVisibility(View.GONE);
        }
        // The quota-conversion tab opens only when its switch is on. Otherwise it toasts and
        // returns, leaving the current tab selected, with the visibility changes above kept.
        if (getString(R.string.fee_convert_string).equals(title)) {//额度转换
            if (!UsualMethod.getConfigFromJson(this).getFee_convert_switch().equalsIgnoreCase("on")) {
                Toast.makeText(this, "额度转换开关已关闭，请联系客服开启,谢谢！", Toast.LENGTH_LONG).show();
                return;
            }
        } else if (getString(R.string.qipai_records).equals(title)) {//棋牌注单
            if (!Mytools.onOrOffQipai(this)) {
                Toast.makeText(this, "棋牌开关已关闭，请联系客服开启，谢谢！", Toast.LENGTH_LONG).show();
                return;
            }
            tvRightText.setVisibility(View.VISIBLE);
            tvRightText.setText("筛选");
            imageRight.setVisibility(View.GONE);
        } else if ("最新公告".equalsIgnoreCase(title)) {
            // The notice title never switches fragments; it opens the notice activity and keeps
            // the current tab.
            startActivity(new Intent(this, SiteNoticeActivity.class));
            return;
        } else if (getString(R.string.person_center).equals(title)) {
            // The member center swaps the menu icon for a settings text handled by the right_text
            // click.
            if (index == 3) {//用户中心
                tvRightText.setVisibility(View.VISIBLE);
                tvRightText.setText("设置");
                imageRight.setVisibility(View.GONE);
            }
        }

        // On the V2 third tab, when logged in, the right text becomes the filter label, which the
        // right_text click hands to BetHistoryFragment.
        if (tipLogin(false) && !mainPage && index == 2) {
            tvRightText.setText(R.string.filtrate);
        }

        // The logo frame shows only on the hall or while the function menu is being opened.
        if (index == 0  || index == -1) {
            flLogo.setVisibility(View.VISIBLE);
        } else {
            flLogo.setVisibility(View.GONE);
        }

        // tagImageView is null only for index -1, so the selection swap is guarded by this check.
        if (index != -1) {
            nowTagView.setSelected(false);
            nowTagView = tagImageView;
            nowTagView.setSelected(true);
            mTabManager.setCurrentTab(index);
            if (index == 0) {//游戏大厅
                // Hall title is blank when the station-name switch is "off" (any case); this reads
                // the switch without a null check.
                if (sysConfig != null && sysConfig.getSwitch_native_show_station_name().equalsIgnoreCase("off")) {//不显示站点名称
                    tvMiddleTitle.setText("");
                } else {
                    tvMiddleTitle.setText(title);
                }
            } else {
                tvMiddleTitle.setText(title);
            }
            this.index = index;
        } else {
            // Opening the function menu also dismisses the first-install tip, since that tip
            // points at this button.
            if (iv_tips_bg != null && iv_tips_bg.getVisibility() == View.VISIBLE) {
                YiboPreference.instance(this).saveFirstInstall(false);
                iv_tips_bg.setVisibility(View.GONE);
            }
            // The first press after a launch from the welcome screen only clears fromWelcome;
            // later presses open the menu.
            if (!fromWelcome) {
                showFuncWindow();
            } else {
                fromWelcome = !fromWelcome;
            }
        }
    }

    /**
     * Builds the pop-up menu items in display order: route switching first, then config-gated
     * items, then fixed mail and promotions entries, the optional activity hall, and theme
     * switching last. Titles must match the strings jumpPageWithFunTtile compares against.
     */
    private List<FuncResult> buildFuncDatas() {
        List<FuncResult> funcList = new ArrayList<>();
        FuncResult func = new FuncResult();
        func.setImgID(R.drawable.icon_change_route);
        func.setTitle("切换线路");
        funcList.add(func);
        SysConfig configDataBean = UsualMethod.getConfigFromJson(this);
        if (configDataBean != null) {
            if ("on".equals(configDataBean.getOnoff_member_mobile_red_packet())) {
                FuncResult func1 = new FuncResult();
                func1.setImgID(R.drawable.redpacket_icon);
                func1.setTitle("抢红包");
                funcList.add(func1);
            }
            if ("on".equals(configDataBean.getOnoff_turnlate())) {
                FuncResult func1 = new FuncResult();
                func1.setImgID(R.drawable.big_pan_icon);
                func1.setTitle("大转盘");
                funcList.add(func1);
            }
            if ("on".equalsIgnoreCase(configDataBean.getSwitch_money_change())) {
                FuncResult func1 = new FuncResult();
                func1.setImgID(R.drawable.icon_main_quota_convert);
                func1.setTitle("额度转换");
                funcList.add(func1);
            }
            if (!Utils.isEmptyString(configDataBean.getExchange_score()) && configDataBean.getExchange_score().equals("on")) {//查看积分兑换开关
                FuncResult func1 = new FuncResult();
                func1.setImgID(R.drawable.icon_score_exchange);
                func1.setTitle("积分兑换");
                funcList.add(func1);
            }
            if (!Utils.isEmptyString(configDataBean.getQq_custom_server_url())) {//查看qq在线客服链接
                FuncResult func1 = new FuncResult();
                func1.setImgID(R.drawable.icon_custom_server);
                func1.setTitle("QQ在线客服");
                funcList.add(func1);
            }
            if ("on".equalsIgnoreCase(configDataBean.getSwitch_sign_in())) {
                FuncResult func1 = new FuncResult();
                func1.setImgID(R.drawable.icon_main_sign_in);
                func1.setTitle("签到");
                funcList.add(func1);
            }
            if ("on".equalsIgnoreCase(configDataBean.getSwitch_back_wap())) {
                FuncResult func1 = new FuncResult();
                func1.setImgID(R.drawable.back_wap_icon);
                func1.setTitle("返回wap版");
                funcList.add(func1);
            }
            if ("on".equalsIgnoreCase(configDataBean.getSwitch_back_computer())) {//返回电脑版开关
                FuncResult func1 = new FuncResult();
                func1.setImgID(R.drawable.back_computer);
                func1.setTitle("返回电脑版");
                funcList.add(func1);
            }
            if (!Utils.isEmptyString(configDataBean.getForeign_chat_room_url())) {//判断聊天室链接
                FuncResult func1 = new FuncResult();
                func1.setImgID(R.drawable.icon_main_sign_in);
                func1.setTitle("外部聊天室");
                funcList.add(func1);
            }
            if (!Utils.isEmptyString(configDataBean.getOpen_bet_website_enter())) {//查看开奖网
                FuncResult func1 = new FuncResult();
                func1.setImgID(R.drawable.icon_kaijiang_net_circle);
                func1.setTitle("开奖网");
                funcList.add(func1);
            }
        }
        // These entries appear even without a config; only the activity hall needs its switch.
        FuncResult func2 = new FuncResult();
        func2.setImgID(R.drawable.mssage_icon);
        func2.setTitle("站内信");
        funcList.add(func2);
        FuncResult func3 = new FuncResult();
        func3.setImgID(R.drawable.active_icon);
        func3.setTitle("优惠活动");
        funcList.add(func3);
        if (configDataBean != null && "on".equalsIgnoreCase(configDataBean.getOnoff_application_active())) {//是否配置活动大厅
            FuncResult func4 = new FuncResult();
            func4.setImgID(R.drawable.active_icon);
            func4.setTitle("活动大厅");
            funcList.add(func4);
        }
        FuncResult func5 = new FuncResult();
        func5.setImgID(R.drawable.switch_theme_icon);
        func5.setTitle("主题切换");
        funcList.add(func5);
        return funcList;
    }

    /**
     * 根据popmenu的点击状态进行页面的跳转
     */
    private void jumpPageWithFunTtile(String tabTitle) {
        // Dispatches a pop-up menu pick by its exact title. Trial accounts get no reaction for
        // quota conversion, score exchange and mail.
        String foreign_redpacket_link = UsualMethod.getConfigFromJson(act).getForeign_redpacket_link();
        if (tabTitle.equals("抢红包")) {
            // A configured external red-packet link wins; otherwise the rob_redpacket_version "v1"
            // or "v2" picks the native page, and any other value does nothing.
            if (!Utils.isEmptyString(foreign_redpacket_link)) {
                WebUtil.viewLink(act, foreign_redpacket_link);
            } else if (UsualMethod.getConfigFromJson(this).getRob_redpacket_version().equals("v1")) {
                startActivity(new Intent(this, RedPacketActivity.class));
            } else if (UsualMethod.getConfigFromJson(this).getRob_redpacket_version().equals("v2")) {
                startActivity(new Intent(this, RedPacketNewActivity.class));
            }
        } else if (tabTitle.equals("大转盘")) {
            startActivity(new Intent(this, BigTurntableActivity.class));
        } else if (tabTitle.equals("额度转换")) {
            if (!Mytools.shiwan(this)) {//试玩无反应
                QuotaConvertActivity.createIntent(this);
            }
        } else if (tabTitle.equals("积分兑换")) {
            if (!Mytools.shiwan(this)) {//试玩无反应
                ExchangeScoreActivity.createIntent(this);
            }
        } else if (tabTitle.equals("站内信")) {
            if (!Mytools.shiwan(this)) {
                startActivity(new Intent(this, TabEmailInfoActivity.class));
            }
        } else if (tabTitle.equals("优惠活动")) {
            startActivity(new Intent(this, PreferentialActivity.class));
        } else if (tabTitle.equals("活动大厅")) {//活动大厅跳转
            if (YiboPreference.instance(this).isLogin()) {
                startActivity(new Intent(this, ActiveStationActivity.class));
            } else {
                LoginActivity.createIntent(this);
            }
        } else if (tabTitle.equals("返回电脑版")) {
            WebViewActivity.createIntent(this, "", Mytools.getPcUrl(this), "电脑版", "");
        } else if (tabTitle.equals("返回wap版")) {
            WebViewActivity.createIntent(this, "", Mytools.getWapUrl(), "WAP版", "");
        } else if (tabTitle.equals("主题切换")) {
            AppThemeHelper.showThemeChooseDialog(this);
        } else if (tabTitle.equals("签到")) {
            startActivity(new Intent(this, SignInActivity.class));
        } else if (tabTitle.equals("QQ在线客服")) {
            UsualMethod.viewLink(this, UsualMethod.getConfigFromJson(this).getQq_custom_server_url());
        } else if (tabTitle.equals("外部聊天室")) {
            UsualMethod.viewLink(this, UsualMethod.getConfigFromJson(this).getForeign_chat_room_url());
        } else if (tabTitle.equals("开奖网")) {
            UsualMethod.viewLink(this, UsualMethod.getConfigFromJson(this).getOpen_bet_website_enter().trim());
        } else if (tabTitle.equals("切换线路")) {
            // Route list comes from JSON cached in preferences; a missing or empty list only shows
            // a toast.
            List<RealDomainWraper.ContentBean> route_urls = new Gson().fromJson(YiboPreference.instance(MainActivity.this).getROUTE_URLS(), new TypeToken<ArrayList<RealDomainWraper.ContentBean>>() {
            }.getType());
            if (route_urls == null || route_urls.isEmpty()) {
                showToast(R.string.no_route_urls);
            } else {
                // The dialog is built once with the list as read then, so routes saved later do
                // not appear until the activity is recreated.
                if (routeChooseDialog == null) {
                    routeChooseDialog = new RouteChooseDialog(this, route_urls, new Function1<RealDomainWraper.ContentBean, Unit>() {
                        @Override
                        public Unit invoke(RealDomainWraper.ContentBean content) {
                            // After a route is chosen, the config is reloaded; getSysConfig
                            // restarts the screen when the new config differs.
                            isChangeRoute = true;
                            getSysConfig();
                            return null;
                        }
                    });
                }
                routeChooseDialog.show();
            }
        }
    }

    /**
     * 创建弹出菜单
     */
    private void showFuncWindow() {
        // Returns while fromWelcome is set, matching the guard in selectedBottom.
        if (fromWelcome) {
            return;
        }
        // The menu is built once, so items reflect the config at first open and later config
        // changes do not add or remove entries.
        if (mPopMenu == null) {
            mPopMenu = new PopMenu.Builder().attachToActivity(MainActivity.this).addAllItem(buildFuncDatas()).setOnItemClickListener(new PopMenuItemListener() {
                @Override
                public void onItemClick(FuncResult o, int position) {
                    jumpPageWithFunTtile(o.getTitle());
                }
            }).build();
        }
        if (!mPopMenu.isShowing()) {
            mPopMenu.show();
        }
    }

    /**
     * After the avatar changes, the header rebuilds its items and, when logged in, reloads its web
     * and daily-win data.
     */
    @Subscribe
    public void onEvent(RefreshVipCenterEvent event) {
        //刷新侧边改头像后，重新拉取数据
        header.addItemView();
        if (YiboPreference.instance(this).isLogin()) {
            header.syncHeaderWebDatas(this,false);
            header.syncDailyWinData();
        }
    }

    @Subscribe
    public void onEvent(PasswordChange change) {
        // Both a level-up and a password update show the same dialog; its text comes from the
        // launch flags, not from the event.
        if (change.getLevelup()) {
            showpswchange(this);
        } else {
            if (change.isUpdatePwd()) {
                //修改密码
                showpswchange(this);
            }
        }
    }

    /**
     * Applies a theme change to the header, every tab fragment that extends SkinBaseFragment, and
     * the function ball.
     */
    @Subscribe
    public void onEvent(AppThemeChangedEvent event) {
        header.refreshThemeColor();
        for (int i = 0; i < mTabManager.getFragmentTabSize(); i++) {
            if (mTabManager.getFragment(i) != null && mTabManager.getFragment(i) instanceof SkinBaseFragment) {
                ((SkinBaseFragment) mTabManager.getFragment(i)).refreshThemeColor();
            }
        }
        if (mFloatballManager != null) {
            mFloatballManager.refreshByTheme();
        }
    }

    /**
     * Rebuilds the function-ball items and shows or hides it as the event says; it does nothing
     * when that ball was never created.
     */
    @Subscribe
    public void onEvent(RefreshFloatMenuEvent event) {
        if (mFloatballManager != null) {
            mFloatballManager.reLoadFloatBean();
            mFloatballManager.setShowFloat(event.isShowFloat());
            if (event.isShowFloat()) {
                mFloatballManager.show();
            } else {
                mFloatballManager.hide();
            }
        }
    }


    /**
     * 定时器
     */
    private void createTimer() {
        // Creates a 3-second timer once; its finish resets the back-press counter, which limits
        // how far apart two presses can be to count as one exit.
        if (exitTimer == null) {
            exitTimer = new CountDownTimer(3000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    isFirstBackPress = 0;
                }
            };

        }
    }

    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass handler runs first for every key, and its result is ignored on the back
        // path.
        super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open function menu absorbs the back press: it is hidden and the exit count is
            // left alone.
            if (mPopMenu != null && mPopMenu.isShowing()) {
                //如果弹出菜单已打开，则先关闭弹出菜单
                mPopMenu.hide();
                return false;
            }
            // Example: a press at 0 s counts 1 and toasts, and a second at 2 s counts 2 and exits.
            // If the second press comes after the timer has run out, the count is 1 again and the
            // toast repeats.
            isFirstBackPress++;
            if (exitTimer != null) {
                exitTimer.start();
            } else {
                createTimer();
                exitTimer.start();
            }
            if (isFirstBackPress == 1) {
                showToast(getString(R.string.press_again_exit));
                return false;

            } else if (isFirstBackPress == 2) {
                // Finishes and then ends the whole process, so services and other activities stop
                // without their normal teardown.
                finish();
                System.exit(0);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reloads the site config. An unchanged body returns early with nothing saved. A changed body
     * saves the config, its yjf mode and game version, and restarts this screen without animation
     * if a route change is pending.
     */
    private void getSysConfig() {
        HttpUtil.get(this, "/native/config.do", null, false, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    YiboPreference.instance(act).setToken(result.getAccessToken());
                    Gson gson = new Gson();
                    // Parsed before the empty check; config is used only once the content is known
                    // to be non-empty.
                    SysConfig config = gson.fromJson(result.getContent(), SysConfig.class);
                    if (!TextUtils.isEmpty(result.getContent())) {
                        // Comparing raw strings to the stored config means even field-order
                        // differences count as a change.
                        if (result.getContent().equals(YiboPreference.instance(act).getSysConfig())) {
                            return;
                        }
                        YiboPreference.instance(act).saveConfig(result.getContent());
                        YiboPreference.instance(act).saveYjfMode(config.getYjf());
                        YiboPreference.instance(act).saveGameVersion(config.getVersion());
                        // Restarts with the same intent, with enter and exit animations disabled,
                        // so the new route's config rebuilds tabs and switches.
                        if (isChangeRoute) {
                            isChangeRoute = false;
                            finish();
                            overridePendingTransition(0, 0);
                            startActivity(getIntent());
                            overridePendingTransition(0, 0);
                        }
                    }

                } else {
                    // After a route change, a failure only names the chosen route in a toast;
                    // otherwise the shared network-error dialog and a toast appear.
                    if (isChangeRoute) {
                        isChangeRoute = false;
                        showToast("线路-" + YiboPreference.instance(MainActivity.this).getCHOOSE_ROUTE_NAME() + "-异常！");
                        return;
                    }
                    NetErrorDialog errorDialog = NetErrorDialog.getInstance(MainActivity.this);
                    errorDialog.getDialog().show();
                    showToast(R.string.get_system_config_fail);
                }
            }
        });

    }

    /**
     * Temporary-activity ball (80dp, left-center) using the image URL string fetched by
     * generalActivityinfo, which sets the three fields before calling this.
     */
    private void initTempActivityBall() {
        FloatBallCfg ballCfg = new FloatBallCfg(this
                , ConvertUtils.dp2px(80)
                , this.imageUrl
                , FloatBallCfg.Gravity.LEFT_CENTER);
        ballCfg.setHideHalfLater(false);
        mFloatballManager4 = new FloatBallManager(this, ballCfg);
        mFloatballManager4.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {

                // The link is relative: it is appended to the base URL, and the activity name
                // becomes the page title.
                if (!TextUtils.isEmpty(MainActivity.this.imageLinkUrl)) {
                    GeneralActiveActivity.createIntent(MainActivity.this, Urls.BASE_URL + MainActivity.this.imageLinkUrl, MainActivity.this.activeName);
                } else {
                    ToastUtils.showShort("没有活动链接，请检查是否配置");
                }
            }

            @Override
            public void onChildClick(String tag, int childPosition, RealPersonBean bean) {

            }
        });
        // Shows itself right away because it is created after the window has attached.
        mFloatballManager4.show();

    }

    /**
     * Releases what onCreate and the ball setup acquired: EventBus, the lifecycle listener, the
     * exit timer, and both services.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // mFloatPermissionManager is set in the same setup that registers the listener, so it
        // marks whether there is anything to unregister.
        if (mFloatPermissionManager != null) {
            getApplication().unregisterActivityLifecycleCallbacks(mActivityLifeCycleListener);
        }
        if (exitTimer != null) {
            exitTimer.cancel();
            exitTimer = null;
        }
        if (isStartService) {
            stopService(new Intent(this, MessagePushService.class));
        }
        stopService(new Intent(this, NetworkCheckingService.class));
    }

    /**
     * Red-packet ball at right-bottom with -180 passed to its config. It is shown right away, and
     * a click needs login before the same link or version choice used in the pop-up menu.
     */
    private void initFloatBallhongbao() {
        FloatBallCfg ballCfg = new FloatBallCfg(this
                , DisplayUtil.dip2px(this, 60)
                , getResources().getDrawable(R.drawable.icon_float_redpacket)
                , FloatBallCfg.Gravity.RIGHT_BOTTOM,-180);
        ballCfg.setHideHalfLater(false);
        mFloatballManager2 = new FloatBallManager(this, ballCfg, null);
        mFloatballManager2.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {
                String foreign_redpacket_link = UsualMethod.getConfigFromJson(act).getForeign_redpacket_link();
                if (tipLogin(true)) {
                    if (!Utils.isEmptyString(foreign_redpacket_link)) {
                        WebUtil.viewLink(act, foreign_redpacket_link);
                    } else if (UsualMethod.getConfigFromJson(MainActivity.this).getRob_redpacket_version().equals("v1")) {
                        startActivity(new Intent(MainActivity.this, RedPacketActivity.class));
                    } else if (UsualMethod.getConfigFromJson(MainActivity.this).getRob_redpacket_version().equals("v2")) {
                        startActivity(new Intent(MainActivity.this, RedPacketNewActivity.class));
                    }
                }
            }

            @Override
            public void onChildClick(String tag, int childPosition, RealPersonBean bean) {

            }
        });
        mFloatballManager2.show();
    }

    /**
     * true hides the red-packet ball and false shows it; both cases do nothing when the ball was
     * not created.
     */
    public void setFloatRedPacketVisible(boolean flag) {
        if (flag) {
            if (mFloatballManager2 != null) {
                mFloatballManager2.hide();
            }
        } else {
            if (mFloatballManager2 != null) {
                mFloatballManager2.show();
            }
        }
    }

    /**
     * Requests header data for the logged-in user, signing it with an MD5 over password, username,
     * a fixed salt literal and the package name, in that order. It returns at once when logged
     * out.
     */
    public void syncHeader(boolean show, OnResultListener<String> onResultlistener) {
        if(!YiboPreference.instance(act).isLogin()){
            return;
        }
        String account_Name = YiboPreference.instance(MainActivity.this).getUsername();
        String account_Pwd = YiboPreference.instance(MainActivity.this).getPwd();

        String sign = "";
        try {
            // If MD5 is unavailable the exception is printed and the request goes out with an
            // empty headerKey.
            sign = Utils.getMD5(account_Pwd + account_Name + "HEADER_KEY_SALT" + UsualMethod.getPackageName(this));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        ApiParams params = new ApiParams();
        params.put("headerKey", sign);
        UsualMethod.getHeaderInfo(act, false,"正在获取头像..." ,show,params,onResultlistener);
    }

    /**
     * Filled by generalActivityinfo and read by initTempActivityBall and its click handler.
     */
    private String imageUrl;
    private String activeName;

    private String imageLinkUrl;

    /**
     * Fetches the temporary activity with a loading message. A non-empty link stores its URL,
     * image and name, then builds the ball; a failed request toasts the server message.
     */
    public void generalActivityinfo() {
        HttpUtil.get(this, "/native/generalActivity.do",null, false, "获取活动信息",0, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    Gson gson = new Gson();
                    GeneralActivityBean activityBean = gson.fromJson(result.getContent(), GeneralActivityBean.class);
                    // An empty link means no activity is configured, so no ball is built.
                    if (!Utils.isEmptyString(activityBean.getUrl())) {
                        MainActivity.this.imageLinkUrl = activityBean.getUrl();
                        MainActivity.this.imageUrl = activityBean.getImageUrl();
                        MainActivity.this.activeName = activityBean.getName();
                        MainActivity.this.initTempActivityBall();
                    }
                } else {
                    ToastUtil.showToast(MainActivity.this.getApplicationContext(), result.getMsg());
                }

            }
        });
    }

    /**
     * Builds and shows the password reminder. The left button opens password settings and
     * dismisses the dialog, and the right button has no handler set here.
     */
    private void showpswchange(Context context) {
        CustomComfirmNewDialog ccd = new CustomComfirmNewDialog(context);
        ccd.setBtnNums(2);
        ccd.setLeftBtnText("修改密码");
        ccd.setRightBtnText("以后修改");
        ccd.setLeftBtnClickListener(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                startActivity(new Intent(MainActivity.this, TabPasswordSettingActivity.class));
                ccd.dismiss();
            }
        });
        ccd.setTitle("温馨提示");
        ccd.setContent("为了您的账户安全，您的密码需要升级，请修改密码！再继续使用!");

        // The default text is replaced per flag; when both launch flags are set, pwdlvelup's text
        // is applied last and wins.
        if (isChange) {
            ccd.setContent("您已经长期没有更换密码，为了您的账户安全，请定期更换密码!");
        }
        if (pwdlvelup) {
            ccd.setContent("为了您的账户安全，您的密码需要升级，请修改密码！再继续使用!");
        }
        // Content is rendered as HTML with the base URL for relative resources.
        ccd.setHtmlContent(true);
        ccd.setBaseUrl(Urls.BASE_URL);
        ccd.createDialog();
    }

    /**
     * Scans running services for an exact class-name match; Integer.MAX_VALUE places no limit on
     * the list. On newer Android versions the list holds only this app's own services, which is
     * enough for this check.
     */
    public boolean isRunService(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServices) {
            if (className.equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
