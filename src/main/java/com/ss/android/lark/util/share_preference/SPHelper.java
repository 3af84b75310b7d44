/*
 * Keeps one instance of a preference store named "lark_sp_helper" for the process, opened in
 * multi-process mode and wrapped in LarkSharedPreferences as the delegate of
 * AbstractSharedPreferences.
 */
package com.ss.android.lark.util.share_preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.lark.SpInit;
import com.ss.android.lark.sp.AbstractSharedPreferences;
import com.ss.android.lark.sp.impl.LarkSharedPreferences;

/**
 * The store that every process of the app shares (login and device state).
 */
public class SPHelper extends AbstractSharedPreferences {
    private static final String SP_NAME = "lark_sp_helper";
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile SPHelper sInstance;

    private SPHelper() {
        setDelegate(new LarkSharedPreferences(getSharedPreferences(), null));
    }

    public static SPHelper getInstance() {
        if (sInstance == null) {
            synchronized (SPHelper.class) {
                if (sInstance == null) {
                    sInstance = new SPHelper();
                }
            }
        }
        return sInstance;
    }

    @SuppressWarnings("deprecation")
    public static SharedPreferences getSharedPreferences() {
        // SpInit's context must be set before this runs. MODE_MULTI_PROCESS is the deprecated flag
        // that makes Android reload the file when another process has changed it.
        return SpInit.getContext().getSharedPreferences(SP_NAME, Context.MODE_MULTI_PROCESS);
    }

    @Override
    public String getSpName() {
        return SP_NAME;
    }
}
