package com.ss.video.rtc.base.socket.engineio.client;

public class Socket {
}
