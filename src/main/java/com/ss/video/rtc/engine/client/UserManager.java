package com.ss.video.rtc.engine.client;

import com.ss.video.rtc.engine.event.EventHandler;

/** The engine's part for the room's users; it reports through the engine's event bus. */
public class UserManager {
    private final EventHandler eventHandler;

    public UserManager(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }
}
