/*
 * Runs the lottery betting screen. It binds the header, the drawer menu, the recent-results list
 * and the two betting fragments, and passes user actions to a BetPresenter, which calls back
 * through the BetContract.View methods to refresh them. mPresenter.isOfficial() picks the mode:
 * true uses the jianjin header with JiangJinFragmentNew, false uses the peilv header with
 * PeiLvFragmentNew. State shared with the presenter (isColdHot, isNormalTouzhu, showRecentResult,
 * isMenuShow, fenpaning) is read and written directly on its fields. onCreate must read config,
 * bind views, build the presenter and attach listeners before initConfig, because initConfig reads
 * both views and presenter fields.
 */
package com.lansanex.yiboapp.ui.bet;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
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
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.NumbersAdapter;
import com.lansanex.yiboapp.adapter.OpenResultAdapter;
import com.lansanex.yiboapp.adapter.PlayRuleExpandAdapter;
import com.lansanex.yiboapp.adapter.PopupWindowBaseAdapter;
import com.lansanex.yiboapp.adapter.RacingConclusionAdapter;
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
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the View for BetPresenter and as the rule-selection callback for both fragments, so a
 * play picked inside either fragment arrives in onRuleCallback.
 */
public class BetActivity extends BaseActivity implements BetContract.View, PlayRuleExpandAdapter.RuleSelectCallback {

    private ImageView toggle_recent_result_bar;
    private LinearLayout ll_show_hide_open_result;
    private TextView currentLotNameTV;
    private TextView leftSegment;
    private TextView rightSegment;
    private FrameLayout secondTouzhBar;

    private LinearLayout ll_ordinary;
    private FrameLayout contentView;
    private RecyclerView openResultListView;
    private LinearLayout playContent;
    private TextView accountBalance;

    /**
     * Only one header and one fragment are in use at a time, chosen by mPresenter.isOfficial();
     * the other pair stays hidden or is never created.
     */
    private View jianjinHeader;
    private View peilvHeader;
    private View headLine;
    private JiangJinFragmentNew jianjinFragment;
    private PeiLvFragmentNew peilvFragment;

    private LinearLayout llMachineChoose;
    private LinearLayout modeSwitch;
    private TextView fastOrCold;
    private TextView normalOrOut;

    private ImageView imageFastOrCold;
    private ImageView imageNormalOrOut;

    /**
     * These header views are re-pointed by swtichTouzhuHeader to whichever header it last showed,
     * so they refer to different views in the two modes.
     */
    private TextView deadTime;
    private GridView numberGridView;
    private TextView unNormalTV;
    private TextView currentQihaoTV;
    private TextView lastQihaoTV;
    private TextView qihaoXin;
    private TextView lastQihaoXin;
    private RecyclerView conclusionRecycle;

    private TopTitleView topView;
    private LinearLayout segment;


    private LotteryMenuView lotMenuHeader;
    private DrawerLayout drawerLayout;

    private LotteryData lotteryData;

    /**
     * Starts in direct-login mode; a sticky ComeBackMain event switches it to scan-code mode,
     * after which leaving the screen opens MainActivity instead of finishing.
     */
    public int loginType = LOGIN_TYPE_LOGIN_DIRECTLY;
    private BetPresenter mPresenter;
    private FloatBallManager mFloatballManager;

    /**
     * Created in initConfig with the presenter's type code and version; upOpenResultView replaces
     * its whole list on each call.
     */
    private OpenResultAdapter adapter = null;

    private int currentPage = 0;//0号彩种界面，1聊天室界面
    private String lotName;
    private WebViewFragment chatRoomFragment;
    /**
     * Begun once in initConfig when the chat room is enabled and committed by the first chat-room
     * URL callback; later show and hide calls open their own transactions.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Stays null until the presenter returns a chat-room URL; the right segment uses null to
     * decide whether it must still request one.
     */
    private String url;
    /**
     * True only when both the chat-room switch and the floating chat bar switch read "on",
     * ignoring case.
     */
    private boolean isOpenChatRoom;
    private SysConfig sysConfig;

    /**
     * Message codes for ShakeHandler, which onShake posts in this order.
     */
    public static final int START_SHAKE = 0x11;
    public static final int AGAIN_SHAKE = 0x12;
    public static final int END_SHAKE = 0x13;
    private SoundPool mSoundPool;
    private ShakeHandler shakeHandler;
    private FrameLayout number_list;
    private FrameLayout layoutLeft;
    private FloatBallManager mFloatLuziManager;

