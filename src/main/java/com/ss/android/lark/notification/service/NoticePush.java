package com.ss.android.lark.notification.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NoticePush {
    /**
     * Copy-on-write lets the push loop iterate while listeners are added or removed.
     */
    List<IPushNoticeListener> listeners = new CopyOnWriteArrayList();

    public static class Holder {
        private static final NoticePush instance = new NoticePush();

        private Holder() {
        }
    }

    private NoticePush() {
    }
}
