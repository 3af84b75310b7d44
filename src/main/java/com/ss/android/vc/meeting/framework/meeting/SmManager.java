/*
 * Drives one meeting's transitions. sendMessage posts each MessageArgs to a main-looper Handler
 * unless the SyncQueuePolicy holds it. handle then asks the state switch listener for the next
 * state id and, when that id differs and lies between INIT and IDLE, switchTo swaps the state
 * object. A transition publishes the left and entered StatusNode pair, appends the entered node to
 * the records and the graph, then tells the switch, state and status listeners in that order. Each
 * state id is its StatusNode's ordinal plus one, so the two orders must match.
 */
package com.ss.android.vc.meeting.framework.meeting;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingStateSwitch;
import com.ss.android.vc.meeting.framework.manager.interfaces.IMeetingStatusChanged;
import com.ss.android.vc.meeting.framework.statemachine.IState;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.framework.statemachine.State;
import com.ss.android.vc.meeting.framework.statemachine.StatusNode;
import com.ss.android.vc.meeting.framework.statemachine.SyncQueuePolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state machine of one meeting: Init, Calling, Ringing, OnTheCall and Idle (State.SmState).
 * Messages are handled one at a time on the main thread; the state switch listener (an action
 * performer) picks each next state and acts on it, then the state listener and the status
 * listeners are told. Idle is final.
 */
public class SmManager {

    private static final String TAG = "SmManager@";

    private final Meeting mMeeting;
    private final Handler mHandler;
    /**
     * Keeps messages sent during a sync action and returns them from notifySyncDone for that
     * action.
     */
    private final SyncQueuePolicy mSyncQueuePolicy = new SyncQueuePolicy();
    /**
     * Copy-on-write, so a listener added while switchTo is notifying does not break the loop.
     */
    private final List<IMeetingStatusChanged> mStatusListeners = new CopyOnWriteArrayList<>();
    /**
     * Appended by switchTo; getCurrentRecord hands out copies, so callers cannot change it.
     */
    private final List<StatusNode> mRecords = new ArrayList<>();
    private final SmGraph mGraph = new SmGraph();
    private IStateListener mStateListener;
    private IMeetingStateSwitch mStateSwitch;
    private IState mState;
    /**
     * Set at the start of switchTo and cleared at its end; null outside a transition.
     */
    private StatusNode[] mTransitionState;
    private boolean mStarted;

