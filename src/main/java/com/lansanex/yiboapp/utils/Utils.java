/*
 * Small static helpers used across the app: logging, string checks and splitting, time and number
 * formatting, and random picking of numbers. It also provides MD5 hashing, device and version
 * info, file paths under external storage, a shake animation, syncing the session cookie into
 * WebView, and a blocking request for the public IP. The only shared state is one Random instance
 * and the compiled regex. splitInt and the String overload of randomNumbers both build on
 * splitString, which in turn uses isEmptyString.
 */
package com.lansanex.yiboapp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.CookieManager;

import com.lansanex.yiboapp.data.Urls;
import com.lansanex.yiboapp.data.YiboPreference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 常用的小工具
 */
public class Utils {

    private static final String TAG = "yibo";
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");
    /**
     * One Random instance serves both randomNumbers overloads, including the shuffle.
     */
    private static final Random RANDOM = new Random();

    /**
     * 存放文件的分类目录
     */
    public enum DIR_CATEGORY {
        /**
         * Each constant carries the name of the subdirectory that createFilepath uses.
         */
        LOG("log");

        private final String dir;

        DIR_CATEGORY(String dir) {
            this.dir = dir;
        }

        public String getDir() {
            return dir;
        }
    }

    public static void LOG(String tag, String msg) {
        // An empty tag falls back to the app tag. A null message is logged as the text "null",
        // because Log.d rejects null messages.
        Log.d(TextUtils.isEmpty(tag) ? TAG : tag, msg == null ? "null" : msg);
    }

    public static boolean isEmptyString(String s) {
        // Besides null and blank strings, the literal text null in any case counts as empty; for
        // example, " NULL " returns true.
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }

    /**
     * 只由数字组成(非空)
     */
    public static boolean isNumeric(String s) {
        // An empty string fails because the pattern needs at least one digit, and signs or decimal
        // points also fail.
        return s != null && NUMERIC.matcher(s).matches();
    }

    public static boolean isSystemYoungerAndroidM() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * dp 换成像素
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values; for example,
        // 10dp at density 2.75 is 27.5 + 0.5, which gives 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 倒计时的毫秒数显示成 [x天]HH:mm:ss
     */
    public static String int2Time(long millis) {
        // Negative input is treated as 0. For example, 90061000 ms is 90061 s, which is 1 day, 1
        // hour, 1 minute and 1 second, shown as 1天01:01:01.
        long seconds = Math.max(millis, 0) / 1000;
        long days = seconds / 86400;
        // The hours use seconds % 86400, so they never go above 23 once the days are split off.
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + hms : hms;
    }

