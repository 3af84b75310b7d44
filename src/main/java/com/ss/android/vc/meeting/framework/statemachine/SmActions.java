/*
 * Integer codes for the steps a state transition can take, from sending the create or update
 * request to opening the new state's screen and starting or stopping the call heartbeat; each
 * carries its meaning in a Description.
 */
package com.ss.android.vc.meeting.framework.statemachine;

import com.ss.android.vc.meeting.framework.meeting.Description;

/**
 * The actions that the action performers take on a transition.
 */
public final class SmActions {

    private SmActions() {
    }

    @Description(desc = "send the create request")
    public static final int ACTION_CREATE = 1;

    @Description(desc = "send the update request: cancel, refuse, leave or end")
    public static final int ACTION_UPDATE = 2;

    @Description(desc = "open the screen of the new state")
    public static final int ACTION_OPEN_UI = 3;

    @Description(desc = "start the heartbeat of the call")
    public static final int ACTION_START_HEARTBEAT = 4;

    @Description(desc = "stop the heartbeat of the call")
    public static final int ACTION_STOP_HEARTBEAT = 5;
}
