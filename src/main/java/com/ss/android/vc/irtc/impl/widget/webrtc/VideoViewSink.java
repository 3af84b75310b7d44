/*
 * Receives YUV frames through IVideoSink and passes each one to every registered
 * VideoViewRenderer. onInitialize creates one shared EglBase14 and initializes the renderers
 * currently in the list with it. consumeYUVByteArrayFrame then renders frames, and onDispose
 * releases the renderers before the shared EGL base. Frames reach renderers only while that EGL
 * base exists, so delivery happens only between onInitialize and onDispose. The renderer list is
 * copy-on-write, so renderers can be added or removed while frames are being delivered.
 */
package com.ss.android.vc.irtc.impl.widget.webrtc;

import android.opengl.EGLContext;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.irtc.Logger;
import com.ss.android.vc.irtc.impl.widget.VideoViewRenderer;
import com.ss.video.rtc.engine.mediaio.IVideoSink;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoViewSink implements IVideoSink {

    /**
     * Passed to every MossProxy call below; when MossProxy.iS returns true for a method's key,
     * that method hands its arguments to MossProxy.aD and skips its own body.
     */
    static public IMoss changeQuickRedirect;
    private static final String TAG = "VideoViewSink";

    /**
     * Written only through setReleased and read only through released(); both are synchronized,
     * and nothing in this class consults the flag when rendering.
     */
    private volatile boolean hasReleased = false;

    /**
     * Copy-on-write, so the loops in onInitialize, onDispose and consumeYUVByteArrayFrame walk a
     * snapshot while add and remove run on other threads. Duplicates are allowed, and a renderer
     * added twice gets two frames per call.
     */
    private List<VideoViewRenderer> mRendererList = new CopyOnWriteArrayList<>();
    /**
     * Null until onInitialize and again after onDispose; frame rendering and getEGLContextHandle
     * both test it.
     */
    private EglBase14 mMainEglBase;

    /**
     * Created only when YuvRecorder.DEBUG is set, so it stays null otherwise.
     */
    private YuvRecorder mRecorder;

    public void add(VideoViewRenderer renderer) {
        if (MossProxy.iS(new Object[]{renderer}, this, changeQuickRedirect, false, 36462, new Class[]{VideoViewRenderer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{renderer}, this, changeQuickRedirect, false, 36462, new Class[]{VideoViewRenderer.class}, Void.TYPE);
            return;
        }
        // Only the loop in onInitialize calls init, so a renderer added after that point is not
        // given the EGL base by this sink.
        mRendererList.add(renderer);
    }

    public void remove(VideoViewRenderer renderer) {
        if (MossProxy.iS(new Object[]{renderer}, this, changeQuickRedirect, false, 36463, new Class[]{VideoViewRenderer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{renderer}, this, changeQuickRedirect, false, 36463, new Class[]{VideoViewRenderer.class}, Void.TYPE);
            return;
        }
        // Removes only the first occurrence when the renderer was added more than once.
        mRendererList.remove(renderer);
    }

    public int indexOf(VideoViewRenderer renderer) {
        if (MossProxy.iS(new Object[]{renderer}, this, changeQuickRedirect, false, 36464, new Class[]{VideoViewRenderer.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{renderer}, this, changeQuickRedirect, false, 36464, new Class[]{VideoViewRenderer.class}, Integer.TYPE)).intValue();
        }
        // Returns -1 when the renderer is not in the list.
        return mRendererList.indexOf(renderer);
    }

    @Override
    public boolean onInitialize() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36465, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36465, new Class[0], Boolean.TYPE)).booleanValue();
        }
        Logger.d(TAG, "[onInitialize], renderList = " + mRendererList.size());
        // The cast requires EglBase.create to return an EglBase14; any other type throws
        // ClassCastException here.
        mMainEglBase = (EglBase14) EglBase.create();
        for (VideoViewRenderer renderer : mRendererList) {
           renderer.init(mMainEglBase);
        }

        if (YuvRecorder.DEBUG) {
            // Adding hashCode to the file name gives each sink instance its own recording file.
            mRecorder = new YuvRecorder("texture_render_" + hashCode() + ".dat");
        }

        return true;
    }

    @Override
    public boolean onStart() {
        return true;
    }


    /**
     * Null before onInitialize and after onDispose.
     */
    public EglBase14 getEglBase14() {
        return mMainEglBase;
    }

    public synchronized void setReleased(boolean released) {
        if (MossProxy.iS(new Object[]{new Byte(released ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36466, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(released ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36466, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.d(TAG, "[setReleased] released = " + released);
        hasReleased = released;
    }

    public synchronized boolean released() {
        return hasReleased;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it change which renderers
     * get frames.
     */
    public List<VideoViewRenderer> getRenderList() {
        return mRendererList;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDispose() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36467, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36467, new Class[0], Void.TYPE);
            return;
        }
        if (YuvRecorder.DEBUG && mRecorder != null) {
            mRecorder.release();
        }

        Logger.d(TAG, "[onDispose] mRender = " + mRendererList.size());
        // Renderers are released before the EGL base they were initialized with. They stay in the
        // list, so a second onDispose releases them again.
        for (VideoViewRenderer renderer : mRendererList) {
            renderer.release();
        }

        if (mMainEglBase != null) {
            mMainEglBase.release();
            // Clearing the field stops rendering of later frames, makes getEGLContextHandle return
            // null, and keeps a second onDispose from releasing the base twice.
            mMainEglBase = null;
        }

    }

    @Override
    public EGLContext getEGLContextHandle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 36468, new Class[0], EGLContext.class)) {
            return (EGLContext) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 36468, new Class[0], EGLContext.class);
        }
        if (mMainEglBase != null) {
            // Returns the Android EGLContext behind the shared base, or null when no base exists.
            return mMainEglBase.getEglBaseContext_2().getEglContext();
        }
        return null;
    }

    @Override
    public void consumeTextureFrame(int texture, int format, int width, int height, int rotation, long timestamp, float[] matrix) {

    }

    @Override
    public void consumeByteBufferFrame(ByteBuffer data, int format, int width, int height, int rotation, long timestamp) {

    }

    @Override
    public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {

    }

    @Override
    public void consumeYUVByteArrayFrame(byte[] yData, byte[] uData, byte[] vData, int yStride, int uStride, int vStride, int width, int height, int rotation, long timestamp, boolean directional) {
        if (MossProxy.iS(new Object[]{yData, uData, vData, new Integer(yStride), new Integer(uStride), new Integer(vStride), new Integer(width), new Integer(height), new Integer(rotation), new Long(timestamp), new Byte(directional ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36469, new Class[]{byte[].class, byte[].class, byte[].class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{yData, uData, vData, new Integer(yStride), new Integer(uStride), new Integer(vStride), new Integer(width), new Integer(height), new Integer(rotation), new Long(timestamp), new Byte(directional ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 36469, new Class[]{byte[].class, byte[].class, byte[].class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Recording does not depend on mMainEglBase, so frames are still written before
        // initialization and after disposal.
        if (YuvRecorder.DEBUG && mRecorder != null) {
            mRecorder.write(yData, uData, vData, yStride, uStride, vStride, width, height);
        }
        // Without a shared EGL base the renderers have no context, so frames that arrive outside
        // the onInitialize–onDispose window are dropped.
        if (mMainEglBase != null) {
            // each renderer gets its own frame instance
            for (VideoViewRenderer renderer : mRendererList) {
                // Renderers are called one after another in list order on the calling thread, so a
                // slow renderer delays the ones after it.
                renderer.renderFrame(new VideoFrame(yData, uData, vData, yStride, uStride, vStride, width, height, rotation, timestamp, directional));
            }
        }
    }

    @Override
    public int getPixelFormat() {
        // A constant that does not depend on any state of this sink.
        return 3;
    }

    @Override
    public int getBufferType() {
        return 0;
    }
}
