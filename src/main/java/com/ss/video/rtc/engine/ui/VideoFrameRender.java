package com.ss.video.rtc.engine.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.ss.video.rtc.engine.mediaio.IFrameRender;
import com.ss.video.rtc.engine.mediaio.TextureEglRenderer;

import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;

/**
 * The view a VideoCanvas draws into: a TextureView whose surface a TextureEglRenderer draws each
 * frame on. init binds it to the engine's EGL context, createSurface attaches the TextureView.
 */
public class VideoFrameRender extends FrameLayout implements IFrameRender {
    /** Told when the renderer's EGL surface exists, so frames can be drawn. */
    public interface OnEglSurfaceCreated {
        void onCreated();
    }

    private final TextureEglRenderer renderer;
    private final TextureView textureView;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private OnEglSurfaceCreated onEglSurfaceCreated;

    public VideoFrameRender(Context context) {
        this(context, null);
    }

    public VideoFrameRender(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new TextureEglRenderer(String.valueOf(hashCode()));
        textureView = new TextureView(context);
    }

    public void init(EglBase.Context sharedContext) {
        renderer.init(sharedContext, EglBase.CONFIG_PLAIN, new GlRectDrawer());
    }

    public void createSurface() {
        if (textureView.getParent() == null) {
            addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        renderer.attachView(textureView, onEglSurfaceCreated);
    }

    public void setOnEglSurfaceCreated(OnEglSurfaceCreated listener) {
        this.onEglSurfaceCreated = listener;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    /** The local camera's picture is drawn mirrored, as in a mirror. */
    public void setLocalRenderMode(boolean local) {
        renderer.setMirror(local);
    }

    @Override
    public void renderFrame(VideoFrame videoFrame) {
        renderer.onFrame(videoFrame);
    }

    public void release() {
        renderer.release();
    }
}
