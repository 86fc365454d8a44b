/*
 * Runs a red packet event: it fetches the current packet, counts down to its start or end on six
 * digit views, and lets the user grab it. getValidPacket stores the packet id and rule text,
 * replaces any running timer through createTimer, and then loads the winner records through
 * grabRecord. When a countdown finishes the packet is fetched again, so the screen moves from
 * waiting to running to ended. Logged-out users are sent to login instead.
 */
package com.lansanex.yiboapp.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityRedPacketNewBinding;
import com.lansanex.yiboapp.entify.FakeData1;
import com.lansanex.yiboapp.entify.RedPacketResult;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.ui.login.LoginActivity;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;

import java.util.List;

/**
 * 抢红包(v2)：倒计时显示为 时、分、秒 六位数字，中奖记录滚动显示
 */
public class RedPacketNewActivity extends BaseDataActivity {

    private ActivityRedPacketNewBinding binding;
    private TextView[] timeViews;
    private CountDownTimer timer;
    /**
     * Set on tap and cleared in the grab callback, so only one grab request is in flight at a
     * time.
     */
    private boolean isGrabPacket = false;
    /**
     * Stays 0 until getValidPacket succeeds; grabRecord and grabPacket send whatever value it
     * holds.
     */
    private long redPacketId;
    private String ruleContent;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_red_packet_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isShowTopView(false, true);
        binding = ActivityRedPacketNewBinding.bind(contentView);
        timeViews = new TextView[]{binding.actRedPacketTime1, binding.actRedPacketTime2, binding.actRedPacketTime3,
                binding.actRedPacketTime4, binding.actRedPacketTime5, binding.actRedPacketTime6};
        // Marks the winner line selected, which a TextView needs before it will marquee-scroll.
        binding.actRedPacketNewInfo.setSelected(true);
        // All six digits show 0 until packet data arrives.
        showTime(0);
    }

    @Override
    protected void initListener() {
        binding.actRedPacketNewBtn.setOnClickListener(this);
        binding.actRedPacketNewRule.setOnClickListener(this);
        binding.closeBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (YiboPreference.instance(this).isLogin()) {
            getValidPacket();
        } else {
            LoginActivity.createIntent(this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.act_red_packet_new_btn:
                if (!isGrabPacket) {
                    isGrabPacket = true;
                    grabPacket(redPacketId);
                }
                break;
            case R.id.act_red_packet_new_rule:
                if (Utils.isEmptyString(ruleContent)) {
                    MyToast("暂无红包规则");
                } else {
                    RedPackageDetailActivity.createIntent(this, ruleContent);
                }
                break;
            case R.id.close_btn:
                finish();
                break;
        }
    }

    /**
     * 剩余时间按 时(两位)、分、秒 填进六个数字
     */
    private void showTime(long millis) {
        // Hours are capped at 99 to fit two digits; e.g. 3725000 ms is 3725 s, giving 1 h, 2 min,
        // 5 s and digits 0,1,0,2,0,5.
        long seconds = millis / 1000;
        long hours = Math.min(seconds / 3600, 99);
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        long[] parts = new long[]{hours / 10, hours % 10, minutes / 10, minutes % 10, secs / 10, secs % 10};
        for (int i = 0; i < timeViews.length; i++) {
            timeViews[i].setText(String.valueOf(parts[i]));
        }
    }

    private void createTimer(long startTime, long endTime) {
        long curTime = System.currentTimeMillis();
        // Three cases against the device clock: not started counts down to startTime with the
        // button off, running counts down to endTime with the button on, ended shows zeros with
        // the button off.
        if (startTime <= curTime) {
            if (endTime >= curTime) {
                binding.actRedPacketStatus.setText("距离活动结束");
                binding.actRedPacketNewBtn.setEnabled(true);
                // Ticks once a second; onFinish fetches the packet again so the next state comes
                // from server data.
                timer = new CountDownTimer(endTime - curTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        showTime(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        showTime(0);
                        binding.actRedPacketStatus.setText("活动已结束");
                        getValidPacket();
                    }
                }.start();
            } else {
                showTime(0);
                binding.actRedPacketStatus.setText("活动已结束");
                binding.actRedPacketNewBtn.setEnabled(false);
            }
        } else {
            binding.actRedPacketStatus.setText("距离活动开始");
            binding.actRedPacketNewBtn.setEnabled(false);
            timer = new CountDownTimer(startTime - curTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    showTime(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    showTime(0);
                    binding.actRedPacketStatus.setText("活动已开始");
                    getValidPacket();
                }
            }.start();
        }
    }

    private void setWinnerData(List<FakeData1> fakeData) {
        StringBuilder builder = new StringBuilder();
        // All entries are joined into one long spaced line for the scrolling text view.
        for (FakeData1 data : fakeData) {
            builder.append(data.getAccount()).append("喜中:").append(Mytools.getMoney(data.getMoney() + "", true))
                    .append("      ");
        }
        binding.actRedPacketNewInfo.setText(builder.toString());
    }

    private void getValidPacket() {
        // Success with null data keeps the previous id, rules and timer.
        HttpUtil.get(this, "/native/getValidRedPacket.do", null, true,
                getString(R.string.acquire_rp_ongoing), result -> {
                    if (result.isSuccess()) {
                        RedPacketResult data = new Gson().fromJson(result.getContent(), RedPacketResult.class);
                        if (data != null) {
                            redPacketId = data.getId();
                            ruleContent = data.getRemark();
                            // The old timer is cancelled first so two countdowns never write the
                            // digits together.
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            createTimer(data.getBeginDatetime(), data.getEndDatetime());
                        }
                    } else {
                        binding.actRedPacketStatus.setText(result.getMsg(getString(R.string.acquire_rp_fail)));
                        MyToast(result.getMsg(getString(R.string.acquire_rp_fail)));
                    }
                    // Winner records are requested after both success and failure.
                    grabRecord();
                });
    }

    private void grabRecord() {
        ApiParams params = new ApiParams();
        params.put("code", 1);
        params.put("redPacketId", redPacketId);
        HttpUtil.postForm(this, "/native/native_fake_data2.do", params, false, result -> {
            if (result.isSuccess()) {
                List<FakeData1> fakeData = new Gson().fromJson(result.getContent(), (new TypeToken<List<FakeData1>>() {
                }).getType());
                // An empty list leaves the previous winner line unchanged.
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
        HttpUtil.postForm(this, "/native/grabPacket.do", params, true, result -> {
            if (result.isSuccess()) {
                YiboPreference.instance(act).setToken(result.getAccessToken());
                // The content is the amount grabbed; null or 0 means nothing was won.
                Float money = new Gson().fromJson(result.getContent(), Float.class);
                if (money != null && money > 0f) {
                    MyToast("恭喜您抢到了 " + money + "元!");
                } else {
                    MyToast("很遗憾，没有抢到红包");
                }
            } else {
                MyToast(result.getMsg(getString(R.string.grab_rp_fail)));
            }
            // Cleared on success and failure alike so the user can tap again.
            isGrabPacket = false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from touching views after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
