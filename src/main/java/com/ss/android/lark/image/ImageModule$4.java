package com.ss.android.lark.image;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.image.entity.Image;

import io.reactivex.functions.Consumer;

/**
 * Hands the read bytes to the module's byte processing and relays its outcome.
 */
public class ImageModule$4 implements Consumer {
    public static IMoss moss;
    IGetDataCallback val$callback;
    ImageModule val$module;

    @Override
    public void accept(Object byteArray) throws Exception {
        if (MossProxy.iS(new Object[]{byteArray}, this, moss, false, 13411, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{byteArray}, this, moss, false, 13411, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The value must be a byte array; the cast throws otherwise.
        handleBytes((byte[]) byteArray);
    }

    public void handleBytes(byte[] byteArray) throws Exception {
        if (MossProxy.iS(new Object[]{byteArray}, this, moss, false, 13410, new Class[]{byte[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{byteArray}, this, moss, false, 13410, new Class[]{byte[].class}, Void.TYPE);
            return;
        }
        // The inner callback forwards success and error to the outer callback unchanged, so
        // callers see exactly the result of processBytes.
        ImageModule.access$6700(this.val$module, byteArray, new IGetDataCallback() {
            public IMoss moss;

            @Override
            public void onSuccess(Object result) {
                if (MossProxy.iS(new Object[]{result}, this, moss, false, 13414, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, moss, false, 13414, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                deliver((Image) result);
            }

            public void deliver(Image imageData) {
                if (MossProxy.iS(new Object[]{imageData}, this, moss, false, 13412, new Class[]{Image.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{imageData}, this, moss, false, 13412, new Class[]{Image.class}, Void.TYPE);
                    return;
                }
                // Reaches the outer instance's callback, not a copy captured by the inner class.
                ImageModule$4.this.val$callback.onSuccess(imageData);
            }

            @Override
            public void onError(@NonNull ErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, moss, false, 13413, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{error}, this, moss, false, 13413, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                ImageModule$4.this.val$callback.onError(error);
            }
        });
    }
}
