/*
 * Checks runtime permissions through the support library. For storage and camera it also asks a
 * support Fragment for the missing permission in the same call. Those two methods return whether
 * the permission is already held. A false return means a request has been issued, and its answer
 * arrives later in the fragment's onRequestPermissionsResult under request code 3 for storage or 1
 * for camera. hasPermission only reads the current state and never sends a request.
 */
package com.ss.android.lark.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class PermissionsUtils {
    public static IMoss mossHandle = null;
    public static boolean enabled = true;

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked here, while the set of permissions requested comes
     * from PermissionsConstant.STORAGE_PERMISSIONS.
     */
    public static boolean checkStoragePermission(Fragment fragment) {
        boolean granted = false;
        if (MossProxy.iS(new Object[]{fragment}, null, mossHandle, true, 23394, new Class[]{Fragment.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{fragment}, null, mossHandle, true, 23394, new Class[]{Fragment.class}, Boolean.TYPE)).booleanValue();
        }
        if (ContextCompat.checkSelfPermission(fragment.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        }
        if (!granted) {
            fragment.requestPermissions(PermissionsConstant.STORAGE_PERMISSIONS, 3);
        }
        return granted;
    }

    /**
     * Follows the same check-then-request flow as the storage method, using CAMERA and request
     * code 1.
     */
    public static boolean checkCameraPermission(Fragment fragment) {
        boolean granted = false;
        if (MossProxy.iS(new Object[]{fragment}, null, mossHandle, true, 23395, new Class[]{Fragment.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{fragment}, null, mossHandle, true, 23395, new Class[]{Fragment.class}, Boolean.TYPE)).booleanValue();
        }
        if (ContextCompat.checkSelfPermission(fragment.getContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        }
        if (!granted) {
            fragment.requestPermissions(PermissionsConstant.CAMERA_PERMISSIONS, 1);
        }
        return granted;
    }

    public static boolean hasPermission(Context context, String permission) {
        if (MossProxy.iS(new Object[]{context, permission}, null, mossHandle, true, 23400, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, permission}, null, mossHandle, true, 23400, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        // Any result other than PERMISSION_GRANTED, including PERMISSION_DENIED, yields false.
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
