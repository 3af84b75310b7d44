/*
 * Reports the device's network state from ConnectivityManager and TelephonyManager: a raw
 * telephony type code, a coarse NetworkUtils.NetworkType, and connected and Wi-Fi checks. Each
 * method wraps the system calls in try/catch and turns any caught failure into a fixed fallback
 * value rather than an error. isWifiConnected alone consults networkTypeInterceptor, which can
 * override the real network type. Every method returns MossProxy.aD's result instead of its body
 * when MossProxy.iS returns true for its id.
 */
package com.bytedance.apm.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.bytedance.apm.ApmContext;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class NetUtils {

    private static NetworkUtils.NetworkType networkType = NetworkUtils.NetworkType.UNKNOWN;

    /**
     * Consulted only by isWifiConnected; null or a reported NONE leaves the decision to the active
     * NetworkInfo.
     */
    private static NetworkUtils.NetworkTypeInterceptor networkTypeInterceptor;

    public static int getNetworkTypeCode(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 1316, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{context}, null, mossInstance, true, 1316, new Class[]{Context.class}, Integer.TYPE)).intValue();
        }
        // Returns the telephony type code only for an available mobile network; no permission, no
        // or unavailable network, Wi-Fi or any other type, and any Throwable all give -10000.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = null;
            // The ACCESS_NETWORK_STATE permission is checked against ApmContext.getContext(), not
            // the context argument; without it info stays null.
            if (ContextCompat.checkSelfPermission(ApmContext.getContext(), Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                info = cm.getActiveNetworkInfo();
            }
            if (info == null || !info.isAvailable()) {
                return -10000;
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                return tm.getNetworkType();
            }
        } catch (Throwable e) {
        }
        return -10000;
    }

    public static NetworkUtils.NetworkType getNetworkType(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 1318, new Class[]{Context.class}, NetworkUtils.NetworkType.class)) {
            return (NetworkUtils.NetworkType) MossProxy.aD(new Object[]{context}, null, mossInstance, true, 1318, new Class[]{Context.class}, NetworkUtils.NetworkType.class);
        }
        // No permission check here, unlike getNetworkTypeCode; a SecurityException or any other
        // Throwable is caught and reported as MOBILE.
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // A missing or unavailable network gives NONE; an available network that is neither
            // Wi-Fi nor mobile, such as ethernet, gives plain MOBILE.
            if (info != null && info.isAvailable()) {
                int type = info.getType();
                if (ConnectivityManager.TYPE_WIFI == type) {
                    return NetworkUtils.NetworkType.WIFI;
                }
                if (type == ConnectivityManager.TYPE_MOBILE) {
                    NetworkUtils.NetworkType mobileType;
                    // The telephony codes listed below map to MOBILE_3G and LTE maps to MOBILE_4G.
                    // Any other code falls back to plain MOBILE.
                    switch (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            mobileType = NetworkUtils.NetworkType.MOBILE_3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            mobileType = NetworkUtils.NetworkType.MOBILE_4G;
                            break;
                        default:
                            mobileType = NetworkUtils.NetworkType.MOBILE;
                            break;
                    }
                    return mobileType;
                }
                return NetworkUtils.NetworkType.MOBILE;
            }
            return NetworkUtils.NetworkType.NONE;
        } catch (Throwable th) {
            return NetworkUtils.NetworkType.MOBILE;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 1317, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, mossInstance, true, 1317, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            // True only when there is an active network and it is connected; a missing network or
            // an Exception gives false.
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null) {
                if (info.isConnected()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWifiConnected(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 1319, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, mossInstance, true, 1319, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean isWifi = true;
            // This availability check runs before the interceptor is read, so with no usable
            // network the answer is false whatever the interceptor says.
            if (info == null || !info.isAvailable()) {
                return false;
            }
            // Without an interceptor, or with one reporting NONE, the result is whether the active
            // network's type is TYPE_WIFI.
            if (networkTypeInterceptor == null || networkTypeInterceptor.getNetworkType() == NetworkUtils.NetworkType.NONE) {
                if (ConnectivityManager.TYPE_WIFI != info.getType()) {
                    isWifi = false;
                }
                return isWifi;
            }
            // Otherwise the interceptor decides: true only when it reports WIFI, even if the
            // system's active network is mobile.
            if (networkTypeInterceptor.getNetworkType() != NetworkUtils.NetworkType.WIFI) {
                isWifi = false;
            }
            return isWifi;
        } catch (Exception e) {
            return false;
        }
    }

    public static IMoss mossInstance;
}
