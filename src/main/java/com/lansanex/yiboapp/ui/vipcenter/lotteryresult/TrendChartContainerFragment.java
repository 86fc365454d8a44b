/*
 * Loads draw results for one lottery from result_chart_list, 100 per page, and shows them as tabs
 * in a ViewPager under a MagicIndicator strip. The first successful response builds the tabs: a
 * "开奖" tab with TrendChartLotteryFragment when the history is non-empty, then one ChartFragment
 * per code-rank entry, titled from a string array chosen by lottery type. Later responses are not
 * applied here but posted as LotteryResultMoreEvent, tagged Update for page 1 and LoadMore
 * otherwise. isLoadData and fetchSeq keep requests from overlapping and drop stale replies. The
 * draw tab asks for further pages through onResultListener, and LotteryResultEvent switches the
 * lottery or reloads page 1.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.anuo.immodule.view.magicindicator.MagicIndicator;
import com.example.anuo.immodule.view.magicindicator.ViewPagerHelper;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import com.example.anuo.immodule.view.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.google.gson.Gson;
import com.simon.base.BaseFragment;
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.CacheRepository;
import com.lansanex.yiboapp.enummodle.FetchType;
import com.lansanex.yiboapp.enummodle.LotteryType;
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent;
import com.lansanex.yiboapp.eventbus.LotteryResultEvent;
import com.lansanex.yiboapp.eventbus.LotteryResultMoreEvent;
import com.lansanex.yiboapp.listener.OnResultListener;
import com.lansanex.yiboapp.modle.vipcenter.CodeRankBean;
import com.lansanex.yiboapp.modle.vipcenter.HistoryBean;
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TrendChartContainerFragment extends BaseFragment implements OnResultListener<String> {
    /**
     * Argument keys shared by newInstance and initData.
     */
    private static class BundleKeys {
        private static final String typeBean = "typeBean";
        private static final String fromType = "fromType";
    }

    private View progressView;
    private View dataView;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private LotteryTypeBean typeBean;
    private int fromType = 0;
    private int pageNumber = 1;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter navigatorAdapter;
    private CQConstantColorPagerAdapter pagerAdapter;
    /**
     * Insertion order is the tab order and each key is the tab title, so a duplicate title
     * replaces the earlier page. An empty map means the tabs are not built yet, and the next
     * successful fetch builds them.
     */
    private LinkedHashMap<String, Fragment> fragmentsMap = new LinkedHashMap<>();
    /**
     * True while a request is in flight; fetchResultData and onResultListener return early while
     * it is set.
     */
    private boolean isLoadData = false;
    /**
     * Incremented for each request; a reply whose captured number differs from the current value
     * is ignored.
     */
    private int fetchSeq = 0;
    private CompositeDisposable disposable = new CompositeDisposable();

    public static TrendChartContainerFragment newInstance(LotteryTypeBean typeBean, int fromType) {
        TrendChartContainerFragment fragment = new TrendChartContainerFragment();
        Bundle args = new Bundle();
        args.putParcelable(BundleKeys.typeBean, typeBean);
        args.putInt(BundleKeys.fromType, fromType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_trend_chart_container;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        progressView = findViewById(R.id.trend_chart_container_progress);
        dataView = findViewById(R.id.trend_chart_container_data_group);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        initTabIndicator();

        // Starts with no pages; initViewPagerInnerFragment fills it after the first successful
        // fetch.
        pagerAdapter = new CQConstantColorPagerAdapter(getChildFragmentManager(), new ArrayList<>(), new ArrayList<>());
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeBean = bundle.getParcelable(BundleKeys.typeBean);
            fromType = bundle.getInt(BundleKeys.fromType);
        }

        fetchResultData();
    }

    private void initTabIndicator() {
        commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setScrollPivotX(0.35f);
        navigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(getItemTitle(index));
                simplePagerTitleView.setNormalColor(SkinResourcesUtils.getColor(R.color.color_bet_txt_select));
                simplePagerTitleView.setSelectedColor(SkinResourcesUtils.getColor(R.color.color_bet_six_txt_select));
                // Tapping a title moves the pager to that page.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setRoundRadius(0);
                indicator.setFillColor(SkinResourcesUtils.getColor(R.color.color_main));
                return indicator;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initViewPagerInnerFragment(LotteryResultBean bean) {
        viewPager.setCurrentItem(0);

        // Titles must be written onto the code-rank beans before the loop below reads them as map
        // keys.
        initTabTitleList(bean);

        HistoryBean historyBean = bean.getHistory();
        // A null or empty history list gives no draw tab; getHistory itself is used without a null
        // check.
        if (historyBean.getList() != null && !historyBean.getList().isEmpty()) {
            TrendChartLotteryFragment fragment = TrendChartLotteryFragment.newInstance(bean, typeBean.getLotType(), fromType);
            fragment.setResultListener(this);
            fragmentsMap.put("开奖", fragment);
        }

        List<CodeRankBean> rankBeans = bean.getCodeRank();
        if (rankBeans != null && !rankBeans.isEmpty()) {
            for (int i = 0; i < rankBeans.size(); i++) {
                // Index i tells each ChartFragment which code-rank entry of the shared bean it
                // shows.
                ChartFragment fragment = ChartFragment.newInstance(bean, i, fromType);
                fragmentsMap.put(rankBeans.get(i).getTitle(), fragment);
            }
        }

        // Values and keys are copied from the same ordered map, so each title lines up with its
        // page.
        pagerAdapter.setFragmentsAndTitles(new ArrayList<>(fragmentsMap.values()), new ArrayList<>(fragmentsMap.keySet()));
        // Keeps every tab page alive instead of recreating pages when they scroll off.
        viewPager.setOffscreenPageLimit(fragmentsMap.size());
        navigatorAdapter.setDataSet(new ArrayList<>(fragmentsMap.keySet()));
        setLoadingStatus(false);
    }

    private void updateResultData(FetchType type, LotteryResultBean bean) {
        EventBus.getDefault().post(new LotteryResultMoreEvent(type, bean, fromType));
    }

    @Override
    public void onResultListener(String status) {
        // A request already running absorbs the call, so the page is not advanced twice.
        if (isLoadData) return;
        pageNumber++;
        fetchResultData();
    }

    private void fetchResultData() {
        if (isLoadData) return;

        isLoadData = true;
        // Example: request A takes seq 1, a LotteryResultEvent clears isLoadData and starts B with
        // seq 2, then A's reply sees 1 != 2 and returns.
        final int seq = ++fetchSeq;
        ApiParams params = new ApiParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 100);
        params.put("lotCode", typeBean.getCode());
        HttpUtil.get(requireContext(), "/native/result_chart_list.do", params, false, networkResult -> {
            // A stale reply leaves isLoadData alone, since the newer request still owns it.
            if (seq != fetchSeq) return;
            isLoadData = false;
            if (networkResult.isSuccess()) {
                LotteryResultBean bean = new Gson().fromJson(networkResult.getContent(), LotteryResultBean.class);
                // onEvent empties the map on a lottery switch, so the new lottery's first reply
                // rebuilds the tabs.
                if (fragmentsMap.isEmpty()) {
                    initViewPagerInnerFragment(bean);
                } else {
                    updateResultData(pageNumber == 1 ? FetchType.Update : FetchType.LoadMore, bean);
                }
            } else {
                // Steps the page back so the next load-more retries the page that failed.
                if (pageNumber > 1) pageNumber--;
                ToastUtil.showToast(requireContext(), networkResult.getMsg());
            }
        });
    }

    @Subscribe
    public void onEvent(LotteryResultEvent command) {
        // Compares object references, not codes, so a different bean instance for the same lottery
        // also counts as a switch. Clearing isLoadData lets the fetch below start even while an
        // older request runs; that request's reply is then dropped by fetchSeq.
        if (command.getBean() != null && command.getBean() != typeBean) {
            typeBean = command.getBean();
            fragmentsMap = new LinkedHashMap<>();
            isLoadData = false;
            setLoadingStatus(true);
        }

        // For the same lottery this reloads page 1, which is posted as an Update, unless a request
        // is already running.
        pageNumber = 1;
        fetchResultData();
    }

    @Subscribe
    public void onEvent(AppThemeChangedEvent event) {
        // Redraws the tab strip for the new theme.
        commonNavigator.refreshByTheme();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any subscriptions added by the cache load.
        disposable.clear();
        EventBus.getDefault().unregister(this);
    }

    private void initTabTitleList(LotteryResultBean bean) {
        // An unknown type, a null parse result or missing code ranks leaves the titles unset;
        // types outside both switch groups also leave them unset.
        LotteryType lotteryType = LotteryType.parseCode(typeBean.getLotType());
        if (lotteryType == null || bean.getCodeRank() == null || bean.getCodeRank().isEmpty()) return;

        switch (lotteryType) {
            case TYPE_ONE:
            case TYPE_TWO:
            case TYPE_FOUR:
            case TYPE_FIVE:
            case TYPE_EIGHT:
                String[] titles = getResources().getStringArray(R.array.chat_title_trend);
                setTypeTitle(bean, titles);
                break;
            case TYPE_THREE:
                String[] titles1 = getResources().getStringArray(R.array.chat_title_trend_1);
                setTypeTitle(bean, titles1);
                break;
        }
    }

    private void setTypeTitle(LotteryResultBean bean, String[] titles) {
        List<CodeRankBean> rankBeans = bean.getCodeRank();
        int index = 0;
        // Assigns titles in reverse: with three ranks, titles[0] goes to rank 2, titles[1] to rank
        // 1 and titles[2] to rank 0. The array needs at least as many entries as there are ranks.
        for (int i = rankBeans.size() - 1; i >= 0; i--) {
            CodeRankBean codeRankBean = rankBeans.get(i);
            codeRankBean.setTitle(titles[index]);
            index++;
        }
    }

    /**
     * Shows either the progress view or the data group, never both.
     */
    private void setLoadingStatus(boolean isLoading) {
        if (isLoading) {
            progressView.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
        }
    }

    @Deprecated
    private void updateOpenResultViewFromBackup(String code) {
        // Reads the cache for code on the io scheduler and delivers on the main thread, and the
        // subscription is added to disposable so onDestroy clears it.
        CacheRepository.getInstance()
                .loadOpenResultData(requireContext(), code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LotteryResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(LotteryResultBean data) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

}
