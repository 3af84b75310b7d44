package com.norriren.meeting.utils;

import android.graphics.Bitmap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.storage.io.ClosableUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class NeoFileUtil$2 implements ObservableOnSubscribe<String> {
    public static IMoss mossProxy;
    String filePath;
    Bitmap bitmap;

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        if (MossProxy.iS(new Object[]{emitter}, this, mossProxy, false, 10620, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, mossProxy, false, 10620, new Class[]{ObservableEmitter.class}, Void.TYPE);
            return;
        }
        // An existing file at filePath is reused unchanged; bitmap is written only when nothing is
        // there yet.
        File file = new File(filePath);
        if (!file.exists()) {
            FileOutputStream fos = null;
            try {
                file.createNewFile();
                fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 80 has no effect.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)) {
                    throw new IOException("Bitmap compression failed: " + filePath);
                }
                fos.flush();
                fos.close();

                emitter.onNext(filePath);
                emitter.onComplete();
            } catch (Exception e) {
                // Any failure, including creating the file, is passed to onError instead of being
                // thrown.
                ClosableUtils.closeQuietly(fos);
                file.delete();
                emitter.onError(e);
            } finally {
                ClosableUtils.closeQuietly(fos);
            }
        } else {
            emitter.onNext(filePath);
            emitter.onComplete();
        }
    }
}
