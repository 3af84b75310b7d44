package com.ss.video.rtc.base.socket.engineio.client;

/** A failure of the engine.io connection, carrying its cause. */
public class EngineIOException extends Exception {
    public String transport;
    public Object code;

    public EngineIOException(String message) {
        super(message);
    }

    public EngineIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
