/*
 * Keeps process-wide TikTok binding state in static fields and starts the TikTok authorization
 * flow. The setters fill clientKey, accessToken, openId and bindingType. hasClientKey and
 * isBoundToTikTok test these values with TextUtil.isBlank, and binding needs both an access token
 * and an open id. authorize checks the SDK and the installed app version through hasCompatibleApp
 * and getSdkVersion before sending a request, and keeps the callback in the static authCallback.
 * Each method other than the plain accessors first defers to MossProxy.aD when MossProxy.iS
 * returns true.
 */
package com.norriren.meeting.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.ss.android.lark.pb.videoconference.v1.LiveBindingData;
import com.ss.android.lark.utils.TextUtil;
import com.ss.android.lark.utils.UIHelper;

public class TiktokUtils {

    public  static IMoss mossRedirect;
    /**
     * Set only by authorize on the path that sends a request; a later authorize call replaces it,
     * so only the latest caller is kept.
     */
    public static ITikTokAuth authCallback;

    /**
     * These start blank, so the checks below report false until the setters run.
     */
    private static String clientKey = "";
    private static String accessToken = "";
    private static String openId = "";
    /**
     * Stays TIKTOK_APP until setBindingType changes it.
     */
    private static LiveBindingData.BINDING_TYPE bindingType = LiveBindingData.BINDING_TYPE.TIKTOK_APP;

