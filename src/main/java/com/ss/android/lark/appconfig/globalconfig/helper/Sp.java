/*
 * Keeps typed configuration values in two private SharedPreferences files, one for the with-did
 * store and one for the without-did store, each reached through a lazily created singleton. put
 * writes by the value's runtime type and get reads by the runtime type of a RemoteConfigKey's
 * default, so a key must be written and read with the same type. Double values are kept as float
 * in both directions.
 */
package com.ss.android.lark.appconfig.globalconfig.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.appconfig.AppConfigModule;

public class Sp {
    public static IMoss quickRedirect;
    /**
     * volatile so that the double-checked creation below publishes a fully built instance to other
     * threads.
     */
    private static volatile Sp withDidInstance;
    private static volatile Sp withoutDidInstance;
    private SharedPreferences prefs;

    public static Sp getWithDid() {
        if (MossProxy.iS(new Object[0], null, quickRedirect, true, 11533, new Class[0], Sp.class)) {
            return (Sp) MossProxy.aD(new Object[0], null, quickRedirect, true, 11533, new Class[0], Sp.class);
        }
        // Double-checked locking: the unlocked test skips the lock once the instance exists, and
        // the second test inside the lock stops two threads that both saw null from building two
        // instances.
        if (withDidInstance == null) {
            synchronized (Sp.class) {
                if (withDidInstance == null) {
                    withDidInstance = new Sp("withdid");
                }
            }
        }
        return withDidInstance;
    }

    public static Sp getWithoutDid() {
        if (MossProxy.iS(new Object[0], null, quickRedirect, true, 11534, new Class[0], Sp.class)) {
            return (Sp) MossProxy.aD(new Object[0], null, quickRedirect, true, 11534, new Class[0], Sp.class);
        }
        if (withoutDidInstance == null) {
            synchronized (Sp.class) {
                if (withoutDidInstance == null) {
                    withoutDidInstance = new Sp("withoutDid");
                }
            }
        }
        return withoutDidInstance;
    }

    private Sp(String name) {
        // The file name is the prefix plus name, e.g. "appconfig_global_config_withdid";
        // AppConfigModule must already hold a context when the first instance is built.
        this.prefs = AppConfigModule.getInstance().getContext().getSharedPreferences("appconfig_global_config_" + name, Context.MODE_PRIVATE);
    }

    public Sp put(String key, Object value) {
        if (MossProxy.iS(new Object[]{key, value}, this, quickRedirect, false, 11535, new Class[]{String.class, Object.class}, Sp.class)) {
            return (Sp) MossProxy.aD(new Object[]{key, value}, this, quickRedirect, false, 11535, new Class[]{String.class, Object.class}, Sp.class);
        }
        // apply() updates the in-memory map at once and writes to disk in the background; values
        // of any other type, and null, are skipped without error.
        if (value instanceof Boolean) {
            this.prefs.edit().putBoolean(key, ((Boolean) value).booleanValue()).apply();
        } else if (value instanceof Integer) {
            this.prefs.edit().putInt(key, ((Integer) value).intValue()).apply();
        } else if (value instanceof Long) {
            this.prefs.edit().putLong(key, ((Long) value).longValue()).apply();
        } else if (value instanceof Float) {
            this.prefs.edit().putFloat(key, ((Float) value).floatValue()).apply();
        } else if (value instanceof Double) {
            // Doubles are narrowed to float, e.g. 0.1 is stored as a float and get returns it as
            // 0.10000000149011612.
            this.prefs.edit().putFloat(key, (float) ((Double) value).doubleValue()).apply();
        } else if (value instanceof String) {
            this.prefs.edit().putString(key, (String) value).apply();
        }
        return this;
    }

    public <T> T get(RemoteConfigKey<T> remoteConfigKey) {
        if (MossProxy.iS(new Object[]{remoteConfigKey}, this, quickRedirect, false, 11536, new Class[]{RemoteConfigKey.class}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{remoteConfigKey}, this, quickRedirect, false, 11536, new Class[]{RemoteConfigKey.class}, Object.class);
        }
        // The default's runtime type picks the getter; a null default or an unsupported type
        // returns the default without reading prefs, and a value stored under a different type
        // makes the SharedPreferences getter throw ClassCastException.
        T value = (T) remoteConfigKey.defaultValue;
        if (remoteConfigKey.defaultValue instanceof Boolean) {
            value = (T) Boolean.valueOf(this.prefs.getBoolean(remoteConfigKey.getKey(), ((Boolean) remoteConfigKey.defaultValue).booleanValue()));
        } else if (remoteConfigKey.defaultValue instanceof Integer) {
            value = (T) Integer.valueOf(this.prefs.getInt(remoteConfigKey.getKey(), ((Integer) remoteConfigKey.defaultValue).intValue()));
        } else if (remoteConfigKey.defaultValue instanceof Long) {
            value = (T) Long.valueOf(this.prefs.getLong(remoteConfigKey.getKey(), ((Long) remoteConfigKey.defaultValue).longValue()));
        } else if (remoteConfigKey.defaultValue instanceof Float) {
            value = (T) Float.valueOf(this.prefs.getFloat(remoteConfigKey.getKey(), ((Float) remoteConfigKey.defaultValue).floatValue()));
        } else if (remoteConfigKey.defaultValue instanceof Double) {
            value = (T) Double.valueOf(this.prefs.getFloat(remoteConfigKey.getKey(), (float) ((Double) remoteConfigKey.defaultValue).doubleValue()));
        } else if (remoteConfigKey.defaultValue instanceof String) {
            value = (T) this.prefs.getString(remoteConfigKey.getKey(), (String) remoteConfigKey.defaultValue);
        }
        return value;
    }
}
