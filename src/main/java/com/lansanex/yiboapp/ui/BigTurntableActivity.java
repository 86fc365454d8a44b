/*
 * Runs a three-reel prize draw screen: loadData fetches the activity's award names, tips text and
 * activeId, fills each reel with the same award list, then loads the winner list that scrolls
 * along the top. A start tap asks the server for a draw result, and mixWheel spins all three reels
 * so they stop on the returned award. The isScrollFinish counter is shared by the click handler,
 * the reel listeners and the failure paths, and only lets a new draw start once it is back at 3. A
 * 500 ms timer flashes a decorative image until onDestroy disposes it.
 */
package com.lansanex.yiboapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.utils.DisplayUtil;
import com.simon.utils.LogUtil;
import com.simon.widget.datapickdialog.view.OnWheelScrollListener;
import com.simon.widget.datapickdialog.view.WheelView;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.entify.BigWheelData;
import com.lansanex.yiboapp.entify.CouJianResult;
import com.lansanex.yiboapp.entify.FakeData1;
import com.lansanex.yiboapp.modle.BigTurntableBean;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpCallBack;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.network.NetworkResult;
import com.lansanex.yiboapp.view.SmoothScrollLayout;
import com.lansanex.yiboapp.widget.tigermachine.SlotMachineView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 大转盘
 */
