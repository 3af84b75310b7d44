/*
 * Reads and writes string values in a SharedPreferences file named "ee_webcache". Each method runs
 * its own body only when MossProxy.iS returns false; otherwise it uses the MossProxy.aD path.
 * Every instance built on the same context shares the same preference file.
 */
package com.ss.android.lark.webcache;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class Storage {
    public static IMoss changeQuickRedirect;

    private SharedPreferences preferences;

    public Storage(Context context) {
        // MODE_PRIVATE keeps the file readable only by the calling app.
        preferences = context.getSharedPreferences("ee_webcache", Context
          .MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        if (MossProxy.iS(new Object[]{key, defValue}, this, changeQuickRedirect, false, 26085, new Class[]{String.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{key, defValue}, this, changeQuickRedirect, false, 26085, new Class[]{String.class, String.class}, String.class);
        } else {
            return preferences.getString(key, defValue);
        }
    }

    public void putString(String key, String value) {
        if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 26086, new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 26086, new Class[]{String.class, String.class}, void.class);
        } else {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a failed disk write is never reported to the caller.
            preferences.edit().putString(key, value).apply();
        }
    }
}
