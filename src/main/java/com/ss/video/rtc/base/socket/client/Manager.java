/*
 * Keeps one engine.io connection per server for its namespace sockets. open, close, packet,
 * destroy and every timer callback post their work to EventThread, and one shared daemon scheduler
 * only times the connect timeout and the reconnect delay. open builds an engine and arms the
 * timeout; onOpen cancels it and reports a finished reconnect; onClose or the timeout calls
 * maybeReconnect, which schedules open again after a delay. close sets skipReconnect, which stops
 * that cycle until open runs again.
 */
package com.ss.video.rtc.base.socket.client;

import com.ss.video.rtc.base.socket.emitter.Emitter;
import com.ss.video.rtc.base.socket.thread.EventThread;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Owns the engine.io connection of a server and reconnects it after a loss, up to
 * reconnectionAttempts times with a delay that grows with each attempt. Events: "open", "packet"
 * (the socket.io packet text), "close", "error", "connect_error", "connect_timeout",
 * "reconnect_attempt", "reconnecting", "reconnect", "reconnect_error", "reconnect_failed",
 * "handshake", "dns_result".
 */
public class Manager extends Emitter {
    public static class Options extends com.ss.video.rtc.base.socket.engineio.client.Socket.Options {
        public boolean reconnection = true;
        public int reconnectionAttempts = Integer.MAX_VALUE;
        public long reconnectionDelay = 1000;
        public long reconnectionDelayMax = 5000;
    }

    enum ReadyState {
        CLOSED, OPENING, OPEN
    }

    /**
     * Shared by all Managers; its daemon thread does not keep the process alive, and its tasks
     * only hand work to EventThread.
     */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "SocketIOManager");
        t.setDaemon(true);
        return t;
    });

    private final String uri;
    private final Options opts;
    ReadyState readyState = ReadyState.CLOSED;
    private com.ss.video.rtc.base.socket.engineio.client.Socket engine;
    private final Map<String, Socket> nsps = new ConcurrentHashMap<>();
    /**
     * Set by close, cleared by open; checked both before scheduling and when a delayed attempt
     * fires, so a close during the wait cancels it.
     */
    private boolean skipReconnect;
    private boolean reconnecting;
    private int attempts;
    private ScheduledFuture<?> timer;

    public Manager(String uri, Options opts) {
        this.uri = uri;
        this.opts = opts == null ? new Options() : opts;
        // The defaults, "/socket.io" and a 20000 ms timeout, are written into the passed Options
        // object itself.
        if (this.opts.path == null) {
            this.opts.path = "/socket.io";
        }
        if (this.opts.timeout <= 0) {
            this.opts.timeout = 20000;
        }
    }

    public Socket socket(String nsp) {
        return nsps.computeIfAbsent(nsp, key -> new Socket(this, key));
    }

    void open() {
        EventThread.exec(() -> {
            // A no-op unless CLOSED, so several sockets asking to open start a single engine.
            if (readyState != ReadyState.CLOSED) {
                return;
            }
            skipReconnect = false;
            readyState = ReadyState.OPENING;
            engine = new com.ss.video.rtc.base.socket.engineio.client.Socket(uri, opts);
            // Captured so the timeout acts only on the engine it was armed for; if a newer engine
            // replaced it, engine != current and the stale timeout does nothing.
            final com.ss.video.rtc.base.socket.engineio.client.Socket current = engine;
            current.addListener("open", args -> onOpen());
            current.addListener("data", args -> emit("packet", args[0]));
            current.addListener("handshake", args -> emit("handshake", args));
            current.addListener("dns_result", args -> emit("dns_result", args));
            current.addListener("error", args -> onError((Exception) args[0]));
            current.addListener("close", args -> onClose((String) args[0]));
            cancelTimer();
            timer = TIMER.schedule(() -> EventThread.exec(() -> {
                if (engine == current && readyState == ReadyState.OPENING) {
                    // Listeners are dropped before closing so the engine's own close cannot run
                    // onClose and schedule a second reconnect; the timeout calls maybeReconnect
                    // itself.
                    current.clearListeners();
                    current.close();
                    readyState = ReadyState.CLOSED;
                    emit("connect_timeout", opts.timeout);
                    emit("connect_error", new SocketIOException("timeout"));
                    maybeReconnect();
                }
            }), opts.timeout, TimeUnit.MILLISECONDS);
            current.open();
        });
    }

    private void onOpen() {
        cancelTimer();
        readyState = ReadyState.OPEN;
        emit("open");
        // Reports how many attempts it took: attempts is raised before each try, so success on the
        // third try emits "reconnect" with 3.
        if (reconnecting) {
            reconnecting = false;
            int done = attempts;
            attempts = 0;
            emit("reconnect", done);
        }
    }

    private void onError(Exception err) {
        // While opening, errors are connection failures; after that they are plain "error". Errors
        // never start a reconnect; only onClose and the timeout do.
        if (readyState == ReadyState.OPENING) {
            emit("connect_error", err);
            if (reconnecting) {
                emit("reconnect_error", err);
            }
        } else {
            emit("error", err);
        }
    }

    private void onClose(String reason) {
        cancelTimer();
        // "close" is emitted only after a real open, so a failed connect reports no close but
        // still tries to reconnect.
        boolean wasOpen = readyState == ReadyState.OPEN;
        readyState = ReadyState.CLOSED;
        engine = null;
        if (wasOpen) {
            emit("close", reason);
        }
        maybeReconnect();
    }

    private void maybeReconnect() {
        if (!opts.reconnection || skipReconnect) {
            return;
        }
        // With reconnectionAttempts 3, the fourth call gives up, emits reconnect_failed and resets
        // the count so a later open starts fresh.
        if (attempts >= opts.reconnectionAttempts) {
            reconnecting = false;
            attempts = 0;
            emit("reconnect_failed");
            return;
        }
        attempts++;
        reconnecting = true;
        // Linear backoff with a cap: with 1000 and 5000, attempts 1 to 5 wait 1000, 2000, 3000,
        // 4000, 5000 ms, and later attempts stay at 5000.
        long delay = Math.min(opts.reconnectionDelay * attempts, opts.reconnectionDelayMax);
        cancelTimer();
        timer = TIMER.schedule(() -> EventThread.exec(() -> {
            if (skipReconnect) {
                return;
            }
            emit("reconnect_attempt", attempts);
            emit("reconnecting", attempts);
            open();
        }), delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Forgets a closed socket, so that the next socket of its namespace starts anew; the connection
     * closes with the last socket of this server.
     */
    void destroy(Socket closed) {
        EventThread.exec(() -> {
            nsps.values().remove(closed);
            if (nsps.isEmpty()) {
                clearListeners();
                close();
            }
        });
    }

    void packet(String encoded) {
        EventThread.exec(() -> {
            // Packets sent while no engine exists are dropped, not queued.
            if (engine != null) {
                engine.send(encoded);
            }
        });
    }

    void close() {
        EventThread.exec(() -> {
            skipReconnect = true;
            reconnecting = false;
            attempts = 0;
            cancelTimer();
            readyState = ReadyState.CLOSED;
            if (engine != null) {
                engine.close();
                engine = null;
            }
        });
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel(false);
            timer = null;
        }
    }
}
