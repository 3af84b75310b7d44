/*
 * Turns engine, signaling and report events into calls on the application's
 * IRtcEngineEventHandler, which is fetched from RtcEngineImpl.getEventHandler() each time it is
 * needed. Each public entry point logs the event on the calling thread and then posts the real
 * work to ThreadPool's worker. The worker task filters events against the room state and then
 * records a StatisticsReport callback entry before invoking the matching handler method.
 * ChannelControlEvent is the only input that changes that state: a JOIN stores the user, room and
 * session and enters IN_ROOM, and anything else clears them. Events that arrive before a JOIN has
 * been applied, or that carry a different session than the stored one, are mostly logged and
 * dropped.
 */
package com.ss.video.rtc.engine.handler;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.RtcEngineImpl.RtcEngineImpl;
import com.ss.video.rtc.engine.SubscribeState;
import com.ss.video.rtc.engine.event.device.MediaDeviceInfo;
import com.ss.video.rtc.engine.event.engine.ChannelControlEvent;
import com.ss.video.rtc.engine.event.network.NetworkQualityEvent;
import com.ss.video.rtc.engine.event.report.AudioVolumeReportEvent;
import com.ss.video.rtc.engine.event.report.ErrorReportEvent;
import com.ss.video.rtc.engine.event.report.FirstFrameReportEvent;
import com.ss.video.rtc.engine.event.report.StreamAttributesChangedReportEvent;
import com.ss.video.rtc.engine.event.report.StreamStateChangedReportEvent;
import com.ss.video.rtc.engine.event.report.UploadLogEvent;
import com.ss.video.rtc.engine.event.report.UserStateChangedReportEvent;
import com.ss.video.rtc.engine.event.report.WebSocketReportEvent;
import com.ss.video.rtc.engine.event.signaling.OnRoomStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.OnUserStateChangedEvent;
import com.ss.video.rtc.engine.event.stream.OnStreamPublishEvent;
import com.ss.video.rtc.engine.statistics.StatisticsReport;
import com.ss.video.rtc.engine.utils.ThreadPool;

public class EngineEventHandler {
    /**
     * Static and public, so it is assigned from outside this class. Every MossProxy.iS and
     * MossProxy.aD call below passes it along with a per-method integer id.
     */
    public static IMoss quickRedirect;
    /**
     * Two-state gate for forwarding: IDLE until a JOIN ChannelControlEvent is applied, IN_ROOM
     * afterwards, and back to IDLE on any other control event type.
     */
    public enum State {
        IDLE,
        IN_ROOM;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Read by most worker tasks to decide whether an event is current. It is written only in
     * applyChannelControl, which runs on the worker thread like the readers.
     */
    private State state = State.IDLE;
    private String channelName;
    /**
     * Local user id from the last JOIN. It is matched against duplicate-login clientIds and used
     * to ignore removal of the local user's own stream.
     */
    private String userId;
    /**
     * Filled from the JOIN event's session field, not its room field. Incoming events whose
     * session or sessionId differs from it are treated as belonging to an earlier room.
     */
    private String roomId;
    /**
     * Zeroed when the room is left; it can be set from outside through setSessionId.
     */
    private long sessionId = 0L;

