/*
 * Wraps one private SharedPreferences file in a lazily created singleton, with a typed getter and
 * setter per key. Each write goes through apply, so it reaches disk asynchronously but later reads
 * on the same instance see it at once. Creating the instance also loads the saved route into Urls
 * when no system property supplied BASE_URL. setBaseUrl keeps Urls and the saved route in step. So
 * the first instance call should come before requests are built from Urls.
 */
package com.lansanex.yiboapp.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * app 的本地设置与状态(SharedPreferences)
 */
public class YiboPreference {

    private static final String PREF_NAME = "yibo_preference";

    /**
     * volatile makes the double-checked locking in instance publish a fully built object.
     */
    private static volatile YiboPreference instance;
    private final SharedPreferences sp;

    private YiboPreference(Context context) {
        // The application context is kept rather than the caller's, so an Activity passed on the
        // first call is not held by the singleton.
        sp = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        //没有系统属性指定地址时，从保存的线路开始
        if (TextUtils.isEmpty(Urls.BASE_URL)) {
            String route = getCHOOSE_ROUTE();
            // An empty saved route leaves Urls alone. In that case BASE_URL stays empty until
            // setBaseUrl runs.
            if (!TextUtils.isEmpty(route)) {
                Urls.BASE_URL = route;
                // The host URL and route type are restored together with the route. For type 3
                // routes, getHeader then sends the Host header again.
                Urls.BASE_HOST_URL = getCHOOSE_HOST_URL();
                Urls.APP_ROUTE_TYPE = getCHOOSE_ROUTE_TYPE();
            }
        }
    }

    /**
     * Only the context of the first call is used; the contexts of later calls are ignored.
     */
    public static YiboPreference instance(Context context) {
        if (instance == null) {
            synchronized (YiboPreference.class) {
                if (instance == null) {
                    instance = new YiboPreference(context);
                }
            }
        }
        return instance;
    }

    private String getString(String key, String def) {
        return sp.getString(key, def);
    }

    private void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    private boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    private void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    private int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    private void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    // ---------------- 会话与账号 ----------------

    public String getToken() {
        // Empty when no session is stored, and Urls.getHeader then leaves out the Cookie header.
        return getString("token", "");
    }

    /**
     * 应答没有带 token 时保留原来的会话
     */
    public void setToken(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        putString("token", token);
    }

    /**
     * 退出登录时清掉会话
     */
    public void clearToken() {
        // Uses remove because setToken ignores empty values and so cannot clear the session.
        sp.edit().remove("token").apply();
    }

    public boolean isLogin() {
        return getBoolean("login_state", false);
    }

    public void setLoginState(boolean login) {
        putBoolean("login_state", login);
    }

    public String getUsername() {
        return getString("username", "");
    }

    public void saveUsername(String username) {
        putString("username", username);
    }

    public String getPwd() {
        return getString("pwd", "");
    }

    public void savePwd(String pwd) {
        putString("pwd", pwd);
    }

    public boolean isAutoLogin() {
        return getBoolean("auto_login", false);
    }

    public void setAutoLogin(boolean autoLogin) {
        putBoolean("auto_login", autoLogin);
    }

    /**
     * 记住密码：登录页下次自动填入密码
     */
    public boolean isRememberPwd() {
        return getBoolean("remember_pwd", false);
    }

    public void setRememberPwd(boolean remember) {
        putBoolean("remember_pwd", remember);
    }

    public String getAccount() {
        return getString("account", "");
    }

    public void setAccount(String account) {
        putString("account", account);
    }

    /**
     * 账号类型(4 试玩账号，6 游客 ...)
     */
    public int getAccountMode() {
        // 0 when no mode was ever saved.
        return getInt("account_mode", 0);
    }

    public void setAccountMode(int mode) {
        putInt("account_mode", mode);
    }

    public String getLoginUuid() {
        return getString("login_uuid", "");
    }

    public void setLoginUuid(String uuid) {
        putString("login_uuid", uuid);
    }

    // ---------------- 线路 ----------------

