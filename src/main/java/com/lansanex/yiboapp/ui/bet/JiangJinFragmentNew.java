/*
 * Drives a lottery betting screen: a pane of selectable balls or options, a side menu of play
 * rules, an odds/rebate seekbar, a multiplier field, an amount-mode picker and a bottom line of
 * totals. JiangJinPresenter holds the selection state (rule code, multiplier, computed orders) and
 * calls back through the JiangJinContract.View methods to redraw the seekbar, the balls and the
 * totals. Each ball tap goes through onViewClick to TouZhuHelper, which reports the computed
 * orders to TouzhuHandler as message 256; that handler stores them in the presenter and refreshes
 * the totals. initView creates the presenter and picks the theme's views, and initData creates the
 * handler and adapters, so taps and seekbar moves only work once both have run.
 */
package com.lansanex.yiboapp.ui.bet;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.anuo.immodule.utils.SysConfig;
import com.simon.base.BaseFragment;
import com.simon.utils.DisplayUtil;
import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.PlayPaneAdapter;
import com.lansanex.yiboapp.adapter.PlayRuleExpandAdapter;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.BallonRules;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.CpNameBean;
import com.lansanex.yiboapp.entify.Meminfo;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.eventbus.ResetYuanjfMode;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.interfaces.PlayItemSelectListener;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.TouZhuHelper;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.CustomTouzhuSeekBar;
import com.lansanex.yiboapp.view.EmptyListView;
import com.lansanex.yiboapp.view.RuleExpandFrameLayout;
import com.lansanex.yiboapp.view.XEditText;

import crazy_wrapper.Crazy.dialog.ActionSheetDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the ball pane's tap listener; clicks on buttons are routed
 * to onClick through the base fragment.
 */
public class JiangJinFragmentNew extends BaseFragment implements JiangJinContract.View, PlayItemSelectListener {
    /**
     * Single list instance shared with PlayPaneAdapter; it is always cleared and refilled in place
     * so the adapter sees new balls without being rebuilt.
     */
    private List<BallonRules> ballonDatas = new ArrayList<>();
    /**
     * Replaced by a fresh list in initData before it is handed to the rule adapter, then only
     * mutated in place; a size of exactly one collapses the rule menu.
     */
    private List<BcLotteryPlay> playRules = new ArrayList<>();
    private RecycleEmptyView playRecycleView;
    private RecyclerView recyclerViewMenu;
    private PlayRuleExpandAdapter ruleExpandAdapter;
    private TextView jianTV, jiaTV;
    private Button confirmBtn, clear_jixuan;
    public TextView lot_name;
    private TextView touzhu_money_txt;

    private TextView txtZhuShu;  // 简约主题底部注数
    private TextView txtBetMoney;  // 简约主题底部余额

    private XEditText beishuInput;
    private FrameLayout include_layout_bet_bottom;
    private EmptyListView empty;
    private PlayPaneAdapter playAdapter;

    /**
     * Read only once, in initData, so it must be set before initData runs for the rule adapter to
     * receive it.
     */
    private PlayRuleExpandAdapter.RuleSelectCallback ruleSelectCallback;

    /**
     * True while betting is closed; the clear and bet buttons do nothing while it is set.
     */
    private boolean fenpaning = false;
    /**
     * Toggled by the expand layout and passed to the ball adapter as its play-bar state.
     */
    private boolean isExpanded = true;

    private RuleExpandFrameLayout flExpand;
    private ImageView pull_img;
    /**
     * Points to whichever seekbar the active theme shows; every odds read and update in this class
     * goes through it.
     */
    private CustomTouzhuSeekBar currentSeekbar;
    /**
     * The default-theme seekbar from the layout, hidden in the simple theme.
     */
    private CustomTouzhuSeekBar custom_seekbar;
    private LinearLayout ll_mode_and_multiple;
    private TextView modle, multiple;
    private LinearLayout ll_multiple, ll_mode;
    private TextView modeBtn;

