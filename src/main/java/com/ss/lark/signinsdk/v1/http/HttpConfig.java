/*
 * Builds the web addresses and the device JSON that the sign-in flow uses, reading the sign-in
 * config anew on every call and keeping no state of its own. The terms and privacy getters pick a
 * path template by the overseas flag and fill its {lang} placeholder from getOfficialLanguage, or
 * fall back to a language-free path when that tag is empty. getCreateTeamUrl adds query parameters
 * from the recorded login contact, the display language and the current request id. getDeviceInfo
 * turns the config's device details into a JSON string.
 */
package com.ss.lark.signinsdk.v1.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.language.NeoLocaleUtils;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.model.TerminalType;
import com.ss.lark.signinsdk.base.http.ParamsUtil;
import com.ss.lark.signinsdk.entity.DeviceInfo;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.login_input.LoginUserRecorder;

public class HttpConfig {
    /**
     * Path segment added to the create-team address only when a session is passed.
     */
    public static final String CREATION_TEAM_3_URL_PATH = "team";
    public static final String KEY_FEATURE_ID = "featureId";
    public static final String KEY_HAS_SESSION = "has_session";
    /**
     * Default paths, used only when no official language tag is available; they have no {lang}
     * placeholder.
     */
    private static final String PRIVACY_DEFAULT_PATH = "/privacy/";
    private static final String SERVICE_TERM_DEFAULT_PATH = "/terms";
    public static IMoss changeQuickRedirect;
    private static final String HTTPS_PREFIX = "https://";
    /**
     * Domestic templates; the OVERSEA variants replace them when isOverSea is true, and {lang} is
     * swapped for the official language tag.
     */
    private static final String SERVICE_TERM_PATH = "/{lang}/legal/terms";
    private static final String SERVICE_TERM_OVERSEA_PATH = "/{lang}/legal/user-terms-of-service";
    private static final String PRIVACY_PATH = "/{lang}/privacy";
    private static final String PRIVACY_OVERSEA_PATH = "/{lang}/legal/privacy-policy";

