package com.ss.android.vc.meeting.module.single.oncall;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.BlurUtils;

/**
 * Fetches a picture and hands it on blurred by the given radius, for the backgrounds of the call
 * page. It blocks, so callers run it off the main thread.
 */
public class ImageDownloadUtil {
    private static final String TAG = "ImageDownloadUtil";
    public static final int ERROR_DOWNLOAD = -1;

    public interface ImageDownloadCallback {
        void onImageDownloadOk(String url, Bitmap bitmap);

        void onImageDownloadFailed(int error);
    }

    public static void requestImage(Context context, String url, int blurRadius, ImageDownloadCallback callback) {
        if (context == null || url == null) {
            callback.onImageDownloadFailed(ERROR_DOWNLOAD);
            return;
        }
        try {
            Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
            callback.onImageDownloadOk(url, BlurUtils.blur(bitmap, 5, blurRadius));
        } catch (Exception e) {
            Logger.e(TAG, "[requestImage] " + url + " failed: " + e);
            callback.onImageDownloadFailed(ERROR_DOWNLOAD);
        }
    }
}
