package com.ss.android.lark.wschannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ss.android.lark.wschannel.service.IPushListener;
import com.ss.android.lark.wschannel.service.WSConnState;
import com.ss.android.lark.wschannel.service.impl.ImContentProvider;
import com.ss.android.lark.wschannel.service.impl.WschannelProvider;
import com.ss.android.lark.wschannel.service.impl.WschannelService;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImContentProviderTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Runs after every test, even one whose assertion failed, so the server's port and threads
        // are released.
        server.shutdown();
    }

    @Test
    public void theProviderOpensTheLongConnectionAndFramesGoBothWays() throws Exception {
        // The server's callbacks run on OkHttp threads, so the received frame is handed across
        // through an AtomicReference and a latch.
        final CountDownLatch serverGotFrame = new CountDownLatch(1);
        final AtomicReference<ByteString> received = new AtomicReference<>();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // 8 bytes for two ints plus 5 for "hello": service 7, method 9, payload hello,
                // which the push listener must see as "7/9/hello".
                ByteBuffer push = ByteBuffer.allocate(8 + 5).putInt(7).putInt(9).put("hello".getBytes());
                webSocket.send(ByteString.of(push.array()));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                received.set(bytes);
                serverGotFrame.countDown();
            }
        }));
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the address is stored before the provider is created.
        context.getSharedPreferences(WschannelService.SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(WschannelService.KEY_FRONTIER_URL, server.url("/frontier").toString().replace("http", "ws"))
                .commit();

        final CountDownLatch connected = new CountDownLatch(1);
        // Both listeners are added before the provider query because the server pushes the moment
        // the socket opens; a listener added afterwards could miss the Connected state and the
        // push.
        WschannelService.getInstance().addConnStateListener(state -> {
            if (state == WSConnState.ConnState.Connected) {
                connected.countDown();
            }
        });
        final CountDownLatch pushed = new CountDownLatch(1);
        final AtomicReference<String> pushPayload = new AtomicReference<>();
        WschannelProvider.getService().addPushListener(new IPushListener.Stub() {
            @Override
            public boolean onPush(int service, int method, String payload) {
                // Joins the three parts so a single string comparison checks service, method and
                // payload.
                pushPayload.set(service + "/" + method + "/" + payload);
                pushed.countDown();
                return true;
            }
        });

        ImContentProvider provider = Robolectric.setupContentProvider(ImContentProvider.class);
        Cursor cursor = provider.query(Uri.parse("content://com.norriren.meeting.wschannel"), null, null, null, null);
        assertNotNull(cursor.getExtras().getParcelable("service_channel"));

        // Each cross-thread step waits at most five seconds, so a lost frame fails the test
        // instead of hanging it.
        assertTrue(connected.await(5, TimeUnit.SECONDS));
        assertTrue(pushed.await(5, TimeUnit.SECONDS));
        assertEquals("7/9/hello", pushPayload.get());

        // sendData must return true, and the server should then get service 3, method 4 and
        // payload ping in that order.
        assertTrue(WschannelService.getInstance().sendData(3, 4, "ping".getBytes()));
        assertTrue(serverGotFrame.await(5, TimeUnit.SECONDS));
        ByteBuffer frame = ByteBuffer.wrap(received.get().toByteArray());
        // Reads the frame back in the same layout: two big-endian ints, then every remaining byte
        // is the payload.
        assertEquals(3, frame.getInt());
        assertEquals(4, frame.getInt());
        byte[] payload = new byte[frame.remaining()];
        frame.get(payload);
        assertEquals("ping", new String(payload));
    }
}
