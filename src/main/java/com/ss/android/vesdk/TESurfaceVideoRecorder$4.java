package com.ss.android.vesdk;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * TextureView counterpart of the SurfaceHolder listener, with the same attach and detach flow into
 * the owner.
 */
public class TESurfaceVideoRecorder$4 implements TextureView.SurfaceTextureListener {

    public static IMoss mossRedirect;
    TESurfaceVideoRecorder owner;

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (MossProxy.iS(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, mossRedirect,
                false, 43177, new Class[]{SurfaceTexture.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, mossRedirect,
                    false, 43177, new Class[]{SurfaceTexture.class, int.class, int.class}, void.class);
            return;
        }
        VELogUtil.debug("TESurfaceVideoRecorder", "onSurfaceTextureAvailable");
        // A new Surface wraps the SurfaceTexture each time it becomes available.
        owner.attachSurface(new Surface(surface));
    }

    /**
     * Size changes are logged only and not forwarded.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (MossProxy.iS(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, mossRedirect,
                false, 43178, new Class[]{SurfaceTexture.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{surface, Integer.valueOf(width), Integer.valueOf(height)}, this, mossRedirect,
                    false, 43178, new Class[]{SurfaceTexture.class, int.class, int.class}, void.class);
            return;
        }
        VELogUtil.debug("TESurfaceVideoRecorder", "onSurfaceTextureSizeChanged");
    }

    /**
     * Returning true tells TextureView to release the SurfaceTexture itself after this call.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (MossProxy.iS(new Object[]{surface}, this, mossRedirect, false, 43179,
                new Class[]{SurfaceTexture.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{surface}, this, mossRedirect, false, 43179,
                    new Class[]{SurfaceTexture.class}, boolean.class);
        }
        VELogUtil.debug("TESurfaceVideoRecorder", "onSurfaceTextureDestroyed");
        owner.detachSurface();
        return true;
    }

    /**
     * Fires for every frame, so this debug log is per-frame.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (MossProxy.iS(new Object[]{surface}, this, mossRedirect, false, 43180,
                new Class[]{SurfaceTexture.class}, void.class)) {
            MossProxy.aD(new Object[]{surface}, this, mossRedirect, false, 43180,
                    new Class[]{SurfaceTexture.class}, void.class);
            return;
        }
        VELogUtil.debug("TESurfaceVideoRecorder", "onSurfaceTextureUpdated");
    }

}
