/*
 * Shows trend charts for one lottery in a tabbed pager, using a numeric type code and a lottery
 * code read from the launching intent. getData fetches one page of 30 results from the chart list
 * endpoint. On the first page, titles are assigned by lottery type and the tabs are rebuilt: a 开奖
 * tab backed by TrendChartLotteryFragment, then one ChartFragment per code-rank entry. That first
 * fragment calls back through onResultListener to ask for the next page, and later pages are
 * broadcast over EventBus instead of rebuilding tabs. pageNumber and isLoadData are shared between
 * the request and its callback.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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
import com.simon.widget.ToastUtil;
import com.simon.widget.skinlibrary.utils.SkinResourcesUtils;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.enummodle.LotteryType;
import com.lansanex.yiboapp.eventbus.LotteryResultMoreEvent;
import com.lansanex.yiboapp.listener.OnResultListener;
import com.lansanex.yiboapp.modle.vipcenter.CodeRankBean;
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.CQConstantColorPagerAdapter;
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.ChartFragment;
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.TrendChartLotteryFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 走势图页面
 */
public class TrendChartActivity extends BaseActivity implements OnResultListener<String> {

    /**
     * Titles and fragments are kept index-aligned; both start empty, are filled by initTab, and
     * these same list instances are handed to the pager adapter.
     */
    private List<String> tabTitle = new ArrayList<>();
    private List<Fragment> pageFragment = new ArrayList<>();

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private String lottype;
    /**
     * Lottery code sent as lotCode on every request.
     */
    private String Code;
    private CQConstantColorPagerAdapter pagerAdapter;
    private CommonNavigatorAdapter navigatorAdapter;
    private int fromType = 1;  // 1 走势图    2开奖信息
    /**
     * Page to request next; page 1 makes initTab rebuild every tab, and any higher page is
     * forwarded to the existing fragments.
     */
    private int pageNumber = 1;
    private int currentIndex;      // 当前位置记录
    /**
     * True while a request is in flight, so getData ignores further calls until the response
     * arrives.
     */
    private boolean isLoadData = false;
    private CommonNavigator commonNavigator;

