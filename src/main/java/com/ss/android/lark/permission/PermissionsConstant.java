package com.ss.android.lark.permission;

/**
 * The permissions asked for together for each feature.
 */
public class PermissionsConstant {
    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    public static final String[] CAMERA_PERMISSIONS = {
            "android.permission.CAMERA"
    };
}
