package com.ss.android.lark.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Holder for starting the system settings screen so the result returns to whichever Activity or
 * Fragment opened it.
 */
public class AppSettingsDialog {
    public static IMoss mossHandle;

    /**
     * Starts the intent on the caller so the result comes back with requestCode. A caller that is
     * none of the three types gets nothing and no error.
     */
    @TargetApi(11)
    final void startSettingsForResult(Object caller, Intent intent, int requestCode) {
        // When MossProxy.iS answers true, MossProxy.aD runs in place of the body below.
        if (MossProxy.iS(new Object[]{caller, intent, new Integer(requestCode)}, this, mossHandle, false, 23368, new Class[]{Object.class, Intent.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{caller, intent, new Integer(requestCode)}, this, mossHandle, false, 23368, new Class[]{Object.class, Intent.class, Integer.TYPE}, Void.TYPE);
        } else if (caller instanceof Activity) {
            ((Activity) caller).startActivityForResult(intent, requestCode);
        } else if (caller instanceof Fragment) {
            ((Fragment) caller).startActivityForResult(intent, requestCode);
        } else if (caller instanceof android.app.Fragment) {
            ((android.app.Fragment) caller).startActivityForResult(intent, requestCode);
        }
    }

    public static class Builder {
    }
}
