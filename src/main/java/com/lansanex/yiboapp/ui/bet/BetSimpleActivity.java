/*
 * Runs the simplified betting screen. It shows the latest draw numbers, a countdown, a history
 * list of results, a side drawer of lotteries, and one of two betting fragments (PeiLvFragmentNew
 * or JiangJinFragmentNew) in R.id.fragment. It is the view half of BetPresenter: the presenter
 * holds the state (cpBianHao, cpVersion, selectRuleCode, isMenuShow, fenpaning and more) and calls
 * the view methods here, which pass that state into the fragments, often after a 200 ms delay.
 * When both chat switches are "on", the title becomes a two-segment toggle between the betting
 * area and a chat room WebViewFragment, tracked by currentPage. onCreate must run initView, which
 * builds the presenter, before initListener and initConfig, because both read presenter fields.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.anuo.immodule.utils.SysConfig;
import com.simon.utils.DisplayUtil;
import com.simon.utils.LogUtil;
import com.simon.utils.PhoneHelper;
import com.simon.utils.WindowUtil;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.NumbersAdapter;
import com.lansanex.yiboapp.adapter.OpenResultAdapter;
import com.lansanex.yiboapp.adapter.PlayRuleExpandAdapter;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.BcLotteryData;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.ChangLongRule;
import com.lansanex.yiboapp.entify.ComeBackMain;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent;
import com.lansanex.yiboapp.helper.AppHelper;
import com.lansanex.yiboapp.modle.vipcenter.RealPersonBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.MainActivity;
import com.lansanex.yiboapp.ui.WebViewFragment;
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity;
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.LotteryResultActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.LotteryMenuView;
import com.lansanex.yiboapp.view.StopSaleWindow;
import com.lansanex.yiboapp.view.TopTitleView;
import com.lansanex.yiboapp.view.floatball.FloatBallManager;
import com.lansanex.yiboapp.view.floatball.floatball.FloatBallCfg;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract view for BetPresenter and the rule-select callback, so rule picks from
 * either betting fragment come back to onRuleCallback here.
 */
public class BetSimpleActivity extends BaseActivity implements BetContract.View, PlayRuleExpandAdapter.RuleSelectCallback {
    private BetPresenter mPresenter;
    private FragmentTransaction fragmentTransaction;
    private WebViewFragment chatRoomFragment;

    private LinearLayout ll_ordinary, ll_xiazhuqu, ll_show_hide_open_result, ll_jump_to_open_result;
    /**
     * Message.what codes that onShake sends to ShakeHandler in this order (17, 18, 19), 500 ms
     * apart.
     */
    public static final int START_SHAKE = 17;
    public static final int AGAIN_SHAKE = 18;
    public static final int END_SHAKE = 19;
    /**
     * loginType starts as the direct value and switches to the scan-code value only when a sticky
     * ComeBackMain event arrives; in that case back navigation opens MainActivity instead of
     * finishing.
     */
    private static final int LOGIN_TYPE_SCAN_CODE = 1;
    private static final int LOGIN_TYPE_LOGIN_DIRECTYLY = 2;
    private LinearLayout llCountDown;
    public int loginType = LOGIN_TYPE_LOGIN_DIRECTYLY;//上个界面调转到此界面的方式不同，设置不同的返回上一界面的方式
    private TextView txtChooseLottery, unNormalTV;
    private TextView txtQihao, txtQihaoFeng;// 期号使用，txtQihao是 xx期：，txtQihaoFeng是xx期 封盘：；
    private GridView numberGridView;
    /**
     * Each of these six digit views takes one entry of the six-element array from
     * Mytools.getTimeStrArray, in the order hour, hour, minute, minute, second, second.
     */
    private TextView hourDecade;
    private TextView hourUnit;
    private TextView minuteDecade;
    private TextView minuteUnit;
    private TextView secondDecade;
    private TextView secondUnit;
    private TextView txtStopBet;
    private RecyclerView openResultListView;

    private DrawerLayout drawerLayout;
    private LotteryMenuView lotMenuHeader;
    private LinearLayout segment;
    private TopTitleView topView;
    private TextView leftSegment;
    private TextView rightSegment;


