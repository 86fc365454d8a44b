/*
 * Hands the user over to external apps. It checks whether the Alipay package is installed, opens a
 * QR payload in it through a URL scheme, opens the WeChat scan screen, or launches QQ. Every
 * launch goes through startIntent, which adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts and
 * turns any launch failure into false. The WeChat and QQ methods also show a toast on failure; the
 * Alipay method only returns false.
 */
package com.lansanex.yiboapp.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 打开微信、支付宝、QQ 去扫码支付
 */
public class MyPayUtil {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static boolean hasInstalledAlipayClient(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    /**
     * 用支付宝打开二维码内容
     */
    public static boolean startAlipayClient(Context context, String qrCode) {
        try {
            // The QR content is URL-encoded so that characters such as & or = inside it cannot
            // break the query string of the scheme URL.
            String url = "alipayqr://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(qrCode, "UTF-8");
            return startIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not expected to
            // run.
            return false;
        }
    }

    /**
     * 打开微信的扫一扫
     */
    public static boolean toWeChatScan(Context context) {
        Intent intent = new Intent();
        // The activity is targeted by an explicit component. If the app is missing or that
        // activity cannot be started, startActivity throws and startIntent returns false.
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.LauncherUI"));
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
        intent.setAction(Intent.ACTION_VIEW);
        if (!startIntent(context, intent)) {
            Toast.makeText(context, "没有检测到微信客户端", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 打开 QQ
     */
    public static boolean startQQClient(Context context) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and that case is handled the same way as a failed start.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(QQ_PACKAGE);
        if (intent == null || !startIntent(context, intent)) {
            Toast.makeText(context, "没有检测到QQ客户端", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Only whether the package exists matters here; flags of 0 request no extra package
            // details.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean startIntent(Context context, Intent intent) {
        try {
            // Starting an activity from a non-Activity context, such as an Application or a
            // Service, needs the new-task flag, or Android throws.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
