/*
 * Lazily builds one shared OkHttpClient and hands it to callers, along with the retry settings of
 * any retry interceptor it holds. init must run first. It creates the client with a persistent
 * cookie jar, the given interceptors and fixed timeouts, then copies the retry settings into
 * static fields. getClient and clearSession throw until init has run. Each method first asks
 * MossProxy.iS whether MossProxy.aD should handle the call, and if so uses that outcome instead of
 * its own body.
 */
package com.ss.android.lark.http;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.ss.android.lark.log.Log;
import com.ss.android.util.ProcessUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class HttpClient {
    public static IMoss mossHandle;

    /**
     * These are copied from the retry interceptor by readRetryConfig, and stay 0 until a client
     * holding one exists.
     */
    public static int retryStep;
    public static int maxRetryCount;

    /**
     * This is volatile so the double-checked locking in init publishes a fully built client to
     * other threads.
     */
    private static volatile OkHttpClient client;

    public static void init(Context context, List<Interceptor> interceptorList) {
        if (MossProxy.iS(new Object[]{context, interceptorList}, null, mossHandle, true, 13237, new Class[]{Context.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, interceptorList}, null, mossHandle, true, 13237, new Class[]{Context.class, List.class}, Void.TYPE);
            return;
        } else if (client == null) {
            synchronized (HttpClient.class) {
                // Rechecked under the lock so racing threads build only one client; later init
                // calls keep that client and ignore their interceptor lists.
                if (client == null) {
                    LarkPersistentCookieJar cookieJar = new LarkPersistentCookieJar(context, new SetCookieCache(),
                            new LarkSharedPrefsCookiePersistor
                            (context));

                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                            .cookieJar(cookieJar);
                    if (interceptorList != null && interceptorList.size() > 0){
                        for (Interceptor interceptor : interceptorList) {
                            clientBuilder.addInterceptor(interceptor);
                        }
                    }

                    // Connect 15 s, read 10 s, write 30 s, all given in milliseconds.
                    clientBuilder
                            .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                            .readTimeout(10000L, TimeUnit.MILLISECONDS)
                            .writeTimeout(30000L, TimeUnit.MILLISECONDS);

                    client = clientBuilder.build();
                }
            }
        }
        // This runs on every init call, including calls that found the client already built.
        readRetryConfig();
    }

    private static void readRetryConfig() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 13238, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, mossHandle, true, 13238, new Class[0], Void.TYPE);
            return;
        }
        if (client == null) {
            return;
        }
        // If several retry interceptors are present, the last one's values win. With none, the
        // fields keep their previous values.
        for (Interceptor interceptor : client.interceptors()) {
            if (interceptor instanceof OkHttpRetryInterceptor) {
                OkHttpRetryInterceptor retryInterceptor = (OkHttpRetryInterceptor) interceptor;
                retryStep = retryInterceptor.retryStep;
                maxRetryCount = retryInterceptor.maxRetryCount;
            }
        }
    }

    public static void clearSession(Context context) throws Exception {
        if (MossProxy.iS(new Object[]{context}, null, mossHandle, true, 13239, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, mossHandle, true, 13239, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // A missing client is an error here, while a non-main process returns silently.
        if (client == null) {
            throw new Exception("please init HttpClient first!");
        }
        // 只有主进程才能清除cookie jar
        if (!ProcessUtil.isMainProcess(context)) {
            return;
        }
        // clear() empties both the cached and the persisted cookies of the jar installed by init.
        ClearableCookieJar cookieJar = (ClearableCookieJar) client.cookieJar();
        cookieJar.clear();
        Log.i("HttpClient", "clearSession");
    }

    /**
     * This throws a checked Exception rather than returning null; the wrapper's getClient turns
     * that into a null.
     */
    public static OkHttpClient getClient() throws Exception {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 13240, new Class[0], OkHttpClient.class)) {
            return (OkHttpClient) MossProxy.aD(new Object[0], null, mossHandle, true, 13240, new Class[0], OkHttpClient.class);
        } else if (client != null) {
            return client;
        } else {
            throw new Exception("Please init HttpClient first!");
        }
    }
}
