/*
 * Chat-room official-play betting pane built on JiangJinPresenter. initView creates the presenter,
 * a main-thread handler and a one-stream SoundPool; loadData puts a ChatPlayPaneAdapter over the
 * shared ballonDatas list. Choosing a play goes through the presenter and returns in upDateBall,
 * which refills the list and refreshes the pane. Tapping a ball plays a click and hands the
 * selection to TouZhuHelper, whose orders return through the handler into calcOrders before the
 * bottom totals update. EventBus events change multiple, mode, odds and rebate, or clear
 * everything.
 */
package com.lansanex.yiboapp.ui.bet.fragment;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.anuo.immodule.event.CommonEvent;
import com.example.anuo.immodule.fragment.base.ChatBaseFragment;
import com.example.anuo.immodule.utils.ToastUtils;
import com.simon.utils.DisplayUtil;
import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.ChatPlayPaneAdapter;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.BallonRules;
import com.lansanex.yiboapp.entify.BeiShuModeBean;
import com.lansanex.yiboapp.entify.OfficialOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.interfaces.PlayItemSelectListener;
import com.lansanex.yiboapp.ui.bet.JiangJinContract;
import com.lansanex.yiboapp.ui.bet.JiangJinFragmentNew;
import com.lansanex.yiboapp.ui.bet.JiangJinPresenter;
import com.lansanex.yiboapp.utils.TouZhuHelper;
import com.lansanex.yiboapp.view.EmptyListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天室官方玩法投注：选号面板；注数金额显示在投注主页底栏，倍数、模式与返点在订单确认页设置
 */
public class GFBettingFragment extends ChatBaseFragment implements JiangJinContract.View, PlayItemSelectListener {

    private RecycleEmptyView recyclerView;
    private EmptyListView emptyListView;
    private ChatPlayPaneAdapter playAdapter;
    /**
     * Shared with playAdapter, so clearing and refilling it, then calling notifyDataSetChanged, is
     * how the pane changes.
     */
    private final List<BallonRules> ballonDatas = new ArrayList<>();

    private JiangJinPresenter mPresenter;
    private JiangJinFragmentNew.JianjinListener jianjinListener;
    /**
     * The setters store these until initView copies them into the presenter; later calls forward
     * them directly.
     */
    private String cpBianHao;
    private boolean showSwitchlayout;
    /**
     * Kept so the adapter created in loadData starts with the last cold/hot choice; true by
     * default.
     */
    private boolean coldHot = true;

    //当前赔率与返点：玩法赔率更新时取最高赔率、不返点，订单确认页调整后以其为准
    private float currentOdds;
    private float currentRateback;

    private SoundPool buttonPool;
    private int buttonAudioID;
    private TouzhuHandler touzhuHandler;

    /**
     * Static with a weak reference, so a queued message does not keep the fragment alive. It is
     * bound to the main looper, so results are handled on the UI thread.
     */
    private static class TouzhuHandler extends Handler {
        private final WeakReference<GFBettingFragment> mReference;

        TouzhuHandler(GFBettingFragment fragment) {
            super(Looper.getMainLooper());
            mReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            GFBettingFragment fragment = mReference.get();
            // Drops the message once the fragment is gone or before initView has created the
            // presenter.
            if (fragment == null || fragment.mPresenter == null) {
                return;
            }
            if (msg.what == TouZhuHelper.CALCOUT_ZHUDANG_MSG) {
                List<OfficialOrder> result = (List<OfficialOrder>) msg.obj;
                // calcOrders is replaced, not appended; a null result leaves it empty.
                fragment.mPresenter.calcOrders.clear();
                if (result != null) {
                    fragment.mPresenter.calcOrders.addAll(result);
                }
                String ruleCode = fragment.mPresenter.selectRuleCode;
                // These three rule codes also call updateSeekbarWithUserSelect before the bottom
                // is updated with currentOdds.
                if (ruleCode.equals("qwxczw") || ruleCode.equals("qwxdds") || ruleCode.equals("k3hz2")) {
                    fragment.mPresenter.updateSeekbarWithUserSelect();
                }
                fragment.mPresenter.updataBottom(fragment.currentOdds);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gf_betting, container, false);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Registration is checked first so a repeated initView does not register twice;
        // onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyListView = view.findViewById(R.id.empty);
        emptyListView.findViewById(R.id.img).setVisibility(View.GONE);
        // The empty view shows text only, with no image or retry, whenever the play has no balls.
        emptyListView.setShowText("暂未支持,敬请期待");
        emptyListView.toggleRetry(false);
        recyclerView.setEmptyView(emptyListView);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));

