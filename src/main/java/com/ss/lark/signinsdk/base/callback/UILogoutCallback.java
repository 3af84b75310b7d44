/*
 * Passes a logout result on to another ILogoutCallback by way of ThreadUtils.runOnUIThread, so the
 * wrapped callback is called from that Runnable rather than on the caller's thread.
 */
package com.ss.lark.signinsdk.base.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.ThreadUtils;

public class UILogoutCallback implements ILogoutCallback {
    public static IMoss changeQuickRedirect;
    private ILogoutCallback mCallback;

    public UILogoutCallback(ILogoutCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onResult(final boolean success) {
        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 45188, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 45188, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // With a null wrapped callback, onResult does nothing; the field is set only in the
        // constructor, so the Runnable cannot later find it null.
        if (mCallback != null) {
            //保证是UI线程
            ThreadUtils.runOnUIThread(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45189, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45189, new Class[0], Void.TYPE);
                        return;
                    }
                    mCallback.onResult(success);
                }
            });
        }
    }
}
