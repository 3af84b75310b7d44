package com.ss.android.vesdk;

import android.view.SurfaceHolder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Forwards SurfaceView lifecycle to the owner. The owner must be set before the holder delivers
 * callbacks, otherwise these calls throw NullPointerException.
 */
public class TESurfaceVideoRecorder$3 implements SurfaceHolder.Callback2 {

    public static IMoss mossRedirect;
    TESurfaceVideoRecorder owner;

    /**
     * Logged only. No redraw is performed here.
     */
    @Override
    public void surfaceRedrawNeeded(SurfaceHolder surfaceHolder) {
        if (MossProxy.iS(new Object[]{surfaceHolder}, this, mossRedirect, false, 43173,
                new Class[]{SurfaceHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{surfaceHolder}, this, mossRedirect, false, 43173,
                    new Class[]{SurfaceHolder.class}, void.class);
            return;
        }
        VELogUtil.debug("TESurfaceVideoRecorder", "surfaceRedrawNeeded...");
    }

    /**
     * Attaching may start preview at once if the recorder and camera are already ready.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (MossProxy.iS(new Object[]{surfaceHolder}, this, mossRedirect, false, 43174,
                new Class[]{SurfaceHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{surfaceHolder}, this, mossRedirect, false, 43174,
                    new Class[]{SurfaceHolder.class}, void.class);
            return;
        }
        owner.attachSurface(surfaceHolder.getSurface());
    }

    /**
     * Format and size are only logged and never passed to the recorder, so a resize does not
     * reconfigure output.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        if (MossProxy.iS(new Object[]{surfaceHolder, Integer.valueOf(format), Integer.valueOf(width),
                Integer.valueOf(height)}, this, mossRedirect, false, 43175,
                new Class[]{SurfaceHolder.class, int.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{surfaceHolder, Integer.valueOf(format), Integer.valueOf(width),
                    Integer.valueOf(height)}, this, mossRedirect, false, 43175,
                    new Class[]{SurfaceHolder.class, int.class, int.class, int.class}, void.class);
            return;
        }
        VELogUtil.debug("TESurfaceVideoRecorder", "surfaceChanged: pixel format = " + format + ", size [" + width + " , " + height + "]");

    }

    /**
     * Android expects the surface to be unused once this returns, so detaching happens
     * synchronously here.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (MossProxy.iS(new Object[]{surfaceHolder}, this, mossRedirect, false, 43176,
                new Class[]{SurfaceHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{surfaceHolder}, this, mossRedirect, false, 43176,
                    new Class[]{SurfaceHolder.class}, void.class);
            return;
        }
        owner.detachSurface();
    }

}
