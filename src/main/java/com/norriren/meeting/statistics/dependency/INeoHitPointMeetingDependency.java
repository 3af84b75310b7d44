package com.norriren.meeting.statistics.dependency;

/**
 * What a statistics event says of the meeting the user is in.
 */
public interface INeoHitPointMeetingDependency {
    String getConferenceId();

    String getUserType();

    String getCallType();

    String getEnvId();

    String getInteractiveId();
}