    private static boolean hasAccessToken() {
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 10733, new Class[0], Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[0], null, mossRedirect, true, 10733, new Class[0], Boolean.TYPE);
        } else {
            return !TextUtil.isBlank(accessToken);
        }
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        TiktokUtils.accessToken = accessToken;
    }

    public static String getOpenId() {
        return openId;
    }

    public static void setOpenId(String openId) {
        TiktokUtils.openId = openId;
    }

    public static LiveBindingData.BINDING_TYPE getBindingType() {
        return bindingType;
    }

    public static void setBindingType(LiveBindingData.BINDING_TYPE bindingType) {
        TiktokUtils.bindingType = bindingType;
    }

    public static void setClientKey(String clientKey) {
        TiktokUtils.clientKey = clientKey;
    }

    public static boolean isBoundToTikTok() {
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 10734, new Class[0], Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[0], null, mossRedirect, true, 10734, new Class[0], Boolean.TYPE);
        } else {
            // Both values must be present, so a token without an open id still counts as unbound.
            return hasAccessToken() && !TextUtil.isBlank(openId);
        }
    }

    public static boolean hasClientKey() {
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 10735, new Class[0], Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[0], null, mossRedirect, true, 10735, new Class[0], Boolean.TYPE);
        } else {
            return !TextUtil.isBlank(clientKey);
        }
    }

    public static void authorize(Activity activity, AuthSource source, ITikTokAuth authCallback) {
        if (MossProxy.iS(new Object[]{activity, source, authCallback}, null, mossRedirect, true, 10736, new Class[]{Activity.class, AuthSource.class, ITikTokAuth.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, source, authCallback}, null, mossRedirect, true, 10736, new Class[]{Activity.class, AuthSource.class, ITikTokAuth.class}, Void.TYPE);
        } else {
            TikTokOpenApi tikTokOpenApi = TikTokOpenApiFactory.a(activity);
            Authorization.Request request = new Authorization.Request();
            // The request is sent only when tikTokOpenApi.a() is true and an installed package
            // reports SDK version 4 or higher.
            if (tikTokOpenApi.a() && hasCompatibleApp(activity)) {
                request.e = "user_info,live.status,live.stream";
                request.l = "com.norriren.meeting.tiktokapi.TikTokEntryActivity";
                // The source's enum name travels in the request, and AuthSource.from maps such a
                // name back to a constant.
                request.b = source.name();
                tikTokOpenApi.a(request);
                // The callback is stored only after the request is sent; the two failure branches
                // report at once and leave the previous authCallback in place.
                TiktokUtils.authCallback = authCallback;
            } else {
                // When a() is false, only onUninstalled is reported and the version check is
                // skipped; otherwise the remaining cause is an incompatible version.
                if (!tikTokOpenApi.a()) {
                    authCallback.onUninstalled();
                    return;
                }

                if (!hasCompatibleApp(activity)) {
                    authCallback.onLowVersionInstalled();
                }
            }

        }
    }

    public static String getPlatformName(int id) {
        if (MossProxy.iS(new Object[]{id}, null, mossRedirect, true, 10737, new Class[]{Integer.TYPE}, String.class)) {
            return (String)MossProxy.aD(new Object[]{id}, null, mossRedirect, true, 10737, new Class[]{Integer.TYPE}, String.class);
        } else {
            // Formats the text for id with the key platformName bound to the value tiktok.
            return UIHelper.mustacheFormat(id, new Object[]{"platformName", "tiktok"});
        }
    }

    private static boolean hasCompatibleApp(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossRedirect, true, 10738, new Class[]{Context.class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{context}, null, mossRedirect, true, 10738, new Class[]{Context.class}, Boolean.TYPE);
        } else {
            // Either package is enough; a package that is missing or lacks the version reports 0
            // and so fails the check.
            int trillVersion = getSdkVersion(context, "com.ss.android.ugc.trill");
            int musicallyVersion = getSdkVersion(context, "com.zhiliaoapp.musically");
            return trillVersion >= 4 || musicallyVersion >= 4;
        }
    }

    private static int getSdkVersion(Context context, String packageName) {
        if (MossProxy.iS(new Object[]{context, packageName}, null, mossRedirect, true, 10739, new Class[]{Context.class, String.class}, Integer.TYPE)) {
            return (Integer)MossProxy.aD(new Object[]{context, packageName}, null, mossRedirect, true, 10739, new Class[]{Context.class, String.class}, Integer.TYPE);
        } else {
            try {
                // The version is read from the activity's meta-data; flag 128 is
                // PackageManager.GET_META_DATA, and without it metaData would be null.
                ActivityInfo info = context.getPackageManager().getActivityInfo(new ComponentName(packageName, packageName + ".openauthorize.AwemeAuthorizedActivity"), 128);
                if (info != null) {
                    Bundle metaData = info.metaData;
                    if (metaData != null) {
                        // Bundle.getInt returns 0 when the key is absent, the same value the
                        // failure path returns.
                        return metaData.getInt("BD_PLATFORM_SDK_VERSION");
                    }
                }
            } catch (Exception e) {
            }

            // Any lookup failure, such as the package not being installed, is swallowed and ends
            // here with 0.
            return 0;
        }
    }

    /**
     * authorize calls onUninstalled and onLowVersionInstalled directly, while onAuthSuccess and
     * onAuthFailed are never called within this class.
     */
    public interface ITikTokAuth{
        void onAuthSuccess();
        void onAuthFailed();
        void onUninstalled();
        void onLowVersionInstalled();
    }

    public enum AuthSource {
        SETTING(0),
        MEETING(1);

        public static IMoss changeQuickRedirect;
        private int value;

        private AuthSource(int value) {
            this.value = value;
        }

        /**
         * Matches the constant name case-sensitively and falls back to SETTING for anything else,
         * including null: from("MEETING") gives MEETING, but from("meeting") gives SETTING.
         */
        public static AuthSource from(String name) {
            if (MossProxy.iS(new Object[]{name}, null, changeQuickRedirect, true, 10742, new Class[]{String.class}, AuthSource.class)) {
                return (AuthSource)MossProxy.aD(new Object[]{name}, null, changeQuickRedirect, true, 10742, new Class[]{String.class}, AuthSource.class);
            } else {
                if (SETTING.name().equals(name)) {
                    return SETTING;
                } else {
                    return MEETING.name().equals(name) ? MEETING : SETTING;
                }
            }
        }
    }

}
