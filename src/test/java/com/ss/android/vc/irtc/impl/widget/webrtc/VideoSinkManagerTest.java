/*
 * Runs `VideoSinkManager` with one `VideoViewSurfaceRenderer`, keying sinks by user and a screen
 * flag (false for camera, true for screen). `create` makes a sink, `add` attaches a view, and
 * `get` returns the sink. Frames are pushed straight into a sink, and the view's frame count shows
 * which sink feeds it. A sink draws only after `onInitialize`. Attaching a view to a different
 * sink detaches it from the old one.
 */
package com.ss.android.vc.irtc.impl.widget.webrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import com.ss.android.vc.irtc.impl.widget.VideoViewRendererFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A remote user's video reaches the views shown for it: one sink per user and stream kind, a view
 * fed by one sink at a time, and removal releasing the views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoSinkManagerTest {

    /**
     * The manager is a singleton, so `tearDown` resets it to keep one test's sinks out of the
     * next.
     */
    private final VideoSinkManager manager = VideoSinkManager.getInstance();

    @After
    public void tearDown() {
        manager.reset();
    }

    /**
     * One 4-byte buffer serves as all three planes; the view records this frame with width 2 and
     * rotation 90.
     */
    private static void frame(VideoViewSink sink) {
        byte[] plane = new byte[4];
        sink.consumeYUVByteArrayFrame(plane, plane, plane, 2, 1, 1, 2, 2, 90, 1L, false);
    }

    @Test
    public void framesOfAUserReachItsViewsUntilTheViewMovesOrIsRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        VideoViewSurfaceRenderer view = (VideoViewSurfaceRenderer) VideoViewRendererFactory.createSurfaceRenderer(app);
        FrameLayout parent = new FrameLayout(app);
        parent.addView(view);

        // `create` returns false when it makes a new sink and true when one already exists for
        // that user and flag.
        assertFalse("a new sink is made", manager.create("bob", false));
        assertTrue("the second create finds it", manager.create("bob", false));
        manager.add("bob", false, view);
        VideoViewSink camera = manager.get("bob", false);
        frame(camera);
        // Frames that reach a sink before `onInitialize` are dropped, not queued.
        assertEquals("no frame is drawn before the sink starts", 0, view.getFrameCount());

        camera.onInitialize();
        frame(camera);
        assertEquals(1, view.getFrameCount());
        assertEquals(2, view.getLastFrame().width);
        assertEquals(90, view.getLastFrame().rotation);

        // Adding the view to bob's screen sink moves it off the camera sink, so the camera frame
        // below does not reach it.
        manager.create("bob", true);
        manager.add("bob", true, view);
        frame(camera);
        assertEquals("the view left the camera sink for the screen sink", 1, view.getFrameCount());
        assertEquals(-1, camera.indexOf(view));

        // The first screen frame's size is recorded per user as 1280×720, until `removeScreen`
        // clears it.
        manager.onFirstRemoteScreenFrame("bob", 1280, 720);
        assertEquals(1280, manager.getVideoSize("bob", true).getWidth());
        // `removeScreen` drops the screen sinks and their sizes, and takes their views out of
        // their parents.
        manager.removeScreen();
        assertNull(manager.get("bob", true));
        assertNull(manager.getVideoSize("bob", true));
        assertNull("the removed view is taken off the screen", view.getParent());
    }

    @Test
    public void aViewTurnedToAUserWithoutVideoAndBackGetsTheFramesAgain() {
        Application app = RuntimeEnvironment.getApplication();
        VideoViewSurfaceRenderer view = (VideoViewSurfaceRenderer) VideoViewRendererFactory.createSurfaceRenderer(app);
        new FrameLayout(app).addView(view);
        manager.create("bob", false);
        manager.add("bob", false, view);
        // carol was never created, so the view passes through a user without a sink before going
        // back to bob.
        manager.add("carol", false, view);
        manager.add("bob", false, view);

        VideoViewSink camera = manager.get("bob", false);
        camera.onInitialize();
        frame(camera);
        // After the round trip, the view is still fed by bob's camera sink.
        assertEquals(1, view.getFrameCount());
    }
}