    /**
     * Unlike the event handlers, this assignment runs directly on the caller's thread and is not
     * posted to the worker.
     */
    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Surfaces a duplicate login of the local user as error -1004 through onError.
     */
    public void onUserDuplicateLogin(OnUserStateChangedEvent event) {
        // Each method starts with the same guard. If MossProxy.iS returns true for this method's
        // id, the arguments go to MossProxy.aD and the method's own body is skipped. The same
        // guard is repeated inside each worker lambda with a separate id.
        if (MossProxy.iS(new Object[]{event}, this, quickRedirect, false, 51149, new Class[]{OnUserStateChangedEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, quickRedirect, false, 51149, new Class[]{OnUserStateChangedEvent.class}, Void.TYPE);
            return;
        }
        ThreadPool.postToWorker(() -> {
            if (MossProxy.iS(new Object[]{event}, this, quickRedirect, false, 51178, new Class[]{OnUserStateChangedEvent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{event}, this, quickRedirect, false, 51178, new Class[]{OnUserStateChangedEvent.class}, Void.TYPE);
                return;
            }

            // Checked on the worker rather than at posting time, so the decision uses the state
            // that is current when the task runs.
            if (state != State.IN_ROOM) {
                LogUtil.debug("EngineEventHandler", "recv out of date event:" + event.toString());
                return;
            }

            // Both conditions must hold. The tag must be exactly "userDuplicateLogin", and
            // clientId must equal the stored userId. For example, a duplicate login event for
            // another user's clientId is silently ignored.
            if (!"userDuplicateLogin".equals(event.tag) || !event.clientId.equals(userId)) {
                return;
            }

            LogUtil.info("EngineEventHandler", "on user duplicate login" + event.toString());

            IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
            if (handler != null) {
                // The statistics entry is recorded only when a handler exists, and it carries the
                // same -1004 code that is passed to onError.
                StatisticsReport.reportApiCallback(0, String.format("errorNum:%d", -1004), "onError");
                handler.onError(-1004);
            }
        });
    }

    /**
     * Receives join and leave notifications and is the only path that changes the room state. The
     * work is done by applyChannelControl on the worker.
     */
    public void handleChannelControl(ChannelControlEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, quickRedirect, false, 51150, new Class[]{ChannelControlEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, quickRedirect, false, 51150, new Class[]{ChannelControlEvent.class}, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "channel change : " + event.toString());
        ThreadPool.postToWorker(() -> applyChannelControl(event));
    }

    /**
     * Runs on the worker thread so that state updates are made on the same thread as the reads in
     * the other apply methods.
     */
    private void applyChannelControl(ChannelControlEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, quickRedirect, false, 51177, new Class[]{ChannelControlEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, quickRedirect, false, 51177, new Class[]{ChannelControlEvent.class}, Void.TYPE);
            return;
        }

        // JOIN is the only type that enters the room; every other eventType falls to the reset
        // branch below.
        if (event.eventType.equals(ChannelControlEvent.EventType.JOIN)) {
            // A JOIN while already IN_ROOM is only logged. The stored user, room and session are
            // then overwritten by the new event's values.
            if (state != State.IDLE) {
                LogUtil.info("EngineEventHandler", "join channel when state is NOT IDLE");
            }
            // Only roomId, taken from event.session, is later compared against incoming events.
            // userId is used for duplicate-login and stream-removal checks.
            channelName = event.room;
            userId = event.user;
            roomId = event.session;
            state = State.IN_ROOM;
        } else {
            state = State.IDLE;
            channelName = null;
            roomId = null;
            userId = null;
            sessionId = 0L;
        }
    }

    /**
     * Forwards room join results. Only JOIN_SUCCESS leads to a callback; all other room event
     * types are ignored after the guard.
     */
    public void onChannelStateChangedReport(OnRoomStateChangedEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, quickRedirect, false, 51151, new Class[]{OnRoomStateChangedEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, quickRedirect, false, 51151, new Class[]{OnRoomStateChangedEvent.class}, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "channel change : " + event.toString());
        ThreadPool.postToWorker(() -> {
            if (MossProxy.iS(new Object[]{event}, this, quickRedirect, false, 51176, new Class[]{OnRoomStateChangedEvent.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{event}, this, quickRedirect, false, 51176, new Class[]{OnRoomStateChangedEvent.class}, Void.TYPE);
                return;
            }
            /**
             * If the room join succeed, notify RtcEngine.
             */
            if (event.eventType.equals(OnRoomStateChangedEvent.EventType.JOIN_SUCCESS)) {
                // The success is logged before the session check, so stale joins still appear in
                // the debug log.
                LogUtil.debug("EngineEventHandler", "on join room success." + event.toString());

                // The event's sessionId must equal the roomId stored by the last JOIN. A join
                // success for an earlier or different session is dropped. This method does not
                // check state itself.
                if (!event.sessionId.equals(roomId)) {
                    return;
                }

                IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
                if (handler != null) {
                    // isReconnect selects between onRejoinChannelSuccess and onJoinChannelSuccess.
                    // The long elapse value is narrowed to int for both.
                    if (event.isReconnect) {
                        StatisticsReport.reportApiCallback(0, null, "onRejoinChannelSuccess");
                        handler.onRejoinChannelSuccess(event.roomId, event.clientId, (int) event.elapse);
                    } else {
                        StatisticsReport.reportApiCallback(0, null, "onJoinChannelSuccess");
                        handler.onJoinChannelSuccess(event.roomId, event.clientId, (int) event.elapse);
                    }
                }
            }
        });
    }

    /**
     * Covers four stream events: remote stream added, removed, subscribed, and video size change.
     * The dispatch happens in applyStreamStateChanged.
     */
    public void handleStreamStateChanged(StreamStateChangedReportEvent event) {
        if (MossProxy.iS(new Object[]{event}, this, quickRedirect, false, 51152, new Class[]{StreamStateChangedReportEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, quickRedirect, false, 51152, new Class[]{StreamStateChangedReportEvent.class}, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "event info : " + event.toString());
        ThreadPool.postToWorker(() -> applyStreamStateChanged(event));
    }

    private void applyStreamStateChanged(StreamStateChangedReportEvent event) {

        if (MossProxy.iS(new Object[]{event}, this, quickRedirect, false, 51175, new Class[]{StreamStateChangedReportEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, quickRedirect, false, 51175, new Class[]{StreamStateChangedReportEvent.class}, Void.TYPE);
            return;
        }

        // When there is no handler, the method returns before the switch, so none of the cases
        // below records statistics.
        IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
        if (handler == null) {
            return;
        }
        switch (event.eventType) {
            case ADD:
                /**
                 * The stream state of non-current room should be ignored.
                 */
                if (state != State.IN_ROOM || !event.session.equals(roomId)) {
                    LogUtil.debug("EngineEventHandler", "recv out of date event:" + event);
                    return;
                }
                // Passes the event's own byteStream object to onStreamAdd. This runs only after
                // both the IN_ROOM check and the session match have passed.
                StatisticsReport.reportApiCallback(0, event.toString(), "onStreamAdd");
                handler.onStreamAdd(event.byteStream);
                break;
            case REMOVE:
                /**
                 * Removals outside a room or of the local user's own stream are ignored.
                 */
                if (state != State.IN_ROOM || (userId != null && userId.equals(event.user))) {
                    LogUtil.debug("EngineEventHandler", "recv out of date event:" + event);
                    return;
                }

                // Removal builds a new ByteStream from streamId, isScreen and user instead of
                // using a stream object from the event. Unlike ADD, this case does not compare
                // event.session with roomId.
                ByteStream stream = new ByteStream();
                stream.streamId = event.streamId;
                stream.screen = event.isScreen;
                stream.userId = event.user;

                // Only the statistics name depends on isScreen. Both screen and non-screen
                // removals are delivered through onStreamRemove.
                if (event.isScreen) {
                    StatisticsReport.reportApiCallback(0, null, "onScreenStreamRemove");
                } else {
                    StatisticsReport.reportApiCallback(0, null, "onStreamRemove");
                }
                handler.onStreamRemove(stream);
                break;
            case SUBSCRIBED:
                // A stale subscription result is not dropped. Its subscribeState is overwritten
                // with SUBSCRIBE_STATE_FAILED_NOT_IN_ROOM, and it is still delivered, so the
                // application always learns the outcome.
                if (state != State.IN_ROOM || !event.session.equals(roomId)) {
                    LogUtil.debug("EngineEventHandler", "recv out of date event:" + event);
                    event.subscribeState = SubscribeState.SUBSCRIBE_STATE_FAILED_NOT_IN_ROOM;
                }
                StatisticsReport.reportApiCallback(0, null, "onStreamSubscribed");
                handler.onStreamSubscribed(event.subscribeState, event.streamId, event.subscribeConfig);
                break;
            // Size changes have no state or session check and are forwarded whenever a handler
            // exists.
            case SIZE:
                StatisticsReport.reportApiCallback(0, event.toString(), "onVideoSizeChanged");
                handler.onVideoSizeChanged(event.user, event.width, event.height, event.rotation);
                break;
            default:
                break;
        }
    }

    /**
     * Only events whose eventType string equals "publish_succeed" are posted. A null event is also
     * filtered here, before posting. No state check or statistics entry is made for this callback.
     */
    public void onStreamPublishSucceed(OnStreamPublishEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51153, new Class[] { OnStreamPublishEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51153, new Class[] { OnStreamPublishEvent.class }, Void.TYPE);
            return;
        }
        if (event != null && "publish_succeed".equals(event.eventType)) {
            ThreadPool.postToWorker(() -> {
                // This inner guard passes null and true where the other instance lambdas pass this
                // and false.
                if (MossProxy.iS(new Object[] { event }, null, quickRedirect, true, 51174, new Class[] { OnStreamPublishEvent.class }, Void.TYPE)) {
                    MossProxy.aD(new Object[] { event }, null, quickRedirect, true, 51174, new Class[] { OnStreamPublishEvent.class }, Void.TYPE);
                    return;
                }

                IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
                if (handler != null) {
                    handler.onStreamPublishSucceed(event.streamId);
                }
            });
        }
    }

    /**
     * Forwards websocket connection problems; applyWebSocketReport does the filtering and
     * dispatch.
     */
    public void handleWebSocketReport(WebSocketReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51154, new Class[] { WebSocketReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51154, new Class[] { WebSocketReportEvent.class }, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "on connection lost event" + event.toString());
        ThreadPool.postToWorker(() -> applyWebSocketReport(event));
    }

    private void applyWebSocketReport(WebSocketReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51173, new Class[] { WebSocketReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51173, new Class[] { WebSocketReportEvent.class }, Void.TYPE);
            return;
        }
        // Both the IN_ROOM state and a session equal to roomId are required, so connection loss
        // from a room already left is not reported.
        if (state != State.IN_ROOM || !event.session.equals(roomId)) {
            LogUtil.debug("EngineEventHandler", "recv out of date event:" + event);
            return;
        }

        IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
        if (handler == null) {
            return;
        }
        // Only CONNECTION_LOST and CONNECTION_INTERRUPT produce callbacks; other report types end
        // here after the checks.
        switch (event.eventType) {
            case CONNECTION_LOST:
                StatisticsReport.reportApiCallback(0, null, "onConnectionLost");
                handler.onConnectionLost();
                break;
            case CONNECTION_INTERRUPT:
                StatisticsReport.reportApiCallback(0, null, "onConnectionInterrupted");
                handler.onConnectionInterrupted();
                break;
            default:
                break;
        }
    }

    /**
     * Forwards remote users joining and leaving the current room.
     */
    public void handleUserStateChangedReport(UserStateChangedReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51155, new Class[] { UserStateChangedReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51155, new Class[] { UserStateChangedReportEvent.class }, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "on user join event user" + event.toString());
        ThreadPool.postToWorker(() -> applyUserStateChangedReport(event));
    }

    private void applyUserStateChangedReport(UserStateChangedReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51172, new Class[] { UserStateChangedReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51172, new Class[] { UserStateChangedReportEvent.class }, Void.TYPE);
            return;
        }
        // The same room gate as for websocket reports: the state must be IN_ROOM and event.session
        // must match roomId.
        if (state != State.IN_ROOM || !event.session.equals(roomId)) {
            LogUtil.debug("EngineEventHandler", "recv out of date event:" + event);
            return;
        }

        IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
        if (handler != null) {
            switch (event.eventType) {
                // Both onUserJoined and onUserOffline are given 0 as their second argument, not a
                // value taken from the event.
                case JOIN_IN: {
                    StatisticsReport.reportApiCallback(0, null, "onUserJoined");
                    handler.onUserJoined(event.user, 0);
                }
                break;
                case LEAVE:
                    StatisticsReport.reportApiCallback(0, null, "onUserOffline");
                    handler.onUserOffline(event.user, 0);
                    break;
                default:
                    break;
            }
        } else {
            LogUtil.debug("EngineEventHandler", "onUserStateChangedReport while handler is NULL");
        }
    }

    /**
     * Maps engine error reports to onError, onWarning or onSetupVideoError. Most cases are
     * delivered regardless of room state.
     */
    public void handleErrorReport(ErrorReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51156, new Class[] { ErrorReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51156, new Class[] { ErrorReportEvent.class }, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "ErrorReportEvent : " + event.toString());
        ThreadPool.postToWorker(() -> applyErrorReport(event));
    }

    private void applyErrorReport(ErrorReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51171, new Class[] { ErrorReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51171, new Class[] { ErrorReportEvent.class }, Void.TYPE);
            return;
        }
        IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
        if (handler == null) {
            return;
        }
        // Camera, library-load, join, permission and setup-video errors are forwarded even when
        // IDLE. Only the two UNDEFINED cases require IN_ROOM.
        switch (event.eventType) {
            case ERROR_CAMERA_FAILED:
                StatisticsReport.reportApiCallback(0, String.format("errorNum:%d", event.codeType), "onError");
                handler.onError(event.codeType);
                break;
            case ERROR_SO_LIB_LOAD:
                StatisticsReport.reportApiCallback(0, String.format("errorNum:%d", event.codeType), "onError");
                handler.onError(event.codeType);
                break;
            case ERROR_JOIN_ROOM:
                // The statistics entry always records -1001 and the event text, whichever code is
                // passed to onError below.
                StatisticsReport.reportApiCallback(-1001, event.toString(), "onError");
                // Codes in the 700 range map to a separate join error
                if (event.codeType >= 700 && event.codeType < 800) {
                    // For example, a codeType of 750 gives onError(-1000), while codeType 800 or
                    // 699 gives onError(-1001).
                    handler.onError(-1000);
                } else {
                    handler.onError(-1001);
                }
                break;
            // Recorded under the statistics name "onError", but delivered to the application
            // through onWarning with the raw codeType.
            case ERROR_PERMISSION:
                StatisticsReport.reportApiCallback(0, String.format("errorNum:%d", event.codeType), "onError");
                handler.onWarning(event.codeType);
                break;
            case ERROR_SETUP_VIDEO:
                // The errorName and errorInfo fields are passed to onSetupVideoError unchanged.
                StatisticsReport.reportApiCallback(0, String.format("userId:%s, errorInfo:%s", event.errorName, event.errorInfo), "onSetupVideoError");
                handler.onSetupVideoError(event.errorName, event.errorInfo);
                break;
            case WARNING_UNDEFINED:
                // Returns instead of breaking, so undefined warnings outside a room are neither
                // recorded nor forwarded.
                if (state != State.IN_ROOM) {
                    return;
                }
                StatisticsReport.reportApiCallback(0, "warningNum:" + event.codeType, "onWarning");
                handler.onWarning(event.codeType);
                break;
            case ERROR_UNDEFINED:
                if (state != State.IN_ROOM) {
                    return;
                }
                StatisticsReport.reportApiCallback(0, "errorNum:" + event.codeType, "onError");
                handler.onError(event.codeType);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards remote users' audio and video enable and mute changes.
     */
    public void handleStreamAttributesChanged(StreamAttributesChangedReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51157, new Class[] { StreamAttributesChangedReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51157, new Class[] { StreamAttributesChangedReportEvent.class }, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "on user enable local stream" + event.toString());
        ThreadPool.postToWorker(() -> applyStreamAttributesChanged(event));
    }

    private void applyStreamAttributesChanged(StreamAttributesChangedReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51170, new Class[] { StreamAttributesChangedReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51170, new Class[] { StreamAttributesChangedReportEvent.class }, Void.TYPE);
            return;
        }
        // Only the IN_ROOM state is checked here; unlike the stream and user reports, there is no
        // session comparison.
        if (state != State.IN_ROOM) {
            LogUtil.debug("EngineEventHandler", "recv out of date event:" + event.toString());
            return;
        }

        IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
        if (handler != null) {
            // One isEnable flag serves all four types. For the MUTE cases, it is passed as the
            // mute flag, so true means muted there.
            switch (event.eventType) {
                case ENABLE_LOCAL_VIDEO:
                    StatisticsReport.reportApiCallback(0, String.format("user:%s isEnableLocal:%b", event.user, event.isEnable), "onUserEnableLocalVideo");
                    handler.onUserEnableLocalVideo(event.user, event.isEnable);
                    break;
                case ENABLE_LOCAL_AUDIO:
                    StatisticsReport.reportApiCallback(0, String.format("user:%s isEnableLocal:%b", event.user, event.isEnable), "onUserEnableLocalAudio");
                    handler.onUserEnableLocalAudio(event.user, event.isEnable);
                    break;
                case MUTE_AUDIO:
                    StatisticsReport.reportApiCallback(0, String.format("user:%s isMute:%b", event.user, event.isEnable), "onUserMuteAudio");
                    handler.onUserMuteAudio(event.user, event.isEnable);
                    break;
                case MUTE_VIDEO:
                    StatisticsReport.reportApiCallback(0, String.format("user:%s isMute:%b", event.user, event.isEnable), "onUserMuteVideo");
                    handler.onUserMuteVideo(event.user, event.isEnable);
                    break;
                default:
                    LogUtil.info("EngineEventHandler", "on user enable stream error stream type");
                    break;
            }
        } else {
            LogUtil.debug("EngineEventHandler", "onUserEnableLocalStream while handler is NULL");
        }
    }

    /**
     * Forwards first-frame timing for local and remote audio, video and screen streams.
     */
    public void handleFirstFrameReport(FirstFrameReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51158, new Class[] { FirstFrameReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51158, new Class[] { FirstFrameReportEvent.class }, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "on first callback: " + event.toString());
        ThreadPool.postToWorker(() -> applyFirstFrameReport(event));
    }

    private void applyFirstFrameReport(FirstFrameReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51169, new Class[] { FirstFrameReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51169, new Class[] { FirstFrameReportEvent.class }, Void.TYPE);
            return;
        }
        // First-frame reports that arrive outside a room are dropped before the handler is
        // fetched.
        if (state != State.IN_ROOM) {
            LogUtil.debug("EngineEventHandler", "on first callback out of date: " + event.toString());
            return;
        }

        IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
        if (handler == null) {
            LogUtil.debug("EngineEventHandler", "onFirstVideo while handler is NULL");
            return;
        }

        // The elapsed value is narrowed to int once and then reused by every case below. A value
        // outside the int range would wrap.
        int elapsed = (int)event.elapsed;

        // Local video, screen and remote video cases pass a width and height, while the audio
        // cases pass only elapsed time. Remote and screen cases also include the user.
        switch (event.frameType) {
            case LOCAL_VIDEO:
                StatisticsReport.reportApiCallback(0, String.format("witdh:%d height:%d elapsed:%d", event.width, event.height, elapsed), "onFirstLocalVideoFrame");
                handler.onFirstLocalVideoFrame(event.width, event.height, elapsed);
                break;
            case REMOTE_VIDEO:
                StatisticsReport.reportApiCallback(0, String.format("user:%s witdh:%d height:%d elapsed:%d", event.user, event.width, event.height, elapsed), "onFirstRemoteVideoFrame");
                handler.onFirstRemoteVideoFrame(event.user, event.width, event.height, elapsed);
                break;
            case SCREEN_VIDEO:
                StatisticsReport.reportApiCallback(0, String.format("user:%s witdh:%d height:%d elapsed:%d", event.user, event.width, event.height, elapsed), "onFirstRemoteScreenFrame");
                handler.onFirstRemoteScreenFrame(event.user, event.width, event.height, elapsed);
                break;
            case LOCAL_AUDIO:
                StatisticsReport.reportApiCallback(0, String.format("elapsed:%d", elapsed), "onFirstLocalAudioFrame");
                handler.onFirstLocalAudioFrame(elapsed);
                break;
            case REMOTE_AUDIO:
                StatisticsReport.reportApiCallback(0, String.format("user:%s elapsed:%d", event.user, elapsed), "onFirstRemoteAudioFrame");
                handler.onFirstRemoteAudioFrame(event.user, elapsed);
                break;
            default:
                LogUtil.info("EngineEventHandler", "on first audio stream error stream type");
                break;
        }
    }

    /**
     * Reports completion of a log upload; the worker task calls the static
     * reportUploadLogFinished.
     */
    public void handleUploadLog(UploadLogEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51159, new Class[] { UploadLogEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51159, new Class[] { UploadLogEvent.class }, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "on upload log finished" + event.toString());
        ThreadPool.postToWorker(() -> reportUploadLogFinished(event));
    }

    /**
     * Static, with no room-state check, so the upload result is delivered even after leaving a
     * room.
     */
    private static void reportUploadLogFinished(UploadLogEvent event) {
        if (MossProxy.iS(new Object[] { event }, null, quickRedirect, true, 51168, new Class[] { UploadLogEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, null, quickRedirect, true, 51168, new Class[] { UploadLogEvent.class }, Void.TYPE);
            return;
        }
        IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
        if (handler != null) {
            StatisticsReport.reportApiCallback(0, null, "uploadLogFinished");
            handler.uploadLogFinished(event.isSuccess);
        }
    }

    /**
     * Forwards audio volume indications; applyAudioVolumeReport does the filtering.
     */
    public void handleAudioVolumeReport(AudioVolumeReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51160, new Class[] { AudioVolumeReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51160, new Class[] { AudioVolumeReportEvent.class }, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "on audio volume indication:" + event.toString());
        ThreadPool.postToWorker(() -> applyAudioVolumeReport(event));
    }

    /**
     * Unlike most apply methods, no statistics entry is recorded before the callback.
     */
    private void applyAudioVolumeReport(AudioVolumeReportEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51167, new Class[] { AudioVolumeReportEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51167, new Class[] { AudioVolumeReportEvent.class }, Void.TYPE);
            return;
        }
        if (state != State.IN_ROOM) {
            LogUtil.debug("EngineEventHandler", "recv out of date event:" + event.toString());
            return;
        }

        // Only total volume reports are forwarded
        if (!event.eventType.equals(AudioVolumeReportEvent.EventType.VOLUME_TOTAL)) {
            return;
        }

        IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
        if (handler != null) {
            // The per-user volumeInfos and the overall volume are passed to the handler together
            // in one call.
            handler.onAudioVolumeIndication(event.volumeInfos, event.volume);
        }
    }

    /**
     * Nothing is logged on the calling thread here, unlike the other entry points.
     */
    public void handleNetworkQuality(NetworkQualityEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51161, new Class[] { NetworkQualityEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51161, new Class[] { NetworkQualityEvent.class }, Void.TYPE);
            return;
        }
        ThreadPool.postToWorker(() -> applyNetworkQuality(event));
    }