    public void setBaseUrl(String url) {
        // Empty input leaves both Urls and the stored route unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A URL set directly is treated as a plain route. The Host override is cleared and the
        // type reset to 2, both in Urls and in storage, so a restart restores the same state.
        Urls.BASE_URL = url;
        Urls.BASE_HOST_URL = null;
        Urls.APP_ROUTE_TYPE = 2;
        setCHOOSE_ROUTE(url);
        // In SharedPreferences, putString with null removes the key, so getCHOOSE_HOST_URL falls
        // back to its null default.
        setCHOOSE_HOST_URL(null);
        setCHOOSE_ROUTE_TYPE(2);
    }

    public String getFIX_URLS() {
        return getString("fix_urls", "");
    }

    public void setFIX_URLS(String urls) {
        putString("fix_urls", urls);
    }

    /**
     * 安装包自带的线路；没有保存时用当前地址
     */
    public String getPACKAGE_DOMAIN() {
        // The default is read from Urls.BASE_URL on each call, so it follows the current route
        // until a domain is saved.
        return getString("package_domain", Urls.BASE_URL);
    }

    public void setPACKAGE_DOMAIN(String domain) {
        putString("package_domain", domain);
    }

    public String getPACKAGE_HOST_URL() {
        return getString("package_host_url", "");
    }

    public void setPACKAGE_HOST_URL(String hostUrl) {
        putString("package_host_url", hostUrl);
    }

    /**
     * 可用线路列表(json)
     */
    public String getROUTE_URLS() {
        return getString("route_urls", "");
    }

    public void setROUTE_URLS(String urls) {
        putString("route_urls", urls);
    }

    public String getCHOOSE_ROUTE() {
        return getString("choose_route", "");
    }

    public void setCHOOSE_ROUTE(String route) {
        putString("choose_route", route);
    }

    public String getCHOOSE_HOST_URL() {
        // Unlike most string getters here, it defaults to null. This matches Urls.BASE_HOST_URL,
        // where null means no Host override.
        return getString("choose_host_url", null);
    }

    public void setCHOOSE_HOST_URL(String hostUrl) {
        putString("choose_host_url", hostUrl);
    }

    public int getCHOOSE_ROUTE_TYPE() {
        // The default 2 matches the initial Urls.APP_ROUTE_TYPE.
        return getInt("choose_route_type", 2);
    }

    public void setCHOOSE_ROUTE_TYPE(int type) {
        putInt("choose_route_type", type);
    }

    public String getCHOOSE_ROUTE_NAME() {
        return getString("choose_route_name", "");
    }

    public void setCHOOSE_ROUTE_NAME(String name) {
        putString("choose_route_name", name);
    }

    public int getCHOOSE_ROUTE_ID() {
        // 0 when no route id was saved.
        return getInt("choose_route_id", 0);
    }

    public void setCHOOSE_ROUTE_ID(int id) {
        putInt("choose_route_id", id);
    }

    /**
     * 自动选择线路(没有手动选过线路)
     */
    public boolean isAutoRoute() {
        // Stays true until setAutoRoute(false) is called.
        return getBoolean("auto_route", true);
    }

    public void setAutoRoute(boolean autoRoute) {
        putBoolean("auto_route", autoRoute);
    }

    // ---------------- 站点配置 ----------------

    public String getSysConfig() {
        return getString("sys_config", "");
    }

    public void saveConfig(String config) {
        putString("sys_config", config);
    }

    public void saveStationId(String stationId) {
        putString("station_id", stationId);
    }

    public String getYjfMode() {
        return getString("yjf_mode", "");
    }

    public void saveYjfMode(String mode) {
        putString("yjf_mode", mode);
    }

    public String getGameVersion() {
        return getString("game_version", "");
    }

    public void saveGameVersion(String version) {
        putString("game_version", version);
    }

    public void saveNativeStyle(String style) {
        putString("native_style", style);
    }

    /**
     * 六合彩的彩种(/native/isSixMark.do 的内容)
     */
    public String getSixMark() {
        return getString("six_mark", "");
    }

    public void saveSixMark(String sixMark) {
        putString("six_mark", sixMark);
    }

    public String getLotterys() {
        return getString("lotterys", "");
    }

    public void saveLotterys(String lotterys) {
        putString("lotterys", lotterys);
    }

    public String getLotterysTypeJson() {
        return getString("lotterys_type_json", "");
    }

    public void saveLotterysTypeJson(String json) {
        putString("lotterys_type_json", json);
    }

