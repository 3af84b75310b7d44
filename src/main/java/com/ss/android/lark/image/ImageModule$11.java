package com.ss.android.lark.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.utils.rxjava.RxScheduledExecutor;

import java.io.File;

/**
 * Turns a download result into a callback call.
 */
public class ImageModule$11 implements RxScheduledExecutor.Consumer {
    public static IMoss moss;
    IGetDataCallback val$callback;

    @Override
    public void consume(Object param) {
        if (MossProxy.iS(new Object[]{param}, this, moss, false, 13404, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{param}, this, moss, false, 13404, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The value must be a File or null; anything else throws ClassCastException.
        notifyResult((File) param);
    }

    public void notifyResult(File file) {
        if (MossProxy.iS(new Object[]{file}, this, moss, false, 13403, new Class[]{File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file}, this, moss, false, 13403, new Class[]{File.class}, Void.TYPE);
        } else if (file == null || !file.exists()) {
            this.val$callback.onError(new ErrorResult("download image failed"));
        } else {
            this.val$callback.onSuccess(file);
        }
    }
}
