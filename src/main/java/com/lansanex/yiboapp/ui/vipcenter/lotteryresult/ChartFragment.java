/*
 * Shows a trend chart for one position of a lottery result. The draw history in the bean passed as
 * arguments becomes rows for TrendChartView: hit values and miss counts for every code at that
 * position, a code header and three summary rows. The fragment registers with the default EventBus
 * in initView and unregisters in onDestroy. Between those calls, an update event rebuilds the
 * chart from a newer bean, and a theme event registers the chart again with the skin activity.
 * Scrolling the surrounding scroll view tells the chart how far down its visible area reaches.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryresult;

import android.os.Bundle;

import com.simon.base.BaseFragment;
import com.simon.utils.DisplayUtil;
import com.simon.widget.skinlibrary.base.SkinBaseActivity;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.enummodle.FetchType;
import com.lansanex.yiboapp.eventbus.AppThemeChangedEvent;
import com.lansanex.yiboapp.eventbus.LotteryResultMoreEvent;
import com.lansanex.yiboapp.modle.vipcenter.ChartBean;
import com.lansanex.yiboapp.modle.vipcenter.CodeNums;
import com.lansanex.yiboapp.modle.vipcenter.CodeRankBean;
import com.lansanex.yiboapp.modle.vipcenter.HistoryListBean;
import com.lansanex.yiboapp.modle.vipcenter.LotteryResultBean;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.SpringBackScrollView;
import com.lansanex.yiboapp.view.TrendChartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChartFragment extends BaseFragment {
    /**
     * The position within each draw result that the chart follows, which also selects the
     * CodeRankBean whose codes form the columns; it is kept so update events rebuild the same
     * position.
     */
    private int codeRankIndex;
    private SpringBackScrollView scrollView;
    private TrendChartView trendChartView;
    /**
     * Collects the history of the initial bean and of each update event, while the chart itself is
     * built only from the bean at hand.
     */
    private List<HistoryListBean>historyList =new ArrayList<>();
    /**
     * Packs the bean, rank index and source type under the BundleKeys names that initData reads
     * back.
     */
    public static ChartFragment newInstance(LotteryResultBean bean, int codeRankIndex,int fromType){
        ChartFragment fragment = new ChartFragment();
        Bundle args = new Bundle();
        args.putInt(BundleKeys.codeRankIndex,codeRankIndex);
        args.putInt(BundleKeys.fromType,fromType);
        args.putParcelable(BundleKeys.bean,bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        scrollView = (SpringBackScrollView) findViewById(R.id.scrollView);
        trendChartView = (TrendChartView) findViewById(R.id.chartView);
    }

    @Override
    protected void initListener() {
       // The chart's visible bottom is the scroll offset plus the height from getDensityHeight,
       // e.g. y 300 with a height of 1920 gives 2220.
       scrollView.setScrollViewListener((x, y, oldx, oldy) ->
               trendChartView.setMaxY(y+DisplayUtil.getDensityHeight(requireActivity())));
    }

    @Override
    protected void initData() {
        Bundle bundle =getArguments();
        if (bundle!=null){
            int fromType = bundle.getInt(BundleKeys.fromType);
            codeRankIndex =bundle.getInt(BundleKeys.codeRankIndex);
            LotteryResultBean bean =bundle.getParcelable(BundleKeys.bean);
            if (bean!=null) {
                historyList.addAll(bean.getHistory().getList());
                processBeanData(codeRankIndex, bean);
            }
        }
    }
    /**
     * For every code column it keeps a running streak and a running miss count: a hit resets the
     * miss count and extends the streak, a miss resets the streak and extends the miss count, and
     * the two maxima follow along.
     */
    private void processBeanData(int rankIndex,LotteryResultBean bean){
        Stack<ChartBean>beanStack =new Stack<>();
        List<CodeNums>nums =((CodeRankBean) bean.getCodeRank().get(rankIndex)).getCodeNums();
        List<HistoryListBean>mList =bean.getHistory().getList();
        // All five arrays are indexed by column, parallel to nums.
        int[] continuous =new int[nums.size()];
        int[] unexpected =new int[nums.size()];
        int[] maxUnexpected =new int[nums.size()];
        int[] maxContinuous =new int[nums.size()];
        int[] occurTimes =new int[nums.size()];
        ChartBean numBean =new ChartBean();
        for (int i=0;i<nums.size();i++){
            CodeNums codeNums =nums.get(i);
            numBean.getNumList().add(new ChartBean.Num(codeNums.getCode()));
        }
        List<Integer>integerList = new ArrayList<>();
        for (int i=0;i<nums.size();i++){
            CodeNums codeNum =nums.get(i);
            integerList.add(codeNum.getCode());
        }
        for (int i=mList.size()-1;i>=0;i--){
            HistoryListBean listBean =mList.get(i);
            String issue =listBean.getPeriod();
            // The label uses at most the last six characters of the period, so a shorter period is
            // used whole.
            ChartBean chartBean =new ChartBean("第"+issue.substring(Math.max(0,issue.length()-6))+"期");
            List<Integer>mNumList =Mytools.getNumList(mList.get(i).getResult());
            // Only the number at rankIndex counts, and it must be one of the column codes for
            // indexOf to find its column.
            int num =mNumList.get(rankIndex);
            occurTimes[integerList.indexOf(num)]++;
            for (int j=0;j<nums.size();j++){
                if (num==nums.get(j).getCode()){
                    unexpected[j]=0;
                    maxContinuous[j]=Math.max(maxContinuous[j],++continuous[j]);
                }else {
                    maxUnexpected[j]=Math.max(maxUnexpected[j],++unexpected[j]);
                    continuous[j]=0;
                }
                // A hit cell holds the drawn number with its flag set, and a miss cell holds the
                // current miss count. For draws 3, 3, 5, column 3 reads hit, hit, miss 1 with a
                // max streak of 2, and column 5 reads miss 1, miss 2, hit.
                chartBean.getNumList().add(new ChartBean.Num(unexpected[j]==0?num:unexpected[j],unexpected[j]==0));
            }
            beanStack.push(chartBean);
        }
        // Reversing the stack gives occurrences, max miss, max streak, the header, then the issue
        // rows with mList's first entry first.
        beanStack.push(numBean);
        beanStack.push(new ChartBean("最大连出",maxContinuous));
        beanStack.push(new ChartBean("最大遗漏",maxUnexpected));
        beanStack.push(new ChartBean("出现次数",occurTimes));
        Collections.reverse(beanStack);
        List<ChartBean>beanList =new ArrayList<>(beanStack);
        trendChartView.setBeanList(act,beanList);
    }

    @Subscribe
    public void onEvent(LotteryResultMoreEvent event){
        if (event.getFetchType() == FetchType.Update){
            LotteryResultBean bean =event.getBean();
            if (bean!=null){
                historyList.addAll(bean.getHistory().getList());
                processBeanData(codeRankIndex,bean);
            }
        }
    }
    @Subscribe
    public void onEvent(AppThemeChangedEvent event){
        ((SkinBaseActivity)act).dynamicAddView(trendChartView,"chratViewColor", R.color.color_dialog_txt);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_chart;
    }

    private static class BundleKeys{
        private static final String codeRankIndex ="codeRankIndex";
        private static final String bean ="bean";
        private static final String fromType ="fromType";
    }
}
