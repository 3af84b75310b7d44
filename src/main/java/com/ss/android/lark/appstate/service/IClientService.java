package com.ss.android.lark.appstate.service;

/**
 * Tells the SDK about the app's state: foreground, background, low memory.
 */
public interface IClientService {
    enum ClientEvent {
        ENTER_FOREGROUND(1),
        ENTER_BACKGROUND(2),
        MEMORY_WARNING(4);

        private final int number;
        private long time;

        ClientEvent(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public long getTime() {
            return time;
        }

        /** Stamps the event with the time it happened (elapsed nanoseconds). */
        public ClientEvent updateTime(long time) {
            this.time = time;
            return this;
        }
    }

    void onForegroundChanged(boolean foreground);

    void onMemoryWarning();
}
