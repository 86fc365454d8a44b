/*
 * Settings screen that flips stored preferences (auto login, sounds, shake, push, network
 * checking, floating menu and window, notice prompts) and runs one-shot actions such as theme
 * choice, cache clearing, route choice and check, version check and logout. initView binds the
 * layout and keeps one YiboPreference that every handler shares. onClick writes the matching
 * preference, starts any side effect, and then calls refreshSwitches, which redraws every switch
 * from the stored values, so the views never hold state of their own. Network work runs
 * asynchronously and reports back by toast or dialog.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.example.anuo.immodule.eventbus.RefreshFloatMenuEvent;
import com.example.anuo.immodule.utils.SysConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.base.BaseDataActivity;
import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.data.YiboPreference;
import com.lansanex.yiboapp.databinding.ActivityAppSettingBinding;
import com.lansanex.yiboapp.entify.CheckUpdateBean;
import com.lansanex.yiboapp.entify.CheckUpdateV2Bean;
import com.lansanex.yiboapp.entify.RealDomainWraper;
import com.lansanex.yiboapp.helper.AppThemeHelper;
import com.lansanex.yiboapp.network.ApiParams;
import com.lansanex.yiboapp.network.HttpUtil;
import com.lansanex.yiboapp.service.MessagePushService;
import com.lansanex.yiboapp.service.NetworkCheckingService;
import com.lansanex.yiboapp.utils.Mytools;
import com.lansanex.yiboapp.utils.Utils;
import com.lansanex.yiboapp.view.dialog.RouteChooseDialog;
import com.lansanex.yiboapp.view.gestureview.DefaultPatternSettingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import crazy_wrapper.RequestManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：提示音、摇一摇、推送、网络检测、悬浮窗、公告提示等开关，线路、主题、手势密码、缓存、版本，退出登录
 */
public class AppSettingActivity extends BaseDataActivity {
    /**
     * Request code handed to startCheckRouteUrl when the current route is checked.
     */
    private static final int CHECK_ROUTE = 0x201;

    private ActivityAppSettingBinding binding;
    private YiboPreference preference;

    public static void createIntent(Context context) {
        context.startActivity(new Intent(context, AppSettingActivity.class));
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_app_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setTitle("设置");
        binding = ActivityAppSettingBinding.bind(contentView);
        preference = YiboPreference.instance(this);
        // All nine switch images share one selector drawable, so the on or off look comes only
        // from the selected flag that refreshSwitches sets.
        for (ImageView check : new ImageView[]{binding.imgLogoCheck, binding.imgSoundCheck, binding.imgShakeCheck,
                binding.imgMessagePushCheck, binding.imgNetworkCheck, binding.imgFloatCheck, binding.imgFloatwindow,
                binding.imgNoticeCheck, binding.imgEmailNoticeCheck}) {
            check.setImageResource(R.drawable.setting_switch_selector);
        }
    }

