package com.ss.video.rtc.base.socket.client;

/** Called with the arguments the server acknowledged an emitted event with. */
public interface Ack {
    void call(Object... args);
}
