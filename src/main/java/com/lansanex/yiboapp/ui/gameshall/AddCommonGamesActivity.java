/*
 * Lets the user choose which lottery types appear as usual games, and saves that choice. On start,
 * a background task parses the stored lottery-type JSON and flags each entry that matches a saved
 * usual game. It hands the list and the match count to the adapter, and the user's taps then
 * toggle those flags in place. Tapping the title's right text opens a confirmation dialog. Saving
 * rewrites the usual-game table from the flags, then closes the screen.
 */
package com.lansanex.yiboapp.ui.gameshall;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.view.RecycleEmptyView;
import com.simon.view.dialog.DialogSelectListener;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.DatabaseUtils;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.SavedGameData;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.utils.DialogUtil;
import com.lansanex.yiboapp.view.TopTitleView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddCommonGamesActivity extends BaseDataActivity {
    private RecycleEmptyView recyclerView;
    private AddCommonGamesAdapter adapter;
    /**
     * Number of list entries matched to saved usual games while loading. It is incremented on the
     * io thread and only read in the main-thread subscriber, after the emission.
     */
    private int usualGameNum = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("玩法列表");
        topView.setRightText("保存");
        recyclerView = (RecycleEmptyView) findViewById(R.id.recyclerView);
        adapter = new AddCommonGamesAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        topView.setRightListener(new TopTitleView.OnTopRightListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
            }
        });
    }

    @Override
    protected void initData() {
        getLotteryTypeBeanList();
    }

    private void showSaveDialog() {
        // saveUsualGames runs only when the listener reports the cancel flag as true. Which button
        // produces that value is decided inside DialogUtil.
        DialogUtil.getDefaultDialog(this, "", "是否添加到常用游戏列表中？", "取消", "确定", true, new DialogSelectListener() {
            @Override
            public void onChlidViewClick(View view, boolean cancel) {
                if (cancel) {
                    saveUsualGames();
                }
            }
        });
    }

    /**
     * Replaces the stored usual games on an io thread with one record per bean currently flagged
     * in the adapter's list. The empty list emitted afterwards only signals completion, so that
     * the main thread can dismiss progress, toast and finish.
     */
    private void saveUsualGames() {
        showProgress();
        Observable.create(new ObservableOnSubscribe<List<SavedGameData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SavedGameData>> e) throws Exception {
                // Clearing the table first is what removes games the user deselected. Without it,
                // those games would stay saved beside the new records.
                DatabaseUtils.getInstance(act).deleteAllUsualGame(act);
                for (LotteryTypeBean bean : adapter.getList()) {
                    if (bean.isUsualGame()) {
                        SavedGameData savedGameData = new SavedGameData();
                        savedGameData.setGameModuleCode(0);
                        savedGameData.setAddTime(System.currentTimeMillis());
                        savedGameData.setLotName(bean.getName());
                        savedGameData.setLotCode(bean.getCode());
                        savedGameData.setLotteryIcon(bean.getLotteryIcon());
                        // Both values are stored as strings. The loader compares cpVersion against
                        // String.valueOf(getLotVersion()), which gives the same text as the
                        // concatenation here, so reloading still matches.
                        savedGameData.setLotType(bean.getLotType() + "");
                        savedGameData.setCpVersion(bean.getLotVersion() + "");
                        // A buy time of 0 is stored as 1. For example, a game never bought is
                        // saved with buyTime 1.
                        savedGameData.setBuyTime(bean.getBuyTime() == 0 ? 1 : bean.getBuyTime());
                        DatabaseUtils.getInstance(act).saveUsualGame(savedGameData);
                    }
                }
                e.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<SavedGameData>>() {
            @Override
            public void accept(List<SavedGameData> savedGameDataList) throws Exception {
                AddCommonGamesActivity.this.dismissProgress();
                MyToast("保存成功");
                finish();
            }
        });
    }

    /**
     * Parses the lottery-type list from preferences with Gson. It marks the entries that are usual
     * games and copies their saved buy time, then delivers the list on the main thread.
     */
    private void getLotteryTypeBeanList() {
        Observable.create(new ObservableOnSubscribe<List<LotteryTypeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LotteryTypeBean>> e) throws Exception {
                String lotteryJson = YiboPreference.instance(act).getLotterysTypeJson();
                Gson gson = new Gson();
                List<LotteryTypeBean> lotteryTypeBeanList = (List<LotteryTypeBean>) gson.fromJson(lotteryJson, new TypeToken<List<LotteryTypeBean>>() {
                }.getType());
                List<SavedGameData> usualGames = UsualMethod.getUsualGame(act);
                // The sort uses SavedGameData's own ordering, and only the first 10 saved games
                // are then considered. This keeps the starting count within the adapter's limit of
                // 10.
                Collections.sort(usualGames);
                if (usualGames.size() > 10) usualGames = usualGames.subList(0, 10);
                for (LotteryTypeBean item : lotteryTypeBeanList) {
                    for (SavedGameData data : usualGames) {
                        // An entry matches only when both its code and its version string agree
                        // with the saved record. For example, code "X" with version 2 matches
                        // lotCode "X" with cpVersion "2". The break counts each entry once, even
                        // if duplicate records exist.
                        if (item.getCode().equals(data.getLotCode())&&data.getCpVersion().equals(String.valueOf(item.getLotVersion()))) {
                            usualGameNum++;
                            item.setUsualGame(true);
                            // The saved buy time is carried onto the bean so that saving writes it
                            // back unchanged.
                            item.setBuyTime(data.getBuyTime());
                            break;
                        }
                    }
                }
                e.onNext(lotteryTypeBeanList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<LotteryTypeBean>>() {
            @Override
            public void accept(List<LotteryTypeBean> lotteryTypeBeanList) throws Exception {
                // The count is set before the list so that the adapter's limit check starts from
                // the right number.
                adapter.setUsualGameNum(usualGameNum);
                adapter.setList(lotteryTypeBeanList);
            }
        });
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_refresh_recyclerview;
    }
}
