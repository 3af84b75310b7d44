/*
 * Builds the shared LarkHttpClient once per process with two interceptors: one stamps a fixed
 * User-Agent on every request, and the other retries failed calls and resets connections on socket
 * errors. initHttpClient returns without change if a client already exists, so repeated calls keep
 * the first configuration. The User-Agent string is computed from the context and the app locale
 * at that moment, so later locale changes do not reach it.
 */
package com.norriren.meeting.integrator.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.provider.LanguageModuleProvider;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.ss.android.lark.http.LarkHttpClient;
import com.ss.android.lark.http.OkHttpRetryInterceptor;
import com.ss.android.lark.log.Log;
import com.ss.android.util.ProcessUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class InitUtil {
    public static IMoss mossInstance;

    public static void initHttpClient(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 10295, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, mossInstance, true, 10295, new Class[]{Context.class}, Void.TYPE);
        } else if (LarkHttpClient.getClient() == null) {
            List<Interceptor> interceptors = new ArrayList<>();
            interceptors.add(createUserAgentInterceptor(NeoBuildUtils.getUserAgent(context, null, LanguageModuleProvider.getLanguageModule().getLanguageSettingService().getAppLocale())));
            // Retry settings are passed as given (counts 3 and 1, delay 1000L); the handler below
            // runs on socket errors.
            interceptors.add(new OkHttpRetryInterceptor.Builder(context).setRetryCounts(3, 1).setRetryDelay(1000L).setExceptionHandler(new OkHttpRetryInterceptor.ExceptionHandler() {
                public static IMoss mossInstance;

                @Override
                public void onSocketError() {
                    if (MossProxy.iS(new Object[0], this, mossInstance, false, 10297, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, mossInstance, false, 10297, new Class[0], Void.TYPE);
                        return;
                    }
                    // Reads the global client again rather than capturing one, and does nothing if
                    // none is set.
                    OkHttpClient client = LarkHttpClient.getClient();
                    if (client != null) {
                        // Evicting first drops pooled connections even if the reflective swap
                        // below fails; in that case both exceptions are only printed and the
                        // emptied old pool stays in use.
                        client.connectionPool().evictAll();
                        // Replace the client's connection pool with a fresh one via reflection
                        try {
                            Field f = OkHttpClient.class.getDeclaredField("u");
                            f.setAccessible(true);
                            // The new pool allows 5 idle connections, each kept alive for 5
                            // minutes.
                            f.set(client, new ConnectionPool(5, 5L, TimeUnit.MINUTES));
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).build());
            // Logs the process name because each Android process has its own static state, so each
            // process runs this null check and builds its own client.
            Log.i("LarkHttpClient", "init process:" + ProcessUtil.getProcessName(context));
            LarkHttpClient.init(context, interceptors);
        }
    }

    private static Interceptor createUserAgentInterceptor(final String userAgent) {
        if (MossProxy.iS(new Object[]{userAgent}, null, mossInstance, true, 10296, new Class[]{String.class}, Interceptor.class)) {
            return (Interceptor) MossProxy.aD(new Object[]{userAgent}, null, mossInstance, true, 10296, new Class[]{String.class}, Interceptor.class);
        }
        return new Interceptor() {
            public static IMoss mossInstance;

            @Override
            public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                if (MossProxy.iS(new Object[]{chain}, this, mossInstance, false, 10298, new Class[]{Interceptor.Chain.class}, Response.class)) {
                    return (Response) MossProxy.aD(new Object[]{chain}, this, mossInstance, false, 10298, new Class[]{Interceptor.Chain.class}, Response.class);
                }
                // Removing before setting leaves exactly one User-Agent header carrying the
                // captured string, whatever the caller set.
                Request request = chain.request().newBuilder().removeHeader("User-Agent").header("User-Agent", userAgent).build();
                return chain.proceed(request);
            }
        };
    }
}
