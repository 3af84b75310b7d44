package com.ss.video.rtc.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the media server's signaling endpoint on this machine: a socket.io (engine.io 3)
 * server over a websocket that records each event the client emits and acknowledges it with
 * {"code":200}; joinRoom is answered with the room, the client and the session the request named.
 */
public final class MediaServerStandIn {
    /** One event the client sent: its name and its first argument. */
    public static final class Received {
        public final String event;
        public final JSONObject data;

        Received(String event, JSONObject data) {
            this.event = event;
            this.data = data;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final LinkedBlockingQueue<Received> received = new LinkedBlockingQueue<>();
    private final List<WebSocket> sockets = new ArrayList<>();
    private volatile String sessionId = "";
    private int publishCount;

    MediaServerStandIn() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/socket.io/")) {
                    return new MockResponse().withWebSocketUpgrade(new Listener());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
    }

    /** The host:port that the engine's configure points at. */
    public String hostAndPort() {
        return server.getHostName() + ":" + server.getPort();
    }

    public Received next(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Received r = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (r != null && r.event.equals(event)) {
                return r;
            }
        }
        return null;
    }

    /** Pushes a server event to every connected client. */
    public synchronized void push(String event, JSONObject data) {
        String packet = "42" + new JSONArray().put(event).put(data);
        for (WebSocket ws : sockets) {
            ws.send(packet);
        }
    }

    public void shutdown() throws IOException {
        synchronized (this) {
            for (WebSocket ws : sockets) {
                ws.close(1001, "shutdown");
            }
        }
        server.shutdown();
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (MediaServerStandIn.this) {
                sockets.add(webSocket);
            }
            webSocket.send("0{\"sid\":\"standin\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
            webSocket.send("40");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (text.equals("2")) {
                webSocket.send("3");
                return;
            }
            if (!text.startsWith("42")) {
                return;
            }
            int i = 2;
            while (i < text.length() && Character.isDigit(text.charAt(i))) {
                i++;
            }
            String ackId = text.substring(2, i);
            try {
                JSONArray packet = new JSONArray(text.substring(i));
                String event = packet.getString(0);
                JSONObject data = packet.optJSONObject(1);
                received.add(new Received(event, data));
                JSONObject answer = answer(event, data);
                if (!ackId.isEmpty()) {
                    webSocket.send("43" + ackId + new JSONArray().put(answer));
                }
                relayAnswer(webSocket, event, data, answer);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The SDP answer to a publish or subscribe offer, as the media server relays it. */
        private void relayAnswer(WebSocket webSocket, String event, JSONObject data, JSONObject answer)
                throws JSONException {
            if (!"publish".equals(event) && !"subscribe".equals(event) || data == null) {
                return;
            }
            String streamId = answer.optString("streamId", data.optString("streamId"));
            String sdp = "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                    + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\n"
                    + ("subscribe".equals(event) ? "a=ssrc:1 msid:" + streamId + "-media " + streamId + "-v0\r\n" : "");
            JSONObject relay = new JSONObject().put("sessionId", sessionId).put("streamId", streamId)
                    .put("eventSessionId", data.optString("eventSessionId"))
                    .put("message", new JSONObject().put("type", "answer").put("sdp", sdp));
            webSocket.send("42" + new JSONArray().put("signalingMessageRelay").put(relay));
        }

        private JSONObject answer(String event, JSONObject data) throws JSONException {
            JSONObject answer = new JSONObject().put("code", 200).put("message", "ok");
            if ("publish".equals(event)) {
                answer.put("streamId", "stream-" + (publishCount++));
            }
            if ("joinRoom".equals(event) && data != null) {
                sessionId = data.optString("sessionId");
                answer.put("sessionId", data.optString("sessionId"))
                        .put("roomId", data.optString("roomId"))
                        .put("clientId", data.optString("userId"))
                        .put("streams", new JSONArray())
                        .put("clients", new JSONArray())
                        .put("config", new JSONObject());
            }
            return answer;
        }
    }
}
