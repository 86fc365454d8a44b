/*
 * Drives an odds-based betting panel inside a chat screen. It shows the presenter's list of plays
 * and odds cells, turns taps on cells into selection groups and computed orders, and clears them
 * on request. A tap sends UPDATE_LISTVIEW to a handler created in initView, and the handler queues
 * a recalculation task on TouzhuThreadPool. That task rebuilds the presenter's selectNumList,
 * merges it by parent code into selectNumListAll, drops deselected cells, asks the lottery logic
 * for orders and posts them as a "refresh_total_order" event. Clearing runs the other way: a
 * worker task deselects everything and sends CLEAR_DATA back to the handler, which empties the
 * shared lists and redraws.
 */
package com.lansanex.yiboapp.ui.bet.fragment;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.anuo.immodule.event.CommonEvent;
import com.example.anuo.immodule.fragment.base.ChatBaseFragment;
import com.example.anuo.immodule.utils.ToastUtils;
import com.simon.view.RecycleEmptyView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.adapter.PlayRuleExpandAdapter;
import com.lansanex.yiboapp.data.LHCLogic;
import com.lansanex.yiboapp.data.TouzhuThreadPool;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.AmountRebateBean;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.HonestResult;
import com.lansanex.yiboapp.entify.PeilvOrder;
import com.lansanex.yiboapp.entify.PeilvWebResult;
import com.lansanex.yiboapp.listener.NumbetSelectListener;
import com.lansanex.yiboapp.listener.PeilvListener;
import com.lansanex.yiboapp.ui.bet.ChatPeiLvNewAdapter;
import com.lansanex.yiboapp.ui.bet.PeiLvContract;
import com.lansanex.yiboapp.ui.bet.PeiLvPresenter;
import com.lansanex.yiboapp.view.EmptyListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, as the adapter's cell-tap listener and as the empty view's retry
 * listener; several of those callbacks have empty bodies in this class.
 */
public class XYBettingFragment extends ChatBaseFragment implements PeiLvContract.View, NumbetSelectListener, EmptyListView.EmptyListviewListener {


    /**
     * View references bound by id in initView; they are null before it runs.
     */
    TextView txtLeft;
    LinearLayout btn1;
    View line;
    TextView txtRight;
    LinearLayout btn2;
    TextView hxZ;
    TextView hxBz;
    LinearLayout summaryBtns;
    LinearLayout switchBar;
    RecycleEmptyView recyclerView;
    TextView clickRefresh;
    ImageView img;
    TextView emptyText;
    EmptyListView emptyListView;

    /**
     * Adapter over the presenter's listDatas. It is created in loadData, so the methods here that
     * touch it check it for null first.
     */
    private ChatPeiLvNewAdapter playAdapter;
    /**
     * Last value given to setSelectPlayPos; the presenter keeps its own copy in selectPlayPos,
     * which onEmptyListviewClick and onPlayRuleSelected read.
     */
    private int mSelectPlayPos;
    private PeilvListener peilvListener;
    /**
     * One reusable recalculation task, queued again on every UPDATE_LISTVIEW. It is built during
     * field initialization, so it captures this fragment before initView has run.
     */
    private PeilvCalRunnable peilvCalRunnable = new PeilvCalRunnable(this);

    /**
     * Worker task that resets selections. With clear set, it deselects every cell in the given
     * groups and zeroes its input money, and it deselects every odds entry in the cached
     * selectPlay tree. It then posts a "clean_order" event and sends CLEAR_DATA, so the shared
     * lists are emptied on the handler's thread. With clear false it does nothing.
     */
    private final class PeilvCleanRunable implements Runnable {
        List<List<PeilvWebResult>> datas;
        boolean clear;
        boolean clearAfterBetSuccess;

        PeilvCleanRunable(List<List<PeilvWebResult>> datas, boolean clear, boolean clearAfterBetSuccess) {
            this.datas = datas;
            this.clear = clear;
            this.clearAfterBetSuccess = clearAfterBetSuccess;
        }

