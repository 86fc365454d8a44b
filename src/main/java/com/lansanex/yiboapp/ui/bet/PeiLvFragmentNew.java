/*
 * Runs the odds-based betting page: a list of play cells, a side menu of play rules, and a bottom
 * bar with an amount input, quick-amount chips and a rebate seek bar, plus a separate cl_changlong
 * mode with its own adapter, countdown and HTTP bet call. A cell tap posts UPDATE_LISTVIEW to
 * MyHandler, which queues PeilvCalRunnable on TouzhuThreadPool. That runnable groups the selected
 * results by parent code into selectNumListAll, turns each group into orders through
 * lhcLogic.calcOrder, and posts CALC_ORDERS back to the main thread to refresh the totals.
 * Clearing follows the same path through PeilvCleanRunable and CLEAR_DATA. Most selection state
 * lives in PeiLvPresenter (listDatas, selectNumList, totalOrdersAll, playRules), which initView
 * creates and initData then depends on.
 */
package com.lansanex.yiboapp.ui.bet;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.simon.base.BaseFragment;
import com.simon.utils.DisplayUtil;
import com.simon.utils.WindowUtil;
import com.simon.view.RecycleEmptyView;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.PlayRuleExpandAdapter;
import com.lansanex.yiboapp.data.LHCLogic;
import com.lansanex.yiboapp.data.TouzhuThreadPool;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.CLBetResponse;
import com.lansanex.yiboapp.entify.ChangLongOrder;
import com.lansanex.yiboapp.entify.ChangLongRule;
import com.lansanex.yiboapp.entify.CpNameBean;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.listener.NumbetSelectListener;
import com.lansanex.yiboapp.listener.PeilvListener;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.dialog.ChangLongBetDialog;
import com.lansanex.yiboapp.ui.vipcenter.chasenumquery.QueryActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.CustomTouzhuSeekBar;
import com.lansanex.yiboapp.view.EmptyListView;
import com.lansanex.yiboapp.view.LimitEditText;
import com.lansanex.yiboapp.view.RuleExpandFrameLayout;

import crazy_wrapper.Crazy.CrazyDialog;
import crazy_wrapper.Crazy.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the cell-selection listener of PeiLvNewAdapter, as the retry
 * listener of the empty view, and as the callback through which inner grids switch the outer
 * list's scrolling on or off.
 */
