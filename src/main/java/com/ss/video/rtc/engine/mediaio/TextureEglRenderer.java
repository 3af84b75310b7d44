/*
 * Renders WebRTC video frames into an Android TextureView. It acts as the view's
 * SurfaceTextureListener, creating or releasing the inherited EglRenderer's EGL surface as the
 * view's SurfaceTexture appears and goes away. init turns the volatile initialized flag on and
 * release turns it off; attachView works only after init, storing a weak reference to the view and
 * setting it up on the main thread. onFrame drops frames when the view is gone or hidden, or the
 * renderer is not initialized. It draws most frames directly, but for one buffer-and-view pairing
 * it posts the draw to the main thread and holds that thread on a CountDownLatch. Texture
 * callbacks are forwarded to an optional second listener, and nearly every method first asks
 * MossProxy.iS whether to divert the call to MossProxy.aD.
 */
package com.ss.video.rtc.engine.mediaio;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.engine.ui.VideoFrameRender;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import org.webrtc.EglBase;
import org.webrtc.AutoReleaseJavaI420Buffer;
import org.webrtc.EglRenderer;
import org.webrtc.RendererCommon;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFrame;

public class TextureEglRenderer extends EglRenderer implements TextureView.SurfaceTextureListener {
    /**
     * Static and shared by all instances; the static runAndAwait passes it with a null target.
     */
    public static IMoss moss;
    private static Object lock = new Object();
    private WeakReference<TextureView> textureViewRef;
    /**
     * Posts onto the main looper; postWithLatch uses it for the held draws.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextureView.SurfaceTextureListener textureListener;
    private VideoFrameRender.OnEglSurfaceCreated surfaceCreatedListener;
    /**
     * Volatile because init and release write it while onFrame may read it on another thread.
     */
    private volatile boolean initialized = false;
    /**
     * Latch that the current main-thread draw waits on. It is replaced for each held frame and
     * released by countDownRunnable or by the next such frame.
     */
    private CountDownLatch frameLatch;
    /**
     * Handed out by getCountDownRunnable, so other code can end the main thread's wait on the
     * current latch.
     */
    private Runnable countDownRunnable = () -> {
        countDownFrameLatch();
    };

    public TextureEglRenderer(String name) {
        super(name);
    }

    private void countDownFrameLatch() {
        if (MossProxy.iS(new Object[0], this, moss, false, 51248, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 51248, new Class[0], void.class);
            return;
        }
        // Read once into a local, so the null check and countDown act on the same latch even if
        // onFrame swaps the field in between.
        CountDownLatch latch = frameLatch;
        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        if (MossProxy.iS(new Object[]{sharedContext, configAttributes, drawer}, this, moss, false, 51235,
                new Class[]{EglBase.Context.class, int[].class, RendererCommon.GlDrawer.class}, void.class)) {
            MossProxy.aD(new Object[]{sharedContext, configAttributes, drawer}, this, moss, false, 51235,
                    new Class[]{EglBase.Context.class, int[].class, RendererCommon.GlDrawer.class}, void.class);
            return;
        }
        // ThreadUtils throws when called off the main thread, before initialized changes.
        ThreadUtils.checkIsOnMainThread();
        initialized = true;
        super.init(sharedContext, configAttributes, drawer);
    }

    public void attachView(TextureView textureView, VideoFrameRender.OnEglSurfaceCreated surfaceCreatedListener) {
        if (MossProxy.iS(new Object[]{textureView, surfaceCreatedListener}, this, moss, false, 51236,
                new Class[]{TextureView.class, VideoFrameRender.OnEglSurfaceCreated.class}, void.class)) {
            MossProxy.aD(new Object[]{textureView, surfaceCreatedListener}, this, moss, false, 51236,
                    new Class[]{TextureView.class, VideoFrameRender.OnEglSurfaceCreated.class}, void.class);
            return;
        }
        // Before init the view is neither stored nor set up, and the given listener is not kept.
        if(!initialized){
            return;
        }
        // Stored on the calling thread before the post, so onFrame can find the view even before
        // setupSurfaceTexture runs.
        textureViewRef = new WeakReference<TextureView>(textureView);
        this.surfaceCreatedListener = surfaceCreatedListener;
        runOnMainThread(() -> {
            setupSurfaceTexture(textureView);
        });
    }

