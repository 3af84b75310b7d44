package com.ss.android.lark.image.impl.image_compress;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Turns the subscription callback into OnMultiCompressListener.onStart. The listener must be set
 * before accept runs.
 */
public class Luban$6 implements Consumer {
    public static IMoss moss;
    OnMultiCompressListener listener;

    @Override
    public void accept(Object obj) throws Exception {
        if (MossProxy.iS(new Object[]{obj}, this, moss, false, 13689, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, moss, false, 13689, new Class[]{Object.class}, Void.TYPE);
        } else {
            onStart((Disposable) obj);
        }
    }

    public void onStart(Disposable disposable) throws Exception {
        if (MossProxy.iS(new Object[]{disposable}, this, moss, false, 13688, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, moss, false, 13688, new Class[]{Disposable.class}, Void.TYPE);
        } else {
            // The Disposable is not passed on, so the listener cannot cancel the work through this
            // call.
            this.listener.onStart();
        }
    }
}
