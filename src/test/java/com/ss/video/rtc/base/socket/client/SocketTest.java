package com.ss.video.rtc.base.socket.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.ss.video.rtc.engine.MediaServerStandIn;
import com.ss.video.rtc.engine.TestRooms;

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
public class SocketTest {
    /**
     * Started anew before each test, so no socket or recorded event carries over from one test to
     * the next.
     */
    private MediaServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = TestRooms.startServer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aClosedSocketConnectsAgain() throws Exception {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        Socket socket = IO.socket("http://" + server.hostAndPort(), options);
        // Each connect event adds one entry; a 10 s poll yields null on a missed connect, so the
        // assertion fails instead of blocking.
        LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
        socket.addListener("connect", args -> events.add("connect"));

        socket.connect();
        assertEquals("connect", events.poll(10, TimeUnit.SECONDS));
        socket.close();
        // The listener added before the first connect has to fire again after close, so a second
        // entry is expected.
        socket.connect();
        assertEquals("connect", events.poll(10, TimeUnit.SECONDS));
        socket.close();
    }

    @Test
    public void socketsOfNamespacesConnect() throws Exception {
        LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
        Socket a = IO.socket("http://" + server.hostAndPort() + "/a", new IO.Options());
        a.addListener("connect", args -> events.add("a"));

        a.connect();
        assertEquals("a", events.poll(10, TimeUnit.SECONDS));
        // Another namespace of the server gets a socket of its own on the same connection, which
        // stays open for it when the first socket closes.
        Socket b = IO.socket("http://" + server.hostAndPort() + "/b", new IO.Options());
        b.addListener("connect", args -> events.add("b"));
        b.connect();
        assertEquals("b", events.poll(10, TimeUnit.SECONDS));
        a.close();
        b.emit("hello", new JSONObject());
        assertNotNull(server.next("hello"));
        b.close();
    }
}
