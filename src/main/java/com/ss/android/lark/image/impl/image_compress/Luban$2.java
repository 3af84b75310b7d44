package com.ss.android.lark.image.impl.image_compress;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted Throwable to OnCompressListener.onError. The listener must be set before
 * the first accept call.
 */
public class Luban$2 implements Consumer {
    public static IMoss moss;
    OnCompressListener listener;

    @Override
    public void accept(Object obj) throws Exception {
        if (MossProxy.iS(new Object[]{obj}, this, moss, false, 13681, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, moss, false, 13681, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any value that is not a Throwable throws ClassCastException here.
            onError((Throwable) obj);
        }
    }

    public void onError(Throwable th) throws Exception {
        if (MossProxy.iS(new Object[]{th}, this, moss, false, 13680, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{th}, this, moss, false, 13680, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            this.listener.onError(th);
        }
    }
}
