/*
 * An Observer singleton that ignores subscription, items and completion, and only logs errors
 * under its tag with a fixed message. The inherited onError first hands the throwable to
 * ThrowableHelper and then calls error here. It extends the raw ReportErrorObserver, so this one
 * instance can observe streams of any element type.
 */
package com.ss.android.lark.utils.rxjava;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

import io.reactivex.disposables.Disposable;

/**
 * 专门收集崩溃日志的错误处理
 */
public class EmptyObserver extends ReportErrorObserver {
    private static final String TAG = "EmptyObserver";
    public static IMoss changeQuickRedirect;

    private EmptyObserver() {

    }

    public static final EmptyObserver getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 25756, new Class[0], EmptyObserver.class)) {
            return (EmptyObserver)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 25756, new Class[0], EmptyObserver.class);
        }
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void error(Throwable throwable) {
        // When the MossProxy.iS check returns true, MossProxy.aD runs instead and nothing is
        // logged here.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 25757, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 25757, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        Log.e(TAG, "empty Observer onError: ", throwable);
    }


    public static class SingletonHolder {
        public static IMoss changeQuickRedirect;
        private static final EmptyObserver INSTANCE = new EmptyObserver();

        private SingletonHolder() {
        }
    }
}
