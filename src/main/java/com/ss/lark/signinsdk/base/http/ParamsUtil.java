/*
 * Static helpers that build sign-in request data from SigninManager's sign-in config: the request
 * id, host and language tag, device fields copied into a JSON body, and that body wrapped as a
 * UTF-8 JSON HttpRequestBody. buildDeviceBody changes the JSONObject in place, while
 * buildRequestBody serializes it at call time, so device fields reach the request only if
 * buildDeviceBody runs first. getQueryParameter reads one query value from a URL string.
 */
package com.ss.lark.signinsdk.base.http;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.http.HttpRequestBody;
import com.ss.android.lark.log.Log;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.entity.CommonEnv;
import com.ss.lark.signinsdk.entity.DeviceInfo;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsUtil {

    private static final String TAG = "ParamsUtil";

    /**
     * Checked by MossProxy.iS on entry to every method; when it reports a redirect, the value from
     * MossProxy.aD is returned instead of running the body.
     */
    public static IMoss changeQuickRedirect;

    /**
     * X-Request-Id from the sign-in config
     */
    public static String getXRequestId() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45200, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45200, new Class[0], String.class);
        }
        // The config is read on every call and nothing is cached, so a changed request id takes
        // effect on the next call.
        return SigninManager.getInstance().getSignInConfig().getRequestId();
    }

    /**
     * USER-Lang from the sign-in config, ("en_US"); "id" when the country is "id"
     */
    public static String getLocale() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 45201, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 45201, new Class[0], String.class);
        }
        Log.i(TAG, "getLocale");
        CommonEnv commonEnv = SigninManager.getInstance().getSignInConfig().getCommonEnv();
        // A missing env or language env gives an empty string, never null.
        if ((commonEnv == null) || (commonEnv.getLanguageEnv() == null)) {
            return "";
        }
        Locale locale = commonEnv.getLanguageEnv().getLocale();
        // Both parts empty, as with Locale.ROOT, also gives an empty string.
        if (TextUtils.isEmpty(locale.getLanguage())
                && TextUtils.isEmpty(locale.getCountry())) {
            return "";
        }
        // A country of "id" in any letter case wins over the language: language "en" with country
        // "ID" returns "id", not "en_ID".
        if (!TextUtils.isEmpty(locale.getCountry())
                && (locale.getCountry().equalsIgnoreCase("id"))) {
            return "id";
        } else {
            // Otherwise the result is the language, plus "_" and the country when one is set:
            // en/US gives "en_US", en with no country gives "en", and an empty language with
            // country US gives "_US".
            StringBuilder stringBuilder = new StringBuilder(locale.getLanguage());
            if (!TextUtils.isEmpty(locale.getCountry())) {
                stringBuilder.append("_");
                stringBuilder.append(TextUtils.isEmpty(locale.getCountry()) ? "" : locale.getCountry());
            }
            Log.i(TAG, "getLocale " + stringBuilder.toString());
            return stringBuilder.toString();
        }
    }

    /**
     * 填充conRequestBody中的设备 {@link DeviceInfo}信息
     *
     * @param conRequestBody 填充设备信息的
     */
    public static void buildDeviceBody(JSONObject conRequestBody) {
        if (MossProxy.iS(new Object[]{conRequestBody}, null, changeQuickRedirect, true, 45202, new Class[]{JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{conRequestBody}, null, changeQuickRedirect, true, 45202, new Class[]{JSONObject.class}, void.class);
            return;
        }
        // Passes a null device id, so this overload never writes device_id.
        buildDeviceBody(conRequestBody, null);
    }

    /**
     * 填充 设备信息{@link DeviceInfo}到conRequestBody中
     *
     * @param conRequestBody 填充设备信息的
     * @param deviceId       设备id
     */
    public static void buildDeviceBody(JSONObject conRequestBody, String deviceId) {
        if (MossProxy.iS(new Object[]{conRequestBody, deviceId}, null, changeQuickRedirect, true, 45203, new Class[]{JSONObject.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{conRequestBody, deviceId}, null, changeQuickRedirect, true, 45203, new Class[]{JSONObject.class, String.class}, void.class);
            return;
        }
        // With no DeviceInfo in the config the body is left untouched, including device_id even
        // when one was passed.
        DeviceInfo deviceInfo = SigninManager.getInstance().getSignInConfig().getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        try {
            // Each key is written only when its value is non-empty, so an absent value leaves no
            // key rather than an empty one; JSONObject.put overwrites a key already present.
            if (!TextUtils.isEmpty(deviceId)) {
                conRequestBody.put("device_id", deviceId);
            }
            String deviceName = deviceInfo.getDeviceName();
            if (!TextUtils.isEmpty(deviceName)) {
                conRequestBody.put("device_name", deviceName);
            }
            String deviceModel = deviceInfo.getDeviceModel();
            if (!TextUtils.isEmpty(deviceModel)) {
                conRequestBody.put("device_model", deviceModel);
            }
            String deviceOs = deviceInfo.getDeviceOs();
            if (!TextUtils.isEmpty(deviceOs)) {
                conRequestBody.put("device_os", deviceOs);
            }
        } catch (JSONException e) {
            // A JSONException stops the remaining fields, while fields already put stay in the
            // object.
            e.printStackTrace();
        }
    }

    public static HttpRequestBody buildRequestBody(JSONObject conRequestBody) {
        if (MossProxy.iS(new Object[]{conRequestBody}, null, changeQuickRedirect, true, 45204, new Class[]{JSONObject.class}, HttpRequestBody.class)) {
            return (HttpRequestBody) MossProxy.aD(new Object[]{conRequestBody}, null, changeQuickRedirect, true, 45204, new Class[]{JSONObject.class}, HttpRequestBody.class);
        }
        // A null JSON object gives a null body rather than an empty request.
        if (conRequestBody == null) {
            return null;
        }
        // The JSON text is captured here, so changes made to the object afterwards are not sent.
        return new HttpRequestBody("application/json;charset=utf-8", conRequestBody.toString());
    }

    public static String getQueryParameter(String url, String key) {
        if (MossProxy.iS(new Object[]{url, key}, null, changeQuickRedirect, true, 45205, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url, key}, null, changeQuickRedirect, true, 45205, new Class[]{String.class, String.class}, String.class);
        }
        // Uri.getQueryParameter returns the decoded first value, or null when the key is absent;
        // "" is returned only when parsing or lookup throws, such as for a null url or an opaque
        // URI.
        try {
            HashMap<String, String> queryParams = new HashMap<>();
            Uri urlUri = Uri.parse(url);
            return urlUri.getQueryParameter(key);
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getHost(boolean generateEnv) {
        // The boolean is boxed as a Byte of 1 or 0 for the MossProxy argument array, while the
        // declared parameter type stays boolean.class.
        if (MossProxy.iS(new Object[]{new Byte(generateEnv ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 45206, new Class[]{boolean.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{new Byte(generateEnv ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 45206, new Class[]{boolean.class}, String.class);
        }
        return SigninManager.getInstance().getSignInConfig().getHost();
    }
}
