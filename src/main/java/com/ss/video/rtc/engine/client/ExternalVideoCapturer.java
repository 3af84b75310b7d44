/*
 * Feeds frames pushed in by the application to the capturer observer inherited from
 * BaseVideoCapturer. startCapture records the target size and marks capture active. A pushed frame
 * that already wraps an org.webrtc frame passes straight through; any other frame is converted,
 * scaled when a target is set, and released after delivery. Texture frames need a TextureHelper
 * bound to the frame's EGL context, and the helper is rebuilt whenever that context changes.
 * dispose stops capture if needed and frees the item list and the helper. Most methods divert
 * through MossProxy.aD when MossProxy.iS agrees.
 */
package com.ss.video.rtc.engine.client;

import android.content.Context;
import android.opengl.EGLContext;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.mediaio.BaseVideoCapturer;
import com.ss.video.rtc.engine.utils.ExtVideoFrame;
import com.ss.video.rtc.engine.utils.TextureHelper;
import com.ss.video.rtc.engine.video.VideoPreset;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.webrtc.VideoFrame;

public class ExternalVideoCapturer extends BaseVideoCapturer {
    public static IMoss mossHandle;

    /**
     * Held weakly, so this capturer does not keep the Context from being garbage-collected.
     */
    private WeakReference<Context> contextRef = null;
    /**
     * Typed as Object so it can hold either an EGL14 or an EGL10 context. It is compared by
     * reference to decide whether the helper must be rebuilt.
     */
    private Object eglContext;
    private TextureHelper textureHelper;
    private long lastFrameTimestamp = -1;

    /**
     * When true, the next texture frame rebuilds the helper even if its context is unchanged, and
     * each rebuild clears the flag.
     */
    private boolean helperStale = false;

    public ExternalVideoCapturer(Context context) {
        contextRef = new WeakReference<>(context);
        items = new ArrayList<>();
    }

    @Override
    public void startCapture(int index, VideoPreset config) {
        if(MossProxy.iS(new Object[]{new Integer(index), config}, this, mossHandle, false, 50601, new Class[]{Integer.TYPE, VideoPreset.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(index), config}, this, mossHandle, false, 50601, new Class[]{Integer.TYPE, VideoPreset.class}, Void.TYPE);
        } else {
            // A null preset keeps any target size set earlier, and the index argument is not used.
            if (config != null) {
                targetWidth = config.getWidth();
                targetHeight = config.getHeight();
            }

            initialized = true;
            capturing = true;
            // capturing is already true when the observer hears of the start, so frames pushed
            // from then on are converted.
            capturerObserver.onCapturerStarted(true);
        }
    }

    @Override
    public void stopCapture() {
        if(MossProxy.iS(new Object[0], this, mossHandle, false, 50602, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 50602, new Class[0], Void.TYPE);
        } else {
            capturerObserver.onCapturerStopped();
            capturing = false;
        }
    }

