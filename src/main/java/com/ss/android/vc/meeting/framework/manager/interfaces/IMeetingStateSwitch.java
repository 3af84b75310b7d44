package com.ss.android.vc.meeting.framework.manager.interfaces;

import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;

/**
 * Decides and carries out a meeting's transitions (see State.SmState and SmEvents).
 */
public interface IMeetingStateSwitch {

    /**
     * Takes the event in the current state; returns the state to switch to, or the current state
     * to stay.
     */
    int onEvent(int currentState, MessageArgs args);

    /**
     * Runs after the switch from oldState to newState that the event caused.
     */
    void onStateSwitched(int oldState, int newState, MessageArgs args);
}
