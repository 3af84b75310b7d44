/*
 * Classifies the active connection as a NetworkType and finds a local address. getNetworkType
 * reads the active network from ConnectivityManager and, for mobile data, maps the radio subtype
 * to a generation. Any exception on the way, such as one from a null context, yields UNKNOWN.
 * getLocalIpAddress walks the interfaces and their addresses in the order the platform lists them.
 */
package com.ss.video.rtc.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** The kind of network the device is on, and its local address. */
public class NetworkUtils {
    /**
     * Each constant carries a fixed int that getValue returns, separate from its ordinal: UNKNOWN
     * is -1 and NONE is 0.
     */
    public enum NetworkType {
        UNKNOWN(-1),
        NONE(0),
        MOBILE(1),
        MOBILE_2G(2),
        MOBILE_3G(3),
        WIFI(4),
        MOBILE_4G(5);

        private final int value;

        NetworkType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static NetworkType getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // No active network, or one that is not available, counts as NONE.
            if (info == null || !info.isAvailable()) {
                return NetworkType.NONE;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return NetworkType.WIFI;
            }
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return NetworkType.MOBILE;
            }
            // Only the listed 2G subtypes and LTE are named; every other mobile subtype, unknown
            // ones included, falls to MOBILE_3G.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NetworkType.MOBILE_2G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return NetworkType.MOBILE_4G;
                default:
                    return NetworkType.MOBILE_3G;
            }
        } catch (Exception e) {
            return NetworkType.UNKNOWN;
        }
    }

    /** The first non-loopback address of the device, or "" when it has none. */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Link-local addresses are skipped as well as loopback ones, and the first
                    // address left is returned, IPv4 or IPv6 as the interface order gives it.
                    if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // no interface to read
        }
        // Reached when no interface has a usable address or listing them throws.
        return "";
    }
}
