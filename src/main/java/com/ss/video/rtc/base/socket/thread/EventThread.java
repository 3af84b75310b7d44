package com.ss.video.rtc.base.socket.thread;

public class EventThread {
}
