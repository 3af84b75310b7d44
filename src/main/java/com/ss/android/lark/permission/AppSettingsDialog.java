/*
 * Starts a settings screen for a result from whichever host object asked for it, and supplies a
 * dialog click listener that builds an intent for this app's system details page.
 * OpenAppDetailsListener takes the package name from context and hands the launch to the dialog's
 * startSettingsForResult. Its context, caller and dialog fields must all be set before a click.
 */
package com.ss.android.lark.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class AppSettingsDialog {
    /**
     * Each instance method here checks it first. When MossProxy.iS returns true, the same
     * arguments go to MossProxy.aD and the normal body is skipped.
     */
    public static IMoss mossHandle;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void startSettingsForResult(Object caller, Intent intent, int requestCode) {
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

    /**
     * Click handler that opens this app's own details page in system settings, reporting back through
     * dialog.
     */
    public static class OpenAppDetailsListener implements DialogInterface.OnClickListener {
        public static IMoss mossHandle;
        Context context;
        Object caller;
        int requestCode;
        AppSettingsDialog dialog;

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23371, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23371, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data Uri takes the form package:<package name>, which lets the details settings
            // action pick this app.
            intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
            this.dialog.startSettingsForResult(this.caller, intent, this.requestCode);
        }
    }
}
