/*
 * Describes one remote configuration entry: its key, its store, its default, and whether its
 * fallback is read back from local storage.
 */
package com.ss.android.lark.appconfig.globalconfig.helper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RemoteConfigKey<T> {
    public static IMoss quickRedirect;
    /**
     * Package-private so Sp.get can read it directly; its runtime type picks the SharedPreferences
     * getter there.
     */
    T defaultValue;
    private String key;
    private boolean persisted;
    private boolean withDid;

    public RemoteConfigKey(String key, boolean withDid, T defaultValue) {
        this(key, withDid, defaultValue, false);
    }

    public RemoteConfigKey(String key, boolean withDid, T defaultValue, boolean persisted) {
        this.key = key;
        this.withDid = withDid;
        this.defaultValue = defaultValue;
        this.persisted = persisted;
    }

    public String getKey() {
        return this.key;
    }

    public boolean isWithDid() {
        return this.withDid;
    }

    public T getValue() {
        if (MossProxy.iS(new Object[0], this, quickRedirect, false, 11532, new Class[0], Object.class)) {
            return (T) MossProxy.aD(new Object[0], this, quickRedirect, false, 11532, new Class[0], Object.class);
        }
        // The matching Sp store is fetched, and created on first use, even for non-persisted keys,
        // which then ignore it and return defaultValue.
        Sp sp = this.withDid ? Sp.getWithDid() : Sp.getWithoutDid();
        return !this.persisted ? this.defaultValue : (T) sp.get(this);
    }
}