public class PeiLvFragmentNew extends BaseFragment implements PeiLvContract.View, NumbetSelectListener,
        EmptyListView.EmptyListviewListener, PeiLvNewAdapter.OuterRecycleViewCallback {

    /**
     * Receives the lottery name from the sticky CpNameBean event; clicking it asks the host
     * activity to open the lottery menu.
     */
    public TextView lot_name;

    /**
     * Holds either playAdapter, clAdapter or no adapter; the countdown and onNext test which one
     * is attached to decide whether cl_changlong mode is live.
     */
    private RecycleEmptyView playRecyclerView;
    private EmptyListView emptyListView;
    private LinearLayout historyRecordTV;
    /**
     * Only one of these two bars is visible, chosen by the theme in initView.
     */
    private LinearLayout simpleBottom, llBottomBet;
    private TextView txtBetMoney, txtZhuShu;
    /**
     * Used only by the non-simple theme; the simple theme writes its totals into txtZhuShu
     * instead.
     */
    private TextView zhushuMoneyTV;//注数和金额

    /**
     * Per-bet amount input; initView binds it to a different view id depending on the theme, so
     * every later read follows the visible bar.
     */
    private LimitEditText moneyTV;
    private LinearLayout moneyLayout;
    private ImageView pull_img;//展开/收起玩法列表

    private RecyclerView recyclerViewMenu;
    private LinearLayout betPlaySwitchView;//快捷投注条
    private HorizontalScrollView horizontal_scroll_view;//快速投注

    /**
     * Rebate seek bar; its current value is passed with every confirm, random bet and odds sync.
     */
    private CustomTouzhuSeekBar customTouzhuSeekBar;
    private PeiLvNewAdapter playAdapter;
    private PlayRuleExpandAdapter ruleExpandAdapter;
    private LoadingDialog loadingDialog;
    private TextView txtFastAmount;//快速投注金额
    private RuleExpandFrameLayout flExpand;//玩法列表展开布局
    /**
     * Subscription of the cl_changlong countdown; null whenever the countdown is stopped.
     */
    private Disposable disposableTimer;
    /**
     * Each inner list holds the selected results that share one parent code. The list is
     * synchronized because PeilvCalRunnable and PeilvCleanRunable touch it on pool threads while
     * MyHandler clears it on the main thread.
     */
    private List<List<PeilvWebResult>> selectNumListAll = Collections.synchronizedList(new ArrayList<List<PeilvWebResult>>());

    /**
     * When true, a non-cl_changlong confirm is refused with a not-yet-open message.
     */
    private boolean fenpaning = false;
    private boolean isSimple = false;//简约主题

    /**
     * Written by PeilvCalRunnable after each recalculation and returned by getTotalZhuShu.
     */
    private int totalZhushu;//投注页面的注数，默认为0

    private PeiLvPresenter mPresenter;
    /**
     * One instance is reused for every recalculation task queued on TouzhuThreadPool.
     */
    private PeilvCalRunnable peilvCalRunnable = new PeilvCalRunnable(this);//计算投注相关逻辑
    private PeilvListener peilvListener;
    private PlayRuleExpandAdapter.RuleSelectCallback ruleSelectCallback;//玩法选择回调
    private String cpBianHao;
    private SysConfig sysConfig;
    /**
     * Forwarded to playAdapter each time refreshPaneAndClean runs.
     */
    private boolean firstButtonState = false;
    private Meminfo meminfo;//用户信息

    private SoundPool buttonPool;//声音相关
    private int cpVersion;
    /**
     * Increasing counter stamped onto results as they are selected, so their pick order can be
     * recovered; actionRestore resets it to 0.
     */
    private int sortWhenSelectPeilvNumber;//记录选择号码的先后顺序
    private int mSelectPlayPos;//当前选择的玩法位置
    /**
     * Last non-empty odds list passed to updatePlayArea; copied onto each selected result by
     * updateListData.
     */
    private List<HonestResult> odds;
    /**
     * Last non-empty play tree passed to updatePlayArea; PeilvCleanRunable and
     * updatePlayDatasSeleted walk it.
     */
    private List<BcLotteryPlay> selectPlay;

    //---------------------For ChangLong
    private PeilvCLAdapter clAdapter;
    /**
     * Full cl_changlong rule list as received; clRules is the subset that passes the spinner's
     * count filter.
     */
    private List<ChangLongRule> originalCLRules = new ArrayList<>();

    /**
     * Filled from the chosen play's first child the first time the boolean onCellNumSelect runs;
     * later calls reuse it.
     */
    private List<PeilvWebResult> peilvs = null;

    @Override
    public void onStart() {
        // The countdown is restarted only after initData has built clAdapter, so a first start
        // before data exists is skipped.
        super.onStart();
        if (clAdapter != null) {
            startCLCountDown();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the interval so it does not keep ticking while the fragment is not visible.
        stopCLCountDown();

    }

    @Override
    protected void initView() {
        // Config decides the quick-amount chips and whether the rebate bar is shown.
        sysConfig = UsualMethod.getConfigFromJson(act);
        lot_name = findViewById(R.id.lot_name);
        betPlaySwitchView = findViewById(R.id.switch_bar);
        linearCLOptions = findViewById(R.id.linearCLOptions);
        spinnerCL = findViewById(R.id.spinnerCL);
        playRecyclerView = findViewById(R.id.recyclerView);
        recyclerViewMenu = findViewById(R.id.recyclerViewMenu);
        playRecyclerView.setVisibility(View.VISIBLE);
        // The custom manager lets inner grids switch off outer scrolling through
        // setOuterRecycleViewScroll.
        playRecyclerView.setLayoutManager(new CustomLinerLayoutManager(getActivity()));//可控制是否允许滚动
        emptyListView = findViewById(R.id.empty);
        emptyListView.findViewById(R.id.img).setVisibility(View.GONE);
        emptyListView.setShowText("暂未支持,敬请期待");
        emptyListView.toggleRetry(false);
        // RecycleEmptyView shows emptyListView whenever its adapter has no items.
        playRecyclerView.setEmptyView(emptyListView);
        historyRecordTV = findViewById(R.id.history_record);
        pull_img = findViewById(R.id.pull_img);
        moneyLayout = findViewById(R.id.money_layout);
        txtFastAmount = findViewById(R.id.txtFastAmount);
        txtFastAmount.setText(Html.fromHtml(getString(R.string.bet_bottom_fast_amount)));

        flExpand = findViewById(R.id.flExpand);
        zhushuMoneyTV = findViewById(R.id.touzhu_money_txt);
        // Created here on the main thread, so its handleMessage runs on the main thread; worker
        // tasks post through it to reach the views. It must exist before initListener wires the
        // seek bar.
        myHandler = new MyHandler(this);

        llBottomBet = findViewById(R.id.bottom_func);
        simpleBottom = findViewById(R.id.simpleBottom);
        txtBetMoney = findViewById(R.id.txtBetMoney);
        txtZhuShu = findViewById(R.id.txtZhuShu);

        // The theme picks which seek bar, chip row and input field the shared fields point at; all
        // later code uses the fields, so only the visible bar's widgets are live.
        if (AppThemeHelper.isSimpleTheme()) {
            isSimple = true;
            simpleBottom.setVisibility(View.VISIBLE);
            llBottomBet.setVisibility(View.GONE);
            customTouzhuSeekBar = findViewById(R.id.customSeekbarSimple);
            horizontal_scroll_view = findViewById(R.id.horizontal_scroll_view_simple);
            moneyTV = findViewById(R.id.edtInputMoney);

        } else {
            simpleBottom.setVisibility(View.GONE);
            llBottomBet.setVisibility(View.VISIBLE);
            horizontal_scroll_view = findViewById(R.id.horizontal_scroll_view);
            customTouzhuSeekBar = findViewById(R.id.custom_seekbar);
            moneyTV = findViewById(R.id.money_input);
        }

        // The config value "on" (any case) shows the rebate bar; any other value hides it.
        if ("on".equalsIgnoreCase(sysConfig.getHide_kickbackbar_simple_betpage())) {//开启水磅外置状态
            customTouzhuSeekBar.setVisibility(View.VISIBLE);
        } else {
            customTouzhuSeekBar.setVisibility(View.GONE);
        }
        customTouzhuSeekBar.setOfficialVersion(false);
        // Registering the same subscriber twice makes EventBus throw, so a repeated initView must
        // skip registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter must exist before the sound id below is stored in it and before any chip
        // click calls countTotalMoney.
        initPresenter();
        initBottomChip();

        // One stream at most, so a new click sound takes over from one still playing.
        buttonPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        // The loaded id is kept in the presenter; playSound reloads it if it is still 0.
        mPresenter.buttonAudioID = buttonPool.load(act, mPresenter.currentVolume, 1);
    }

    /**
     * Builds the quick-amount chip row from the comma-separated config value; if splitting throws,
     * such as on a null value, the built-in default list is used. Each entry is trimmed, so "10,
     * 20" gives chips "10" and "20".
     */
    private void initBottomChip() {
        String fast_money_setting = sysConfig.getFast_money_setting();
        String[] moneyArr;
        try {
            moneyArr = fast_money_setting.split(",");
        } catch (Exception ex) {
            ex.printStackTrace();
            moneyArr = "10,20,50,100,200,500,1000,2000,5000".split(",");
        }
        LinearLayout linearLayout = new LinearLayout(act);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView takes one direct child, so the old row is removed before the new
        // one is added.
        horizontal_scroll_view.removeAllViews();
        horizontal_scroll_view.addView(linearLayout);
        for (String s : moneyArr) {
            TextView textView = new TextView(act);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Each chip is a 35 dp square with 10 px margins on both sides.
            params.width = DisplayUtil.dip2px(act, 35);
            params.height = DisplayUtil.dip2px(act, 35);
            params.rightMargin = 10;
            params.leftMargin = 10;
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setTextColor(0xFF000000);
            textView.setOnClickListener(v -> {
                try {
                    // Setting the text also fires the TextWatcher from bindMoneyEvent, which
                    // recounts totals from the new amount.
                    setMoneyText(s.trim());
                    try {
                        float money = Float.parseFloat(s.trim());
                        mPresenter.countTotalMoney(money);
                        // In normal betting mode the chip amount is written into every selected
                        // result, and the runnable then sums per-order amounts rather than
                        // multiplying the input.
                        if (mPresenter.isNormalTouzhu) {
                            //正常投注 设置每一条投注的金额
                            for (List<PeilvWebResult> peilvWebResults : selectNumListAll) {
                                for (PeilvWebResult peilvWebResult : peilvWebResults) {
                                    peilvWebResult.setInputMoney(money);
                                }
                            }
                            // The adapter is refreshed before the recalculation is queued, so the
                            // cells show the new amounts while the totals are computed on the pool
                            // thread.
                            playAdapter.notifyDataSetChanged();
                            TouzhuThreadPool.getInstance().addTask(peilvCalRunnable);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        setMoneyText("");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
            // The label is set by setChipBackground, which also picks the artwork.
            setChipBackground(textView, s.trim());
            linearLayout.addView(textView);
        }
    }

    /**
     * Picks chip artwork by integer value; a label that is not an integer, such as "10.5", gets
     * chip_1. The tests run in order, so 1 gives chip_1, 2 gives chip_2, 3–5 chip_3, 6–10 chip_4,
     * 11–20 chip_5 and 21–25 chip_6. Values from 500 up also shrink the text so wider numbers fit.
     */
    public void setChipBackground(TextView chipText, String chipName) {
        chipText.setText(chipName);
        chipText.getPaint().setFakeBoldText(true);
        int chipNum;
        try {
            chipNum = Integer.parseInt(chipName);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            chipText.setBackgroundResource(R.mipmap.chip_1);
            return;
        }
        if (chipNum == 1) {
            chipText.setBackgroundResource(R.mipmap.chip_1);
        } else if (chipNum == 2) {
            chipText.setBackgroundResource(R.mipmap.chip_2);
        } else if (chipNum > 2 && chipNum <= 5) {
            chipText.setBackgroundResource(R.mipmap.chip_3);
        } else if (chipNum > 5 && chipNum <= 10) {
            chipText.setBackgroundResource(R.mipmap.chip_4);
        } else if (chipNum > 10 && chipNum <= 20) {
            chipText.setBackgroundResource(R.mipmap.chip_5);
        } else if (chipNum > 20 && chipNum <= 25) {
            chipText.setBackgroundResource(R.mipmap.chip_6);
        } else if (chipNum > 5 && chipNum <= 50) {
            chipText.setBackgroundResource(R.mipmap.chip_7);
        } else if (chipNum > 50 && chipNum <= 100) {
            chipText.setBackgroundResource(R.mipmap.chip_8);
        } else if (chipNum > 100 && chipNum <= 200) {
            chipText.setBackgroundResource(R.mipmap.chip_9);
        } else if (chipNum > 200 && chipNum <= 500) {
            chipText.setBackgroundResource(R.mipmap.chip_10);
        } else if (chipNum > 500 && chipNum <= 1000) {
            // Values 501–1000 use text size 10, so "1000" fits on chip_11.
            chipText.setTextSize(10);
            chipText.setBackgroundResource(R.mipmap.chip_11);
        } else if (chipNum > 1000 && chipNum <= 5000) {
            chipText.setTextSize(10);
            chipText.setBackgroundResource(R.mipmap.chip_12);
        } else {
            chipText.setTextSize(9);
            chipText.setBackgroundResource(R.mipmap.chip_13);
        }
    }

    @Override
    protected void initListener() {
        emptyListView.setListener(this);
        historyRecordTV.setOnClickListener(this);
        txtFastAmount.setOnClickListener(this);
        findViewById(R.id.txtReset).setOnClickListener(this);
        findViewById(R.id.clear_jixuan).setOnClickListener(this);
        findViewById(R.id.txtFast).setOnClickListener(this);
        lot_name.setOnClickListener(this);

        // Both confirm buttons, one per bottom-bar theme, go to confirmClick; throttleFirst passes
        // only the first click in each 500 ms window, so a double tap places one confirm.
        RxView.clicks(findViewById(R.id.confirm))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> confirmClick()).isDisposed();
        RxView.clicks(findViewById(R.id.txtBet))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> confirmClick()).isDisposed();

        // Debounces rebate changes: each move drops the pending message and posts a new one 300 ms
        // later. Moves at 0, 100 and 200 ms send only the last value, at about 500 ms, to
        // syncOddsWhenSeekbarChange.
        customTouzhuSeekBar.setSeekbarChangeEvent((minValue, maxValue, currentValue) -> {

            myHandler.removeMessages(UPDATE_BY_SEEKBAR);//移除未处理的同类消息
            //延迟300毫秒进入计算洗码费的逻辑
            myHandler.sendMessageDelayed(myHandler.obtainMessage(UPDATE_BY_SEEKBAR, currentValue), 300);
        });

        // Flips the presenter's expanded flag each time the expand layout reports a change.
        flExpand.setListener(ruleExpandLocationView -> {
            boolean isExpand = mPresenter.isExpanded ? false : true;
            mPresenter.isExpanded = isExpand;
        });

        // Toggles the side rule menu; the second argument is false when there is a single rule,
        // matching the pair updatePlayRules uses.
        pull_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flExpand.showLeftLayout) {
                    flExpand.startAnimat(false, mPresenter.playRules.size() == 1 ? false
                            : true);
                } else {
                    flExpand.startAnimat(true, mPresenter.playRules.size() == 1 ? false
                            : true);
                }
            }
        });

        // Binds the amount input's editor action and text watcher.
        bindMoneyEvent();
    }

    public PeiLvPresenter getmPresenter() {
        return mPresenter;
    }

    /**
     * Both adapters wrap the presenter's own lists, so presenter changes appear after a notify
     * call. This relies on initView having created mPresenter, and on setRuleSelectCallback having
     * been called beforehand for the menu to get its callback.
     */
    @Override
    protected void initData() {
        playAdapter = new PeiLvNewAdapter(act, mPresenter.listDatas);
        playAdapter.setActivity((SkinBaseActivity) getActivity());
        playAdapter.setCpBianHao(cpBianHao);
        playAdapter.setNumbetSelectListener(this);
        playAdapter.setOuterRecycleViewCallback(this);
        playRecyclerView.setAdapter(playAdapter);
        ruleExpandAdapter = new PlayRuleExpandAdapter(act, mPresenter.playRules);
        ruleExpandAdapter.setCallback(ruleSelectCallback);
        // The menu asks for a fresh server-time sync through the presenter.
        ruleExpandAdapter.setTimeCallback(new PlayRuleExpandAdapter.SyncServerTimeCallback() {
            @Override
            public void onTimeSync() {
                mPresenter.startSyncLhcServerTime();
            }
        });
        // The list width is 0 until layout, so this one-shot listener removes itself and passes
        // the measured width to clAdapter once layout completes. clAdapter is assigned below,
        // before any layout pass can call this.
        playRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                playRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                clAdapter.setOddsViewSize(playRecyclerView.getWidth());
            }
        });

        // Usually 0 at this point; the layout listener above replaces it with the real width.
        int width = playRecyclerView.getWidth();
        // A cl_changlong odds tap plays the click sound, flips that odds' selection, redraws only
        // its rule row and recounts the bottom totals.
        clAdapter = new PeilvCLAdapter(act, clRules, width, new PeilvCLAdapter.ClRuleListener() {
            @Override
            public void onOddsClicked(int ruleIndex, int oddsIndex, boolean isPlayVoice) {
                playSound(isPlayVoice);
                ChangLongRule.OddsEntity oddsEntity = clRules.get(ruleIndex).getOddsArr().get(oddsIndex);
                oddsEntity.setSelected(!oddsEntity.isSelected());
                clAdapter.notifyItemChanged(ruleIndex);
                countCLZhushuAndMoney(clRules);
            }
        });
        recyclerViewMenu.setLayoutManager(new LinearLayoutManager(act));
        recyclerViewMenu.setAdapter(ruleExpandAdapter);

        // The code and play position may have been set before the presenter existed, so they are
        // copied over now.
        mPresenter.cpBianHao = this.cpBianHao;
        mPresenter.selectPlayPos = mSelectPlayPos;

        mPresenter.startSyncLhcServerTime();
        // Shows the current balance, or "0" if no member info has arrived yet.
        setBalance();
    }

    private void initPresenter() {
        mPresenter = new PeiLvPresenter(act);
        mPresenter.setView(PeiLvFragmentNew.this);
    }

    /**
     * May be called before or after the views exist; the null checks let the value reach the
     * presenter and adapter when they appear, and initData copies it again.
     */
    public void setCpBianHao(String cpBianHao) {
        this.cpBianHao = cpBianHao;
        if (mPresenter != null) {
            mPresenter.cpBianHao = this.cpBianHao;
        }
        if (playAdapter != null)
            playAdapter.setCpBianHao(cpBianHao);

    }

    public void setCpVersion(int cpVersion) {
        this.cpVersion = cpVersion;
        if (mPresenter != null) {
            // The presenter keeps the version as a string, so 3 becomes "3".
            mPresenter.cpVersion = cpVersion + "";
        }
    }

    public void setMeminfo(Meminfo meminfo) {
        this.meminfo = meminfo;
        setBalance();
    }

    /**
     * getString needs an attached fragment, so nothing is written until the fragment is added and
     * the view exists.
     */
    private void setBalance() {
        if (txtBetMoney != null && isAdded()) {
            txtBetMoney.setText(Html.fromHtml(getString(R.string.bet_account_bottom_balance, meminfo != null ? Mytools.getMoney(meminfo.getBalance()) : "0")));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.history_record:
                QueryActivity.createIntent(getActivity(), 1);
                break;
            case R.id.txtFast:
            // Both quick-amount entries open the same presenter dialog.
            case R.id.txtFastAmount: {
                mPresenter.showFastAmountDialog();
                break;
            }
            case R.id.clear_jixuan:
            // In cl_changlong mode reset deselects the odds; otherwise onPlayClean(false) clears
            // the selection and shows the cleared message.
            case R.id.txtReset:
                if (CHANGLONG.equalsIgnoreCase(mPresenter.selectRuleCode)) {
                    clearCLOrders(true);
                } else {
                    onPlayClean(false);
                }
                break;
            case R.id.lot_name:
                // The host activity must implement BetContract.View, or this cast throws.
                if (isAdded()) ((BetContract.View) act).onDrawLotMenu();
                break;
        }

    }

    /**
     * cl_changlong mode accepts only a whole-number amount, builds one order per selected open
     * odds and asks for confirmation in a dialog before sending. Any other mode is blocked while
     * fenpaning is set; otherwise the raw input text and the current rebate go to the presenter.
     */
    private void confirmClick() {
        if (isChangLongRule()) {
            String text = moneyTV.getText().toString().trim();
            // Text such as "10.5", "abc" or an empty field is refused before parsing.
            if (text.isEmpty() || text.contains(".") || !Utils.isNumeric(text)) {
                showMsg("请输入整数金额");
                return;
            }
            int amount;
            try {
                // Digit strings too large for an int, such as "99999999999", pass the check above
                // but throw here and get the same prompt.
                amount = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                showMsg("请输入整数金额");
                return;
            }
            // Each order carries the same amount; an empty list means no open odds are selected.
            List<ChangLongOrder> orderList = collectCLOrders(amount);
            if (orderList.isEmpty()) {
                showMsg("请先选择号码");
                return;
            }
            ChangLongBetDialog dialog = new ChangLongBetDialog(act, orderList);
            dialog.setBetListener(new ChangLongBetDialog.CLBetListener() {
                @Override
                public void onCancelClicked() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirmClicked(List<ChangLongOrder> orders) {
                    // The dialog hands back the order list, and doChangLongBet checks due times
                    // again before sending.
                    dialog.dismiss();
                    doChangLongBet(orders);
                }
            });
            dialog.show();
        } else {
            if (fenpaning) {
                showMsg("当前尚未开盘");
                return;
            }
            String text = moneyTV.getText().toString().trim();
            // The presenter validates and places the bet from the text as typed.
            mPresenter.confirmTouzhu(text, customTouzhuSeekBar.getCurrentRateback());
        }
    }

    @Override
    public int getTotalZhuShu() {
        // Holds the count from the most recent PeilvCalRunnable pass, which may still be running.
        return totalZhushu;
    }

    @Override
    public List<List<PeilvWebResult>> getSelectAllList() {
        // Returns the shared list itself, so callers see later changes and must not assume it is a
        // copy.
        return selectNumListAll;
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showToast(act, msg);
    }

    @Override
    public void showSolfKeyboard() {
        // Focus must land on the input before the keyboard is toggled, so typing goes into it.
        moneyTV.requestFocus();
        // 显示软件盘
        InputMethodManager m = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setRuleSelectCallback(PlayRuleExpandAdapter.RuleSelectCallback ruleSelectCallback) {
        // Must be set before initData, which hands it to the rule menu adapter.
        this.ruleSelectCallback = ruleSelectCallback;
    }

    @Override
    public void onCellNumSelect(int adapterPos, int innerPos, boolean isPlayVoice) {
        playSound(isPlayVoice);

        if (mPresenter != null && mPresenter.listDatas != null) {
            PeilvWebResult result = mPresenter.listDatas.get(adapterPos).getPeilvs().get(innerPos);
            if (result.isSelected()) {
                result.setSelectedPosSortWhenClick(++sortWhenSelectPeilvNumber);
            }
        }
        myHandler.obtainMessage(UPDATE_LISTVIEW, adapterPos, innerPos).sendToTarget();
    }

    @Override
    public void onCellNumSelect(boolean isPlayVoice) {
        // Pauses the calling thread 200 ms before reading selection state.
        playSound(isPlayVoice);
        SystemClock.sleep(200);
        // Cached on first use from the chosen play's first child.
        if (peilvs == null) {
            peilvs = mPresenter.choosedPlay.getChildren().get(0).getPeilvs();

        }
        // Re-stamps every selected result in list order each call; with the counter at 5 and
        // results 0 and 3 selected, they get 6 and 7.
        if (mPresenter != null && peilvs.size() > 0) {
            for (int i = 0; i < peilvs.size(); i++) {
                PeilvWebResult result = peilvs.get(i);
                if (result.isSelected()) {
                    result.setSelectedPosSortWhenClick(++sortWhenSelectPeilvNumber);
                }
            }
        }
        // No position arguments are needed, since the recalculation rescans all data.
        myHandler.obtainMessage(UPDATE_LISTVIEW).sendToTarget();
    }

    /**
     * Plays the click sound only when the caller asks for it and the preference allows it; an id
     * of 0 means nothing is loaded yet, so the current volume's sound is loaded first. Both
     * channels play at full volume with priority 0, no loop and normal rate.
     */
    private void playSound(boolean isPlayVoice) {
        if (isPlayVoice) {
            if (YiboPreference.instance(getActivity()).isButtonSoundAllow()) {
                if (mPresenter.buttonAudioID == 0) {
                    mPresenter.buttonAudioID = buttonPool.load(act, mPresenter.currentVolume, 1);
                }
                buttonPool.play(mPresenter.buttonAudioID, 1, 1, 0, 0, 1);
            }
        }
    }


    /**
     * Loads the sound for the chosen volume index and stores its id in the presenter; nothing is
     * loaded while button sound is off.
     */
    public void switchVolume(int index) {
        if (!YiboPreference.instance(act).isButtonSoundAllow()) {
            return;
        }
        mPresenter.buttonAudioID = buttonPool.load(act, mPresenter.getCurrentVolume(index), 1);
    }

    @Override
    public void refreshPaneAndClean(boolean isAdapterEmpty) {
        if (playAdapter != null) {
            Parcelable state = null;
            RecyclerView.LayoutManager manager = playRecyclerView.getLayoutManager();
            if (manager != null) {
                state = manager.onSaveInstanceState();
            }
            // Brings playAdapter back even if clAdapter or no adapter was attached.
            playRecyclerView.setAdapter(playAdapter);
            emptyListView.setVisibility(View.GONE);
            playRecyclerView.setVisibility(View.VISIBLE);
            playAdapter.setFirstButtonState(firstButtonState);
            playAdapter.setLayoutEnum(mPresenter.lhcLogic.isSingleLineLayout() ? LHCLogic.peilvCellLayout.HONRIZAL : LHCLogic.peilvCellLayout.GRIDVIEW);
            playAdapter.notifyDataSetChanged();
            if (state != null) {
                playRecyclerView.getLayoutManager().onRestoreInstanceState(state);
            }
        }

    }

    @Override
    public void setEmptyView() {
        emptyListView.setVisibility(View.VISIBLE);
        emptyListView.setShowText("暂未支持，敬请期待");
        playRecyclerView.setAdapter(null);
        playRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onPlayCleanWhenSwitchMethod() {
        // Passing true as the last flag suppresses the cleared message, since this is not a
        // user-initiated reset.
        TouzhuThreadPool.getInstance().addTask(new PeilvCleanRunable(selectNumListAll, true, true));
    }

    @Override
    public void refreshPeiLvAdapter() {
        if (playAdapter != null)
            playAdapter.notifyDataSetChanged();
    }

    @Override
    public void firstButtonState(boolean isFirstVisible) {
        firstButtonState = isFirstVisible;
    }

    @Override
    public void onBottomUpdate(int totalPayCount, float totalPayMoney) {
        // Ignored while the fragment is detached or in cl_changlong mode, which writes its own
        // totals through countCLZhushuAndMoney.
        if (!isAdded() || isChangLongRule()) {
            return;
        }
        mPresenter.totalPayMoney = totalPayMoney;
        updateZhuShuAndMoney(totalPayCount, totalPayMoney);
    }

    /**
     * The simple theme refreshes the balance and fills one formatted string; the other theme fills
     * "%d注,%s元", so 3 bets and 30.0 fill the count slot with 3 and the money slot with the
     * formatted 30.0.
     */
    private void updateZhuShuAndMoney(int totalPayCount, float totalPayMoney) {
        if (isSimple) {
            setBalance();
            if (txtZhuShu != null) {
                txtZhuShu.setText(Html.fromHtml(getString(R.string.bet_simple_bottom_txt, "" + totalPayCount, Mytools.getMoney("" + totalPayMoney, false, 3))));
            }

        } else {
            if (zhushuMoneyTV != null) {
                zhushuMoneyTV.setText(String.format("%d注,%s元", totalPayCount, Mytools.getMoney("" + totalPayMoney, false, 3)));
            }
        }
    }

    @Override
    public void refreshPlayAdapter() {
        playAdapter.notifyDataSetChanged();
        playRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshTouzhuSeekBar(float currentRateback) {
        customTouzhuSeekBar.switchAwardTV(false);
        customTouzhuSeekBar.setupLogic(currentRateback, 0.0f, 0.0f);
        if (currentRateback == 0.0f) {
            customTouzhuSeekBar.setVisibility(View.GONE);
            myHandler.sendMessageDelayed(myHandler.obtainMessage(UPDATE_BY_SEEKBAR, 0.0F), 300);
        }
    }

    @Override
    public void isShowBetSwitchView(boolean isShow) {
        // Only hides the bar; nothing here shows it again.
        if (!isShow) betPlaySwitchView.setVisibility(View.GONE);
    }

    @Override
    public void setMoneyText(String moneyStr) {
        // Fires the TextWatcher, so totals are recounted from the new text.
        moneyTV.setText(moneyStr);

    }

    @Override
    public void showLoadDialog() {
        loadingDialog = (LoadingDialog) new CrazyDialog.LoadingDialogBuilder(act).createDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.content("正在计算投注，请稍后...");
        if (!act.isFinishing())
            loadingDialog.show();
    }

    @Override
    public void dismissLoadDialog() {
        // dismissLoadDialog dismisses only the dialog last created by showLoadDialog.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    public void onPlayClean(boolean clearAfterBetSuccess) {
        // With nothing selected there is nothing to clear and no message is shown.
        if (selectNumListAll.isEmpty())
            return;
        // The flag decides whether CLEAR_DATA shows the cleared message: false after a user reset,
        // true after a successful bet.
        TouzhuThreadPool.getInstance().addTask(new PeilvCleanRunable(selectNumListAll, true, clearAfterBetSuccess));
    }

    public void updatePlayArea(List<BcLotteryPlay> selectPlay, List<HonestResult> odds) {
        // Re-attaches playAdapter in case the cl_changlong adapter was showing.
        playRecyclerView.setAdapter(playAdapter);
        // Null or empty arguments keep the previously stored odds and plays, which CLEAR_DATA
        // passes back in, while the presenter still gets the arguments as given.
        if (odds != null && !odds.isEmpty()) {
            this.odds = odds;
        }
        if (selectPlay != null && !selectPlay.isEmpty()) {
            this.selectPlay = selectPlay;
        }
        mPresenter.updatePlayArea(selectPlay, odds, false);
    }

    /**
     * Runs on a pool thread: it deselects and zeroes the amount of every grouped result and
     * deselects every result in the stored play tree, then posts CLEAR_DATA so the lists
     * themselves are emptied on the main thread. With clear false it does nothing and posts
     * nothing.
     */
    private final class PeilvCleanRunable implements Runnable {

        List<List<PeilvWebResult>> datas;
        boolean clear;
        boolean clearAfterBetSuccess;

        PeilvCleanRunable(List<List<PeilvWebResult>> datas, boolean c, boolean clearAfterBetSuccess) {
            this.datas = datas;
            clear = c;
            this.clearAfterBetSuccess = clearAfterBetSuccess;
        }

        @Override
        public void run() {
            if (clear) {
                for (List<PeilvWebResult> list : datas) {
                    for (PeilvWebResult result : list) {
                        result.setSelected(false);
                        result.setInputMoney(0.0f);
                    }
                }
                // selectPlay is null until updatePlayArea receives a non-empty play list.
                if (selectPlay != null) {
                    for (BcLotteryPlay play : selectPlay) {
                        if (play.getChildren() == null)
                            continue;
                        for (BcLotteryPlay play1 : play.getChildren()) {
                            if (play1.getPeilvs() == null)
                                continue;
                            for (PeilvWebResult result : play1.getPeilvs()) {
                                result.setSelected(false);
                            }
                        }
                    }
                }
                // The flag travels as a Boolean in msg.obj and is unboxed by MyHandler.
                myHandler.obtainMessage(CLEAR_DATA, clearAfterBetSuccess).sendToTarget();
            }
        }

    }

    /**
     * Receives worker results on the main thread and dispatches them by message code.
     */
    private final class MyHandler extends Handler {

        private WeakReference<PeiLvFragmentNew> mReference;
        private PeiLvFragmentNew fragment;

        public MyHandler(PeiLvFragmentNew fragment) {
            this.mReference = new WeakReference<>(fragment);
            // The fragment is read once at construction, so every message acts on that same
            // fragment.
            this.fragment = mReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case CLEAR_DATA: {
                    // The cleared message is skipped after a successful bet, where the bet result
                    // is reported instead.
                    if (!(Boolean) msg.obj) {//非投注成功后的清空才提示
                        fragment.showMsg(fragment.act.getString(R.string.clean_success));
                    }
                    // Empties the presenter's flat selection, the grouped list and the orders
                    // before the pane is rebuilt, so the zero totals below match the data.
                    fragment.mPresenter.selectNumList.clear();
                    selectNumListAll.clear();
                    fragment.mPresenter.totalOrdersAll.clear();
                    fragment.actionRestore();
                    fragment.onBottomUpdate(0, 0);
                    ruleExpandAdapter.notifyDataSetChanged();
                    // Rebuilds the play area from the stored plays and odds, with their selections
                    // already cleared by PeilvCleanRunable.
                    fragment.updatePlayArea(selectPlay, odds);
                    break;
                }
                case UPDATE_LISTVIEW: {
                    // 计算当前投注的钱
                    TouzhuThreadPool.getInstance().addTask(peilvCalRunnable);
                    break;
                }
                case CALC_ORDERS: {
                    // arg1 carries the bet count and obj carries the money as a boxed Float, set
                    // by PeilvCalRunnable.
                    int totalPayCount = msg.arg1;
                    float totalPayMoney = (float) msg.obj;
                    fragment.onBottomUpdate(totalPayCount, totalPayMoney);
                    break;
                }
                case UPDATE_BY_SEEKBAR:
                    // obj is the seek bar value, boxed as a Float.
                    fragment.mPresenter.syncOddsWhenSeekbarChange((Float) msg.obj);
                    break;
            }
        }
    }

    private MyHandler myHandler;


    public void setFenpaning(boolean fenpaning) {
        // Checked only on the non-cl_changlong confirm path.
        this.fenpaning = fenpaning;
    }

    public void changeThemeNotify() {
        playAdapter.notifyDataSetChanged();
    }

    public void setPeilvListener(PeilvListener peilvListener) {
        this.peilvListener = peilvListener;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_peilv;
    }

    public void setSelectPlayPos(int selectPlayPos) {
        this.mSelectPlayPos = selectPlayPos;
        if (mPresenter != null) {
            mPresenter.selectPlayPos = mSelectPlayPos;
        }
    }


    public void resetBetModle() {
        // Switches to quick mode without refreshing the adapter, because betModle is false.
        mPresenter.isNormalTouzhu = false;
        syncPageWhenSwitchTouzhuMethod(false, false);
    }

    /**
     * Normal mode hides the shared amount input and shows the history link, and PeilvCalRunnable
     * then sums each order's own amount; quick mode does the reverse and multiplies the input by
     * the count. The adapter is told the mode, but redrawn only when betModle is true.
     */
    public void syncPageWhenSwitchTouzhuMethod(boolean isNormalTouzhu, boolean betModle) {
        mPresenter.isNormalTouzhu = isNormalTouzhu;
        if (isNormalTouzhu) {
            moneyLayout.setVisibility(View.GONE);
            historyRecordTV.setVisibility(View.VISIBLE);
        } else {
            moneyLayout.setVisibility(View.VISIBLE);
            historyRecordTV.setVisibility(View.GONE);
        }
        if (playAdapter != null) {
            playAdapter.setNormalTouzhu(isNormalTouzhu);
            if (betModle) {
                playAdapter.notifyDataSetChanged();
            }
        }
    }

    public void updatePlayRules(List<BcLotteryPlay> playsRules) {
        // A null list keeps the existing rules, but the menu still resets to the first entry.
        if (playsRules != null) {
            mPresenter.playRules.clear();
            mPresenter.playRules.addAll(playsRules);
        }
        ruleExpandAdapter.setPosition(0);
        ruleExpandAdapter.notifyDataSetChanged();
        // A single rule uses (false, false) and more rules use (true, true), the same pair
        // pull_img uses.
        if (mPresenter.playRules.size() == 1) {
            flExpand.startAnimat(false, false);
        } else {
            flExpand.startAnimat(true, true);
        }

    }

    private void actionRestore() {
        // Also resets the presenter's sub-play choice, the pick counter and lhcLogic's index list,
        // so the next selection starts fresh.
        refreshPaneAndClean(false);
        moneyTV.setText("");
        mPresenter.secondLittlePlayPos = 0;
        mPresenter.selectedSubPlayCode = "";
        sortWhenSelectPeilvNumber = 0;
        mPresenter.lhcLogic.getIndexList().clear();
    }

    public void onPlayRuleSelected(String cpCode, String selectRuleCode, String mSelectSubPlayName, String playButtonCode, String cpName, String cpVersion, String iconPlay, boolean isPrivateConvert) {
        // Does nothing until the input view and presenter exist. Otherwise it copies the rule
        // identity into the presenter, drops the previous flat selection and asks the listener to
        // fetch odds for the current play position.
        if (moneyTV != null && mPresenter != null) {
            mPresenter.cpCode = cpCode;
            mPresenter.selectRuleCode = selectRuleCode;
            mPresenter.selectSubPlayName = mSelectSubPlayName;
            mPresenter.cpName = cpName;
            mPresenter.lotteryIcon = iconPlay;
            mPresenter.cpVersion = cpVersion;
            mPresenter.selectNumList.clear();
            if (peilvListener != null) {
                peilvListener.onPeilvAcquire(mPresenter.selectPlayPos, true);
            }
        }

    }

    /**
     * Sticky, so a name posted before registration is still delivered; it runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCpNameEvent(CpNameBean cpNameBean) {
        lot_name.setText(cpNameBean.getName() + ">>");
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setOuterRecycleViewScroll(boolean isScroll) {
        playRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (playRecyclerView.getLayoutManager() != null && playRecyclerView.getLayoutManager() instanceof CustomLinerLayoutManager) {
                    ((CustomLinerLayoutManager) playRecyclerView.getLayoutManager()).setScrollEnabled(isScroll);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    @Override
    public int getChildRecycleViewSize() {
        // 注意，测量完成前得到的高度可能为0
        int height = playRecyclerView.getHeight();
        return height;
    }

    private boolean isHx() {
        // "hx" is the play code that changes how groups are merged and pruned.
        return mPresenter.lhcLogic.playCode.equals("hx");
    }

    /**
     * Rebuilds the presenter's flat selection from listDatas. Each selected result gets a parent
     * code (the play name for six-mark lotteries, otherwise parentCode, falling back to the name),
     * the item name, the indexes, the odds and the current play code and name. Runs on the pool
     * thread.
     */
    private void updateListData() {
        for (BcLotteryPlay play : mPresenter.listDatas) {
            if (play.getPeilvs() == null)
                continue;
            for (PeilvWebResult result : play.getPeilvs()) {
                if (result.isSelected()) {
                    if (UsualMethod.isSixMark(getContext(), mPresenter.cpBianHao)) {
                        result.setParentCode(play.getName());
                    } else {
                        result.setParentCode(play.getParentCode() == null ? play.getName() : play.getParentCode());
                    }
                    if (!TextUtils.isEmpty(play.getName())) {
                        result.setItemName(play.getName());
                    }
                    // For "lm" play, once 12 results are already in the list (size over 11), the
                    // next selected result triggers the limit message and is not added.
                    if (mPresenter.lhcLogic.playCode.equals("lm")) {
                        if (mPresenter.selectNumList.size() > 11) {
                            if (getActivity() != null) {
                                // Toasts must run on the UI thread, and this method runs on a pool
                                // thread.
                                getActivity().runOnUiThread(() -> {
                                    MyToast("最多只能选择12个号码,超过则不计算注数！");
                                });
                            }
                            // Leaves only the current play's result loop; later plays are still
                            // scanned.
                            break;
                        }
                    }
                    result.setFirstIndex(mPresenter.firstIndex);
                    result.setSecondIndex(mPresenter.secondIndex);
                    // Every selected result gets the same stored odds list.
                    result.setOdds(odds);
                    result.setCurrentSelectPlayCode(mPresenter.selectRuleCode);
                    result.setCurrentSelectPlayName(mPresenter.selectSubPlayName);
                    mPresenter.selectNumList.add(result);
                }
            }
        }
    }

    /**
     * Merges one parent-code group into selectNumListAll. A group with the same parent code
     * replaces the existing one, but for hx play only when its first result's code equals
     * currentPlayCode. A group that matches nothing is appended once the last index is reached.
     * With groups A and B stored, a new C is appended and a new B replaces index 1.
     */
    private void addListData(List<PeilvWebResult> result, String currentPlayCode) {
        // With no groups yet, or with the first group empty, the new group is simply appended.
        if (selectNumListAll.size() == 0 || selectNumListAll.get(0).size() == 0) {
            selectNumListAll.add(result);
        } else {
            for (int i = 0; i < selectNumListAll.size(); i++) {
                List<PeilvWebResult> result2 = selectNumListAll.get(i);
                if (result2.size() > 0) {
                    String preCurrentPlayCode = result2.get(0).getCode();
                    String preParentCode = result2.get(0).getParentCode();
                    result2.get(0).getCurrentSelectPlayName();

                    // Group identity is the parent code of its first result, since every result in
                    // a group shares it.
                    if (preParentCode.equals(result.get(0).getParentCode())) {
                        if (!isHx()) {
                            if (i >= selectNumListAll.size()) {
                                return;
                            }
                            selectNumListAll.set(i, result);
                            return;
                        }
                        // Under hx one parent code can hold several groups, told apart by the
                        // first result's code.
                        if (currentPlayCode.equals(preCurrentPlayCode)) {
                            if (i >= selectNumListAll.size()) {
                                return;
                            }
                            selectNumListAll.set(i, result);
                            return;
                        } else if (i == selectNumListAll.size() - 1) {
                            selectNumListAll.add(result);
                            return;
                        }

                    } else if (i == selectNumListAll.size() - 1) {
                        selectNumListAll.add(result);
                        return;
                    }
                } else if (i == selectNumListAll.size() - 1) {
                    selectNumListAll.add(result);
                    return;
                }
            }
        }
    }

    /**
     * For six-mark lotteries only, copies each shown result's selected flag onto the matching
     * result in the stored play tree, matching by code and number name, or by play code when code
     * is null. Selections then survive when the page is rebuilt from selectPlay, which must
     * already be set by updatePlayArea.
     */
    private void updatePlayDatasSeleted() {
        if (UsualMethod.isSixMark(getContext(), mPresenter.cpBianHao)) {
            for (BcLotteryPlay playValue : mPresenter.listDatas) {
                if (playValue.getPeilvs() == null)
                    continue;
                for (PeilvWebResult result : playValue.getPeilvs()) {
                    for (BcLotteryPlay playLocalValue : selectPlay) {
                        if (playLocalValue.getChildren() == null)
                            continue;
                        for (BcLotteryPlay playLocalChildValue : playLocalValue.getChildren()) {
                            if (playLocalChildValue.getPeilvs() == null) {
                                continue;
                            }
                            for (PeilvWebResult res : playLocalChildValue.getPeilvs()) {
                                if (result.getCode() != null) {
                                    if (result.getCode().equals(res.getCode()) && result.getNumName().equals(res.getNumName())) {
                                        res.setSelected(result.isSelected());
                                    }
                                } else {
                                    if (result.getPlayCode() != null) {
                                        if (result.getPlayCode().equals(res.getPlayCode())) {
                                            res.setSelected(result.isSelected());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Recalculates the selection and totals on a pool thread: it syncs flags, rebuilds the flat
     * list, groups it by parent code, merges and prunes selectNumListAll, builds orders per group
     * and posts count and money back through MyHandler.
     */
    private class PeilvCalRunnable implements Runnable {

        private WeakReference<PeiLvFragmentNew> weakReference;
        private PeiLvFragmentNew fragment;

        public PeilvCalRunnable(PeiLvFragmentNew fragment) {
            weakReference = new WeakReference<>(fragment);
            this.fragment = weakReference.get();
        }

        @Override
        public void run() {
            float allCountMoney = 0;
            int totalZhushu = 0;

            String currentPlayCode = "";

            // The current play code is the first play's name for six-mark lotteries, or its first
            // result's code under hx; otherwise it is the first play's parentCode. listDatas must
            // not be empty.
            if (UsualMethod.isSixMark(getContext(), fragment.mPresenter.cpBianHao)) {
                currentPlayCode = fragment.mPresenter.listDatas.get(0).getName();
                if (isHx()) {
                    currentPlayCode = fragment.mPresenter.listDatas.get(0).getPeilvs().get(0).getCode();
                }
            } else {
                currentPlayCode = fragment.mPresenter.listDatas.get(0).getParentCode();
            }
            // Flags are synced into the stored tree before the flat list is rebuilt.
            updatePlayDatasSeleted();

            ruleExpandAdapter.setSixMark(UsualMethod.isSixMark(getContext(), fragment.mPresenter.cpBianHao)
            );
            // Cleared first, because updateListData only appends.
            fragment.mPresenter.selectNumList.clear();
            updateListData();// 更新投注结果数据
            List<PeilvWebResult> mListAll = fragment.mPresenter.selectNumList;

            // A copy is sorted, so the presenter's list keeps its original order.
            List<PeilvWebResult> mList = new ArrayList<>();
            mList.addAll(mListAll);

            // Collections.sort is stable, so results with equal parent codes keep their relative
            // order after sorting.
            Collections.sort(mList, (o1, o2) -> {
                //根据二数据的parentcode进行比较，排序
                if (!o1.getParentCode().equals(o2.getParentCode())) {
                    return o1.getParentCode().compareTo(o2.getParentCode());
                } else {
                    return 0;
                }
            });
            List<List<PeilvWebResult>> pList = new ArrayList<>();

            //根据parentcode进行分组

            for (int i = 0; i < mList.size(); i++) {
                // After sorting, equal codes are contiguous, so a group starts wherever the code
                // changes; sorted codes a, a, b give groups [a, a] and [b].
                if (i == 0 || !mList.get(i).getParentCode().equals(mList.get(i - 1).getParentCode())) {
                    List<PeilvWebResult> tList = new ArrayList<>();
                    tList.add(mList.get(i));
                    for (int j = i + 1; j <= mList.size() - 1; j++) {
                        if (mList.get(i).getParentCode().equals(mList.get(j).getParentCode())) {
                            tList.add(mList.get(j));
                        }
                    }
                    pList.add(tList);
                }
            }

            for (List<PeilvWebResult> result : pList) {
                addListData(result, currentPlayCode);
            }

            // Drops empty groups; when nothing is selected under hx, also drops the group for the
            // current play code; then removes deselected results from the groups that remain.
            Iterator<List<PeilvWebResult>> it1 = selectNumListAll.iterator();

            //移除未选中的元素
            while (it1.hasNext()) {
                List<PeilvWebResult> result = it1.next();
                if (result.size() == 0) {
                    it1.remove();
                    continue;
                }
                if (mList.size() == 0) {
                    if (isHx()) {
                        if (currentPlayCode.equals(result.get(0).getCode())) {
                            it1.remove();
                        }
                    }
                }

                Iterator<PeilvWebResult> it2 = result.iterator();
                while (it2.hasNext()) {
                    PeilvWebResult result2 = it2.next();
                    if (!result2.isSelected()) {
                        it2.remove();
                    }
                }
            }
            // The menu adapter and the presenter both get the same grouped list.
            ruleExpandAdapter.setSelectAllListData(selectNumListAll);
            mPresenter.setSelectNumListAll(selectNumListAll);
            // Orders are rebuilt from scratch each pass; a null result from calcOrder adds
            // nothing.
            fragment.mPresenter.totalOrdersAll.clear();
            for (List<PeilvWebResult> peilvWebResultList : selectNumListAll) {
                List<PeilvOrder> totalOrders = mPresenter.lhcLogic.calcOrder(peilvWebResultList);
                if (totalOrders != null) {
                    fragment.mPresenter.totalOrdersAll.add(totalOrders);
                }
            }

            // Counts over a shallow copy, so clearing the presenter's list on the main thread does
            // not alter the list being iterated. Groups giving 2 and 3 orders make 5 bets.
            ArrayList<List<PeilvOrder>> totalOrdersAll = (ArrayList<List<PeilvOrder>>) fragment.mPresenter.totalOrdersAll.clone();
            for (List<PeilvOrder> orders : totalOrdersAll) {
                totalZhushu += orders.size();
            }

            fragment.totalZhushu = totalZhushu;
            // Normal mode sums each order's own amount; quick mode multiplies the input by the bet
            // count, so "10" with 5 bets gives 50, and input that is not numeric leaves 0.
            if (fragment.mPresenter.isNormalTouzhu) {
                for (List<PeilvOrder> orders : totalOrdersAll) {
                    for (PeilvOrder order : orders) {
                        allCountMoney += order.getA();
                    }
                }
            } else {
                String str = moneyTV.getText().toString().trim();
                if (Utils.isNumeric(str)) {
                    float touzhuMoney = 0.0f;
                    if (!Utils.isEmptyString(str)) {
                        touzhuMoney = Float.parseFloat(str);
                    }
                    allCountMoney = touzhuMoney * totalZhushu;
                }
            }

            // Delivered to the main thread, where CALC_ORDERS calls onBottomUpdate.
            Message message = myHandler.obtainMessage(CALC_ORDERS);
            message.obj = allCountMoney;
            message.arg1 = totalZhushu;
            message.sendToTarget();
        }
    }

    public static final int MIN_CLICK_DELAY_TIME = 100;
    public static long lastClickTime;

    private void bindMoneyEvent() {
        // The keyboard action hides the keyboard, captures the text and confirms 200 ms later with
        // the current rebate; returning false leaves the default action handling in place.
        moneyTV.setOnEditorActionListener((v, actionId, event) -> {
            WindowUtil.hideSoftInput(act, moneyTV);
            String moneyStr = moneyTV.getText().toString().trim();
            moneyTV.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.confirmTouzhu(moneyStr, customTouzhuSeekBar.getCurrentRateback());
                }
            }, 200);
            return false;
        });
        moneyTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // cl_changlong mode recounts its own totals from the new amount.
                if (isChangLongRule()) {
                    countCLZhushuAndMoney(clRules);
                } else {
                    // Numeric text is sent to the presenter; empty or non-numeric text counts as
                    // 0.
                    if (!TextUtils.isEmpty(s.toString()) && Utils.isNumeric(s.toString())) {
                        try {
                            float money = Float.parseFloat(s.toString());
                            mPresenter.countTotalMoney(money);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // A parse failure clears the field, which fires this watcher again
                            // with empty text and sends 0.
                            moneyTV.setText("");
                        }
                    } else {
                        mPresenter.countTotalMoney(0);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //----------------------For CL NEW ---------------------------------//
    public static final int CLEAR_DATA = 2;
    /**
     * Message codes handled by MyHandler; they must stay distinct.
     */
    public static final int CALC_ORDERS = 1;
    public static final int UPDATE_LISTVIEW = 4;
    public static final int UPDATE_BY_SEEKBAR = 5;
    /**
     * Rule code compared without regard to case to detect cl_changlong mode.
     */
    private static final String CHANGLONG = "cl_changlong";


    private LinearLayout linearCLOptions;
    /**
     * Each entry is the minimum cl value a rule needs to stay listed.
     */
    private Spinner spinnerCL;

    private boolean isChangLongRule() {
        return CHANGLONG.equalsIgnoreCase(mPresenter.selectRuleCode);
    }

    /**
     * Converts each rule's server times to the device clock: local time = now + (server event −
     * server now). With the server at 12:00:00 and close at 12:00:30, close becomes now + 30000
     * ms, so device clock skew cancels out. A missing next start becomes now + 24 h. It then
     * filters by the spinner, attaches clAdapter, starts the countdown and shows the options; a
     * parse error shows a message and stops the setup.
     */
    public void showChangLongPlayArea(List<ChangLongRule> clRules) {
        try {
            // All three times are parsed with the same pattern, so only their differences matter.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            for (ChangLongRule rule : clRules) {
                long localTime = System.currentTimeMillis();

                long serverTime = sdf.parse(rule.getPeriod().getServerTime()).getTime();
                long openTime = sdf.parse(rule.getPeriod().getFstarttime()).getTime();
                rule.setStartTime(localTime + openTime - serverTime);
                long closeTime = sdf.parse(rule.getPeriod().getFclosetime()).getTime();
                rule.setCloseTime(localTime + closeTime - serverTime);
                String fnextstarttime = rule.getPeriod().getFnextstarttime();
                if (TextUtils.isEmpty(fnextstarttime)) {
                    rule.setNextOpenTime(localTime + 24 * 60 * 60 * 1000);
                } else {
                    long nextStartTime = sdf.parse(fnextstarttime).getTime();
                    rule.setNextOpenTime(localTime + nextStartTime - serverTime);
                }
            }
            // The unfiltered list is kept so a spinner change can filter again without a new
            // fetch.
            originalCLRules = clRules;
            int selectCount = getSelectedCLCount();
            this.clRules = filterCLRulesByCount(originalCLRules, selectCount);
            resetCLAdapter();
            startCLCountDown();
            countCLZhushuAndMoney(this.clRules);
            linearCLOptions.setVisibility(View.VISIBLE);
            findViewById(R.id.dividerCL).setVisibility(View.VISIBLE);
            betPlaySwitchView.setVisibility(View.GONE);
            // Each call replaces the previous listener, so there is one active handler.
            spinnerCL.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The countdown is stopped before the list is swapped and restarted after.
                    stopCLCountDown();
                    int selectCount = getSelectedCLCount();
                    PeiLvFragmentNew.this.clRules = filterCLRulesByCount(originalCLRules, selectCount);
                    resetCLAdapter();
                    startCLCountDown();
                    countCLZhushuAndMoney(PeiLvFragmentNew.this.clRules);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception ex) {
            showMsg("处理长龙信息时发生错误");
            ex.printStackTrace();
        }
    }

    /**
     * Reads the selected spinner item as a number; on any failure (no selection, a non-numeric
     * item or a non-String item) it resets the spinner to the first entry and uses 4.
     */
    private int getSelectedCLCount() {
        int clCount = 0;
        try {
            clCount = Integer.parseInt((String) spinnerCL.getSelectedItem());
        } catch (Exception ex) {
            ex.printStackTrace();
            spinnerCL.setSelection(0);
            clCount = 4;
        }
        return clCount;
    }

    /**
     * Keeps rules whose cl is at least the required count and clears the selections of the rest,
     * so hidden odds are not counted or ordered; with 4 required, cl 5 stays and cl 3 is dropped
     * and deselected.
     */
    private List<ChangLongRule> filterCLRulesByCount(List<ChangLongRule> originRules, int countRequired) {
        List<ChangLongRule> currentEligibleRules = new ArrayList<>();
        for (ChangLongRule rule : originRules) {
            if (rule.getCl() >= countRequired) {
                currentEligibleRules.add(rule);
            } else {
                for (ChangLongRule.OddsEntity entity : rule.getOddsArr()) {
                    entity.setSelected(false);
                }
            }
        }
        return currentEligibleRules;
    }

    private List<ChangLongRule> clRules = new ArrayList<>();

    private void resetCLAdapter() {
        // The adapter is attached each time so the list shows cl_changlong rows instead of the
        // play cells.
        clAdapter.setList(clRules);
        playRecyclerView.setAdapter(clAdapter);
    }

    public void clearChangLongPlayArea() {
        // Hides the cl_changlong options, stops the countdown and empties the adapter's list.
        linearCLOptions.setVisibility(View.GONE);
        findViewById(R.id.dividerCL).setVisibility(View.GONE);
        stopCLCountDown();
        clAdapter.getList().clear();
    }

    public void showRakeBackBar(boolean isShow) {
        // INVISIBLE keeps the bar's space, unlike the GONE used in refreshTouzhuSeekBar.
        customTouzhuSeekBar.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Ticks first at 400 ms, then every second, on an io thread while the cl_changlong adapter is
     * attached. A rule 10 s past its next open time triggers a data refetch on the UI thread and
     * ends that tick's scan; a listed rule that reports closing is marked closed once and
     * deselected. The main thread then redraws, and recounts when a rule closed.
     */
    private void startCLCountDown() {
        // Disposing any earlier subscription first keeps a single timer running.
        stopCLCountDown();
        Observable.interval(400, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long aLong) throws Exception {
                        boolean isNeedUpdateZhushu = false;
                        if (playRecyclerView.getAdapter() instanceof PeilvCLAdapter) {
                            Iterator<ChangLongRule> iterator = originalCLRules.iterator();
                            while (iterator.hasNext()) {
                                ChangLongRule clRule = iterator.next();

                                // The scan restarts each tick, so the refetch repeats until new
                                // rules replace this list.
                                if (System.currentTimeMillis() > clRule.getNextOpenTime() + 10000) {//开奖10s后重新获取长龙数据
                                    if (peilvListener != null) {
                                        act.runOnUiThread(() -> peilvListener.onPeilvAcquire(mPresenter.selectPlayPos, true));
                                        break;
                                    }
                                }

                                //即将封盘的规则标记为已关闭，并取消其选中项
                                if (clRules.contains(clRule) && !clRule.hasClosed() && clRule.isRuleClosing()) {
                                    isNeedUpdateZhushu = true;
                                    clRule.setClosed(true);
                                    for (ChangLongRule.OddsEntity entity : clRule.getOddsArr()) {
                                        entity.setSelected(false);
                                    }
                                }
                            }
                        }
                        return isNeedUpdateZhushu;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so stopCLCountDown can dispose the interval.
                disposableTimer = d;
            }

            @Override
            public void onNext(Boolean isNeedUpdate) {
                // If the activity is gone the timer stops itself.
                if (act != null && !act.isFinishing()) {
                    if (playRecyclerView.getAdapter() instanceof PeilvCLAdapter) {
                        clAdapter.notifyDataSetChanged();
                        if (isNeedUpdate) {
                            countCLZhushuAndMoney(clRules);
                        }
                    }
                } else {
                    stopCLCountDown();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void stopCLCountDown() {
        // A second call finds the field null and does nothing.
        if (disposableTimer != null && !disposableTimer.isDisposed()) {
            disposableTimer.dispose();
        }
        disposableTimer = null;


    }

    private void clearCLOrders(boolean isClearSuccess) {
        // Deselection runs on a computation thread; the redraw and recount follow on the main
        // thread, and the redraw is skipped when the flag is false.
        Single.fromCallable(() -> {
            for (ChangLongRule rule : clRules) {
                for (ChangLongRule.OddsEntity entity : rule.getOddsArr()) {
                    entity.setSelected(false);
                }
            }
            return isClearSuccess;
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (aBoolean && clAdapter != null) {
                clAdapter.notifyDataSetChanged();
            }
            countCLZhushuAndMoney(clRules);
        });

    }

    /**
     * Counts selected odds in rules that are not closed and writes the totals directly, bypassing
     * the guard in onBottomUpdate; "20" with 3 picks gives 60. An empty rule list returns early
     * and leaves the bar as it was.
     */
    private void countCLZhushuAndMoney(List<ChangLongRule> containers) {
        if (containers.isEmpty()) {
            return;
        }
        int zhushu = 0;
        for (ChangLongRule rule : containers) {
            if (rule.hasClosed()) {
                continue;
            }
            for (ChangLongRule.OddsEntity oddsEntity : rule.getOddsArr()) {
                if (oddsEntity.isSelected()) zhushu++;
            }
        }

        String amount = moneyTV.getText().toString().trim();
        // Empty or non-numeric input counts as 0 money while the count still shows.
        updateZhuShuAndMoney(zhushu, (!amount.isEmpty() && Utils.isNumeric(amount)) ? Float.parseFloat(amount) * zhushu : 0f);
    }

    /**
     * Builds one order per selected odds in rules that are not closed, each with the same whole
     * amount and with the rule's local close time as its due time.
     */
    private List<ChangLongOrder> collectCLOrders(int amount) {
        List<ChangLongOrder> orderList = new ArrayList<>();
        for (ChangLongRule rule : clRules) {
            for (ChangLongRule.OddsEntity oddsEntity : rule.getOddsArr()) {
                if (!rule.hasClosed() && oddsEntity.isSelected()) {
                    ChangLongOrder order = new ChangLongOrder();
                    order.setOdd(oddsEntity.getOdd());//赔率
                    order.setPeriod(rule.getPeriod().getFnumberofperiod());
                    order.setLotCode(rule.getLotCode());
                    order.setRuleName(rule.getLotName());
                    order.setPlayName(rule.getPlayName());
                    order.setRuleCode(rule.getPlayCode());
                    order.setOddCode(oddsEntity.getCode());//code
                    order.setOddName(oddsEntity.getName());//name
                    order.setAmount(amount);
                    order.setDueTime(rule.getCloseTime());

                    orderList.add(order);
                }
            }
        }
        return orderList;
    }

    /**
     * Refuses the whole batch if any order's due time has passed; otherwise it sends the orders as
     * a JSON string in the orderList parameter, showing a loading message during the call. Success
     * shows a dialog and clears the picks; failure shows the server's message or a default one.
     */
    private void doChangLongBet(List<ChangLongOrder> orders) {
        //有注单已过截止时间则不下注
        for (ChangLongOrder bean : orders) {
            if (bean.getDueTime() <= System.currentTimeMillis()) {
                showMsg("部份彩种已停止下注，请重选注单");
                return;
            }
        }
        String ordersJsonStr = new Gson().toJson(orders);
        ApiParams params = new ApiParams();
        params.put("orderList", ordersJsonStr);
        HttpUtil.get(act, "/native/doClBet.do", params, true, "下注中...", result -> {
            CLBetResponse clBetResponse = new Gson().fromJson(result.getContent(), CLBetResponse.class);
            if (clBetResponse.isSuccess()) {
                showBetCLSuccessDialog();
                clearCLOrders(true);
            } else {
                showBetCLFailureDialog(TextUtils.isEmpty(clBetResponse.getMsg()) ? "下注失败" : clBetResponse.getMsg());
            }
        });
    }

    /**
     * The second button opens the bet records page through the host activity.
     */
    private void showBetCLSuccessDialog() {
        AlertDialog dialog = new AlertDialog.Builder(act).setTitle("投注成功").setMessage("预祝您中奖")
                .setPositiveButton(getString(R.string.confirm), (d, w) -> {
                })
                .setNegativeButton("查看记录", (d, w) -> {
                    ((BetContract.View) act).openBetRecordsPage();
                })
                .create();
        dialog.show();
    }

    private void showBetCLFailureDialog(String reason) {
        // Only acknowledges; the selection is kept so the user can retry.
        AlertDialog dialog = new AlertDialog.Builder(act)
                .setTitle("下注失败")
                .setMessage(reason)
                .setPositiveButton(getString(R.string.confirm), (d, w) -> {
                })
                .create();
        dialog.show();
    }

    //-----------------------For CL EMD---------------------------------//
    //---------------------------------随机投注--------------------------

    public void randomBet(int amountRandom) {
        // The presenter picks the random bets; the current rebate goes with them.
        mPresenter.randomBet(amountRandom, customTouzhuSeekBar.getCurrentRateback());
    }

    @Override
    public void onEmptyListviewClick() {
        // Retry from the empty view asks for the current play's odds with false, where a rule
        // change passes true.
        if (peilvListener != null) {
            peilvListener.onPeilvAcquire(mPresenter.selectPlayPos, false);
        }
    }

    /**
     * LinearLayoutManager whose scrolling on both axes can be switched off; it starts enabled.
     */
    static class CustomLinerLayoutManager extends LinearLayoutManager {

        boolean isScrollEnabled = true;

        CustomLinerLayoutManager(Context context) {
            super(context);
        }

        CustomLinerLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        CustomLinerLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean canScrollVertically() {
            // Blocks scrolling only when disabled, and otherwise defers to the normal vertical
            // check.
            return isScrollEnabled && super.canScrollVertically();
        }

        @Override
        public boolean canScrollHorizontally() {
            return isScrollEnabled && super.canScrollHorizontally();
        }

        /**
         * Called from the touch listener set up by setOuterRecycleViewScroll.
         */
        void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }
    }
}
