package com.ss.android.vc.common.permission;

/**
 * Hears whether a permission that was asked for is granted.
 */
public interface PermissionCallBack {
    void permissionGranted(boolean granted);
}
