/*
 * Value for one row of the meeting lists; the constructor sets all fifteen fields once, and the
 * class offers getters only, with no setters. The constructor stores every argument as given, with
 * no null checks. The participant list is kept by reference, so the caller's list and this object
 * share it.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A past or coming meeting as the meeting lists show it: topic, times, host, participants and state.
 */
public class VCMeetingAbbrInfo implements Serializable {
    private String meetingId;
    private String topic;
    private long startTime;
    private long endTime;
    private ByteviewUser hostUser;
    private VideoChat.MeetingSource meetingSource;
    private VideoChat.Type vcType;
    private MeetingStatus meetingStatus;
    private String groupId;
    /**
     * Shares the list passed to the constructor, so later changes to that list show through
     * getParticipants.
     */
    private List<VCParticipantAbbrInfo> participants;
    /**
     * May be null, since the constructor accepts any value; UserAction.valueOf only yields
     * ACTION_UNKNOWN for numbers it does not know, not for null.
     */
    private UserAction userAction;
    private FollowStatus followStatus;
    private boolean needRefresh;
    private String meetNumber;
    /**
     * Held apart from startTime and endTime and never derived from them here, so rows sort by
     * whatever value the caller passed.
     */
    private long sortTime;

    /**
     * Arguments bind by position, and many neighbours share a type: startTime, endTime and
     * sortTime are all long, and meetingId, topic, groupId and meetNumber are all String. Swapping
     * two of them still compiles but silently mixes up the fields.
     */
    public VCMeetingAbbrInfo(String meetingId, String topic, long startTime, long endTime, ByteviewUser hostUser, VideoChat.MeetingSource meetingSource, VideoChat.Type vcType, MeetingStatus meetingStatus, String groupId, List<VCParticipantAbbrInfo> participants, UserAction userAction, FollowStatus followStatus, boolean needRefresh, String meetNumber, long sortTime) {
        this.meetingId = meetingId;
        this.topic = topic;
        this.startTime = startTime;
        this.endTime = endTime;
        this.hostUser = hostUser;
        this.meetingSource = meetingSource;
        this.vcType = vcType;
        this.meetingStatus = meetingStatus;
        this.groupId = groupId;
        this.participants = participants;
        this.userAction = userAction;
        this.followStatus = followStatus;
        this.needRefresh = needRefresh;
        this.meetNumber = meetNumber;
        this.sortTime = sortTime;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getTopic() {
        return topic;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public ByteviewUser getHostUser() {
        return hostUser;
    }

    public VideoChat.MeetingSource getMeetingSource() {
        return meetingSource;
    }

    public VideoChat.Type getVcType() {
        return vcType;
    }

    public MeetingStatus getMeetingStatus() {
        return meetingStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<VCParticipantAbbrInfo> getParticipants() {
        return participants;
    }

    public UserAction getUserAction() {
        return userAction;
    }

    public FollowStatus getFollowStatus() {
        return followStatus;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public String getMeetNumber() {
        return meetNumber;
    }

    public long getSortTime() {
        return sortTime;
    }
}
