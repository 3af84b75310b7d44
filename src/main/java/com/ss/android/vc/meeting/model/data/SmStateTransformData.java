package com.ss.android.vc.meeting.model.data;

/**
 * One transition of a meeting's state machine: the state left, the state entered and the event
 * that caused it.
 */
public class SmStateTransformData {

    private final int lastSmState;
    private final int currentSmState;
    private final int triggerEvent;

    public SmStateTransformData(int lastSmState, int currentSmState, int triggerEvent) {
        this.lastSmState = lastSmState;
        this.currentSmState = currentSmState;
        this.triggerEvent = triggerEvent;
    }

    public int getLastSmState() {
        return lastSmState;
    }

    public int getCurrentSmState() {
        return currentSmState;
    }

    public int getTriggerEvent() {
        return triggerEvent;
    }
}
