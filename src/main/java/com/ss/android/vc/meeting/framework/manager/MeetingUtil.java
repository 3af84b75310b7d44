/*
 * Static helpers. One finds this device's participant by matching the device id against each
 * participant. The other checks whether a participant is the interviewer in an interview meeting.
 * Both return null or false on null input instead of throwing.
 */
package com.ss.android.vc.meeting.framework.manager;

import android.text.TextUtils;

import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

import java.util.List;

/**
 * Reads the meeting facts that several classes need from a video chat.
 */
public final class MeetingUtil {

    private MeetingUtil() {
    }

    /** The participant on this device, or null. */
    public static Participant findLocalParticipant(VideoChat videoChat) {
        if (videoChat == null) {
            return null;
        }
        List<Participant> participants = videoChat.getParticipants();
        if (participants == null) {
            return null;
        }
        // Matching is by device, not user, so the same user on another device is not taken as
        // local; the first match in list order wins.
        String deviceId = VideoChatModuleDependency.getDeviceId();
        for (Participant participant : participants) {
            if (participant != null && TextUtils.equals(deviceId, participant.getDeviceId())) {
                return participant;
            }
        }
        return null;
    }

    /** Whether the participant interviews in an interview meeting. */
    public static boolean isInterviewer(Meeting meeting, Participant participant) {
        // Both the meeting's source and the participant's role must match; an interviewer role in
        // any other kind of meeting gives false.
        return meeting != null && participant != null
                && meeting.getMeetingSource() == VideoChat.MeetingSource.VC_FROM_INTERVIEW
                && participant.getParticipantRole() == ParticipantRole.INTERVIEWER;
    }
}
