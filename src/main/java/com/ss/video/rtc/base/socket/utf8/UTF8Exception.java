package com.ss.video.rtc.base.socket.utf8;

public class UTF8Exception {
}