    @Override
    protected void initListener() {
        // Every row here is routed to onClick; a new row needs an entry here and a branch in
        // onClick.
        View[] clickViews = {binding.appAutoLoginLayout, binding.touzhuSound, binding.yaoyiyao, binding.flMessagePush,
                binding.flNetworkCheck, binding.floatLayout, binding.floatwindolayout, binding.noticeLayout,
                binding.emailNoticeLayout, binding.changeStyle, binding.clearCacheLayout, binding.clearBrowserLayout,
                binding.deviceLayout, binding.flGesturePsw, binding.rlAppRouteChoose, binding.rlRouteChecking,
                binding.rlAppSettingAbout, binding.rlAppSettingVersion, binding.exit};
        for (View view : clickViews) {
            view.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        refreshSwitches();
        binding.tvChooseRoute.setText(routeName());
        binding.defaultBrowser.setText(TextUtils.isEmpty(preference.getDefaultBrowser()) ? "未设置" : preference.getDefaultBrowser());
        // The clear-default-browser row and its divider show only when multi_broswer_switch equals
        // "on", ignoring case; any other value, null included, hides them.
        boolean multiBrowser = "on".equalsIgnoreCase(UsualMethod.getConfigFromJson(this).getMulti_broswer_switch());
        binding.clearBrowserLayout.setVisibility(multiBrowser ? View.VISIBLE : View.GONE);
        binding.lineBrowser.setVisibility(multiBrowser ? View.VISIBLE : View.GONE);
        // The logout row shows only while logged in; after logout, onClick hides it directly
        // because initData is not called again.
        binding.exit.setVisibility(preference.isLogin() ? View.VISIBLE : View.GONE);
    }

    private void refreshSwitches() {
        binding.imgLogoCheck.setSelected(preference.isAutoLogin());
        binding.imgSoundCheck.setSelected(preference.isButtonSoundAllow());
        binding.imgShakeCheck.setSelected(preference.isVirateAllow());
        binding.imgMessagePushCheck.setSelected(preference.getMessagePush());
        binding.imgNetworkCheck.setSelected(preference.isStartNetworkService());
        binding.imgFloatCheck.setSelected(preference.isShowFloat());
        binding.imgFloatwindow.setSelected(preference.isShowFloatWindow());
        //保存的是“不再提示”
        binding.imgNoticeCheck.setSelected(!preference.isShowNotice());
        // The email notice switch uses the same inverted meaning: it is selected when
        // isShowEmailNotice is false.
        binding.imgEmailNoticeCheck.setSelected(!preference.isShowEmailNotice());
    }

    private String routeName() {
        String name = preference.getCHOOSE_ROUTE_NAME();
        // A null or empty stored name leaves the label as the prefix alone.
        return "当前线路:" + (TextUtils.isEmpty(name) ? "" : name);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.app_auto_login_layout) {
            preference.setAutoLogin(!preference.isAutoLogin());
        } else if (id == R.id.touzhu_sound) {
            preference.setButtonSoundAllow(!preference.isButtonSoundAllow());
        } else if (id == R.id.yaoyiyao) {
            preference.setVirateAllow(!preference.isVirateAllow());
        } else if (id == R.id.fl_message_push) {
            // The new value is saved first, and then the push service is started or stopped to
            // match it.
            boolean push = !preference.getMessagePush();
            preference.setMessagePush(push);
            if (push) {
                startService(new Intent(this, MessagePushService.class));
            } else {
                stopService(new Intent(this, MessagePushService.class));
            }
        } else if (id == R.id.fl_network_check) {
            boolean check = !preference.isStartNetworkService();
            preference.setStartNetworkService(check);
            // Turning checking off only saves the flag; this branch does not stop
            // NetworkCheckingService.
            if (check) {
                Intent intent = new Intent(this, NetworkCheckingService.class);
                intent.putExtra("action", NetworkCheckingService.ACTION_CHECK_NETWORK);
                startService(intent);
            }
        } else if (id == R.id.floatLayout) {
            boolean show = !preference.isShowFloat();
            preference.saveShowFloat(show);
            // Turning the floating menu on posts RefreshFloatMenuEvent so that it appears at once;
            // turning it off only saves the flag, and the toast tells the user it takes effect
            // after re-entering the home page.
            if (show) {
                EventBus.getDefault().post(new RefreshFloatMenuEvent());
            } else {
                MyToast("重新进入主页后生效");
            }
        } else if (id == R.id.floatwindolayout) {
            preference.saveShowFloatWindow(!preference.isShowFloatWindow());
        } else if (id == R.id.noticeLayout) {
            preference.saveShowNotice(!preference.isShowNotice());
        } else if (id == R.id.emailNoticeLayout) {
            preference.saveShowEmailNotice(!preference.isShowEmailNotice());
        } else if (id == R.id.changeStyle) {
            AppThemeHelper.showThemeChooseDialog(this);
        } else if (id == R.id.clear_cache_layout) {
            clearCache();
        } else if (id == R.id.clear_browser_layout) {
            preference.saveDefaultBrowser("");
            binding.defaultBrowser.setText("未设置");
            MyToast("已清除默认浏览器");
        } else if (id == R.id.device_layout) {
            showMessageDialog("设备信息", "设备型号：" + Utils.getBuildModel()
                    + "\n系统版本：Android " + Build.VERSION.RELEASE
                    + "\nAPP版本：" + Utils.getVersionName(this));
        } else if (id == R.id.fl_gesture_psw) {
            startActivity(new Intent(this, DefaultPatternSettingActivity.class));
        } else if (id == R.id.rl_app_route_choose) {
            showRouteChooseDialog();
        } else if (id == R.id.rl_route_checking) {
            checkCurrentRoute();
        } else if (id == R.id.rl_app_setting_about) {
            showMessageDialog("关于", Mytools.getStation_name(this) + "\n版本：" + Utils.getVersionName(this));
        } else if (id == R.id.rl_app_setting_version) {
            checkVersion();
        } else if (id == R.id.exit) {
            UsualMethod.actionLoginOut(this, true, false);
            binding.exit.setVisibility(View.GONE);
        }
        // This runs after every click, including non-toggle actions, so each toggle branch only
        // needs to write its preference.
        refreshSwitches();
    }

