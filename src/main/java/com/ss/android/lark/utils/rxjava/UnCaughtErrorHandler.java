/*
 * A singleton ReportErrorConsumer, created eagerly, that logs every error reaching it under its
 * own tag. The inherited accept has already passed the throwable through ThrowableHelper.
 */
package com.ss.android.lark.utils.rxjava;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

public class UnCaughtErrorHandler extends ReportErrorConsumer {
    private static final String TAG = "UnCaughtErrorHandler";
    public static IMoss changeQuickRedirect;
    /**
     * Built during class initialization, so getInstance returns it with no lock or lazy check.
     * Unlike error below, getInstance has no MossProxy branch.
     */
    private static UnCaughtErrorHandler instance = new UnCaughtErrorHandler();

    private UnCaughtErrorHandler() {
    }

    public static UnCaughtErrorHandler getInstance() {
        return instance;
    }

    @Override
    public void error(Throwable throwable) throws Exception {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 25777, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 25777, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // getMessage() can be null; throwable still supplies the stack trace.
        Log.e(TAG, throwable.getMessage(), throwable);
    }
}