    public static String getServiceTermUrl() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46943, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46943, new Class[0], String.class);
        }
        String officialLanguage = getOfficialLanguage();
        return TextUtils.isEmpty(officialLanguage) ? HTTPS_PREFIX + SigninDependency.getContactHost() + SERVICE_TERM_DEFAULT_PATH : (!isOverSea() ? HTTPS_PREFIX + SigninDependency.getContactHost() + SERVICE_TERM_PATH : HTTPS_PREFIX + SigninDependency.getContactHost() + SERVICE_TERM_OVERSEA_PATH).replace("{lang}", officialLanguage);
    }

    public static String getPrivacyUrl() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46944, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46944, new Class[0], String.class);
        }
        String officialLanguage = getOfficialLanguage();
        return TextUtils.isEmpty(officialLanguage) ? HTTPS_PREFIX + SigninDependency.getPrivacyHost() + PRIVACY_DEFAULT_PATH : (!isOverSea() ? HTTPS_PREFIX + SigninDependency.getPrivacyHost() + PRIVACY_PATH : HTTPS_PREFIX + SigninDependency.getPrivacyHost() + PRIVACY_OVERSEA_PATH).replace("{lang}", officialLanguage);
    }

    public static String getHelpUrl() {
        String url;
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46945, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46945, new Class[0], String.class);
        }
        // Chosen only by the overseas flag; the language is not used here.
        if (isOverSea()) {
            url = "https://help-meetings-global.example";
        } else {
            url = "https://help-meetings.example/hc/zh-cn";
        }
        return url;
    }

    public static String getFetchIdHost() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46946, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46946, new Class[0], String.class);
        }
        // A saved address wins and is returned unchanged. Only when it is empty is one built from
        // the configured captcha id host, with a trailing slash. Each branch logs which source it
        // used.
        String captChaIdAddress = AccountDataHelper.getCaptChaIdAddress();
        if (TextUtils.isEmpty(captChaIdAddress)) {
            LogUpload.i("SigninSDK", "getFetchIdHost from SigninManagerConfig", null);
            return HTTPS_PREFIX + SigninDependency.getPassportCaptchaIdHost() + "/";
        }
        LogUpload.i("SigninSDK", "getFetchIdHost from AccountDataHelper", null);
        return captChaIdAddress;
    }

    public static String getCreateTeamUrl(Context context, String url, String extra, String session) {
        if (MossProxy.iS(new Object[]{context, url, extra, session}, null, changeQuickRedirect, true, 46947, new Class[]{Context.class, String.class, String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, url, extra, session}, null, changeQuickRedirect, true, 46947, new Class[]{Context.class, String.class, String.class, String.class}, String.class);
        }
        String language = getLanguage();
        // Only null selects the default create-team path on the passport host; an empty string is
        // parsed as given.
        if (url == null) {
            url = SigninDependency.getPassportNewHost() + "/suite/passport/create_team_native";
        }
        if (!TextUtils.isEmpty(session)) {
            // A non-empty session adds one segment, so a url ending in ".../create_team_native"
            // becomes ".../create_team_native/team".
            url = Uri.parse(url).buildUpon().appendPath(CREATION_TEAM_3_URL_PATH).toString();
        }
        Uri.Builder builder = Uri.parse(url).buildUpon().appendQueryParameter("from", "register");
        // type is the recorded login mode when a contact was recorded. Otherwise it is "email"
        // overseas and "mobile" at home.
        if (!TextUtils.isEmpty(LoginUserRecorder.getContact())) {
            builder.appendQueryParameter("type", LoginUserRecorder.getMode());
        } else {
            builder.appendQueryParameter("type", isOverSea() ? "email" : "mobile");
        }
        if (!TextUtils.isEmpty(language)) {
            builder.appendQueryParameter("language", language);
        }
        // featureId carries the current request id and is omitted when that id is empty.
        if (!TextUtils.isEmpty(ParamsUtil.getXRequestId())) {
            builder.appendQueryParameter("featureId", ParamsUtil.getXRequestId());
        }
        // has_session is always appended, as "true" or "false", matching the session check that
        // chose the path above.
        builder.appendQueryParameter(KEY_HAS_SESSION, (!TextUtils.isEmpty(session)) + "");
        return builder.build().toString();
    }

    public static String getDeviceInfo(String deviceId) {
        if (MossProxy.iS(new Object[]{deviceId}, null, changeQuickRedirect, true, 46948, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{deviceId}, null, changeQuickRedirect, true, 46948, new Class[]{String.class}, String.class);
        }
        // For example, deviceId "d1" with no DeviceInfo in the config yields
        // {"device_id":"d1","terminal_type":<ANDROID value>}.
        JSONObject jsonObject = new JSONObject();
        // device_id is left out when empty, while terminal_type is always written.
        if (!TextUtils.isEmpty(deviceId)) {
            jsonObject.put("device_id", deviceId);
        }
        jsonObject.put("terminal_type", Integer.valueOf(TerminalType.ANDROID.getValue()));
        DeviceInfo deviceInfo = SigninManager.getInstance().getSignInConfig().getDeviceInfo();
        // Each device field is added only when non-empty, so a partial DeviceInfo produces a
        // partial object and never an empty value.
        if (deviceInfo != null) {
            String deviceName = deviceInfo.getDeviceName();
            if (!TextUtils.isEmpty(deviceName)) {
                jsonObject.put("device_name", deviceName);
            }
            String deviceModel = deviceInfo.getDeviceModel();
            if (!TextUtils.isEmpty(deviceModel)) {
                jsonObject.put("device_model", deviceModel);
            }
            String deviceOs = deviceInfo.getDeviceOs();
            if (!TextUtils.isEmpty(deviceOs)) {
                jsonObject.put("device_os", deviceOs);
            }
        }
        return jsonObject.toJSONString();
    }

    public static boolean isOverSea() {
        // Read from the config on each call, so a change in the environment shows up at once in
        // every URL built here.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46949, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46949, new Class[0], Boolean.TYPE)).booleanValue() : SigninManager.getInstance().getSignInConfig().getCommonEnv().isOverSea();
    }

    public static String getLanguage() {
        // The display locale tag, which is sent as the create-team language parameter.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46950, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46950, new Class[0], String.class) : NeoLocaleUtils.getDisplayLocaleTag(SigninManager.getInstance().getSignInConfig().getCommonEnv().getLanguageEnv().getLocale());
    }

    public static String getOfficialLanguage() {
        // The resource tag also depends on the overseas flag; the terms and privacy paths embed
        // it.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 46951, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 46951, new Class[0], String.class) : NeoLocaleUtils.getResourceLocaleTag(SigninManager.getInstance().getSignInConfig().getCommonEnv().getLanguageEnv().getLocale(), isOverSea());
    }
}