        mPresenter = new JiangJinPresenter(act, false);
        mPresenter.setView(this);
        mPresenter.setCpBianHao(cpBianHao);
        mPresenter.showSwitchlayout = showSwitchlayout;
        touzhuHandler = new TouzhuHandler(this);
        // At most one stream plays at a time on the system stream; load returns the sound ID that
        // play uses.
        buttonPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        buttonAudioID = buttonPool.load(act, mPresenter.currentVolume, 1);
    }

    @Override
    protected void loadData() {
        super.loadData();
        playAdapter = new ChatPlayPaneAdapter(act, ballonDatas);
        playAdapter.setScreenWidth(DisplayUtil.getDensityWidth(act));
        playAdapter.setPlayItemSelectListener(this);
        playAdapter.setColdHot(coldHot);
        recyclerView.setAdapter(playAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Pending calculation results are dropped so none reaches a destroyed view; the sound pool
        // is then released.
        touzhuHandler.removeCallbacksAndMessages(null);
        buttonPool.release();
    }

    public JiangJinPresenter getmPresenter() {
        return mPresenter;
    }

    public void setCpBianHao(String cpBianHao) {
        this.cpBianHao = cpBianHao;
        if (mPresenter != null) {
            mPresenter.setCpBianHao(cpBianHao);
        }
    }

    public void setJianjinListener(JiangJinFragmentNew.JianjinListener jianjinListener) {
        this.jianjinListener = jianjinListener;
    }

    public void setShowSwitchlayout(boolean show) {
        showSwitchlayout = show;
        if (mPresenter != null) {
            mPresenter.showSwitchlayout = show;
        }
    }

    /**
     * 选中玩法：交给 presenter 计算号码面板，完成后回调 upDateBall
     */
    public void onPlayRuleSelected(String cpCode, String playRuleCode, String subPlayName, String currentQihao,
                                   String cpName, String cpVersion, String lotteryIcon, boolean needLoadEgwCodeRank) {
        if (mPresenter != null) {
            mPresenter.onPlayRuleSelected(cpCode, playRuleCode, subPlayName, currentQihao, cpName, cpVersion, lotteryIcon, needLoadEgwCodeRank);
        }
    }

    /**
     * 玩法的赔率(奖金)
     */
    public void syncPeilvs(List<PeilvWebResult> result) {
        if (mPresenter != null) {
            mPresenter.updateSeekbar(result);
        }
    }

    /**
     * 冷热/遗漏切换
     */
    public void updateListViewWhenColdHotLossSwitch(boolean display) {
        // Stored even without an adapter, so loadData applies it later.
        coldHot = display;
        if (playAdapter != null) {
            playAdapter.setColdHot(display);
            playAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 机选注单
     */
    public void randomBet(int count) {
        if (mPresenter != null) {
            mPresenter.randomBetForChat(count);
        }
    }

    @Override
    public void onViewClick(View v) {
        // If the stored ID is 0 the sound is loaded again, then played at full volume on both
        // channels, with no loop and at normal rate.
        if (YiboPreference.instance(act).isButtonSoundAllow()) {
            if (buttonAudioID == 0) {
                buttonAudioID = buttonPool.load(act, mPresenter.currentVolume, 1);
            }
            buttonPool.play(buttonAudioID, 1, 1, 0, 0, 1);
        }
        // A new TouZhuHelper is made for each tap. It gets the current balls, odds, lottery code,
        // rule code and multiple, and posts its result to touzhuHandler; mPresenter is used
        // unchecked here, so initView must have run.
        new TouZhuHelper(touzhuHandler).responseTouzhu(act, ballonDatas, mPresenter.peilv, mPresenter.cpCode,
                mPresenter.selectRuleCode, mPresenter.selectedBeishu);
    }

    @Override
    public void setTouZhuInfoText(String betCount, String betMoney, String fenRun) {
        // 注数与金额由投注主页底栏显示(gf_total_order、order_amount 事件)
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(act, msg);
    }

    @Override
    public float getCurrentRateback() {
        return currentRateback;
    }

    @Override
    public void setCurrentSeekbar(float rakeback, float maxOdds, float minOdds, boolean layoutVisiable) {
        // Only the second argument is used, as the current odds; the rebate resets to 0 and the
        // other arguments are ignored.
        currentOdds = maxOdds;
        currentRateback = 0;
    }

    @Override
    public void upDateBall(List<BallonRules> ballons) {
        ballonDatas.clear();
        // A null list leaves the pane empty.
        if (ballons != null) {
            ballonDatas.addAll(ballons);
        }
        refreshPaneAndClean();
        if (jianjinListener != null) {
            // The listener is told after the pane is rebuilt, with the presenter's lottery code
            // and rule code.
            jianjinListener.onJiangjinAcquire(mPresenter.cpCode, mPresenter.selectRuleCode);
        }
    }

    private void refreshPaneAndClean() {
        if (playAdapter != null) {
            // Clears previous selections and re-reads from the presenter whether code hot info is
            // shown.
            playAdapter.clearSelectPos();
            playAdapter.setShowCodeHot(mPresenter.showSwitchlayout);
            playAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // Only these two tags are handled; other events pass through.
        switch (event.getTag()) {
            case "beishu_mode_exchange":
                //订单确认页修改倍数、模式或返点
                BeiShuModeBean bean = (BeiShuModeBean) event.getData();
                // The presenter gets the new multiple and mode first. The local odds and rebate
                // are then replaced from the bean, and the bottom is recalculated with those odds.
                mPresenter.setSelectedBeishu(bean.getBeishu());
                mPresenter.chooseMode(bean.getMode());
                currentOdds = bean.getOdds();
                currentRateback = bean.getRate();
                mPresenter.updateBottomWithData(currentOdds);
                break;
            case "clean_order":
                // Clears ball selections and computed orders and resets the multiple to 1 before
                // refreshing the pane.
                mPresenter.actionCleanSelectBllons(ballonDatas);
                mPresenter.clearCalcOrders();
                mPresenter.selectedBeishu = 1;
                refreshPaneAndClean();
                break;
        }
    }
}