    @Override
    public void dispose() {
        if(MossProxy.iS(new Object[0], this, mossHandle, false, 50603, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 50603, new Class[0], Void.TYPE);
        } else {
            // Stops first, so the observer gets onCapturerStopped before the helper and items are
            // freed.
            if (capturing) {
                stopCapture();
            }
            if (items != null) {
                items.clear();
                items = null;
            }
            // Frees the GL helper; a later texture frame would create a new one through the update
            // methods.
            if (textureHelper != null) {
                textureHelper.release();
                textureHelper = null;
            }
            capturing = false;
            initialized = false;
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void pushExternalVideoFrame(ExtVideoFrame videoFrame) {
        if(MossProxy.iS(new Object[]{videoFrame}, this, mossHandle, false, 50604, new Class[]{ExtVideoFrame.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoFrame}, this, mossHandle, false, 50604, new Class[]{ExtVideoFrame.class}, Void.TYPE);
        } else {
            // Wrapped frames skip the capturing check and are not converted or released here.
            if (videoFrame.webrtcFrame != null) {

                if (capturerObserver != null) {
                    capturerObserver.onFrameCaptured(videoFrame.webrtcFrame);
                }
            } else {
                pushExternalFrame(videoFrame);
            }
        }

    }

    private boolean pushExternalFrame(ExtVideoFrame videoFrame) {
        if(MossProxy.iS(new Object[]{videoFrame}, this, mossHandle, false, 50605, new Class[]{ExtVideoFrame.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{videoFrame}, this, mossHandle, false, 50605, new Class[]{ExtVideoFrame.class}, Boolean.TYPE);
        } else {
            // Frames pushed before startCapture or after stopCapture are dropped, and the method
            // returns false.
            if (!capturing || videoFrame == null) {
                return false;
            }

            lastFrameTimestamp = videoFrame.timestamp;
            VideoFrame frame = null;
            // Formats 10 and 11 take the texture path, and 1 and 3 take the buffer path. Any other
            // value is logged and rejected.
            if (videoFrame.format == 11 || videoFrame.format == 10) {
                // texture frames need a helper bound to the frame's EGL context
                if (videoFrame.egl14Context != null) {
                    // When a frame carries both context kinds, the EGL14 context is used.
                    updateEgl14Helper(videoFrame.egl14Context);
                } else if (videoFrame.egl10Context != null) {
                    updateKhronosEglHelper(videoFrame.egl10Context);
                }
                // If the frame has neither context, an existing helper is reused as it is. With no
                // helper at all, the frame stays null and the push returns false.
                if (textureHelper != null) {
                    // Texture frames are scaled whenever both targets are positive, even if the
                    // frame already has that size.
                    if (targetWidth > 0 && targetHeight > 0) {
                        frame = videoFrame.toVideoFrame(textureHelper, targetWidth, targetHeight);
                    } else {
                        frame = videoFrame.toVideoFrame(textureHelper);
                    }
                }
            } else if (videoFrame.format == 3 || videoFrame.format == 1) {
                // Buffer frames are scaled only when a target is set and differs from the frame
                // size. Example: a 640x360 target scales a 1280x720 frame, but a 640x360 frame is
                // converted unchanged.
                if (targetWidth != 0 && targetHeight != 0 && (targetWidth != videoFrame.width || targetHeight != videoFrame.height)) {
                    frame = videoFrame.toVideoFrame(targetWidth, targetHeight);
                } else {
                    frame = videoFrame.toVideoFrame();
                }
            } else {
                LogUtil.warn("ExternalVideoCapturer", "pushExternalVideoFrame ExtVideoFrame type is not available");
                return false;
            }

            if (frame != null) {
                capturerObserver.onFrameCaptured(frame);
                // Drops this method's reference once the observer has taken the frame.
                frame.release();
                return true;
            } else {
                return false;
            }
        }

    }

    private void updateEgl14Helper(EGLContext eglContext) {
        if(MossProxy.iS(new Object[]{eglContext}, this, mossHandle, false, 50606, new Class[]{EGLContext.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eglContext}, this, mossHandle, false, 50606, new Class[]{EGLContext.class}, Void.TYPE);
        } else {
            // The first texture frame creates the helper. After that, it is rebuilt when the
            // context reference differs, which also covers a switch from an EGL10 context held
            // earlier, or when helperStale is set. The old helper is always released before its
            // replacement is created.
            if (textureHelper == null) {
                textureHelper = TextureHelper.create("EGL14TextureHelper", eglContext);
                this.eglContext = eglContext;
                LogUtil.info("ExternalVideoCapturer", "create  egl14 texture helper");
            } else if (this.eglContext != eglContext || helperStale) {
                this.eglContext = eglContext;
                textureHelper.release();
                textureHelper = TextureHelper.create("EGL14TextureHelper", eglContext);
                helperStale = false;
                LogUtil.info("ExternalVideoCapturer", "update egl14Context");
            }
        }

    }

    /**
     * Follows the EGL14 path for javax.microedition EGL10 contexts and uses the same rebuild rule.
     */
    private void updateKhronosEglHelper(javax.microedition.khronos.egl.EGLContext eglContext) {
        if(MossProxy.iS(new Object[]{eglContext}, this, mossHandle, false, 50607, new Class[]{javax.microedition.khronos.egl.EGLContext.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eglContext}, this, mossHandle, false, 50607, new Class[]{javax.microedition.khronos.egl.EGLContext.class}, Void.TYPE);
        } else {
            if (textureHelper == null) {
                textureHelper = TextureHelper.create("EGL10TextureHelper", eglContext);
                this.eglContext = eglContext;
                LogUtil.info("ExternalVideoCapturer", "create  egl10 texture helper");
            } else if (this.eglContext != eglContext || helperStale) {
                this.eglContext = eglContext;
                textureHelper.release();
                textureHelper = TextureHelper.create("EGL10TextureHelper", eglContext);
                helperStale = false;
                LogUtil.info("ExternalVideoCapturer", "update egl10Context");
            }
        }

    }

}
