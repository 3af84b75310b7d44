package com.ss.android.vc.meeting.framework.meeting;

/**
 * Something bound to one meeting by its id, from init to destroy.
 */
public interface IMeetingLifecycle {

    boolean init(String meetingId);

    void destroy();
}
