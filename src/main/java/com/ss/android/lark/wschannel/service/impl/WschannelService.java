/*
 * Keeps one web socket open to a server URL and tracks two states for listeners: the connection
 * state and a network level derived from it. init stores the application context, reads the URL
 * once, builds an OkHttp client that pings every 30 seconds, listens for network changes and makes
 * the first connect. connect opens the socket unless one is already connecting or open. The socket
 * callbacks move the state, and on close or failure they start a reconnect after five seconds.
 * Nothing connects or sends before init, because connect returns while the client or URL is
 * missing.
 */
package com.ss.android.lark.wschannel.service.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ss.android.lark.http.netstate.NetworkStateManager;
import com.ss.android.lark.http.netstate.NetworkUtils;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.wschannel.service.IWschannelService;
import com.ss.android.lark.wschannel.service.NetworkLevelListener;
import com.ss.android.lark.wschannel.service.WSConnState;

import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The long connection to the frontier server: a web socket to the URL in the "lark_wschannel"
 * preferences (key "frontier_url"), opened again after it drops. Each frame is the service and
 * the method (two big-endian ints) followed by the payload; frames from the server go to the
 * push listeners of WschannelProvider's binder.
 */
public class WschannelService implements IWschannelService {
    private static final String TAG = "WschannelService";
    public static final String SP_NAME = "lark_wschannel";
    public static final String KEY_FRONTIER_URL = "frontier_url";
    private static final long RECONNECT_DELAY_MS = 5000L;
    /**
     * Created on the first getInstance call with double-checked locking. Volatile makes the fully
     * built instance visible to other threads.
     */
    private static volatile WschannelService sInstance;

    private final CopyOnWriteArrayList<WSConnState.ConnStateListener> connStateListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<NetworkLevelListener> networkLevelListeners = new CopyOnWriteArrayList<>();
    private volatile WSConnState.ConnState connState = WSConnState.ConnState.ConnectUnknown;
    private volatile NetworkLevelListener.NetworkLevel networkLevel = NetworkLevelListener.NetworkLevel.EVALUATING;
    private Context context;
    private OkHttpClient client;
    private String url;
    private volatile WebSocket webSocket;

    public static WschannelService getInstance() {
        if (sInstance == null) {
            synchronized (WschannelService.class) {
                if (sInstance == null) {
                    sInstance = new WschannelService();
                }
            }
        }
        return sInstance;
    }

    @Override
    public synchronized void init(Context context) {
        // Repeated init calls are ignored, so the URL is read and the network listener added only
        // once.
        if (this.context != null) {
            return;
        }
        // Keeps the application context when there is one, so the service doesn't hold on to the
        // caller's context.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        SharedPreferences sp = this.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A missing key leaves url null, and then connect never opens a socket. A URL saved after
        // init is not read.
        url = sp.getString(KEY_FRONTIER_URL, null);
        client = new OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build();
        NetworkStateManager.getInstance().addListener(type -> {
            // When the network comes back and the socket is not open, this connects at once
            // instead of waiting for the delayed retry.
            if (type.isAvailable() && connState != WSConnState.ConnState.Connected) {
                connect();
            }
            updateNetworkLevel();
        });
        connect();
    }

