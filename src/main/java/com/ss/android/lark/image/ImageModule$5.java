package com.ss.android.lark.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;

import io.reactivex.functions.Consumer;

/**
 * Error branch of the photo upload chain.
 */
public class ImageModule$5 implements Consumer {
    public static IMoss moss;
    IGetDataCallback val$callback;

    @Override
    public void accept(Object throwable) throws Exception {
        if (MossProxy.iS(new Object[]{throwable}, this, moss, false, 13417, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, moss, false, 13417, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        handleError((Throwable) throwable);
    }

    public void handleError(Throwable throwable) throws Exception {
        if (MossProxy.iS(new Object[]{throwable}, this, moss, false, 13416, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, moss, false, 13416, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Callers always get this fixed message; the throwable's type and message are not passed
        // on.
        this.val$callback.onError(new ErrorResult("upload photos fail!"));
    }
}
