/*
 * Connects the native OpenGL render loop to the owning TESurfaceVideoRecorder. It creates and
 * deletes the camera texture and its SurfaceTexture, latches a new frame before each draw, and
 * logs the render rate after draws. onOpenGLCreate sets recorderReady and gives the owner a chance
 * to start preview; onOpenGLDestroy undoes that. Each callback first asks MossProxy.iS whether to
 * divert the call, and if so returns MossProxy.aD's result and skips its own body.
 */
package com.ss.android.vesdk;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ttve.common.TETextureUtils;
import com.ss.android.ttve.nativePort.NativeCallbacks;

public class TESurfaceVideoRecorder$5 implements NativeCallbacks.IOpenGLCallback {

    public static IMoss mossRedirect;
    /**
     * Recorder whose texture, SurfaceTexture, readiness flag and FPS counters these callbacks read
     * and write; it must be set before the native side calls in.
     */
    TESurfaceVideoRecorder owner;

    @Override
    public int onOpenGLCreate(int ret) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(ret)}, this, mossRedirect, false, 43181,
                new Class[]{int.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{Integer.valueOf(ret)}, this, mossRedirect, false, 43181,
                    new Class[]{int.class}, int.class);
        }
        VELogUtil.info("TESurfaceVideoRecorder", "onOpenGLCreate: ret = " + ret);
        // The texture id is kept in textureId so onOpenGLDestroy can delete it and
        // startPreviewIfReady can bind it to the camera together with the SurfaceTexture built on
        // it.
        owner.textureId = TETextureUtils.createTexture();
        owner.surfaceTexture = new SurfaceTexture(owner.textureId);
        // The ready flag is set before the start attempt because startPreviewIfReady refuses to
        // start until this flag, surfaceValid and cameraOpened are all true.
        owner.recorderReady = true;
        owner.startPreviewIfReady();
        // Both ends of the FPS window begin at the current time, so the first 30-frame measurement
        // in onAfterDraw counts from here.
        owner.fpsWindowStart = System.currentTimeMillis();
        owner.fpsWindowEnd = owner.fpsWindowStart;
        return 0;
    }

    @Override
    public int onOpenGLDestroy(int ret) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(ret)}, this, mossRedirect, false, 43184,
                new Class[]{int.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{Integer.valueOf(ret)}, this, mossRedirect, false, 43184,
                    new Class[]{int.class}, int.class);
        }
        VELogUtil.info("TESurfaceVideoRecorder", "onOpenGLDestroy: ret = " + ret);
        // Cleared first so that a later startPreviewIfReady no longer treats the GL side as ready.
        owner.recorderReady = false;
        // An id of 0 means no texture is held, so nothing is deleted; resetting it to 0 afterwards
        // keeps a second destroy from deleting the same id again.
        if (owner.textureId != 0) {
            int[] textures = new int[1];
            textures[0] = owner.textureId;
            GLES20.glDeleteTextures(1, textures, 0);
        }
        owner.textureId = 0;
        owner.surfaceTexture.release();
        return 0;
    }

    @Override
    public int onBeforeDraw(int sessionId, double ts) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(sessionId), Double.valueOf(ts)}, this, mossRedirect, false,
                43182, new Class[]{int.class, double.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{Integer.valueOf(sessionId), Double.valueOf(ts)}, this,
                    mossRedirect, false, 43182, new Class[]{int.class, double.class}, int.class);
        }
        // -304 tells the native side that no SurfaceTexture exists yet, for example when a draw
        // arrives before onOpenGLCreate.
        if (owner.surfaceTexture == null) {
            VELogUtil.debug("TESurfaceVideoRecorder", "Invalid SurfaceTexture");
            return -304;
        }
        try {
            // updateTexImage latches the newest camera frame into the texture; a RuntimeException
            // from it is logged and returned as -1 instead of being thrown.
            owner.surfaceTexture.updateTexImage();
            return 0;
        } catch (RuntimeException e) {
            e.printStackTrace();
            VELogUtil.error("TESurfaceVideoRecorder", e.getMessage());
            return -1;
        }
    }

    @Override
    public int onAfterDraw(int sessionId, double ts) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(sessionId), Double.valueOf(ts)}, this, mossRedirect, false,
                43183, new Class[]{int.class, double.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{Integer.valueOf(sessionId), Double.valueOf(ts)}, this,
                    mossRedirect, false, 43183, new Class[]{int.class, double.class}, int.class);
        }
        owner.frameCount++;
        // Log the render rate once every 30 frames
        if (owner.frameCount == 30) {
            owner.fpsWindowEnd = System.currentTimeMillis();
            // 30 frames times 1000 ms per second, so dividing by the window length in milliseconds
            // gives frames per second: 30 frames over 1500 ms gives 30000 / 1500 = 20 FPS.
            float alpha = 30000.0f;
            float dt = (float) (owner.fpsWindowEnd - owner.fpsWindowStart);
            VELogUtil.debug("TESurfaceVideoRecorder", "Render FPS = " + alpha / dt);
            VELogUtil.debug("TESurfaceVideoRecorder", "Timestamp = " + owner.videoRecorder.getCurrentPosition());
            // The next window starts where this one ended and the count restarts, so the windows
            // follow each other with no gap.
            owner.fpsWindowStart = owner.fpsWindowEnd;
            owner.frameCount = 0;
        }
        return 0;
    }

    @Override
    public int onPreviewSurface(int ret) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(ret)}, this, mossRedirect, false, 43185,
                new Class[]{int.class}, int.class)) {
            return (Integer) MossProxy.aD(new Object[]{Integer.valueOf(ret)}, this, mossRedirect, false, 43185,
                    new Class[]{int.class}, int.class);
        }
        VELogUtil.debug("TESurfaceVideoRecorder", "onPreviewSurface: ret = " + ret);

        // Only a ret of 1 latches a new frame here; any other value is just logged.
        if (ret == 1) {
            owner.surfaceTexture.updateTexImage();
        }
        return 0;
    }


}
