package com.ss.video.rtc.base.socket.utf8;

import java.io.IOException;

/** Text that is not valid UTF-8. */
public class UTF8Exception extends IOException {
    public UTF8Exception(String message) {
        super(message);
    }
}
