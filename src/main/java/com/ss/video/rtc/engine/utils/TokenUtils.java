/*
 * Builds an HTTP Authorization header value, either from an access token or from an app key, app
 * ID and secret.
 */
package com.ss.video.rtc.engine.utils;

import android.util.Base64;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class TokenUtils {
    public static IMoss moss;

    public static String buildAuthorization(String accessToken, String appKey, String appId, String appSecret) {
        if (MossProxy.iS(new Object[]{accessToken, appKey, appId, appSecret}, null, moss, true, 51631, new Class[]{String.class, String.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{accessToken, appKey, appId, appSecret}, null, moss, true, 51631, new Class[]{String.class, String.class, String.class, String.class}, String.class);
        }
        // With no token, returns "Basic " plus NO_WRAP Base64 of "appKey:appId:appSecret". For
        // example, "k", "i", "s" gives "Basic azppOnM=", and a null part is formatted as "null".
        if (accessToken == null || accessToken.isEmpty()) {
            String IdKeySecret = String.format("%s:%s:%s", appKey, appId, appSecret);
            byte[] signAuth_bytes = IdKeySecret.getBytes();
            String signAuth = Base64.encodeToString(signAuth_bytes, Base64.NO_WRAP);
            return "Basic " + signAuth;
        } else {
            // A token containing "Basic" anywhere passes through unchanged; any other token gets
            // the "Bearer " prefix.
            if (accessToken.contains("Basic")) {
                return accessToken;
            } else {
                return "Bearer " + accessToken;
            }
        }
    }
}
