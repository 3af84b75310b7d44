/*
 * Logout callback that writes whether logout succeeded to the info log, unless MossProxy.iS sends
 * the call to MossProxy.aD instead.
 */
package com.norriren.meeting.integrator.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.lark.signinsdk.base.callback.ILogoutCallback;

public final class BaseModuleDependencyInitorLogoutCallback implements ILogoutCallback {
    public static IMoss moss;

    /**
     * Package-private, so only code in this package can create the callback.
     */
    BaseModuleDependencyInitorLogoutCallback() {
    }

    @Override
    public void onResult(boolean success) {
        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, moss, false, 9692, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : (byte) 0)}, this, moss, false, 9692, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Log.i("BaseModuleDependencyInitor logout, success: " + success);
    }
}
