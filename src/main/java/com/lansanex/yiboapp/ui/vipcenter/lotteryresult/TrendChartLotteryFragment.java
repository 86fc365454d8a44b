/*
 * Shows a lottery's draw history in a pull-to-refresh list and chooses one of two row adapters by
 * the open-result version that initView reads from config. "V2" gets CQLotteryAdapterNew plus a
 * column header whose widths are remembered in shared preferences; any other value gets
 * LotteryOpenResultAdapter. Rows arrive three ways: the bean in the arguments at initData,
 * refreshDataBean calls from outside, and LotteryResultMoreEvent posts on EventBus, which replace
 * or append rows. Pull-down posts a LotteryResultEvent, and pull-up calls the listener given to
 * setResultListener.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.simon.base.BaseFragment;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.utils.MySharedPreferences;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.eventbus.LotteryResultEvent;
import com.lansanex.yiboapp.eventbus.LotteryResultMoreEvent;
import com.lansanex.yiboapp.listener.OnResultListener;
import com.lansanex.yiboapp.modle.vipcenter.HistoryListBean;
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrendChartLotteryFragment extends BaseFragment {
    /**
     * Caller-supplied tag, read from the arguments in initData and passed on unchanged in the
     * pull-down LotteryResultEvent.
     */
    private int fromType = 0;

    /**
     * Packs the bean, lottery type and tag into the fragment's arguments so initData can read them
     * back under the BundleKeys names.
     */
    public static TrendChartLotteryFragment newInstance(LotteryResultBean bean, int lotType, int fromTyeo) {
        TrendChartLotteryFragment fragment = new TrendChartLotteryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BundleKeys.bean, bean);
        bundle.putInt(BundleKeys.lotType, lotType);
        bundle.putInt(BundleKeys.fromType, fromTyeo);

        fragment.setArguments(bundle);
        return fragment;
    }

    private LotteryResultBean bean;

    private SwipeRefreshLayoutExtend swipeRefreshLayout;

    private LoadMoreRecyclerAdapter loadMoreAdapter;
    /**
     * Used only for pull-up load more; while it is null, pulling up loads nothing.
     */
    private OnResultListener resultListener;
    private int lotType;
    private String openResultVersion; // 开奖历史版本
    private LotteryOpenResultAdapter adapter; //V1
    private CQLotteryAdapterNew newAdapter;//V2

    @Override
    protected int setContentViewRes() {
        return R.layout.refresh_recyclerview;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; onEvent receives LotteryResultMoreEvent posts
        // only between the two.
        EventBus.getDefault().register(this);
        SysConfig load = UsualMethod.getConfigFromJson(act);
        openResultVersion = load.getSwitch_openresult_version();
        swipeRefreshLayout = (SwipeRefreshLayoutExtend) findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        MySharedPreferences preferences = new MySharedPreferences(getContext());
        // The current lottery type value (default 102) is compared with the value saved on the
        // previous run (default 101), which is read before the next line overwrites it. With
        // nothing saved the defaults differ, so the first run measures widths; a later run that
        // reads 102 for both reuses the saved widths.
        int LotteryTypeByValue = preferences.getValue("LotteryTypeByValue", 102);
        int LotteryTypeByValueLast = preferences.getValue("LotteryTypeByValueLast", 101);
        preferences.putValue("LotteryTypeByValueLast", LotteryTypeByValue);
        // Case-insensitive test; only one of adapter and newAdapter is created, and later methods
        // choose between them with the same "V2" test.
        if ("V1".equalsIgnoreCase(openResultVersion)) {
            adapter = new LotteryOpenResultAdapter(act);
            loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        } else if ("V2".equalsIgnoreCase(openResultVersion)) {
            newAdapter = new CQLotteryAdapterNew(act);
            loadMoreAdapter = new LoadMoreRecyclerAdapter(newAdapter);
            View header = View.inflate(act, R.layout.item_lottery_result_new_header, null);
            LinearLayout backGround = header.findViewById(R.id.ll_header_bg);
            TextView tvNumber = header.findViewById(R.id.tv_number);
            TextView tvOpenPrize = header.findViewById(R.id.tv_open_prize);
            TextView tvSumValue = header.findViewById(R.id.tv_sum_value);
            TextView tvBigSmall = header.findViewById(R.id.tv_big_small);
            TextView tvSingleDouble = header.findViewById(R.id.tv_single_double);
            // Same type as last time, so the saved widths are applied; a width that was never
            // saved reads as 0.
            if (LotteryTypeByValue == LotteryTypeByValueLast) {
                tvNumber.setWidth(preferences.getValue("tvNumberWidth", 0));
                tvOpenPrize.setWidth(preferences.getValue("tvOpenPrizeWidth", 0));
                tvSumValue.setWidth(preferences.getValue("tvSumValueWidth", 0));
                tvBigSmall.setWidth(preferences.getValue("tvBigSmallWidth", 0));
                tvSingleDouble.setWidth(preferences.getValue("tvSingleDoubleWidth", 0));
            } else {
                // Otherwise waits for the adapter to report its measured column widths, copies
                // them onto the header, saves them for the next run, and removes the listener so
                // this happens only once.
                newAdapter.setOnLayoutChangeListener((numberWidth, openPrizeWidth, sumValueWidth, bigSmallWidth, singleDoubleWidth) -> {
                    tvNumber.setWidth(numberWidth);
                    tvOpenPrize.setWidth(openPrizeWidth);
                    tvSumValue.setWidth(sumValueWidth);
                    tvBigSmall.setWidth(bigSmallWidth);
                    tvSingleDouble.setWidth(singleDoubleWidth);
                    preferences.putValue("tvNumberWidth", numberWidth);
                    preferences.putValue("tvOpenPrizeWidth", openPrizeWidth);
                    preferences.putValue("tvSumValueWidth", sumValueWidth);
                    preferences.putValue("tvBigSmallWidth", bigSmallWidth);
                    preferences.putValue("tvSingleDoubleWidth", singleDoubleWidth);
                    newAdapter.removeOnLayoutChangeListener();
                });
            }
            dynamicAddView(backGround, "background", R.color.color_cutting_line_wide);
            // The header goes on the load-more wrapper rather than on newAdapter, so it sits above
            // the data rows.
            loadMoreAdapter.addHeader(header);
        } else {
            adapter = new LotteryOpenResultAdapter(act);
            loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        }
        recyclerView.setAdapter(loadMoreAdapter);
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setPageSize(30);
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pull-down does not reload rows here; it posts a LotteryResultEvent with a null
                // bean and the tag, and leaves the reload to whatever handles that event.
                EventBus.getDefault().post(new LotteryResultEvent(null, true, fromType));
            }

            @Override
            public void onPullupLoadMore() {
                // Pull-up is handed to the listener with an empty string.
                if (resultListener != null) {
                    resultListener.onResultListener("");
                }
            }
        });
    }

    public void setResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Lets the host stop the refresh indicator after it has handled a request itself.
     */
    public void onRefreshComplete() {
        swipeRefreshLayout.onRefreshComplete();
    }

    @Override
    protected void initData() {
        // Needs initView to have run first, because both openResultVersion and the adapter chosen
        // from it are set there. Without a bundle, lotType stays 0 and bean null, so no rows are
        // set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            lotType = bundle.getInt(BundleKeys.lotType);
            bean = bundle.getParcelable(BundleKeys.bean);
            fromType = bundle.getInt(BundleKeys.fromType);
        }
        if (!"V2".equalsIgnoreCase(openResultVersion)) {
            adapter.setLotType(lotType);
        } else {
            newAdapter.setLotteryType(lotType);
        }
        refreshDataBean(bean);
    }

    /**
     * Stores the bean and, when it is non-null, replaces the active adapter's rows with its
     * history list; a null bean leaves the current rows unchanged.
     */
    public void refreshDataBean(LotteryResultBean bean) {
        this.bean = bean;
        if (bean != null) {
            List<HistoryListBean> rows = bean.getHistory().getList();
            if (!"V2".equalsIgnoreCase(openResultVersion)) {
                adapter.setList(rows);
            } else {
                newAdapter.setList(rows);
            }
        }
    }

    @Subscribe
    public void onEvent(LotteryResultMoreEvent event) {
        LotteryResultBean resultBean = event.getBean();
        if (resultBean != null && resultBean.getHistory() != null) {
            List<HistoryListBean> rows = resultBean.getHistory().getList();
            BaseRecyclerAdapter _adapter;
            if (!"V2".equalsIgnoreCase(openResultVersion)) {
                _adapter = adapter;
            } else {
                _adapter = newAdapter;
            }
            switch (event.getFetchType()) {
                case Update:
                    _adapter.removeAll();
                    _adapter.addAll(rows);
                    break;
                default:
                    _adapter.addAll(rows);
                    break;
            }
            // Notifies through the wrapper, because that is the adapter the RecyclerView holds.
            loadMoreAdapter.notifyDataSetChangedHF();
        }
        swipeRefreshLayout.onRefreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Argument keys shared by newInstance and initData.
     */
    private static class BundleKeys {
        private static final String bean = "bean";
        private static final String lotType = "lotType";
        private static final String fromType = "fromType";
    }
}