    public static String formatTime(long time) {
        return formatTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatTime(long time, String pattern) {
        // Zero or negative times format as an empty string rather than as the epoch date.
        if (time <= 0) {
            return "";
        }
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads; it uses the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 按分隔符(正则，如 "," "@" "\\|")拆开，去掉空项
     */
    public static List<String> splitString(String str, String separator) {
        List<String> list = new ArrayList<>();
        if (isEmptyString(str)) {
            return list;
        }
        // The separator is a regex, so characters such as | or . must be escaped. split drops
        // trailing empty pieces and the check below drops the inner ones, so "1,,2, " with ","
        // gives [1, 2].
        for (String s : str.split(separator)) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * 按分隔符拆成整数，不是整数的项跳过
     */
    public static List<Integer> splitInt(String str, String separator) {
        List<Integer> list = new ArrayList<>();
        for (String s : splitString(str, separator)) {
            try {
                // For example, "3,a,5" with "," gives [3, 5] and logs a.
                list.add(Integer.parseInt(s));
            } catch (NumberFormatException e) {
                LOG(TAG, "not a number: " + s);
            }
        }
        return list;
    }

    /**
     * 1 到 max 之中不在 nums 里的号码
     */
    public static List<Integer> fliterDifNum(List<Integer> nums, int max) {
        List<Integer> list = new ArrayList<>();
        // The result is ascending. For nums [2, 4] and max 5 the result is [1, 3, 5]; null nums
        // gives all of 1..max, and a max of 0 or less gives an empty list.
        for (int i = 1; i <= max; i++) {
            if (nums == null || !nums.contains(i)) {
                list.add(i);
            }
        }
        return list;
    }

    /**
     * 从 nums(以 separator 分隔)中随机取 count 个号码
     *
     * @param repeat 能否取到重复的号码
     */
    public static List<String> randomNumbers(String nums, boolean repeat, int count, String separator) {
        List<String> all = splitString(nums, separator);
        List<String> list = new ArrayList<>();
        if (all.isEmpty()) {
            return list;
        }
        // The indexes come from the int overload, so without repeat the result never has more
        // entries than there are split items.
        for (int index : randomNumbers(all.size(), repeat, count)) {
            list.add(all.get(index));
        }
        return list;
    }

    /**
     * 在 0 到 size-1 中随机取 count 个下标；不能重复时最多取 size 个
     */
    public static List<Integer> randomNumbers(int size, boolean repeat, int count) {
        List<Integer> list = new ArrayList<>();
        if (size <= 0 || count <= 0) {
            return list;
        }
        if (repeat) {
            for (int i = 0; i < count; i++) {
                // With repeat, the count indexes are drawn independently and can repeat.
                list.add(RANDOM.nextInt(size));
            }
            return list;
        }
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            all.add(i);
        }
        // Shuffling the whole index list and then taking a prefix gives count distinct indexes;
        // for example, size 3 with count 5 returns all 3 indexes in random order.
        Collections.shuffle(all, RANDOM);
        return new ArrayList<>(all.subList(0, Math.min(count, size)));
    }

    /**
     * 大数字不用科学计数法显示
     */
    public static String bigNum(double num) {
        // String.valueOf gives a double's short text, such as 1.0E10 or 100.0. stripTrailingZeros
        // and toPlainString turn those into 10000000000 and 100.
        return new BigDecimal(String.valueOf(num)).stripTrailingZeros().toPlainString();
    }

    /**
     * 去掉 html 标签，留下文字
     */
    public static String clearHtml(String html) {
        if (isEmptyString(html)) {
            return "";
        }
        // fromHtml also converts entities, so &amp; becomes &.
        return Html.fromHtml(html).toString().trim();
    }

    public static String getMD5(String str) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] bytes = md.digest(str.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        // b & 0xff turns the signed byte into 0..255, so %02x always writes two lowercase hex
        // digits; the 16 bytes of the digest make 32 characters.
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName becomes "", so callers always get a non-null string.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getBuildModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 在外部存储的 yibo/分类 目录下的文件路径，目录不存在时建好
     */
    public static String createFilepath(DIR_CATEGORY category, String fileName) {
        // The path is <external storage>/yibo/<category dir>/fileName. Missing directories are
        // created, but the file itself is not.
        File dir = new File(Environment.getExternalStorageDirectory(), "yibo" + File.separator + category.getDir());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * 左右晃动提示用户
     */
    public static void shakeView(Context context, View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        // CycleInterpolator(5) turns the 10px translation into five sine cycles over 500 ms, so
        // the view swings between -10 and +10 px and returns to its place.
        animation.setInterpolator(new CycleInterpolator(5));
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    /**
     * 把会话写进 WebView 的 cookie，网页与 app 同一登录状态
     */
    public static void syncCookie(Context context, String url) {
        if (isEmptyString(url)) {
            return;
        }
        String token = YiboPreference.instance(context).getToken();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The stored token is sent as a cookie named SESSION with path /, so every page under that
        // url's host receives it.
        cookieManager.setCookie(url, "SESSION=" + token + "; path=/;");
        // flush writes the cookies to persistent storage now, so a page loaded right after this
        // call sees them.
        cookieManager.flush();
    }

    /**
     * 向服务器查询本机的外网 ip(阻塞，在后台线程调用)，得到 {"ip1":"...","ip2":"..."}；失败时为空串
     */
    public static String getIp() {
        HttpURLConnection conn = null;
        try {
            // The endpoint is relative and is resolved through Urls.resolve, like the image
            // addresses.
            conn = (HttpURLConnection) new URL(Urls.resolve("/native/getIp.do")).openConnection();
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            // Any status other than 200 returns "" without reading the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int n;
                // read returns -1 at the end of the stream and never returns 0 for a non-empty
                // buffer, so the > 0 check ends the loop only at the end.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            LOG(TAG, "get ip fail: " + e.getMessage());
            return "";
        } finally {
            // disconnect runs on every path, including the early returns.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
