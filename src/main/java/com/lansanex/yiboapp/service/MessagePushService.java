package com.lansanex.yiboapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.eventbus.EmailInfoPushEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 信息推送：登录后定时查询未读站内信，个数变化时发出 EmailInfoPushEvent(主页、会员中心刷新角标)
 */
public class MessagePushService extends Service {
    /** 查询间隔(ms) */
    private static final long POLL_INTERVAL = 60_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 上次查到的未读个数，-1 为还没有查过 */
    private int lastUnreadCount = -1;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            pollUnreadMessage();
            handler.postDelayed(this, POLL_INTERVAL);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(pollTask);
        handler.post(pollTask);
        return START_STICKY;
    }

    private void pollUnreadMessage() {
        YiboPreference preference = YiboPreference.instance(this);
        if (!preference.getMessagePush() || !preference.isLogin()) {
            return;
        }
        UsualMethod.getUnreadMsg(this, false, msgCount -> {
            if (msgCount != lastUnreadCount) {
                lastUnreadCount = msgCount;
                EventBus.getDefault().post(new EmailInfoPushEvent());
            }
        });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(pollTask);
        super.onDestroy();
    }
}