public class BigTurntableActivity extends BaseDataActivity {

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_big_turntable;
    }

    /**
     * Whole laps each reel turns per spin; mixWheel multiplies it by the item count, so the turn
     * is always a multiple of the list length.
     */
    private static final int ITEMSTOSCROLL = 200;

    private static final int[] FLASEDRAWABLEID = new int[]{R.drawable.icon_flash1, R.drawable.icon_flash2};

    /**
     * One colour variant per award slot, cycled by item position modulo 3; the left, middle and
     * right reels each get their own set.
     */
    private static final int[] AWARDBG_LEFT = new int[]{R.drawable.icon_award_left_red,
            R.drawable.icon_award_left_blue, R.drawable.icon_award_left_violet};
    private static final int[] AWARDBG_MID = new int[]{R.drawable.icon_award_mid_red,
            R.drawable.icon_award_mid_blue, R.drawable.icon_award_mid_violet};
    private static final int[] AWARDBG_RIGHT = new int[]{R.drawable.icon_award_right_red,
            R.drawable.icon_award_right_blue, R.drawable.icon_award_right_violet};
    private Disposable mDisposable;
    private SmoothScrollLayout smoothScroll;
    TextView close_btn, record_btn;

    private SlotMachineView slotLeft;
    private SlotMachineView slotMid;
    private SlotMachineView slotRight;
    private ImageView imgFlash;
    private ImageView imgStart;
    private TextView txtActivTips;
    /**
     * Stays 0 until loadData succeeds; actionPickBigWheel refuses to draw while it is 0.
     */
    private long activeId = 0;
    private boolean flag = false;
    /**
     * Result of the latest draw, written by actionPickBigWheel and read by mixWheel to pick the
     * stop position.
     */
    private CouJianResult couJianResult;

    /**
     * Counts reels that have finished; 3 means idle and ready. onClick resets it to 0, and each
     * reel's finish listener adds one.
     */
    private int isScrollFinish = 3;//3,左中右停止滚动

    @Override
    protected void initView(Bundle savedInstanceState) {
        isShowTopView(false,true);
        smoothScroll = findViewById(R.id.smoothScroll);
        slotLeft = findViewById(R.id.slotLeft);
        slotMid = findViewById(R.id.slotMid);
        slotRight = findViewById(R.id.slotRight);
        imgFlash = findViewById(R.id.imgFlash);
        imgStart = findViewById(R.id.imgStart);
        txtActivTips = findViewById(R.id.txtActivTips);
        close_btn = findViewById(R.id.close_btn);
        record_btn = findViewById(R.id.record_btn);
    }

    @Override
    protected void initListener() {
        imgStart.setOnClickListener(this);
        close_btn.setOnClickListener(this);
        record_btn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        loadData();
        palyFlash();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgStart:
                // The counter goes to 0 before the request is sent, so further taps are ignored
                // while the draw request and spin are in progress.
                if (isScrollFinish == 3) {
                    isScrollFinish = 0;
                    btnTranslate();
                    actionPickBigWheel();
                }
                break;
            case R.id.close_btn:
                finish();
                break;
            case R.id.record_btn:
                startActivity(new Intent(this, TurnTableRecordActivity.class));
                break;
        }
    }

    /**
     * Builds one reel from the award names; itemDrawableId needs at least three entries because of
     * the i % 3 lookup.
     */
    private void initWheel(final SlotMachineView machineView, List<String> itemData, int[] itemDrawableId) {
        List<BigTurntableBean> data = new ArrayList<>();
        for (int i = 0; i < itemData.size(); i++) {
            data.add(new BigTurntableBean(itemData.get(i), itemDrawableId[i % 3]));
        }
        machineView.setViewAdapter(new BigTurntableAdapter(BigTurntableActivity.this, R.layout.item_big_turntable, data));
        // Random start item, so the three reels usually begin on different awards.
        machineView.setCurrentItem((int) (Math.random() * itemData.size()));

        machineView.setCyclic(true);
        machineView.setEnabled(false);
        machineView.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                //单个转轮滚动结束回调，当三个转轮都滚动结束后才能重新点击
                imgStart.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isScrollFinish++;
                    }
                }, 800);
            }
        });
    }

    private void palyFlash() {
        // Each 500 ms tick swaps between the two flash drawables on the main thread; the
        // subscription is kept so onDestroy can stop it.
        mDisposable = Observable.interval(500, 500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        imgFlash.setImageResource(flag ? FLASEDRAWABLEID[0] : FLASEDRAWABLEID[1]);
                        flag = !flag;
                    }
                });
    }

    private void mixWheel() {
        int itemIndex1 = slotLeft.getCurrentItem();
        int itemIndex2 = slotMid.getCurrentItem();
        int itemIndex3 = slotRight.getCurrentItem();
        // A server index of 0, or no result, gives -1 and takes the no-target branch below.
        long targetIndex = couJianResult != null ? couJianResult.getIndex() - 1L : -1L;//后台返回的index从1开始，这里转换为从0开始
        // No adapter means initWheel never ran (no award names), so the reels cannot spin and the
        // counter goes straight back to idle.
        if (slotLeft.getViewAdapter() == null) {
            isScrollFinish = 3;
            return;
        }
        int distance = slotLeft.getViewAdapter().getItemsCount() * ITEMSTOSCROLL;
        // Each offset is target minus current item plus whole laps. Example with 8 awards, current
        // 5, target 2: 2 - 5 + 1600 = 1597, and 5 + 1597 = 1602, which is 2 modulo 8, so the
        // cyclic reel stops on the target.
        if (targetIndex != -1L) {
            itemIndex1 = (int) (targetIndex - itemIndex1) + distance;
            itemIndex2 = (int) (targetIndex - itemIndex2) + distance;
            itemIndex3 = (int) (targetIndex - itemIndex3) + distance;
        } else {
            // Without a target each reel turns exactly whole laps and stops where it started.
            itemIndex1 += distance;
            itemIndex2 += distance;
            itemIndex3 += distance;
            //若没有返回目的index，而且三个随机生成的位置是一样的情况下，给其中一个增加或减少一个位置，使结果不同
            if (itemIndex1 == itemIndex2 && itemIndex2 == itemIndex3) {
                if (itemIndex2 == distance) {
                    itemIndex2 = itemIndex2 + 1;
                } else {
                    itemIndex2 = itemIndex2 - 1;
                }
            }
        }
        // Each reel gets its own random duration of 3000 to 4499 ms, so they stop one after
        // another rather than all at once.
        slotLeft.scroll(itemIndex1, 3000 + (int) (Math.random() * 1500));
        slotMid.scroll(itemIndex2, 3000 + (int) (Math.random() * 1500));
        slotRight.scroll(itemIndex3, 3000 + (int) (Math.random() * 1500));
    }

    //转盘按钮偏移效果
    private void btnTranslate() {
        // Pushes the button down with a 30 dp top margin, then resets it to 25 dp after 300 ms to
        // make a press effect.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgStart.getLayoutParams();
        layoutParams.setMargins(0, DisplayUtil.dip2px(act, 30), DisplayUtil.dip2px(act, 2), 0);
        imgStart.requestLayout();
        imgStart.postDelayed(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) imgStart.getLayoutParams();
                layoutParams1.setMargins(0, DisplayUtil.dip2px(act, 25), DisplayUtil.dip2px(act, 2), 0);
                imgStart.requestLayout();
            }
        }, 300);
    }

    //设置中奖记录
    private void setWinnerData(final List<FakeData1> recordBeens) {
        // Formats each record as user, award and win time separated by four spaces off the main
        // thread, then hands the list to the scrolling view on the main thread.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                List<String> datas = new ArrayList<>();
                for (FakeData1 recordBean : recordBeens) {
                    datas.add(recordBean.getUsername() + "    " + recordBean.getItemName() + "    " + recordBean.getWinTime());
                }
                e.onNext(datas);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> data) throws Exception {
                        smoothScroll.setData(data);
                    }
                });
    }

    private void loadData() {
        HttpUtil.get(this, "/native/bigwheel.do", null, true, getString(R.string.acquire_award_ongoing), new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    // The tips text is HTML built from the condition, rule and remark fields; all
                    // three reels share the same award list and differ only in background set.
                    BigWheelData bigWheelData = new Gson().fromJson(result.getContent(), BigWheelData.class);
                    if (bigWheelData != null) {
                        txtActivTips.setText(Html.fromHtml(getString(R.string.tips_big_turntable, bigWheelData.getCondition()
                                , bigWheelData.getRule(), bigWheelData.getRemark())));
                        activeId = bigWheelData.getActiveId();
                        List<String> itemData = bigWheelData.getAwardNames();
                        if (null != itemData) {
                            initWheel(slotLeft, itemData, AWARDBG_LEFT);
                            initWheel(slotMid, itemData, AWARDBG_MID);
                            initWheel(slotRight, itemData, AWARDBG_RIGHT);
                        }
                        // Runs after activeId has been set, because the record request sends it.
                        actionAwardRecord();
                    }
                } else {
                    MyToast(result.getMsg("获取失败"));
                }
            }
        });

    }

    //获取中奖记录
    private void actionAwardRecord() {
        try {
            ApiParams params = new ApiParams();
            params.put("activeId", activeId);
            // Form POST keyed by the current activeId; a null parse result leaves the scrolling
            // list unchanged.
            HttpUtil.postForm(this, "/native/new_native_fake_data.do", params, false, new HttpCallBack() {
                @Override
                public void receive(NetworkResult result) {
                    if (result.isSuccess()) {
                        Type type = new TypeToken<List<FakeData1>>() {
                        }.getType();
                        List<FakeData1> fakeDataList = new Gson().fromJson(result.getContent(), type);
                        if (fakeDataList != null) {
                            setWinnerData(fakeDataList);
                        }
                    } else {
                        String msg = result.getMsg();
                        // Replaces one generic server error text with a message specific to
                        // loading the winner records.
                        if ("结果处理错误".equals(msg)) {
                            msg = "获取中奖记录失败";
                        }
                        MyToast(msg);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //大转盘抽奖
    private void actionPickBigWheel() {
        // A 0 here returns without resetting isScrollFinish, which onClick has already set to 0.
        if (activeId == 0) {
            MyToast("没有活动ID，无法抽奖");
            return;
        }
        ApiParams params = new ApiParams();
        params.put("activeId", activeId);
        // Success passes control to mixWheel. Every failure path sets the counter back to 3 so the
        // start button works again.
        HttpUtil.get(this, "/native/turnlateAward.do", params, true, getString(R.string.coujian_going), new HttpCallBack() {
            @Override
            public void receive(NetworkResult result) {
                if (result.isSuccess()) {
                    couJianResult = new Gson().fromJson(result.getContent(), CouJianResult.class);
                    if (couJianResult != null) {
                        LogUtil.i("BaseDataActivity", "coujian = " + couJianResult.getAwardName() + ",index = " + couJianResult.getIndex());
                        mixWheel();
                    } else {
                        isScrollFinish = 3;
                    }
                } else {
                    isScrollFinish = 3;
                    MyToast(result.getMsg("抽奖失败"));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the flash timer so its ticks no longer touch the ImageView after the activity is
        // destroyed.
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
