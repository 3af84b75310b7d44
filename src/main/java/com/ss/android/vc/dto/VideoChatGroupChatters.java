/*
 * Holds a group's chatters for a video chat in four maps keyed by string: the chatter objects,
 * their meeting status, a description text and a version-support flag. The maps are stored and
 * returned as given, and nothing checks that their key sets match.
 */
package com.ss.android.vc.dto;

import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.vc.entity.ChatterMeetingStatus;

import java.util.Map;

public class VideoChatGroupChatters {
    /**
     * The wildcard accepts a map of any OpenChatter subtype, but values read back are typed only
     * as OpenChatter, and only null can be put through this type.
     */
    private Map<String, ? extends OpenChatter> chatters;
    private Map<String, ChatterMeetingStatus> meetingStatus;
    private Map<String, String> descriptions;
    private Map<String, Boolean> versionSupport;

    /**
     * Set on its own rather than derived from any map, so it can differ from chatters.size().
     */
    private int total;

    public Map<String, ? extends OpenChatter> getChatters() {
        return chatters;
    }

    public void setChatters(Map<String, ? extends OpenChatter> chatters) {
        this.chatters = chatters;
    }

    public Map<String, ChatterMeetingStatus> getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(Map<String, ChatterMeetingStatus> meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public Map<String, String> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(Map<String, String> descriptions) {
        this.descriptions = descriptions;
    }

    public Map<String, Boolean> getVersionSupport() {
        return versionSupport;
    }

    public void setVersionSupport(Map<String, Boolean> versionSupport) {
        this.versionSupport = versionSupport;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
