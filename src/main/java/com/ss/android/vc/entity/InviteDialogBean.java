package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * What the invite dialogs open with: the meeting, its group chat, how many may be and are in it,
 * and where the dialog was opened from.
 */
public class InviteDialogBean implements Serializable {

    /** Where the invite dialog was opened from. */
    public enum fromType {
        normal,
        calendar,
        singleUpgrade
    }

    private final String meetingId;
    private final String chatId;
    private final int maxMeetingUserCount;
    private final int inMeetingUserCount;
    private final fromType from;
    private final int vendorType;
    /** The last value its caller passes; nothing reads it. */
    private final boolean flag;

    public InviteDialogBean(String meetingId, String chatId, int maxMeetingUserCount, int inMeetingUserCount,
                            fromType from, int vendorType, boolean flag) {
        this.meetingId = meetingId;
        this.chatId = chatId;
        this.maxMeetingUserCount = maxMeetingUserCount;
        this.inMeetingUserCount = inMeetingUserCount;
        this.from = from;
        this.vendorType = vendorType;
        this.flag = flag;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getChatId() {
        return chatId;
    }

    public int getMaxMeetingUserCount() {
        return maxMeetingUserCount;
    }

    public int getInMeetingUserCount() {
        return inMeetingUserCount;
    }

    public fromType getFrom() {
        return from;
    }

    public int getVendorType() {
        return vendorType;
    }
}
