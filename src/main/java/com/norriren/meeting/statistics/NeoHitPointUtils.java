/*
 * Supplies the common values attached to analytics events: a fixed app name, the package channel,
 * the feature-gating flags flattened into one string, and a coarse network type of wifi, 3g, 4g or
 * others. Each method except getAppName first checks MossProxy.iS and, when that is true, returns
 * MossProxy.aD's result instead.
 */
package com.norriren.meeting.statistics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.NeoAppContext;
import com.ss.android.lark.utils.PackageChannelManager;

import java.util.Map;

public final class NeoHitPointUtils {
    public static IMoss mossHandle;

    NeoHitPointUtils() {
    }

    public static String getAppName() {
        return "neo";
    }

    public static String getChannel() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 10473, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, mossHandle, true, 10473, new Class[0], String.class);
        }
        return PackageChannelManager.getBuildPackageChannel(NeoAppContext.getAppBaseContext());
    }

    public static String getFeatureGating() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 10474, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, mossHandle, true, 10474, new Class[0], String.class);
        }
        // Reads the map from the current NeoHitPointModule dependency, so a replaced dependency
        // takes effect on the next event.
        return formatFeatureGating(NeoHitPointModule.getDependency().getFeatureGatingMap());
    }

    public static String getNetworkType() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 10475, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, mossHandle, true, 10475, new Class[0], String.class);
        }
        // Every path that cannot classify the connection returns others: no ConnectivityManager,
        // no active or available network, a network type other than 1 or 0, or no
        // TelephonyManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) NeoAppContext.getAppBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "others";
        }
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            int type = activeNetInfo.getType();
            // Type 1 returns wifi directly; only type 0 goes on to ask the TelephonyManager for a
            // finer class.
            if (1 == type) {
                return "wifi";
            }
            if (type != 0) {
                return "others";
            }
            TelephonyManager telephonyManager = (TelephonyManager) NeoAppContext.getAppBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return "others";
            }
            // Raw TelephonyManager network type codes
            switch (telephonyManager.getNetworkType()) {
                // Nine codes map to 3g and only 13 to 4g; any code not listed falls through to
                // others.
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    return "3g";
                case 13:
                    return "4g";
                default:
                    return "others";
            }
        } else {
            return "others";
        }
    }

    // Joins the entries as "key=value" pairs separated by "&".
    private static String formatFeatureGating(Map<String, Boolean> keyValuesMap) {
        if (MossProxy.iS(new Object[]{keyValuesMap}, null, mossHandle, true, 10476, new Class[]{Map.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{keyValuesMap}, null, mossHandle, true, 10476, new Class[]{Map.class}, String.class);
        }
        StringBuilder sb = new StringBuilder();
        // A null or empty map gives an empty string, and entries with a null key or value are
        // skipped, so {a=true, b=null, c=false} gives "a=true&c=false" in the map's iteration
        // order.
        if (keyValuesMap != null) {
            if (keyValuesMap.size() > 0) {
                for (Map.Entry<String, Boolean> entry : keyValuesMap.entrySet()) {
                    if (!(entry == null || entry.getKey() == null || entry.getValue() == null)) {
                        sb.append(entry.getKey());
                        sb.append("=");
                        sb.append(entry.getValue());
                        sb.append("&");
                    }
                }
                // Drops the trailing "&" left by the last kept entry; the length check covers a
                // map whose entries were all skipped.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
            }
        }
        return sb.toString();
    }
}
