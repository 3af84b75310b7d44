/*
 * A single shared ReportErrorConsumer that logs each error it receives under its own tag. The
 * inherited accept passes the throwable to ThrowableHelper first and then calls error here. The
 * instance is created by the holder class when getInstance first reads it, and the private
 * constructor stops other code from making more.
 */
package com.ss.android.lark.utils.rxjava;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

/**
 * 专门收集崩溃日志的错误处理
 */
public class EmptyErrorConsumer extends ReportErrorConsumer {
    private static final String TAG = "EmptyErrorConsumer";
    public static IMoss changeQuickRedirect;

    private EmptyErrorConsumer() {

    }

    public static final EmptyErrorConsumer getInstance() {
        // If the MossProxy.iS check on this static call returns true, the result of MossProxy.aD
        // is returned and the holder is not read.
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 25754, new Class[0], EmptyErrorConsumer.class)) {
            return (EmptyErrorConsumer)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 25754, new Class[0], EmptyErrorConsumer.class);
        }
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void error(Throwable throwable) throws Exception {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 25755, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 25755, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // getMessage() can be null; throwable still carries the stack trace.
        Log.e(TAG, throwable.getMessage(), throwable);
    }

    public static class SingletonHolder {
        public static IMoss changeQuickRedirect;
        /**
         * The JVM initializes the holder once, thread-safely, on first access, so getInstance
         * hands out this same object each time it reaches its last line.
         */
        private static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

        private SingletonHolder() {
        }
    }
}
