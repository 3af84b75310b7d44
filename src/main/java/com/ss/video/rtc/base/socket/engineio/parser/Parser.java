package com.ss.video.rtc.base.socket.engineio.parser;

public class Parser {
}
