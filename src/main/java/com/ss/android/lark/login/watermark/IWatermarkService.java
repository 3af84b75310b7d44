/*
 * Declares the per-user watermark service. It reads the global watermark mode and builds a
 * watermark Drawable for a color resource and a mode, or the default mode, handing the result to
 * IWatermarkReadyCallback. It also shows, hides or forgets the watermark per Activity.
 */
package com.ss.android.lark.login.watermark;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The watermark of the logged-in user.
 */
public interface IWatermarkService {
    int getGlobalWatermarkMode();

    void applyWatermark(Context context, int colorRes, int watermarkMode, IWatermarkReadyCallback callback);

    void applyDefaultWatermark(Context context, int colorRes, IWatermarkReadyCallback callback);

    void showWatermark(Activity activity);

    void hideWatermark(Activity activity);

    void forgetActivity(Activity activity);

    interface IWatermarkReadyCallback {
        void onWatermarkReady(Drawable watermark);
    }

    interface IWatermarkSettingReadyCallback {
        void onWatermarkSettingReady(int watermarkSetting);
    }
}
