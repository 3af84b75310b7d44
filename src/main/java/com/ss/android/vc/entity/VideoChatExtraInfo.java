package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What the server pushes beside a meeting's state: ringing receipts, action times, in-meeting changes, subtitles.
 */
public class VideoChatExtraInfo implements Serializable {
    public enum Type implements EnumInterface {
        UNKNOWN(0),
        RINGING_RECEIVED(1),
        UPDATE_ACTION_TIME(2),
        IN_MEETING_CHANGED(3),
        SUBTITLE(4);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static Type valueOf(int value) {
            for (Type item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

    }

    /** A callee's client started ringing. */
    public static class RingingReceivedData implements Serializable {
    public String meetingId;
    public Participant participant;
    }

    public Type type;
    public RingingReceivedData ringingReceivedData;
    public ActionTime actionTime;
    public List<InMeetingData> inMeetingDatas;
    public MeetingSubtitleData mMeetingSubtitleData;
    public long version;
}
