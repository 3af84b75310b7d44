/*
 * Stores the navigation tab configuration as a JSON string under the preference key sp_nav_config,
 * gated on the custom navigation flag from AppConfigModule. Server maps come in through
 * setSettingFromRemote, which removes the stored config when the value is empty and otherwise
 * passes it to putNavConfigs. putNavConfigs compares the integer version field of the incoming and
 * stored JSON and writes only a newer config, or an equal one when asked, setting a confirmed flag
 * on some writes. getNavTabs reads the stored string back and returns empty when the flag is off.
 */
package com.ss.android.lark.appconfig.settingv3.customnav;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.appconfig.AppConfigModule;
import com.ss.android.lark.appconfig.settingv3.IBaseSettingHandler;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.util.share_preference.UserSP;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomNavSettingHandler implements IBaseSettingHandler {
    public static IMoss mossRedirect;

    private static final String TAG = "CustomNavSettingHandler";

    @Nullable
    public String getNavTabs() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 11560, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossRedirect, false, 11560, new Class[0], String.class);
        }
        // It returns the empty string, not null, both when nothing is stored and when the flag is
        // off, so callers cannot tell those two cases apart by value.
        if (AppConfigModule.getInstance().isCustomNavEnabled()) {
            return UserSP.getInstance().getString("sp_nav_config", "");
        }
        Log.i(TAG, "getNavTabs failed cause of disable tab fg");
        return "";
    }

    public static CustomNavSettingHandler getInstance() {
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 11561, new Class[0], CustomNavSettingHandler.class)) {
            return (CustomNavSettingHandler) MossProxy.aD(new Object[0], null, mossRedirect, true, 11561, new Class[0], CustomNavSettingHandler.class);
        }
        // Holder creates the single instance lazily, through class initialization on the first
        // call.
        return Holder.instance;
    }

    @Override
    public void setSettingFromRemote(Map<String, String> map) {
        if (MossProxy.iS(new Object[]{map}, this, mossRedirect, false, 11562, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{map}, this, mossRedirect, false, 11562, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        // A null map, or one without the key, leaves the stored config untouched; only a present
        // but empty value deletes it.
        if (!AppConfigModule.getInstance().isCustomNavEnabled()) {
            Log.i(TAG, "setSettingFromRemote failed cause of disable tab fg");
        } else if (map == null || !map.containsKey("lark_navigation")) {
            Log.i(TAG, "load nav tab from server failed;");
        } else {
            // Locks on this instance so the read, compare and write in putNavConfigs is not
            // interleaved with another remote update; direct callers of putNavConfigs do not take
            // this lock.
            synchronized (this) {
                String string = map.get("lark_navigation");
                if (TextUtils.isEmpty(string)) {
                    UserSP.getInstance().remove("sp_nav_config");
                    Log.i(TAG, "delete nav tab cause of empty config; ");
                } else {
                    putNavConfigs(string, false);
                }
            }
        }
    }

    /**
     * Without coverIfVersionSame, only a strictly higher version replaces the stored config; with
     * it, an equal version also replaces it.
     */
    public void putNavConfigs(String config, boolean coverIfVersionSame) {
        if (MossProxy.iS(new Object[]{config, new Byte(coverIfVersionSame ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 11563, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{config, new Byte(coverIfVersionSame ? (byte) 1 : (byte) 0)}, this, mossRedirect, false, 11563, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
        } else if (!AppConfigModule.getInstance().isCustomNavEnabled()) {
            Log.i(TAG, "putNavConfigs failed cause of disable tab fg");
        } else {
            JSONObject newJsonData;
            try {
                newJsonData = new JSONObject(config);
                // No local config yet: store the server config as already confirmed
                if (TextUtils.isEmpty(getNavTabs())) {
                    try {
                        newJsonData.put("confirmed", true);
                    } catch (JSONException e) {
                        // If the put fails, the config is still stored, just without the flag.
                        Log.e(TAG, "put config failed cause of illegal json config", e);
                    }
                    UserSP.getInstance().putString("sp_nav_config", newJsonData.toString());
                    Log.i(TAG, "put server nav tab to local sp, no origin config exist; config text size = " + config.length() + ", coverIfVersionSame = " + coverIfVersionSame);
                    return;
                }
                JSONObject localJsonData;
                try {
                    localJsonData = new JSONObject(getNavTabs());
                    // A missing version reads as -1, so a stored config without a version loses to
                    // an incoming version 3, since 3 > -1; two configs without versions compare
                    // equal and need coverIfVersionSame.
                    int currentVersion = localJsonData.optInt("version", -1);
                    int newVersion = newJsonData.optInt("version", -1);
                    // A strictly newer version is marked unconfirmed; an equal version written
                    // with coverIfVersionSame keeps whatever confirmed value it already carries.
                    if (newVersion > currentVersion) {
                        try {
                            newJsonData.put("confirmed", false);
                        } catch (JSONException e) {
                            Log.e(TAG, "put config failed cause of illegal json config", e);
                        }
                    }
                    if (newVersion > currentVersion || (coverIfVersionSame && newVersion == currentVersion)) {
                        UserSP.getInstance().putString("sp_nav_config", newJsonData.toString());
                        Log.i(TAG, "put server nav tab to local sp;  config text size = " + config.length() + ", coverIfVersionSame = " + coverIfVersionSame + ", newVersion = " + newVersion + ", currentVersion =  " + currentVersion);
                        return;
                    }
                    // Example: with stored version 5, an incoming 4 is rejected, and an incoming 5
                    // is rejected unless coverIfVersionSame is true.
                    Log.w(TAG, "put server nav tab failed cause of version; currentVersion = " + currentVersion + ", newVersion = " + newVersion + ", coverIfVersionSame = " + coverIfVersionSame);
                } catch (JSONException e) {
                    // If the stored string does not parse, the incoming config is not written.
                    Log.e(TAG, "parse config failed cause of illegal json config", e);
                }
            } catch (JSONException e) {
                // Incoming text that is not valid JSON is dropped before the stored config is
                // read.
                Log.e(TAG, "parse config failed cause of illegal json config", e);
            }
        }
    }

    @Override
    public void loadLocalSetting() {
    }

    @Override
    public String getSettingKey() {
        return "lark_navigation";
    }

    public static class Holder {
        private static CustomNavSettingHandler instance = new CustomNavSettingHandler();

        private Holder() {

        }
    }
}
