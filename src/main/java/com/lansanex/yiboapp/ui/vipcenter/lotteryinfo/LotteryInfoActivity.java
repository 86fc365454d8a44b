/*
 * Shows, for one chosen lottery, either a list of per-play info or a table of bet limits,
 * depending on the "type" extra given to createIntent. On start it reads the stored system config
 * to pick an API version, fetches every lottery type, filters that list on a background thread,
 * and then selects the first remaining entry. It then requests that lottery's limit info and fills
 * the adapter with it. Tapping the lottery name opens a chooser dialog built from the same list,
 * and picking an entry repeats the limit request. Each load replaces the adapter's rows rather
 * than appending to them.
 */
package com.lansanex.yiboapp.ui.vipcenter.lotteryinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.base.BaseRecyclerAdapter;
import com.simon.view.RecycleEmptyView;
import com.simon.view.loadmore.LoadMoreRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.LotteryData;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.BcLotteryPlay;
import com.lansanex.yiboapp.entify.BcLotteryWrapper;
import com.lansanex.yiboapp.modle.vipcenter.LotteryTypeBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.view.dialog.chooselottery.DialogChooseLotteryType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LotteryInfoActivity extends BaseDataActivity {
    private TextView txtLotteryName;
    private RecycleEmptyView recyclerView;
    /**
     * Any value other than 1 switches the screen to the limit layout and the quote adapter.
     */
    private int type = 1;       //1彩种信息
    private BaseRecyclerAdapter adapter;
    private LotteryTypeBean lotteryTypeBean;
    /**
     * Filled from the server response, then cleared and refilled in place with the filtered
     * entries; the chooser dialog is built from this field.
     */
    private List<LotteryTypeBean> lotteryTypeBeanList;
    /**
     * Created lazily on the first tap and reused afterwards; its default position 0 matches the
     * entry that filterSix selects automatically.
     */
    private DialogChooseLotteryType dialog;

    /**
     * initData reads the extra back with a default of 1, so starting the activity without it gives
     * the info view.
     */
    public static void createIntent(Context context, int type) {
        Intent intent = new Intent(context, LotteryInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_lottery_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        txtLotteryName = findViewById(R.id.txtLotteryName);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initListener() {
        txtLotteryName.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {         //彩种信息
            topView.setTitle("彩种信息");
            adapter = new SixLotteryInfoAdapter(act);
        } else {              //彩种限额
            // In limit mode the quote header row is shown and the info header row is hidden, so
            // the column titles match LotteryQouteAdapter's cells.
            findViewById(R.id.llLotteryQuote).setVisibility(View.VISIBLE);
            findViewById(R.id.llLotteryInfo).setVisibility(View.GONE);
            topView.setTitle("彩种限额");
            adapter = new LotteryQouteAdapter(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Runs last because its callbacks write into the adapter that was just attached.
        getLotteryInfos();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txtLotteryName:
                showChooseLotteryTypeDialog();
                break;
        }
    }

    private void showChooseLotteryTypeDialog() {
        if (dialog == null) {
            // The dialog is built only on the first tap, so it gets whatever lotteryTypeBeanList
            // holds at that moment.
            dialog = new DialogChooseLotteryType(this, "彩种类型选择", lotteryTypeBeanList);
            dialog.setDefaultChoosePosition(0);
        }
        dialog.show();

        // The listener is set after each show; a pick makes the returned bean the current lottery,
        // updates the label, reloads its rows and closes the dialog.
        dialog.setOnItemClickLitener(new LoadMoreRecyclerAdapter.OnItemClickListener() {
            public void onItemClick(LoadMoreRecyclerAdapter adapter, RecyclerView.ViewHolder holder, int position) {
                lotteryTypeBean = dialog.setChoosePostion(position);
                txtLotteryName.setText(lotteryTypeBean.getNameCn());
                getPlayMethod();
                dialog.dismiss();
            }
        });
    }

    private void handleData(LotteryData lotteryData) {
        adapter.getList().clear();
        if (type == 1) {         //彩种信息
            List<BcLotteryPlay> datas = new ArrayList<>();
            for (BcLotteryPlay lotteryPlay : lotteryData.getRules()) {
                datas.addAll(lotteryPlay.getChildren());
            }
            adapter.addAll(datas);
        } else {                //彩种限额
            Observable.create(new ObservableOnSubscribe<List<BcLotteryPlay>>() {
                @Override
                public void subscribe(ObservableEmitter<List<BcLotteryPlay>> emitter) throws Exception {
                    emitter.onNext(Mytools.getPlayRulesData(lotteryData));
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<BcLotteryPlay>>() {
                        @Override
                        public void accept(List<BcLotteryPlay> bcLotteryPlays) throws Exception {
                            adapter.addAll(bcLotteryPlays);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    }

    private void getLotteryInfos() {
        // The stored config JSON is parsed on every call; "V1" sends version 1, "V2" sends version
        // 2, and any other value sends no version parameter.
        SysConfig config = new Gson().fromJson(YiboPreference.instance(this).getSysConfig(),
                SysConfig.class);
        ApiParams apiParams = new ApiParams();
        if ("V1".equals(config.getLottery_version())) {
            apiParams.put("version", 1);
        } else if ("V2".equals(config.getLottery_version())) {
            apiParams.put("version", 2);
        }
        HttpUtil.get(this, "/native/all_lottery_infos.do", apiParams, true, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                // On success the content is parsed as a list of lottery types and handed to
                // filterSix; on failure the server message is shown as a toast.
                if (result.isSuccess()) {
                    lotteryTypeBeanList = new Gson().fromJson(result.getContent(), new TypeToken<List<LotteryTypeBean>>() {
                    }.getType());
                    filterSix();
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }

    /**
     * Filters on the IO scheduler and applies the result on the main thread. Entries are dropped
     * only when UsualMethod.isSixMark holds for their code and lotVersion is 1; for example [A
     * (six-mark, version 1), B (version 2)] becomes [B].
     */
    private void filterSix() {
        Observable.create(new ObservableOnSubscribe<List<LotteryTypeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LotteryTypeBean>> emitter) throws Exception {
                List<LotteryTypeBean> tmplist = new ArrayList<>();
                // A null or empty list emits nothing, so no lottery is selected and no limit
                // request is made.
                if (lotteryTypeBeanList != null && lotteryTypeBeanList.size() > 0) {
                    for (LotteryTypeBean data : lotteryTypeBeanList) {
                        if (UsualMethod.isSixMark(getApplicationContext(), data.getCode()) && data.getLotVersion() == 1) {
                            continue;
                        } else {
                            tmplist.add(data);
                        }
                    }
                    emitter.onNext(tmplist);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LotteryTypeBean>>() {
                    @Override
                    public void accept(List<LotteryTypeBean> bean) throws Exception {
                        // tmplist is a separate list, so the field can be cleared and refilled
                        // without losing the filtered entries.
                        lotteryTypeBeanList.clear();
                        lotteryTypeBeanList.addAll(bean);
                        // If filtering removed every entry, the label and the rows stay as they
                        // were.
                        if (lotteryTypeBeanList.isEmpty()) {
                            return;
                        }
                        // The first remaining entry becomes the current lottery, matching the
                        // dialog's default position 0.
                        lotteryTypeBean = lotteryTypeBeanList.get(0);
                        txtLotteryName.setText(lotteryTypeBean.getNameCn());
                        getPlayMethod();
                    }
                });
    }

    /**
     * Needs lotteryTypeBean to be set already, which filterSix or the dialog does before calling
     * it.
     */
    private void getPlayMethod() {
        ApiParams params = new ApiParams();
        params.put("lotteryId", lotteryTypeBean.getId());
        HttpUtil.get(this, "/native/get_lottery_limit_info.do", params, true, 600 * 1000, new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    List<BcLotteryWrapper> bcLotteryWrappers = new Gson().fromJson(result.getContent(), new TypeToken<List<BcLotteryWrapper>>() {
                    }.getType());
                    // Only the first wrapper's play info is used; a null or empty response leaves
                    // the current rows untouched.
                    if (bcLotteryWrappers != null && bcLotteryWrappers.size() > 0) {
                        // Clearing first makes switching lotteries replace the rows instead of
                        // appending to them.
                        adapter.getList().clear();
                        adapter.addAll(bcLotteryWrappers.get(0).getPlayInfo());
                    }
                } else {
                    MyToast(result.getMsg());
                }
            }
        });
    }
}
