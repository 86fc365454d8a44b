package com.lansanex.yiboapp.route;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 线路诊断用的工具
 */
public class LDNetDiagnoUtils {

    /**
     * 当前网络的状态
     */
    public static class LDNetUtil {

        public static final String NETWORKTYPE_INVALID = "UNKNOWN";
        public static final String NETWORKTYPE_WIFI = "WIFI";
        public static final String NETWORKTYPE_WAP = "WAP";
        public static final String NETWORKTYPE_2G = "2G";
        public static final String NETWORKTYPE_3G = "3G";
        public static final String NETWORKTYPE_4G = "4G";

        public static boolean isNetworkConnected(Context context) {
            NetworkInfo info = getActiveNetworkInfo(context);
            return info != null && info.isConnected();
        }

        /**
         * 网络类型：WIFI、2G、3G、4G，没有网络时为 UNKNOWN
         */
        public static String getNetWorkType(Context context) {
            NetworkInfo info = getActiveNetworkInfo(context);
            if (info == null || !info.isConnected()) {
                return NETWORKTYPE_INVALID;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return NETWORKTYPE_WIFI;
            }
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return NETWORKTYPE_INVALID;
            }
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NETWORKTYPE_2G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_NR:
                    return NETWORKTYPE_4G;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return NETWORKTYPE_3G;
                default:
                    return NETWORKTYPE_WAP;
            }
        }

        private static NetworkInfo getActiveNetworkInfo(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        }
    }
}