    /**
     * Values for loginType; only the scan-code value changes how back navigation behaves.
     */
    private static final int LOGIN_TYPE_SCAN_CODE = 1;
    private static final int LOGIN_TYPE_LOGIN_DIRECTLY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers with EventBus before any other setup, so a sticky ComeBackMain already posted
        // is delivered during registration; onDestroy unregisters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bet_page_container);
        EventBus.getDefault().register(this);
        // The order matters: initConfig needs isOpenChatRoom from initOpenConfig, views from
        // initView and the presenter from initPresenter.
        initOpenConfig();
        initView();
        initPresenter();
        initListener();
        initConfig();
    }

    private void initOpenConfig() {
        sysConfig = UsualMethod.getConfigFromJson(this);
        isOpenChatRoom = "on".equalsIgnoreCase(sysConfig.getSwitch_chatroom())
                && "on".equalsIgnoreCase(sysConfig.getFloat_chat_bar_switch());

    }

    @Override
    protected void initView() {
        // Binds views and wires the drawer; initTouzhHeader runs last so both header roots exist
        // before initConfig picks one of them.
        super.initView();
        topView = findViewById(R.id.topView);
        segment = topView.findViewById(R.id.segment);
        leftSegment = topView.findViewById(R.id.leftSegment);
        rightSegment = topView.findViewById(R.id.rightSegment);
        ll_ordinary = findViewById(R.id.ll_ordinary);
        contentView = findViewById(R.id.content);
        openResultListView = findViewById(R.id.open_result_list);
        playContent = contentView.findViewById(R.id.play_content);
        accountBalance = findViewById(R.id.accountBalance);
        lotMenuHeader = findViewById(R.id.view_nav);
        drawerLayout = findViewById(R.id.layout_drawer);
        number_list = findViewById(R.id.number_list);
        layoutLeft = findViewById(R.id.layoutLeft);
        ll_show_hide_open_result = findViewById(R.id.ll_show_hide_open_result);
        conclusionRecycle = findViewById(R.id.jianjin_header_open_result_conclusion_recycle);
        conclusionRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Locked closed so swiping cannot open the lottery menu; drawLotMenu still opens and
        // closes it in code, which this lock mode allows.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Keeps mPresenter.isMenuShow in step with the real drawer state; drawLotMenu and
        // onBackPressed read that flag instead of asking the drawer.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                mPresenter.isMenuShow = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                mPresenter.isMenuShow = false;

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });

        // Created here so onShake can post to it; it holds the activity only through a weak
        // reference.
        shakeHandler = new ShakeHandler(this);

        initTouzhHeader();


    }

    private void initPresenter() {
        // When the screen is opened through the one-argument createIntent there is no lotData
        // extra, so this is null and the presenter receives null.
        lotteryData = getIntent().getParcelableExtra("lotData");
        mPresenter = new BetPresenter(this);
        mPresenter.setView(this);
        mPresenter.initLotteryInfo(lotteryData);
    }

    private void initTouzhHeader() {
        // Binds the views of both headers; swtichTouzhuHeader later shows one header and pulls its
        // inner views.
        currentLotNameTV = findViewById(R.id.lot_name);
        secondTouzhBar = findViewById(R.id.second_touzhu_bar);
        toggle_recent_result_bar = findViewById(R.id.toggle_recent_result_bar);

        llMachineChoose = findViewById(R.id.llMachineChoose);
        modeSwitch = findViewById(R.id.modeSwitch);
        normalOrOut = findViewById(R.id.normalOrOut);
        fastOrCold = findViewById(R.id.fastOrCold);
        imageFastOrCold = findViewById(R.id.imageFastOrCold);
        imageNormalOrOut = findViewById(R.id.imageNormalOrOut);

        jianjinHeader = findViewById(R.id.jianjin_header);
        headLine = findViewById(R.id.headLine);
        peilvHeader = findViewById(R.id.peilv_header);


    }

    private void initListener() {
        // Plain clicks all route to onClick, which ends by calling super.onClick.
        toggle_recent_result_bar.setOnClickListener(this);
        currentLotNameTV.setOnClickListener(this);
        ll_show_hide_open_result.setOnClickListener(this);
        findViewById(R.id.flFastOrCold).setOnClickListener(this);
        findViewById(R.id.flNormalOrOut).setOnClickListener(this);
        llMachineChoose.setOnClickListener(this);
        // Vertical swipes on this bar open or close the recent-results list; see
        // SecondBarTouchEvent.
        secondTouzhBar.setOnTouchListener(new SecondBarTouchEvent());
        number_list.setOnClickListener(this);
        layoutLeft.setOnClickListener(this);
        topView.hideLeftIVShowTV();

        // In scan-code mode the left button goes back to MainActivity instead of closing;
        // onBackPressed applies the same rule.
        topView.setLeftListener(v -> {
            if (loginType == LOGIN_TYPE_SCAN_CODE) {
                MainActivity.createIntent(this, 0);

            } else {
                finish();
            }
        });
        topView.setRightListener(v -> {
            mPresenter.showTouZhuMoreMenu(topView.getTvRightText());
        });
        topView.setMiddleListener(v -> {
            mPresenter.clickTitleDown(topView.getTitleLayout());
        });


    }

    private void initConfig() {
        // Runs after initPresenter, because the header choice, the button labels and the results
        // adapter all read presenter fields.
        topView.setRightText("小助手");
        swtichTouzhuHeader(mPresenter.isOfficial());
        toggleTouzhuModeSwitchAndPlayRuleIntroduce(mPresenter.isOfficial());
        // The drawer menu takes half the screen width; the results list takes half the screen
        // height, for example 960 px on a 1920 px screen.
        lotMenuHeader.getLayoutParams().width = DisplayUtil.getDensityWidth(this) / 2;
        // The same half-height is the distance startSwitcAnimation slides the play content, so the
        // list fits exactly in the space uncovered.
        mPresenter.nResultListHieght = DisplayUtil.getDensityHeight(this) / 2;
        openResultListView.getLayoutParams().height = mPresenter.nResultListHieght;
        openResultListView.requestLayout();
        openResultListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OpenResultAdapter(this, mPresenter.cpTypeCode, mPresenter.cpVersion + "");
        openResultListView.setAdapter(adapter);


        // Chat-room mode replaces the plain title with a left segment for the lottery and a right
        // segment for the chat room, and hides the title arrow.
        if (isOpenChatRoom) {
            segment.setVisibility(View.VISIBLE);
            topView.setTitle("");
            topView.getTitleIndictor().setVisibility(View.GONE);
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            rightSegment.setText("聊天室");
            setDefaultLeftSegment();
            leftSegment.setOnClickListener(v -> {
                setLeftSegmentClick();
            });
            rightSegment.setOnClickListener(v -> {
                // Mytools.onOrOffOriginalChat selects the in-app chat screen over the web
                // fragment.
                if (Mytools.onOrOffOriginalChat(this)) {
                    startOriginalChat();

                } else {
                    topView.setRightText("");
                    // The listener adds the web fragment using the transaction begun above; it is
                    // registered again on each tap, before any request is made.
                    mPresenter.setOnGetChatRoomUrlListener(url -> {
                        this.url = url;
                        chatRoomFragment = WebViewFragment.newInstance(url);
                        fragmentTransaction.add(R.id.fl_chat_room, chatRoomFragment).commit();
                        fragmentTransaction.show(chatRoomFragment);
                    });
                    // The first tap requests the URL; later taps only show the fragment that
                    // already exists.
                    if (url == null) {
                        mPresenter.loadChatRoomStart();
                    } else if (chatRoomFragment != null) {
                        getSupportFragmentManager().beginTransaction().show(chatRoomFragment).commit();
                    }
                    dynamicAddView(leftSegment, "background", R.drawable.top_segment_left_normal);
                    dynamicAddView(leftSegment, "textColor", R.color.color_txt_topbar);
                    dynamicAddView(rightSegment, "background", R.drawable.top_segment_right_press);
                    dynamicAddView(rightSegment, "textColor", R.color.color_main);
                    // Marks the chat page as current, so back and the left segment return to
                    // betting.
                    currentPage = 1;
                    ll_ordinary.setVisibility(View.GONE);

                }

            });
        }
        initShakeVolume();
        getImagesInfo();
        UsualMethod.showNotice(this, 1, null);
    }


    /**
     * A tap on the left segment while already on the betting page acts like a tap on the title and
     * opens the play-rule chooser. From the chat page it hides the chat fragment and shows the
     * betting layout again. Either way currentPage ends at 0 and the right text returns to its
     * default.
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
     * Paints the left segment as selected and the right as normal, the reverse of what the right
     * segment's click handler sets.
     */
    private void setDefaultLeftSegment() {
        dynamicAddView(leftSegment, "background", R.drawable.top_segment_left_press);
        dynamicAddView(leftSegment, "textColor", R.color.color_main);
        dynamicAddView(rightSegment, "background", R.drawable.top_segment_right_normal);
        dynamicAddView(rightSegment, "textColor", R.color.color_txt_topbar);

    }

    /**
     * Builds a 60 dp floating ball at the top right, with the same drawable for both states. A tap
     * asks the presenter to load the bottom-dialog data and opens the bottom dialog.
     * onAttachedToWindow shows it only if it has been built.
     */
    private void initLuziFloatBall() {
        FloatBallCfg cfg = new FloatBallCfg(this, DisplayUtil.dip2px(this, 60),
                ContextCompat.getDrawable(this, R.drawable.luzhi_un),
                ContextCompat.getDrawable(this, R.drawable.luzhi_un),
                SkinResourcesUtils.getColor(R.color.color_float_bg),
                FloatBallCfg.Gravity.RIGHT_TOP);
        cfg.setHideHalfLater(false);
        mFloatLuziManager = new FloatBallManager(this, cfg);
        mFloatLuziManager.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {
                mPresenter.loadLuZiBottomDialog();
                initBottomDialog();
            }

            @Override
            public void onChildClick(String desc, int position, RealPersonBean realPersonBean) {

            }
        });
    }

    private void initBottomDialog() {
        // A new dialog is built on each call. It sits at the bottom, spans the full width, wraps
        // its height, and has its window background removed so only the layout shows.
        Dialog mBottomSheetDialog = new Dialog(this, R.style.BottomDialog);
        mBottomSheetDialog.setContentView(R.layout.dialog_luzi_view);
        WindowManager.LayoutParams params = Objects.requireNonNull(mBottomSheetDialog.getWindow()).getAttributes();
        params.gravity = Gravity.BOTTOM;// 显示在Y轴底部
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        mBottomSheetDialog.getWindow().setAttributes(params);
        mBottomSheetDialog.getWindow().setWindowAnimations(R.style.Bottom_Dialog_Animation);
        mBottomSheetDialog.getWindow().setBackgroundDrawable(null);

        if (!mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.show();
        }
        Button btnClose = mBottomSheetDialog.findViewById(R.id.btn_close);
        TextView tv_drop_popWindow = mBottomSheetDialog.findViewById(R.id.tv_drop_popWindow);
        // Seven ball labels for the drop-down list; the popup always starts with the first label
        // selected.
        String[] lists = {"第一球", "第二球", "第三球", "第四球", "第五球", "第六球", "第七球"};

        tv_drop_popWindow.setOnClickListener(v -> {
            initPopupWindow((TextView) v, lists);

        });
        btnClose.setOnClickListener(v -> {
            if (mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.dismiss();
            }
        });


    }

    //初始化弹窗
    private void initPopupWindow(TextView view, String[] lists) {
        // The popup width matches the anchor text view; it is focusable and touchable outside so a
        // touch elsewhere can close it.
        PopupWindow mListPopWindow = new PopupWindow(this);
        mListPopWindow.setWidth(view.getWidth());
        mListPopWindow.setOutsideTouchable(true);
        mListPopWindow.setFocusable(true);
        mListPopWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.default_list_bg));

        ListView listView = new ListView(this);
        int padding = DisplayUtil.dip2px(this, 1);
        listView.setPadding(padding, padding, padding, padding);
        listView.setBackground(getResources().getDrawable(R.drawable.default_list_bg));
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(new ColorDrawable(android.graphics.Color.GRAY));
        listView.setDividerHeight(DisplayUtil.dip2px(this, 1));

        PopupWindowBaseAdapter mBaseAdapter = new PopupWindowBaseAdapter(lists, this);
        listView.setAdapter(mBaseAdapter);
        mBaseAdapter.setSelectPosition(0);

        // Measures the first row with unspecified specs (0, 0) to get its natural height; every
        // row is assumed to have that same height.
        View listItem = listView.getAdapter().getView(0, null, listView);
        listItem.measure(0, 0);
        int items_map_List_itemHegiht = listItem.getMeasuredHeight();

        // Caps the popup at twice the anchor width only when the rows would reach that height.
        // With 40 px rows, 7 rows give 280 px, and a 120 px anchor caps it at 240 px. Shorter
        // lists keep the popup's own height.
        int height = items_map_List_itemHegiht * lists.length;
        if (height >= view.getWidth() * 2) {
            mListPopWindow.setHeight(view.getWidth() * 2);
        }
        mListPopWindow.setContentView(listView);
        mListPopWindow.showAsDropDown(view);


    }

    /**
     * Builds a chat-room floating ball at the middle of the left edge; a tap starts loading the
     * chat room through the presenter.
     */
    private void initFloatBall() {
        FloatBallCfg cfg = new FloatBallCfg(this, DisplayUtil.dip2px(this, 60),
                ContextCompat.getDrawable(this, R.drawable.icon_chat_room_mormal),
                FloatBallCfg.Gravity.LEFT_CENTER);
        cfg.setHideHalfLater(false);
        mFloatballManager = new FloatBallManager(this, cfg);
        mFloatballManager.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {
                mPresenter.loadChatRoomStart();
            }

            @Override
            public void onChildClick(String desc, int position, RealPersonBean realPersonBean) {

            }
        });
    }

    private void initShakeVolume() {
        // One stream is enough for the single shake sound. The id returned by load is stored on
        // the presenter, and ShakeHandler plays it on START_SHAKE.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        mPresenter.mWeiChatAudio = mSoundPool.load(this, R.raw.weichat_audio, 1);
    }

    @Override
    public void swtichTouzhuHeader(boolean isZhengGui) {
        if (!isZhengGui) {
            peilvHeader.setVisibility(View.VISIBLE);
            jianjinHeader.setVisibility(View.GONE);
            headLine.setVisibility(View.GONE);

            qihaoXin = peilvHeader.findViewById(R.id.qihaoXin);
            deadTime = peilvHeader.findViewById(R.id.deadTime);
            lastQihaoXin = peilvHeader.findViewById(R.id.last_qihao);
            unNormalTV = peilvHeader.findViewById(R.id.empty_open_numer);
            numberGridView = peilvHeader.findViewById(R.id.numbers);
        } else {
            peilvHeader.setVisibility(View.GONE);
            jianjinHeader.setVisibility(View.VISIBLE);
            headLine.setVisibility(View.VISIBLE);

            currentQihaoTV = jianjinHeader.findViewById(R.id.qihao);
            deadTime = jianjinHeader.findViewById(R.id.deadTime);
            lastQihaoTV = jianjinHeader.findViewById(R.id.last_qihao);
            unNormalTV = jianjinHeader.findViewById(R.id.empty_open_numer);
            numberGridView = jianjinHeader.findViewById(R.id.numbers);
        }


    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void updateTitleAndRule(String title) {
        if (isOpenChatRoom) {
            topView.setTitle("");
            if ("v023".equalsIgnoreCase(sysConfig.getStationCode()) && !sysConfig.getLottery_version().equalsIgnoreCase("V1V2")) {
                leftSegment.setText(mPresenter.cpName);
            } else {
                leftSegment.setText(title);
            }
            topView.getTitleIndictor().setVisibility(View.GONE);
        } else {
            if ("v023".equalsIgnoreCase(sysConfig.getStationCode()) && !sysConfig.getLottery_version().equalsIgnoreCase("V1V2")) {
                topView.setTitle(mPresenter.cpName);
            } else {
                topView.setTitle(title);
            }
        }

    }

    @Override
    public void initMenuHeader() {
        lotMenuHeader.setLotMenuListener(data -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            if (data == null) {
                return;
            }
            mPresenter.clickMenuItem(data);
            if (peilvFragment != null) {
                if (peilvFragment.getmPresenter() != null) {
                    peilvFragment.getmPresenter().lhcLogic.setLhcServerBetTime(0L);
                }
            }
        });
        lotMenuHeader.syncCurrentLot(mPresenter.cpName, mPresenter.cpBianHao, mPresenter.lotteryIcon);
        lotMenuHeader.bindLotData(mPresenter.cpVersion + "");
        setTitleIndictorShow(mPresenter.lhcSelect ? false : mPresenter.configSwitchVersion);

    }

    @Override
    public void initPeilvFragment() {
        if (peilvFragment == null) {
            peilvFragment = new PeiLvFragmentNew();
            peilvFragment.setRuleSelectCallback(this);
        }
        peilvFragment.setCpBianHao(mPresenter.cpBianHao);
        peilvFragment.setCpVersion(mPresenter.cpVersion);
        peilvFragment.setPeilvListener(mPresenter);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment, peilvFragment);
        ft.commit();
        new Handler().postDelayed(() -> {
            mPresenter.isColdHot = true;
            mPresenter.isNormalTouzhu = false;
            upDataPlayRuleSelected(false, 0, true);
        }, 200);
    }

    @Override
    public void initJianjinFragment() {

        if (jianjinFragment == null) {
            jianjinFragment = new JiangJinFragmentNew();
            jianjinFragment.setRuleSelectCallback(this);
        }
        jianjinFragment.setCpBianHao(mPresenter.cpBianHao);
        jianjinFragment.setJianjinListener(mPresenter);
        showModeSwitch();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment, jianjinFragment);
        ft.commit();
        new Handler().postDelayed(() -> {
            mPresenter.isColdHot = true;
            mPresenter.isNormalTouzhu = false;
            upDataPlayRuleSelected(true, 0, true);
        }, 200);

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
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.flFastOrCold:
                if (mPresenter.fenpaning) {
                    return;
                }
                // The first mode is already active when isColdHot is true in jianjin mode or
                // isNormalTouzhu is false in peilv mode.
                if (mPresenter.isOfficial()) {
                    if (mPresenter.isColdHot) {
                        return;
                    }
                } else {
                    if (!mPresenter.isNormalTouzhu) {
                        return;
                    }
                }
                mPresenter.isColdHot = true;
                mPresenter.isNormalTouzhu = false;
                switchTouzhuMethod(false, true);

                break;

            case R.id.flNormalOrOut:
                if (mPresenter.fenpaning) {
                    return;
                }
                if (mPresenter.isOfficial()) {
                    if (!mPresenter.isColdHot) {
                        return;
                    }
                } else {
                    // In peilv mode the switch needs a fragment whose presenter already holds play
                    // data.
                    if (peilvFragment == null) {
                        return;
                    }
                    if (peilvFragment.getmPresenter().listDatas.isEmpty()) {
                        return;
                    }
                    if (mPresenter.isNormalTouzhu) {
                        return;
                    }
                }
                mPresenter.isColdHot = false;
                mPresenter.isNormalTouzhu = true;
                switchTouzhuMethod(true, true);
                break;
            case R.id.toggle_recent_result_bar:
            case R.id.ll_show_hide_open_result:
                // Flips the flag first, because the animation reads the new value.
                mPresenter.showRecentResult = !mPresenter.showRecentResult;
                startSwitcAnimation();
                break;

            case R.id.lot_name:
                drawLotMenu();
                break;

            case R.id.number_list:
            case R.id.layoutLeft:
                LotteryResultActivity.createIntent(this, "开奖结果", mPresenter.chooseLottery);
                break;

            // The random-bet dialog has the same guards as the mode switch: nothing happens while
            // fenpaning, and in peilv mode it needs loaded play data.
            case R.id.llMachineChoose:
                if (mPresenter.fenpaning) {
                    return;
                }
                if (!mPresenter.isOfficial() && peilvFragment == null) {
                    return;
                }
                if (!mPresenter.isOfficial() && peilvFragment.getmPresenter().listDatas.isEmpty()) {
                    return;
                }
                mPresenter.showRandomBetDialog();

                break;
        }
        // Base-class handling runs for every click that did not return early above.
        super.onClick(v);
    }

    /**
     * Opens or closes the drawer based on isMenuShow, which the drawer listener keeps current.
     */
    public void drawLotMenu() {
        if (!mPresenter.isMenuShow) {
            drawerLayout.openDrawer(GravityCompat.START);
        } else {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }


    /**
     * Swaps the two radio icons; isNormalTouzhu true marks the second button. With clickAction
     * false only the icons change, which upDataPlayRuleSelected relies on to reset them. When
     * official and jianjinFragment exists, the fragment gets the inverted flag (true means
     * cold/hot) and the peilv fragment is left alone. Otherwise the peilv fragment clears its
     * picks and then resyncs.
     */
    private void switchTouzhuMethod(boolean isNormalTouzhu, boolean clickAction) {
        if (isNormalTouzhu) {
            dynamicAddView(imageFastOrCold, "src", R.drawable.bet_circle_choose_normal);
            dynamicAddView(imageNormalOrOut, "src", R.drawable.bet_circle_choose);

        } else {
            dynamicAddView(imageFastOrCold, "src", R.drawable.bet_circle_choose);
            dynamicAddView(imageNormalOrOut, "src", R.drawable.bet_circle_choose_normal);
        }

        if (!clickAction) {
            return;
        }
        if (mPresenter.isOfficial()) {
            if (jianjinFragment != null) {
                jianjinFragment.updateListViewWhenColdHotLossSwitch(!isNormalTouzhu);
                return;
            }
        }
        if (peilvFragment != null) {
            peilvFragment.onPlayCleanWhenSwitchMethod();
            peilvFragment.syncPageWhenSwitchTouzhuMethod(isNormalTouzhu, true);
        }
    }


    @Override
    public void upViewByLastResult(List<BcLotteryData> list, boolean islastQihaoResult) {

        if (list == null || list.isEmpty()) {
            numberGridView.setVisibility(View.GONE);
            unNormalTV.setVisibility(View.VISIBLE);

        } else {
            BcLotteryData data = list.get(0);
            if (Utils.isEmptyString(data.getQiHao()) || Utils.isEmptyString(data.getHaoMa())) {
                numberGridView.setVisibility(View.GONE);
                unNormalTV.setVisibility(View.VISIBLE);
                return;
            }

            if (!Utils.isEmptyString(data.getHaoMa()) && data.getHaoMa().contains(",")) {
                List<String> numberLists = Utils.splitString(data.getHaoMa(), ",");
                numberGridView.setVisibility(View.VISIBLE);
                unNormalTV.setVisibility(View.GONE);
                updateNumberGridView(numberLists, numberGridView, data.getDate());
            } else {
                numberGridView.setVisibility(View.GONE);
                unNormalTV.setVisibility(View.VISIBLE);
                unNormalTV.setText(data.getHaoMa());
            }
        }
    }

    @Override
    public void upViewByUserData(Meminfo meminfo) {
        accountBalance.setText(Html.fromHtml(getString(R.string.bet_account_balance, Mytools.getMoney(meminfo.getBalance(), true))));
    }

    @Override
    public void setLeftQihao(boolean isOfficial, String qihaoText) {
        if (isOfficial) {
            lastQihaoTV.setText(String.format(getString(R.string.qihao_string3), qihaoText));
        } else {
            lastQihaoXin.setText(Html.fromHtml(getString(R.string.lottery_xin_result, qihaoText)));
        }
    }

    @Override
    public void setRightQihao(boolean huryOnClick, boolean offJianjin, String qihaoText) {
        if (!offJianjin) {
            if (huryOnClick) {
                qihaoXin.setText(String.format("第%s期", UsualMethod.trimQihao(qihaoText)));
            } else {
                qihaoXin.setText(Html.fromHtml(getString(R.string.lottery_xin_surplus_time, UsualMethod.trimQihao(qihaoText))));

            }
        } else {
            if (huryOnClick) {
                currentQihaoTV.setText(String.format("第%s期", UsualMethod.trimQihao(qihaoText)));
            } else {
                currentQihaoTV.setText(Html.fromHtml(getString(R.string.lottery_surplus_time, UsualMethod.trimQihao(qihaoText))));

            }
        }
    }

    @Override
    public void upDateDeadTimer(long time) {
        if (time == -1) {
            deadTime.setText("停止下注");

        } else {
            deadTime.setText(Mytools.getTimeStr(time));
        }
    }

    @Override
    public void showStopSaleWindow() {
        StopSaleWindow sw = new StopSaleWindow(this);
        if (!sw.isShowing()) {
            sw.showWindow(findViewById(R.id.item));
        }
    }

    @Override
    public void upDateOpenTimer(long time) {
        if (time == -1) {
            deadTime.setText("00:00:00");
        } else {
            deadTime.setText(Mytools.getTimeStr(time));
        }
    }

    @Override
    public void setCurrentQihaoOpenTimeTV(boolean offJianjin, String qihao) {
        if (offJianjin) {
            currentQihaoTV.setText(Html.fromHtml(getString(R.string.lottery_waiting_open_time, UsualMethod.trimQihao(qihao))));
        } else {
            qihaoXin.setText(Html.fromHtml(getString(R.string.lottery_waiting_open_time, UsualMethod.trimQihao(qihao))));
        }
    }

    @Override
    public void upOpenResultView(List<BcLotteryData> list, String cpType, String cpVersion) {
        adapter.setCpType(cpType);
        adapter.setCpVersion(cpVersion);
        if (mPresenter != null) {
            adapter.setCpBianHao(mPresenter.cpBianHao);
        }
        adapter.getList().clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateBottom(boolean isJianjin, int winMax, float win) {
        if (!isJianjin) {
            if (peilvFragment == null) {
                return;
            }
            peilvFragment.onBottomUpdate(winMax, win);
        }
    }

    @Override
    public void updatePlayRuleExpandListView(List<BcLotteryPlay> list, boolean isJianjin) {
        new Handler().postDelayed(() -> {
            if (isJianjin) {
                jianjinFragment.setRuleSelectCallback(this);
                jianjinFragment.updatePlayRules(list);
            } else {
                peilvFragment.setRuleSelectCallback(this);
                peilvFragment.updatePlayRules(list);
            }
        }, 200);
    }

    @Override
    public void updatePeilvFragmentPlayArea(List<BcLotteryPlay> platWebResults, List<HonestResult> honestList) {
        peilvFragment.updatePlayArea(platWebResults, honestList);
    }

    @Override
    public void showChangLongPlayArea(List<ChangLongRule> changLongRules) {
        Single.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    peilvFragment.showChangLongPlayArea(changLongRules);
                });

    }

    @Override
    public void clearPeilvPlay() {
        if (peilvFragment != null) {
            peilvFragment.onPlayClean(true);
        }
    }

    @Override
    public void setClearJiXuan() {
        if (jianjinFragment != null) {
            jianjinFragment.getClear_jixuan().setText("清除");
        }
    }


    @Override
    public void setJiangjinData(List<PeilvWebResult> platWebResults) {
        jianjinFragment.syncPeilvs(platWebResults);
    }


    @Override
    public void setTitleIndictorShow(boolean isShow) {
        if (isOpenChatRoom) {
            topView.getTitleIndictor().setVisibility(View.GONE);
            if (isShow || (!sysConfig.getLottery_version().equalsIgnoreCase("V1V2") && sysConfig.getStationCode().equalsIgnoreCase("v023"))) {
                setLeftSegmentDrawable();
            } else {
                setLeftDrawableNull();
            }
        } else {
            if (!sysConfig.getLottery_version().equalsIgnoreCase("V1V2") && sysConfig.getStationCode().equalsIgnoreCase("v023")) {
                topView.getTitleIndictor().setVisibility(View.VISIBLE);
            } else {
                topView.getTitleIndictor().setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * setCompoundDrawables needs explicit bounds, so the drawable's minimum size is applied first.
     */
    private void setLeftSegmentDrawable() {
        Drawable rightImg = getResources().getDrawable(R.drawable.icon_arrow_down);
        rightImg.setBounds(0, 0, rightImg.getMinimumWidth(), rightImg.getMinimumHeight());
        leftSegment.setCompoundDrawables(null, null, rightImg, null);
    }

    private void setLeftDrawableNull() {
        leftSegment.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void toggleTouzhuModeSwitchAndPlayRuleIntroduce(boolean isJianjiang) {
        if (!isJianjiang) {
            fastOrCold.setText("快捷");
            normalOrOut.setText("一般");

        } else {
            fastOrCold.setText("冷热");
            normalOrOut.setText("遗漏");
        }
    }


    @Override
    public void onBackPressed() {
        if (mPresenter.isMenuShow) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (currentPage == 1) {
            setLeftSegmentClick();
        } else {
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
        currentLotNameTV.setText(lotName);
    }

    @Override
    public void upDataPlayRuleSelected(boolean isJianjin, int selectPlayPos, boolean isFirst) {
        if (mPresenter == null) return;
        switchTouzhuMethod(false, false);
        if (!isJianjin) {
            if ("cl_changlong".equalsIgnoreCase(mPresenter.selectRuleCode)) {
                modeSwitch.setVisibility(View.GONE);
                llMachineChoose.setVisibility(View.GONE);
                mPresenter.isNormalTouzhu = false;
                peilvFragment.resetBetModle();

            } else if (!Mytools.showFaseNormal(this, mPresenter.selectRuleCode)) {
                modeSwitch.setVisibility(View.GONE);
                llMachineChoose.setVisibility(View.VISIBLE);
                mPresenter.isNormalTouzhu = false;
                peilvFragment.resetBetModle();
            } else {
                modeSwitch.setVisibility(View.VISIBLE);
                llMachineChoose.setVisibility(View.VISIBLE);
            }
            peilvFragment.setCpBianHao(mPresenter.cpBianHao);
            peilvFragment.setSelectPlayPos(selectPlayPos);
            peilvFragment.onPlayRuleSelected(mPresenter.cpTypeCode, mPresenter.selectRuleCode,
                    mPresenter.selectSubPlayName, mPresenter.currentQihao,
                    mPresenter.cpName, mPresenter.cpVersion + "", mPresenter.lotteryIcon, isFirst);
        } else {
            // On the first selection initJianjinFragment has already run showModeSwitch.
            if (!isFirst) {
                showModeSwitch();
            }
            jianjinFragment.setCpBianHao(mPresenter.cpBianHao);
            jianjinFragment.onPlayRuleSelected(mPresenter.cpTypeCode, mPresenter.selectRuleCode, mPresenter.selectSubPlayName,
                    mPresenter.currentQihao, mPresenter.cpName, mPresenter.cpVersion + "", mPresenter.lotteryIcon, isFirst);
        }

    }


    @Override
    public void setFenpan(boolean fenpaning) {
        if (jianjinFragment != null) {
            jianjinFragment.setFenpaning(fenpaning);
        }
        if (peilvFragment != null) {
            peilvFragment.setFenpaning(fenpaning);
        }
    }


    /**
     * Builds the header number row from the split numbers, changing lists in place. Racing
     * lotteries also show the conclusion strip and use a titled cell layout. Six-mark lotteries
     * get an empty cell before the last number. Kuai3 gets the sum and two labels. The column
     * count equals the final list size, so all cells sit in one row.
     */
    private void updateNumberGridView(List<String> lists, GridView gridView, long date) {
        if (lists == null || lists.isEmpty()) {
            return;
        }
        conclusionRecycle.setVisibility(View.GONE);
        int layoutId = R.layout.touzhu_number_gridview_item;
        if (UsualMethod.isSaiche(mPresenter.cpBianHao)) {
            conclusionRecycle.setVisibility(View.VISIBLE);
            conclusionRecycle.setAdapter(new RacingConclusionAdapter(lists));
            layoutId = R.layout.touzhu_number_gridview_item_tittle;
        } else if (UsualMethod.isSixMark(this, mPresenter.cpBianHao)) {
            String animal = "";
            // For example, 7 numbers become 8 cells, with the blank at index 6 and the last number
            // at index 7.
            lists.add(lists.size() - 1, animal);
            layoutId = R.layout.touzhu_number_gridview_item_lhc;
        }

        if (UsualMethod.isKuai3(mPresenter.cpTypeCode)) {
            int daXiaoDanShuang;
            // When the k3 baozi option is not "on" and all three numbers are equal, both labels
            // are 豹. Otherwise size and Mytools.getFirstsd of the sum are added. For example,
            // 3,4,5 sums to 12 and gets 大 because 12 > 10, while 2,3,4 sums to 9 and gets 小. The
            // first three entries must parse as integers.
            boolean bool_baozi = sysConfig.getK3_baozi_daXiaoDanShuang().equalsIgnoreCase("on");
            int num0 = Integer.parseInt(lists.get(0));
            int num1 = Integer.parseInt(lists.get(1));
            int num2 = Integer.parseInt(lists.get(2));
            daXiaoDanShuang = num0 + num1 + num2;
            lists.add(daXiaoDanShuang + "");
            if (!bool_baozi && num0 == num1 && num0 == num2) {
                lists.add("豹");
                lists.add("豹");
            } else {
                lists.add(daXiaoDanShuang > 10 ? "大" : "小");
                lists.add(Mytools.getFirstsd(daXiaoDanShuang));
            }
        }
        gridView.setNumColumns(lists.size());
        // The version argument is forced to "2" when lhcSelect is set; otherwise it is the
        // presenter's cpVersion.
        NumbersAdapter adapter = new NumbersAdapter(this, lists,
                mPresenter.lhcSelect ? String.valueOf(2) : String.valueOf(mPresenter.cpVersion),
                layoutId, mPresenter.cpTypeCode, true, date);
        gridView.setAdapter(adapter);
    }

    @Override
    public void loadKaiJianResultFailure(NetworkResult result) {
        unNormalTV.setText("没有开奖结果");
        unNormalTV.setVisibility(View.VISIBLE);
        numberGridView.setVisibility(View.GONE);
    }

    /**
     * Sets the mode switch's visibility from Mytools.showCoolMissing for the selected rule and
     * mirrors it into the jianjin fragment, which must already exist.
     */
    private void showModeSwitch() {
        if (mPresenter == null) {
            return;
        }
        boolean isShowFastOrNormal = Mytools.showCoolMissing(this, mPresenter.selectRuleCode);
        modeSwitch.setVisibility(isShowFastOrNormal ? View.VISIBLE : View.GONE);
        jianjinFragment.setShowSwitchlayout(isShowFastOrNormal);
    }



    @Override
    public void onRuleCallback(BcLotteryPlay play, int selectPos) {

        if (play == null) {
            return;
        }
        if (play.getCode().equalsIgnoreCase("gdjh")) {
            PlanFollowBetActivity.createIntent(this, lotName, play.getLotType() + "");
            return;
        }
        if (play.getStatus() != 2) {
            showToast(R.string.play_disable_from_web);
            return;
        }
        if ("cl_changlong".equalsIgnoreCase(mPresenter.selectRuleCode)) {
            if (!"cl_changlong".equalsIgnoreCase(play.getCode())) {
                peilvFragment.clearChangLongPlayArea();
                peilvFragment.onCellNumSelect(false);
                peilvFragment.showRakeBackBar(true);
            }

        } else if ("cl_changlong".equalsIgnoreCase(play.getCode())) {
            peilvFragment.showRakeBackBar(false);
        }
        mPresenter.upDataByPlayRuleSelected(play, selectPos);
    }

    @Override
    public void switchVolume(int isOpen) {
        if (mPresenter.isPeilvVersion || mPresenter.lhcSelect) {
            peilvFragment.switchVolume(isOpen);
        } else {
            jianjinFragment.switchVolume(isOpen);
        }

    }

    @Override
    public void onShake() {
        try {
            if (mPresenter.fenpaning) {
                return;
            }
            LogUtil.d(TAG, "onSensorChanged: 摇动");
            shakeHandler.obtainMessage(START_SHAKE).sendToTarget();
            Thread.sleep(500);
            shakeHandler.obtainMessage(AGAIN_SHAKE).sendToTarget();
            Thread.sleep(500);
            shakeHandler.obtainMessage(END_SHAKE).sendToTarget();
        } catch (InterruptedException e) {
            e.printStackTrace();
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

    @Override
    public void startRandomBet(int count) {
        if (mPresenter == null) {
            return;
        }
        if (mPresenter.isPeilvVersion || mPresenter.lhcSelect) {
            if (peilvFragment != null) {
                peilvFragment.randomBet(count);
            }
        } else {
            if (jianjinFragment != null) {
                jianjinFragment.randomBet(count);
            }
        }
    }

    /**
     * Slides playContent down by nResultListHieght to reveal the list, or back to 0 to cover it,
     * over 300 ms. Hiding makes the list GONE at once, while showing makes it visible only when
     * the slide ends, together with the bar icon change.
     */
    private void startSwitcAnimation() {
        if (!mPresenter.showRecentResult) {
            openResultListView.setVisibility(View.GONE);
        }
        int y = mPresenter.showRecentResult ? mPresenter.nResultListHieght : 0;
        // Only the end value is given, so the animation starts from the current translation, and a
        // toggle in mid-slide continues from where the content is.
        ObjectAnimator animator = ObjectAnimator.ofFloat(playContent, "TranslationY", new float[]{y});
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mPresenter.showRecentResult) {
                    dynamicAddView(toggle_recent_result_bar, "src", R.drawable.bet_lot_pullup_bar);
                    openResultListView.setVisibility(View.VISIBLE);
                } else {
                    dynamicAddView(toggle_recent_result_bar, "src", R.drawable.bet_lot_pulldown_bar);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Opens the screen without lotData, so initPresenter passes null to the presenter.
     */
    public static void createIntent(Context context) {
        Intent intent = new Intent(context, BetActivity.class);
        context.startActivity(intent);
    }

    public static void createIntent(Context context, LotteryData lotteryData) {
        Intent intent = new Intent(context, BetActivity.class);
        intent.putExtra("lotData", lotteryData);
        context.startActivity(intent);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mFloatballManager != null) {
            mFloatballManager.show();
        }
        if (mFloatLuziManager != null) {
            mFloatLuziManager.show();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mFloatballManager != null) {
            mFloatballManager.hide();
        }
        if (mFloatLuziManager != null) {
            mFloatLuziManager.hide();
        }
    }

    @Subscribe
    public void onEvent(AppThemeChangedEvent event) {
        if (mPresenter.isOfficial()) {
            jianjinFragment.changeThemeNotify();
        } else {
            peilvFragment.changeThemeNotify();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBus(ComeBackMain comeBackMain) {
        loginType = LOGIN_TYPE_SCAN_CODE;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.onStart();
        mPresenter.refreshRule();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.isForeground = true;
        if (YiboPreference.instance(this).isVirateAllow()) {
            mPresenter.shakeListener.resume();
        }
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
        WindowUtil.hideSoftInput(this);
        EventBus.getDefault().unregister(this);
        DatabaseUtils.getInstance(this).deleteAllOrder();
        if (mPresenter != null) {
            mPresenter.onDetached();
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /**
     * Tracks the finger on the bar from down to up. A move under 8 px is passed on, a downward
     * move opens the results list, and an upward move closes it.
     */
    private final class SecondBarTouchEvent implements View.OnTouchListener {

        private float downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true for ACTION_DOWN is what lets this view receive the later
                    // ACTION_UP.
                    downY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // For example, down at 100 and up at 130 gives 30, so the list opens; up at 95
                    // gives -5, which is under 8 px, so the touch is left unhandled.
                    float desY = y - downY;
                    if (Math.abs(desY) < 8) {
                        return false;
                    }
                    if (desY > 0) {

                        mPresenter.showRecentResult = true;
                    } else {
                        mPresenter.showRecentResult = false;
                    }
                    startSwitcAnimation();
                    break;
            }
            return true;
        }
    }

    /*
     *
     * 震动效果
     */
    private static class ShakeHandler extends Handler {
        /**
         * Weak, so pending shake messages do not keep a finished activity alive.
         */
        private WeakReference<BetActivity> mReference;

        public ShakeHandler(BetActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BetActivity mActivity = mReference.get();
            // Stops once the activity is gone or onDestroy has cleared the presenter.
            if (mActivity == null || mActivity.mPresenter == null) {
                return;
            }
            switch (msg.what) {
                case START_SHAKE:
                    PhoneHelper.getInstance(mActivity).doVibrate(300);
                    // Plays the sound loaded in initShakeVolume once, at full volume on both
                    // channels and at normal rate.
                    mActivity.mSoundPool.play(mActivity.mPresenter.mWeiChatAudio, 1, 1, 0, 0, 1);
                    break;
                case AGAIN_SHAKE:
                    PhoneHelper.getInstance(mActivity).doVibrate(300);
                    break;
                case END_SHAKE:
                    // Clears isShake and places exactly one random bet.
                    mActivity.mPresenter.isShake = false;
                    mActivity.startRandomBet(1);
                    break;
            }
        }

    }

    private void getImagesInfo() {
        // Requests floating images with showPage 5 and levelId 1, and lets AppHelper place them in
        // the drawer_coord container with a 48 dp value.
        ApiParams params = new ApiParams();
        params.put("showPage", 5);
        params.put("levelId", 1);
        AppHelper.fetchFloatImagesInfo(this, params, (ViewGroup) findViewById(R.id.drawer_coord), ConvertUtils.dp2px(48));
    }

}
