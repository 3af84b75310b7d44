/*
 * Receives the granted or denied outcome of a permission request.
 */
package com.ss.android.lark.permission;

import com.ss.android.callback.ICallback;

public interface IGetPermissionCallback extends ICallback {
    void onPermissionGranted();

    void onPermissionDenied();
}
