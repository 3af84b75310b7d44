/*
 * Creates VideoViewRenderer views, either surface-backed or texture-backed, and returns each as
 * the abstract base type. Each method first asks MossProxy, passing changeQuickRedirect and its
 * own id. A true answer makes the method return MossProxy's object instead of the webrtc class's
 * create result.
 */
package com.ss.android.vc.irtc.impl.widget;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.irtc.impl.widget.webrtc.VideoViewSurfaceRenderer;
import com.ss.android.vc.irtc.impl.widget.webrtc.VideoViewTextureRenderer;

public final class VideoViewRendererFactory {

    public static IMoss changeQuickRedirect;

    /**
     * Both MossProxy calls use id 36180 with a Context argument type, and the fallback is
     * VideoViewSurfaceRenderer.create(context).
     */
    public static VideoViewRenderer createSurfaceRenderer(Context context) {
        return (VideoViewRenderer) (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 36180, new Class[]{Context.class}, VideoViewRenderer.class) ? MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 36180, new Class[]{Context.class}, VideoViewRenderer.class) : VideoViewSurfaceRenderer.create(context));
    }

    /**
     * Same pattern with id 36181, falling back to VideoViewTextureRenderer.create(context).
     */
    public static VideoViewRenderer createTextureRenderer(Context context) {
        return (VideoViewRenderer) (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 36181, new Class[]{Context.class}, VideoViewRenderer.class) ? MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 36181, new Class[]{Context.class}, VideoViewRenderer.class) : VideoViewTextureRenderer.create(context));
    }
}
