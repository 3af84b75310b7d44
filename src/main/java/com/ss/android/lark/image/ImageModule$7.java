package com.ss.android.lark.image;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.OnUpdateProgressListener;
import com.ss.android.lark.image.service.EncryptImageData;
import com.ss.android.lark.image.service.ImageFileInfo;

import java.io.File;

/**
 * Receives the file info, runs file processing, and reports an EncryptImageData holding the
 * original path and the resulting key.
 */
public class ImageModule$7 implements IGetDataCallback {
    public static IMoss moss;
    String val$defaultPath;
    IGetDataCallback val$callback;
    OnUpdateProgressListener val$progressListener;
    boolean val$compress;
    ImageModule val$module;
    boolean val$noCompress;

    @Override
    public void onSuccess(Object imageFileInfo) {
        if (MossProxy.iS(new Object[]{imageFileInfo}, this, moss, false, 13422, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{imageFileInfo}, this, moss, false, 13422, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        processInfo((ImageFileInfo) imageFileInfo);
    }

    public void processInfo(ImageFileInfo imageFileInfo) {
        if (MossProxy.iS(new Object[]{imageFileInfo}, this, moss, false, 13420, new Class[]{ImageFileInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{imageFileInfo}, this, moss, false, 13420, new Class[]{ImageFileInfo.class}, Void.TYPE);
            return;
        }
        String anotherPath = imageFileInfo.getFilePath();
        // An empty path from the info falls back to the default path.
        anotherPath = TextUtils.isEmpty(anotherPath) ? this.val$defaultPath : anotherPath;
        File file = new File(anotherPath);
        int width = imageFileInfo.getWidth();
        int height = imageFileInfo.getHeight();
        if (this.val$progressListener != null) {
            // The first progress report, values 100 and 30, is sent once dimensions are known and
            // before processing starts.
            this.val$progressListener.onUpdateProgress(100, 30);
        }
        ImageModule imageModule = this.val$module;
        // Compression is skipped only when compression was requested and noCompress is false;
        // every other combination gives false.
        boolean z = this.val$compress && !this.val$noCompress;
        ImageModule.access$6200(imageModule, file, width, height, this.val$compress, z, new IGetDataCallback() {
            public IMoss moss;

            @Override
            public void onSuccess(Object result) {
                if (MossProxy.iS(new Object[]{result}, this, moss, false, 13426, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, moss, false, 13426, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                onPath((String) result);
            }

            public void onPath(String path) {
                if (MossProxy.iS(new Object[]{path}, this, moss, false, 13424, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{path}, this, moss, false, 13424, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                EncryptImageData entity = new EncryptImageData();
                // originPath is always the default path, even when the info supplied a different
                // one.
                entity.originPath = ImageModule$7.this.val$defaultPath;
                entity.key = path;
                // The result goes out before the final progress report, so listeners see 100 only
                // after success.
                ImageModule$7.this.val$callback.onSuccess(entity);
                if (ImageModule$7.this.val$progressListener != null) {
                    ImageModule$7.this.val$progressListener.onUpdateProgress(100, 100);
                }
            }

            @Override
            public void onError(@NonNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, moss, false, 13425, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, moss, false, 13425, new Class[]{ErrorResult.class}, Void.TYPE);
                } else {
                    // On failure no final progress report is sent.
                    ImageModule$7.this.val$callback.onError(errorResult);
                }
            }
        });
    }

    @Override
    public void onError(@NonNull ErrorResult error) {
        if (MossProxy.iS(new Object[]{error}, this, moss, false, 13421, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, moss, false, 13421, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        this.val$callback.onError(error);
    }
}
