/*
 * Observer base that sends onError through ThrowableHelper.handleRxJavaRuntimeException before
 * calling the subclass's error. It gives onComplete an empty body, so subclasses must supply only
 * onSubscribe, onNext and error.
 */
package com.ss.android.lark.utils.rxjava;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.ThrowableHelper;

import io.reactivex.Observer;

/**
 * 上报异常的Observer
 *
 */
public abstract class ReportErrorObserver<T> implements Observer<T> {
    public static IMoss changeQuickRedirect;

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 25760, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 25760, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // If the helper throws, error is skipped and the exception propagates out of onError.
        ThrowableHelper.handleRxJavaRuntimeException(throwable);
        error(throwable);
    }

    public abstract void error(Throwable throwable);
}
