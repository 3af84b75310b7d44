/*
 * Turns the watermark setting, delivered as a Boolean, into the int mode stored under
 * "global_watermark", the key WatermarkServiceImpl reads. It then passes that mode to
 * readyCallback when one is set. On error the mode falls back to 0, so the watermark is shown.
 */
package com.ss.android.lark.login.watermark;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.lark.signinsdk.base.log.Log;

public class WatermarkSettingCallback implements IGetDataCallback {
    public static IMoss mossHandle;
    /**
     * May stay null; results are then only stored.
     */
    IWatermarkService.IWatermarkSettingReadyCallback readyCallback;

    @Override
    public void onSuccess(Object setting) {
        if (MossProxy.iS(new Object[]{setting}, this, mossHandle, false, 14445, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{setting}, this, mossHandle, false, 14445, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The result must be a Boolean: another type throws ClassCastException, and null throws
        // NullPointerException when unboxed below.
        handleWatermarkSetting((Boolean) setting);
    }

    public void handleWatermarkSetting(Boolean setting) {
        if (MossProxy.iS(new Object[]{setting}, this, mossHandle, false, 14443, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{setting}, this, mossHandle, false, 14443, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        // A true setting is stored as 0, false as 1.
        int mode = 1 ^ (setting.booleanValue() ? 1 : 0);
        // This is the key getGlobalWatermarkMode reads, so the value stored here decides whether
        // showWatermark adds anything.
        GlobalSP.getInstance().putInt("global_watermark", mode);
        // Notified after the store, so a listener that reads getGlobalWatermarkMode sees the new
        // mode.
        if (this.readyCallback != null) {
            this.readyCallback.onWatermarkSettingReady(mode);
        }
    }

    @Override
    public void onError(@NonNull ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 14444, new Class[]{ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 14444, new Class[]{ErrorResult.class}, Void.TYPE);
            return;
        }
        // The error is logged, then treated like an enabled setting.
        Log.e("WATERMARK", errorResult.toString());
        GlobalSP.getInstance().putInt("global_watermark", 0);
        if (this.readyCallback != null) {
            this.readyCallback.onWatermarkSettingReady(0);
        }
    }
}
