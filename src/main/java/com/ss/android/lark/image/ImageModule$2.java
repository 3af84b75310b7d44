package com.ss.android.lark.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.image.service.ImageFileInfo;
import com.ss.android.lark.utils.BitmapUtils;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * Reports a ready file together with its pixel size.
 */
public class ImageModule$2 implements Consumer {
    public static IMoss moss;
    IGetDataCallback val$callback;

    @Override
    public void accept(Object param) throws Exception {
        if (MossProxy.iS(new Object[]{param}, this, moss, false, 13406, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{param}, this, moss, false, 13406, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        sendFileInfo((File) param);
    }

    public void sendFileInfo(File file) throws Exception {
        if (MossProxy.iS(new Object[]{file}, this, moss, false, 13405, new Class[]{File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file}, this, moss, false, 13405, new Class[]{File.class}, Void.TYPE);
            return;
        }
        // Size is read from the file on disk with orientation taken into account; a null file
        // throws before the callback runs.
        int[] pair = BitmapUtils.getBitmapWidthAndHeightConsiderDirection(file.getPath());
        this.val$callback.onSuccess(new ImageFileInfo(file, pair));
    }
}