        @Override
        public void run() {
            if (clear) {
                for (List<PeilvWebResult> list : datas) {
                    for (PeilvWebResult bean : list) {
                        bean.setSelected(false);
                        bean.setInputMoney(0);
                    }
                }
                // The cached play tree is deselected too, because updatePlayDatasSeleted copies
                // selection flags into it; input money there is left as it is.
                if (selectPlay != null) {
                    for (BcLotteryPlay parent : selectPlay) {
                        if (parent.getChildren() != null) {
                            for (BcLotteryPlay cc : parent.getChildren()) {
                                if (cc.getPeilvs() != null) {
                                    for (PeilvWebResult bean : cc.getPeilvs()) {
                                        bean.setSelected(false);
                                    }
                                }
                            }
                        }
                    }
                }
                // The flag travels as the message object, and CLEAR_DATA reads it to decide
                // whether to show the clean-success toast.
                final Message msg  = myHandler.obtainMessage(CLEAR_DATA, clearAfterBetSuccess);
                EventBus.getDefault().post(new CommonEvent("clean_order"));
                msg.sendToTarget();
            }
        }
    }

    /**
     * Handles messages from taps and clean tasks on the looper of the thread that creates it in
     * initView. As an inner class it also reads the outer fragment's selectNumListAll, selectPlay,
     * odds and peilvCalRunnable directly, besides the fragment field.
     */
    private final class MyHandler extends Handler {
        private WeakReference<XYBettingFragment> mReference;
        private XYBettingFragment fragment;

