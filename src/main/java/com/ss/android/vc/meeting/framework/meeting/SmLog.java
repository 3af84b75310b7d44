package com.ss.android.vc.meeting.framework.meeting;

import com.ss.android.vc.meeting.framework.meeting.utils.KvParser;

/**
 * Names of the state machine's states and events for its logs and graphs.
 */
public final class SmLog {

    private SmLog() {
    }

    public static String stateName(int state) {
        return KvParser.Helper.stateName(state);
    }

    public static String eventName(int event) {
        return KvParser.Helper.eventName(event);
    }
}