    /**
     * Built in initConfig and refilled by upOpenResultView, so it must exist before the presenter
     * pushes any history.
     */
    private OpenResultAdapter adapter = null;
    /**
     * Both fragments are created lazily and reused when they are set up again; replace puts only
     * one of them into R.id.fragment at a time.
     */
    private PeiLvFragmentNew peilvFragment;
    private JiangJinFragmentNew jianjinFragment;

    /**
     * Created in initView, before the presenter, so shake callbacks always have a handler to post
     * to.
     */
    private ShakeHandler shakeHandler;

    private SoundPool mSoundPool;//控制声音
    /**
     * Assigned in initConfig and read by updateTitleAndRule for the station code and lottery
     * version.
     */
    private SysConfig sysConfig;

    /**
     * Assigned only in initFloatBall; the window attach and detach callbacks check it for null
     * before showing or hiding it.
     */
    private FloatBallManager mFloatballManager;

    /**
     * Starts the screen without a "lotData" extra, so initPresenter gets null from
     * getParcelableExtra and hands null to the presenter.
     */
    public static void createIntent(Context context) {
        Intent intent = new Intent(context, BetSimpleActivity.class);
        context.startActivity(intent);
    }

    /**
     * The LotteryData travels as a Parcelable under the "lotData" key, which initPresenter reads
     * back.
     */
    public static void createIntent(Context context, LotteryData lotteryData) {
        Intent intent = new Intent(context, BetSimpleActivity.class);
        intent.putExtra("lotData", lotteryData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bet_simple);
        // Registering here means any sticky ComeBackMain posted earlier is delivered right away
        // and sets loginType; onDestroy undoes the registration.
        EventBus.getDefault().register(this);
        initOpenConfig();
        initView();
        initListener();
        initConfig();
    }

    /**
     * Computed once in onCreate; it decides whether the name goes on the left segment or the
     * title, and whether the title indicator is hidden.
     */
    private boolean isOpenChatRoom;
    /**
     * Chat room address cached by the first load; while it is null, tapping the right segment asks
     * the presenter to load it.
     */
    private String url;

    /**
     * Both switches must equal "on", ignoring case. For example "ON" and "on" give true, while
     * "on" and "off" give false. The local sysConfig here hides the field of the same name.
     */
    private void initOpenConfig() {
        SysConfig sysConfig = UsualMethod.getConfigFromJson(this);
        isOpenChatRoom = "on".equalsIgnoreCase(sysConfig.getSwitch_chatroom()) && "on".equalsIgnoreCase(sysConfig.getFloat_chat_bar_switch());

    }


    @Override
    protected void initView() {
        super.initView();
        topView = findViewById(R.id.topView);
        segment = topView.findViewById(R.id.segment);
        leftSegment = topView.findViewById(R.id.leftSegment);
        rightSegment = topView.findViewById(R.id.rightSegment);
        ll_ordinary = findViewById(R.id.ll_ordinary_simple);

        txtQihao = findViewById(R.id.qihao);
        txtQihaoFeng = findViewById(R.id.qihaoFeng);
        hourDecade = findViewById(R.id.hourDecade);
        hourUnit = findViewById(R.id.hourUnit);
        minuteDecade = findViewById(R.id.minuteDecade);
        minuteUnit = findViewById(R.id.minuteUnit);
        secondDecade = findViewById(R.id.secondDecade);
        secondUnit = findViewById(R.id.secondUnit);
        llCountDown = findViewById(R.id.llCountDown);
        numberGridView = findViewById(R.id.numbers);
        openResultListView = findViewById(R.id.open_result_list);
        ll_xiazhuqu = findViewById(R.id.ll_xiazhuqu);
        txtChooseLottery = (TextView) findViewById(R.id.txtChooseLottery);
        lotMenuHeader = findViewById(R.id.view_nav);
        drawerLayout = findViewById(R.id.layout_drawer);
        unNormalTV = findViewById(R.id.empty_open_numer);
        txtStopBet = findViewById(R.id.txtStopBet);
        ll_jump_to_open_result = findViewById(R.id.ll_jump_to_open_result);
        ll_show_hide_open_result = findViewById(R.id.ll_show_hide_open_result);
        // The handler holds only a weak reference to this activity.
        shakeHandler = new ShakeHandler(this);
        // Runs last so the presenter's first view callbacks find every view already bound.
        initPresenter();
    }

