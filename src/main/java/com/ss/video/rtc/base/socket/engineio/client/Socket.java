/*
 * Runs one engine.io session on a websocket transport. open() builds the transport from the URI,
 * the options and any per-transport overrides, then listens to its packets, errors and close. The
 * server's open packet carries the handshake, which sets the session id and the ping timing. After
 * that the socket is OPEN, sends a ping every pingInterval, and closes itself if no packet arrives
 * within pingInterval plus pingTimeout. Message payloads are passed on as "data" and "message",
 * and send() writes only while OPEN; every close path ends in onClose, which stops both timers,
 * detaches the transport and emits "close" once.
 */
package com.ss.video.rtc.base.socket.engineio.client;

import com.ss.video.rtc.base.socket.emitter.Emitter;
import com.ss.video.rtc.base.socket.engineio.client.transports.WebSocket;
import com.ss.video.rtc.base.socket.engineio.parser.Packet;
import com.ss.video.rtc.base.socket.thread.EventThread;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The engine.io connection under the socket.io client: it opens a websocket transport, reads the
 * handshake, keeps the connection alive with pings and passes message payloads on as "data".
 * Events: "handshake", "open", "data", "error", "close", "dns_result".
 */
public class Socket extends Emitter {
    public static class Options extends Transport.Options {
        public String[] transports;
        /** Options per transport name, which take precedence over these. */
        public Map<String, Transport.Options> transportOptions;
    }

    private enum ReadyState {
        OPENING, OPEN, CLOSING, CLOSED
    }

