/*
 * Shows the selected lottery and hosts LotteryOpenResultFragment for its draw results. initData
 * takes the lottery from the arguments, or else the first entry of the lottery list stored as JSON
 * in YiboPreference. It then records the lottery's position and adds the child fragment once.
 * Picking another lottery in the dialog doesn't replace the child; instead it posts a
 * LotteryResultEvent carrying the lottery and fromType.
 */
package com.lansanex.yiboapp.ui.lotteryresult;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.base.BaseFragment;
import com.simon.utils.MySharedPreferences;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.FragmentLotteryResultBinding;
import com.lansanex.yiboapp.eventbus.LotteryResultEvent;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.ui.vipcenter.lotteryresult.LotteryOpenResultFragment;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页的开奖结果：顶部选择彩种，下面是所选彩种的开奖列表(LotteryOpenResultFragment)
 */
public class LotteryOpenResultContainerFragment extends BaseFragment {
    private FragmentLotteryResultBinding binding;
    private List<LotteryTypeBean> beanList = new ArrayList<>();
    private DialogChooseLotteryType dialog;
    private int fromType = 0;
    /**
     * Index into beanList, used as the dialog's preselected row.
     */
    private int choosePosition = 0;

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_lottery_result;
    }

    @Override
    protected void initView() {
        binding = FragmentLotteryResultBinding.bind(contentView);
    }

    @Override
    protected void initListener() {
        binding.txtLotteryName.setOnClickListener(v -> showChooseLotteryTypeDialog());
    }

    @Override
    protected void initData() {
        LotteryTypeBean bean = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getInt("fromType");
            bean = bundle.getParcelable("bean");
        }
        List<LotteryTypeBean> list = new Gson().fromJson(YiboPreference.instance(act).getLotterysTypeJson(),
                new TypeToken<List<LotteryTypeBean>>() {
                }.getType());
        // A missing stored list parses to null, and the empty list is kept.
        if (list != null) {
            beanList = list;
        }
        if (bean == null) {
            // With no argument and no stored lotteries, the name shows a placeholder and no result
            // list is added; the picker dialog then won't open either.
            if (beanList.isEmpty()) {
                binding.txtLotteryName.setText("暂无彩种");
                return;
            }
            bean = beanList.get(0);
        }
        setNowPosition(bean);
        setLotteryType(bean);
        getChildFragmentManager().beginTransaction()
                .add(R.id.fameContent, LotteryOpenResultFragment.newInstance(bean, fromType))
                .commit();
    }

    private void showChooseLotteryTypeDialog() {
        if (beanList.isEmpty()) {
            return;
        }
        if (dialog == null) {
            // Created once from the list as it stands and reused afterwards, with its default
            // position updated on each open.
            dialog = new DialogChooseLotteryType(act, getString(R.string.title_lottery_type), beanList);
        }
        dialog.setDefaultChoosePosition(choosePosition);
        dialog.show();
        // The click listener is set again on each open, replacing the previous one.
        dialog.setOnItemClickLitener((adapter, holder, position) -> {
            dialog.dismiss();
            choosePosition = position;
            LotteryTypeBean bean = dialog.setChoosePostion(position);
            setLotteryType(bean);
            //开奖列表换成所选彩种
            EventBus.getDefault().post(new LotteryResultEvent(bean, false, fromType));
        });
    }

    private void setNowPosition(LotteryTypeBean bean) {
        for (int i = 0; i < beanList.size(); i++) {
            // Matching is by name; when nothing matches, choosePosition keeps its previous value,
            // which is 0 on first load.
            if (beanList.get(i).getName().equals(bean.getName())) {
                choosePosition = i;
                break;
            }
        }
    }

    /**
     * 显示所选彩种，并记下彩种类型(开奖列表按类型沿用表头列宽)
     */
    private void setLotteryType(LotteryTypeBean bean) {
        binding.txtLotteryName.setText(bean.getName());
        // Written on every selection, including the initial one made in initData.
        new MySharedPreferences(act).putValue("LotteryTypeByValue", bean.getLotType());
    }
}