    private void setupSurfaceTexture(TextureView textureView) {
        if (MossProxy.iS(new Object[]{textureView}, this, moss, false, 51247, new Class[]{TextureView.class}, void.class)) {
            MossProxy.aD(new Object[]{textureView}, this, moss, false, 51247, new Class[]{TextureView.class}, void.class);
            return;
        }
        textureView.setSurfaceTextureListener(this);
        // A texture that already exists became available before this listener was set, so the EGL
        // surface is created here instead of in onSurfaceTextureAvailable.
        if (textureView.getSurfaceTexture() != null) {
            createEglSurface(textureView.getSurfaceTexture());
            if (surfaceCreatedListener != null) {
                surfaceCreatedListener.onCreated();
            }
        }
    }

    public Runnable getCountDownRunnable() {
        return countDownRunnable;
    }

    public void setTextureListener(TextureView.SurfaceTextureListener textureListener) {
        this.textureListener = textureListener;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (MossProxy.iS(new Object[]{surfaceTexture, new Integer(width), new Integer(height)}, this, moss, false, 51237,
                new Class[]{SurfaceTexture.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{surfaceTexture, new Integer(width), new Integer(height)}, this, moss, false, 51237,
                    new Class[]{SurfaceTexture.class, int.class, int.class}, void.class);
            return;
        }
        ThreadUtils.checkIsOnMainThread();
        createEglSurface(surfaceTexture);
        if (surfaceCreatedListener != null) {
            surfaceCreatedListener.onCreated();
        }
        if (textureListener != null) {
            textureListener.onSurfaceTextureAvailable(surfaceTexture, width, height);
        }
    }
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (MossProxy.iS(new Object[]{surfaceTexture, new Integer(width), new Integer(height)}, this, moss, false, 51238,
                new Class[]{SurfaceTexture.class, int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{surfaceTexture, new Integer(width), new Integer(height)}, this, moss, false, 51238,
                    new Class[]{SurfaceTexture.class, int.class, int.class}, void.class);
            return;
        }
        if (textureListener != null) {
            textureListener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        }
    }
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (MossProxy.iS(new Object[]{surfaceTexture}, this, moss, false, 51239, new Class[]{SurfaceTexture.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{surfaceTexture}, this, moss, false, 51239,
                    new Class[]{SurfaceTexture.class}, boolean.class);
        }
        ThreadUtils.checkIsOnMainThread();
        // Blocks the main thread until the render thread has released the EGL surface, so the
        // SurfaceTexture is not given up while EGL still uses it.
        final CountDownLatch eglCleanupBarrier = new CountDownLatch(1);
        releaseEglSurface(eglCleanupBarrier::countDown);
        ThreadUtils.awaitUninterruptibly(eglCleanupBarrier);
        if (textureListener != null) {
            textureListener.onSurfaceTextureDestroyed(surfaceTexture);
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (MossProxy.iS(new Object[]{surfaceTexture}, this, moss, false, 51240, new Class[]{SurfaceTexture.class}, void.class)) {
            MossProxy.aD(new Object[]{surfaceTexture}, this, moss, false, 51240, new Class[]{SurfaceTexture.class}, void.class);
            return;
        }
        if (textureListener != null) {
            textureListener.onSurfaceTextureUpdated(surfaceTexture);
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (MossProxy.iS(new Object[]{frame}, this, moss, false, 51241, new Class[]{VideoFrame.class}, void.class)) {
            MossProxy.aD(new Object[]{frame}, this, moss, false, 51241, new Class[]{VideoFrame.class}, void.class);
            return;
        }
        // The weak reference may already be cleared; that gives null and drops the frame.
        TextureView textureView = textureViewRef != null ? textureViewRef.get() : null;
        if (frame == null || textureView == null || !textureView.isShown()) {
            return;
        }
        if (!initialized) {
            return;
        }
        // This path draws on the main thread under a fresh latch, so the main thread stays held
        // until getCountDownRunnable() runs or a newer frame releases the previous latch. All
        // other frames are drawn directly on the calling thread.
        if (frame.getBuffer() instanceof AutoReleaseJavaI420Buffer && textureView instanceof IVideoSink) {
            // Example: frame A installs latch L1 and posts its draw, which then holds the main
            // thread on L1. Frame B installs L2 and counts L1 down, so the main thread finishes
            // A's task, and B's own posted draw then waits on L2.
            CountDownLatch previousLatch = frameLatch;
            frameLatch = new CountDownLatch(1);
            if (previousLatch != null) {
                previousLatch.countDown();
            }
            // frameLatch is read after the swap, so the posted task waits on the latch made for
            // this frame.
            postWithLatch(() -> {
                drawFrame(frame);
            }, frameLatch);
        } else {
            super.onFrame(frame);
        }
    }

    /**
     * Calls EglRenderer.onFrame directly, skipping this class's checks and latch logic, so the
     * posted draw does not re-enter onFrame and post again.
     */
    private void drawFrame(VideoFrame frame) {
        if (MossProxy.iS(new Object[]{frame}, this, moss, false, 51246, new Class[]{VideoFrame.class}, void.class)) {
            MossProxy.aD(new Object[]{frame}, this, moss, false, 51246, new Class[]{VideoFrame.class}, void.class);
            return;
        }
        super.onFrame(frame);
    }

    @Override
    public void release() {
        if (MossProxy.iS(new Object[0], this, moss, false, 51242, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 51242, new Class[0], void.class);
            return;
        }
        // Cleared first, so onFrame drops frames that arrive during and after the teardown in
        // super.release.
        initialized = false;
        super.release();
        // Detaching the listener keeps later texture callbacks from reaching this released
        // renderer. Nothing happens if attachView never stored a view or the view has been
        // collected.
        if (textureViewRef != null) {
            TextureView textureView = textureViewRef.get();
            if (textureView != null) {
                textureView.setSurfaceTextureListener(null);
            }
        }

    }

    private void runOnMainThread(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, moss, false, 51243, new Class[]{Runnable.class}, void.class)) {
            MossProxy.aD(new Object[]{runnable}, this, moss, false, 51243, new Class[]{Runnable.class}, void.class);
            return;
        }
        // On the main thread the work runs at once, so an attachView called there finishes setup
        // before it returns; other threads only post it.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private void postWithLatch(Runnable runnable, CountDownLatch latch) {
        if (MossProxy.iS(new Object[]{runnable, latch}, this, moss, false, 51244,
                new Class[]{Runnable.class, CountDownLatch.class}, void.class)) {
            MossProxy.aD(new Object[]{runnable, latch}, this, moss, false, 51244,
                    new Class[]{Runnable.class, CountDownLatch.class}, void.class);
            return;
        }
        mainHandler.post(() -> runAndAwait(runnable, latch));
    }

    // Runs on the main thread and blocks it until the latch is counted down.
    private static void runAndAwait(Runnable runnable, CountDownLatch latch) {
        // Static method, so MossProxy gets a null target and the static flag set.
        if (MossProxy.iS(new Object[]{runnable, latch}, null, moss, true, 51245,
                new Class[]{Runnable.class, CountDownLatch.class}, void.class)) {
            MossProxy.aD(new Object[]{runnable, latch}, null, moss, true, 51245,
                    new Class[]{Runnable.class, CountDownLatch.class}, void.class);
            return;
        }
        runnable.run();
        try {
            // Skips waiting when the latch was already released, for instance by a newer frame
            // before this draw finished.
            if (latch.getCount() != 0) {
                latch.await();
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, prints the stack trace and leaves the main thread
            // free.
            e.printStackTrace();
        }
    }

    // Dispatches to the superclass implementation selected by signature hash.
    private Object proxySuper6b20(String s, Object[] os) {
        // Only three hashes reach a superclass call: release, init and onFrame. Any other string
        // returns null without calling anything, and the handled cases also return null after
        // their call.
        int hashCode = s.hashCode();
        if (hashCode != -1169083429) {
            if (hashCode != 576700634) {
                if (hashCode != 1118724465) {
                    return null;
                }
                super.onFrame((VideoFrame) os[0]);
                return null;
            }
            super.init((EglBase.Context) os[0], (int[]) os[1], (RendererCommon.GlDrawer) os[2]);
            return null;
        }
        super.release();
        return null;
    }
}