    /**
     * One daemon timer shared by all sockets; its tasks only post work to EventThread, where the
     * state is read and changed.
     */
    private static final ScheduledExecutorService HEARTBEAT = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "EngineIOHeartbeat");
        t.setDaemon(true);
        return t;
    });

    private final Options opts;
    private final String hostname;
    private final int port;
    private final boolean secure;
    private final String path;
    private final Map<String, String> query = new HashMap<>();
    private Transport transport;
    private ReadyState readyState = ReadyState.CLOSED;
    private String id;
    private long pingInterval;
    private long pingTimeout;
    private ScheduledFuture<?> pingTask;
    private ScheduledFuture<?> pingTimeoutTask;

    public Socket(String uri, Options opts) {
        URI u = URI.create(uri);
        this.opts = opts == null ? new Options() : opts;
        // Secure when the options ask for it or the scheme is https or wss.
        this.secure = this.opts.secure || "https".equals(u.getScheme()) || "wss".equals(u.getScheme());
        this.hostname = u.getHost();
        this.port = u.getPort() != -1 ? u.getPort() : (secure ? 443 : 80);
        // Normalises to exactly one trailing slash: both "/engine.io" and "/engine.io/" become
        // "/engine.io/".
        this.path = (this.opts.path == null ? "/engine.io" : this.opts.path).replaceAll("/$", "") + "/";
        if (this.opts.query != null) {
            query.putAll(this.opts.query);
        }
    }

    public String id() {
        return id;
    }

    public Socket open() {
        EventThread.exec(() -> {
            readyState = ReadyState.OPENING;
            transport = createTransport(WebSocket.NAME);
            transport.addListener("packet", args -> onPacket((Packet) args[0]));
            transport.addListener("error", args -> onError((Exception) args[0]));
            transport.addListener("close", args -> onClose("transport close", null));
            transport.addListener("dns_result", args -> emit("dns_result", args));
            transport.open();
        });
        return this;
    }

    private Transport createTransport(String name) {
        Transport.Options o = new Transport.Options();
        o.hostname = hostname;
        o.port = port;
        o.secure = secure;
        o.path = path;
        o.timeout = opts.timeout;
        o.headers = opts.headers;
        o.webSocketFactory = opts.webSocketFactory;
        o.callFactory = opts.callFactory;
        // A copy, so per-transport and protocol parameters don't change the socket's own query.
        Map<String, String> q = new HashMap<>(query);
        Transport.Options specific = opts.transportOptions == null ? null : opts.transportOptions.get(name);
        if (specific != null) {
            if (specific.hostname != null) {
                o.hostname = specific.hostname;
            }
            if (specific.port > 0) {
                o.port = specific.port;
            }
            if (specific.path != null) {
                o.path = specific.path;
            }
            // A per-transport option can turn secure on but cannot turn it off.
            o.secure = o.secure || specific.secure;
            if (specific.query != null) {
                q.putAll(specific.query);
            }
            if (specific.webSocketFactory != null) {
                o.webSocketFactory = specific.webSocketFactory;
            }
            if (specific.callFactory != null) {
                o.callFactory = specific.callFactory;
            }
        }
        // Written after the user values, so neither query map can override EIO, transport or sid.
        q.put("EIO", "3");
        q.put("transport", name);
        // The sid is sent only once a handshake has set it; onClose clears it again.
        if (id != null) {
            q.put("sid", id);
        }
        o.query = q;
        o.socket = this;
        return new WebSocket(o);
    }

    private void onPacket(Packet packet) {
        if (readyState == ReadyState.CLOSED) {
            return;
        }
        // Every packet, not only a pong, counts as a sign of life and restarts the timeout.
        resetPingTimeout();
        switch (packet.type) {
            case Packet.OPEN:
                try {
                    onHandshake(new JSONObject((String) packet.data));
                } catch (JSONException e) {
                    onError(new EngineIOException("bad handshake", e));
                }
                break;
            case Packet.PONG:
                emit("pong");
                break;
            case Packet.MESSAGE:
                emit("data", packet.data);
                emit("message", packet.data);
                break;
            case Packet.ERROR:
                onError(new EngineIOException("server error: " + packet.data));
                break;
            default:
                break;
        }
    }

    private void onHandshake(JSONObject data) {
        // A handshake without a sid leaves an empty id; missing timings fall back to 25000 and
        // 20000 ms.
        id = data.optString("sid");
        pingInterval = data.optLong("pingInterval", 25000);
        pingTimeout = data.optLong("pingTimeout", 20000);
        // Restarted with the new timings: with 25000 and 20000 the socket closes after 45000 ms
        // without a packet.
        resetPingTimeout();
        emit("handshake", data);
        // OPEN is set after the handshake listeners run and before the open listeners run, so only
        // open listeners can send; sendPacket drops anything written while OPENING.
        readyState = ReadyState.OPEN;
        emit("open");
        schedulePing();
    }

    private void schedulePing() {
        // Each ping schedules the next one, so the chain stops by itself once the state leaves
        // OPEN.
        pingTask = HEARTBEAT.schedule(() -> EventThread.exec(() -> {
            if (readyState == ReadyState.OPEN) {
                sendPacket(new Packet<String>(Packet.PING));
                emit("ping");
                schedulePing();
            }
        }), pingInterval, TimeUnit.MILLISECONDS);
    }

    private void resetPingTimeout() {
        if (pingTimeoutTask != null) {
            // cancel(false) lets a task that is already running finish; its onClose is still
            // stopped by the CLOSED check.
            pingTimeoutTask.cancel(false);
        }
        // While pingInterval is 0, as before a first handshake, no timeout is armed.
        if (pingInterval > 0) {
            pingTimeoutTask = HEARTBEAT.schedule(() -> EventThread.exec(() -> onClose("ping timeout", null)),
                    pingInterval + pingTimeout, TimeUnit.MILLISECONDS);
        }
    }

    public void send(String message) {
        // The message is dropped without notice when the socket is not OPEN.
        EventThread.exec(() -> sendPacket(new Packet<>(Packet.MESSAGE, message)));
    }

    private void sendPacket(Packet<String> packet) {
        if (readyState == ReadyState.OPEN && transport != null) {
            transport.send(new Packet[]{packet});
        }
    }

    public Socket close() {
        EventThread.exec(() -> {
            if (readyState == ReadyState.OPENING || readyState == ReadyState.OPEN) {
                // CLOSING tells onClose that transport.close() has already been called here.
                readyState = ReadyState.CLOSING;
                if (transport != null) {
                    transport.close();
                }
                onClose("forced close", null);
            }
        });
        return this;
    }

    private void onError(Exception err) {
        emit("error", err);
        // Every error also ends the session, after the "error" listeners have run.
        onClose("transport error", err);
    }

    private void onClose(String reason, Exception desc) {
        // Makes the cleanup run once per session, whether a timeout, an error, a transport close
        // or close() comes first.
        if (readyState == ReadyState.CLOSED) {
            return;
        }
        if (pingTask != null) {
            pingTask.cancel(false);
        }
        if (pingTimeoutTask != null) {
            pingTimeoutTask.cancel(false);
        }
        if (transport != null) {
            // Cleared first so that later events from the old transport no longer reach this
            // socket.
            transport.clearListeners();
            if (readyState != ReadyState.CLOSING) {
                transport.close();
            }
        }
        readyState = ReadyState.CLOSED;
        // Clearing the id makes the next open() start a new session without a sid.
        id = null;
        emit("close", reason, desc);
    }
}
