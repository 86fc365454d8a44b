/*
 * Runs the screen for betting inside the chat room. It first gets the full lottery list, from the
 * preference cache when one exists and from /native/all_games.do when it does not. It keeps the
 * entries of module 3 whose version matches one of the two version extras, and it also keeps every
 * six-mark lottery. It then puts a BettingMainFragment for the first match into the container. The
 * lotteries list and choosePosition are shared by loading, the switch dialog and showBetting, and
 * the dialog is built once on first use and then reused.
 */
package com.example.anuo.immodule.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.base.BaseActivity;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityBetForChatBinding;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.bet.fragment.BettingMainFragment;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.DialogChooseLottery;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室：在聊天中投注。顶栏显示当前彩种并可切换，下方为投注面板(BettingMainFragment)；
 * 彩种取自聊天室开放的版本(lotteryVersion1 官方、lotteryVersion2 信用)
 */
public class ChatMainActivity extends BaseActivity {

    private ActivityBetForChatBinding binding;
    /**
     * Final and filled in place: onLotteries clears it and refills it, and never assigns a new
     * list.
     */
    private final List<LotteryData> lotteries = new ArrayList<>();
    private int lotteryVersion1;
    private int lotteryVersion2;
    /**
     * Index into lotteries of the lottery whose panel is showing. The dialog preselects it, and
     * tapping that same row does not rebuild the panel.
     */
    private int choosePosition;
    /**
     * Null until the switch label is first tapped with a non-empty list, and reused after that.
     */
    private DialogChooseLottery chooseLotteryDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBetForChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the extras are missing the defaults are 1 and 2. showBetting labels version 1 as 官方
        // and any other value as 信用.
        lotteryVersion1 = getIntent().getIntExtra("lotteryVersion1", 1);
        lotteryVersion2 = getIntent().getIntExtra("lotteryVersion2", 2);
        binding.tvBfcChooseLottery.setText("切换彩种");
        binding.tvBfcChooseLottery.setOnClickListener(this);
        loadLotteries();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.tvBfcChooseLottery) {
            showChooseLotteryDialog();
        }
    }

    /**
     * 彩种列表：用大厅缓存的全部彩种，没有时向服务器取
     */
    private void loadLotteries() {
        // When the cache holds any non-empty string, it is parsed directly and no request is sent.
        String json = YiboPreference.instance(this).getLotterys();
        if (!Utils.isEmptyString(json)) {
            onLotteries(json);
            return;
        }
        // On success the token and the raw content are both stored, so the next loadLotteries
        // reads the cache instead of the network.
        HttpUtil.get(this, "/native/all_games.do", null, true, "正在获取彩种...", result -> {
            // On failure only a toast is shown and lotteries keeps its contents. If it is empty,
            // tapping the switch label calls loadLotteries again.
            if (!result.isSuccess()) {
                showToast(result.getMsg("获取彩种失败"));
                return;
            }
            YiboPreference.instance(this).setToken(result.getAccessToken());
            YiboPreference.instance(this).saveLotterys(result.getContent());
            onLotteries(result.getContent());
        });
    }

    private void onLotteries(String json) {
        List<LotteryData> all;
        try {
            // Bad JSON is caught and handled like an empty result, which leads to the 暂无彩种 label.
            all = new Gson().fromJson(json, new TypeToken<List<LotteryData>>() {
            }.getType());
        } catch (Exception e) {
            all = null;
        }
        // Cleared first so that a repeated load does not add the same lotteries twice.
        lotteries.clear();
        if (all != null) {
            for (LotteryData group : all) {
                // Skips groups whose module code is not 3 and groups with no sub-list.
                if (group.getModuleCode() != 3 || group.getSubData() == null) {
                    continue;
                }
                for (LotteryData lottery : group.getSubData()) {
                    Integer version = lottery.getLotVersion();
                    // A six-mark code is kept whatever its version, even null. Any other lottery
                    // needs a version equal to one of the extras: with 1 and 2, a version of 2 is
                    // kept, while a null or 3 is dropped.
                    if (UsualMethod.isSixMark(this, lottery.getCode())
                            || (version != null && (version == lotteryVersion1 || version == lotteryVersion2))) {
                        lotteries.add(lottery);
                    }
                }
            }
        }
        // When nothing passes the filter, no fragment is added and choosePosition is left
        // unchanged.
        if (lotteries.isEmpty()) {
            binding.tvBfcCurrentLottery.setText("暂无彩种");
            return;
        }
        // After every successful load the first lottery is shown, even if another one was chosen
        // before.
        showBetting(0);
    }

    private void showChooseLotteryDialog() {
        // An empty list means the load failed or found no match, so this tap retries the load
        // instead of opening an empty dialog.
        if (lotteries.isEmpty()) {
            loadLotteries();
            return;
        }
        if (chooseLotteryDialog == null) {
            chooseLotteryDialog = new DialogChooseLottery(this, "选择彩种", lotteries);
            chooseLotteryDialog.show();
            // The listener is attached only when the dialog is created. A tap closes the dialog
            // and rebuilds the panel only for a different row.
            chooseLotteryDialog.setOnItemClickLitener((adapter, holder, position) -> {
                chooseLotteryDialog.dismiss();
                if (position != choosePosition) {
                    showBetting(position);
                }
            });
        } else {
            chooseLotteryDialog.show();
        }
        // Runs on every opening, so the highlighted row always follows choosePosition.
        chooseLotteryDialog.setChoosePostionSingle(choosePosition);
    }

    /**
     * 投注面板换成所选的彩种
     */
    private void showBetting(int position) {
        choosePosition = position;
        LotteryData lottery = lotteries.get(position);
        // A six-mark lottery can arrive here with a null version. The version is written into the
        // shared LotteryData object itself, so later calls find it already set.
        if (lottery.getLotVersion() == null) {
            lottery.setLotVersion(lotteryVersion2);
        }
        // Example: with name X and version 2, the label reads X(信用). The label says 官方 only when
        // the version is exactly 1.
        binding.tvBfcCurrentLottery.setText(lottery.getName() + (lottery.getLotVersion() == 1 ? "(官方)" : "(信用)"));
        BettingMainFragment fragment = new BettingMainFragment();
        fragment.setLotteryData(lottery);
        // replace removes the previous panel. commitAllowingStateLoss lets the commit go through
        // after the state has been saved, for example when a network callback arrives late, but
        // the change can then be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.flBfcContainer.getId(), fragment)
                .commitAllowingStateLoss();
    }
}