    /**
     * Synchronized, so the state check and the switch to Connecting happen together. Two callers,
     * such as a retry thread and the network listener, can't open two sockets.
     */
    synchronized void connect() {
        // Even when it does nothing, it refreshes the network level, so a network change is still
        // reported without a new connection.
        if (client == null || TextUtils.isEmpty(url) || connState == WSConnState.ConnState.Connecting
                || connState == WSConnState.ConnState.Connected) {
            updateNetworkLevel();
            return;
        }
        setConnState(WSConnState.ConnState.Connecting);
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                setConnState(WSConnState.ConnState.Connected);
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                ByteBuffer buffer = ByteBuffer.wrap(bytes.toByteArray());
                // Frames shorter than the 8-byte header are dropped.
                if (buffer.remaining() < 8) {
                    return;
                }
                // ByteBuffer reads big-endian by default, which matches the layout that send
                // writes.
                int service = buffer.getInt();
                int method = buffer.getInt();
                byte[] payload = new byte[buffer.remaining()];
                buffer.get(payload);
                WschannelProvider.getService().onPush(service, method, payload);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // The server ends the connection: answer its close, so that it closes.
                ws.close(code, null);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                // Cleared before the state change, so send finds no socket by the time listeners
                // hear of the close.
                webSocket = null;
                setConnState(WSConnState.ConnState.ConnectClosed);
                // Each close or failure starts its own retry thread. The retry goes through
                // connect's guard, so it does nothing if a connection is already under way.
                scheduleReconnect();
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                Log.w(TAG, "connect failed: " + t.getMessage());
                webSocket = null;
                setConnState(WSConnState.ConnState.ConnectFailed);
                scheduleReconnect();
            }
        });
    }

    private void scheduleReconnect() {
        new Thread(() -> {
            try {
                // An interrupt abandons this retry.
                Thread.sleep(RECONNECT_DELAY_MS);
            } catch (InterruptedException e) {
                return;
            }
            connect();
        }, "wschannel-reconnect").start();
    }

    private void setConnState(WSConnState.ConnState state) {
        // Listeners run on whichever thread changed the state. For socket events, that is a thread
        // of OkHttp.
        connState = state;
        for (WSConnState.ConnStateListener listener : connStateListeners) {
            listener.onConnStateChanged(state);
        }
        updateNetworkLevel();
    }

    private void updateNetworkLevel() {
        NetworkLevelListener.NetworkLevel level;
        // The order decides the level. No network comes before any socket state. An open socket is
        // WEAK on 2G and EXCELLENT otherwise. A closed or failed socket with a working network is
        // SERVICE_UNAVAILABLE. Anything else, such as Connecting, is EVALUATING.
        if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
            level = NetworkLevelListener.NetworkLevel.NET_UNAVAILABLE;
        } else if (connState == WSConnState.ConnState.Connected) {
            level = NetworkUtils.getNetworkType(context) == NetworkUtils.NetworkType.MOBILE_2G
                    ? NetworkLevelListener.NetworkLevel.WEAK : NetworkLevelListener.NetworkLevel.EXCELLENT;
        } else if (connState == WSConnState.ConnState.ConnectFailed || connState == WSConnState.ConnState.ConnectClosed) {
            level = NetworkLevelListener.NetworkLevel.SERVICE_UNAVAILABLE;
        } else {
            level = NetworkLevelListener.NetworkLevel.EVALUATING;
        }
        // Listeners hear only changes, so repeated calls with the same result stay silent.
        if (level != networkLevel) {
            networkLevel = level;
            for (NetworkLevelListener listener : networkLevelListeners) {
                listener.onNetworkLevelChanged(level);
            }
        }
    }

    public WSConnState.ConnState getConnState() {
        return connState;
    }

    @Override
    public void addConnStateListener(WSConnState.ConnStateListener connStateListener) {
        if (connStateListener != null) {
            // addIfAbsent keeps one listener from being registered, and so called, twice per
            // change.
            connStateListeners.addIfAbsent(connStateListener);
        }
    }

    @Override
    public void addNetworkLevelListener(NetworkLevelListener networkLevelListener) {
        if (networkLevelListener != null) {
            networkLevelListeners.addIfAbsent(networkLevelListener);
        }
    }

    @Override
    public NetworkLevelListener.NetworkLevel getNetworkLevel() {
        return networkLevel;
    }

    @Override
    public void removeNetworkLevelListener(NetworkLevelListener networkLevelListener) {
        networkLevelListeners.remove(networkLevelListener);
    }

    @Override
    public boolean sendData(int service, int method, byte[] payload) {
        return send(service, method, payload);
    }

    /**
     * Sends one frame; false when the connection is not open.
     */
    public boolean send(int service, int method, byte[] payload) {
        WebSocket ws = webSocket;
        // Reads the field once into a local, so a close on another thread can't null it between
        // the check and the send.
        if (ws == null || connState != WSConnState.ConnState.Connected) {
            return false;
        }
        // A null payload sends just the 8-byte header.
        byte[] data = payload == null ? new byte[0] : payload;
        // For example, service 1, method 2 and a 3-byte payload give an 11-byte frame: 00 00 00
        // 01, then 00 00 00 02, then the payload.
        ByteBuffer buffer = ByteBuffer.allocate(8 + data.length);
        buffer.putInt(service).putInt(method).put(data);
        // OkHttp's send returns false, and drops the frame, when the socket is closing or its
        // outgoing queue is full.
        return ws.send(ByteString.of(buffer.array()));
    }
}
