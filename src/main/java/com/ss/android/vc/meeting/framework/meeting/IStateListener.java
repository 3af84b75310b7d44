package com.ss.android.vc.meeting.framework.meeting;

/**
 * Told of each transition of a meeting's state machine (states as State.SmState).
 */
public interface IStateListener {

    void onTransform(int oldState, int newState, int event);
}
