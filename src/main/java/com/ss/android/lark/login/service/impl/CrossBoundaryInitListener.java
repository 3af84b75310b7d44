/*
 * Receives a map of sessions for other hosts and attaches it to the current login info.
 * handleSessions, reached from onSuccess, stores the map only when the info has no session map
 * yet. It turns each session into a cookie in the shared HTTP client's cookie jar, saves the info
 * through AccountManager and passes the map on to the optional callback. onError logs the error
 * and forwards it to the same callback.
 */
package com.ss.android.lark.login.service.impl;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.http.LarkHttpClient;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.dto.LoginInfo;
import com.ss.android.lark.sdk.Log;
import com.ss.android.util.CollectionUtils;
import com.ss.lark.signinsdk.account.model.SessionInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CrossBoundaryInitListener implements IGetDataCallback {
    public static IMoss moss;
    /**
     * Optional listener told about the outcome after the sessions have been handled; it stays null
     * unless set elsewhere.
     */
    private IGetDataCallback<Map<String, SessionInfo>> callback;

    @Override
    public void onSuccess(Object sessions) {
        if (MossProxy.iS(new Object[]{sessions}, this, moss, false, 14179, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{sessions}, this, moss, false, 14179, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The callback interface is raw, so the result arrives as Object and is cast unchecked to
        // the session map.
        handleSessions((Map) sessions);
    }

    public void handleSessions(Map<String, SessionInfo> map) {
        if (MossProxy.iS(new Object[]{map}, this, moss, false, 14176, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map}, this, moss, false, 14176, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        // An empty or null map is logged as an error, but processing continues.
        if (CollectionUtils.isEmpty(map)) {
            Log.e("CrossBoundaryListener", "get cross boundary sessions error!");
        }
        AccountManager instance = AccountManager.getInstance();
        LoginInfo loginInfo = instance.getLoginInfo();
        // A session map already on the login info is kept, so the first non-null map received
        // wins; cookies are written only in that same case.
        if (map != null && loginInfo != null && CollectionUtils.isEmpty(loginInfo.getSessionInfoMap())) {
            loginInfo.setSessionInfoMap(map);
            saveCookies(map);
        }
        // The save runs in every case, even when the map was not applied, and the callback then
        // receives the map as it arrived.
        instance.saveLoginInfo(loginInfo);
        if (this.callback != null) {
            this.callback.onSuccess(map);
        }
    }

    /**
     * Builds one cookie per non-null SessionInfo in the map; null entries are skipped.
     */
    private void saveCookies(Map<String, SessionInfo> map) {
        if (MossProxy.iS(new Object[]{map}, this, moss, false, 14177, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map}, this, moss, false, 14177, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        CookieJar cookieJar = LarkHttpClient.getClient().cookieJar();
        HttpUrl url = HttpUrl.parse(LoginModule.getDependency().getBaseUrl());
        List<Cookie> arrayList = new ArrayList();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            SessionInfo sessionInfo = (SessionInfo) map.get((String) it.next());
            if (sessionInfo != null) {
                Cookie.Builder builder = new Cookie.Builder();
                // Each cookie is scoped to the session's host with path "/", is HTTP-only, carries
                // a fixed expiry time, and takes the session name and session string as its name
                // and value.
                builder.domain(sessionInfo.getHostUrl()).path("/").httpOnly().expiresAt(253402300799999L).name(sessionInfo.getSessionName()).value(sessionInfo.getSession());
                Cookie cookie = builder.build();
                String str = "CrossBoundaryListener";
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("save cross boundary cookie domain = ");
                stringBuilder.append(sessionInfo.getHostUrl());
                stringBuilder.append(" name = ");
                stringBuilder.append(sessionInfo.getSessionName());
                Log.i(str, stringBuilder.toString());
                cookie.domain();
                arrayList.add(cookie);
            }
        }
        // All cookies go in one saveFromResponse call against the base URL from the module
        // dependency, while each cookie carries its own domain. A non-null empty map leads to a
        // call with an empty list.
        cookieJar.saveFromResponse(url, arrayList);
    }

    @Override
    public void onError(@NonNull ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 14178, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, moss, false, 14178, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        Log.e("CrossBoundaryListener", "get cross boundary sessions error! \n" + errorResult.toString());
        IGetDataCallback<Map<String, SessionInfo>> callback = this.callback;
        if (callback != null) {
            callback.onError(errorResult);
        }
    }
}
