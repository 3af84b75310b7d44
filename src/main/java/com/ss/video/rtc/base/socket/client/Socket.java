package com.ss.video.rtc.base.socket.client;

public class Socket {
}