    private void initPresenter() {
        // Null when the screen was opened through the no-argument createIntent.
        LotteryData data = getIntent().getParcelableExtra("lotData");
        mPresenter = new BetPresenter(this);
        mPresenter.setView(this);
        mPresenter.initLotteryInfo(data);
    }

    private void initListener() {
        findViewById(R.id.llChooseLottery).setOnClickListener(this);
        ll_show_hide_open_result.setOnClickListener(this);
        ll_jump_to_open_result.setOnClickListener(this);

        // The left title button uses MainActivity argument 1, while onBackPressed uses 0 in the
        // same scan-code case.
        topView.setLeftListener(v -> {
            if (loginType == LOGIN_TYPE_SCAN_CODE) {
                MainActivity.createIntent(this, 1);
            } else {
                finish();
            }

        });

        // Opens the presenter's extra menu anchored on the right-hand title text.
        topView.setRightListener(v -> {
            mPresenter.showTouZhuMoreMenu(topView.getTvRightText());
        });

        topView.setMiddleListener(v -> {
            mPresenter.clickTitleDown(topView.getTitleLayout());
        });

        // Keeps presenter.isMenuShow in step with the drawer; drawLotMenu and onBackPressed read
        // that flag to choose between opening and closing.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mPresenter.isMenuShow = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mPresenter.isMenuShow = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });

    }

    private void initConfig() {
        topView.setRightText("小助手");
        sysConfig = UsualMethod.getConfigFromJson(this);
        // Both calls pass the presenter's official-mode flag; their bodies in this class are
        // empty.
        swtichTouzhuHeader(mPresenter.isOfficial());
        toggleTouzhuModeSwitchAndPlayRuleIntroduce(mPresenter.isOfficial());
        // The lottery menu drawer takes half the screen width.
        lotMenuHeader.getLayoutParams().width = DisplayUtil.getDensityWidth(this) / 2;
        openResultListView.setLayoutManager(new LinearLayoutManager(this));
        // cpVersion is turned into a string by concatenation, because the adapter takes it as
        // text.
        adapter = new OpenResultAdapter(this, mPresenter.cpTypeCode, "" + mPresenter.cpVersion);
        openResultListView.setAdapter(adapter);
        if (isOpenChatRoom) {
            setChatRoomConfig();
        }

        // The sound must be loaded into the pool before a shake can play it in ShakeHandler.
        initShakeVolume();
        getImagesInfo();
        UsualMethod.showNotice(this, 1, null);
    }

    /**
     * Replaces the plain title with two segments, betting on the left and chat on the right, and
     * starts with the left one highlighted.
     */
    private void setChatRoomConfig() {
        segment.setVisibility(View.VISIBLE);
        topView.setTitle("");
        topView.getTitleIndictor().setVisibility(View.GONE);

        // This single transaction is kept in a field and committed only when the chat address
        // first arrives; later visits show or hide the fragment through new transactions.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        rightSegment.setText("聊天室");
        setDefaultLeftSegment();
        leftSegment.setOnClickListener(v -> setLeftSegmentClick());
        rightSegment.setOnClickListener(v -> {
            topView.setRightText("");
            // Sets the listener again on every tap; when the address comes back it is cached and a
            // new WebViewFragment is added into fl_chat_room.
            mPresenter.setOnGetChatRoomUrlListener(url -> {
                this.url = url;
                chatRoomFragment = WebViewFragment.newInstance(url);
                fragmentTransaction.add(R.id.fl_chat_room, chatRoomFragment).commit();
                fragmentTransaction.show(chatRoomFragment);
            });
            // First tap (no address yet) starts the load; later taps only show the fragment that
            // already exists.
            if (url == null) {
                mPresenter.loadChatRoomStart();
            } else if (chatRoomFragment != null) {
                getSupportFragmentManager().beginTransaction().show(chatRoomFragment).commit();
            }

            // Marks the right segment as pressed and the left as normal, the reverse of
            // setDefaultLeftSegment.
            dynamicAddView(leftSegment, "background", R.drawable.top_segment_left_normal);
            dynamicAddView(leftSegment, "textColor", R.color.color_txt_topbar);
            dynamicAddView(rightSegment, "background", R.drawable.top_segment_right_press);
            dynamicAddView(rightSegment, "textColor", R.color.color_main);
            // Page 1 means the chat room is visible and the ordinary betting layout is hidden.
            currentPage = 1;
            ll_ordinary.setVisibility(View.GONE);
        });
    }

