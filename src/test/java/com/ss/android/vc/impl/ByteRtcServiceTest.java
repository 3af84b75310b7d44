/*
 * Each test runs `ByteRtcService` against a `MediaServerStandIn` that `setUp` starts and
 * `tearDown` stops after resetting the service. The calls go in a set order: `initInMainProcess`,
 * `init`, `addRtcListener`, `enableAutoSubscribe(false)`, then `joinChannel`. Outgoing requests
 * are read with `server.next(name)` or a peer's `next`. Listener callbacks are turned into strings
 * in `callbacks` and read with the local `next(prefix)`.
 */
package com.ss.android.vc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.ss.android.vc.irtc.AbsRtcListenerImpl;
import com.ss.android.vc.irtc.ILogCallback;
import com.ss.android.vc.irtc.VcByteStream;
import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

import java.util.List;
import java.util.Map;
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

/** The meeting's calls reach the RTC engine through ByteRtcService, and the engine's callbacks reach its listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ByteRtcServiceTest {
    private MediaServerStandIn server;
    /**
     * A blocking queue, so `next` can wait for a callback that arrives on another thread.
     */
    private final LinkedBlockingQueue<String> callbacks = new LinkedBlockingQueue<>();

    /**
     * The anonymous subclass fixes the device and app ids. It returns null for DNS results and
     * both log callbacks, and `"{}"` for the simulcast config.
     */
    private final ByteRtcService service = new ByteRtcService() {
        @Override
        public String getDeviceId() {
            return "device-1";
        }

        @Override
        public Map<String, List<String>> getDnsResults() {
            return null;
        }

        @Override
        public ILogCallback getLogCallback() {
            return null;
        }

        @Override
        public IRtcLogCallback getRtcLogCallback() {
            return null;
        }

        @Override
        public boolean enableVideo() {
            return true;
        }

        @Override
        public String getAppId() {
            return "app-1";
        }

        @Override
        public String getSimulcastConfig() {
            return "{}";
        }

        @Override
        public boolean isExternalVideoSource() {
            return false;
        }
    };

    @Before
    public void setUp() throws Exception {
        // INTERNET is granted before the server starts, so the engine can reach it.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        server = TestRooms.startServer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // The service is reset before the server shuts down, so no test's room or listeners carry
        // into the next.
        service.reset();
        server.shutdown();
    }

    /** Waits for the callback that starts with prefix, passing over the others. */
    private String next(String prefix) throws InterruptedException {
        // Waits at most 10 seconds in all; on timeout the method returns null, which fails the
        // caller's assertEquals.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each poll waits only for the time left. Any entry that does not match is thrown away
            // for good: with ["joined room-3 alice", "stream bob x"], next("stream") consumes
            // both, and a later next("joined") finds nothing.
            String c = callbacks.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (c != null && c.startsWith(prefix)) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void joinsThroughTheEngineAndItsCallbacksReachTheListener() throws Exception {
        service.initInMainProcess(RuntimeEnvironment.getApplication());
        service.init(1, false, false, "neo");
        service.addRtcListener(new AbsRtcListenerImpl() {
            @Override
            public void onJoinChannelSuccess(String channel, String uid) {
                callbacks.add("joined " + channel + " " + uid);
            }

            @Override
            public void onStreamAdd(VcByteStream byteStream, String uid) {
                callbacks.add("stream " + uid + " " + byteStream.streamId);
            }
        });
        // Auto-subscribe is off, so a "subscribe" request appears only after the explicit
        // `subscribeStream` call below.
        service.enableAutoSubscribe(false);
        service.joinChannel("token", "room-3", "alice", "vtoken");

        // The join request carries roomId, userId and the sessionId used below to address alice's
        // session.
        JSONObject join = server.next("joinRoom").data;
        assertEquals("room-3", join.getString("roomId"));
        assertEquals("alice", join.getString("userId"));
        assertEquals("joined room-3 alice", next("joined"));
        // The local stream goes out once the room is joined; the remote one is announced after it.
        assertNotNull("the local stream is published", server.next("publish"));
        // The engine holds its handler weakly: a collection must not cut the service's listeners off.
        System.gc();

        // The server announces bob's stream on alice's session, and the listener turns it into
        // "stream bob stream-bob".
        server.push("onAddStream", new JSONObject().put("sessionId", join.getString("sessionId"))
                .put("streamId", "stream-bob").put("clientId", "bob").put("audio", true).put("video", true));
        assertEquals("stream bob stream-bob", next("stream"));

        service.subscribeStream("stream-bob", 0, false, false);
        assertNotNull("the remote stream is subscribed", server.next("subscribe"));

        // Muting local audio goes out as an updateStreamAttributes request.
        service.muteLocalAudioStream(true);
        assertNotNull(server.next("updateStreamAttributes"));

        service.leaveChannel();
        assertNotNull(server.next("leaveRoom"));
    }

    /** Joins room-4 as alice, with a listener that records who joins, leaves and mutes. */
    private void joinAsAlice() throws Exception {
        // Same setup sequence as the first test, but the join callback records only the uid, so
        // the string is "joined alice".
        service.initInMainProcess(RuntimeEnvironment.getApplication());
        service.init(1, false, false, "neo");
        service.addRtcListener(new AbsRtcListenerImpl() {
            @Override
            public void onJoinChannelSuccess(String channel, String uid) {
                callbacks.add("joined " + uid);
            }

            @Override
            public void onUserJoined(String uid) {
                callbacks.add("user joined " + uid);
            }

            @Override
            public void onUserOffline(String uid) {
                callbacks.add("user offline " + uid);
            }

            @Override
            public void onStreamAdd(VcByteStream byteStream, String uid) {
                callbacks.add("stream " + uid + " " + byteStream.streamId);
            }

            @Override
            public void onUserMuteAudio(String uid, boolean muted) {
                callbacks.add("mute audio " + uid + " " + muted);
            }
        });
        service.enableAutoSubscribe(false);
        service.joinChannel("token", "room-4", "alice", "vtoken");
        assertEquals("joined alice", next("joined"));
    }

    @Test
    public void usersInTheRoomAndThoseWhoJoinOrLeaveAreReported() throws Exception {
        // carol is placed in room-4 before alice joins, so her arrival can only be learnt from the
        // room's existing members.
        server.joinPeer("room-4", "carol");
        joinAsAlice();
        // carol was there before alice came.
        assertEquals("user joined carol", next("user joined"));

        MediaServerStandIn.Peer bob = server.joinPeer("room-4", "bob");
        assertEquals("user joined bob", next("user joined"));
        // Each peer has its own message queue, separate from the server's, so bob can be checked
        // independently.
        assertNotNull("bob hears of alice's stream", bob.next("onAddStream"));

        bob.leave();
        // bob leaving produces onUserOffline, not a stream-level event.
        assertEquals("user offline bob", next("user offline"));
        service.leaveChannel();
    }

    @Test
    public void muteReachesThePeerAndThePeersMuteReachesTheListener() throws Exception {
        joinAsAlice();
        MediaServerStandIn.Peer bob = server.joinPeer("room-4", "bob");
        // bob's first onAddStream is alice's stream, and its streamId is compared with the mute
        // update below.
        JSONObject aliceStream = bob.next("onAddStream").data;
        assertEquals("alice", aliceStream.getString("clientId"));
        // `publish` returns the id of the stream bob just published.
        String bobStream = bob.publish();
        // Once bob's stream has come, alice's own publish has been answered.
        assertEquals("stream bob " + bobStream, next("stream bob"));

        service.muteLocalAudioStream(true);
        JSONObject update = bob.next("onUpdateStreamAttributes").data;
        assertEquals(aliceStream.getString("streamId"), update.getString("streamId"));
        // alice's mute reaches bob as the attribute audiostream = false on her stream.
        assertFalse("alice's audio is off", update.getJSONObject("attributes").getBoolean("audiostream"));

        // alice subscribes to bob first, so his later attribute change is delivered to her
        // listener.
        service.subscribeStream(bobStream, 0, false, false);
        assertNotNull(server.next("subscribe"));
        bob.updateStream(bobStream, "audiostream", false);
        // bob's audiostream = false arrives as `onUserMuteAudio("bob", true)`: the attribute being
        // off means muted is true.
        assertEquals("mute audio bob true", next("mute audio"));
        service.leaveChannel();
    }
}
