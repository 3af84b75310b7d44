/*
 * Keeps one handler per fixed setting key, each caching a string value from the user's local
 * preferences or from a server settings map. Once a server value arrives, it is written to
 * preferences and flags the handler so a later local load does not overwrite it. The order of
 * loadLocalSetting and setSettingFromRemote therefore decides which source ends up cached.
 */
package com.ss.android.lark.appconfig.settingv3.abtest;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.appconfig.settingv3.IBaseSettingHandler;
import com.ss.android.lark.util.share_preference.UserSP;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AbTestHandler implements IBaseSettingHandler {
    public static IMoss mossRedirect;

    private String key;
    private String cachedValue;
    private boolean fromRemote;

    /**
     * Each key listed here gets its own handler when SingleHolder is initialized.
     */
    private static final String[] settingKeys = new String[]{
            "desc_op"
    };

    private AbTestHandler(String key) {
        this.key = key;
    }

    public static class SingleHolder {
        /**
         * Filled once, when SingleHolder is first touched, and keyed by setting key;
         * getAllHandlers returns its live values view rather than a copy.
         */
        private static Map<String, AbTestHandler> instances = new HashMap<>();

        static {
            for (String settingKey : settingKeys) {
                instances.put(settingKey, new AbTestHandler(settingKey));
            }
        }

        private SingleHolder() {

        }
    }

    public static Collection<AbTestHandler> getAllHandlers() {
        // When the first MossProxy call returns true, the method returns the second call's result
        // and skips its own body; the other methods follow the same pattern.
        if (MossProxy.iS(new Object[0], null, mossRedirect, true, 11556, new Class[0], Collection.class)) {
            return (Collection) MossProxy.aD(new Object[0], null, mossRedirect, true, 11556, new Class[0], Collection.class);
        }
        return SingleHolder.instances.values();
    }

    @Override
    public void loadLocalSetting() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 11558, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 11558, new Class[0], Void.TYPE);
            return;
        }
        // A value already received from the server wins over the locally stored one
        if (fromRemote) {
            return;
        }
        // A missing key gives the empty string default, not null.
        cachedValue = UserSP.getInstance().getString(key, "");
    }

    @Override
    public String getSettingKey() {
        return key;
    }

    @Override
    public void setSettingFromRemote(Map<String, String> settingMap) {
        if (MossProxy.iS(new Object[]{settingMap}, this, mossRedirect, false, 11557, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{settingMap}, this, mossRedirect, false, 11557, new Class[]{Map.class}, Void.TYPE);
            return;
        }
        String settingValue = settingMap.get(key);
        // A null or empty value leaves the cache and fromRemote as they were, so an absent key
        // never clears a stored value.
        if (TextUtils.isEmpty(settingValue)) {
            return;
        }
        this.cachedValue = settingValue;
        this.fromRemote = true;
        UserSP.getInstance().putValue(key, cachedValue);
    }
}
