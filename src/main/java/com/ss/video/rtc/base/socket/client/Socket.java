/*
 * Multiplexes one namespace over a shared manager. connect() subscribes to the manager's open,
 * packet and close events and asks the server to join, but the socket counts as connected only
 * when the server's CONNECT packet arrives. Events emitted before then are encoded at once and
 * held in sendBuffer, which that CONNECT packet flushes in order. Outgoing acks wait in acks under
 * increasing ids until an ACK packet with the same id comes back, and incoming events with an id
 * get an Ack argument that answers the server. State changes run inside EventThread tasks, and
 * close() drops the manager listeners, pending acks and buffered packets.
 */
package com.ss.video.rtc.base.socket.client;

import com.ss.video.rtc.base.socket.emitter.Emitter;
import com.ss.video.rtc.base.socket.thread.EventThread;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A socket.io (protocol 4, over engine.io 3) socket: events go out as EVENT packets, with an ack id
 * when the last argument is an Ack, and the server's EVENT and ACK packets come back as events and
 * ack calls. Emits "connecting", "connect", "disconnect" and passes on the manager's connection
 * events.
 */
public class Socket extends Emitter {
    /**
     * socket.io packet types; each is written as the first character of a packet, so they must
     * stay single digits.
     */
    private static final int CONNECT = 0;
    private static final int DISCONNECT = 1;
    private static final int EVENT = 2;
    private static final int ACK = 3;
    private static final int ERROR = 4;

    /**
     * Manager events that are re-emitted on this socket once subscribe() has run.
     */
    private static final List<String> FORWARDED = Arrays.asList("connect_error", "connect_timeout", "reconnect",
            "reconnect_attempt", "reconnecting", "reconnect_error", "reconnect_failed", "error", "handshake", "dns_result");
    /**
     * Names that emit() raises locally instead of sending to the server, so no application event
     * can use them.
     */
    private static final List<String> LOCAL = Arrays.asList("connect", "connecting", "disconnect", "error",
            "connect_error", "connect_timeout", "reconnect", "reconnect_attempt", "reconnecting", "reconnect_error",
            "reconnect_failed", "handshake", "dns_result", "ping", "pong");

    private final Manager io;
    private final String nsp;
    /**
     * Volatile so that connected() can read it from any thread.
     */
    private volatile boolean connected;
    /**
     * Next ack id: it starts at 0, grows by one for each event sent with an Ack, and is not reused
     * on this socket.
     */
    private int ids;
    private final Map<Integer, Ack> acks = new HashMap<>();
    /**
     * Packets emitted before the server's CONNECT, already fully encoded with namespace and ack
     * id.
     */
    private final List<String> sendBuffer = new ArrayList<>();
    /**
     * One removal action per manager listener added by on(), run by close().
     */
    private final List<Runnable> subs = new ArrayList<>();
    /**
     * Keeps the manager listeners from being added twice if connect() runs again before close().
     */
    private boolean subscribed;

    Socket(Manager io, String nsp) {
        this.io = io;
        this.nsp = nsp;
    }

    public Socket connect() {
        EventThread.exec(() -> {
            // A second connect() while connected does nothing, and "connecting" is not emitted
            // again.
            if (connected) {
                return;
            }
            subscribe();
            io.open();
            // If the manager is already open, the join request is sent now rather than on a later
            // open event.
            if (io.readyState == Manager.ReadyState.OPEN) {
                onOpen();
            }
            super.emit("connecting");
        });
        return this;
    }

    public Socket open() {
        return connect();
    }

    private void subscribe() {
        if (subscribed) {
            return;
        }
        subscribed = true;
        on("open", args -> onOpen());
        on("packet", args -> onPacket((String) args[0]));
        on("close", args -> onClose((String) args[0]));
        for (String event : FORWARDED) {
            // Each forwarded event keeps the manager's own arguments.
            on(event, args -> super.emit(event, args));
        }
    }

    /** Listens to the manager, which other sockets share, until this socket closes. */
    private void on(String event, Emitter.Listener fn) {
        io.addListener(event, fn);
        subs.add(() -> io.removeListener(event, fn));
    }

    /** The server joins a connection to the root namespace by itself; another namespace is asked for. */
    private void onOpen() {
        if (!"/".equals(nsp)) {
            // For example, nsp "/chat" gives the packet 0/chat, here.
            io.packet(CONNECT + namespacePrefix());
        }
    }

    public boolean connected() {
        return connected;
    }

    /** Sends the event; a trailing Ack argument receives the server's acknowledgement. */
    @Override
    public Emitter emit(String event, Object... args) {
        if (LOCAL.contains(event)) {
            return super.emit(event, args);
        }
        EventThread.exec(() -> {
            JSONArray data = new JSONArray();
            data.put(event);
            int count = args == null ? 0 : args.length;
            Ack ack = null;
            // Only the last argument is checked, so an Ack in any other position goes into the
            // data array like any other value.
            if (count > 0 && args[count - 1] instanceof Ack) {
                ack = (Ack) args[count - 1];
                count--;
            }
            for (int i = 0; i < count; i++) {
                // A null argument becomes JSON null, so the array keeps its positions.
                data.put(args[i] == null ? JSONObject.NULL : args[i]);
            }
            String id = "";
            if (ack != null) {
                // The ack is stored under the current id before the counter moves on: with ids at
                // 3 the packet carries 3 and ids becomes 4.
                acks.put(ids, ack);
                id = String.valueOf(ids++);
            }
            // For example, event "msg" with "hi" and an Ack, on "/chat" with ids 0, gives
            // 2/chat,0["msg","hi"].
            String packet = EVENT + namespacePrefix() + id + data.toString();
            if (connected) {
                io.packet(packet);
            } else {
                sendBuffer.add(packet);
            }
        });
        return this;
    }

