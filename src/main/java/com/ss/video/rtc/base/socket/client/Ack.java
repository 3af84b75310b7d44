package com.ss.video.rtc.base.socket.client;

public interface Ack {
}
