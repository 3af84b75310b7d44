package com.ss.android.lark.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.image.impl.PerfCompressPicMonitor;
import com.ss.android.lark.image.service.ImageFileInfo;
import com.ss.android.lark.utils.BitmapUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Objects;

/**
 * Reports the compression time when a new file was produced, then returns the file with its size.
 */
public class ImageModule$8 implements Consumer {
    public static IMoss moss;
    IGetDataCallback val$callback;
    boolean val$compress;
    long val$startTime;
    String val$defaultPath;

    @Override
    public void accept(Object param) throws Exception {
        if (MossProxy.iS(new Object[]{param}, this, moss, false, 13429, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{param}, this, moss, false, 13429, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        reportCompress((File) param);
    }

    public void reportCompress(File file) throws Exception {
        boolean isCompressed = true;
        if (MossProxy.iS(new Object[]{file}, this, moss, false, 13428, new Class[]{File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file}, this, moss, false, 13428, new Class[]{File.class}, Void.TYPE);
            return;
        }
        String anotherPath = file.getPath();
        // Counts as compressed only when compress is false and the path changed, e.g. "/a.jpg" to
        // "/cache/b.jpg"; Objects.equals also covers a null default path.
        if (this.val$compress || Objects.equals(this.val$defaultPath, anotherPath)) {
            isCompressed = false;
        }
        if (isCompressed) {
            // Elapsed time is milliseconds since startTime.
            PerfCompressPicMonitor.reportCompressTime(System.currentTimeMillis() - this.val$startTime, this.val$defaultPath, anotherPath);
        }
        int[] pair = BitmapUtils.getBitmapWidthAndHeightConsiderDirection(file.getPath());
        this.val$callback.onSuccess(new ImageFileInfo(file, pair));
    }
}
