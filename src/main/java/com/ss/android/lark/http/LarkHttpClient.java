/*
 * Wraps HttpClient behind an initialized flag, so callers get a boolean from init and a nullable
 * client from getClient instead of exceptions.
 */
package com.ss.android.lark.http;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class LarkHttpClient {
    public static IMoss mossHandle;
    /**
     * This is set only after HttpClient.init returns, so an exception thrown there leaves it
     * false.
     */
    public static boolean initialized = false;

    public LarkHttpClient() {
    }

    public static OkHttpClient getClient() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 13242, new Class[0], OkHttpClient.class)) {
            return (OkHttpClient) MossProxy.aD(new Object[0], null, mossHandle, true, 13242, new Class[0], OkHttpClient.class);
        } else if (!initialized) {
            return null;
        } else {
            OkHttpClient client = null;

            try {
                client = HttpClient.getClient();
            } catch (Exception e) {
                // Any failure is printed and becomes a null return.
                e.printStackTrace();
            }

            return client;
        }
    }

    public static boolean init(Context context, List<Interceptor> interceptorList) {
        if (MossProxy.iS(new Object[]{context, interceptorList}, null, mossHandle, true, 13243, new Class[]{Context.class, List.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{context, interceptorList}, null, mossHandle, true, 13243, new Class[]{Context.class, List.class}, Boolean.TYPE);
        } else if (!initialized) {
            // A null context returns false without touching the flag, so a later call with a
            // context can still initialize.
            if (context != null) {
                HttpClient.init(context, interceptorList);
                initialized = true;
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