    private String namespacePrefix() {
        // The root namespace is left out of packets; any other namespace is followed by a comma.
        return "/".equals(nsp) ? "" : nsp + ",";
    }

    private void onPacket(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        // Parses the layout that emit() writes: a type digit, an optional namespace ending at a
        // comma, an optional decimal id, then JSON; 3/chat,0["ok"] is an ACK for id 0 on "/chat".
        int type = encoded.charAt(0) - '0';
        int i = 1;
        String packetNsp = "/";
        if (i < encoded.length() && encoded.charAt(i) == '/') {
            int comma = encoded.indexOf(',', i);
            // A namespace with no comma takes the rest of the packet, leaving no id and no data.
            packetNsp = comma == -1 ? encoded.substring(i) : encoded.substring(i, comma);
            i = comma == -1 ? encoded.length() : comma + 1;
        }
        // Packets for other namespaces are ignored, so several sockets can share the manager's
        // packet event.
        if (!packetNsp.equals(nsp)) {
            return;
        }
        int start = i;
        while (i < encoded.length() && Character.isDigit(encoded.charAt(i))) {
            i++;
        }
        // -1 marks a packet without an id; for an EVENT this means no reply Ack is added.
        int id = i > start ? Integer.parseInt(encoded.substring(start, i)) : -1;
        Object data = null;
        if (i < encoded.length()) {
            try {
                // nextValue() reads only the first JSON value; malformed text is emitted as
                // "error" and the packet is dropped.
                data = new JSONTokener(encoded.substring(i)).nextValue();
            } catch (JSONException e) {
                super.emit("error", e);
                return;
            }
        }
        switch (type) {
            case CONNECT:
                // Set before the listeners run, so emits made from a "connect" listener are sent
                // directly instead of being buffered.
                connected = true;
                super.emit("connect");
                for (String packet : sendBuffer) {
                    io.packet(packet);
                }
                sendBuffer.clear();
                break;
            case EVENT:
                onEvent(id, data);
                break;
            case ACK:
                // remove() makes each ack fire at most once; an unknown or repeated id is ignored.
                Ack ack = acks.remove(id);
                if (ack != null) {
                    ack.call(toArgs(data));
                }
                break;
            case DISCONNECT:
                io.close();
                onClose("io server disconnect");
                break;
            case ERROR:
                super.emit("error", data);
                break;
            default:
                break;
        }
    }

    private void onEvent(int id, Object data) {
        // An array payload is spread into arguments; any other single value becomes one argument.
        Object[] all = toArgs(data);
        if (all.length == 0) {
            return;
        }
        // The first element names the event: ["chat","hi",5] with id 2 is emitted as "chat" with
        // "hi", 5 and a reply Ack.
        String event = String.valueOf(all[0]);
        List<Object> args = new ArrayList<>(Arrays.asList(all).subList(1, all.length));
        if (id >= 0) {
            // The reply goes back as an ACK packet with the same id and namespace, e.g. 32["ok"]
            // on the root namespace.
            args.add((Ack) replies -> EventThread.exec(() -> {
                JSONArray out = new JSONArray();
                for (Object reply : replies) {
                    out.put(reply == null ? JSONObject.NULL : reply);
                }
                io.packet(ACK + namespacePrefix() + id + out.toString());
            }));
        }
        super.emit(event, args.toArray());
    }

    private static Object[] toArgs(Object data) {
        if (!(data instanceof JSONArray)) {
            // A single non-array value becomes one argument, and no data gives no arguments.
            return data == null ? new Object[0] : new Object[]{data};
        }
        JSONArray array = (JSONArray) data;
        Object[] out = new Object[array.length()];
        for (int i = 0; i < out.length; i++) {
            Object v = array.opt(i);
            // JSON null is turned back into Java null, mirroring what emit() does on the way out.
            out[i] = v == JSONObject.NULL ? null : v;
        }
        return out;
    }

    private void onClose(String reason) {
        // "disconnect" fires only on a change from connected, so repeated closes or server
        // disconnects report it once.
        boolean was = connected;
        connected = false;
        if (was) {
            super.emit("disconnect", reason);
        }
    }

    /** Leaves the server; no reconnection follows. */
    public Socket close() {
        EventThread.exec(() -> {
            if (connected) {
                // The server is told to leave only if the namespace was joined, e.g. 1/chat, for
                // "/chat".
                io.packet(String.valueOf(DISCONNECT) + namespacePrefix());
            }
            // Pending acks are dropped without being called.
            acks.clear();
            sendBuffer.clear();
            for (Runnable sub : subs) {
                sub.run();
            }
            subs.clear();
            io.destroy(this);
            // Reset so that a later connect() subscribes again.
            subscribed = false;
            onClose("io client disconnect");
        });
        return this;
    }

    public Socket disconnect() {
        return close();
    }
}
