/*
 * Reads the active NetworkInfo from ConnectivityManager and classifies it. A null context or a
 * missing service gives UNKNOWN, and no connected network gives NONE. Wi-Fi gives WIFI, and mobile
 * subtypes are grouped into 2G, 3G and 4G buckets, with MOBILE for the rest. The two boolean
 * checks share a helper that returns null when the context, the service or the active network is
 * absent.
 */
package com.ss.android.lark.http.netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The kind of network the device is on now.
 */
public class NetworkUtils {
    public enum NetworkType {
        UNKNOWN("unknown"),
        NONE("none"),
        MOBILE("mobile"),
        MOBILE_2G("2g"),
        MOBILE_3G("3g"),
        MOBILE_4G("4g"),
        WIFI("wifi");

        /**
         * The lowercase label of each type, for example "4g" for MOBILE_4G.
         */
        private final String nativeName;

        NetworkType(String nativeName) {
            this.nativeName = nativeName;
        }

        public String getNativeName() {
            return nativeName;
        }

        public boolean isAvailable() {
            // Only UNKNOWN and NONE count as unavailable; WIFI and every mobile bucket count as
            // available.
            return this != UNKNOWN && this != NONE;
        }
    }

    /**
     * Requires an active network whose isConnected is true; a null context or a missing service
     * gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /** Whether the device is connected through the mobile network now. */
    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static NetworkType getNetworkType(Context context) {
        // A null context is handled like a missing service and yields UNKNOWN instead of throwing.
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetworkType.UNKNOWN;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            // A network that exists but is not yet connected, such as one still connecting, also
            // counts as NONE.
            return NetworkType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.WIFI;
        }
        // Any connected network that is neither Wi-Fi nor mobile, such as Ethernet or Bluetooth,
        // lands in the generic MOBILE bucket.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.MOBILE;
        }
        // Maps mobile subtypes: GPRS or EDGE gives MOBILE_2G, HSPAP gives MOBILE_3G and LTE gives
        // MOBILE_4G. Any code not listed, including newer radio types, falls to MOBILE.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkType.MOBILE_3G;
            default:
                return NetworkType.MOBILE;
        }
    }

    /**
     * Shared lookup for the boolean checks; null when the context, the service or the active
     * network is absent.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