    /**
     * 0 while the betting area is shown, 1 while the chat room is shown; onBackPressed and
     * setLeftSegmentClick branch on it.
     */
    private int currentPage = 0;


    /**
     * A tap while already on the betting page works like a title tap and opens the presenter's
     * title dropdown. Coming from chat, it hides the chat fragment and shows the betting layout
     * again. Either way it ends on page 0.
     */
    private void setLeftSegmentClick() {
        setDefaultLeftSegment();
        topView.setRightText("小助手");
        if (currentPage == 0) {
            mPresenter.clickTitleDown(topView.getTitleLayout());
        } else {
            if (chatRoomFragment != null) {
                getSupportFragmentManager().beginTransaction().hide(chatRoomFragment).commit();
            }
            ll_ordinary.setVisibility(View.VISIBLE);
        }
        currentPage = 0;
    }


    /**
     * Pressed style on the left segment and normal style on the right one.
     */
    private void setDefaultLeftSegment() {
        dynamicAddView(leftSegment, "background", R.drawable.top_segment_left_press);
        dynamicAddView(leftSegment, "textColor", R.color.color_main);
        dynamicAddView(rightSegment, "background", R.drawable.top_segment_right_normal);
        dynamicAddView(rightSegment, "textColor", R.color.color_txt_topbar);

    }

