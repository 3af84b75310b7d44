package com.ss.android.lark.appconfig.dependency;

import android.content.Context;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.appconfig.userconfig.IAccountChangeListener;
import com.ss.android.lark.http.model.http.HttpHeaders;

import org.json.JSONObject;

/**
 * What the app config needs from the app.
 */
public interface IAppConfigModuleDependency {
    String getUserId();

    void getDeviceId(IGetDataCallback<String> callback);

    void registerAccountChangeListener(IAccountChangeListener listener);

    void unregisterAccountChangeListener(IAccountChangeListener listener);

    String getPassportHost();

    boolean isAvailable();

    Context getContext();

    /** Adds the app's common headers (request id, device id when addDid, version, platform). */
    HttpHeaders fillHeaders(HttpHeaders headers, boolean addDid);

    void clearHostEnvIfLoggedOut();

    void uploadLog(String tag, String message);

    boolean isFeatureEnabled(String key);

    void setSendLogUrls(String[] urls);

    void sendEvent(String event, JSONObject params);
}
