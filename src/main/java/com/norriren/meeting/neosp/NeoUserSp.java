/*
 * Stores and reads string, long and boolean preferences in the shared GlobalSP store under keys
 * prefixed with the signed-in user's id, so each user gets a separate set of values. Every public
 * method first checks MossProxy.iS and, if that is true, hands back MossProxy.aD's result without
 * touching storage. Otherwise it builds the scoped key through userKey. When there is no user id,
 * a write is silently dropped and a read returns the caller's default.
 */
package com.norriren.meeting.neosp;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.lark.signinsdk.account.AccountDataHelper;

public class NeoUserSp {
    public static IMoss mossHandle;

    // Scopes the key to the signed-in user; null when there is no user id.
    private static String userKey(String key) {
        if (MossProxy.iS(new Object[]{key}, null, mossHandle, true, 10434, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key}, null, mossHandle, true, 10434, new Class[]{String.class}, String.class);
        }
        // For user id "42" and key "theme" the scoped key is "42$theme"; an id of null or ""
        // yields null, which every caller treats as no signed-in user.
        if (!TextUtils.isEmpty(AccountDataHelper.getUserId())) {
            return AccountDataHelper.getUserId() + "$" + key;
        }
        return null;
    }

    public static void putString(String key, String value) {
        if (MossProxy.iS(new Object[]{key, value}, null, mossHandle, true, 10435, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, value}, null, mossHandle, true, 10435, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        // Without a user the value is discarded rather than stored under an unscoped key, so
        // nothing is written at all.
        String userKey = userKey(key);
        if (userKey == null) {
            return;
        }
        GlobalSP.getInstance().putString(userKey, value);
    }

    public static String getString(String key, String defaultValue) {
        if (MossProxy.iS(new Object[]{key, defaultValue}, null, mossHandle, true, 10437, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key, defaultValue}, null, mossHandle, true, 10437, new Class[]{String.class, String.class}, String.class);
        }
        // Reads use the same scoping, so a value written while one user was signed in is not found
        // under another user id, and the default comes back instead.
        String userKey = userKey(key);
        if (userKey == null) {
            return defaultValue;
        }
        return GlobalSP.getInstance().getString(userKey, defaultValue);
    }

    public static void putLong(String key, long value) {
        if (MossProxy.iS(new Object[]{key, new Long(value)}, null, mossHandle, true, 10441, new Class[]{String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, new Long(value)}, null, mossHandle, true, 10441, new Class[]{String.class, Long.TYPE}, Void.TYPE);
            return;
        }
        String userKey = userKey(key);
        if (userKey == null) {
            return;
        }
        GlobalSP.getInstance().putLong(userKey, value);
    }

    public static void putBoolean(String key, boolean value) {
        // The boolean is passed to MossProxy boxed as a Byte of 1 or 0.
        if (MossProxy.iS(new Object[]{key, new Byte(value ? (byte) 1 : 0)}, null, mossHandle, true, 10444, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, new Byte(value ? (byte) 1 : 0)}, null, mossHandle, true, 10444, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        String userKey = userKey(key);
        if (userKey == null) {
            return;
        }
        GlobalSP.getInstance().putBoolean(userKey, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (MossProxy.iS(new Object[]{key, new Byte(defaultValue ? (byte) 1 : 0)}, null, mossHandle, true, 10446, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{key, new Byte(defaultValue ? (byte) 1 : 0)}, null, mossHandle, true, 10446, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // Falls back to defaultValue when no user is signed in, matching getString.
        String userKey = userKey(key);
        if (userKey == null) {
            return defaultValue;
        }
        return GlobalSP.getInstance().getBoolean(userKey, defaultValue);
    }
}
