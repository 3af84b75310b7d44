package com.ss.android.lark.image.impl.image_compress;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Forwards each emitted File to OnCompressListener.onSuccess. The listener must be set before the
 * first accept call.
 */
public class Luban$1 implements Consumer {
    public static IMoss moss;
    OnCompressListener listener;

    @Override
    public void accept(Object obj) throws Exception {
        if (MossProxy.iS(new Object[]{obj}, this, moss, false, 13679, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, moss, false, 13679, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any value that is not a File throws ClassCastException here.
            onSuccess((File) obj);
        }
    }

    public void onSuccess(File file) throws Exception {
        if (MossProxy.iS(new Object[]{file}, this, moss, false, 13678, new Class[]{File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file}, this, moss, false, 13678, new Class[]{File.class}, Void.TYPE);
        } else {
            this.listener.onSuccess(file);
        }
    }
}
