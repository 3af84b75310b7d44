// Stand-in for the AppsFlyer attribution SDK (an ad/attribution service, not rebuilt). It keeps
// what the app sets and gives this install an id of its own, but tracks and sends nothing.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String devKey;
    private String customerUserId;
    private String androidId;
    private boolean waitForCustomerUserId;
    private boolean collectImei;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * The id of this install, made on first use and kept in the app's preferences.
     */
    public String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer-stand-in", Context.MODE_PRIVATE);
        String uid = preferences.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            preferences.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void waitForCustomerUserId(boolean wait) {
        this.waitForCustomerUserId = wait;
    }

    public void setCollectIMEI(boolean collect) {
        this.collectImei = collect;
    }

    public void setAndroidIdData(String androidId) {
        this.androidId = androidId;
    }

    public void startTracking(Context context) {
    }

    public void setCustomerIdAndTrack(String customerUserId, Context context) {
        this.customerUserId = customerUserId;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
