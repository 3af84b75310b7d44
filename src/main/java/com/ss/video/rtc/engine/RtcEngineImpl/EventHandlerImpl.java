/*
 * Routes each engine event by its runtime type. Signaling and websocket messages go to the
 * signaling controller. Channel control goes out to signaling, media and the app handler. Room,
 * stream, relay and engine-change events reach the media manager. User, first-frame and device
 * events also reach the engine itself, and the remaining report types go only to
 * engineEventHandler. Room joins and user state changes become UserStateChangedReportEvent
 * objects, which are fed back through dispatch so that they reach the app as join and leave
 * reports.
 */
package com.ss.video.rtc.engine.RtcEngineImpl;

import com.ss.video.rtc.engine.event.EventHandler;
import com.ss.video.rtc.engine.event.device.ChangeDeviceErrorEvent;
import com.ss.video.rtc.engine.event.device.ChangeDeviceNameEvent;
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
import com.ss.video.rtc.engine.event.signaling.OnEngineChangeEvent;
import com.ss.video.rtc.engine.event.signaling.OnRoomStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.OnStreamStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.OnUserStateChangedEvent;
import com.ss.video.rtc.engine.event.signaling.SignalingMessageRelayEvent;
import com.ss.video.rtc.engine.event.stream.OnStreamPublishEvent;
import com.ss.video.rtc.engine.signaling.SignalingMessage;
import com.ss.video.rtc.engine.signaling.WebsocketMessage;

import com.ss.video.rtc.base.utils.LogUtil;

/**
 * The engine's event bus. Each event goes, by its type, to the signaling controller, the media
 * manager, the app-facing EngineEventHandler and the engine itself. After release nothing is
 * passed on.
 */
class EventHandlerImpl implements EventHandler {
    /**
     * Volatile, so a release on one thread is seen by dispatch on another.
     */
    private volatile RtcEngineImpl engine;

    EventHandlerImpl(RtcEngineImpl engine) {
        this.engine = engine;
    }

    /**
     * Clearing the engine reference makes every later dispatch return at once.
     */
    void release() {
        engine = null;
    }

