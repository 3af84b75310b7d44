/*
 * Holds the app's push settings as plain public fields, filled by the Builder below;
 * OfflinePush.init(PushConfig) keeps the built object, takes its context as the module's context
 * and installs its network client, and OfflinePush.updateAppId later changes appId in place.
 */
package com.ss.lark.android.module.offlinepush;

import android.content.Context;

import com.bytedance.common.utility.NetworkClient;

/**
 * What the offline push manager is told about the app, read by PushMessageContext.
 */
public class PushConfig {
    public Context context;
    public String appName;
    /**
     * Logged by OfflinePush.registerPush and overwritten by OfflinePush.updateAppId once the
     * config has been kept.
     */
    public int appId;
    public String version;
    public String channel;
    public int versionCode;
    public String pushTitle;
    public String thirdPartyAppId;
    public String thirdPartyAppKey;
    /**
     * When not null, OfflinePush.init(PushConfig) makes it the library's default NetworkClient;
     * when null, the default is left as it was.
     */
    public NetworkClient networkClient;
    public OfflinePush.NotPassThroughNotificationClickListener clickHandler;
    public OfflinePush.OffLinePushListener pushListener;

    /**
     * Builds the config of the app that OfflinePush.init is given.
     */
    public static class Builder {
        /**
         * Every setter writes into this one instance and build returns it, so calling build twice
         * gives the same object, and setters called after build change a config already handed
         * out.
         */
        private final PushConfig config = new PushConfig();

        public Builder(Context context) {
            // The application context is preferred so the config does not hold an activity, with
            // the passed context as the fallback when it is null; appName is the package name, not
            // a display label.
            config.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            config.appName = context.getPackageName();
        }

        public Builder setAppId(int appId) {
            config.appId = appId;
            return this;
        }

        public Builder setPushTitle(String pushTitle) {
            config.pushTitle = pushTitle;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setVersionName(String versionName) {
            config.version = versionName;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            config.versionCode = versionCode;
            return this;
        }

        public Builder setThirdPartyAppId(String thirdPartyAppId) {
            config.thirdPartyAppId = thirdPartyAppId;
            return this;
        }

        public Builder setThirdPartyAppKey(String thirdPartyAppKey) {
            config.thirdPartyAppKey = thirdPartyAppKey;
            return this;
        }

        public Builder setNetworkClient(NetworkClient networkClient) {
            config.networkClient = networkClient;
            return this;
        }

        public Builder setClickHandler(OfflinePush.NotPassThroughNotificationClickListener clickHandler) {
            config.clickHandler = clickHandler;
            return this;
        }

        public Builder setPushListener(OfflinePush.OffLinePushListener pushListener) {
            config.pushListener = pushListener;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