    /**
     * Message id used to debounce seekbar changes into one bottom-total refresh.
     */
    private static final int UPDATA_BOTTOM = 1;
    /**
     * Cached so initPresenter can pass the value on; the setter also forwards it when the
     * presenter already exists.
     */
    private boolean showSwitchlayout;
    private String cpBianHao;

    private JianjinListener jianjinListener;
    private Meminfo meminfo;
    private SoundPool buttonPool;
    private int buttonAudioID;
    private Vibrator mVibrator;
    private JiangJinPresenter mPresenter;
    private TouzhuHandler ayncHandler;
    /**
     * Receives results on the looper of the thread that calls initData; handles the debounced
     * seekbar refresh and message 256 carrying computed orders.
     */
    private static class TouzhuHandler extends Handler {

        private WeakReference<JiangJinFragmentNew> mReference;
        private JiangJinFragmentNew mActivity;

        public TouzhuHandler(JiangJinFragmentNew activity) {
            mReference = new WeakReference<>(activity);
            mActivity = mReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arriving with no fragment are dropped.
            if (mActivity == null) {
                return;
            }

            switch (msg.what) {
                case UPDATA_BOTTOM: {
                    mActivity.mPresenter.updataBottom(mActivity.currentSeekbar.getCurrentOdds());
                    break;
                }
                // msg.obj is the list of computed orders; it fully replaces calcOrders, and a null
                // list leaves calcOrders empty.
                case 256:
                    List result = (List) msg.obj;
                    mActivity.mPresenter.calcOrders.clear();
                    if (result != null) {
                        mActivity.mPresenter.calcOrders.addAll(result);
                    }


                    // For these three rule codes the seekbar is refreshed from the user's
                    // selection before the totals are recomputed.
                    if (mActivity.mPresenter.selectRuleCode.equals("qwxczw") || mActivity.mPresenter.selectRuleCode.equals("qwxdds") || mActivity.mPresenter.selectRuleCode.equals("k3hz2")) {
                        mActivity.mPresenter.updateSeekbarWithUserSelect();
                    }

                    // arg2 of 1 means the pane is redrawn and the presenter's multiplier reset to
                    // 1 before totals; any other value keeps the current multiplier.
                    if (msg.arg2 == 1) {
                        mActivity.refreshPaneAndClean();
                    }
                    if (msg.arg2 == 1) {
                        mActivity.mPresenter.selectedBeishu =1;
                        mActivity.mPresenter.updataBottom(mActivity.currentSeekbar.getCurrentOdds());
                    }else{
                        mActivity.mPresenter.updataBottom(mActivity.currentSeekbar.getCurrentOdds());
                    }


                    break;
            }
        }
    }

