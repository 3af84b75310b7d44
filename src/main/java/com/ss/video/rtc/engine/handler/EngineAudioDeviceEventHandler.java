/*
 * Receives the audio device's init, start and stop events from the WebRTC audio layer. It logs
 * each one with its record flag and code, then forwards it unchanged to the handler the app
 * registered with RtcEngineImpl. The handler is looked up again on every event, so setting or
 * clearing it takes effect at once. With no handler set, the event is only logged.
 */
package com.ss.video.rtc.engine.handler;

import com.ss.video.rtc.base.utils.LogUtil;
import com.ss.video.rtc.engine.RtcEngineImpl.RtcEngineImpl;

import org.webrtc.audio.AudioDeviceObserver;

/** Passes the external audio device's events to the app's handler, when it has set one. */
public class EngineAudioDeviceEventHandler implements AudioDeviceObserver {
    @Override
    public void onAudioDeviceInit(boolean record, int code, String message) {
        LogUtil.info("EngineAudioDeviceEventHandler", "init record:" + record + " code:" + code + " " + message);
        // The handler is read into a local so the null check and the call use the same reference,
        // even if the registered handler changes in between.
        IRtcEngineAudioDeviceEventHandler handler = RtcEngineImpl.getAudioDeviceEventHandler();
        if (handler != null) {
            handler.onAudioDeviceInit(record, code, message);
        }
    }

    @Override
    public void onAudioDeviceStart(boolean record, int code, String message) {
        LogUtil.info("EngineAudioDeviceEventHandler", "start record:" + record + " code:" + code + " " + message);
        IRtcEngineAudioDeviceEventHandler handler = RtcEngineImpl.getAudioDeviceEventHandler();
        if (handler != null) {
            handler.onAudioDeviceStart(record, code, message);
        }
    }

    @Override
    public void onAudioDeviceStop(boolean record, int code, String message) {
        LogUtil.info("EngineAudioDeviceEventHandler", "stop record:" + record + " code:" + code + " " + message);
        IRtcEngineAudioDeviceEventHandler handler = RtcEngineImpl.getAudioDeviceEventHandler();
        if (handler != null) {
            handler.onAudioDeviceStop(record, code, message);
        }
    }
}
