/*
 * Keeps one socket.io connection to a signaling server and runs the room protocol over it: join,
 * leave and reconnect requests, live-transcoding control messages, and the room, user and stream
 * notifications the server pushes. Most public entry points post their work to the signaling
 * thread through ThreadPool, and socket callbacks are posted there too, so the room fields (state,
 * roomId, sessionId, pendingMessages and the rest) are normally touched on that thread. tryConnect
 * picks a host from the domain list, creates the socket and binds two families of listeners:
 * connection listeners drive reconnect requests, buffered-message flushing and host fallback,
 * while signaling listeners check the session id, answer with a "-res" event and post parsed
 * events to the EventHandler. Outgoing room messages go through sendSignalingMessage, which
 * buffers them while the socket is down and routes each server reply to the message's own ack.
 */
package com.ss.video.rtc.engine.signaling;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.socket.client.Ack;
import com.ss.video.rtc.base.socket.client.IO;
import com.ss.video.rtc.base.socket.client.Socket;
import com.ss.video.rtc.base.socket.emitter.Emitter;
import com.ss.video.rtc.base.socket.engineio.client.Transport;
import com.ss.video.rtc.base.socket.engineio.client.protocolfactorys.CallImpl;
import com.ss.video.rtc.base.socket.engineio.client.protocolfactorys.WebSocketImpl;
import com.ss.video.rtc.base.utils.IpUtil;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.configure.ConfigureManager;
import com.ss.video.rtc.engine.configure.Domain;
import com.ss.video.rtc.engine.configure.HostSelector;
import com.ss.video.rtc.engine.data.JoinRoomStatisticTracker;
import com.ss.video.rtc.engine.event.EventHandler;
import com.ss.video.rtc.engine.event.engine.ChannelControlEvent;
import com.ss.video.rtc.engine.event.report.ErrorReportEvent;
import com.ss.video.rtc.engine.event.signaling.OnCustomMessageEvent;
import com.ss.video.rtc.engine.event.signaling.OnEngineChangeEvent;
import com.ss.video.rtc.engine.event.signaling.OnRoomStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.OnStreamStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.OnUserStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.SignalingMessageRelayEvent;
import com.ss.video.rtc.engine.live.LiveTranscoding;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.utils.DeviceUtils;
import com.ss.video.rtc.engine.utils.ExceptionUtils;
import com.ss.video.rtc.engine.utils.ThreadPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignalingController {
    private static final String TAG = "SignalingController";
    public static IMoss mossHandle;
    /**
     * Buffered messages older than this (one hour, 3,600,000 ms) are discarded by
     * flushPendingMessages instead of being sent when the socket comes back.
     */
    private static final long MESSAGE_EXPIRE_MS = TimeUnit.HOURS.toMillis(1);

    /**
     * Candidate signaling hosts. tryConnect loads them from ConfigureManager whenever the list is
     * null or empty, and removeDomain shrinks it when the socket's own reconnects to a host run
     * out, so emptying the list makes the next tryConnect fetch a fresh one.
     */
    @Nullable
    private ArrayList<Domain> domains;

    @Nullable
    private String token;

    /**
     * Set by tryConnect to "https" or "http" (from the domain's secure flag), then "://", the host
     * and the domain path; it is also handed to StatisticsReport as the signaling server.
     */
    @Nullable
    private String url;

    private String appId;

    /**
     * The live socket. Each tryConnect closes and replaces it, and disconnectSocket sets it to
     * null; while it is null sendSignalingMessage drops messages rather than buffering them.
     */
    private Socket socket;

    EventHandler eventHandler;

    @Nullable
    String roomId;

    @Nullable
    String userId;

    @Nullable
    String hostIp;

    @Nullable
    String host;

    /**
     * Domain chosen by the last tryConnect; reconnectFailedListener removes every domain with this
     * host before connecting again.
     */
    Domain currentDomain;

    @Nullable
    private List<String> supportedCodecs;

    /**
     * Id attached to reconnect reports. handleWebsocketMessage makes a new one for each manual
     * RECONNECT, and reconnectingListener reuses it, so the library's automatic attempts are
     * reported under the same id.
     */
    String reconnectId = null;
    /**
     * True from a manual RECONNECT until resetRoomState; nothing else clears it, so every
     * "connect" in the room after that sends the reconnect request again and flushPendingMessages
     * keeps dropping buffered "publish" messages.
     */
    boolean reconnecting;

    /**
     * Set when the socket library has reconnected the socket; the "connect" that follows sends the
     * reconnect request.
     */
    private boolean socketReconnected;

    /**
     * IDLE before a join and after resetRoomState; joinRoom sets IN_ROOM before the server has
     * answered, so IN_ROOM means a join was requested, not that it succeeded.
     */
    public enum STATE {
        IDLE,
        IN_ROOM;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Read by the listeners to decide whether room events count (userConnection and
     * engineControlMessage are ignored outside a room) and passed to every websocket report as the
     * in-room flag.
     */
    STATE state = STATE.IDLE;

    private boolean enableVideo = true;

    private boolean enableAudio = true;

    /**
     * Read only by buildJoinRoomRequest: only roleType 1 together with role 3 gives "silentUser",
     * so the defaults 1 and 0 send "normalUser".
     */
    private int role = 1;

    private int roleType = 0;

    /**
     * Current room session. It goes into the socket query, the join and leave requests and every
     * message built with setSession; incoming signals, join answers and buffered messages carrying
     * another session are discarded.
     */
    @Nullable
    String sessionId = null;

    /**
     * Stamped by connectingListener so connectListener can report how long the connection took.
     */
    long connectStartTime = 0;

    long lastEventTime = 0;

    /**
     * Library reconnect attempt, copied from the "reconnecting" event and reported on the next
     * "connect". tryConnect's parameter of the same name shadows this field, so tryConnect's own
     * attempt counter never reaches it.
     */
    private int attemptCount = 0;

    /**
     * Fed "connect", "disconnect" and "reconnect" by their listeners; the counts and durations it
     * keeps are read through its getters.
     */
    InterruptionDetector interruptionDetector = new InterruptionDetector();

    /**
     * Added to the join request as "_mediaServerAddr" only when non-null; setMediaServerAddr
     * changes it on the signaling thread.
     */
    private String mediaServerAddr = null;

    /**
     * Added to the join request as "_userAgentIP" only when non-null.
     */
    private String userAgentIp = null;

    /**
     * True from joinRoom until the first successful join answer, so only that answer reports join
     * statistics and is parsed as a fresh join; later answers (reconnects) take the other branch
     * in JoinRoomAck.
     */
    private boolean joinedRoom = false;

    /**
     * While transcodingEnabled is true, every join and reconnect request carries a "started"
     * controlMessage with this layout, so a reconnect brings transcoding back on the server.
     */
    private LiveTranscoding liveTranscoding = null;
    private boolean transcodingEnabled = false;

    @Nullable
    String pendingTag = null;

    /**
     * The leave ack stores the left room here because resetRoomState has already cleared roomId by
     * the time the server answers.
     */
    @Nullable
    private String leftRoomId = null;

    /**
     * Same as leftRoomId, for the session id of the left room.
     */
    @Nullable
    private String leftSessionId = null;

    /**
     * FIFO of messages sent while a socket existed but was not connected; flushPendingMessages
     * drains it on each "connect". resetRoomState does not clear it, so stale entries are removed
     * by the session check there.
     */
    private Queue<SignalingMessage> pendingMessages = new LinkedList<>();

    /**
     * The handler receives every parsed room event and error report.
     */
    public SignalingController(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Runs connectServer on the signaling thread; every call starts again from attempt 0 and
     * replaces any socket that already exists.
     */
    public void connectAsync() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51253, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 51253, new Class[0], Void.TYPE);
            return;
        }
        ThreadPool.postToSignaling(() -> connectServer());
    }

    /**
     * Entry of a fresh connection cycle, with attempt number 0.
     */
    private void connectServer() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51293, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 51293, new Class[0], Void.TYPE);
            return;
        }
        LogUtil.info(TAG, "connect server...");
        tryConnect(0);
    }

    /**
     * Builds and starts one socket for the best host. The attempt number is only logged and
     * reported; when creating the socket throws, the next try runs one second later with the
     * number plus one, and nothing here limits how many follow.
     */
    private void tryConnect(int attemptCount) {
        if (MossProxy.iS(new Object[]{new Integer(attemptCount)}, this, mossHandle, false, 51254, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(attemptCount)}, this, mossHandle, false, 51254, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Close the previous socket first, because the listener objects are shared and a second
        // live socket would feed its events into the same room state.
        if (socket != null) {
            socket.close();
            socket = null;
        }
        LogUtil.info(TAG, "try to connect to signaling server, attempts:" + attemptCount);
        long requestTime = System.currentTimeMillis();

        // Reload the domain list when it is missing or emptied by removeDomain; during a manual
        // reconnect the configure cache is cleared first so the list is fetched again rather than
        // reused.
        if (domains == null || domains.size() == 0) {

            if (reconnecting) {
                LogUtil.debug(TAG, " clear cache ");
                ConfigureManager.instance().clear();
            }
            domains = ConfigureManager.instance().getConfigure().domainList;
            LogUtil.debug(TAG, " getConfigure list : " + domains.toString());
        }

        // HostSelector chooses among the remaining domains; the chosen one is kept in
        // currentDomain so reconnectFailedListener knows which host failed.
        currentDomain = HostSelector.instance().selectOptimalHost(domains);

        LogUtil.debug(TAG, "use domain : " + currentDomain.toString());

        LogUtil.info(TAG, "request configure success. use time:" + (System.currentTimeMillis() - requestTime));
        boolean secure = currentDomain.secure;
        String domainHost = currentDomain.host;
        String scheme = secure ? "https" : "http";
        // Only scheme and host go to IO.socket; the path travels separately in the options.
        String schemeHost = String.format("%s://%s", scheme, domainHost);
        String path = currentDomain.path;
        url = schemeHost + path;
        StatisticsReport.setSignalingServer(url);
        try {
            host = domainHost;
            // hostIp is reset before the lookup so a host with no DNS answer does not inherit the
            // IPs of the previous host.
            hostIp = "";
            // The DNS cache is keyed by host name; when it has addresses they are formatted into
            // hostIp, which both goes into reports through getReportAddress and switches on the
            // websocket transport options in buildSocketOptions.
            List<String> hostList = ConfigureManager.instance().getDnsResults().get(domainHost);
            if(hostList != null && hostList.size() > 0){
                hostIp = IpUtil.formatIps(hostList);
                StatisticsReport.reportWebsocketEvent(0, getReportAddress(), "http_dns", 0, 0, state == STATE.IN_ROOM);
            }
        }catch (Exception e){
            LogUtil.error(TAG, "get connect host/ip fail", e);
        }
        StatisticsReport.reportWebsocketEvent(0, domainHost, "connecting", attemptCount, 0, state == STATE.IN_ROOM);
        try {
            IO.Options options = buildSocketOptions(secure, domainHost, path, hostIp);
            // Listeners are bound before connect so that the first "connecting" and "connect"
            // events are not missed.
            socket = IO.socket(schemeHost, options);
            bindConnectionListeners(socket);
            bindSignalingListeners(socket);
            LogUtil.info(TAG, "connect to server:" + url);
            socket.connect();
        } catch (Exception ex) {
            LogUtil.error(TAG, "connect to signaling server error", ex);
            StatisticsReport.reportWebsocketEvent(8359998, Log.getStackTraceString(ex), "create_error", attemptCount, 0, state == STATE.IN_ROOM);
            ThreadPool.postToSignalingDelayed(() -> retryConnect(attemptCount), 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Called only from the delayed task in tryConnect; each call moves the attempt number up by
     * one.
     */
    private void retryConnect(int attemptCount) {
        if (MossProxy.iS(new Object[]{new Integer(attemptCount)}, this, mossHandle, false, 51292, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(attemptCount)}, this, mossHandle, false, 51292, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        tryConnect(attemptCount + 1);
    }

    /**
     * Removes every entry whose host equals the given domain's host, so entries that differ only
     * in path or secure flag go too; an empty or null list is left as it is.
     */
    private void removeDomain(Domain domain) {
        if (MossProxy.iS(new Object[]{domain}, this, mossHandle, false, 51255, new Class[]{Domain.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{domain}, this, mossHandle, false, 51255, new Class[]{Domain.class}, Void.TYPE);
            return;
        }
        if (domains == null || domains.size() == 0) {
            return;
        }

        for (Iterator<Domain> it = domains.iterator(); it.hasNext(); ) {
            Domain value = it.next();
            if (value.host.equals(domain.host)) {
                it.remove();
            }
        }
    }

    /**
     * Builds options for the socket.io client. The client itself retries a lost connection up to 7
     * times, 300 ms apart, with a 15,000 ms (10,000 + 5,000) timeout; when those run out
     * "reconnect_failed" fires and reconnectFailedListener moves to another host. Only the
     * "websocket" transport is used.
     */
    private IO.Options buildSocketOptions(boolean secure, String host, String path, String queryString) {
        if (MossProxy.iS(new Object[]{new Byte(secure ? (byte) 1 : (byte) 0), host, path, queryString}, this, mossHandle, false, 51256, new Class[]{Boolean.TYPE, String.class, String.class, String.class}, IO.Options.class)) {
            return (IO.Options) MossProxy.aD(new Object[]{new Byte(secure ? (byte) 1 : (byte) 0), host, path, queryString}, this, mossHandle, false, 51256, new Class[]{Boolean.TYPE, String.class, String.class, String.class}, IO.Options.class);
        }
        Map<String, String> query = new HashMap<>();
        // The session goes to the server as the "session_id" query parameter, sent as an empty
        // value before any join.
        query.put("session_id", sessionId == null ? "" : sessionId);

        IO.Options options = new IO.Options();
        options.secure = secure;
        // forceNew is false, so the client may reuse a manager it already has for the same
        // address.
        options.forceNew = false;
        options.reconnection = true;
        options.transports = new String[]{"websocket"};
        options.path = path;
        options.reconnectionDelay = 300;
        options.reconnectionAttempts = 7;
        options.timeout = 10 * 1000 + 5 * 1000;

        options.query = query;
        options.transportOptions = new HashMap<>();
        // These transport options always use port 443 and secure = true, whatever the secure
        // argument says, and are attached only in the branch below.
        Transport.Options polling = new Transport.Options();
        polling.query = new HashMap<>();

        polling.path = path;
        polling.hostname = host;
        polling.port = 443;
        polling.callFactory = null;
        polling.webSocketFactory = null;
        polling.callFactory = new CallImpl.CallFactoryImpl();
        polling.webSocketFactory = new WebSocketImpl.WebSocketFactoryImpl();
        polling.secure = true;
        polling.timeout = -1;
        polling.timestamped = false;
        polling.timestampParam = "t";

        // With DNS addresses, the formatted IP list is stored under the host name in the transport
        // query and the options are used for "websocket"; without them the client keeps its
        // default transport options.
        boolean valid = !TextUtils.isEmpty(queryString);
        if(valid){
            polling.query.put(host, queryString);
            options.transportOptions.put("websocket", polling);
        }
        return options;
    }

    /**
     * Registers the same listener objects on each new socket, so state those listeners write
     * (connectStartTime, attemptCount, socketReconnected) belongs to the controller, not to one
     * socket.
     */
    private void bindConnectionListeners(Socket socket) {
        if (MossProxy.iS(new Object[]{socket}, this, mossHandle, false, 51257, new Class[]{Socket.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{socket}, this, mossHandle, false, 51257, new Class[]{Socket.class}, Void.TYPE);
            return;
        }
        socket.addListener("connecting", connectingListener);
        socket.addListener("connect", connectListener);
        socket.addListener("connect_error", connectErrorListener);
        socket.addListener("disconnect", disconnectListener);
        socket.addListener("reconnecting", reconnectingListener);
        socket.addListener("reconnect", reconnectListener);
        socket.addListener("reconnect_failed", reconnectFailedListener);
        socket.addListener("error", errorListener);
        socket.addListener("dns_result", dnsResultListener);
        socket.addListener("reconnect_error", reconnectErrorListener);
        socket.addListener("handshake", handshakeListener);
    }

    /**
     * The server push events; each listener here answers with "<event>-res" and checks the session
     * before handling.
     */
    private void bindSignalingListeners(Socket socket) {
        if (MossProxy.iS(new Object[]{socket}, this, mossHandle, false, 51258, new Class[]{Socket.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{socket}, this, mossHandle, false, 51258, new Class[]{Socket.class}, Void.TYPE);
            return;
        }
        socket.addListener("onAddStream", addStreamListener);
        socket.addListener("onRemoveStream", removeStreamListener);
        socket.addListener("signalingMessageRelay", signalingMessageListener);
        socket.addListener("onBandwidthAlert", bandwidthAlertListener);
        socket.addListener("onUpdateStreamAttributes", updateStreamAttributesListener);
        socket.addListener("streamFailed", streamFailedListener);
        socket.addListener("userConnection", userConnectionListener);
        socket.addListener("userDisconnection", userDisconnectionListener);
        socket.addListener("onCustomMessage", customMessageListener);
        socket.addListener("onUpdateUserAttributes", updateUserAttributesListener);
        socket.addListener("engineControlMessage", engineControlListener);
    }

    /**
     * Posted so it runs after room work already queued on the signaling thread, such as a leave
     * request.
     */
    public void disconnect() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51259, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 51259, new Class[0], Void.TYPE);
            return;
        }
        ThreadPool.postToSignaling(() -> disconnectSocket());
    }

    /**
     * Closes the socket and forgets the room; domains, reconnectId, transcoding settings and
     * buffered messages are kept, and buffered ones are later filtered by session.
     */
    private void disconnectSocket() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51260, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 51260, new Class[0], Void.TYPE);
            return;
        }
        if (socket != null) {
            LogUtil.info(TAG, "websocket disconnect");
            socket.close();
            socket = null;
        }
        resetRoomState();
    }

    /**
     * Counts connection drops that happen while in a room and how long the last one lasted. It
     * moves idle → detecting on a "connect", detecting → interrupted on a "disconnect" in the
     * room, and interrupted → detecting on a "reconnect"; a "disconnect" outside the room returns
     * it to idle. Example: drop at 10,000 ms and reconnect at 12,500 ms gives interruptDuration
     * 2,500 and raises interruptCount by one.
     */
    public class InterruptionDetector {
        public static IMoss mossHandle;
        private String idleState = "idle";
        private String detectingState = "detecting";
        private String interruptedState = "interrupted";
        /**
         * This state is the detector's own; the room state of the enclosing controller is reached
         * as SignalingController.this.state.
         */
        private String state = idleState;
        /**
         * -1 until the first "connect", then counts drops since the detector last left idle.
         */
        private int interruptCount = -1;
        /**
         * -1 while no drop has been measured or while a drop is still going on.
         */
        private long interruptDuration = -1;
        private long interruptedAt = 0;
        private long reconnectAt = 0;

        private InterruptionDetector() {
        }

        public void onSocketEvent(String event) {
            if (MossProxy.iS(new Object[]{event}, this, mossHandle, false, 51319, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{event}, this, mossHandle, false, 51319, new Class[]{String.class}, Void.TYPE);
                return;
            }
            switch (event) {
                case "connect":
                    // Only the first "connect" after idle resets the count; a "connect" after a
                    // drop leaves the count alone.
                    if (idleState.equals(state)) {
                        LogUtil.info(TAG, "InterruptionDetector, event: " + event + ", state: " + state + " -> " + detectingState);
                        state = detectingState;
                        interruptCount = 0;
                    } else {
                        LogUtil.info(TAG, "InterruptionDetector, event: " + event + ", state: " + state);
                    }
                    break;
                case "disconnect":
                    // A drop counts only once a connection was seen and the room is joined; the
                    // time is kept for the duration, which stays -1 until "reconnect".
                    if (detectingState.equals(state) && SignalingController.this.state == STATE.IN_ROOM) {
                        interruptCount++;
                        interruptedAt = System.currentTimeMillis();
                        interruptDuration = -1;
                        LogUtil.info(TAG, "InterruptionDetector, event: " + event + ", state: " + state + " -> " + interruptedState + ", cnt: " + interruptCount);
                        state = interruptedState;
                    } else if (SignalingController.this.state != STATE.IN_ROOM) {
                        LogUtil.info(TAG, "InterruptionDetector, event: " + event + ", state: " + state + " -> " + idleState + ", total cnt: " + interruptCount);
                        state = idleState;
                    }
                    break;
                case "reconnect":
                    // A "reconnect" that is not preceded by a counted drop is ignored.
                    if (interruptedState.equals(state)) {
                        LogUtil.info(TAG, "InterruptionDetector, event: " + event + ", state: " + state + " -> " + detectingState + ", cnt: " + interruptCount);
                        reconnectAt = System.currentTimeMillis();
                        interruptDuration = (reconnectAt - interruptedAt);
                        state = detectingState;
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Returns -1 before any connect; otherwise the number of drops since the detector last
         * left idle.
         */
        public int getInterruptCount() {
            return interruptCount;
        }

        /**
         * Duration of the last completed drop in milliseconds, or -1 while none has completed or
         * one is in progress.
         */
        public long getInterruptDuration() {
            return interruptDuration;
        }
    }

    /**
     * Posts the join or leave to the signaling thread so it is ordered with socket events and
     * queued messages.
     */
    public void handleChannelControl(@NotNull final ChannelControlEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossHandle, false, 51261, new Class[]{ChannelControlEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossHandle, false, 51261, new Class[]{ChannelControlEvent.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToSignaling(() -> dispatchChannelControl(event));
    }

    /**
     * Any event type other than JOIN is treated as a leave.
     */
    private void dispatchChannelControl(ChannelControlEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossHandle, false, 51291, new Class[]{ChannelControlEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossHandle, false, 51291, new Class[]{ChannelControlEvent.class}, Void.TYPE);
            return;
        }
        if (event.eventType.equals(ChannelControlEvent.EventType.JOIN)) {
            // Joining while already in a room leaves first, so the server receives the leave of
            // the old session before the join of the new one.
            if (state != STATE.IDLE) {
                LogUtil.warn(TAG, "Signaling state:" + state + " when join channel");
                leaveRoom();
            }
            LogUtil.info(TAG, "onJoinChannel:" + event);
            joinRoom(event);
        } else {
            LogUtil.info(TAG, "onLeaveChannel:" + event);
            leaveRoom();
        }
    }

    /**
     * Runs on the signaling thread after sendMessage posts it.
     */
    private void dispatchMessage(@NotNull SignalingMessage message) {
        if (MossProxy.iS(new Object[]{message}, this, mossHandle, false, 51290, new Class[]{SignalingMessage.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, mossHandle, false, 51290, new Class[]{SignalingMessage.class}, Void.TYPE);
            return;
        }
        sendSignalingMessage(message);
    }

    /**
     * Public way to send a built message; sending is deferred to the signaling thread, where it
     * may be buffered.
     */
    public void sendMessage(SignalingMessage message) {
        if (MossProxy.iS(new Object[]{message}, this, mossHandle, false, 51262, new Class[]{SignalingMessage.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, mossHandle, false, 51262, new Class[]{SignalingMessage.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToSignaling(() -> dispatchMessage(message));
    }

    /**
     * Only DISCONNECT and RECONNECT act; other types are logged and ignored.
     */
    public void handleWebsocketMessage(WebsocketMessage event) {
        if (MossProxy.iS(new Object[]{event}, this, mossHandle, false, 51263, new Class[]{WebsocketMessage.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossHandle, false, 51263, new Class[]{WebsocketMessage.class}, Void.TYPE);
            return;
        }
        LogUtil.info(TAG, "send message:" + event);
        // RECONNECT marks reconnecting before connectAsync. That makes tryConnect clear the
        // configure cache, makes the next "connect" in the room send the reconnect request, and
        // makes flushPendingMessages drop buffered "publish" messages.
        switch (event.type) {
            case DISCONNECT:
                disconnect();
                break;
            case RECONNECT:
                reconnecting = true;
                // A new id per manual reconnect ties this report to the "reconnecting" reports the
                // socket library produces afterwards.
                reconnectId = UUID.randomUUID().toString();
                StatisticsReport.reportReconnect(8541001, "manual websocket reconnecting:",
                        null, reconnectId, "websocket", null, userId);
                connectAsync();
                break;
            default:
                break;
        }
    }

    /**
     * Three outcomes: no socket drops the message with a warning, a socket that is not connected
     * buffers it in pendingMessages, and a connected socket emits it with an ack that reports the
     * reply and calls message.ack.
     */
    private void sendSignalingMessage(SignalingMessage message) {
        if (MossProxy.iS(new Object[]{message}, this, mossHandle, false, 51264, new Class[]{SignalingMessage.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, mossHandle, false, 51264, new Class[]{SignalingMessage.class}, Void.TYPE);
            return;
        }
        if (socket == null) {
            LogUtil.warn(TAG, "send message but socket is null. message:" + message);
            return;
        }
        if (!socket.connected()) {
            LogUtil.info(TAG, "websocket is not connected when send, add to buffer. msg:" + message);
            pendingMessages.add(message);
            return;
        }
        String signaling = message.signaling;
        // For "publish" and "subscribe" the log uses describe() and the report passes the text
        // through IpUtil.maskIps; other messages are logged and reported as they are.
        boolean shouldLog = "publish".equals(signaling) || "subscribe".equals(signaling);

        LogUtil.info(TAG, String.format("send event:%s message:%s", signaling, shouldLog ? message.describe() : message));
        StatisticsReport.reportSignalingDetail(0, shouldLog ? IpUtil.maskIps(message.toString()) : message.toString(),
                String.format("call-%s", signaling), message.type != null ? message.type.name() : null,
                message.streamId, message.streamUser, 0, message.extraInfo);
        // Captured for the ack so the round trip can be measured.
        final long sendTimestamp = System.currentTimeMillis();
        socket.emit(signaling, new Object[]{message.message, (Ack) os -> onSendAck(signaling, sendTimestamp, message, os)});
    }

    /**
     * Runs on the socket library's callback; it reports the reply and then posts the message's own
     * ack to the signaling thread.
     */
    private static void onSendAck(String signaling, long sendTimestamp, SignalingMessage message, Object[] os) {
        if (MossProxy.iS(new Object[]{signaling, new Long(sendTimestamp), message, os}, null, mossHandle, true, 51288, new Class[]{String.class, Long.TYPE, SignalingMessage.class, Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{signaling, new Long(sendTimestamp), message, os}, null, mossHandle, true, 51288, new Class[]{String.class, Long.TYPE, SignalingMessage.class, Object[].class}, Void.TYPE);
            return;
        }
        LogUtil.info(TAG, String.format("Event:%s Args:%s", signaling, Arrays.toString(os)));
        long ackTimestamp = System.currentTimeMillis();
        // Round trip: sent at 1,000 ms and answered at 1,180 ms gives a lag of 180.
        long lag = ackTimestamp - sendTimestamp;
        // A reply that is not a JSON object is reported with code 8361001, and message.ack is then
        // never called.
        if (os == null || !(os[0] instanceof JSONObject)) {
            StatisticsReport.reportSignaling(8361001,
                    null, signaling, message.type != null ? message.type.name() : null, message.streamId, message.streamUser, lag);
            return;
        }

        JSONObject response = (JSONObject) os[0];
        int code = response.optInt("code");
        String desc = response.optString("message");
        String streamId = message.streamId;
        // Messages sent without a stream id take the one the server returns, so reports can still
        // match the stream.
        if (streamId == null) {
            streamId = response.optString("streamId", null);
        }
        // Only exactly 200 counts as success here; any other code is reported as 8360000 plus the
        // code, so 503 becomes 8360503 and 201 becomes 8360201.
        if (code == 200) {
            StatisticsReport.reportSignaling(0,
                    desc, signaling, message.type != null ? message.type.name() : null, streamId, message.streamUser, lag);
        } else {
            StatisticsReport.reportSignaling(code + 8360000,
                    desc, signaling, message.type != null ? message.type.name() : null, streamId, message.streamUser, lag);
        }
        // Posted so the ack handler (for example JoinRoomAck) reads and writes room state on the
        // signaling thread.
        ThreadPool.postToSignaling(() -> invokeAck(message, response));
    }

    /**
     * Messages without an ack need no further handling.
     */
    private static void invokeAck(SignalingMessage message, JSONObject response) {
        if (MossProxy.iS(new Object[]{message, response}, null, mossHandle, true, 51289, new Class[]{SignalingMessage.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message, response}, null, mossHandle, true, 51289, new Class[]{SignalingMessage.class, JSONObject.class}, Void.TYPE);
            return;
        }
        if(message.ack != null) {
            message.ack.onAck(message.signaling, response);
        }
    }

    /**
     * Stores the room identity and sets IN_ROOM before building the request; if building fails an
     * error 1001 is reported and the fields stay set.
     */
    private void joinRoom(ChannelControlEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, mossHandle, false, 51265, new Class[]{ChannelControlEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossHandle, false, 51265, new Class[]{ChannelControlEvent.class}, Void.TYPE);
            return;
        }
        joinedRoom = true;
        roomId = event.room;
        userId = event.user;
        token = event.token;
        sessionId = event.session;
        // The user list of the event is sent as the supported codecs in each join and reconnect
        // request.
        supportedCodecs = event.userList;
        state = STATE.IN_ROOM;
        appId = event.appId;
        JSONObject request = null;
        try {
            request = buildJoinRoomRequest();
        } catch (JSONException ex) {
            LogUtil.error(TAG, "failed to build join room request", ex);
            ErrorReportEvent errorEvent = new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_JOIN_ROOM,
                    1001,
                    userId,
                    "failed to build join room request, room : " + roomId + " , session : " + sessionId + "," + ExceptionUtils.getDescription(ex));
            eventHandler.reportError(errorEvent);
            return;
        }
        // The tracker from the event is carried through every retry so the join time covers all
        // attempts.
        sendJoinRoom(request, event.statisticTracker);
    }

    /**
     * Clears everything that identifies the current room, including the manual-reconnect flag;
     * buffered messages, domains, transcoding and role settings survive.
     */
    private void resetRoomState() {
        joinedRoom = false;
        state = STATE.IDLE;
        roomId = null;
        userId = null;
        token = null;
        sessionId = null;
        supportedCodecs = null;
        reconnecting = false;
    }

    /**
     * dispatchRetry raises the tracker status by one before each resend, so once the status
     * reaches 3 this gives up with error 1002 instead of sending again; a call without a tracker
     * starts a new one.
     */
    private void sendJoinRoom(@NotNull JSONObject request, @Nullable JoinRoomStatisticTracker retryTracker) {
        if (MossProxy.iS(new Object[]{request, retryTracker}, this, mossHandle, false, 51266, new Class[]{JSONObject.class, JoinRoomStatisticTracker.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, retryTracker}, this, mossHandle, false, 51266, new Class[]{JSONObject.class, JoinRoomStatisticTracker.class}, Void.TYPE);
            return;
        }
        long postTime = System.currentTimeMillis();
        if (retryTracker == null) {
            retryTracker = new JoinRoomStatisticTracker();
        }
        retryTracker.setElapsed(postTime);
        if (retryTracker.getStatus() >= 3) {
            LogUtil.warn(TAG, "join room  exceeds max retry times. retry:"
                    + retryTracker.getStatus() + ", max retry:3");
            ErrorReportEvent errorEvent = new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_JOIN_ROOM,
                    1002,
                    userId,
                    "expire retry times, room : " + roomId + " , session : " + sessionId + " \uff0crequest : " + request);
            eventHandler.reportError(errorEvent);
            return;
        }

        // The session is set so a message buffered during a drop survives the session check in
        // flushPendingMessages.
        SignalingMessage message = SignalingMessage.builder()
                .setSession(sessionId)
                .setSignaling("joinRoom")
                .setMessage(request)
                .setAck(new JoinRoomAck(request, retryTracker))
                .build();
        sendSignalingMessage(message);
    }

    /**
     * The request is built before resetRoomState, so it still carries the current session and
     * token. It is sent at once, on this signaling thread, so that a disconnect posted meanwhile
     * (the engine's destroy) does not close the socket before it goes out.
     */
    private void leaveRoom() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51267, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 51267, new Class[0], Void.TYPE);
            return;
        }
        JSONObject request = null;
        try {
            request = buildLeaveRoomRequest();
        } catch (JSONException ex) {
            LogUtil.error(TAG, "failed to build leave room request", ex);
            ErrorReportEvent errorEvent = new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_LEAVE_ROOM,
                    1001,
                    userId,
                    "failed to build leave room request, room : " + roomId + " , session : " + sessionId + "," + ExceptionUtils.getDescription(ex));
            eventHandler.reportError(errorEvent);
            return;
        }

        // The session is not set on this message, so if it is buffered flushPendingMessages will
        // drop it rather than send a leave later.
        SignalingMessage message = new SignalingMessage();
        message.signaling = "leaveRoom";
        message.message = request;
        // Room and session are copied now because resetRoomState clears them right after sending.
        final String leftRoom = roomId;
        final String leftSession = sessionId;
        message.ack = (signaling, response) -> {
            leftRoomId = leftRoom;
            leftSessionId = leftSession;
            onLeaveRoomAck(signaling, response);
        };

        sendSignalingMessage(message);
        resetRoomState();
    }

    /**
     * Posts LEAVE_SUCCESS on every reply that reaches it, whatever code the server returned.
     */
    private void onLeaveRoomAck(@NotNull String signaling, @NotNull JSONObject response) {
        if (MossProxy.iS(new Object[]{signaling, response}, this, mossHandle, false, 51287, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{signaling, response}, this, mossHandle, false, 51287, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        OnRoomStateChangedEvent event = new OnRoomStateChangedEvent(OnRoomStateChangedEvent.EventType.LEAVE_SUCCESS);
        event.roomId = leftRoomId;
        event.sessionId = leftSessionId;
        event.timestamp = System.currentTimeMillis();
        eventHandler.post(event);
    }

    /**
     * Handles replies to both "joinRoom" and "reconnected": a reply for another session is
     * ignored, 2xx posts the room event, 5xx is retried with the same request and tracker, and any
     * other code is reported as a join error with that code.
     */
    public class JoinRoomAck implements SignalingMessage.Ack {
        public static IMoss mossHandle;
        private final JSONObject joinRequest;
        private JoinRoomStatisticTracker retryTracker;

        public JoinRoomAck(@NotNull JSONObject request, @NotNull JoinRoomStatisticTracker tracker) {
            joinRequest = request;
            retryTracker = tracker;
        }

        @Override
        public void onAck(String signaling, JSONObject response) {
            if (MossProxy.iS(new Object[]{signaling, response}, this, mossHandle, false, 51320, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{signaling, response}, this, mossHandle, false, 51320, new Class[]{String.class, JSONObject.class}, Void.TYPE);
                return;
            }
            int responseCode = response.optInt("code");
            String responseDesc = response.optString("message");
            String responseSession = response.optString("sessionId");
            // After a leave, or when a newer join changed the session, late replies no longer
            // match and are dropped.
            if (responseSession == null || !responseSession.equals(sessionId)) {
                LogUtil.warn(TAG, "check session failed");
                return;
            }

            if (responseCode < 200 || responseCode >= 300) {
                LogUtil.warn(TAG, "join room error. response:" + responseCode + ", message:" + responseDesc);
                // Example: 503 is sent again through retrySignaling, while 403 ends in an error
                // report carrying 403.
                if (responseCode >= 500 && responseCode < 600) {
                    retrySignaling(response, signaling, joinRequest, retryTracker);
                } else {
                    ErrorReportEvent errorEvent = new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_JOIN_ROOM,
                            responseCode,
                            userId,
                            "failed to join room , room : " + roomId + " , session : " + sessionId);
                    eventHandler.reportError(errorEvent);
                }
                return;
            }
            try {
                // A success confirms IN_ROOM, which matters when the state was reset during a
                // reconnect.
                state = STATE.IN_ROOM;
                OnRoomStateChangedEvent event;
                // The first reply after joinRoom is reported and parsed as a fresh join; later
                // replies are parsed as a reconnect when the signaling is "reconnected".
                if (joinedRoom) {
                    StatisticsReport.reportJoinRoom(0, response.toString());
                    event = OnRoomStateChangedEvent.parse(false, response);
                    joinedRoom = false;
                } else {
                    event = OnRoomStateChangedEvent.parse(signaling.equals("reconnected"), response);
                }

                long processTime = System.currentTimeMillis();
                long requestTime = retryTracker.getStartTime();
                // Elapsed time from the tracker's start, so for a retried join it includes every
                // attempt.
                event.elapse = (processTime - requestTime);
                eventHandler.post(event);
            } catch (JSONException ex) {
                LogUtil.error(TAG, "failed to build join room event from response", ex);
                ErrorReportEvent errorEvent = new ErrorReportEvent(ErrorReportEvent.EventType.ERROR_JOIN_ROOM,
                        1003,
                        userId,
                        "failed to build join room event from response, room : " + roomId + " , session : " + sessionId + "," + ExceptionUtils.getDescription(ex));
                eventHandler.reportError(errorEvent);
            }
        }
    }

    /**
     * Base listener for connection events: it logs on the library callback, then on the signaling
     * thread reports error events and calls onEvent, which subclasses override.
     */
    public class SocketListener implements Emitter.Listener {
        public static IMoss mossHandle;
        private final String eventName;

        SocketListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public void call(Object... args) {
            if (MossProxy.iS(new Object[]{args}, this, mossHandle, false, 51326, new Class[]{Object[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{args}, this, mossHandle, false, 51326, new Class[]{Object[].class}, Void.TYPE);
                return;
            }
            LogUtil.info(TAG, String.format("WebSocket Event:%s args:%s", eventName, Arrays.toString(args)));
            // Handling is posted so the subclasses' onEvent work runs on the signaling thread with
            // the room state.
            ThreadPool.postToSignaling(() -> handleEvent(args));
        }

        private void handleEvent(Object[] args) {
            if (MossProxy.iS(new Object[]{args}, this, mossHandle, false, 51327, new Class[]{Object[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{args}, this, mossHandle, false, 51327, new Class[]{Object[].class}, Void.TYPE);
                return;
            }
            switch (eventName) {
                case "connect":
                case "reconnect":
                case "disconnect":
                case "reconnect_failed":
                case "handshake":
                case "dns_result":
                case "connecting":
                case "reconnecting":
                    break;
                case "connect_error":
                case "reconnect_error":
                case "error":
                    // The three error events carry an Exception as their first argument; its
                    // message and stack trace go into the report.
                    Exception reason = (Exception) args[0];
                    StatisticsReport.reportWebsocketEvent(8359997, reason.getMessage() + " " + ExceptionUtils.getStackTrace(reason), eventName, 0, 0, state == STATE.IN_ROOM);
                    break;
                default:
                    StatisticsReport.reportWebsocketEvent(0, Arrays.toString(args), eventName, 0, 0, state == STATE.IN_ROOM);
                    break;
            }
            onEvent(eventName, args);
        }

        // Hook for listeners that need extra handling of their socket event.
        void onEvent(String eventName, Object... args){

        }
    }

    /**
     * Base listener for server pushes: on the library callback it logs and reports the raw
     * arguments, then on the signaling thread it checks the argument shape and session before
     * onSignal.
     */
    public abstract class SignalingListener implements Emitter.Listener {
        public static IMoss mossHandle;
        private final String eventName;

        SignalingListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public void call(Object... args) {
            if (MossProxy.iS(new Object[]{args}, this, mossHandle, false, 51323, new Class[]{Object[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{args}, this, mossHandle, false, 51323, new Class[]{Object[].class}, Void.TYPE);
                return;
            }
            LogUtil.info(TAG, String.format("recv signaling:%s args:%s", eventName, Arrays.toString(args)));
            reportReceived(eventName, args);
            ThreadPool.postToSignaling(() -> handleArgs(args));
        }

        /**
         * Expects exactly one JSON object argument; anything else is logged and dropped without an
         * answer to the server.
         */
        private void handleArgs(Object[] args) {
            if (MossProxy.iS(new Object[]{args}, this, mossHandle, false, 51325, new Class[]{Object[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{args}, this, mossHandle, false, 51325, new Class[]{Object[].class}, Void.TYPE);
                return;
            }
            if (args.length != 1 || !(args[0] instanceof JSONObject)) {
                LogUtil.warn(TAG, String.format("bad signaling args: signaling:%s args:%s", eventName, Arrays.toString(args)));
                return;
            }

            JSONObject json = (JSONObject) args[0];
            String session = json.optString("sessionId");
            // A signal is handled only when its sessionId equals the current one; while idle
            // sessionId is null, so no signal matches and all are dropped.
            if (session != null && !session.equals(sessionId)) {
                LogUtil.warn(TAG, "recv session:" + session + " not equals current:" + sessionId);
                return;
            }

            onSignal(eventName, json);
        }

        abstract void onSignal(String signaling, JSONObject message);

        /**
         * Reports the raw arguments with the stream id found under "streamId" or, failing that,
         * "peerStreamId".
         */
        private void reportReceived(String eventName, Object... args) {
            if (MossProxy.iS(new Object[]{eventName, args}, this, mossHandle, false, 51324, new Class[]{String.class, Object[].class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{eventName, args}, this, mossHandle, false, 51324, new Class[]{String.class, Object[].class}, Void.TYPE);
                return;
            }
            String streamId = null;
            if (args[0] != null && args[0] instanceof JSONObject) {
                JSONObject json = (JSONObject) args[0];
                streamId = json.optString("streamId", null);
                if (streamId == null) {
                    streamId = json.optString("peerStreamId", null);
                }
            }
            StatisticsReport.reportSignaling(0, Arrays.toString(args), String.format("on-%s", eventName), null, streamId, null, 0);
        }
    }


    /**
     * Stamps the start so connectListener can report the connection time.
     */
    private SocketListener connectingListener = new SocketListener("connecting") {
        @Override
        void onEvent(String eventName, Object... args) {
            connectStartTime = System.currentTimeMillis();
        }
    };

    /**
     * On each connect, messages buffered while disconnected are sent. When the socket comes back
     * in the room, the reconnect request goes out before them, so the server has restored the
     * session when they reach it.
     */
    private SocketListener connectListener = new SocketListener("connect") {
        @Override
        void onEvent(String eventName, Object... args) {
            // Feeds the detector first so a reconnect ends the measured drop before anything is
            // sent.
            interruptionDetector.onSocketEvent(eventName);
            StatisticsReport.reportWebsocketEvent(0, getReportAddress(), eventName, attemptCount,
                    System.currentTimeMillis() - connectStartTime, state == STATE.IN_ROOM);
            // The reconnect request is sent only inside a room, after either a manual reconnect or
            // a library reconnect.
            if (state == STATE.IN_ROOM && (reconnecting || socketReconnected)) {
                sendReconnect();
            }
            // Cleared here so a later fresh "connect" does not send the reconnect request again on
            // the library's account.
            socketReconnected = false;
            flushPendingMessages();
        }
    };

    /**
     * No extra handling; the base class reports the error.
     */
    private SocketListener connectErrorListener = new SocketListener("connect_error");

    /**
     * Only logs: an Exception argument as a warning, anything else as information.
     */
    private SocketListener dnsResultListener = new SocketListener("dns_result") {
        @Override
        void onEvent(String eventName, Object... args) {
            if (args.length > 0 && args[0] instanceof Exception) {
                Exception reason = (Exception) args[0];
                LogUtil.warn(TAG, "dns result error:" + ExceptionUtils.getDescription(reason));
            } else {
                LogUtil.info(TAG, "dns result args:" + Arrays.toString(args));
            }
        }
    };

    /**
     * No extra handling; the base class reports the error.
     */
    private SocketListener errorListener = new SocketListener("error");

    /**
     * No extra handling; the base class reports the error.
     */
    private SocketListener reconnectErrorListener = new SocketListener("reconnect_error");

    /**
     * Fires when the library's own retries (7, set in buildSocketOptions) are used up; tryConnect
     * runs directly because onEvent already runs on the signaling thread, and if the failed host
     * was the last one the list is loaded again.
     */
    private SocketListener reconnectFailedListener = new SocketListener("reconnect_failed") {
        @Override
        void onEvent(String eventName, Object... args) {
            // drop the failed host and start over with the remaining ones
            removeDomain(currentDomain);
            tryConnect(0);
        }
    };

    /**
     * After a reconnect while in the room, the join request is sent again as "reconnected", so the
     * server restores this user's session. It is sent on the "connect" that follows, once the
     * socket can send.
     */
    private SocketListener reconnectListener = new SocketListener("reconnect") {
        @Override
        void onEvent(String eventName, Object... args) {
            // The flag is read by the "connect" that follows, where the reconnect request is
            // actually sent.
            interruptionDetector.onSocketEvent(eventName);
            socketReconnected = true;
        }
    };

    /**
     * The first argument, when it is an Integer, is the library's attempt number; it is kept for
     * the "connect" report and added to this reconnect report.
     */
    private SocketListener reconnectingListener = new SocketListener("reconnecting") {
        @Override
        void onEvent(String eventName, Object... args) {
            if (args.length > 0 && args[0] instanceof Integer) {
                attemptCount = (Integer) args[0];
            }
            StatisticsReport.reportReconnect(8541001, String.format("websocket reconnecting attempts:%d", attemptCount), null, reconnectId, "websocket", null, userId);
        }
    };

    private SocketListener disconnectListener = new SocketListener("disconnect") {
        @Override
        void onEvent(String eventName, Object... args) {
            // Feeds the detector, then reports the disconnect reason when one is given.
            interruptionDetector.onSocketEvent(eventName);
            String reason = args.length > 0 ? String.valueOf(args[0]) : null;
            StatisticsReport.reportWebsocketEvent(0, reason, eventName, 0, 0, state == STATE.IN_ROOM);
        }
    };

    /**
     * Only logs the local and remote addresses from the metadata object.
     */
    private SocketListener handshakeListener = new SocketListener("handshake") {
        @Override
        void onEvent(String eventName, Object... args) {
            if (args.length > 0 && args[0] instanceof JSONObject) {
                JSONObject arg = (JSONObject) args[0];
                LogUtil.info(TAG, "receive socket tcp meta messages, " +
                        "local_addr:" + arg.optString("local_addr") +
                        ", remote_addr:" + arg.optString("remote_addr"));
            }
        }
    };

    /**
     * Every signal listener answers the server before parsing, so the "-res" goes out even when
     * the message cannot be parsed.
     */
    private SignalingListener addStreamListener = new SignalingListener("onAddStream") {
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.info(TAG, "add stream:" + message);
            sendAckResponse(signaling, message);
            OnStreamStateChangedEvent evt = OnStreamStateChangedEvent.createAddEvent(message);
            if (evt == null) {
                LogUtil.error(TAG, String.format("recv bad signaling:%s message:%s", signaling, message));
                return;
            }
            eventHandler.post(evt);
        }
    };

    /**
     * Acknowledged first; a message that createRemoveEvent cannot parse is logged and dropped.
     */
    private SignalingListener removeStreamListener = new SignalingListener("onRemoveStream") {
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.info(TAG, "remove stream:" + message);
            sendAckResponse(signaling, message);
            OnStreamStateChangedEvent evt = OnStreamStateChangedEvent.createRemoveEvent(message);
            if (evt == null) {
                LogUtil.error(TAG, String.format("recv bad signaling:%s message:%s", signaling, message));
                return;
            }
            eventHandler.post(evt);
        }
    };

    /**
     * Relayed messages go to eventHandler.dispatch, unlike the other signals, which use post.
     */
    private SignalingListener signalingMessageListener = new SignalingListener("signalingMessageRelay") {
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.info(TAG, String.format("signaling:%s message:%s", signaling, message));
            sendAckResponse(signaling, message);
            SignalingMessageRelayEvent evt = SignalingMessageRelayEvent.parse(message);
            if (evt == null) {
                LogUtil.error(TAG, String.format("recv bad signaling:%s message:%s", signaling, message));
                return;
            }
            eventHandler.dispatch(evt);
        }
    };

    /**
     * Only logged and acknowledged; no event is posted.
     */
    private SignalingListener bandwidthAlertListener = new SignalingListener("onBandwidthAlert"){
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.debug(TAG, "method : " + signaling + " , result : " + message);
            sendAckResponse(signaling, message);
        }
    };

    /**
     * Acknowledged first; a message that createUpdateEvent cannot parse is logged and dropped.
     */
    private SignalingListener updateStreamAttributesListener = new SignalingListener("onUpdateStreamAttributes") {
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.info(TAG, "setting stream info:" + message);
            sendAckResponse(signaling, message);
            OnStreamStateChangedEvent evt = OnStreamStateChangedEvent.createUpdateEvent(message);
            if (evt == null) {
                LogUtil.error(TAG, String.format("recv bad signaling:%s message:%s", signaling, message));
                return;
            }
            eventHandler.post(evt);
        }
    };

    /**
     * Acknowledged first; a message that the user update parser cannot handle is logged and
     * dropped.
     */
    private SignalingListener updateUserAttributesListener = new SignalingListener("onUpdateUserAttributes") {
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.info(TAG, String.format("signaling:%s user attribute:%s", signaling, message));
            sendAckResponse(signaling, message);
            OnUserStateChangedEvent evt = OnUserStateChangedEvent.createUpdateEvent(message);
            if (evt == null) {
                LogUtil.error(TAG, String.format("recv bad signaling:%s message:%s", signaling, message));
                return;
            }
            eventHandler.post(evt);
        }
    };

    /**
     * Acknowledged first; a message that createFailedEvent cannot parse is logged and dropped.
     */
    private SignalingListener streamFailedListener = new SignalingListener("streamFailed"){
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.warn(TAG, "stream failed:" + message);
            sendAckResponse(signaling, message);
            OnStreamStateChangedEvent evt = OnStreamStateChangedEvent.createFailedEvent(message);
            if (evt == null) {
                LogUtil.error(TAG, String.format("recv bad signaling:%s message:%s", signaling, message));
                return;
            }
            eventHandler.post(evt);
        }
    };

    /**
     * Acknowledged even outside a room, but only posted as a user event while IN_ROOM.
     */
    private SignalingListener userConnectionListener  = new SignalingListener("userConnection"){
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.info(TAG, "remote user joined:" + message);
            sendAckResponse(signaling, message);
            if (state != STATE.IN_ROOM) {
                return;
            }
            OnUserStateChangedEvent evt = OnUserStateChangedEvent.createConnectEvent(message);
            if (evt == null) {
                LogUtil.error(TAG, String.format("recv bad signaling:%s message:%s", signaling, message));
                return;
            }
            eventHandler.post(evt);
        }
    };

    /**
     * The raw JSON is posted without parsing or checks beyond the session test.
     */
    private SignalingListener customMessageListener = new SignalingListener("onCustomMessage"){
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.info(TAG, signaling + ":" + message.toString());
            sendAckResponse(signaling, message);
            eventHandler.post(new OnCustomMessageEvent(message));
        }
    };

    /**
     * Acknowledged always; posted as an engine change only while IN_ROOM.
     */
    private SignalingListener engineControlListener = new SignalingListener("engineControlMessage"){
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.info(TAG, signaling + ":" + message.toString());
            sendAckResponse(signaling, message);
            if (state != STATE.IN_ROOM) {
                return;
            }
            eventHandler.post(new OnEngineChangeEvent("engineControlMessage", message, "signalserver"));
        }
    };

    /**
     * Acknowledged first; a message that createDisconnectEvent cannot parse is logged and dropped.
     */
    private SignalingListener userDisconnectionListener = new SignalingListener("userDisconnection"){
        @Override
        void onSignal(String signaling, JSONObject message) {
            LogUtil.info(TAG, signaling + ":" + message.toString());
            sendAckResponse(signaling, message);
            OnUserStateChangedEvent evt = OnUserStateChangedEvent.createDisconnectEvent(message);
            if (evt == null) {
                LogUtil.error(TAG, String.format("recv bad signaling:%s message:%s", signaling, message));
                return;
            }
            eventHandler.post(evt);
        }
    };

    /**
     * Drains the buffer in order, skipping messages older than MESSAGE_EXPIRE_MS, messages whose
     * session is missing or differs from the current one, and "publish" messages during a manual
     * reconnect. Example: a message buffered 61 minutes ago is dropped, while one buffered 5
     * minutes ago for the current session is sent. Because it runs from "connect", the send
     * normally emits at once instead of buffering again.
     */
    final void flushPendingMessages() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51268, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 51268, new Class[0], Void.TYPE);
            return;
        }
        while (!pendingMessages.isEmpty()) {
            SignalingMessage message = pendingMessages.poll();
            if (message == null) {
                break;
            }
            if ((System.currentTimeMillis() - message.time) > MESSAGE_EXPIRE_MS) {
                LogUtil.info(TAG, "buffered signaling message expire. msg:" + message);
                continue;
            }
            if (message.session == null || !message.session.equals(sessionId)) {
                LogUtil.info(TAG, "msg is not equals with current session:" + sessionId + ", msg:" + message);
                continue;
            }
            if (reconnecting && message.signaling.equals("publish")) {
                LogUtil.info(TAG, "remove pub during reconnect");
                continue;
            }
            sendSignalingMessage(message);
        }
    }

    /**
     * Sends a control message straight away, without the null and connected checks or the
     * buffering done by sendSignalingMessage; it is used for the transcoding requests.
     */
    private void emitEvent(String signaling, JSONObject message, String type, String streamId, String peerStreamId, Ack ack) {
        if (MossProxy.iS(new Object[]{signaling, message, type, streamId, peerStreamId, ack}, this, mossHandle, false, 51269, new Class[]{String.class, JSONObject.class, String.class, String.class, String.class, Ack.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{signaling, message, type, streamId, peerStreamId, ack}, this, mossHandle, false, 51269, new Class[]{String.class, JSONObject.class, String.class, String.class, String.class, Ack.class}, Void.TYPE);
            return;
        }
        LogUtil.info(TAG, String.format("send event:%s args:%s", signaling, message == null ? "null" : message.toString()));
        long sendAt = System.currentTimeMillis();
        StatisticsReport.reportSignaling(0, null, String.format("call-%s", signaling), type, streamId, peerStreamId, 0);
        Ack socketAck = os -> onEmitAck(signaling, sendAt, type, streamId, peerStreamId, ack, os);
        socket.emit(signaling, message, socketAck);
    }

    /**
     * Unlike onSendAck this does not post: the caller's ack runs on the library callback with the
     * raw reply. Success is reported under "on-" plus the signaling name, failure as 8360000 plus
     * the code under the plain name.
     */
    private static void onEmitAck(String signaling, long sendAt, String type, String streamId, String peerStreamId, Ack ack, Object[] os) {
        if (MossProxy.iS(new Object[]{signaling, new Long(sendAt), type, streamId, peerStreamId, ack, os}, null, mossHandle, true, 51286, new Class[]{String.class, Long.TYPE, String.class, String.class, String.class, Ack.class, Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{signaling, new Long(sendAt), type, streamId, peerStreamId, ack, os}, null, mossHandle, true, 51286, new Class[]{String.class, Long.TYPE, String.class, String.class, String.class, Ack.class, Object[].class}, Void.TYPE);
            return;
        }
        LogUtil.info(TAG, String.format("Event:%s Args:%s", signaling, Arrays.toString(os)));
        long ackAt = System.currentTimeMillis();
        long lag = (ackAt - sendAt);
        if (os == null) {
            StatisticsReport.reportSignaling(8361001, null, signaling, type, streamId, peerStreamId, lag);
        } else {
            JSONObject response = (JSONObject) os[0];
            int responseCode = response.optInt("code");
            String responseDesc = response.optString("message");
            if (responseCode == 200) {
                StatisticsReport.reportSignaling(0, null, String.format("on-%s", signaling), type, streamId, peerStreamId, lag);

            } else {
                StatisticsReport.reportSignaling(8360000 + responseCode, responseDesc, signaling, type, streamId, peerStreamId, lag);
            }
        }
        if (ack != null) {
            ack.call(os);
        }
    }

    /**
     * Answers a server push with "<signaling>-res" carrying the push's messageId, for example
     * "onAddStream" is answered with "onAddStream-res".
     */
    private void sendAckResponse(String signaling, JSONObject request) {
        if (MossProxy.iS(new Object[]{signaling, request}, this, mossHandle, false, 51270, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{signaling, request}, this, mossHandle, false, 51270, new Class[]{String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        if (request == null) {
            return;
        }
        String eventAck = signaling + "-res";
        String requestId = request.optString("messageId", "");
        JSONObject argRes = new JSONObject();
        LogUtil.debug("ack_res", eventAck + " , " + requestId);
        try {
            argRes.put("messageId", requestId);
            socket.emit(eventAck, argRes);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the join request from the current fields, so a reconnect carries the latest role,
     * audio and video flags, transcoding and media server address; if building fails it only logs
     * a warning.
     */
    final void sendReconnect() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51271, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 51271, new Class[0], Void.TYPE);
            return;
        }
        JSONObject request = null;
        try {
            request = buildJoinRoomRequest();
        } catch (JSONException ex) {
            LogUtil.warn(TAG, "unable to build token message");
            return;
        }
        sendReconnected(request, null);
    }

    /**
     * Sends the join request again under the name "reconnected"; JoinRoomAck handles the reply and
     * retries 5xx codes. This gives up only once the status is above 3, and then without an error
     * report.
     */
    private void sendReconnected(@NotNull JSONObject request, @Nullable JoinRoomStatisticTracker retryTracker) {
        if (MossProxy.iS(new Object[]{request, retryTracker}, this, mossHandle, false, 51272, new Class[]{JSONObject.class, JoinRoomStatisticTracker.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, retryTracker}, this, mossHandle, false, 51272, new Class[]{JSONObject.class, JoinRoomStatisticTracker.class}, Void.TYPE);
            return;
        }
        long postTime = System.currentTimeMillis();
        if (retryTracker == null) {
            retryTracker = new JoinRoomStatisticTracker();
        }
        retryTracker.setElapsed(postTime);
        if (retryTracker.getStatus() > 3) {
            LogUtil.warn(TAG, "send sendReconnected signaling exceeds max retry times. retry:"
                    + retryTracker.getStatus() + ", max retry:3");
            return;
        }

        SignalingMessage message = SignalingMessage.builder()
                .setSession(sessionId)
                .setSignaling("reconnected")
                .setMessage(request)
                .setAck(new JoinRoomAck(request, retryTracker))
                .build();
        sendSignalingMessage(message);
    }

    /**
     * Shared by join and reconnect. The request carries the credentials and room identity, a
     * "params" block with device details and supported codecs, optional server address fields, the
     * transcoding control message when enabled, and the user's audio, video and role attributes.
     */
    private JSONObject buildJoinRoomRequest() throws JSONException {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51273, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, mossHandle, false, 51273, new Class[0], JSONObject.class);
        }
        JSONObject request = new JSONObject();
        request.put("Authorization", token);
        request.put("sessionId", sessionId);
        request.put("roomId", roomId);
        request.put("userId", userId);
        request.put("appId", appId);

        //Device Info
        JSONObject params = new JSONObject();
        params.put("deviceType", "android");
        params.put("deviceApi", String.valueOf(Build.VERSION.SDK_INT));
        params.put("cpuType", DeviceUtils.getCpuType());
        params.put("deviceModel", Build.MODEL);
        params.put("sdkVersion", "3.28.5");
        params.put("deviceId", DeviceUtils.getDeviceId());

        // The manufacturer and fingerprint are added only when the platform supplies them.
        if (null != Build.MANUFACTURER) {
            params.put("deviceManufacturer",Build.MANUFACTURER);
        }

        if (null != Build.FINGERPRINT) {
            params.put("buildFingerprint",Build.FINGERPRINT);
        }

        params.putOpt("supportedCodecs", new JSONArray(supportedCodecs));

        request.put("params", params);
        if (mediaServerAddr != null) {
            request.put("_mediaServerAddr", mediaServerAddr);
        }
        if (userAgentIp != null) {
            request.put("_userAgentIP", userAgentIp);
        }
        // While transcoding is on, a rejoin asks the server to start it again with the current
        // layout; a failure building it is logged and the message is still attached.
        if (transcodingEnabled) {
            JSONObject transcoding = new JSONObject();
            try {
                transcoding.put("type", "transcode");
                transcoding.put("action", "started");
                if (liveTranscoding != null) {
                    transcoding.put("transcodeMeta", liveTranscoding.toJson());
                }
            } catch (JSONException ex) {
                LogUtil.error(TAG, "controlMessage happen exception", ex);
            }

            request.put("controlMessage", transcoding);
        }
        JSONObject userAttributes = new JSONObject();
        userAttributes.put("enableaudio", enableAudio);
        userAttributes.put("enablevideo", enableVideo);
        // role type 1 together with role 3 joins as a silent user
        if (roleType == 1 && role == 3) {
            userAttributes.put("role", "silentUser");
        } else {
            userAttributes.put("role", "normalUser");
        }
        request.put("userAttributes", userAttributes);

        // The log uses a parsed copy with "Authorization" removed, so the token is not written to
        // the log and the request sent keeps it.
        JSONObject logged = new JSONObject(request.toString());
        logged.remove("Authorization");
        LogUtil.info(TAG, "build join room request:" + logged.toString());
        return request;
    }

    /**
     * The leave request holds only the session and the token.
     */
    private JSONObject buildLeaveRoomRequest() throws JSONException {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51274, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, mossHandle, false, 51274, new Class[0], JSONObject.class);
        }
        JSONObject request = new JSONObject();
        request.put("sessionId", sessionId);
        request.put("Authorization", token);
        return request;
    }

    /**
     * Not posted to the signaling thread. It records the layout for later join and reconnect
     * requests and, when already IN_ROOM, sends a "started" control message at once.
     */
    public void setLiveTranscoding(LiveTranscoding liveTranscoding) {
        if (MossProxy.iS(new Object[]{liveTranscoding}, this, mossHandle, false, 51275, new Class[]{LiveTranscoding.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{liveTranscoding}, this, mossHandle, false, 51275, new Class[]{LiveTranscoding.class}, Void.TYPE);
            return;
        }
        if (!transcodingEnabled) {
            transcodingEnabled = true;
        }
        this.liveTranscoding = liveTranscoding;
        if (state != STATE.IN_ROOM) {
            return;
        }
        JSONObject transcoding = new JSONObject();
        try {
            transcoding.put("type", "transcode");
            transcoding.put("action", "started");
            if (this.liveTranscoding != null) {
                transcoding.put("transcodeMeta", this.liveTranscoding.toJson());
            }
        } catch (JSONException ex) {
            LogUtil.error(TAG, "enable live transcoding happen exception", ex);
            return;
        }
        LogUtil.info(TAG, "enable live transcoding request" + transcoding.toString());
        emitEvent("controlMessage", transcoding, "transcode", null, null, null);
    }

    /**
     * The layout is stored only when a transcoding object exists; in a room a "layoutChanged"
     * message is sent, without transcodeMeta when there is no object.
     */
    public void setLayout(LiveTranscoding.Layout layout) {
        if (MossProxy.iS(new Object[]{layout}, this, mossHandle, false, 51276, new Class[]{LiveTranscoding.Layout.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{layout}, this, mossHandle, false, 51276, new Class[]{LiveTranscoding.Layout.class}, Void.TYPE);
            return;
        }
        if (liveTranscoding != null) {
            liveTranscoding.setLayout(layout);
        }
        if (state != STATE.IN_ROOM) {
            return;
        }
        JSONObject transcoding = new JSONObject();
        try {
            transcoding.put("type", "transcode");
            transcoding.put("action", "layoutChanged");
            if (liveTranscoding != null) {
                transcoding.put("transcodeMeta", liveTranscoding.toJson());
            }
        } catch (JSONException ex) {
            LogUtil.error(TAG, "enable live transcoding happen exception", ex);
            return;
        }
        LogUtil.info(TAG, "set video compositing layout request:" + transcoding.toString());
        emitEvent("controlMessage", transcoding, "transcode", null, null, null);
    }

    /**
     * Clears the transcoding settings so later join and reconnect requests no longer ask for it;
     * in a room a "stopped" message is also sent.
     */
    public void stopLiveTranscoding() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51277, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossHandle, false, 51277, new Class[0], Void.TYPE);
            return;
        }
        if (transcodingEnabled) {
            transcodingEnabled = false;
            liveTranscoding = null;
        }
        if (state != STATE.IN_ROOM) {
            return;
        }
        JSONObject transcoding = new JSONObject();
        try {
            transcoding.put("type", "transcode");
            transcoding.put("action", "stopped");
        } catch (JSONException ex) {
            return;
        }
        LogUtil.info(TAG, "disable live transcoding request:" + transcoding.toString());
        emitEvent("controlMessage", transcoding, "transcode", null, null, null);
    }

    /**
     * Posts the retry so it runs on the signaling thread, after any work already queued.
     */
    public void retrySignaling(@NotNull JSONObject response, String signaling, @NotNull JSONObject request, @NotNull JoinRoomStatisticTracker retryTracker) {
        if (MossProxy.iS(new Object[]{response, signaling, request, retryTracker}, this, mossHandle, false, 51278, new Class[]{JSONObject.class, String.class, JSONObject.class, JoinRoomStatisticTracker.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response, signaling, request, retryTracker}, this, mossHandle, false, 51278, new Class[]{JSONObject.class, String.class, JSONObject.class, JoinRoomStatisticTracker.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToSignaling(() -> dispatchRetry(response, request, signaling, retryTracker));
    }

    /**
     * Raises the tracker status before resending, which is what the retry limits in sendJoinRoom
     * and sendReconnected count; names other than "joinRoom" and "reconnected" are ignored.
     */
    private void dispatchRetry(JSONObject response, JSONObject request, String signaling, JoinRoomStatisticTracker retryTracker) {
        if (MossProxy.iS(new Object[]{response, request, signaling, retryTracker}, this, mossHandle, false, 51285, new Class[]{JSONObject.class, JSONObject.class, String.class, JoinRoomStatisticTracker.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response, request, signaling, retryTracker}, this, mossHandle, false, 51285, new Class[]{JSONObject.class, JSONObject.class, String.class, JoinRoomStatisticTracker.class}, Void.TYPE);
            return;
        }
        if (request == null || response == null || signaling == null) {
            return;
        }
        if (retryTracker != null) {
            retryTracker.setStatus(retryTracker.getStatus() + 1);
        }
        if (signaling.equals("joinRoom")) {
            sendJoinRoom(request, retryTracker);
        } else if (signaling.equals("reconnected")) {
            sendReconnected(request, retryTracker);
        }
    }

    /**
     * Role changes only take effect in the next join or reconnect request; nothing is sent when
     * they change.
     */
    private void applyRole(int role) {
        this.role = role;
    }

    /**
     * Posted so the change is ordered with join requests built on the signaling thread.
     */
    public void setRole(int role) {
        if (MossProxy.iS(new Object[]{new Integer(role)}, this, mossHandle, false, 51279, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(role)}, this, mossHandle, false, 51279, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        ThreadPool.postToSignaling(() -> applyRole(role));
    }

    /**
     * Read only by buildJoinRoomRequest together with role.
     */
    private void applyRoleType(int roleType) {
        this.roleType = roleType;
    }

    /**
     * Posted like setRole; takes effect in the next join or reconnect request.
     */
    public void setRoleType(int roleType) {
        if (MossProxy.iS(new Object[]{new Integer(roleType)}, this, mossHandle, false, 51280, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(roleType)}, this, mossHandle, false, 51280, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        ThreadPool.postToSignaling(() -> applyRoleType(roleType));
    }

    /**
     * Becomes "enablevideo" in the next join or reconnect request; nothing is sent now.
     */
    private void applyEnableVideo(boolean enable) {
        this.enableVideo = enable;
    }

    /**
     * Posted to the signaling thread, like the other setters.
     */
    public void setEnableVideo(boolean enable) {
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 51281, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 51281, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        ThreadPool.postToSignaling(() -> applyEnableVideo(enable));
    }

    /**
     * Becomes "enableaudio" in the next join or reconnect request; nothing is sent now.
     */
    private void applyEnableAudio(boolean enable) {
        enableAudio = enable;
    }

    /**
     * Posted to the signaling thread, like the other setters.
     */
    public void setEnableAudio(boolean enable) {
        if (MossProxy.iS(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 51282, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, mossHandle, false, 51282, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        ThreadPool.postToSignaling(() -> applyEnableAudio(enable));
    }

    /**
     * A null value leaves "_mediaServerAddr" out of later join requests.
     */
    private void applyMediaServerAddr(String addr) {
        mediaServerAddr = addr;
    }

    /**
     * Posted to the signaling thread; takes effect in the next join or reconnect request.
     */
    public void setMediaServerAddr(String addr) {
        if (MossProxy.iS(new Object[]{addr}, this, mossHandle, false, 51283, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{addr}, this, mossHandle, false, 51283, new Class[]{String.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToSignaling(() -> applyMediaServerAddr(addr));
    }

    /**
     * Returns the host alone when there are no DNS addresses, otherwise host + "/" + hostIp, so
     * reports show which resolved addresses were used.
     */
    final String getReportAddress() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 51284, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, mossHandle, false, 51284, new Class[0], String.class);
        }
        if(TextUtils.isEmpty(hostIp)) {
           return host;
        }
        LogUtil.info(TAG, "getReportAddress" + host + "/" + hostIp);
        return host + "/" + hostIp;
    }
}
