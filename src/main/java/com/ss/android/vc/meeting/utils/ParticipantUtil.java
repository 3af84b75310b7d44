package com.ss.android.vc.meeting.utils;

import android.text.TextUtils;

import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantSettings;
import com.ss.android.vc.meeting.framework.meeting.Meeting;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Compares and looks up the participants of a meeting, each known by its user id and device id.
 */
public final class ParticipantUtil {

    /**
     * How a new participant list differs from the shown one: SAME, STATIC_VIEW_DIFF (the same
     * people, in another order or with other settings) or ALL_DIFF (someone joined or left).
     */
    public enum DIFF_TYPE {
        SAME,
        STATIC_VIEW_DIFF,
        ALL_DIFF
    }

    private ParticipantUtil() {
    }

    public static String getKeyForParticipant(Participant participant) {
        if (participant == null) {
            return "";
        }
        return participant.getId() + "_" + participant.getDeviceId();
    }

    /** The participants by key, in list order. */
    public static Map<String, Participant> convertListToMap(List<Participant> participants) {
        Map<String, Participant> map = new LinkedHashMap<>();
        if (participants != null) {
            for (Participant participant : participants) {
                map.put(getKeyForParticipant(participant), participant);
            }
        }
        return map;
    }

    public static DIFF_TYPE isSame(List<Participant> oldList, List<Participant> newList, String localDeviceId) {
        Map<String, Participant> oldMap = convertListToMap(oldList);
        Map<String, Participant> newMap = convertListToMap(newList);
        if (!oldMap.keySet().equals(newMap.keySet())) {
            return DIFF_TYPE.ALL_DIFF;
        }
        int i = 0;
        for (Participant participant : newList == null ? java.util.Collections.<Participant>emptyList() : newList) {
            Participant old = oldList.get(i++);
            if (!TextUtils.equals(getKeyForParticipant(old), getKeyForParticipant(participant)) || !old.equals(participant)) {
                return DIFF_TYPE.STATIC_VIEW_DIFF;
            }
        }
        return DIFF_TYPE.SAME;
    }

    /** The settings of this device's participant in the meeting, or null. */
    public static ParticipantSettings getOwnParticipantSetting(Meeting meeting) {
        if (meeting == null || meeting.getMeetingData() == null) {
            return null;
        }
        return getOwnParticipantSetting(meeting.getMeetingData().getParticipants());
    }

    /** The settings of this device's participant in the list, or null. */
    public static ParticipantSettings getOwnParticipantSetting(List<Participant> participants) {
        if (participants == null) {
            return null;
        }
        String deviceId = VideoChatModuleDependency.getDeviceId();
        for (Participant participant : participants) {
            if (participant != null && TextUtils.equals(deviceId, participant.getDeviceId())) {
                return participant.getParticipantSettings();
            }
        }
        return null;
    }
}
