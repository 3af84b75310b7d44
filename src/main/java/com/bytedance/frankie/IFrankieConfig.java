package com.bytedance.frankie;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.frameworks.baselib.network.http.util.ProcessUtils;

/**
 * What the app tells patch loading: a() the application, b() its update version code, c() the api
 * version name, a(...) posts a request to the patch server and returns the response body, d() whether
 * patch loading is on. The named methods read these for the frankie classes.
 */
public interface IFrankieConfig {
    Application a();

    String b();

    String c();

    String a(int maxLength, String url, byte[] body, NetworkUtils.CompressType compressType, String contentType) throws Exception;

    boolean d();

    default String getAppVersion() {
        return b();
    }

    default String getApiVersionName() {
        return c();
    }

    default String executePost(int maxLength, String url, byte[] body, NetworkUtils.CompressType compressType, String contentType) throws Exception {
        return a(maxLength, url, body, compressType, contentType);
    }

    default boolean isDebug() {
        return (a().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    default boolean isMainProcess() {
        return a().getPackageName().equals(ProcessUtils.getProcessName(a()));
    }
}
