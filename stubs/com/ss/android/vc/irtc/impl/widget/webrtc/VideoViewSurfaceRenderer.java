/*
 * Nothing is drawn. renderFrame only counts frames and keeps the last one, and only after init
 * with an EGL base that is not released and before reset, resetInit or release. Mirror, render
 * mode, corner radius and the listeners are stored but never read.
 */
package com.ss.android.vc.irtc.impl.widget.webrtc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.SurfaceView;

import com.ss.android.vc.irtc.impl.widget.IRecalBaseFrameListener;
import com.ss.android.vc.irtc.impl.widget.IVideoRenderListener;
import com.ss.android.vc.irtc.impl.widget.VideoViewRenderer;

/**
 * Stand-in for the WebRTC SurfaceView renderer, which draws with the GPU and cannot run on the JVM: a
 * SurfaceView that keeps its settings, shows its background colour and counts the frames it is given.
 */
public class VideoViewSurfaceRenderer extends VideoViewRenderer {

    private final SurfaceView view;
    private EglBase14 eglBase;
    private IVideoRenderListener renderListener;
    private IRecalBaseFrameListener recalBaseFrameListener;
    private int renderMode = RENDER_MODE_FIT;
    private boolean mirror;
    private float cornerRadius;
    private float maxScale = 1f;
    private final RectF rect = new RectF();
    private int frameCount;
    private VideoFrame lastFrame;

    public static VideoViewRenderer create(Context context) {
        return new VideoViewSurfaceRenderer(context);
    }

    public VideoViewSurfaceRenderer(Context context) {
        super(context);
        view = new SurfaceView(context);
        addView(view);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void init(EglBase14 eglBase) {
        this.eglBase = eglBase;
    }

    @Override
    public void reset() {
        frameCount = 0;
        lastFrame = null;
    }

    @Override
    public void resetInit() {
        reset();
        eglBase = null;
    }

    @Override
    public void release() {
        resetInit();
    }

    @Override
    public void setBgColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
    }

    /**
     * Both z-order calls are ignored in this stub, so the inner SurfaceView keeps its default z
     * order, which SurfaceView's own methods of these names would change.
     */
    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }

    @Override
    public void setZOrderOnTop(boolean onTop) {
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    @Override
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    @Override
    public RectF getOrgRect() {
        return new RectF(0, 0, getWidth(), getHeight());
    }

    @Override
    public RectF setScale(float x, float y, float target, boolean withAnimation) {
        rect.set(0, 0, getWidth() * Math.min(target, maxScale), getHeight() * Math.min(target, maxScale));
        return rect;
    }

    @Override
    public RectF setTranslate(float translate, float target, boolean withAnimation) {
        rect.offset(translate, 0);
        return rect;
    }

    @Override
    public void setRenderListener(IVideoRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void setRecalBaseFrameListener(IRecalBaseFrameListener listener) {
        recalBaseFrameListener = listener;
    }

    @Override
    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public void renderFrame(VideoFrame frame) {
        if (eglBase == null || eglBase.isReleased()) {
            return;
        }
        frameCount++;
        lastFrame = frame;
    }

    @Override
    public void setEnableHardwareScaler(boolean enable) {
    }

    public int getFrameCount() {
        return frameCount;
    }

    public VideoFrame getLastFrame() {
        return lastFrame;
    }
}
