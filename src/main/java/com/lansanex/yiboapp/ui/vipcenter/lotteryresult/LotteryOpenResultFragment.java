/*
 * Shows the paged draw history of one lottery in a swipe-refresh list. It first fills the list
 * from a cached copy, then from the result_chart_list endpoint at 30 rows per page. initView picks
 * one of two row adapters from the open-result version switch in the app config, and initData
 * reads the lottery from the arguments and starts both the cache load and the first fetch. The
 * pull-down and pull-up listeners, and a matching LotteryResultEvent, reset or advance pageNumber
 * before calling getData. Cached and fetched results both pass through updateOpenResultView, which
 * saves the bean to the cache, replaces the list on page 1 and appends to it otherwise.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simon.base.BaseFragment;
import com.simon.utils.MySharedPreferences;
import com.simon.view.SwipeRefreshLayoutExtend;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.simon.widget.ToastUtil;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.CacheRepository;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.eventbus.LotteryResultEvent;
import com.lansanex.yiboapp.modle.vipcenter.HistoryListBean;
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Utils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LotteryOpenResultFragment extends BaseFragment {
    private static final String TAG = "LotteryOpenResultFragment";
    private SwipeRefreshLayoutExtend swipeRefreshLayout;
    private LoadMoreRecyclerAdapter loadMoreAdapter;
    private LotteryOpenResultAdapter adapter;
    /**
     * Set only in the V2 branch of initView; otherwise adapter is set, and getData and
     * updateOpenResultView pick whichever of the two is non-null.
     */
    private CQLotteryAdapterNew adapterNew;
    private LotteryTypeBean typeBean;
    private String openResultVersion;
    /**
     * Compared with the event's fromType in onEvent, so only fragments created with the same value
     * react to a LotteryResultEvent.
     */
    private int fromType = 0;
    /**
     * One-based page for the next request, shared by the refresh listeners, the event handler and
     * the response callback, which steps it back when a request fails.
     */
    private int pageNumber = 1;
    /**
     * Collects the subscriptions made by the cache loads in updateOpenResultViewFromBackup.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * initData reads these arguments back under the same "bean" and "fromType" keys.
     */
    public static LotteryOpenResultFragment newInstance(LotteryTypeBean typeBean, int fromType) {
        LotteryOpenResultFragment fragment = new LotteryOpenResultFragment();
        Bundle args = new Bundle();
        args.putParcelable("bean", typeBean);
        args.putInt("fromType", fromType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.refresh_recyclerview;
    }

    @Override
    protected void initView() {
        // Registration lasts until onDestroy, and onEvent receives LotteryResultEvent posts in the
        // meantime.
        EventBus.getDefault().register(this);
        swipeRefreshLayout = (SwipeRefreshLayoutExtend) findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));

        openResultVersion = UsualMethod.getConfigFromJson(act).getSwitch_openresult_version();
        MySharedPreferences sharedPreferences = new MySharedPreferences(getContext());
        // type is the stored lottery type and valueLast is the one stored on the previous run;
        // with neither key set they default to 100 and 99, so they differ and the header widths
        // are measured afresh. The current type is then saved as the new last value.
        int type = sharedPreferences.getValue("LotteryTypeByValue", 100);
        int valueLast = sharedPreferences.getValue("LotteryTypeByValueLast", 99);
        sharedPreferences.putValue("LotteryTypeByValueLast", type);


        // Any version other than V1 or V2, including null (equalsIgnoreCase on a literal returns
        // false), falls back to the V1 adapter in the else branch.
        if ("V1".equalsIgnoreCase(openResultVersion)){
            adapter = new LotteryOpenResultAdapter(act);
            loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        }else if ("V2".equalsIgnoreCase(openResultVersion)){
            adapterNew = new CQLotteryAdapterNew(act);
            loadMoreAdapter = new LoadMoreRecyclerAdapter(adapterNew);
            View view = View.inflate(act, R.layout.item_lottery_result_new_header, null);
            LinearLayout llHeaderBg = view.findViewById(R.id.ll_header_bg);
            TextView tvNumber = view.findViewById(R.id.tv_number);
            TextView tvOpenPrize = view.findViewById(R.id.tv_open_prize);
            TextView tvSumValue = view.findViewById(R.id.tv_sum_value);
            TextView tvBigSmall = view.findViewById(R.id.tv_big_small);
            TextView tvSingleDouble = view.findViewById(R.id.tv_single_double);

            // same lottery type as last time: reuse the cached header column widths
            if (type == valueLast){
                // A width key that was never saved gives 0.
                tvNumber.setWidth(sharedPreferences.getValue("tvNumberWidth", 0));
                tvOpenPrize.setWidth(sharedPreferences.getValue("tvOpenPrizeWidth", 0));
                tvSumValue.setWidth(sharedPreferences.getValue("tvSumValueWidth", 0));
                tvBigSmall.setWidth(sharedPreferences.getValue("tvBigSmallWidth", 0));
                tvSingleDouble.setWidth(sharedPreferences.getValue("tvSingleDoubleWidth", 0));

                tvNumber.setText("期号");
                tvOpenPrize.setText("开奖");
                tvSumValue.setText("和值");
                tvBigSmall.setText("大小");
                tvSingleDouble.setText("单双");
            }

            // adapterNew reports the five measured column widths. Only when the lottery type
            // changed since the last run are they applied to the header and saved, so the next run
            // with the same type can set them up front in the block above.
            adapterNew.setOnLayoutChangeListener((numberWidth, openPrizeWidth, sumValueWidth, bigSmallWidth, singleDoubleWidth) -> {
                if (type != valueLast){
                    tvNumber.setWidth(numberWidth);
                    tvOpenPrize.setWidth(openPrizeWidth);
                    tvSumValue.setWidth(sumValueWidth);
                    tvBigSmall.setWidth(bigSmallWidth);
                    tvSingleDouble.setWidth(singleDoubleWidth);

                    tvNumber.setText("期号");
                    tvOpenPrize.setText("开奖");
                    tvSumValue.setText("和值");
                    tvBigSmall.setText("大小");
                    tvSingleDouble.setText("单双");
                    sharedPreferences.putValue("tvNumberWidth", numberWidth);
                    sharedPreferences.putValue("tvOpenPrizeWidth", openPrizeWidth);
                    sharedPreferences.putValue("tvSumValueWidth", sumValueWidth);
                    sharedPreferences.putValue("tvBigSmallWidth", bigSmallWidth);
                    sharedPreferences.putValue("tvSingleDoubleWidth", singleDoubleWidth);
                }
            });
            dynamicAddView(llHeaderBg,"background", R.color.color_cutting_line_wide);
            // Only the V2 layout gets this column-title header row.
            loadMoreAdapter.addHeader(view);
        }else {
            adapter = new LotteryOpenResultAdapter(act);
            loadMoreAdapter = new LoadMoreRecyclerAdapter(adapter);
        }


        recyclerView.setAdapter(loadMoreAdapter);
        // Matches the pageSize of 30 sent in getData.
        swipeRefreshLayout.setPageSize(30);
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setmRefreshListener(new SwipeRefreshLayoutExtend.onRefrshListener() {
            @Override
            public void onPullDownRefresh() {
                // Pull-down restarts at page 1, so updateOpenResultView clears the list before
                // adding.
                pageNumber = 1;

                getData(true);
            }

            @Override
            public void onPullupLoadMore() {
                // The page is advanced before the request; the failure branch in getData steps it
                // back.
                pageNumber++;

                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        // With no arguments, typeBean stays null and nothing is loaded.
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeBean = bundle.getParcelable("bean");
            fromType = bundle.getInt("fromType");
        }

        if (typeBean != null) {
            // The cache load runs asynchronously while the network fetch starts at once; both
            // reach updateOpenResultView with pageNumber 1, so each replaces the list when it
            // arrives.
            updateOpenResultViewFromBackup(typeBean.getCode());

            getData(true);
        }
    }

    @Subscribe
    public void onEvent(LotteryResultEvent command) {
        // Reacts only to events whose flag is false, that carry a bean and whose fromType matches.
        // It switches to the new lottery, hides the list until data arrives and restarts at page
        // 1.
        if (!command.isFlag()){
            if (command.getBean() != null && fromType == command.getFromType()) {
                typeBean = command.getBean();
                pageNumber = 1;
                swipeRefreshLayout.setVisibility(View.GONE);

                updateOpenResultViewFromBackup(typeBean.getCode());

                getData(false);
            }
        }
    }

    private void getData(boolean load) {
        // A non-null adapter means the V1 or fallback layout is in use. The lottery type is set
        // before the request so the rows are rendered for the current lottery.
        if (adapter != null){
            adapter.setLotType(typeBean.getLotType());
        }else {
            adapterNew.setLotteryType(typeBean.getLotType());
        }

        ApiParams params = new ApiParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        params.put("lotCode", typeBean.getCode());

        HttpUtil.get(act, "/native/result_chart_list.do", params, load, new HttpCallBack() {
            @Override
            public void receive(NetworkResult networkResult) {
                // The refresh indicator is stopped whether the request succeeded or not.
                swipeRefreshLayout.onRefreshComplete();

                if (networkResult.isSuccess()) {
                    swipeRefreshLayout.setVisibility(View.VISIBLE);

                    LotteryResultBean bean = new Gson().fromJson(networkResult.getContent(), LotteryResultBean.class);

                    updateOpenResultView(bean, typeBean.getCode());
                } else {
                    // Steps back the page that failed so the next pull-up asks for it again; for
                    // example, a failed page 3 resets pageNumber to 2 and the next pull-up
                    // requests 3.
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                    ToastUtil.showToast(act, networkResult.getMsg());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    private void updateOpenResultView(LotteryResultBean bean, String code) {
        // Saved under the lottery code, so a later loadOpenResultData for the same code returns
        // this bean.
        CacheRepository.getInstance().saveOpenResultData(act, bean, code);

        List<HistoryListBean> list = bean.getHistory().getList();
        // Page 1 replaces the rows and later pages append; for example, after pages 1 and 2 the
        // list holds up to 60 rows.
        if (pageNumber == 1) {
            if (adapter != null) {
                adapter.getList().clear();
            }else {
                adapterNew.getList().clear();
            }
        }

        if (adapter != null) {
            adapter.addAll(list);
        }else {
            adapterNew.addAll(list);
        }
        // The notification goes through loadMoreAdapter, the adapter actually set on the
        // RecyclerView.
        loadMoreAdapter.notifyDataSetChangedHF();
    }

    private void updateOpenResultViewFromBackup(String code) {
        // Reads the cache on the io scheduler and delivers on the main thread, because onSuccess
        // touches views.
        CacheRepository.getInstance()
                .loadOpenResultData(act, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LotteryResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LotteryResultBean data) {
                        Utils.LOG(TAG, "data != null && !data.isEmpty() ==> " + (data != null));

                        // A null cached bean leaves the list unchanged and hidden if onEvent hid
                        // it.
                        if (data != null) {
                            swipeRefreshLayout.setVisibility(View.VISIBLE);

                            // Uses the current typeBean's code and the current pageNumber, not the
                            // code argument.
                            updateOpenResultView(data, typeBean.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }


}