    public SmManager(Meeting meeting) {
        mMeeting = meeting;
        // Bound to the main looper, so queued messages are handled on the main thread one at a
        // time, whichever thread sent them.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handle((MessageArgs) msg.obj);
            }
        };
        // A new machine starts in INIT, and its record begins with Init before any message
        // arrives.
        mState = new SmStateImpl(State.SmState.INIT);
        mRecords.add(StatusNode.Init);
        // The graph first knows only the creating id; switchTo adds the meeting id once a
        // message's video chat carries one.
        mGraph.setCreateId(meeting.getCreatingId());
    }

    public void setStateListener(IStateListener stateListener) {
        mStateListener = stateListener;
    }

    public void addStatusChangedListener(IMeetingStatusChanged listener) {
        // A listener added twice is notified once.
        if (listener != null && !mStatusListeners.contains(listener)) {
            mStatusListeners.add(listener);
        }
    }

    public void setStateSwitchListener(IMeetingStateSwitch stateSwitch) {
        mStateSwitch = stateSwitch;
    }

    public IMeetingStateSwitch getStateSwitchListener() {
        return mStateSwitch;
    }

    public synchronized void start() {
        mStarted = true;
    }

    /**
     * Queues the message for the main thread; messages sent while a sync step is under way are
     * handled after it, in order.
     */
    public void sendMessage(MessageArgs args) {
        if (args == null) {
            return;
        }
        // When the policy keeps the message it is posted later by notifySyncDone, not here.
        if (mSyncQueuePolicy.holdIfSyncing(args)) {
            Logger.i(TAG, "[sendMessage] held while syncing " + SmLog.eventName(args.event));
            return;
        }
        // Posting instead of calling handle means it runs after the caller returns, even when sent
        // from the main thread.
        mHandler.sendMessage(mHandler.obtainMessage(args.event, args));
    }

    public void startSync(SyncQueuePolicy.SyncAction action) {
        mSyncQueuePolicy.startSync(action);
    }

    public void notifySyncDone(SyncQueuePolicy.SyncAction action) {
        // Released messages are posted in the order the policy returns them, behind anything
        // already queued.
        for (MessageArgs args : mSyncQueuePolicy.notifySyncDone(action)) {
            mHandler.sendMessage(mHandler.obtainMessage(args.event, args));
        }
    }

    public IState getState() {
        return mState;
    }

    /**
     * The state being entered while a transition runs, else the current state.
     */
    public int getSmStateByTransition() {
        StatusNode[] transition = mTransitionState;
        if (transition != null) {
            // Inverse of toNode: a transition into the StatusNode at ordinal 3 reports state id 4.
            return transition[1].ordinal() + 1;
        }
        return mState.getId();
    }

    public boolean isIdleByTransition() {
        return getSmStateByTransition() == State.SmState.IDLE;
    }

    /** The statuses the meeting has been in, oldest first. */
    public List<StatusNode> getCurrentRecord() {
        return new ArrayList<>(mRecords);
    }

    /** The statuses left and entered by the transition under way, or null outside one. */
    public StatusNode[] getTransitionState() {
        return mTransitionState;
    }

    public SmGraph getGraph() {
        return mGraph;
    }

    void handle(MessageArgs args) {
        int current = mState.getId();
        // Idle is final: every later event is dropped before the switch listener sees it.
        if (current == State.SmState.IDLE) {
            Logger.i(TAG, "[handle] idle, dropped " + SmLog.eventName(args.event));
            return;
        }
        // Without a switch listener no next state can be picked, so the event is dropped, not
        // kept.
        if (mStateSwitch == null) {
            Logger.e(TAG, "[handle] no state switch listener, dropped " + SmLog.eventName(args.event));
            return;
        }
        int next = mStateSwitch.onEvent(current, args);
        Logger.i(TAG, "[handle] " + SmLog.stateName(current) + " + " + SmLog.eventName(args.event) + " -> " + SmLog.stateName(next));
        // Returning the current id keeps the state and skips every listener; ids outside
        // INIT..IDLE are dropped too, so toNode is only given ids in that range.
        if (next == current || next < State.SmState.INIT || next > State.SmState.IDLE) {
            return;
        }
        switchTo(current, next, args);
    }

    private void switchTo(int current, int next, MessageArgs args) {
        StatusNode from = toNode(current);
        StatusNode to = toNode(next);
        // Published before exit and enter, so code run by them or by the listeners already reads
        // the entering state through getSmStateByTransition.
        mTransitionState = new StatusNode[]{from, to};
        mState.exit();
        mState = new SmStateImpl(next);
        mState.enter();
        mRecords.add(to);
        if (args.videoChat != null && args.videoChat.getId() != null) {
            mGraph.setMeetingId(args.videoChat.getId());
        }
        mGraph.addNode(current, next, args.event);
        // The switch listener hears first, then the state listener, then the status listeners.
        mStateSwitch.onStateSwitched(current, next, args);
        if (mStateListener != null) {
            mStateListener.onTransform(current, next, args.event);
        }
        for (IMeetingStatusChanged listener : mStatusListeners) {
            // Status listeners get the meeting's current video chat, not the message's, with the
            // entered node.
            listener.meetingStateChanged(mMeeting.getVideoChat(), to);
        }
        // Cleared last, so getTransitionState is null again once every listener has returned.
        mTransitionState = null;
    }

    static StatusNode toNode(int state) {
        // State id 1 gives the StatusNode at ordinal 0.
        return StatusNode.values()[state - 1];
    }

    /**
     * Carries only an id and its logged name; getId and getName are its only overrides.
     */
    private static final class SmStateImpl extends State {
        private final int mId;

        SmStateImpl(int id) {
            mId = id;
        }

        @Override
        public int getId() {
            return mId;
        }

        @Override
        public String getName() {
            return SmLog.stateName(mId);
        }
    }
}
