package com.ss.android.vc.meeting.framework.statemachine;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Holds back a state machine's messages while a step that it waits for (a sync action) is under
 * way, and gives them back, in order, once every such step is done.
 */
public class SyncQueuePolicy {

    public enum SyncAction {
        UiDestroy
    }

    private final EnumSet<SyncAction> mPending = EnumSet.noneOf(SyncAction.class);
    private final List<MessageArgs> mQueue = new ArrayList<>();

    public synchronized void startSync(SyncAction action) {
        mPending.add(action);
    }

    /**
     * Ends the step; returns the messages held back when no step is left, else none.
     */
    public synchronized List<MessageArgs> notifySyncDone(SyncAction action) {
        mPending.remove(action);
        List<MessageArgs> released = new ArrayList<>();
        if (mPending.isEmpty()) {
            released.addAll(mQueue);
            mQueue.clear();
        }
        return released;
    }

    /**
     * Keeps the message for later while a step is under way; false when it may be handled now.
     */
    public synchronized boolean holdIfSyncing(MessageArgs args) {
        if (mPending.isEmpty()) {
            return false;
        }
        mQueue.add(args);
        return true;
    }
}
