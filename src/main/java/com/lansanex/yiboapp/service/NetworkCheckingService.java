package com.lansanex.yiboapp.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.entify.RealDomainWraper;
import com.lansanex.yiboapp.route.LDNetDiagnoUtils.LDNetUtil;

import java.util.List;

import crazy_wrapper.RequestManager;

/**
 * 网络检测：
 * action 1 —— 监听网络连接，断开、恢复时提示；
 * action 257 —— 主线路备援：定时检测当前线路，连不上时切换到第一条连得通的备用线路
 */
public class NetworkCheckingService extends Service {
    public static final int ACTION_CHECK_NETWORK = 1;
    public static final int ACTION_MAIN_BACKUP = 257;
    /** 检测主线路的间隔(ms) */
    private static final long BACKUP_CHECK_INTERVAL = 5 * 60_000L;
    private static final int CHECK_MAIN_ROUTE = 0x101;
    private static final int CHECK_BACKUP_ROUTE = 0x102;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BroadcastReceiver networkReceiver;
    private Boolean lastConnected;
    private boolean isBackupJobRunning;

    private final Runnable backupTask = new Runnable() {
        @Override
        public void run() {
            checkMainRoute();
            handler.postDelayed(this, BACKUP_CHECK_INTERVAL);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int action = intent == null ? 0 : intent.getIntExtra("action", 0);
        switch (action) {
            case ACTION_CHECK_NETWORK:
                startNetworkChecking();
                break;
            case ACTION_MAIN_BACKUP:
                startMainBackupJob();
                break;
            default:
                break;
        }
        return START_STICKY;
    }

    private void startNetworkChecking() {
        if (networkReceiver != null) {
            return;
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean connected = LDNetUtil.isNetworkConnected(context);
                //首次收到的是当前状态，不提示
                if (lastConnected != null && lastConnected != connected
                        && YiboPreference.instance(context).isStartNetworkService()) {
                    Toast.makeText(context, connected ? "网络已连接" : "网络连接已断开，请检查网络",
                            Toast.LENGTH_SHORT).show();
                }
                lastConnected = connected;
            }
        };
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void startMainBackupJob() {
        if (isBackupJobRunning) {
            return;
        }
        isBackupJobRunning = true;
        handler.post(backupTask);
    }

    /**
     * 检测当前线路，连不上且网络正常时换到备用线路
     */
    private void checkMainRoute() {
        if (TextUtils.isEmpty(Urls.BASE_URL) || !LDNetUtil.isNetworkConnected(this)) {
            return;
        }
        RequestManager.getInstance().startRequest(this,
                UsualMethod.startCheckRouteUrl(this, Urls.BASE_URL, CHECK_MAIN_ROUTE), response -> {
                    if (response == null || !response.isSuccess()) {
                        List<RealDomainWraper.ContentBean> routes = new Gson().fromJson(
                                YiboPreference.instance(this).getROUTE_URLS(),
                                new TypeToken<List<RealDomainWraper.ContentBean>>() {
                                }.getType());
                        switchToBackupRoute(routes, 0);
                    }
                });
    }

    /**
     * 依次检测备用线路，换到第一条连得通的
     */
    private void switchToBackupRoute(List<RealDomainWraper.ContentBean> routes, int index) {
        if (routes == null || index >= routes.size()) {
            return;
        }
        RealDomainWraper.ContentBean route = routes.get(index);
        String link = TextUtils.isEmpty(route.getIp()) ? route.getDomain() : route.getIp();
        if (TextUtils.isEmpty(link) || link.equals(Urls.BASE_URL)) {
            switchToBackupRoute(routes, index + 1);
            return;
        }
        RequestManager.getInstance().startRequest(this,
                UsualMethod.startCheckRouteUrl(this, link, CHECK_BACKUP_ROUTE), response -> {
                    if (response != null && response.isSuccess()) {
                        boolean autoRoute = YiboPreference.instance(this).isAutoRoute();
                        UsualMethod.chooseRouteUrl(this, route, index);
                        //备援切换不算用户自选线路
                        YiboPreference.instance(this).setAutoRoute(autoRoute);
                        Toast.makeText(this, "当前线路异常，已切换到线路：" + route.getName(), Toast.LENGTH_SHORT).show();
                    } else {
                        switchToBackupRoute(routes, index + 1);
                    }
                });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(backupTask);
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        super.onDestroy();
    }
}
