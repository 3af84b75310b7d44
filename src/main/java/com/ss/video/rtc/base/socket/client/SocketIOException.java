package com.ss.video.rtc.base.socket.client;

/** A failure of the socket.io connection. */
public class SocketIOException extends Exception {
    public SocketIOException(String message) {
        super(message);
    }
}