    private void applyNetworkQuality(NetworkQualityEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51166, new Class[] { NetworkQualityEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51166, new Class[] { NetworkQualityEvent.class }, Void.TYPE);
            return;
        }
        // Quality reports outside a room are dropped. No session comparison is made, and no
        // statistics entry is recorded.
        if (state != State.IN_ROOM) {
            LogUtil.debug("EngineEventHandler", "recv out of date event:" + event.toString());
            return;
        }
        IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
        if (handler != null) {
            // Both transmit and receive quality come from the same event and are forwarded for
            // event.user.
            handler.onNetworkQuality(event.user, event.txQuality, event.rxQuality);
        }
    }

    /**
     * Forwards the enablevideo and enableaudio attributes of a user connect or update. There is no
     * room-state or session check.
     */
    public void onUserStateChanged(OnUserStateChangedEvent event) {
        if (MossProxy.iS(new Object[] { event }, this, quickRedirect, false, 51162, new Class[] { OnUserStateChangedEvent.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { event }, this, quickRedirect, false, 51162, new Class[] { OnUserStateChangedEvent.class }, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "OnUserStateChangedEvent" + event.toString());
        ThreadPool.postToWorker(() -> {

            if (MossProxy.iS(new Object[] { event }, null, quickRedirect, true, 51165, new Class[] { OnUserStateChangedEvent.class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { event }, null, quickRedirect, true, 51165, new Class[] { OnUserStateChangedEvent.class }, Void.TYPE);
                return;
            }

            IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
            if (handler == null) {
                return;
            }

            // USER_CONNECT falls through into USER_UPDATE, so both are handled alike. Other event
            // types do nothing.
            switch (event.eventType) {
                case USER_CONNECT:
                case USER_UPDATE:
                    // Each attribute is forwarded only when opt returns a non-null value. For
                    // example, an update carrying only enableaudio triggers just
                    // onUserEnableAudio.
                    if (event.attributes.opt("enablevideo") != null) {
                        StatisticsReport.reportApiCallback(0, String.format("userId:%s, isEnableVideo:%b", event.clientId, (Boolean) event.attributes.opt("enablevideo")),
                                "onUserEnableVideo");
                        handler.onUserEnableVideo(event.clientId, (Boolean) event.attributes.opt("enablevideo"));
                    }
                    if (event.attributes.opt("enableaudio") != null) {
                        StatisticsReport.reportApiCallback(0, String.format("userId:%s, isEnableAudio:%b", event.clientId, (Boolean) event.attributes.opt("enableaudio")),
                                "onUserEnableAudio");
                        handler.onUserEnableAudio(event.clientId, (Boolean) event.attributes.opt("enableaudio"));
                    }
                    break;
            }
        });
    }

    /**
     * Forwards media device changes to the handler through applyMediaDeviceChanged.
     */
    public void handleMediaDeviceChanged(MediaDeviceInfo info) {
        if (MossProxy.iS(new Object[] { info }, this, quickRedirect, false, 51163, new Class[] { MediaDeviceInfo.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { info }, this, quickRedirect, false, 51163, new Class[] { MediaDeviceInfo.class }, Void.TYPE);
            return;
        }
        LogUtil.debug("EngineEventHandler", "onMediaDeviceChanged " + info.toString());
        ThreadPool.postToWorker(() -> applyMediaDeviceChanged(info));
    }

    /**
     * Static and independent of room state, so device changes reach the handler even when IDLE. No
     * statistics entry is recorded.
     */
    private static void applyMediaDeviceChanged(MediaDeviceInfo info) {
        if (MossProxy.iS(new Object[] { info }, null, quickRedirect, true, 51164, new Class[] { MediaDeviceInfo.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { info }, null, quickRedirect, true, 51164, new Class[] { MediaDeviceInfo.class }, Void.TYPE);
            return;
        }
        IRtcEngineEventHandler handler = RtcEngineImpl.getEventHandler();
        if (handler == null) {
            return;
        }
        handler.onMediaDeviceChanged(info);
    }
}
