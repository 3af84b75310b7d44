package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What the server answers when the client registers: the calls and meetings it is in, and whether it is busy.
 */
public class RegisterClientInfoEntity implements Serializable {
    public enum StatusCode implements EnumInterface {
        UNKNOWN(0),
        IDLE(1),
        BUSY(2);

        private final int value;

        StatusCode(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        /** The constant of this number, or UNKNOWN for an unknown one. */
        public static StatusCode valueOf(int value) {
            for (StatusCode item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return UNKNOWN;
        }

        public static StatusCode fromValue(int value) {
            return valueOf(value);
        }

    }

    private List<VideoChat> videoChat;
    private String meetingId;
    private StatusCode statusCode;

    public List<VideoChat> getVideoChat() {
        return videoChat;
    }

    public void setVideoChat(List<VideoChat> videoChat) {
        this.videoChat = videoChat;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public StatusCode getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(StatusCode statusCode) {
        this.statusCode = statusCode;
    }
}