    @Override
    public void dispatch(Object event) {
        // Read once into a local, so a release during dispatch cannot null the engine between the
        // checks and the calls.
        RtcEngineImpl e = engine;
        // Null events are dropped along with everything sent after release.
        if (e == null || event == null) {
            return;
        }
        // Branch order matters. Every type tested before the engineEventHandler null check reaches
        // its targets even without an app handler, while the types after it need one.
        if (event instanceof SignalingMessage) {
            if (e.signalingController != null) {
                e.signalingController.sendMessage((SignalingMessage) event);
            }
        } else if (event instanceof WebsocketMessage) {
            if (e.signalingController != null) {
                e.signalingController.handleWebsocketMessage((WebsocketMessage) event);
            }
        } else if (event instanceof ChannelControlEvent) {
            // Signaling gets the control first, then media, then the app handler; a null target is
            // skipped.
            ChannelControlEvent control = (ChannelControlEvent) event;
            if (e.signalingController != null) {
                e.signalingController.handleChannelControl(control);
            }
            if (e.mediaManager != null) {
                e.mediaManager.onChannelControl(control);
            }
            if (e.engineEventHandler != null) {
                e.engineEventHandler.handleChannelControl(control);
            }
        } else if (event instanceof OnRoomStateChangedEvent) {
            OnRoomStateChangedEvent room = (OnRoomStateChangedEvent) event;
            if (e.mediaManager != null) {
                // The media manager receives every room state event here, not only successful
                // joins.
                e.mediaManager.onJoinRoomSuccess(room);
            }
            if (e.engineEventHandler != null) {
                e.engineEventHandler.onChannelStateChangedReport(room);
            }
            // The users already in the room when it is joined count as joined users.
            if (room.eventType == OnRoomStateChangedEvent.EventType.JOIN_SUCCESS && !room.isReconnect && room.clients != null) {
                // Example: joining as "a" with clients ["a","b","c"] dispatches JOIN_IN for "b"
                // and "c" only. A reconnect or a null client list dispatches nothing.
                for (String client : room.clients) {
                    if (!client.equals(room.clientId)) {
                        // The re-dispatch reaches the UserStateChangedReportEvent branch and then
                        // handleUserStateChangedReport, so it is logged and dropped when there is
                        // no app handler.
                        dispatch(new UserStateChangedReportEvent(UserStateChangedReportEvent.EventType.JOIN_IN,
                                client, room.roomId, room.sessionId));
                    }
                }
            }
        } else if (event instanceof OnStreamStateChangedEvent) {
            if (e.mediaManager != null) {
                e.mediaManager.onStreamStateChanged((OnStreamStateChangedEvent) event);
            }
        } else if (event instanceof SignalingMessageRelayEvent) {
            if (e.mediaManager != null) {
                e.mediaManager.onSignalingMessageRelay((SignalingMessageRelayEvent) event);
            }
        } else if (event instanceof OnEngineChangeEvent) {
            if (e.mediaManager != null) {
                e.mediaManager.onEngineChangeEvent((OnEngineChangeEvent) event);
            }
        } else if (event instanceof OnUserStateChangedEvent) {
            OnUserStateChangedEvent user = (OnUserStateChangedEvent) event;
            // The app handler gets both the state change and the duplicate-login call for every
            // user event.
            if (e.engineEventHandler != null) {
                e.engineEventHandler.onUserStateChanged(user);
                e.engineEventHandler.onUserDuplicateLogin(user);
            }
            // The engine's own duplicate-login handling runs whether or not an app handler is set.
            e.onUserDuplicateLogin(user);
            // Another user's connection and disconnection are its join and leave.
            if (user.eventType != OnUserStateChangedEvent.EventType.USER_UPDATE && !"userDuplicateLogin".equals(user.tag)) {
                // USER_CONNECT maps to JOIN_IN and every other non-update type maps to LEAVE.
                // USER_UPDATE events and those tagged userDuplicateLogin produce no report.
                dispatch(new UserStateChangedReportEvent(user.eventType == OnUserStateChangedEvent.EventType.USER_CONNECT
                        ? UserStateChangedReportEvent.EventType.JOIN_IN : UserStateChangedReportEvent.EventType.LEAVE,
                        user.clientId, user.roomId, user.sessionId));
            }
        } else if (event instanceof FirstFrameReportEvent) {
            // The engine handles the first frame before the app handler is told.
            e.onFirstFrameReport((FirstFrameReportEvent) event);
            if (e.engineEventHandler != null) {
                e.engineEventHandler.handleFirstFrameReport((FirstFrameReportEvent) event);
            }
        } else if (event instanceof ChangeDeviceNameEvent) {
            // Device name changes and device errors go only to the engine.
            e.onDeviceNameChanged((ChangeDeviceNameEvent) event);
        } else if (event instanceof ChangeDeviceErrorEvent) {
            e.onDeviceError((ChangeDeviceErrorEvent) event);
        } else if (e.engineEventHandler == null) {
            LogUtil.warn("EventHandlerImpl", "no handler for " + event);
        } else if (event instanceof StreamStateChangedReportEvent) {
            e.engineEventHandler.handleStreamStateChanged((StreamStateChangedReportEvent) event);
        } else if (event instanceof OnStreamPublishEvent) {
            e.engineEventHandler.onStreamPublishSucceed((OnStreamPublishEvent) event);
        } else if (event instanceof WebSocketReportEvent) {
            e.engineEventHandler.handleWebSocketReport((WebSocketReportEvent) event);
        } else if (event instanceof UserStateChangedReportEvent) {
            e.engineEventHandler.handleUserStateChangedReport((UserStateChangedReportEvent) event);
        } else if (event instanceof ErrorReportEvent) {
            e.engineEventHandler.handleErrorReport((ErrorReportEvent) event);
        } else if (event instanceof StreamAttributesChangedReportEvent) {
            e.engineEventHandler.handleStreamAttributesChanged((StreamAttributesChangedReportEvent) event);
        } else if (event instanceof UploadLogEvent) {
            e.engineEventHandler.handleUploadLog((UploadLogEvent) event);
        } else if (event instanceof AudioVolumeReportEvent) {
            e.engineEventHandler.handleAudioVolumeReport((AudioVolumeReportEvent) event);
        } else if (event instanceof NetworkQualityEvent) {
            e.engineEventHandler.handleNetworkQuality((NetworkQualityEvent) event);
        } else if (event instanceof MediaDeviceInfo) {
            e.engineEventHandler.handleMediaDeviceChanged((MediaDeviceInfo) event);
        } else {
            // Types with no branch above are logged at warning level and dropped.
            LogUtil.warn("EventHandlerImpl", "no handler for " + event);
        }
    }
}
