package com.bytedance.applog.util;

import android.content.Context;

import com.bytedance.common.utility.NetworkUtils;

/**
 * The app log's view of the network.
 */
public class NetUtils {
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
