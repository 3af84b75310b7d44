/*
 * Drives SignalingController against a MediaServerStandIn started fresh for each test. Control
 * events go out to the server as named messages, and server pushes come back as events through
 * events::add, the controller's sink. Each test connects and joins a room, then checks one path:
 * stream signals, refused and retried joins, rejoining after a dropped connection or a RECONNECT
 * message, leave answers and custom-message replies. nextEvent reads the queue by type under a
 * ten-second limit, and server.next waits for a message the server received under a given name.
 */
package com.ss.video.rtc.engine.signaling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;
import com.ss.video.rtc.engine.event.engine.ChannelControlEvent;
import com.ss.video.rtc.engine.event.report.ErrorReportEvent;
import com.ss.video.rtc.engine.event.signaling.OnRoomStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.OnStreamStateChangedEvent;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignalingControllerTest {
    private MediaServerStandIn server;
    /**
     * The controller fills it and the test thread reads it. JUnit makes a new test instance for
     * each test, so each test starts with an empty queue.
     */
    private final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        // A new server for each test keeps one test's messages and joinCode out of the next.
        server = TestRooms.startServer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Returns the first queued event of the given type within 10 seconds of the call, or null.
     * Events of other types met on the way are removed and lost, so a test must ask for types in
     * the order they arrive.
     */
    private <T> T nextEvent(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Waits only for the time left; poll gives null on timeout, isInstance(null) is false,
            // and once the deadline passes the method returns null.
            Object e = events.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (type.isInstance(e)) {
                return type.cast(e);
            }
        }
        return null;
    }

    @Test
    public void joinGoesOutThroughTheSocketAndServerSignalsComeBackAsEvents() throws Exception {
        SignalingController controller = new SignalingController(events::add);
        controller.connectAsync();
        controller.handleChannelControl(ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.JOIN)
                .setRoom("room-1").setUser("alice").setSession("session-1").setToken("token")
                .setAppId("app").setUserList(Collections.singletonList("H264")).build());

        JSONObject join = server.next("joinRoom").data;
        assertEquals("room-1", join.getString("roomId"));
        assertEquals("alice", join.getString("userId"));
        assertEquals("session-1", join.getString("sessionId"));

        // The server's answer to the join reaches the queue as JOIN_SUCCESS for the same room.
        OnRoomStateChangedEvent joined = nextEvent(OnRoomStateChangedEvent.class);
        assertNotNull("the join answer comes back as an event", joined);
        assertEquals(OnRoomStateChangedEvent.EventType.JOIN_SUCCESS, joined.eventType);
        assertEquals("room-1", joined.roomId);

        server.push("onAddStream", new JSONObject().put("sessionId", "session-1")
                .put("streamId", "stream-bob").put("clientId", "bob").put("audio", true).put("video", true));
        OnStreamStateChangedEvent added = nextEvent(OnStreamStateChangedEvent.class);
        assertNotNull(added);
        assertEquals("stream-bob", added.streamId);
        assertEquals("bob", added.clientId);
        assertTrue(added.video);

        // A signal of another session is dropped before it becomes an event.
        server.push("onRemoveStream", new JSONObject().put("sessionId", "old-session")
                .put("streamId", "stream-bob").put("clientId", "bob"));
        // Had the old-session signal passed, it would be the next stream event and the session
        // check below would fail; getting session-1 first shows it was dropped.
        server.push("onRemoveStream", new JSONObject().put("sessionId", "session-1")
                .put("streamId", "stream-bob").put("clientId", "bob"));
        OnStreamStateChangedEvent removed = nextEvent(OnStreamStateChangedEvent.class);
        assertEquals(OnStreamStateChangedEvent.EventType.STREAM_REMOVE, removed.eventType);
        assertEquals("session-1", removed.sessionId);

        controller.handleChannelControl(ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.LEAVE)
                .setRoom("room-1").setUser("alice").setSession("session-1").build());
        assertNotNull(server.next("leaveRoom"));
        controller.disconnect();
    }

    @Test
    public void refusedJoinsAreReportedAndServerErrorsRetriedThreeTimes() throws Exception {
        SignalingController controller = new SignalingController(events::add);
        controller.connectAsync();

        // Set before the join, so the server answers this join with 403.
        server.joinCode = 403;
        controller.handleChannelControl(ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.JOIN)
                .setRoom("room-2").setUser("alice").setSession("s-403").build());
        assertNotNull(server.next("joinRoom"));
        ErrorReportEvent refused = nextEvent(ErrorReportEvent.class);
        assertNotNull(refused);
        assertEquals(ErrorReportEvent.EventType.ERROR_JOIN_ROOM, refused.eventType);
        assertEquals(403, refused.codeType);
        // A 403 comes back as ERROR_JOIN_ROOM carrying that code, and server.next with a wait of
        // 500 sees no second joinRoom, so a refusal is not retried.
        assertNull(server.next("joinRoom", 500));

        // With 503, the same join is sent three times, then reported with code 1002, and no fourth
        // attempt follows.
        server.joinCode = 503;
        controller.handleChannelControl(ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.JOIN)
                .setRoom("room-2").setUser("alice").setSession("s-503").build());
        for (int i = 0; i < 3; i++) {
            assertNotNull("attempt " + i, server.next("joinRoom"));
        }
        // The 403 report was already taken above, so this one belongs to the 503 join.
        ErrorReportEvent expired = nextEvent(ErrorReportEvent.class);
        assertNotNull(expired);
        assertEquals(1002, expired.codeType);
        assertNull(server.next("joinRoom", 500));
        controller.disconnect();
    }

    @Test
    public void lostConnectionIsReopenedAndTheRoomRejoined() throws Exception {
        SignalingController controller = new SignalingController(events::add);
        controller.connectAsync();
        controller.handleChannelControl(ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.JOIN)
                .setRoom("room-3").setUser("alice").setSession("s-3").setToken("token").build());
        assertNotNull(server.next("joinRoom"));
        assertNotNull(nextEvent(OnRoomStateChangedEvent.class));

        // After the server drops the socket, the controller opens a new connection and sends
        // reconnected with the session and room it had joined.
        server.dropConnections();
        JSONObject rejoin = server.next("reconnected").data;
        assertEquals("s-3", rejoin.getString("sessionId"));
        assertEquals("room-3", rejoin.getString("roomId"));
        // The join answer was already taken, so the next room event is the rejoin, flagged
        // isReconnect.
        OnRoomStateChangedEvent rejoined = nextEvent(OnRoomStateChangedEvent.class);
        assertNotNull(rejoined);
        assertTrue(rejoined.isReconnect);
        controller.disconnect();
    }

    @Test
    public void reconnectAskedForInTheRoomRejoinsTheRoom() throws Exception {
        SignalingController controller = new SignalingController(events::add);
        controller.connectAsync();
        controller.handleChannelControl(ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.JOIN)
                .setRoom("room-7").setUser("alice").setSession("s-7").setToken("token").build());
        assertNotNull(nextEvent(OnRoomStateChangedEvent.class));

        // A RECONNECT message handed straight to the controller, with no drop by the server, must
        // also lead to reconnected for session s-7.
        controller.handleWebsocketMessage(WebsocketMessage.builder().setType(WebsocketMessage.Type.RECONNECT).build());
        MediaServerStandIn.Received rejoin = server.next("reconnected");
        assertNotNull("the new connection rejoins the room", rejoin);
        assertEquals("s-7", rejoin.data.getString("sessionId"));
        controller.disconnect();
    }

    @Test
    public void leaveSuccessNamesTheRoomAndSessionThatWereLeft() throws Exception {
        SignalingController controller = new SignalingController(events::add);
        controller.connectAsync();
        controller.handleChannelControl(ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.JOIN)
                .setRoom("room-4").setUser("alice").setSession("s-4").setToken("token").build());
        // The join answer is taken first so that the next room event read is the leave answer.
        assertNotNull(nextEvent(OnRoomStateChangedEvent.class));
        controller.handleChannelControl(ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.LEAVE)
                .setRoom("room-4").setUser("alice").setSession("s-4").build());
        OnRoomStateChangedEvent left = nextEvent(OnRoomStateChangedEvent.class);
        assertEquals(OnRoomStateChangedEvent.EventType.LEAVE_SUCCESS, left.eventType);
        assertEquals("room-4", left.roomId);
        assertEquals("s-4", left.sessionId);
        controller.disconnect();
    }

    @Test
    public void customMessageIsAcknowledgedUnderTheNameItCameIn() throws Exception {
        SignalingController controller = new SignalingController(events::add);
        controller.connectAsync();
        controller.handleChannelControl(ChannelControlEvent.newBuilder(ChannelControlEvent.EventType.JOIN)
                .setRoom("room-5").setUser("alice").setSession("s-5").setToken("token").build());
        assertNotNull(nextEvent(OnRoomStateChangedEvent.class));
        // The push carries the joined session s-5 and messageId m-1; the reply is expected under
        // the incoming name plus -res, with the same messageId.
        server.push("onCustomMessage", new JSONObject().put("sessionId", "s-5").put("messageId", "m-1"));
        MediaServerStandIn.Received ack = server.next("onCustomMessage-res");
        assertNotNull("the server gets its acknowledgement", ack);
        assertEquals("m-1", ack.data.getString("messageId"));
        controller.disconnect();
    }
}