    @Override
    protected void initView() {
        super.initView();
        tvMiddleTitle.setText("走势图");
        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.viewPager);
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() is used directly, so the activity must be started with both extras, as
        // createIntent does; typeCode must also parse as an int later.
        lottype = getIntent().getExtras().getString("typeCode");
        Code = getIntent().getExtras().getString("code");
        setContentView(R.layout.zhoushitu_activity);
        initView();
    }

    protected void initData() {
        setFragmentList();
        getData();
    }

    /**
     * 设置对应的Fragment
     */
    protected void setFragmentList() {
        pagerAdapter = new CQConstantColorPagerAdapter(getSupportFragmentManager(), pageFragment, tabTitle);
        viewPager.setAdapter(pagerAdapter);
        // pageFragment is still empty here; the limit is set again in initTab once fragments
        // exist.
        viewPager.setOffscreenPageLimit(pageFragment.size());
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.35f);
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Records the index of the most recently built title view, which is not
                // necessarily the selected page.
                currentIndex = index;
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(getItemTitle(index));
                simplePagerTitleView.setNormalColor(SkinResourcesUtils.getColor(R.color.color_bet_txt_select));
                simplePagerTitleView.setSelectedColor(SkinResourcesUtils.getColor(R.color.color_bet_six_txt_select));
                // Tapping a title moves the pager; ViewPagerHelper.bind below makes the indicator
                // follow swipes the other way.
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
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

    // 初始化 viewPager tabs
    private void initTab(LotteryResultBean resultMoreBean) {
        List<CodeRankBean> tempList = resultMoreBean.getCodeRank();
        // With no code-rank data or no history, page 1 empties the tabs so stale charts are not
        // shown; on later pages the response is dropped and the existing tabs stay.
        if(tempList == null || tempList.size() == 0 || resultMoreBean.getHistory() == null){
            if(pageNumber == 1){
                tabTitle.clear();
                pageFragment.clear();
                pagerAdapter.setFragmentsAndTitles(pageFragment, tabTitle);
            }
            return;
        }
        // Only the first page builds tabs; any later page is posted as a LotteryResultMoreEvent
        // for the existing fragments to consume.
        if(pageNumber == 1){
            tabTitle.clear();
            pageFragment.clear();
            tabTitle.add("开奖");
            // The lottery fragment gets this activity as its listener so it can trigger loading of
            // the next page.
            TrendChartLotteryFragment fragment = TrendChartLotteryFragment.newInstance(resultMoreBean, Integer.parseInt(lottype), fromType);
            fragment.setResultListener(this);
            pageFragment.add(fragment);
            for(int i=0;i<tempList.size();i++){
                tabTitle.add(tempList.get(i).getTitle());
                // Each chart fragment gets the whole bean plus its code-rank index, so tab i+1
                // shows tempList.get(i).
                ChartFragment fragment1 = ChartFragment.newInstance(resultMoreBean, i, fromType);
                pageFragment.add(fragment1);
            }
            pagerAdapter.setFragmentsAndTitles(pageFragment, tabTitle);
            navigatorAdapter.setDataSet(tabTitle);
            // Raising the limit to the fragment count keeps every tab page in memory instead of
            // recreating it when scrolled away.
            viewPager.setOffscreenPageLimit(pageFragment.size());
        }else{
            //通知
            EventBus.getDefault().post(new LotteryResultMoreEvent(resultMoreBean, fromType));
        }
    }

    /**
     * 根据彩票類型設置標題
     *
     * @param resultMoreBean
     */
    private void setTitleByType(LotteryResultBean resultMoreBean) {
        // Integer.parseInt throws NumberFormatException if typeCode is null or non-numeric; an
        // unknown code yields null and leaves the titles as received.
        LotteryType type = LotteryType.parseCode(Integer.parseInt(lottype));
        if (type == null) {
            return;
        }
        if (resultMoreBean.getCodeRank() == null) {
            return;
        }
        // Lottery types not listed here keep the titles sent by the server.
        switch (type) {
            case TYPE_TWO:
            case TYPE_ONE:
            case TYPE_FOUR:
            case TYPE_FIVE:
            case TYPE_EIGHT:
                setTypeTitle(resultMoreBean, getResources().getStringArray(R.array.chat_title_trend));
                break;
            case TYPE_THREE:
                setTypeTitle(resultMoreBean, getResources().getStringArray(R.array.chat_title_trend_1));
                break;
        }
    }

    @Override
    public void onResultListener(String result) {
        // Advances the page before fetching; getData itself does nothing while a request is still
        // pending.
        pageNumber++;
        getData();
    }

    private void getData() {
        if (isLoadData) {
            return;
        }
        isLoadData = true;
        ApiParams params = new ApiParams();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 30);
        params.put("lotCode", Code);
        HttpUtil.get(this, "/native/result_chart_list.do",
                params, true, new HttpCallBack() {

                    @Override
                    public void receive(NetworkResult result) {
                        // The flag is cleared before any parsing, so a failed or empty response
                        // does not block the next request.
                        isLoadData = false;
                        // Ends the pull-to-refresh state on the lottery tab whether or not the
                        // request succeeded.
                        if (pageFragment.size() > 0) {
                            if (pageFragment.get(0) != null && pageFragment.get(0) instanceof TrendChartLotteryFragment) {
                                ((TrendChartLotteryFragment) pageFragment.get(0)).onRefreshComplete();
                            }
                        }
                        if (result.isSuccess()) {
                            // Titles are assigned before initTab because initTab copies them into
                            // the tab labels.
                            LotteryResultBean resultMoreBean = new Gson().fromJson(result.getContent(), LotteryResultBean.class);
                            setTitleByType(resultMoreBean);
                            initTab(resultMoreBean);
                        } else {
                            ToastUtil.showToast(getApplicationContext(), result.getMsg());
                        }
                    }
                });
    }

    private void setTypeTitle(LotteryResultBean resultMoreBean, String[] title) {
        List<CodeRankBean> tempList = resultMoreBean.getCodeRank();
        int j = 0;
        // Titles are assigned from the end: with three entries and titles {A,B,C}, entry 2 gets A,
        // entry 1 gets B and entry 0 gets C. The array must have at least as many items as the
        // code-rank list.
        for (int i = tempList.size() - 1; i >= 0; i--) {
            tempList.get(i).setTitle(title[j]);
            j++;
        }
    }

    /**
     * 跳转intent
     *
     * @param context
     * @param code
     * @param lotType
     */
    public static void createIntent(Context context, String code, String lotType) {
        // lotType must be a numeric string, since the activity parses it with Integer.parseInt.
        Intent intent = new Intent(context, TrendChartActivity.class);
        intent.putExtra("typeCode", lotType);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

}
