/*
 * Integer codes for the events sent to a meeting's state machine in MessageArgs.event; the values
 * are not contiguous, so compare against the constants rather than against ranges.
 */
package com.ss.android.vc.meeting.framework.statemachine;

import com.ss.android.vc.meeting.framework.meeting.Description;

/**
 * The events that a meeting's state machine takes (MessageArgs.event).
 */
public final class SmEvents {

    private SmEvents() {
    }

    @Description(desc = "the host ends the meeting for everyone")
    public static final int EVENT_END_MEETING = 99;

    @Description(desc = "the user starts a call or a meeting")
    public static final int EVENT_CREATE = 100;

    @Description(desc = "the callee answers the ringing call")
    public static final int EVENT_ACCEPT = 101;

    /**
     * From a state that has no matching update, nothing is sent, but the listener still moves the
     * machine to Idle.
     */
    @Description(desc = "the user hangs up: cancel while calling, refuse while ringing, leave on the call")
    public static final int EVENT_HANG_UP = 103;

    @Description(desc = "the callee's device rings")
    public static final int EVENT_PUSH_RINGING_RECEIVED = 112;

    @Description(desc = "a pushed video chat with the local participant's status")
    public static final int EVENT_PUSH_STATUS = 200;

    @Description(desc = "the create request failed")
    public static final int EVENT_CREATE_FAILED = 201;

    /**
     * The listener sends LEAVE only when the connection drops on the call; in every case it goes
     * to Idle.
     */
    @Description(desc = "the RTC connection is lost")
    public static final int EVENT_SDK_CONNECTION_LOST = 210;

    @Description(desc = "the free plan's time limit is reached")
    public static final int EVENT_TRIAL_TIMEOUT = 216;
}
