package com.ss.android.lark.http;

import android.content.Context;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

/**
 * Keeps the app's lasting cookies in their own preferences file.
 */
public class LarkSharedPrefsCookiePersistor extends SharedPrefsCookiePersistor {
    private static final String SP_NAME = "LarkCookiePersistence";

    public LarkSharedPrefsCookiePersistor(Context context) {
        super(context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
    }
}
