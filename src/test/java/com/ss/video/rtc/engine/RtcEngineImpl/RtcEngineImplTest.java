package com.ss.video.rtc.engine.RtcEngineImpl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;
import com.ss.video.rtc.engine.event.device.MediaDeviceInfo;

import android.hardware.Camera;
import android.media.AudioManager;
import android.content.Context;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.utils.ThreadPool;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcEngineImplTest {
    private MediaServerStandIn server;
    /**
     * All handler callbacks share this queue; each entry starts with a fixed word so the helpers
     * can pick it out by prefix.
     */
    private final LinkedBlockingQueue<String> callbacks = new LinkedBlockingQueue<>();

    private final IRtcEngineEventHandler handler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
            callbacks.add("joined " + channel + " " + uid);
        }

        @Override
        public void onStreamAdd(ByteStream stream) {
            callbacks.add("stream " + stream.userId + " " + stream.streamId);
        }

        @Override
        public void onStreamPublishSucceed(String streamId) {
            callbacks.add("published " + streamId);
        }

        @Override
        public void onFirstRemoteAudioFrame(String uid, int elapsed) {
            callbacks.add("remote audio " + uid);
        }

        @Override
        public void onMediaDeviceChanged(MediaDeviceInfo info) {
            callbacks.add("device " + info.type + " " + info.state);
        }

        @Override
        public void onLogReport(String tag, JSONObject data) {
            callbacks.add("report " + data.optString("event_key") + " " + data);
        }
    };

    @Before
    public void setUp() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        server = TestRooms.startServer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Waits for the first callback that starts with prefix, within 10 s in all, and returns null
     * on timeout. Every non-matching callback polled on the way is dropped, so a later wait can't
     * find it.
     */
    private String next(String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            String c = callbacks.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (c != null && c.startsWith(prefix)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Waits until each expected callback has been seen, in any order, for 10 s at most. Other
     * callbacks are dropped, and a null from a timed-out poll removes nothing. Duplicates in
     * expected count once because they go into a set.
     */
    private boolean nextAll(String... expected) throws InterruptedException {
        java.util.Set<String> left = new java.util.HashSet<>(java.util.Arrays.asList(expected));
        long end = System.currentTimeMillis() + 10000;
        while (!left.isEmpty() && System.currentTimeMillis() < end) {
            String c = callbacks.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            left.remove(c);
        }
        return left.isEmpty();
    }

    @Test
    public void joinReachesTheServerAndItsCallbacksReachTheApp() throws Exception {
        RtcEngineImpl engine = new RtcEngineImpl(RuntimeEnvironment.getApplication(), "app-1", handler);
        assertEquals(0, engine.setClientRole(1));
        assertEquals(0, engine.joinChannel("token", "room-7", null, "alice"));

        JSONObject join = server.next("joinRoom").data;
        assertEquals("room-7", join.getString("roomId"));
        assertEquals("alice", join.getString("userId"));
        assertEquals("joined room-7 alice", next("joined"));

        // push sends the event to every connected socket, standing for another user's stream
        // arriving in the room.
        server.push("onAddStream", new JSONObject().put("sessionId", join.getString("sessionId"))
                .put("streamId", "stream-bob").put("clientId", "bob").put("audio", true).put("video", true));
        JSONObject publish = server.next("publish").data;
        assertNotNull("the local stream is published", publish);
        // The remote stream and the local publish are reported in whichever order they finish.
        assertTrue(nextAll("stream bob stream-bob", "published stream-0"));

        engine.subscribeStream("stream-bob", new com.ss.video.rtc.engine.SubscribeConfig());
        assertNotNull("the remote stream is subscribed", server.next("subscribe"));
        assertEquals("remote audio bob", next("remote audio"));
        // Remote audio switches the device into call mode; leaving switches it back.
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Idles the main looper so tasks posted there run, re-checking every 10 ms for up to 5 s
        // before the assertion below decides.
        for (long end = System.currentTimeMillis() + 5000;
             audio.getMode() != AudioManager.MODE_IN_COMMUNICATION && System.currentTimeMillis() < end; ) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());

        assertEquals(0, engine.muteLocalAudioStream(true));
        assertNotNull(server.next("updateStreamAttributes"));

        assertEquals(0, engine.leaveChannel());
        assertNotNull(server.next("leaveRoom"));
        // Waits up to 50 × 100 ms, that is 5 s, for the mode to return to normal; the main looper
        // isn't idled here.
        for (int i = 0; i < 50 && audio.getMode() != AudioManager.MODE_NORMAL; i++) {
            Thread.sleep(100);
        }
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        engine.destroyEngine();
    }

    @Test
    public void cameraOpensSwitchesAndCloses() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera 0 as front-facing and camera 1 as back-facing in Robolectric's shadow,
        // then grants CAMERA so preview can open one.
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
        org.robolectric.shadows.ShadowCamera.addCameraInfo(1, back);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);

        RtcEngineImpl engine = new RtcEngineImpl(RuntimeEnvironment.getApplication(), "app-1", handler);
        engine.setClientRole(1);
        engine.joinChannel("token", "room-8", null, "carol");
        assertNotNull(next("joined"));
        assertEquals(0, engine.startPreview());
        assertEquals("device CAMERA START", next("device CAMERA START"));

        assertEquals(0, engine.switchCamera());
        // After the switch, a device-status report whose text names the back camera is expected;
        // the report string is also the failure message.
        String report = next("report rtc_av_device_status");
        assertNotNull(report);
        assertTrue(report, report.contains("back_camera"));

        assertEquals(0, engine.stopPreview());
        assertEquals("device CAMERA STOP", next("device CAMERA STOP"));
        engine.leaveChannel();
        engine.destroyEngine();
    }

    @Test
    public void engineReportsReachTheAppWithTheRoomAndApp() throws Exception {
        RtcEngineImpl engine = new RtcEngineImpl(RuntimeEnvironment.getApplication(), "app-9", handler);
        engine.joinChannel("token", "room-9", null, "dave");
        String report = next("report rtc_join_room");
        assertNotNull(report);
        // The callback string is "report <key> <json>", so the JSON begins at its first brace; the
        // app id given to the constructor must come back as rtc_app_id.
        JSONObject data = new JSONObject(report.substring(report.indexOf('{')));
        assertEquals("app-9", data.getString("rtc_app_id"));
        assertEquals(0, data.getInt("error_code"));
        engine.leaveChannel();
        engine.destroyEngine();
    }

    @Test
    public void aPushedAudioFrameIsSentAsPushedWhenTheAppReusesItsBuffer() throws Exception {
        RtcEngineImpl engine = new RtcEngineImpl(RuntimeEnvironment.getApplication(), "app-1", handler);
        assertTrue(engine.setExternalAudioDevice(true, 48000, 1, 1));
        engine.setClientRole(1);
        engine.joinChannel("token", "room-10", null, "erin");
        // Waiting for publish makes sure the engine has joined and published before any frame is
        // pushed.
        assertNotNull("the local stream is published", server.next("publish"));

        // The worker is still busy when the app refills its buffer for the next frame.
        CountDownLatch busy = new CountDownLatch(1);
        // Holds the worker until the latch is counted down, so any work the push posts there waits
        // until after the buffer is overwritten.
        ThreadPool.postToWorker(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        byte[] buffer = {1, 2, 3, 4};
        assertTrue(engine.pushExternalAudioFrame(buffer, buffer.length));
        // Overwrites the app's buffer with 9s while the worker is blocked; the pulled frame must
        // still read 1, 2, 3, 4, so the engine has to hold its own copy of the pushed bytes.
        java.util.Arrays.fill(buffer, (byte) 9);
        busy.countDown();
        byte[] queued = new byte[4];
        assertTrue(engine.pullExternalAudioFrame(queued, queued.length));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, queued);
        engine.leaveChannel();
        engine.destroyEngine();
    }
}