    private void showMessageDialog(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }

    /**
     * 清除图片、网页缓存
     */
    private void clearCache() {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so the disk
        // cache and the app cache directory are cleared on a new thread; the success toast appears
        // before that thread finishes.
        Glide.get(this).clearMemory();
        new Thread(() -> {
            Glide.get(getApplicationContext()).clearDiskCache();
            deleteDir(getCacheDir());
        }).start();
        WebStorage.getInstance().deleteAllData();
        // Only session cookies are removed, and no completion callback is given.
        CookieManager.getInstance().removeSessionCookies(null);
        MyToast("清除缓存成功");
    }

    /**
     * Recursively deletes everything inside dir but not dir itself. Child directories are emptied
     * before delete() is called on them, because File.delete fails on a non-empty directory. If
     * dir is null or listFiles returns null, the method returns without doing anything.
     */
    private static void deleteDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            }
            file.delete();
        }
    }

    private void showRouteChooseDialog() {
        // The route list is parsed from the JSON string kept in preferences; Gson returns null for
        // null input, so an unset or empty list shows the no_route_urls toast.
        List<RealDomainWraper.ContentBean> routes = new Gson().fromJson(preference.getROUTE_URLS(),
                new TypeToken<ArrayList<RealDomainWraper.ContentBean>>() {
                }.getType());
        if (routes == null || routes.isEmpty()) {
            MyToast(R.string.no_route_urls);
            return;
        }
        // The callback reads the route name back from preferences, so the label changes only as
        // far as the stored name has changed. It returns Unit.INSTANCE because the listener is a
        // Kotlin function type.
        new RouteChooseDialog(this, routes, route -> {
            binding.tvChooseRoute.setText(routeName());
            return kotlin.Unit.INSTANCE;
        }).show();
    }

    /**
     * 检测当前线路是否连得通及延迟
     */
    private void checkCurrentRoute() {
        // startTime is taken before the request, so the reported delay covers the whole round
        // trip; for example, a start at 1000 and a response at 1250 shows 250ms.
        long startTime = System.currentTimeMillis();
        MyToast("正在检测当前线路...");
        RequestManager.getInstance().startRequest(this, UsualMethod.startCheckRouteUrl(this, Urls.BASE_URL, CHECK_ROUTE),
                response -> {
                    if (response != null && response.isSuccess()) {
                        MyToast("当前线路正常，延迟" + (System.currentTimeMillis() - startTime) + "ms");
                    } else {
                        MyToast("当前线路无法连接，请切换线路");
                    }
                });
    }

    /**
     * 检查新版本(同主页)
     */
    private void checkVersion() {
        ApiParams params = new ApiParams();
        params.put("curVersion", Utils.getVersionName(this));
        params.put("appID", "com.xtkj.taotian.kala.v032");
        params.put("platform", "android");
        SysConfig sysConfig = UsualMethod.getConfigFromJson(this);
        // The endpoint and the bean type depend on go_downpage_when_update_version: "off" in any
        // case selects updateVersion_v2.do and CheckUpdateV2Bean, and any other value, null
        // included, selects the v1 pair.
        boolean v2 = "off".equalsIgnoreCase(sysConfig.getGo_downpage_when_update_version());
        HttpUtil.postForm(this, v2 ? "/native/updateVersion_v2.do" : "/native/updateVersion.do", params, true, result -> {
            if (!result.isSuccess()) {
                MyToast(result.getMsg("检查更新失败"));
                return;
            }
            // Each successful response carries a new access token, which is saved before its
            // content is parsed.
            preference.setToken(result.getAccessToken());
            String version;
            String content;
            String url;
            if (v2) {
                CheckUpdateV2Bean bean = new Gson().fromJson(result.getContent(), CheckUpdateV2Bean.class);
                version = bean == null ? null : bean.getVersion();
                content = bean == null ? null : bean.getContent();
                url = bean == null ? null : bean.getUrl();
            } else {
                CheckUpdateBean bean = new Gson().fromJson(result.getContent(), CheckUpdateBean.class);
                version = bean == null ? null : bean.getVersion();
                content = bean == null ? null : bean.getContent();
                url = bean == null ? null : bean.getUrl();
            }
            // A missing url, including when the bean itself is null, is treated as already up to
            // date; version and content are used only when a url exists.
            if (Utils.isEmptyString(url)) {
                MyToast("当前已是最新版本");
            } else {
                UsualMethod.showUpdateContentDialog(v2 ? "V2" : "V1", this, version, content, url, null);
            }
        });
    }
}
