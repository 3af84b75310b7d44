package com.ss.video.rtc.engine.event;

/**
 * The engine's event bus: signaling, media and device code hand their events here, and the bus
 * passes each to the parts of the engine that handle its type. The other names are the ones the
 * reporting code uses for the same hand-over.
 */
public interface EventHandler {
    void dispatch(Object event);

    default void post(Object event) {
        dispatch(event);
    }

    default void dispatchEvent(Object event) {
        dispatch(event);
    }

    default void reportError(Object event) {
        dispatch(event);
    }

    default void onErrorReport(Object event) {
        dispatch(event);
    }

    default void sendMessage(Object message) {
        dispatch(message);
    }

    default void sendSignalingMessage(Object message) {
        dispatch(message);
    }

    default void handleWebsocketMessage(Object message) {
        dispatch(message);
    }

    default void onStreamStateChangedReport(Object event) {
        dispatch(event);
    }

    default void reportStreamStateChanged(Object event) {
        dispatch(event);
    }

    default void onStreamAttributesChanged(Object event) {
        dispatch(event);
    }

    default void onMediaDeviceInfo(Object info) {
        dispatch(info);
    }

    default void onNetworkQuality(Object event) {
        dispatch(event);
    }

    default void reportFirstFrame(Object event) {
        dispatch(event);
    }

    default void onAudioVolumeReport(Object event) {
        dispatch(event);
    }
}
