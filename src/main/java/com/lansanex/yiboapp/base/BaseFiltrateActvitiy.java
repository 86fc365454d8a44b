/*
 * Base for order-filter screens. It holds the chosen lottery type, play, order status, date range
 * and subordinate toggle. Each chooser dialog writes the picked entry to a field and its name to
 * the TextView it was given. Subclasses supply setTimeViewData, which onCreate calls after the
 * default date range is set.
 */
package com.lansanex.yiboapp.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simon.utils.DateUtil;
import com.simon.utils.DrawableUtils;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.view.dialog.DateDialog;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;
import com.lansanex.yiboapp.view.dialog.gamesplayed.GamesPlayedDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFiltrateActvitiy extends BaseDataActivity {
    protected DialogChooseLotteryType lotteryDialog;
    protected LotteryTypeBean typeBean;
    protected BcLotteryPlay playBean;
    protected GamesPlayedDialog playRulesDialog, statusDialog;
    protected DateDialog startTimeDialog, endTimeDialog;
    /**
     * Holds the code of the last picked status entry and stays empty until one is picked.
     */
    protected String status = "";//订单状态
    protected List<BcLotteryPlay> playRulesList = new ArrayList<>();//玩法列表
    protected String startTime, endTime;
    /**
     * Flipped by setChooseSubordinate on each call.
     */
    protected boolean ischooseSubordinate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so they already hold the default range during the parent's
        // setup and when setTimeViewData runs.
        startTime=DateUtil.getYearMothDayFirst();
        endTime=DateUtil.getYearMothDayLatest();
        super.onCreate(savedInstanceState);
        setTimeViewData();
        startTimeDialog = new DateDialog(this);
        endTimeDialog = new DateDialog(this);
    }

    protected abstract void setTimeViewData();

    protected void setPlayRules() {
        // Replaces any chosen play with a fresh bean that has only its name set.
        playBean = new BcLotteryPlay();
        playBean.setName("所有");
    }

    /**
     * 选择玩法
     *
     * @param textView
     */
    protected void showGamesDialog(TextView textView) {
        // A lottery type with a code must be chosen first; otherwise a toast shows and no dialog
        // opens.
        if (typeBean == null || TextUtils.isEmpty(typeBean.getCode())) {
            MyToast("请先选择彩种类型");
            return;
        }
        if (playRulesDialog == null) {
            playRulesDialog = new GamesPlayedDialog(act);
        }
        // The list is handed over again on every show, so changes to playRulesList since the last
        // show appear. The item listener is also replaced each time.
        playRulesDialog.setBeanList(playRulesList);
        playRulesDialog.show();
        playRulesDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                playRulesDialog.dismiss();
                // setChoosePostion returns the bean at the tapped position, which becomes the
                // current play.
                playBean = playRulesDialog.setChoosePostion(position);
                textView.setText(playBean.getName());
            }
        });

    }

    /**
     * 显示状态
     *
     * @param textView
     */
    protected void showStatusDialog(TextView textView) {
        // The status list and dialog are built on the first call only and then reused.
        if (statusDialog == null) {
            List<BcLotteryPlay> list = new ArrayList<>();
            list.add(new BcLotteryPlay("所有", ""));
            list.add(new BcLotteryPlay("未开奖", "1"));
            list.add(new BcLotteryPlay("已中奖", "2"));
            list.add(new BcLotteryPlay("未中奖", "3"));
            list.add(new BcLotteryPlay("撤单", "4"));
            list.add(new BcLotteryPlay("派奖回滚成功", "5"));
            list.add(new BcLotteryPlay("和局", "6"));
            statusDialog = new GamesPlayedDialog(act, "订单状态选择", list);
        }
        statusDialog.show();
        statusDialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                statusDialog.dismiss();
                BcLotteryPlay temp = statusDialog.setChoosePostion(position);
                // The list index maps to its entry; for example, tapping index 2 stores code "2"
                // and shows that entry's name.
                status = temp.getCode();
                textView.setText(temp.getName());
            }
        });

    }

    /**
     * 选择下一级投注
     *
     * @param textView
     */
    protected void setChooseSubordinate(TextView textView) {

        // The icon is picked from the value before the flip, so it shows the new state: false
        // gives the selected icon and the flag becomes true.
        if (ischooseSubordinate) {//选择了
            DrawableUtils.drawableLeft(act, textView, R.drawable.icon_square);
        } else {//没有选择
            DrawableUtils.drawableLeft(act, textView, R.drawable.icon_square_select);
        }
        ischooseSubordinate = !ischooseSubordinate;
    }
}
