package com.ss.lark.signinsdk.util;

/**
 * Told whether the permissions asked for were granted.
 */
public interface IGetPermissionCallback {
    void onSuccess();

    void onError();
}
