/*
 * Abstract FrameLayout that sets out the operations every video renderer view must offer: setup
 * with an EglBase14, reset, release, look and z-order settings, zoom and pan that return a RectF,
 * listeners, and drawing of each VideoFrame. It holds no state or logic itself, and
 * VideoViewRendererFactory returns surface- or texture-backed subclasses behind this type.
 */
package com.ss.android.vc.irtc.impl.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.moss.IMoss;
import com.ss.android.vc.irtc.impl.widget.webrtc.EglBase14;
import com.ss.android.vc.irtc.impl.widget.webrtc.VideoFrame;

public abstract class VideoViewRenderer extends FrameLayout {
    /**
     * These are the values for setRenderMode, and each subclass decides what fit, fill and
     * balanced scaling mean.
     */
    public static final int RENDER_MODE_FIT = 0;
    public static final int RENDER_MODE_FILL = 1;
    public static final int RENDER_MODE_BALANCED = 2;

    public static IMoss changeQuickRedirect;

    public VideoViewRenderer(Context context) {
        super(context);
    }

    public VideoViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public abstract void init(EglBase14 eglBase);

    public abstract void reset();
    public abstract void resetInit();

    public abstract void release();

    public abstract void setBgColor(int color);

    public abstract void setCornerRadius(float radius);

    public abstract void setZOrderMediaOverlay(boolean isMediaOverlay);

    public abstract void setZOrderOnTop(boolean onTop);

    public abstract void setMirror(boolean mirror);


    public abstract void setRenderMode(int renderMode);

    /**
     * getOrgRect, setScale and setTranslate all return RectF geometry whose meaning the subclasses
     * define.
     */
    public abstract RectF getOrgRect();

    public abstract RectF setScale(float x, float y, float target, boolean withAnimation);

    public abstract RectF setTranslate(float translate, float target, boolean withAnimation);

    public abstract void setRenderListener(IVideoRenderListener listener);

    public abstract void setRecalBaseFrameListener(IRecalBaseFrameListener listener);

    public abstract void setMaxScale(float maxScale);



    public abstract void renderFrame(VideoFrame frame);



    public abstract void setEnableHardwareScaler(boolean enable);

}
