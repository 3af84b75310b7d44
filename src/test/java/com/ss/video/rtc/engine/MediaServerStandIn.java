package com.ss.video.rtc.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * {"code":200}; joinRoom is answered with the room, the client and the session the request named,
 * with the users and streams already in the room. It keeps its rooms: a join, a publish, a
 * stream's attributes, an unpublish and a leave are told to the room's other members, be they
 * connected engines or peers that a test drives ({@link #joinPeer}).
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
    private boolean closing;
    private volatile String sessionId = "";
    /** The code joinRoom is answered with. */
    public volatile int joinCode = 200;
    private int publishCount;
    private final Map<String, List<Member>> rooms = new HashMap<>();
    private final Map<WebSocket, Member> members = new HashMap<>();

    /** One user in a room: a connected engine (socket set) or a peer that the test drives. */
    private static final class Member {
        final String roomId;
        final String clientId;
        final String sessionId;
        final WebSocket socket;
        final LinkedBlockingQueue<Received> inbox = new LinkedBlockingQueue<>();
        /** The published streams by id: their audio, video, screen and attributes. */
        final Map<String, JSONObject> streams = new HashMap<>();

        Member(String roomId, String clientId, String sessionId, WebSocket socket) {
            this.roomId = roomId;
            this.clientId = clientId;
            this.sessionId = sessionId;
            this.socket = socket;
        }
    }

    /** Another user, joined to a room through the server: what it is sent, and what it does. */
    public final class Peer {
        private final Member member;

        private Peer(Member member) {
            this.member = member;
        }

        /** The next event of that name that the server sent this peer, or null after 10 s. */
        public Received next(String event) throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (System.currentTimeMillis() < end) {
                Received r = member.inbox.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
                if (r != null && r.event.equals(event)) {
                    return r;
                }
            }
            return null;
        }

        /** Publishes an audio and video stream; returns its id. */
        public String publish() throws JSONException {
            JSONObject answer = handle(member, "publish", new JSONObject().put("audio", true).put("video", true)
                    .put("screen", false).put("attributes", new JSONObject()));
            return answer.getString("streamId");
        }

        /** Sets an attribute of a published stream, as an engine's updateStreamAttributes does. */
        public void updateStream(String streamId, String name, boolean value) throws JSONException {
            handle(member, "updateStreamAttributes", new JSONObject().put("streamId", streamId)
                    .put("attributes", new JSONObject().put(name, value)));
        }

        public void leave() throws JSONException {
            handle(member, "leaveRoom", new JSONObject());
        }
    }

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
        return next(event, 10000);
    }

    public Received next(String event, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            Received r = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (r != null && r.event.equals(event)) {
                return r;
            }
        }
        return null;
    }

    /** Joins another user to the room; the members already there are told. */
    public Peer joinPeer(String roomId, String clientId) throws JSONException {
        Member peer = new Member(roomId, clientId, "peer-session-" + clientId, null);
        JSONArray streams = handle(peer, "joinRoom", new JSONObject().put("roomId", roomId).put("userId", clientId)
                .put("sessionId", peer.sessionId)).getJSONArray("streams");
        // The streams already in the room come to the peer as added ones.
        for (int i = 0; i < streams.length(); i++) {
            send(peer, "onAddStream", streams.getJSONObject(i));
        }
        return new Peer(peer);
    }

    /** Sends an event to one member, in its own session. */
    private static void send(Member to, String event, JSONObject data) throws JSONException {
        JSONObject copy = new JSONObject(data.toString()).put("sessionId", to.sessionId);
        if (to.socket != null) {
            to.socket.send("42" + new JSONArray().put(event).put(copy));
        } else {
            to.inbox.add(new Received(event, copy));
        }
    }

    /** Sends an event to each member of the room but the one it comes from. */
    private void tellOthers(Member from, String event, JSONObject data) throws JSONException {
        List<Member> room = rooms.get(from.roomId);
        for (Member other : room == null ? new ArrayList<Member>() : new ArrayList<>(room)) {
            if (other != from) {
                send(other, event, data);
            }
        }
    }

    private JSONObject userEvent(Member member) throws JSONException {
        return new JSONObject().put("roomId", member.roomId).put("clientId", member.clientId).put("type", "user")
                .put("tag", "").put("timestamp", System.currentTimeMillis()).put("attributes", new JSONObject());
    }

    private static JSONObject streamEvent(Member member, String streamId, JSONObject stream) throws JSONException {
        return new JSONObject(stream.toString()).put("streamId", streamId).put("clientId", member.clientId);
    }

    /** What a member's event does to its room; returns the answer to it. */
    private synchronized JSONObject handle(Member member, String event, JSONObject data) throws JSONException {
        JSONObject answer = new JSONObject().put("code", 200).put("message", "ok");
        switch (event) {
            case "joinRoom": {
                List<Member> room = rooms.computeIfAbsent(member.roomId, k -> new ArrayList<>());
                JSONArray clients = new JSONArray();
                JSONArray streams = new JSONArray();
                for (Member other : room) {
                    clients.put(other.clientId);
                    for (Map.Entry<String, JSONObject> stream : other.streams.entrySet()) {
                        streams.put(streamEvent(other, stream.getKey(), stream.getValue()));
                    }
                }
                room.add(member);
                tellOthers(member, "userConnection", userEvent(member));
                answer.put("clients", clients).put("streams", streams);
                break;
            }
            case "publish": {
                String streamId = data.optString("streamId", "stream-" + (publishCount++));
                JSONObject stream = new JSONObject().put("audio", data.optBoolean("audio"))
                        .put("video", data.optBoolean("video")).put("screen", data.optBoolean("screen"))
                        .put("attributes", data.optJSONObject("attributes") == null ? new JSONObject() : data.getJSONObject("attributes"));
                member.streams.put(streamId, stream);
                tellOthers(member, "onAddStream", streamEvent(member, streamId, stream));
                answer.put("streamId", streamId);
                break;
            }
            case "updateStreamAttributes": {
                JSONObject stream = member.streams.get(data.optString("streamId"));
                JSONObject attributes = data.optJSONObject("attributes");
                if (stream != null && attributes != null) {
                    for (java.util.Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        stream.getJSONObject("attributes").put(key, attributes.get(key));
                    }
                    tellOthers(member, "onUpdateStreamAttributes", new JSONObject()
                            .put("streamId", data.getString("streamId")).put("attributes", attributes));
                }
                break;
            }
            case "unpublish":
                if (member.streams.remove(data.optString("streamId")) != null) {
                    tellOthers(member, "onRemoveStream", new JSONObject().put("streamId", data.getString("streamId"))
                            .put("clientId", member.clientId));
                }
                break;
            case "leaveRoom":
                leave(member);
                break;
            default:
                break;
        }
        return answer;
    }

    /** Takes the member out of its room: its streams go, and the others are told that it left. */
    private synchronized void leave(Member member) throws JSONException {
        List<Member> room = rooms.get(member.roomId);
        if (room == null || !room.contains(member)) {
            return;
        }
        for (String streamId : new ArrayList<>(member.streams.keySet())) {
            tellOthers(member, "onRemoveStream", new JSONObject().put("streamId", streamId).put("clientId", member.clientId));
        }
        member.streams.clear();
        tellOthers(member, "userDisconnection", userEvent(member));
        room.remove(member);
    }

    /** Pushes a server event to every connected client. */
    public synchronized void push(String event, JSONObject data) {
        String packet = "42" + new JSONArray().put(event).put(data);
        for (WebSocket ws : sockets) {
            ws.send(packet);
        }
    }

    /** Closes every client connection, as a server restart would. */
    public synchronized void dropConnections() {
        for (WebSocket ws : sockets) {
            ws.close(1001, "going away");
        }
        sockets.clear();
    }

    public void shutdown() throws IOException {
        synchronized (this) {
            closing = true;
            for (WebSocket ws : new ArrayList<>(sockets)) {
                ws.close(1001, "shutdown");
            }
        }
        server.shutdown();
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (MediaServerStandIn.this) {
                // A client that reconnects while the server goes down is sent away too.
                if (closing) {
                    webSocket.close(1001, "shutdown");
                    return;
                }
                sockets.add(webSocket);
            }
            webSocket.send("0{\"sid\":\"standin\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
            webSocket.send("40");
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            gone(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            gone(webSocket);
        }

        private void gone(WebSocket webSocket) {
            synchronized (MediaServerStandIn.this) {
                sockets.remove(webSocket);
                Member member = members.remove(webSocket);
                try {
                    if (member != null) {
                        leave(member);
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (text.equals("2")) {
                webSocket.send("3");
                return;
            }
            // A namespace other than the root is joined when the client asks for it.
            if (text.startsWith("40/")) {
                webSocket.send(text);
                return;
            }
            if (!text.startsWith("42")) {
                return;
            }
            // An event of another namespace is taken as one of the root.
            int start = text.startsWith("42/") ? text.indexOf(',') + 1 : 2;
            int i = start;
            while (i < text.length() && Character.isDigit(text.charAt(i))) {
                i++;
            }
            String ackId = text.substring(start, i);
            try {
                JSONArray packet = new JSONArray(text.substring(i));
                String event = packet.getString(0);
                JSONObject data = packet.optJSONObject(1);
                // The answer goes out before anything that a later event of another member sends.
                synchronized (MediaServerStandIn.this) {
                    JSONObject answer = answer(webSocket, event, data);
                    if (!ackId.isEmpty()) {
                        webSocket.send("43" + ackId + new JSONArray().put(answer));
                    }
                    relayAnswer(webSocket, event, data, answer);
                }
                received.add(new Received(event, data));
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
            Member member;
            synchronized (MediaServerStandIn.this) {
                member = members.get(webSocket);
            }
            JSONObject relay = new JSONObject().put("sessionId", member != null ? member.sessionId : sessionId).put("streamId", streamId)
                    .put("eventSessionId", data.optString("eventSessionId"))
                    .put("message", new JSONObject().put("type", "answer").put("sdp", sdp));
            webSocket.send("42" + new JSONArray().put("signalingMessageRelay").put(relay));
        }

        private JSONObject answer(WebSocket webSocket, String event, JSONObject data) throws JSONException {
            synchronized (MediaServerStandIn.this) {
                boolean join = "joinRoom".equals(event) || "reconnected".equals(event);
                boolean refused = "joinRoom".equals(event) && joinCode != 200;
                Member member = members.get(webSocket);
                if (join && data != null && !refused) {
                    if (member != null) {
                        leave(member);
                    }
                    sessionId = data.optString("sessionId");
                    member = new Member(data.optString("roomId"), data.optString("userId"), sessionId, webSocket);
                    members.put(webSocket, member);
                }
                JSONObject answer = member != null && !refused
                        ? handle(member, join ? "joinRoom" : event, data == null ? new JSONObject() : data)
                        : new JSONObject().put("code", refused ? joinCode : 200).put("message", "ok");
                if ("publish".equals(event) && !answer.has("streamId")) {
                    answer.put("streamId", "stream-" + (publishCount++));
                }
                if (join && data != null) {
                    answer.put("sessionId", data.optString("sessionId"))
                            .put("roomId", data.optString("roomId"))
                            .put("clientId", data.optString("userId"))
                            .put("config", new JSONObject());
                }
                return answer;
            }
        }
    }
}
