/*
 * One shared instance passes on pushes about the logged-in user. notifyChanged first stores the
 * chatter in NeoChatterService's cache and then calls each listener, while updateName only calls
 * the listeners. A null argument returns before any listener is reached.
 */
package com.norriren.meeting.component.chatter;

import com.ss.android.lark.chat.entity.chatter.Chatter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands changes of the logged-in user's chatter and name to every listener.
 */
public class NeoChatterChangePush {
    private static final NeoChatterChangePush INSTANCE = new NeoChatterChangePush();
    /**
     * Copy-on-write iteration works over a snapshot, so a listener may add or remove listeners
     * during a notification without disturbing the loop in progress.
     */
    private final List<IPushChatterChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static NeoChatterChangePush getInstance() {
        return INSTANCE;
    }

    public void addListener(IPushChatterChangeListener listener) {
        // Null listeners and listeners already present are skipped, so each listener hears each
        // push once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IPushChatterChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * A null chatter is not passed on.
     */
    public void notifyChanged(Chatter chatter) {
        if (chatter == null) {
            return;
        }
        // The cache is updated before any listener runs, so a listener that calls getChatterById
        // already sees the new chatter.
        NeoChatterService.getInstance().updateChatter(chatter);
        for (IPushChatterChangeListener listener : listeners) {
            listener.onPushMineChatterChanged(chatter);
        }
    }

    public void updateName(String name) {
        if (name == null) {
            return;
        }
        for (IPushChatterChangeListener listener : listeners) {
            listener.onPushMineNameChanged(name);
        }
    }
}