    public String getThemeColor() {
        return getString("theme_color", "");
    }

    public void setThemeColor(String themeColor) {
        putString("theme_color", themeColor);
    }

    /**
     * 用户是否自己选过主题(否则用站点默认主题)
     */
    public boolean userIsChooseTheme() {
        return getBoolean("user_choose_theme", false);
    }

    public void saveUserChooseTheme(boolean choose) {
        putBoolean("user_choose_theme", choose);
    }

    // ---------------- 应用设置与提示 ----------------

    public boolean isButtonSoundAllow() {
        // Sound, vibration, push and the network service all default to on.
        return getBoolean("button_sound", true);
    }

    public void setButtonSoundAllow(boolean allow) {
        putBoolean("button_sound", allow);
    }

    public boolean isVirateAllow() {
        return getBoolean("virate", true);
    }

    public void setVirateAllow(boolean allow) {
        putBoolean("virate", allow);
    }

    public boolean getMessagePush() {
        return getBoolean("message_push", true);
    }

    public void setMessagePush(boolean push) {
        putBoolean("message_push", push);
    }

    public boolean isStartNetworkService() {
        return getBoolean("start_network_service", true);
    }

    public void setStartNetworkService(boolean start) {
        putBoolean("start_network_service", start);
    }

    public String getDefaultBrowser() {
        return getString("default_browser", "");
    }

    public void saveDefaultBrowser(String browser) {
        putString("default_browser", browser);
    }

    public boolean isFirstInstall() {
        // Stays true until saveFirstInstall(false) is called.
        return getBoolean("first_install", true);
    }

    public void saveFirstInstall(boolean first) {
        putBoolean("first_install", first);
    }

    public boolean getHasShowPicture() {
        return getBoolean("has_show_picture", false);
    }

    public void setHasShowPicture(boolean show) {
        putBoolean("has_show_picture", show);
    }

    public boolean isShowGuideMain() {
        // Guide and notice flags default to false.
        return getBoolean("show_guide_main", false);
    }

    public void setShowGuideMain(boolean show) {
        putBoolean("show_guide_main", show);
    }

    public boolean isShowNotice() {
        return getBoolean("show_notice", false);
    }

    public void saveShowNotice(boolean show) {
        putBoolean("show_notice", show);
    }

    public boolean isShowEmailNotice() {
        return getBoolean("show_email_notice", false);
    }

    public void saveShowEmailNotice(boolean show) {
        putBoolean("show_email_notice", show);
    }

    public boolean getNotToastWhenTouzhuEnd() {
        return getBoolean("not_toast_touzhu_end", false);
    }

    public void saveNotToastWhenTouzhuEnd(boolean notToast) {
        putBoolean("not_toast_touzhu_end", notToast);
    }

    public void saveFendPanTickTime(long time) {
        // Written with putLong directly because no long helper exists among the private wrappers.
        sp.edit().putLong("fendpan_tick_time", time).apply();
    }

    /**
     * 悬浮球
     */
    public boolean isShowFloat() {
        // Both float settings default to shown.
        return getBoolean("show_float", true);
    }

    public void saveShowFloat(boolean show) {
        putBoolean("show_float", show);
    }

    /**
     * 悬浮图片
     */
    public boolean isShowFloatWindow() {
        return getBoolean("show_float_window", true);
    }

    public void saveShowFloatWindow(boolean show) {
        putBoolean("show_float_window", show);
    }

    public boolean getAskFloatPermission() {
        // Defaults to true when the key was never written.
        return getBoolean("ask_float_permission", true);
    }

    public String getLastCrashTime() {
        return getString("last_crash_time", "");
    }

    public void saveLastCrashTime(String time) {
        putString("last_crash_time", time);
    }

    // ---------------- 手势密码 ----------------

    /**
     * 手势密码：划过的格子序号(0..8)连成的串，没有设置时为空串
     */
    public String getGesturePwd() {
        return getString("gesture_pwd", "");
    }

    public void saveGesturePwd(String gesturePwd) {
        // null is stored as an empty string, so this setter never leaves a null. An empty value
        // means no gesture is set.
        putString("gesture_pwd", gesturePwd == null ? "" : gesturePwd);
    }
}
