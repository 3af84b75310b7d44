/*
 * Draws WebRTC video frames into an Android SurfaceView using the EGL rendering inherited from
 * SurfaceEglRenderer. The eglReady flag turns on in init and off in release, and while it is off
 * attachView and onFrame do nothing. attachView registers this renderer and an optional extra
 * SurfaceHolder.Callback on the view's holder, and keeps a soft reference to the view so release
 * can unregister both. The init, attachView, onFrame, release and surface callback methods each
 * first ask MossProxy.iS whether to hand the call to MossProxy.aD with the same arguments and
 * method id. They run their own body only when it answers false.
 */
package com.ss.video.rtc.engine.mediaio;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.ui.VideoFrameRender;

import java.lang.ref.SoftReference;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceEglRenderer;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;

/**
 * 加了判空，防止surview没有attach view前调用releaee
 */
public class SurfaceEglRender extends SurfaceEglRenderer {
    /**
     * Static, so all instances share it, and it is passed to every MossProxy call in this class.
     */
    public static IMoss moss;
    /**
     * Set by init and cleared by release; while false, attachView and onFrame return without
     * effect.
     */
    private boolean eglReady = false;
    /**
     * Extra holder callback that attachView registers next to this renderer. It must be set before
     * attachView to be added, and release removes it.
     */
    private SurfaceHolder.Callback callback;
    private VideoFrameRender.OnEglSurfaceCreated surfaceCreatedListener;
    /**
     * Soft reference, so this renderer does not on its own keep the view alive. release skips
     * unregistering if the reference was never set or has been cleared.
     */
    private SoftReference<SurfaceView> surfaceViewRef;
    public SurfaceEglRender(String name) {
        super(name);
    }
    public void setCallback(SurfaceHolder.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        if (MossProxy.iS(new Object[]{sharedContext, configAttributes, drawer}, this, moss, false, 51228,
                new Class[]{EglBase.Context.class, int[].class, RendererCommon.GlDrawer.class}, void.class)) {
            MossProxy.aD(new Object[]{sharedContext, configAttributes, drawer}, this, moss, false, 51228,
                    new Class[]{EglBase.Context.class, int[].class, RendererCommon.GlDrawer.class}, void.class);
            return;
        }
        // Throws when called off the main thread, before eglReady changes.
        ThreadUtils.checkIsOnMainThread();
        eglReady = true;
        super.init(sharedContext, configAttributes, drawer);
    }

    public void setOnEglSurfaceCreated(VideoFrameRender.OnEglSurfaceCreated surfaceCreatedListener) {
        this.surfaceCreatedListener = surfaceCreatedListener;
    }

    public void attachView(SurfaceView surfaceView) {
        if (MossProxy.iS(new Object[]{surfaceView}, this, moss, false, 51229, new Class[]{SurfaceView.class}, void.class)) {
            MossProxy.aD(new Object[]{surfaceView}, this, moss, false, 51229, new Class[]{SurfaceView.class}, void.class);
            return;
        }
        // Before init the view is left untouched and nothing is registered on its holder.
        if(!eglReady){
            return;
        }
        surfaceView.getHolder().addCallback(this);
        if(callback != null) surfaceView.getHolder().addCallback(callback);
        surfaceViewRef = new SoftReference<>(surfaceView);
        // A view that is already shown may already have its surface, so toggling visibility makes
        // it go through the surface callbacks again for the callbacks just added.
        if (surfaceView.isShown()) {
            //强制刷新
            surfaceView.setVisibility(View.INVISIBLE);
            surfaceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (MossProxy.iS(new Object[]{frame}, this, moss, false, 51230, new Class[]{VideoFrame.class}, void.class)) {
            MossProxy.aD(new Object[]{frame}, this, moss, false, 51230, new Class[]{VideoFrame.class}, void.class);
            return;
        }
        // Frames that arrive before init or after release are dropped here instead of reaching the
        // superclass.
        if(!eglReady){
            return;
        }

        super.onFrame(frame);
    }
    @Override
    public void release() {
        if (MossProxy.iS(new Object[0], this, moss, false, 51231, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 51231, new Class[0], void.class);
            return;
        }
        // Cleared first, so frames that race with the teardown in super.release are dropped by
        // onFrame.
        eglReady = false;
        super.release();
        // Stays null when attachView never ran or returned early, and then there is nothing to
        // unregister.
        if(surfaceViewRef != null){
            SurfaceView surfaceView = surfaceViewRef.get();
            if(surfaceView != null){
                surfaceView.getHolder().removeCallback(this);
                if(callback != null) surfaceView.getHolder().removeCallback(callback);
            }

        }
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, moss, false, 51232, new Class[]{SurfaceHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{holder}, this, moss, false, 51232, new Class[]{SurfaceHolder.class}, void.class);
            return;
        }
        super.surfaceCreated(holder);
        // Notified only after super.surfaceCreated has returned for the new surface.
        if (surfaceCreatedListener != null) {
            surfaceCreatedListener.onCreated();
        }
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, moss, false, 51233, new Class[]{SurfaceHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{holder}, this, moss, false, 51233, new Class[]{SurfaceHolder.class}, void.class);
            return;
        }
        super.surfaceDestroyed(holder);
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (MossProxy.iS(new Object[]{holder, new Integer(format), new Integer(width), new Integer(height)}, this, moss, false, 51234,
                new Class[]{SurfaceHolder.class, int.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{holder, new Integer(format), new Integer(width), new Integer(height)}, this, moss, false, 51234,
                    new Class[]{SurfaceHolder.class, int.class, int.class, int.class}, void.class);
            return;
        }
        super.surfaceChanged(holder, format, width, height);
    }

    // Dispatches to the superclass implementation selected by signature hash.
    private Object proxySuper6917(String s, Object[] os) {
        // Each known hash of s calls the matching superclass method, with arguments cast and
        // unboxed from os. An unknown hash does nothing, and every case returns null.
        switch (s.hashCode()) {
            case -1315666478:
                super.surfaceChanged((SurfaceHolder) os[0], ((Number) os[1]).intValue(), ((Number) os[2]).intValue(),
                        ((Number) os[3]).intValue());
                return null;
            case -1315501194:
                super.surfaceDestroyed((SurfaceHolder) os[0]);
                return null;
            case -1169083429:
                super.release();
                return null;
            case -482623008:
                super.surfaceCreated((SurfaceHolder) os[0]);
                return null;
            case 576700634:
                super.init((EglBase.Context) os[0], (int[]) os[1], (RendererCommon.GlDrawer) os[2]);
                return null;
            case 1118724465:
                super.onFrame((VideoFrame) os[0]);
                return null;
            default:
                return null;
        }
    }

}
