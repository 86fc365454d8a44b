/*
 * Shows a timed red-packet activity screen: it fetches the current packet, counts down to its
 * start or end, lists other users' winnings in a scrolling view, and lets the user tap once to
 * grab a packet. After login is confirmed, getValidPacket stores the packet id and starts the
 * countdown, then always calls grabRecord to load the winners list. When a countdown finishes,
 * getValidPacket runs again, which replaces the timer. A tap plays a looping rotation, then calls
 * grabPacket, whose reply stops the animation and shows a win or lose background.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simon.widget.AwardRotateAnimation;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.FakeData1;
import com.lansanex.yiboapp.entify.RedPacketResult;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.login.LoginActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.SmoothScrollLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedPacketActivity extends BaseDataActivity {

    /**
     * Holds at most one live countdown; getValidPacket cancels the previous one before createTimer
     * assigns a new one, so ticks from two timers never overwrite txtTime together.
     */
    private CountDownTimer timer;
    private TextView txtTime;
    private TextView txtMoney;
    private SmoothScrollLayout smoothScroll;
    private FrameLayout redPacketBg;
    private ImageView imgBtn;
    private AwardRotateAnimation animation;
    /**
     * Guards against overlapping grab requests: set on tap and cleared only when the grabPacket
     * response arrives, whether it succeeds or fails.
     */
    private boolean isGrabPacket = false;
    /**
     * Stays 0 until a successful getValidPacket response sets it; grabPacket and grabRecord send
     * whatever value it holds at call time.
     */
    private long redPacketId;
    TextView close_btn;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isShowTopView(false, true);
        smoothScroll = findViewById(R.id.smoothScroll);
        imgBtn = findViewById(R.id.imgBtn);
        redPacketBg = findViewById(R.id.redPacketBg);
        txtMoney = findViewById(R.id.txtMoney);
        close_btn = findViewById(R.id.close_btn);
        txtTime = findViewById(R.id.txtTime);
        animation = new AwardRotateAnimation();
        // Infinite repeat keeps the button spinning until grabPacket clears the animation in its
        // response callback.
        animation.setRepeatCount(Animation.INFINITE);

    }

    @Override
    protected void initListener() {
        imgBtn.setOnClickListener(this);
        close_btn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Packet data is requested only for a logged-in user; otherwise control passes to
        // LoginActivity.createIntent and no countdown or winners list is loaded.
        if (YiboPreference.instance(this).isLogin()) {
            getValidPacket();
        } else {
            LoginActivity.createIntent(RedPacketActivity.this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgBtn:
                if (!isGrabPacket) {
                    isGrabPacket = true;
                    imgBtn.startAnimation(animation);
                    // The 500 ms delay lets the spin show before the request goes out; the id is
                    // read when the delayed task runs, not at tap time.
                    imgBtn.postDelayed(() -> grabPacket(redPacketId), 500);
                }
                break;
            case R.id.close_btn:
                finish();
                break;
        }
    }

    /**
     * Picks one of three cases from the current clock, all in epoch milliseconds. For example,
     * with start at 10:00:00 and now at 09:59:30, it counts down 30000 ms to the start, ticking
     * every second. If start has passed but end has not, it counts down to the end. If end has
     * also passed, it only shows the ended text and starts no timer.
     */
    private void createTimer(long startTime, long endTime) {
        long curTime = System.currentTimeMillis();
        if (startTime <= curTime) {
            // already started: count down to the end, if not over yet
            if (endTime >= curTime) {
                timer = new CountDownTimer(endTime - curTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        txtTime.setText("距离活动结束:" + Utils.int2Time(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        txtTime.setText("活动已结束");
                        // Refetching at the end lets the screen pick up the next packet, if the
                        // server returns one, and build a fresh timer for it.
                        getValidPacket();
                    }
                }.start();
            } else {
                txtTime.setText("活动已结束");
            }
        } else {
            // not started yet: count down to the start
            timer = new CountDownTimer(startTime - curTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    txtTime.setText("距离活动开始:" + Utils.int2Time(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    txtTime.setText("活动已开始");
                    getValidPacket();
                }
            }.start();
        }
    }

    private void setWinnerData(List<FakeData1> fakeData) {
        // The message list is built on an io thread, and setData is called on the main thread,
        // since it touches the scroll view.
        Observable.create(emitter -> {
            List<String> messages = new ArrayList<>();
            for (FakeData1 data : fakeData) {
                messages.add(data.getAccount() + "喜中:" + Mytools.getMoney(data.getMoney() + "", true));
            }
            emitter.onNext(messages);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> smoothScroll.setData((List<String>) object));
    }

    private void getValidPacket() {
        HttpUtil.get(RedPacketActivity.this, "/native/getValidRedPacket.do", null, true,
                getString(R.string.acquire_rp_ongoing), (result) -> {
                    if (result.isSuccess()) {
                        RedPacketResult data = new Gson().fromJson(result.getContent(), RedPacketResult.class);
                        if (data != null) {
                            redPacketId = data.getId();
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            // A null parse result leaves the old id and timer in place.
                            createTimer(data.getBeginDatetime(), data.getEndDatetime());
                        }
                    } else {
                        MyToast(result.getMsg(getString(R.string.acquire_rp_fail)));
                    }
                    // Runs after both success and failure, so the winners list still loads when
                    // the packet request fails, with redPacketId possibly still 0.
                    grabRecord(true);
                });
    }

    private void grabRecord(boolean init) {
        ApiParams params = new ApiParams();
        params.put("code", 1);
        // Only the initial load sends redPacketId; with init false, just code is posted.
        if (init) {
            Utils.LOG("aaa", "request red packet id = " + redPacketId);
            params.put("redPacketId", redPacketId);
        }
        HttpUtil.postForm(RedPacketActivity.this, "/native/native_fake_data2.do", params, false, result -> {
            if (result.isSuccess()) {
                List<FakeData1> fakeData = new Gson().fromJson(result.getContent(), (new TypeToken<List<FakeData1>>() {
                }).getType());
                // A null or empty list leaves the scroll view's current messages unchanged.
                if (fakeData != null && !fakeData.isEmpty()) {
                    setWinnerData(fakeData);
                }
            } else {
                MyToast(result.getMsg("红包记录获取失败"));
            }
        });
    }

    private void grabPacket(long redPacketId) {
        ApiParams params = new ApiParams();
        params.put("redPacketId", redPacketId);
        HttpUtil.postForm(RedPacketActivity.this, "/native/grabPacket.do", params, false, result -> {
            // The spin stops before the result is checked, so it ends on both success and failure.
            imgBtn.clearAnimation();
            if (result.isSuccess()) {
                // A successful grab returns a new access token, which replaces the stored one
                // before the result is shown.
                YiboPreference.instance(act).setToken(result.getAccessToken());
                // Hiding the button after success prevents another grab even though isGrabPacket
                // is reset below.
                imgBtn.setVisibility(View.GONE);
                float money = new Gson().fromJson(result.getContent(), Float.class);
                // The content is parsed as a single number; any value of 0 or less is treated as
                // no win.
                if (money > 0f) {
                    txtMoney.setVisibility(View.VISIBLE);
                    txtMoney.setText("恭喜您抢到了 " + money + "元!");
                    redPacketBg.setBackgroundResource(R.drawable.icon_redpacket_win_bg);
                } else {
                    redPacketBg.setBackgroundResource(R.drawable.icon_redpacket_unwin_bg);
                }
            } else {
                MyToast(result.getMsg(getString(R.string.grab_rp_fail)));
            }
            isGrabPacket = false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks and onFinish from updating views or calling getValidPacket
        // after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
