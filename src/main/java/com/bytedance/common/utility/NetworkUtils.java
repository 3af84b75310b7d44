package com.bytedance.common.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state, and how a request body is compressed.
 */
public class NetworkUtils {

    public enum CompressType {
        NONE, GZIP
    }

    /** The kind of network the device is on. */
    public enum NetworkType {
        UNKNOWN, NONE, MOBILE, MOBILE_3G, MOBILE_4G, WIFI
    }

    /** Says which network type to report instead of the system's (NONE: let the system decide). */
    public interface NetworkTypeInterceptor {
        NetworkType getNetworkType();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
