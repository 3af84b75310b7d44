/*
 * Registers a configuration object and a logging listener with Frankie, then triggers a remote
 * step through loadRemotePatch. The configuration reads its answers from HotfixModuleDependency:
 * the application, the update version code and an enabled flag. It also performs POST requests
 * through the dependency's OkHttp client. start runs init and then loadRemotePatch. isEnabled
 * reads a separate hotfix flag and start does not consult it.
 */
package com.ralnodor.meeting.hotfix;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.frankie.Frankie;
import com.bytedance.frankie.FrankieListener;
import com.bytedance.frankie.IFrankieConfig;
import com.bytedance.frankie.monitor.MossErrorInfo;
import com.bytedance.frankie.monitor.MossErrorListener;
import com.ralnodor.meeting.hotfix.dependency.HotfixModuleDependency;
import com.meituan.robust.Patch;
import com.ss.android.lark.log.Log;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HotfixModule {


    public HotfixModule() {
    }

    public void init(Context context) {

        Log.i("HotfixModule", "enter hotfix module init");

        // The dependency is fetched once here and captured by the anonymous config, so most config
        // methods read this same instance; d() fetches it again on each call.
        HotfixModuleDependency.IDependency dependency = HotfixModuleDependency.getDependency();

        IFrankieConfig config = new IFrankieConfig() {
            @Override
            @NonNull
            public Application a() {
                return dependency.getApplication();
            }

            @NonNull
            @Override
            public String b() {
                Log.i("HotfixModule", "getUpdateVersionCode =" + dependency.getUpdateVersionCode());
                return dependency.getUpdateVersionCode();
            }

            @Nullable
            @Override
            public String c() {
                return Frankie.a(dependency.getApplication());
            }

            // Sends a POST with an empty JSON object body whatever the method, body and
            // compressType arguments are; contentType serves both as the header value and as the
            // body's media type.
            @Nullable
            @Override
            public String a(int method, @NonNull String url, @NonNull byte[] body,
                            @NonNull NetworkUtils.CompressType compressType,
                            @NonNull String contentType) throws Exception {
                // With no device id, no request is made and an empty string is returned; a
                // response without a body gets the same value.
                if (!TextUtils.isEmpty(dependency.getDeviceId())) {
                    String did = dependency.getDeviceId();
                    // The parameters are appended with a leading '?', so the given url must not
                    // already carry a query; for example, a path /patch becomes
                    // /patch?device_id=...&channel=...&aid=.... The update version code is sent
                    // twice, as version_code and as update_version_code.
                    String params =
                        "?device_id=" + did + "&channel=" + dependency.getChannel() + "&aid=" + dependency.getAppId() +
                            "&version_code=" + dependency.getUpdateVersionCode() + "&device_platform=android&os_api=" + Build.VERSION.SDK_INT +
                            "&os_version=" + dependency.getOsVersion() + "&update_version_code=" +
                            dependency.getUpdateVersionCode();
                    Log.i("HotfixModule", "executePatchRequest url: " + url + " params:" + params);

                    url = url + params;
                    Request request = new Request.Builder().url(url).header("Content-Type", contentType)
                        .post(RequestBody.create(MediaType.parse(contentType), "{}")).build();
                    // execute() runs synchronously on the calling thread, and an IOException from
                    // it leaves through this method's throws clause.
                    Response response = dependency.getHttpClient().newCall(request).execute();
                    if (response.body() != null) {
                        String bodyStr = response.body().string();
                        Log.i("HotfixModule", "executePatchRequest response body: " + bodyStr);
                        return bodyStr;
                    } else {
                        Log.i("HotfixModule", "executePatchRequest response body null");
                        return "";
                    }
                } else {
                    Log.i("HotfixModule", "did =" + dependency.getDeviceId());
                    return "";
                }
            }


            @Override
            public boolean d() {
                return HotfixModuleDependency.getDependency().isFrankieEnabled();
            }
        };

        FrankieListener listener = new FrankieListener() {
            @Override
            public void a(boolean isSuccess, Patch patch) {
                Log.i("HotfixModule",
                        "patch result =" + isSuccess + ";patch ={name =" + patch.a() + "; md5=" + patch.d());
            }

            @Override
            public void a(String log) {
                Log.i("HotfixModule", "patch exception log =" + log);
            }

            @Override
            public void a(int status, String log) {
                Log.i("HotfixModule", "patch download status =" + status + ",patchMd5=" + log);
            }

            @Override
            public void b(String s) {

                Log.i("HotfixModule", "remote patchInfo =" + s);
            }
        };
        Log.i("HotfixModule", "frankie init");
        // The config and listener are registered first; the error listener, which logs each
        // MossErrorInfo at error level, is attached afterward on the object from Frankie.a().
        Frankie.a().a(config, listener);
        Frankie.a().a(new MossErrorListener() {
            @Override
            public void a(MossErrorInfo info) {
                Log.e("HotfixModule", info.toString());
            }
        });
    }

    private void loadRemotePatch(Context context) {
        Log.i("HotfixModule", "frankie load remote patch");
        Frankie.a().a(3600000L);
        Frankie.a().b();
    }

    /**
     * Reads isHotfixEnabled, a different flag from the isFrankieEnabled value that the config's
     * d() returns.
     */
    public boolean isEnabled() {
        return HotfixModuleDependency.getDependency().isHotfixEnabled();
    }

    /**
     * Calling init first means the config and listeners are registered before loadRemotePatch
     * passes 3600000L and calls b() on Frankie.
     */
    public void start(Context context) {
        init(context);
        loadRemotePatch(context);
    }
}