        public MyHandler(XYBettingFragment fragment) {
            mReference = new WeakReference<>(fragment);
            this.fragment = mReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns without handling anything when no fragment was captured at construction.
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case CALC_ORDERS: //计算注数和金额
                    // arg1 carries the group position; onBottomUpdate has an empty body in this
                    // class.
                    int groupPos = msg.arg1;
                    fragment.onBottomUpdate(groupPos,0);
                    break;
                case CLEAR_DATA:
                    // A true flag, as passed by onPlayCleanWhenSwitchMethod and by the
                    // "clean_order" event, skips the clean-success toast.
                    if (!(Boolean) msg.obj)
                        fragment.showMsg(fragment.act.getString(R.string.clean_success));
                    // Empties the current-play selection, the cross-play groups and the computed
                    // orders together, so the total count and the posted totals match. The panel
                    // is then restored and rebuilt from the cached selectPlay and odds.
                    fragment.mPresenter.selectNumList.clear();
                    selectNumListAll.clear();
                    fragment.mPresenter.totalOrdersAll.clear();
                    //总注数和总金额都清零
                    fragment.actionRestore();
                    fragment.onBottomUpdate(0, 0);
                    fragment.updatePlayArea(selectPlay, odds);
                    break;
                case UPDATE_LISTVIEW:
                    // The recalculation runs outside this handler, through the thread pool.
                    // Because the same task instance is reused, quick taps queue it more than
                    // once, and each run recomputes from the current selection flags.
                    TouzhuThreadPool.getInstance().addTask(peilvCalRunnable);
                    break;
            }
        }
    }

    /**
     * Message codes for MyHandler: CALC_ORDERS carries a group position in arg1, CLEAR_DATA
     * carries the clearAfterBetSuccess flag as obj, and UPDATE_LISTVIEW carries group and child
     * positions that the handler does not read.
     */
    public static final int CALC_ORDERS = 1;
    public static final int CLEAR_DATA = 2;
    public static final int UPDATE_LISTVIEW = 3;

    //新版玩法下的选中所有数据 中间及下注改这个list用来进行清空等操作
    private List<List<PeilvWebResult>> selectNumListAll = Collections.synchronizedList(new ArrayList<>());
    private PlayRuleExpandAdapter.RuleSelectCallback ruleSelectCallback;
    private MyHandler myHandler;
    /**
     * Last non-empty odds and play tree given to updatePlayArea. Null or empty arguments keep the
     * earlier values, and CLEAR_DATA reuses them to redraw.
     */
    private List<HonestResult> odds;
    private List<BcLotteryPlay> selectPlay;
    /**
     * Number of orders from the last recalculation, summed over every group in totalOrdersAll.
     */
    private int totalZhushu;

    private boolean fenpaning = false;
    private String cpBianHao;

    /**
     * Click-order counter stamped onto each newly selected cell: selecting three cells in turn
     * stamps 1, 2 and 3. actionRestore resets it to 0.
     */
    private int sortWhenSelectPeilvNumber;

    public void setRuleSelectCallback(PlayRuleExpandAdapter.RuleSelectCallback ruleSelectCallback) {
        this.ruleSelectCallback = ruleSelectCallback;
    }

    public PeiLvPresenter getmPresenter() {
        return mPresenter;
    }

    /**
     * Created in initView and shared by the handler and the worker tasks, which read its
     * listDatas, selection lists and lottery logic.
     */
    private PeiLvPresenter mPresenter;

    /**
     * Plays the tap sound; initView loads the sound and stores its ID on the presenter.
     */
    private SoundPool buttonPool;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xy_betting, container, false);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter is created and bound first, because loadData, taps and events all use it
        // without null checks.
        mPresenter = new PeiLvPresenter(act);
        mPresenter.setView(this);
        // The isRegistered check stops EventBus from throwing on a second register call;
        // onDestroyView undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        txtLeft = view.findViewById(R.id.txtLeft);
        btn1 = view.findViewById(R.id.btn1);
        line = view.findViewById(R.id.line);
        txtRight = view.findViewById(R.id.txtRight);
        btn2 = view.findViewById(R.id.btn2);
        hxZ = view.findViewById(R.id.hx_z);
        hxBz = view.findViewById(R.id.hx_bz);
        summaryBtns = view.findViewById(R.id.summary_btns);
        switchBar = view.findViewById(R.id.switch_bar);
        recyclerView = view.findViewById(R.id.recyclerView);
        img=view.findViewById(R.id.img);
        emptyText=view.findViewById(R.id.empty_text);
        clickRefresh=view.findViewById(R.id.click_refresh);
        emptyListView = view.findViewById(R.id.empty);
        // The list starts visible with the empty view attached as its fallback, and the retry
        // control is hidden, so an empty list shows only the not-supported text.
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        img.setVisibility(View.GONE);
        emptyListView.setShowText("暂未支持,敬请期待");
        emptyListView.toggleRetry(false);
        recyclerView.setEmptyView(emptyListView);
        myHandler = new MyHandler(this);
        // SoundPool with a single stream on the system audio stream; the last argument is the
        // source-quality value that this constructor takes.
        buttonPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        // The returned sound ID is kept on the presenter, and onCellNumSelect loads the sound
        // again when this ID is zero.
        mPresenter.buttonAudioID = buttonPool.load(act, mPresenter.currentVolume, 1);

    }



    @Override
    protected void loadData() {
        super.loadData();
        // The adapter shares the presenter's listDatas list, so presenter updates appear after
        // notifyDataSetChanged. Any cpBianHao stored earlier by setCpBianHao is handed to both
        // adapter and presenter here.
        playAdapter = new ChatPeiLvNewAdapter(act, mPresenter.listDatas);
        playAdapter.setCpBianHao(cpBianHao);
        playAdapter.setNumbetSelectListener(this);
        recyclerView.setAdapter(playAdapter);
        mPresenter.cpBianHao = cpBianHao;
        mPresenter.startSyncLhcServerTime();
    }

    @Override
    protected void initListener() {
        super.initListener();
        emptyListView.setListener(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops posted and sticky CommonEvents from reaching a fragment whose views
        // are gone.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void refreshPlayAdapter() {

    }

    @Override
    public int getTotalZhuShu() {
        return totalZhushu;
    }

    @Override
    public void onCellNumSelect(boolean b) {

    }

    @Override
    public List<List<PeilvWebResult>> getSelectAllList() {
        // Returns the live synchronized list rather than a copy, so callers see later edits made
        // by the worker task.
        return selectNumListAll;
    }

    @Override
    public void refreshPeiLvAdapter() {

    }

    @Override
    public void setMoneyText(String s) {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToast(act,msg);
    }

    @Override
    public void showLoadDialog() {
    }

    @Override
    public void dismissLoadDialog() {
    }

    @Override
    public void firstButtonState(boolean b) {

    }

    @Override
    public void showSolfKeyboard() {

    }

    @Override
    public void refreshPaneAndClean(boolean cleanDatas) {
        // Reattaches the adapter, switches from the empty view to the list and picks the cell
        // layout: a play that the lottery logic reports as single-line gets HONRIZAL rows, and any
        // other gets GRIDVIEW. Nothing happens before loadData creates the adapter.
        if (playAdapter != null) {
            // 清除所有注单栏目
            recyclerView.setAdapter(playAdapter);
            emptyListView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            playAdapter.setLayoutEnum(mPresenter.lhcLogic.isSingleLineLayout() ? LHCLogic.peilvCellLayout.HONRIZAL : LHCLogic.peilvCellLayout.GRIDVIEW);
            playAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setEmptyView() {
        // Detaches the adapter as well as hiding the list, so refreshPaneAndClean must reattach it
        // before cells show again.
        emptyListView.setVisibility(View.VISIBLE);
        emptyListView.setShowText("暂未支持，敬请期待");
        recyclerView.setAdapter(null);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onPlayCleanWhenSwitchMethod() {
        // Switching play clears every group and passes true, so no clean-success toast appears.
        // Unlike onPlayClean, it queues the task even when nothing is selected.
        TouzhuThreadPool.getInstance().addTask(new PeilvCleanRunable(selectNumListAll, true,true));
    }

    @Override
    public void refreshTouzhuSeekBar(float maxPrize) {
        // Posted as sticky so a seek-bar subscriber that registers later still receives the latest
        // maximum prize.
        EventBus.getDefault().postSticky(new CommonEvent("init_xy_seek_bar", maxPrize));
    }

    @Override
    public void isShowBetSwitchView(boolean isShow) {
        // Only hides the bar; a true argument leaves its visibility unchanged.
        if (!isShow)
            switchBar.setVisibility(View.GONE);
    }

    public void onPlayClean(boolean clearAfterBetSuccess) {
        //如果 selectNumListAll里面有元素就清空
        if (selectNumListAll.isEmpty()) return;
        TouzhuThreadPool.getInstance().addTask(new PeilvCleanRunable(selectNumListAll, true,clearAfterBetSuccess));
    }

    public void updatePlayArea(List<BcLotteryPlay> conent, List<HonestResult> odds) {
        // Caches non-empty odds and plays for later redraws and clears, and sets the not-supported
        // text when no plays arrive. It then always forwards the raw arguments, even null, to the
        // presenter.
        if (odds != null && !odds.isEmpty()) this.odds = odds;
        if (conent != null && !conent.isEmpty()) this.selectPlay = conent;
        if (conent == null || conent.isEmpty()) {
            emptyListView.setShowText("暂未支持,敬请期待");
        }
        mPresenter.updatePlayArea(conent, odds, true);
    }

    //添加数据 如果条件不满足直接添加   如果条件满足则更新
    private void addListData(List<PeilvWebResult> ruleResults, String codeParent) {
        // Merges one parent-code group into selectNumListAll. If the store is empty, or its first
        // group is empty, the group is appended. Otherwise groups are scanned in order, and a
        // non-empty group with the same parent code is replaced; in the hx play it is replaced
        // only when its first code equals codeParent. Reaching the last index without a
        // replacement appends the group. Example: with groups for parents A and B, a new B group
        // replaces index 1, while a new C group is appended as the third.
        String code;
        String parentCode;
        String name;
        //当存的数据为空时，直接添加
        if (selectNumListAll.size() == 0 || selectNumListAll.get(0).size() == 0) {
            selectNumListAll.add(ruleResults);
        } else {
            for (int i = 0; i < selectNumListAll.size(); i++) {
                List<PeilvWebResult> peilvWebResults = selectNumListAll.get(i);
                if (peilvWebResults.size() > 0) {
                    code = peilvWebResults.get(0).getCode();
                    parentCode = peilvWebResults.get(0).getParentCode();
                    name = peilvWebResults.get(0).getCurrentSelectPlayName();
                    // Only first entries are compared, since groups built by PeilvCalRunnable
                    // share one parent code.
                    if (parentCode.equals(ruleResults.get(0).getParentCode())) {
                        if (!isHx()) {
                            if (i >= selectNumListAll.size())
                                break;
                            selectNumListAll.set(i, ruleResults);
                            break;
                        } else {
                            if (codeParent.equals(code)) {
                                if (i >= selectNumListAll.size())
                                    break;
                                selectNumListAll.set(i, ruleResults);
                                break;
                            } else {
                                if (i == selectNumListAll.size() - 1) {
                                    selectNumListAll.add(ruleResults);
                                    break;
                                }
                            }

                        }
                    } else {
                        if (i == selectNumListAll.size() - 1) {
                            selectNumListAll.add(ruleResults);
                            break;
                        }
                    }
                } else if (i == selectNumListAll.size() - 1) {
                    selectNumListAll.add(ruleResults);
                    break;
                }
            }
        }
    }

    @Override
    public void onCellNumSelect(int groupPosition, int childPosition, boolean buttonClicked) {
        // The sound plays only for real button taps, and only when the user preference allows it.
        if (buttonClicked && YiboPreference.instance(getActivity()).isButtonSoundAllow()) {
            // A zero ID is treated as not yet loaded, so the sound is loaded again first. Play
            // then uses full volume on both channels, priority 0, no loop and normal rate.
            if (mPresenter.buttonAudioID == 0) {
                mPresenter.buttonAudioID = buttonPool.load(act, mPresenter.currentVolume, 1);
            }
            buttonPool.play(mPresenter.buttonAudioID, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (mPresenter != null && mPresenter.listDatas != null) {
            // Only a cell that is now selected gets a fresh click-order stamp; deselecting a cell
            // leaves its old stamp.
            if (mPresenter.listDatas.get(groupPosition).getPeilvs().get(childPosition).isSelected()) {
                //外层单独代表更新时间点 同一时间点更新则不变
                mPresenter.listDatas.get(groupPosition).getPeilvs().get(childPosition).setSelectedPosSortWhenClick(++sortWhenSelectPeilvNumber);
            }
        }
        // The positions ride in arg1 and arg2, but the full recalculation runs whichever cell
        // changed.
        myHandler.obtainMessage(UPDATE_LISTVIEW, groupPosition, childPosition).sendToTarget();
    }

    @Override
    public void onEmptyListviewClick() {
        // Retrying from the empty view asks the listener to load odds again for the presenter's
        // current play position, passing false where onPlayRuleSelected passes true.
        if (peilvListener != null) {
            peilvListener.onPeilvAcquire(mPresenter.selectPlayPos, false);
        }
    }

    //因为从rv结果中得到的结果并不全   此处更新投注必要数据   用于注单计算
    private void updatePlayDatasSeleted() {
        // Runs only for the six-mark lottery. It copies each visible cell's selected flag into the
        // matching entries of the cached selectPlay tree. A match needs the same code and numName,
        // or the same playCode for cells without a code. Null children and null peilvs are
        // skipped. Every visible cell is checked against every entry of the tree, so the cost
        // grows with both sizes.
        if (UsualMethod.isSixMark(getContext(), mPresenter.cpBianHao)) {
            for (BcLotteryPlay play : mPresenter.listDatas) {
                for (PeilvWebResult result : play.getPeilvs()) {
                    for (BcLotteryPlay playResult : selectPlay) {
                        if (playResult.getChildren() == null)
                            continue;

                        for (BcLotteryPlay subPlay : playResult.getChildren()) {
                            if (subPlay.getPeilvs() == null)
                                continue;
                            for (PeilvWebResult resultSelf : subPlay.getPeilvs()) {
                                if (result.getCode() != null) {
                                    if (result.getCode().equals(resultSelf.getCode()) && result.getNumName().equals(resultSelf.getNumName()))
                                        resultSelf.setSelected(result.isSelected());
                                } else if(result.getPlayCode()!=null){
                                    if (result.getPlayCode().equals(resultSelf.getPlayCode()))
                                        resultSelf.setSelected(result.isSelected());
                                }

                            }
                        }

                    }
                }
            }
        }
    }

    private boolean isHx() {
        // Marks the hx play, which changes how addListData replaces groups and how
        // PeilvCalRunnable picks codeParent and removes groups.
        return mPresenter.lhcLogic.playCode.equals("hx");
    }

    private void actionRestore() {
        // After a clear, redraws the list and returns the presenter's sub-play position, its
        // sub-play code, the click-order counter and the lottery logic's index list to their start
        // values.
        refreshPaneAndClean(false);
        mPresenter.secondLittlePlayPos = 0;
        mPresenter.selectedSubPlayCode = "";
        sortWhenSelectPeilvNumber = 0;
        mPresenter.lhcLogic.getIndexList().clear();
    }

    /**
     * Full recalculation queued on the thread pool. As an inner class it also calls the outer
     * fragment's isHx, getContext, updatePlayDatasSeleted, updateListData and addListData, and it
     * edits selectNumListAll directly.
     */
    private class PeilvCalRunnable implements Runnable {

        private WeakReference<XYBettingFragment> weakReference;
        private XYBettingFragment fragment;

        public PeilvCalRunnable(XYBettingFragment fragment) {
            weakReference = new WeakReference<>(fragment);
            this.fragment = weakReference.get();
        }

        @Override
        public void run() {
            // codeParent identifies the play being edited: the first play's name for six-mark, the
            // first cell's code in the hx play, and the first play's parentCode otherwise.
            // listDatas must hold at least one play, and for hx that play needs at least one cell.
            String codeParent;
            if (UsualMethod.isSixMark(getContext(), fragment.mPresenter.cpBianHao)) {
                codeParent = fragment.mPresenter.listDatas.get(0).getName();
                if (isHx()) {
                    codeParent = fragment.mPresenter.listDatas.get(0).getPeilvs().get(0).getCode();
                }
            } else {
                codeParent = fragment.mPresenter.listDatas.get(0).getParentCode();
            }

            //更新投注选中状态
            updatePlayDatasSeleted();

            //下面是完整的统计代码
            fragment.mPresenter.selectNumList.clear();
            // selectNumList was just cleared, so updateListData rebuilds it from scratch with only
            // the cells selected now.
            updateListData();

            //fragment.mPresenter.selectNumList下的集合会根据parentCode进行分表
            List<PeilvWebResult> listAdd = fragment.mPresenter.selectNumList;
            // A copy is sorted so the presenter's list keeps its collection order.
            // Collections.sort is stable, so cells with the same parent code keep their relative
            // order.
            List<PeilvWebResult> listSort = new ArrayList<>();
            listSort.addAll(listAdd);
            Collections.sort(listSort, (peilvWebResult, t1) -> {
                if (!peilvWebResult.getParentCode().equals(t1.getParentCode())) {
                    return peilvWebResult.getParentCode().compareTo(t1.getParentCode());
                }
                return 0;
            });

            List<List<PeilvWebResult>> listParent = new ArrayList<>();
            //数据规整  根据selectNumList.get(i).getParentCode()重新组成list
            for (int i = 0; i < listSort.size(); i++) {
                // Each run of equal parent codes starts a new group, and the inner loop collects
                // the later cells with that code. Example: the sorted list [A1, A2, B1] gives
                // [[A1, A2], [B1]].
                if (i == 0 || !listSort.get(i).getParentCode().equals(listSort.get(i - 1).getParentCode())) {
                    List<PeilvWebResult> list = new ArrayList<>();
                    list.add(listSort.get(i));
                    for (int j = i + 1; j <= listSort.size() - 1; j++) {
                        if (listSort.get(i).getParentCode().equals(listSort.get(j).getParentCode())) {
                            list.add(listSort.get(j));
                        }
                    }
                    listParent.add(list);
                }
            }
            //数据清洗，将整理好的list添加到selectNumListAll
            for (List<PeilvWebResult> list : listParent) {
                // Each new group is merged in, and groups already stored for other parent codes
                // are kept alongside it.
                addListData(list, codeParent);
            }
            //更新处理selectNumListAll     （删除集合长度为0的，合肖下没有选中号码时删除当前玩法的数据，并去掉未选中的号码）
            for (Iterator<List<PeilvWebResult>> iterator = selectNumListAll.iterator(); iterator.hasNext(); ) {
                List<PeilvWebResult> list = iterator.next();
                // Groups left empty by an earlier run are dropped here; a group emptied by the
                // inner pass below stays until the next run.
                if (list.size() == 0) {
                    iterator.remove();
                    continue;
                }
                // When nothing is selected in the hx play, the stored group of the current play is
                // removed; it is found by its first code.
                if (listSort.size() == 0 && isHx()) {
                    if (codeParent.equals(list.get(0).getCode()))
                        iterator.remove();
                }

                // Stored groups hold the same cell objects as listDatas, so cells deselected since
                // they were stored are removed here.
                for (Iterator<PeilvWebResult> peilvIt = list.iterator(); peilvIt.hasNext(); ) {
                    PeilvWebResult peilv = peilvIt.next();
                    if (!peilv.isSelected())
                        peilvIt.remove();
                }

            }

            //数据清洗结束
            fragment.mPresenter.setSelectNumListAll(selectNumListAll);
            // Orders are rebuilt from every stored group; a null result from calcOrder adds
            // nothing.
            fragment.mPresenter.totalOrdersAll.clear();
            for (List<PeilvWebResult> tmpList : selectNumListAll) {
                List<PeilvOrder> orders = fragment.mPresenter.lhcLogic.calcOrder(tmpList);
                if (orders != null)
                    fragment.mPresenter.totalOrdersAll.add(orders);
            }
            // ArrayList.clone gives the event its own outer list, so later clears of
            // totalOrdersAll do not empty what subscribers received; the inner order lists are
            // still shared.
            ArrayList<List<PeilvOrder>> totalOrders = (ArrayList<List<PeilvOrder>>) fragment.mPresenter.totalOrdersAll.clone();
            EventBus.getDefault().post(new CommonEvent("refresh_total_order", totalOrders));

            // The total is the sum of all group sizes: groups with 3 and 2 orders give 5.
            int totalCount = 0;
            for (List<PeilvOrder> orders : totalOrders) {
                totalCount += orders.size();
            }
            fragment.totalZhushu = totalCount;
        }
    }

    //更新投注集合页面数据
    private void updateListData() {
        // Collects every selected cell of listDatas into the presenter's selectNumList. Each cell
        // is stamped with its parent code, item name, indices, odds and the current play code and
        // name, which calcOrder then uses. The parent code is the play name for six-mark, and
        // otherwise the play's parentCode, or its name when that is null.
        for (BcLotteryPlay play : mPresenter.listDatas) {
            if (play.getPeilvs() != null) {
                //TODO 优化遍历
                for (PeilvWebResult result : play.getPeilvs()) {
                    if (result.isSelected()) {
                        if (UsualMethod.isSixMark(getContext(), mPresenter.cpBianHao)) {
                            result.setParentCode(play.getName());
                        } else {
                            result.setParentCode(play.getParentCode() == null ? play.getName() : play.getParentCode());
                        }
                        if (!TextUtils.isEmpty(play.getName()))
                            result.setItemName(play.getName());
                        // In the lm play the list is capped at 12. Once 12 cells are held, the
                        // next selected cell shows a toast and ends that play's loop, so a 13th is
                        // never added. The toast goes through runOnUiThread because this method is
                        // called from the pool task.
                        if ((mPresenter.lhcLogic.playCode.equals("lm")) && mPresenter.selectNumList.size() > 11) {
                            final FragmentActivity activity = getActivity();
                            if (activity != null)
                                activity.runOnUiThread(() -> ToastUtils.showToast(act, "最多只能选择12个号码,超过则不计算注数！"));
                            break;
                        }
                        result.setFirstIndex(mPresenter.firstIndex);
                        result.setSecondIndex(mPresenter.secondIndex);
                        result.setOdds(odds);
                        result.setCurrentSelectPlayCode(mPresenter.selectRuleCode);
                        result.setCurrentSelectPlayName(mPresenter.selectSubPlayName);
                        mPresenter.selectNumList.add(result);
                    }


                }
            }

        }
    }


    public void setFenpaning(boolean fenpaning) {
        this.fenpaning = fenpaning;
    }


    public void setPeilvListener(PeilvListener peilvListener) {
        this.peilvListener = peilvListener;

    }

    @Override
    public void onBottomUpdate(int singleItem, float money) {
    }

    public void setSelectPlayPos(int pos) {
        // Forwards the position to the presenter only once it exists; a call before initView is
        // kept only in mSelectPlayPos.
        mSelectPlayPos = pos;
        if (mPresenter != null) {
            mPresenter.selectPlayPos = mSelectPlayPos;
        }
    }

    public void setCpBianHao(String cpBianHao) {
        // Stores the code so loadData can hand it on, and forwards it at once to whichever of the
        // presenter and the adapter already exist.
        this.cpBianHao = cpBianHao;
        if (mPresenter != null) {
            mPresenter.cpBianHao = cpBianHao;

        }
        if (playAdapter != null) {
            playAdapter.setCpBianHao(cpBianHao);
        }

    }

    //快捷投注
    public void syncPageWhenSwitchTouzhuMethod(boolean normalInput, boolean refreshData) {
        // Sets normal or quick entry mode on both the presenter and the adapter; the list redraws
        // only when refreshData is true.
        mPresenter.isNormalTouzhu = normalInput;
        if (playAdapter != null) {
            playAdapter.setNormalTouzhu(normalInput);
            if (refreshData)
                playAdapter.notifyDataSetChanged();
        }
    }

    public void onPlayRuleSelected(String cpCode, String playCode, String playName, String subPlayCode, String cpName, String cpVersion, String lotteryIcon, boolean autoSelectFlag) {
        // Copies the chosen lottery and play into the presenter and drops the current selection
        // list; selectNumListAll is left as it is. It then asks the listener to load odds for the
        // presenter's play position with true. Nothing happens before initView creates the
        // presenter.
        if (mPresenter != null) {
            mPresenter.cpCode = cpCode;
            mPresenter.selectRuleCode = playCode;
            mPresenter.selectSubPlayName = playName;
            mPresenter.cpName=cpName;
            mPresenter.lotteryIcon=lotteryIcon;
            mPresenter.cpVersion=cpVersion;
            mPresenter.selectNumList.clear();
            if (peilvListener != null) {
                peilvListener.onPeilvAcquire(mPresenter.selectPlayPos, true);
            }
        }
    }

    public void resetBetModle() {
        // Switches to quick entry without redrawing the list; syncPageWhenSwitchTouzhuMethod sets
        // the presenter flag again and also updates the adapter.
        mPresenter.isNormalTouzhu = false;
        syncPageWhenSwitchTouzhuMethod(false, false);
    }


    //随机生成数据
    public void randomBet(int touzhushu) {
        // Delegates to the presenter with the requested count and a fixed second argument of 1f.
        mPresenter.randomBetForChat(touzhushu, 1f);
    }
    /**
     * Sticky subscriber on the main thread, so registration also delivers the last sticky
     * CommonEvent. "calculate_money" expects a Float, and "xy_confirm_betting" expects an
     * AmountRebateBean whose amount and rebate are submitted. "clean_order" clears with the toast
     * suppressed, and other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CommonEvent event) {
        switch (event.getTag()) {
            case "calculate_money":
                Float hunMoney1 = (Float) event.getData();
                mPresenter.countTotalMoney(hunMoney1);
                break;
            case "xy_confirm_betting":
                AmountRebateBean amountRebateBean = (AmountRebateBean) event.getData();
                mPresenter.actionPostTouzhu(amountRebateBean.getMoney(), amountRebateBean.getCurrentRateback());
                break;
            case "clean_order":
                onPlayClean(true);
                break;
        }
    }

}
