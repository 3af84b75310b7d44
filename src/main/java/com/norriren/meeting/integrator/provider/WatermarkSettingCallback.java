/*
 * Bridges the watermark service's settings-ready signal to the main module's watermark callback,
 * doing the work on the UI thread. When the stored global mode is 0, it asks the service for a
 * default watermark for the stored context and type and passes the drawable on. Any other mode
 * reports that no watermark was generated. The package-visible context, service and type fields
 * must be set before the service calls back.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.norriren.meeting.app.main.dependency.IMainModuleDependency;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.login.watermark.IWatermarkService;

public class WatermarkSettingCallback implements IWatermarkService.IWatermarkSettingReadyCallback {
    Context context;
    IWatermarkService watermarkService;
    int type;
    IMainModuleDependency.ILoginDependency.IGenerateGlobalWatermarkCallback watermarkCallback;

    @Override
    public void onWatermarkSettingReady(int watermarkSetting) {
        // The setting passed in is not used; the decision reads the stored mode again when the UI
        // task runs.
        UICallbackExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (watermarkCallback != null) {
                    // a setting of 0 means the watermark is generated
                    if (watermarkService.getGlobalWatermarkMode() == 0) {
                        watermarkService.applyDefaultWatermark(context,
                                type,
                                new IWatermarkService.IWatermarkReadyCallback() {
                                    @Override
                                    public void onWatermarkReady(@Nullable Drawable watermarkDrawable) {
                                        // Checked again because the field may have been cleared
                                        // while the service was building the drawable.
                                        if (watermarkCallback != null) {
                                            watermarkCallback.onWatermarkGenerated(true, watermarkDrawable);
                                        }
                                    }
                                });
                    } else {
                        // Any nonzero mode reports failure with no drawable.
                        watermarkCallback.onWatermarkGenerated(false, null);
                    }
                }
            }
        });
    }
}