    /**
     * Builds a 60 dp chat ball at the left-center edge with half-hiding turned off; a tap asks the
     * presenter to start loading the chat room.
     */
    private void initFloatBall() {
        FloatBallCfg ballCfg = new FloatBallCfg(this,
                DisplayUtil.dip2px(this, 60),
                ContextCompat.getDrawable(this, R.drawable.icon_chat_room_mormal),
                FloatBallCfg.Gravity.LEFT_CENTER);
        ballCfg.setHideHalfLater(false);
        mFloatballManager = new FloatBallManager(this, ballCfg);
        mFloatballManager.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {
                //发起检测
                mPresenter.loadChatRoomStart();
            }

            @Override
            public void onChildClick(String linkUrl, int position, RealPersonBean banner) {

            }
        });
    }


    private void initShakeVolume() {
        // The pool plays at most one stream at a time on the system stream; the sound id returned
        // by load is kept on the presenter for ShakeHandler to play.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        mPresenter.mWeiChatAudio = mSoundPool.load(this, R.raw.weichat_audio, 1);
    }

    @Override
    public void showStopSaleWindow() {
        // The stop-sale window is anchored on the R.id.item view.
        StopSaleWindow window = new StopSaleWindow(this);
        if (!window.isShowing()) {
            window.showWindow(findViewById(R.id.item));
        }
    }

    @Override
    public void onClick(View v) {
        // After handling its own ids it always calls super.onClick, so clicks the base class
        // handles still reach it.
        switch (v.getId()) {
            case R.id.llChooseLottery:
                drawLotMenu();
                break;
            case R.id.ll_show_hide_open_result:
                // Toggles the history list between GONE and VISIBLE.
                openResultListView.setVisibility(openResultListView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_jump_to_open_result:
                LotteryResultActivity.createIntent(this, "开奖结果", mPresenter.chooseLottery);
                break;
        }
        super.onClick(v);
    }

    /**
     * Opens or closes the start drawer based on the presenter's flag, which the drawer listener
     * keeps current.
     */
    private void drawLotMenu() {
        if (!mPresenter.isMenuShow)
            drawerLayout.openDrawer(Gravity.START);
        else
            drawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    public void onRuleCallback(BcLotteryPlay playRule, int position) {
        if (playRule == null)
            return;
        if (playRule.getCode().equalsIgnoreCase("gdjh")) {
            // lotName is whatever setCurrentLotName last stored.
            PlanFollowBetActivity.createIntent(this, lotName, "" + playRule.getLotType());
        } else {
            if (playRule.getStatus() != 2) {//不可用
                showToast(R.string.play_disable_from_web);
                return;
            }
            if ("cl_changlong".equalsIgnoreCase(mPresenter.selectRuleCode)) {
                if (!"cl_changlong".equalsIgnoreCase(playRule.getCode())) {
                    peilvFragment.clearChangLongPlayArea();
                    peilvFragment.onCellNumSelect(false);
                    peilvFragment.showRakeBackBar(true);
                }
            } else {
                if ("cl_changlong".equalsIgnoreCase(playRule.getCode())) {
                    peilvFragment.showRakeBackBar(false);
                }
            }
            mPresenter.upDataByPlayRuleSelected(playRule, position);
        }
    }

    @Override
    public void loadKaiJianResultFailure(NetworkResult result) {
        unNormalTV.setText("没有开奖结果");
        unNormalTV.setVisibility(View.VISIBLE);
        numberGridView.setVisibility(View.GONE);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void updateTitleAndRule(String lotName) {
        if (isOpenChatRoom) {
            topView.setTitle("");
            if ("v023".equalsIgnoreCase(sysConfig.getStationCode())
                    && !sysConfig.getLottery_version().equalsIgnoreCase("V1V2")) {
                leftSegment.setText(mPresenter.cpName);
            } else {
                leftSegment.setText(lotName);
            }
            topView.getTitleIndictor().setVisibility(View.GONE);
        } else {
            if ("v023".equalsIgnoreCase(sysConfig.getStationCode())
                    && !sysConfig.getLottery_version().equalsIgnoreCase("V1V2")) {
                topView.setTitle(mPresenter.cpName);
            } else {
                topView.setTitle(lotName);
            }
        }
    }

    @Override
    public void initMenuHeader() {
        // Any tap closes the drawer; a null item stops there. Otherwise the presenter switches
        // lottery and the odds fragment's LHC server bet time is reset to 0.
        lotMenuHeader.setLotMenuListener(data -> {
            drawerLayout.closeDrawer(Gravity.START);
            if (data == null)
                return;
            mPresenter.clickMenuItem(data);
            if (peilvFragment != null) {
                peilvFragment.getmPresenter().lhcLogic.setLhcServerBetTime(0);
            }
        });

        lotMenuHeader.syncCurrentLot(mPresenter.cpName, mPresenter.cpBianHao, mPresenter.lotteryIcon);
        lotMenuHeader.bindLotData("" + mPresenter.cpVersion);
        // The indicator is wanted only when LHC is not selected and the version switch is on.
        setTitleIndictorShow(!mPresenter.lhcSelect && mPresenter.configSwitchVersion);
    }


    @Override
    public void swtichTouzhuHeader(boolean isOfficialMode) {

    }

    @Override
    public void toggleTouzhuModeSwitchAndPlayRuleIntroduce(boolean isOfficialMode) {

    }

    @Override
    public void initPeilvFragment() {
        if (peilvFragment == null) {
            peilvFragment = new PeiLvFragmentNew();
            peilvFragment.setRuleSelectCallback(this);
        }
        peilvFragment.setCpBianHao(mPresenter.cpBianHao);
        peilvFragment.setCpVersion(mPresenter.cpVersion);
        peilvFragment.setMeminfo(mPresenter.meminfo);
        peilvFragment.setPeilvListener(mPresenter);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment, peilvFragment);
        transaction.commit();
        new Handler().postDelayed(() -> upDataPlayRuleSelected(false, 0, true), 200);
    }

    @Override
    public void initJianjinFragment() {
        if (jianjinFragment == null) {
            jianjinFragment = new JiangJinFragmentNew();
            jianjinFragment.setRuleSelectCallback(this);
        }
        jianjinFragment.setMeminfo(mPresenter.meminfo);
        jianjinFragment.setJianjinListener(mPresenter);
        jianjinFragment.setCpBianHao(mPresenter.cpBianHao);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment, jianjinFragment);
        transaction.commit();
        new Handler().postDelayed(() -> upDataPlayRuleSelected(true, 0, true), 200);
    }

    @Override
    public void showLoadProgress() {
        startProgress();
    }

    @Override
    public void dismissLoadProgress() {
        stopProgress();
    }

    @Override
    public void upViewByLastResult(List<BcLotteryData> newResults, boolean clearOldResult) {
        if (newResults == null || newResults.isEmpty()) {
            numberGridView.setVisibility(View.GONE);
            unNormalTV.setVisibility(View.VISIBLE);
            return;
        }
        BcLotteryData lastData = newResults.get(0);
        if (Utils.isEmptyString(lastData.getQiHao()) || Utils.isEmptyString(lastData.getHaoMa())) {
            numberGridView.setVisibility(View.GONE);
            unNormalTV.setVisibility(View.VISIBLE);
            return;
        }
        if (!Utils.isEmptyString(lastData.getHaoMa()) && lastData.getHaoMa().contains(",")) {
            //有开奖结果
            List<String> listNumbers = Utils.splitString(lastData.getHaoMa(), ",");
            numberGridView.setVisibility(View.VISIBLE);
            unNormalTV.setVisibility(View.GONE);
            updateNumberGridView(listNumbers, numberGridView, lastData.getDate());
        } else {
            numberGridView.setVisibility(View.GONE);
            unNormalTV.setVisibility(View.VISIBLE);
            unNormalTV.setText(lastData.getHaoMa());
        }
    }

    /**
     * The cell layout depends on the lottery kind. For six-mark lotteries a blank entry is
     * inserted before the last number: seven numbers a–g become a,b,c,d,e,f,"",g across eight
     * columns. The column count equals the list size, so everything sits in one row. The version
     * passed is "2" when LHC is selected, otherwise cpVersion.
     */
    private void updateNumberGridView(List<String> list, GridView view, long lotteryTime) {
        if (list == null || list.isEmpty()) {
            return;
        }
        NumbersAdapter adapter = null;
        int layoutId;
        if (UsualMethod.isSaiche(mPresenter.cpBianHao)) {
            layoutId = R.layout.touzhu_number_gridview_item_tittle;
        } else if (UsualMethod.isSixMark(this, mPresenter.cpBianHao)) {
            list.add(list.size() - 1, "");
            layoutId = R.layout.touzhu_number_gridview_item_lhc;
        } else {
            layoutId = R.layout.touzhu_number_gridview_item;
        }
        view.setNumColumns(list.size());
        adapter = new NumbersAdapter(this, list, String.valueOf(mPresenter.lhcSelect ? 2 : mPresenter.cpVersion), layoutId, mPresenter.cpTypeCode, true, lotteryTime);
        view.setAdapter(adapter);
    }


    @Override
    public void upViewByUserData(Meminfo info) {
        if (jianjinFragment != null) {
            jianjinFragment.setMeminfo(info);
        }
        if (peilvFragment != null) {
            peilvFragment.setMeminfo(info);
        }

    }

    @Override
    public void setLeftQihao(boolean isPeilv, String qiHao) {
        txtQihao.setText(qiHao + "期：");
    }

    @Override
    public void setRightQihao(boolean isOpen, boolean once, String qiHao) {
        String bottomStr = UsualMethod.trimQihao(qiHao);
        bottomStr += "期 封盘：";
        txtQihaoFeng.setText(bottomStr);
    }

    @Override
    public void upDateDeadTimer(long remindTime) {
        if (remindTime == -1) {
            txtStopBet.setVisibility(View.VISIBLE);
            llCountDown.setVisibility(View.GONE);
            return;
        }
        txtStopBet.setVisibility(View.GONE);
        llCountDown.setVisibility(View.VISIBLE);
        String[] timeStr = Mytools.getTimeStrArray(remindTime);
        hourDecade.setText(timeStr[0]);
        hourUnit.setText(timeStr[1]);
        minuteDecade.setText(timeStr[2]);
        minuteUnit.setText(timeStr[3]);
        secondDecade.setText(timeStr[4]);
        secondUnit.setText(timeStr[5]);
    }

    @Override
    public void upDateOpenTimer(long remindTime) {
        llCountDown.setVisibility(View.VISIBLE);
        String[] timeStr = remindTime == -1 ? new String[]{"", "", "", "", "", ""} : Mytools.getTimeStrArray(remindTime);
        hourDecade.setText(timeStr[0]);
        hourUnit.setText(timeStr[1]);
        minuteDecade.setText(timeStr[2]);
        minuteUnit.setText(timeStr[3]);
        secondDecade.setText(timeStr[4]);
        secondUnit.setText(timeStr[5]);
    }

    @Override
    public void setCurrentQihaoOpenTimeTV(boolean once, String qihao) {
        String bottomStr = UsualMethod.trimQihao(qihao);
        bottomStr += "期  开盘剩余时间";
        txtQihaoFeng.setText(bottomStr);
    }

    @Override
    public void upOpenResultView(List<BcLotteryData> historyResult, String cpType, String cpVersion) {
        adapter.setCpType(cpType);
        adapter.setCpVersion(cpVersion);
        adapter.setCpBianHao(mPresenter.cpBianHao);
        adapter.getList().clear();
        adapter.addAll(historyResult);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void updateBottom(boolean isPeiLvFragment, int poiPosition, float number) {
        if (!isPeiLvFragment) {
            if (peilvFragment == null)
                return;
            peilvFragment.onBottomUpdate(poiPosition, number);
        }
    }

    @Override
    public void updatePlayRuleExpandListView(List<BcLotteryPlay> rules, boolean isJiangjin) {
        // 更新玩法集合
        new Handler().postDelayed(() -> {
            if (isJiangjin) {
                jianjinFragment.setRuleSelectCallback(this);
                jianjinFragment.updatePlayRules(rules);
            } else {
                peilvFragment.setRuleSelectCallback(this);
                peilvFragment.updatePlayRules(rules);
            }
        }, 200);
    }

    @Override
    public void updatePeilvFragmentPlayArea(List<BcLotteryPlay> playRule, List<HonestResult> cqssList) {
        peilvFragment.updatePlayArea(playRule, cqssList);
    }

    @Override
    public void showChangLongPlayArea(List<ChangLongRule> changLongs) {
        Single.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//延迟主线程中执行
                .subscribe(aLong -> {
                    //长龙玩法
                    peilvFragment.showChangLongPlayArea(changLongs);
                });
    }

    @Override
    public void clearPeilvPlay() {
        if (peilvFragment == null)
            return;
        peilvFragment.onPlayClean(true);
    }

    @Override
    public void setClearJiXuan() {
        if (jianjinFragment == null)
            return;
        jianjinFragment.getClear_jixuan().setText("清除");
    }

    @Override
    public void setJiangjinData(List<PeilvWebResult> list) {
        jianjinFragment.syncPeilvs(list);
    }

    @Override
    public void setTitleIndictorShow(boolean isShow) {
        if (isOpenChatRoom) {
            topView.getTitleIndictor().setVisibility(View.GONE);
            if (isShow) {
                setLeftSegmentDrawable();
            } else {
                setLeftDrawableNull();
            }
        } else {
            topView.getTitleIndictor().setVisibility(View.VISIBLE);
        }

    }


    private void setLeftSegmentDrawable() {
        // setBounds is required because setCompoundDrawables draws with the drawable's existing
        // bounds.
        Drawable drawablePlay = getResources().getDrawable(R.drawable.icon_arrow_down);
        drawablePlay.setBounds(0, 0, drawablePlay.getMinimumWidth(), drawablePlay.getMinimumHeight());
        leftSegment.setCompoundDrawables(null, null, drawablePlay, null);
    }


    private void setLeftDrawableNull() {
        leftSegment.setCompoundDrawables(null, null, null, null);
    }


    @Override
    public void onBackPressed() {
        if (mPresenter.isMenuShow) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            if (currentPage == 1) {
                setLeftSegmentClick();
                return;
            }
            if (loginType == LOGIN_TYPE_SCAN_CODE) {
                MainActivity.createIntent(this, 0);
            } else {
                finish();
            }
        }
    }

    @Override
    public void setCurrentLotName(String lotName) {
        this.lotName = lotName;
        txtChooseLottery.setText(lotName);
    }


    @Override
    public void upDataPlayRuleSelected(boolean isJiangjin, int index, boolean isAutoCurrentRuleName) {
        if (!isJiangjin) {
            peilvFragment.setSelectPlayPos(index);
            peilvFragment.setCpBianHao(mPresenter.cpBianHao);
            peilvFragment.onPlayRuleSelected(
                    mPresenter.cpTypeCode,
                    mPresenter.selectRuleCode,
                    mPresenter.selectSubPlayName,
                    mPresenter.currentQihao,
                    mPresenter.cpName,
                    String.valueOf(mPresenter.cpVersion),
                    mPresenter.lotteryIcon,
                    isAutoCurrentRuleName);
        } else {
            jianjinFragment.setCpBianHao(mPresenter.cpBianHao);
            jianjinFragment.onPlayRuleSelected(
                    mPresenter.cpTypeCode,
                    mPresenter.selectRuleCode,
                    mPresenter.selectSubPlayName,
                    mPresenter.currentQihao,
                    mPresenter.cpName,
                    String.valueOf(mPresenter.cpVersion),
                    mPresenter.lotteryIcon,
                    isAutoCurrentRuleName);
        }
    }


    @Override
    public void startRandomBet(int count) {

    }

    @Override
    public void setFenpan(boolean fengpan) {
        if (jianjinFragment != null) {
            jianjinFragment.setFenpaning(fengpan);
        }
        if (peilvFragment != null) {
            peilvFragment.setFenpaning(fengpan);
        }
    }

    @Override
    public void switchVolume(int volumeStyle) {
        if (mPresenter.isPeilvVersion || mPresenter.lhcSelect) {
            peilvFragment.switchVolume(volumeStyle);
        } else {
            jianjinFragment.switchVolume(volumeStyle);
        }
    }


    @Override
    public void onShake() {
        try {
            if (mPresenter.fenpaning) {
                return;
            }
            LogUtil.d(TAG, "onSensorChanged: 摇动");
            //震动
            shakeHandler.obtainMessage(START_SHAKE).sendToTarget();
            //开始摇奖
            Thread.sleep(500);
            shakeHandler.obtainMessage(AGAIN_SHAKE).sendToTarget();
            //开奖
            Thread.sleep(500);
            shakeHandler.obtainMessage(END_SHAKE).sendToTarget();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }


    /**
     * Static, and holding only a weak reference, so queued messages do not keep a destroyed
     * activity alive; it drops messages once the activity is gone or onDestroy has set the
     * presenter to null.
     */
    private static class ShakeHandler extends Handler {
        private WeakReference<BetSimpleActivity> mReference;

        public ShakeHandler(BetSimpleActivity activity) {
            this.mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BetSimpleActivity mActivity = mReference.get();
            if (mActivity == null || mActivity.mPresenter == null) {
                return;
            }
            switch (msg.what) {
                case START_SHAKE:
                    PhoneHelper.getInstance(mActivity).doVibrate(300);
                    // Plays the loaded sound at full left and right volume, priority 0, no loop,
                    // normal rate.
                    mActivity.mSoundPool.play(mActivity.mPresenter.mWeiChatAudio, 1f, 1f, 0, 0, 1);
                    break;
                case AGAIN_SHAKE:
                    PhoneHelper.getInstance(mActivity).doVibrate(300);
                    break;
                case END_SHAKE:
                    // The end message clears the presenter's shake flag and then requests one
                    // random bet.
                    mActivity.mPresenter.isShake = false;
                    mActivity.startRandomBet(1);
            }
        }
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void onDrawLotMenu() {
        drawLotMenu();
    }

    @Override
    public void openBetRecordsPage() {
        QueryActivity.createIntent(this, 1);
    }

    @Subscribe
    public void onEvent(AppThemeChangedEvent event) {
        if (mPresenter.isOfficial()) {
            jianjinFragment.changeThemeNotify();
        } else {
            peilvFragment.changeThemeNotify();
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBus(ComeBackMain comeBackMain) {
        loginType = LOGIN_TYPE_SCAN_CODE;
    }


    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mFloatballManager != null) {
            mFloatballManager.show();
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mFloatballManager != null) {
            mFloatballManager.hide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.isForeground = true;
        if (YiboPreference.instance(this).isVirateAllow())
            mPresenter.shakeListener.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.shakeListener.pause();
        mPresenter.isForeground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        WindowUtil.hideSoftInput(this);
        DatabaseUtils.getInstance(this).deleteAllOrder();
        if (mPresenter != null) {
            mPresenter.onDetached();
            mPresenter.onDestroy();
        }
        mPresenter = null;

    }

    private String lotName;

    /**
     * Requests float images with showPage 5 and levelId 1, and places them in
     * bet_simple_float_root, sized from 48 dp converted to pixels.
     */
    private void getImagesInfo() {
        ApiParams params = new ApiParams();
        params.put("showPage", 5);
        params.put("levelId", 1);
        AppHelper.fetchFloatImagesInfo(this, params, (ViewGroup) findViewById(R.id.bet_simple_float_root), ConvertUtils.dp2px(48));
    }


}
