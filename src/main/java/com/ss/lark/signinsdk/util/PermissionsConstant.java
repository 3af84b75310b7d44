package com.ss.lark.signinsdk.util;

import android.Manifest;

/**
 * The permissions that PermissionsUtils asks for together, one set for each feature.
 */
public class PermissionsConstant {
    public static final String[] PERMISSIONS_EXTERNAL_READ = {Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] PERMISSIONS_EXTERNAL_WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};

    public static final String[] PERMISSIONS_CONTACT = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
}