    private boolean isSimple = false;
    private SysConfig config;


    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_jiangjin;
    }

    @Override
    protected void initView() {

        lot_name = findViewById(R.id.lot_name);
        playRecycleView = findViewById(R.id.recyclerView);
        empty = (EmptyListView) findViewById(R.id.empty);
        // With the image hidden and retry off, the empty view only shows its text when the ball
        // list is empty.
        empty.findViewById(R.id.img).setVisibility(View.GONE);
        empty.setShowText("暂未支持,敬请期待");
        empty.toggleRetry(false);
        playRecycleView.setEmptyView(empty);
        playRecycleView.setLayoutManager(new LinearLayoutManager(act));

        recyclerViewMenu = findViewById(R.id.recyclerViewMenu);
        pull_img = findViewById(R.id.pull_img);

        flExpand = findViewById(R.id.flExpand);
        modeBtn = findViewById(R.id.mode_btn);
        jianTV = findViewById(R.id.jian);
        jiaTV = findViewById(R.id.jia);
        clear_jixuan = findViewById(R.id.clear_jixuan);
        confirmBtn = findViewById(R.id.confirm);
        touzhu_money_txt = findViewById(R.id.touzhu_money_txt);

        simpleBottom = findViewById(R.id.simpleBottom);

        llBottomBet = findViewById(R.id.llBottomBet);
        txtBetMoney = findViewById(R.id.txtBetMoney);
        txtZhuShu = findViewById(R.id.txtZhuShu);


        beishuInput = findViewById(R.id.beishu_input);
        include_layout_bet_bottom = findViewById(R.id.include_layout_bet_bottom);
        custom_seekbar = findViewById(R.id.custom_seekbar);

        ll_mode_and_multiple = findViewById(R.id.ll_mode_and_multiple);
        ll_mode = findViewById(R.id.ll_mode);
        ll_multiple = findViewById(R.id.ll_multiple);
        modle = findViewById(R.id.modle);
        multiple = findViewById(R.id.multiple);
        // Config is read once here and drives which simple-theme controls are shown.
        config = UsualMethod.getConfigFromJson(act);

        // The simple theme uses customSeekbarSimple and the simple bottom bar; the default theme
        // uses custom_seekbar and the included bottom layout. currentSeekbar has to be assigned
        // here, before initListener attaches its change event.
        if (AppThemeHelper.isSimpleTheme()) {
            isSimple = true;
            simpleBottom.setVisibility(View.VISIBLE);
            include_layout_bet_bottom.setVisibility(View.GONE);
            currentSeekbar = findViewById(R.id.customSeekbarSimple);
            custom_seekbar.setVisibility(View.GONE);
            ll_mode_and_multiple.setBackgroundColor(getResources().getColor(R.color.color_alpha8_black));
            modle.setTextColor(Color.parseColor("#c0c0c0"));
            multiple.setTextColor(Color.parseColor("#c0c0c0"));

            ll_mode_and_multiple.setVisibility(View.VISIBLE);
            // Shown only when the config value is "on" in any case; any other value hides the row.
            if ("on".equalsIgnoreCase(config.getShow_yjfmode_simple_betpage())) {
                ll_mode.setVisibility(View.VISIBLE);
            } else {
                ll_mode.setVisibility(View.GONE);
            }

            if ("on".equalsIgnoreCase(config.getShow_beishu_simple_betpage())) {
                ll_multiple.setVisibility(View.VISIBLE);
            } else {
                ll_multiple.setVisibility(View.GONE);
            }
        } else {
            simpleBottom.setVisibility(View.GONE);
            ll_mode_and_multiple.setVisibility(View.VISIBLE);
            currentSeekbar = findViewById(R.id.custom_seekbar);
            ll_mode_and_multiple.setBackgroundColor(getResources().getColor(R.color.white));
            include_layout_bet_bottom.setVisibility(View.VISIBLE);
            custom_seekbar.setVisibility(View.VISIBLE);
            modle.setTextColor(Color.BLACK);
            multiple.setTextColor(Color.BLACK);
        }
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The presenter must exist before the sound load, since its currentVolume is the resource
        // passed to SoundPool.load.
        initPresenter();
        buttonPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        // load returns 0 when it fails; onViewClick retries the load in that case.
        buttonAudioID = buttonPool.load(act, mPresenter.currentVolume, 1);
    }

    private void initPresenter() {
        // Passes on the values cached by setCpBianHao and setShowSwitchlayout before the presenter
        // existed.
        mPresenter = new JiangJinPresenter(act, isSimple);
        mPresenter.setView(this);
        mPresenter.setCpBianHao(cpBianHao);
        mPresenter.showSwitchlayout = showSwitchlayout;
    }

    @Override
    protected void initListener() {
        confirmBtn.setOnClickListener(this);
        clear_jixuan.setOnClickListener(this);
        findViewById(R.id.llMode).setOnClickListener(this);

        findViewById(R.id.txtBet).setOnClickListener(this);
        findViewById(R.id.txtReset).setOnClickListener(this);

        jianTV.setOnClickListener(this);
        jiaTV.setOnClickListener(this);
        lot_name.setOnClickListener(this);

        flExpand.setListener(view -> {
            isExpanded = !isExpanded;
            if (playAdapter != null) {
                playAdapter.setPlayBarStatus(isExpanded);
            }
        });

        pull_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens or closes the side rule menu; the second argument is false exactly when
                // there is a single rule, matching updatePlayRules.
                if (flExpand.showLeftLayout) {
                    flExpand.startAnimat(false, playRules.size() != 1);
                } else {
                    flExpand.startAnimat(true, playRules.size() == 1 ? false : true);
                }
            }
        });

        // Returns false so the EditText still handles the touch itself after the cursor is shown.
        beishuInput.setOnTouchListener((v, event) -> {
            int act = event.getAction();
            if (act == MotionEvent.ACTION_DOWN) {
                beishuInput.setCursorVisible(true);
            }
            return false;
        });

        beishuInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is ignored so the user can clear the field while typing. Non-numeric
                // or non-positive input is replaced by "1", which fires this watcher again with a
                // valid value; for example typing "0" shows a toast, then the second pass sets the
                // multiplier to 1 and recomputes the bottom.
                String beishuStr = s.toString();
                if (Utils.isEmptyString(beishuStr))
                    return;
                if (!Utils.isNumeric(beishuStr) || Integer.parseInt(beishuStr) <= 0) {
                    MyToast(R.string.input_correct_beishu_format);
                    beishuInput.setText("1");
                } else {
                    mPresenter.setSelectedBeishu(beishuStr);
                    mPresenter.updataBottom(currentSeekbar.getCurrentOdds());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * 码量切换时后方赔率也会跟着切换
         */
        currentSeekbar.setSeekbarChangeEvent((minOdds, maxOdds, currentOdds) -> {
            // Each change cancels the pending refresh and posts a new one 200 ms later, so while
            // dragging only the last position triggers an update.
            ayncHandler.removeMessages(UPDATA_BOTTOM);
            ayncHandler.sendEmptyMessageDelayed(UPDATA_BOTTOM, 200);
        });
    }

    @Override
    protected void initData() {
        // Created here, before any ball tap or seekbar move can post to it.
        ayncHandler = new TouzhuHandler(this);
        List<BallonRules> ballons = mPresenter.calcPaneMessageByPlayRule();

        // A null result keeps whatever the shared list already holds.
        if (ballons != null) {
            ballonDatas.clear();
            ballonDatas.addAll(ballons);
        }

        playAdapter = new PlayPaneAdapter(act, ballonDatas);
        playAdapter.setScreenWidth(DisplayUtil.getDensityWidth(act));
        playAdapter.setPlayBarStatus(isExpanded);
        playAdapter.setPlayItemSelectListener(this);
        playRecycleView.setAdapter(playAdapter);

        // The callback passed here is the one set before this point; later setter calls do not
        // reach the adapter.
        playRules = new ArrayList<>();
        ruleExpandAdapter = new PlayRuleExpandAdapter(act, playRules);
        ruleExpandAdapter.setCallback(ruleSelectCallback);
        recyclerViewMenu.setLayoutManager(new LinearLayoutManager(act));
        recyclerViewMenu.setAdapter(ruleExpandAdapter);
        setBalance();
    }


    @Override
    public void onClick(View v) {
        // Both themes' buttons share cases: clear_jixuan and txtReset clear, confirm and txtBet
        // place the bet.
        super.onClick(v);
        String beishuStr = "";
        switch (v.getId()) {
            case R.id.clear_jixuan:
            case R.id.txtReset:
                if (fenpaning)
                    return;
                clearViewAfterBetSuccess();
                break;
            case R.id.confirm:
            case R.id.txtBet:
                if (fenpaning) {
                    ToastUtils.showShort("当前尚未开盘");
                    return;
                }
                // Selections and the pane are cleared right after onPlayTouzhu returns.
                mPresenter.onPlayTouzhu();
                mPresenter.actionCleanSelectBllons(ballonDatas);
                refreshPaneAndClean();
                break;
            case R.id.jian:
                beishuInput.setCursorVisible(false);
                beishuStr = beishuInput.getText().toString().trim();
                if (Utils.isEmptyString(beishuStr)) {
                    MyToast(getString(R.string.please_input_beishu));
                    return;
                } else if (!Utils.isNumeric(beishuStr)) {
                    MyToast(getString(R.string.please_input_correct_beishu_format));
                    return;
                }
                int number = Integer.parseInt(beishuStr);
                // Decrements down to a floor of 1, e.g. "3" becomes "2" and "1" stays; setText
                // fires the watcher, which pushes the value to the presenter and recomputes the
                // bottom.
                if (number == 1) {
                    return;
                }
                number--;
                beishuInput.setText(String.valueOf(number));
                break;
            case R.id.jia:
                beishuInput.setCursorVisible(false);
                beishuStr = beishuInput.getText().toString().trim();
                if (Utils.isEmptyString(beishuStr)) {
                    MyToast(getString(R.string.please_input_beishu));
                    return;
                } else if (!Utils.isNumeric(beishuStr)) {
                    MyToast(getString(R.string.please_input_correct_beishu_format));
                    return;
                }
                number = Integer.parseInt(beishuStr);
                // No upper bound is applied here; the watcher again propagates the new value.
                number++;
                beishuInput.setText(String.valueOf(number));
                break;
            case R.id.llMode:
                showChooseModeList();
                break;
            case R.id.lot_name:
                // Only while attached; the host must be BetSimpleActivity in the simple theme and
                // BetActivity otherwise, or the cast fails.
                if (isAdded()) {
                    if (AppThemeHelper.isSimpleTheme()) {
                        ((BetSimpleActivity) act).onDrawLotMenu();
                    } else {
                        ((BetActivity) act).drawLotMenu();
                    }
                }
                break;
        }
    }

    @Override
    public void onViewClick(View v) {
        // Plays the click sound only when allowed, at full left and right volume, no loop, normal
        // rate, then recomputes the bets for the new selection.
        if (YiboPreference.instance(act).isButtonSoundAllow()) {
            if (buttonAudioID == 0) {
                buttonAudioID = buttonPool.load(act, mPresenter.currentVolume, 1);
            }
            buttonPool.play(buttonAudioID, 1, 1, 0, 0, 1);
        }
        responseTouzhu(act);
    }

    private void responseTouzhu(Context context) {
        // Passes the current balls, odds, lottery code, rule code and multiplier; results arrive
        // later on ayncHandler as message 256.
        new TouZhuHelper(ayncHandler).responseTouzhu(context, ballonDatas, mPresenter.peilv, mPresenter.cpCode, mPresenter.selectRuleCode, mPresenter.selectedBeishu);
    }


    /**
     * Must be called before initData to take effect.
     */
    public void setRuleSelectCallback(PlayRuleExpandAdapter.RuleSelectCallback ruleSelectCallback) {
        this.ruleSelectCallback = ruleSelectCallback;
    }


    public void setFenpaning(boolean fenpaning) {
        this.fenpaning = fenpaning;
    }

    /**
     * Setting the text to "1" goes through the watcher, so the presenter's multiplier is reset as
     * well before balls and computed orders are cleared.
     */
    public void clearViewAfterBetSuccess() {
        beishuInput.setText("1");
        mPresenter.actionCleanSelectBllons(ballonDatas);
        mPresenter.clearCalcOrders();
        refreshPaneAndClean();
    }

    @Override
    public void setTouZhuInfoText(String betCount, String betMoney, String fenRun) {
        // Skipped when detached, because getString needs an attached fragment.
        if (isAdded()) {
            // The simple theme shows count and fenRun and refreshes the balance; the default theme
            // also shows the formatted bet money.
            if (isSimple) {
                setBalance();
                txtZhuShu.setText(Html.fromHtml(getString(R.string.bet_jiangjin_simple_bottom_money, betCount, fenRun)));
            } else {
                touzhu_money_txt.setText(Html.fromHtml(getString(R.string.bet_bottom_money, betCount, fenRun, Mytools.getMoney(betMoney, false, 3))));
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        MyToast(msg);
    }

    @Override
    public float getCurrentRateback() {
        return currentSeekbar.getCurrentRateback();
    }

    @Override
    public void setCurrentSeekbar(float minOdds, float maxOdds, float currentOdds, boolean layoutVisiable) {
        // The seekbar is always configured but shown only when layoutVisiable is true and minOdds
        // is non-zero; for example (0, 5, 2, true) hides it.
        currentSeekbar.setupLogic(minOdds, maxOdds, currentOdds);
        if (layoutVisiable) {
            currentSeekbar.setVisibility(View.VISIBLE);
            if (minOdds == 0) {
                currentSeekbar.setVisibility(View.GONE);
            } else {
                currentSeekbar.setVisibility(View.VISIBLE);
            }
        } else {
            currentSeekbar.setVisibility(View.GONE);
        }

    }

    @Override
    public void upDateBall(List<BallonRules> ballons) {
        // A null list empties the pane; the listener is then told the current lottery and rule
        // codes.
        ballonDatas.clear();
        if (ballons != null)
            ballonDatas.addAll(ballons);
        refreshPaneAndClean();
        if (this.jianjinListener != null) {
            jianjinListener.onJiangjinAcquire(mPresenter.cpCode, mPresenter.selectRuleCode);
        }
    }


    /**
     * Does nothing before initData creates the adapter; otherwise it resets the adapter's hot-code
     * state, redraws and zeroes the bottom line.
     */
    private void refreshPaneAndClean() {
        if (playAdapter != null) {
            playAdapter.resetJsksLickPosi();
            playAdapter.setShowCodeHot(mPresenter.showSwitchlayout);
            playAdapter.notifyDataSetChanged();
            clearBottomMoneyTxt();
        }
    }

    public void updatePlayRules(List<BcLotteryPlay> rules) {
        // A null list keeps the previous rules but still re-runs the menu animation and notify.
        if (rules != null) {
            playRules.clear();
            playRules.addAll(rules);
        }
        if (playRules.size() == 1) {
            flExpand.startAnimat(false, false);
        } else {
            flExpand.startAnimat(true, true);
        }
        ruleExpandAdapter.notifyDataSetChanged();
    }


    public interface JianjinListener {
        public void onJiangjinAcquire(String gameCode, String playRuleCode);


    }

    public void setJianjinListener(JianjinListener jianjinListener) {
        this.jianjinListener = jianjinListener;
    }

    public void setMeminfo(Meminfo meminfo) {
        this.meminfo = meminfo;
        setBalance();
    }

    /**
     * txtBetMoney is null before initView; with no member info the balance shows "0".
     */
    private void setBalance() {

        if (txtBetMoney != null && isAdded()) {


            txtBetMoney.setText(Html.fromHtml(getString(R.string.bet_account_bottom_balance, meminfo != null ? Mytools.getMoney(meminfo.getBalance()) : "0")));
        }
    }

    /**
     * Assigned in initView; simpleBottom is shown only in the simple theme.
     */
    private LinearLayout simpleBottom, llBottomBet;

    /**
     * In the default theme count and fenRun are zero, but the last value is current odds times the
     * multiplier, e.g. odds 1.98 with multiplier 2 shows "3.96".
     */
    public void clearBottomMoneyTxt() {
        if (isSimple) {
            if (txtZhuShu != null) {
                txtZhuShu.setText(Html.fromHtml(getString(R.string.bet_jiangjin_simple_bottom_money, "0", "0")));
            }
        } else {
            if (touzhu_money_txt != null)
                touzhu_money_txt.setText(Html.fromHtml(getString(R.string.bet_bottom_money, "0", "0", String.valueOf(currentSeekbar.getCurrentOdds() * mPresenter.selectedBeishu))));
        }
    }

    public void setShowSwitchlayout(boolean show) {
        showSwitchlayout = show;
        if (mPresenter != null)
            mPresenter.showSwitchlayout = show;
    }

    /**
     * Cached for initPresenter and forwarded when the presenter already exists.
     */
    public void setCpBianHao(String cpBianHao) {
        this.cpBianHao = cpBianHao;
        if (mPresenter != null)
            mPresenter.setCpBianHao(cpBianHao);
    }

    public Button getClear_jixuan() {
        return clear_jixuan;
    }


    /**
     * Requires the presenter, so only valid after initView.
     */
    public void syncPeilvs(List<PeilvWebResult> result) {
        mPresenter.updateSeekbar(result);
    }

    public void updateListViewWhenColdHotLossSwitch(boolean display) {
        if (playAdapter != null) {
            playAdapter.setColdHot(display);
            playAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the Vibrator service lazily, and only when vibration is enabled in preferences.
     */
    private void handleVibrateAndSensor() {
        if (!YiboPreference.instance(act).isVirateAllow()) {
            return;
        }
        if (mVibrator == null) {
            mVibrator = (Vibrator) act.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }


    public void switchVolume(int currentVolume) {
        if (!YiboPreference.instance(act).isButtonSoundAllow())
            return;
        // Replaces the loaded click sound; when sound is disabled the previous sound ID is kept.
        buttonAudioID = buttonPool.load(act, mPresenter.getVolume(currentVolume), 1);
    }


    /**
     * 选择金额模式
     */
    private void showChooseModeList() {
        // The option strings come from the presenter; the tapped index selects the mode, the
        // bottom is recomputed and the button shows the chosen text.
        String[] arr = mPresenter.getModeArrayWithConfig();
        //创建对话框
        ActionSheetDialog dialog = new ActionSheetDialog(act, arr, null);
        dialog.title("选择金额模式");
        dialog.isTitleShow(true).show();
        dynamicAddView(dialog.getTitleView(), "background", R.drawable.shape_theme_btn_top_bg);
        dialog.setOnOperItemClickL((parent, view, postion, id) -> {
            dialog.dismiss();
            mPresenter.chooseMode(postion);
            mPresenter.updataBottom(currentSeekbar.getCurrentOdds());
            modeBtn.setText(arr[postion]);
        });
    }

    /**
     * Ignored until the presenter exists.
     */
    public void onPlayRuleSelected(String gameType, String gameCode, String content, String oddstr, String requestContent, String betAmount, String playCode, boolean isFushi) {
        if (mPresenter != null) {
            mPresenter.onPlayRuleSelected(gameType, gameCode, content, oddstr, requestContent, betAmount, playCode, isFushi);
        }
    }

    /**
     * Requires the presenter created in initView.
     */
    public void randomBet(int sengNo) {
        mPresenter.randomBet(sengNo);
    }

    public void changeThemeNotify() {
        // Assumes initData has created the adapter.
        playAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a vibration setting changed elsewhere is picked up when the
        // fragment returns.
        handleVibrateAndSensor();
    }

    /**
     * Sticky, so the most recent CpNameBean is delivered on registration even if it was posted
     * before this fragment existed; runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCpNameEvent(CpNameBean nameBean) {
        lot_name.setText(nameBean.getName() + ">>");
    }

    @Subscribe
    public void onEvent(ResetYuanjfMode yuanjfMode) {
        // Only when the config value is "on" in any case, the amount mode resets to index 0 and
        // the label to "元".
        if (Boolean.valueOf(UsualMethod.getConfigFromJson(act).getReset_yjfmode_after_bet().equalsIgnoreCase("on"))) {
            mPresenter.chooseMode(0);
            modeBtn.setText("元");
        }
    }

    @Override
    public void onDetach() {
        // Empties the list shared with the ball adapter.
        super.onDetach();
        ballonDatas.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    private void keyboardHidden() {

    }

}
