/*
 * Routes runtime permission requests to an Activity, a support Fragment or a framework Fragment.
 * It also provides two dialog listeners for the choices after a denial: ask again, or report the
 * denial. requestPermissionsCompat first runs checkCallerType, which throws before any request is
 * made when the caller is unsupported. Results come back through the host's
 * onRequestPermissionsResult, while DenyPermissionsListener calls onPermissionsDenied directly.
 * Each listener's fields must be filled before its dialog is clicked.
 */
package com.ss.android.lark.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Arrays;
import java.util.List;

public class EasyPermissions {
    public static IMoss mossHandle;

    /**
     * Host contract that adds the lists of granted and denied permissions for a request code to
     * the raw result callback inherited from ActivityCompat.
     */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsDenied(int requestCode, List<String> permissions);

        void onPermissionsGranted(int requestCode, List<String> permissions);
    }

    @TargetApi(Build.VERSION_CODES.M)
    static void requestPermissionsCompat(Object caller, String[] permissions, int requestCode) {
        if (MossProxy.iS(new Object[]{caller, permissions, new Integer(requestCode)}, null, mossHandle, true, 23380, new Class[]{Object.class, String[].class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{caller, permissions, new Integer(requestCode)}, null, mossHandle, true, 23380, new Class[]{Object.class, String[].class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Must run before the dispatch: it throws for unsupported callers, so the branches below
        // only ever see a type it accepts.
        checkCallerType(caller);
        if (caller instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) caller, permissions, requestCode);
        } else if (caller instanceof Fragment) {
            ((Fragment) caller).requestPermissions(permissions, requestCode);
        } else if (caller instanceof android.app.Fragment) {
            ((android.app.Fragment) caller).requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Accepts an Activity or a support Fragment on any API level, and a framework Fragment only
     * when SDK_INT is at least 23; anything else, including null, throws IllegalArgumentException.
     * For example, a framework Fragment on API 22 gets the Target SDK message, and a plain Object
     * gets the generic one.
     */
    private static void checkCallerType(Object caller) {
        boolean isApi23OrLater = true;
        if (MossProxy.iS(new Object[]{caller}, null, mossHandle, true, 23383, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{caller}, null, mossHandle, true, 23383, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        boolean isActivity = caller instanceof Activity;
        boolean isSupportFragment = caller instanceof Fragment;
        boolean isFrameworkFragment = caller instanceof android.app.Fragment;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            isApi23OrLater = false;
        }
        // A framework Fragment can only request permissions from API 23 on
        if (!isSupportFragment && !isActivity && (!isFrameworkFragment || !isApi23OrLater)) {
            // Only the framework Fragment case gets a specific message; every other rejection gets
            // the generic one.
            if (isFrameworkFragment) {
                throw new IllegalArgumentException("Target SDK needs to be greater than 23 if caller is android.app.Fragment");
            }
            throw new IllegalArgumentException("Caller must be an Activity or a Fragment.");
        }
    }

    /**
     * Negative choice: reports the whole permissions array as denied under requestCode, without
     * asking the system again.
     */
    public static final class DenyPermissionsListener implements DialogInterface.OnClickListener {
        public static IMoss mossHandle;
        Object caller;
        int requestCode;
        String[] permissions;

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23386, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23386, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // A caller that does not implement PermissionCallbacks gets no notice at all. The list is
            // a fixed-size view over permissions.
            if (this.caller instanceof EasyPermissions.PermissionCallbacks) {
                ((EasyPermissions.PermissionCallbacks) this.caller).onPermissionsDenied(this.requestCode, Arrays.asList(this.permissions));
            }
        }
    }

    /**
     * Positive choice: repeats the request with the stored permissions and request code, so the
     * answer comes through the normal result callback.
     */
    public static final class RequestAgainListener implements DialogInterface.OnClickListener {
        public static IMoss mossHandle;
        Object caller;
        String[] permissions;
        int requestCode;

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23387, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, mossHandle, false, 23387, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // Throws IllegalArgumentException if caller is not a supported Activity or Fragment.
            EasyPermissions.requestPermissionsCompat(this.caller, this.permissions, this.requestCode);
        }
    }
}
