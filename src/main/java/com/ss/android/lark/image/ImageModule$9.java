package com.ss.android.lark.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.image.impl.PerfCompressPicMonitor;

import io.reactivex.functions.Consumer;

/**
 * Error branch of the compression chain.
 */
public class ImageModule$9 implements Consumer {
    public static IMoss moss;
    IGetDataCallback val$callback;

    @Override
    public void accept(Object param) throws Exception {
        if (MossProxy.iS(new Object[]{param}, this, moss, false, 13431, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{param}, this, moss, false, 13431, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        handleCompressError((Throwable) param);
    }

    public void handleCompressError(Throwable throwable) throws Exception {
        if (MossProxy.iS(new Object[]{throwable}, this, moss, false, 13430, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, moss, false, 13430, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // The failure is recorded before the callback so the metric is kept even if the callback
        // throws.
        PerfCompressPicMonitor.reportCompressError();
        // The original throwable is wrapped as the cause, so its details stay reachable.
        this.val$callback.onError(new ErrorResult(new RuntimeException(throwable)));
    }
}
