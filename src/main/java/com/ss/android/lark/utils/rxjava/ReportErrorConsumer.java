/*
 * Base for RxJava Consumer callbacks used as error handlers. The untyped accept from Consumer
 * casts its argument to Throwable and forwards it to the typed accept. That method runs
 * ThrowableHelper.handleRxJavaRuntimeException and then the subclass's error.
 */
package com.ss.android.lark.utils.rxjava;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.ThrowableHelper;

import io.reactivex.functions.Consumer;

public abstract class ReportErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    public abstract void error(Throwable throwable) throws Exception;

    public void accept(Throwable throwable) throws Exception {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 25758, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 25758, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // The helper sees throwable before error(). If it throws, error() is never called.
        ThrowableHelper.handleRxJavaRuntimeException(throwable);
        error(throwable);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 25759, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 25759, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // An argument that is not a Throwable fails here with ClassCastException, so this consumer
        // only fits streams of Throwables, such as error callbacks.
        accept((Throwable) obj);
    }
}
