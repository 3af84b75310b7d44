package com.ss.video.rtc.engine.RtcEngineImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;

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
        public void onUserMuteAudio(String uid, boolean muted) {
            callbacks.add("mute " + uid + " " + muted);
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

    @Test
    public void joinReachesTheServerAndItsCallbacksReachTheApp() throws Exception {
        RtcEngineImpl engine = new RtcEngineImpl(RuntimeEnvironment.getApplication(), "app-1", handler);
        assertEquals(0, engine.setClientRole(1));
        assertEquals(0, engine.joinChannel("token", "room-7", null, "alice"));

        JSONObject join = server.next("joinRoom").data;
        assertEquals("room-7", join.getString("roomId"));
        assertEquals("alice", join.getString("userId"));
        assertEquals("joined room-7 alice", next("joined"));

        server.push("onAddStream", new JSONObject().put("sessionId", join.getString("sessionId"))
                .put("streamId", "stream-bob").put("clientId", "bob").put("audio", true).put("video", true));
        assertEquals("stream bob stream-bob", next("stream"));

        JSONObject publish = server.next("publish").data;
        assertNotNull("the local stream is published", publish);

        engine.subscribeStream("stream-bob", new com.ss.video.rtc.engine.SubscribeConfig());
        assertNotNull("the remote stream is subscribed", server.next("subscribe"));

        assertEquals(0, engine.muteLocalAudioStream(true));
        assertNotNull(server.next("updateStreamAttributes"));

        assertEquals(0, engine.leaveChannel());
        assertNotNull(server.next("leaveRoom"));
    }
}
