/*
 * Delivers a Boolean permission result to an IGetPermissionCallback from an RxJava Consumer.
 * accept casts the value, and dispatchResult calls onPermissionGranted when it is true and
 * onPermissionDenied when it is false. callback must be non-null by the time the first value
 * arrives.
 */
package com.ss.android.lark.permission;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PermissionsUtils$3 implements Consumer {
    public static IMoss mossHandle;
    IGetPermissionCallback callback;

    @Override
    public void accept(Object obj) throws Exception {
        if (MossProxy.iS(new Object[]{obj}, this, mossHandle, false, 23407, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, mossHandle, false, 23407, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for any other type. A null value is unboxed in
            // dispatchResult and throws NullPointerException there.
            dispatchResult((Boolean) obj);
        }
    }

    public void dispatchResult(Boolean granted) throws Exception {
        if (MossProxy.iS(new Object[]{granted}, this, mossHandle, false, 23406, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{granted}, this, mossHandle, false, 23406, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        if (granted.booleanValue()) {
            this.callback.onPermissionGranted();
        } else {
            this.callback.onPermissionDenied();
        }
    }
}
