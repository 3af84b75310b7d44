package com.bytedance.applog.manager;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.applog.util.TLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the app log library's device manager: the device id (made on this device the first
 * time and kept across starts, with no register server here), the header that every request
 * carries (filled by the loaders) and the ab config last received.
 */
public class DeviceManager {
    public static final String SP_NAME = "applog_stats";

    private final Context context;
    private final SharedPreferences sp;
    private final DeviceRegisterParameter parameter;
    private JSONObject header;

    public DeviceManager(Context context) {
        this.context = context;
        this.sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        this.parameter = new DeviceRegisterParameter(context, sp);
        if (sp.getString("device_id", null) == null) {
            // 19 digits, as the register server's ids are: the top byte is never 0x10, an id with
            // which the app clears the stored login at each start (NeoDidHack.isValidDid)
            String did = String.valueOf(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE | 1L << 62);
            sp.edit().putString("device_id", did).apply();
        }
    }

    /** Puts the value when it is not empty; an empty one keeps what the header had. */
    public static void a(JSONObject header, String key, Object value) throws JSONException {
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            header.put(key, value);
        }
    }

    public DeviceRegisterParameter a() {
        return parameter;
    }

    /** Whether the SIM serial numbers may be read. */
    public boolean r() {
        return context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public String getDeviceId() {
        return sp.getString("device_id", null);
    }

    /** 0 while the device has no id, 1 once it has one. */
    public int getState() {
        return TextUtils.isEmpty(getDeviceId()) ? 0 : 1;
    }

    /** The header, filled once; null when a loader could not fill it. */
    public synchronized JSONObject getHeader() {
        if (header == null) {
            try {
                JSONObject h = new JSONObject();
                h.put("device_id", getDeviceId());
                h.put("package", context.getPackageName());
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                a(h, "app_version", info.versionName);
                h.put("version_code", info.versionCode);
                h.put("os", "Android");
                h.put("os_version", Build.VERSION.RELEASE);
                h.put("os_api", Build.VERSION.SDK_INT);
                a(h, "device_model", Build.MODEL);
                a(h, "device_manufacturer", Build.MANUFACTURER);
                if (new DeviceParamsLoader(context, this).fillDeviceParams(h)) {
                    header = h;
                }
            } catch (Exception e) {
                TLog.error(e);
            }
        }
        return header;
    }

    public void setAbConfig(JSONObject config, String versions) {
        sp.edit().putString("ab_config", config == null ? null : config.toString())
                .putString("ab_config_versions", versions).apply();
    }

    public JSONObject getAbConfig() {
        String config = sp.getString("ab_config", null);
        try {
            return config == null ? null : new JSONObject(config);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAbConfigVersions() {
        return sp.getString("ab_config_versions", null);
    }
}
