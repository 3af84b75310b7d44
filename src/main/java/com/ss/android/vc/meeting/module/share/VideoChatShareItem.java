package com.ss.android.vc.meeting.module.share;

import com.ss.android.lark.chat.export.entity.chatter.IChatterDesc;
import com.ss.android.vc.entity.CalendarInfo;

import java.io.Serializable;

/**
 * A chat or a person a meeting is shared to: its id, name, avatar and subtitle, whether it is a
 * group or a secret chat, and about a person whether they are external, until when they are not
 * to be disturbed, and how they answered the calendar invitation.
 */
public class VideoChatShareItem implements Serializable {
    private final String id;
    private final String name;
    private final String imageKey;
    private final String description;
    private final boolean isGroup;
    private final boolean isSecret;
    private final IChatterDesc chatterDescription;
    private final boolean isExternal;
    private final long zenModeEndTime;
    private final CalendarInfo.CalendarAcceptStatus acceptStatus;

    public VideoChatShareItem(String id, String name, String imageKey, String description, boolean isGroup,
                              boolean isSecret, IChatterDesc chatterDescription, boolean isExternal,
                              long zenModeEndTime, CalendarInfo.CalendarAcceptStatus acceptStatus) {
        this.id = id;
        this.name = name;
        this.imageKey = imageKey;
        this.description = description;
        this.isGroup = isGroup;
        this.isSecret = isSecret;
        this.chatterDescription = chatterDescription;
        this.isExternal = isExternal;
        this.zenModeEndTime = zenModeEndTime;
        this.acceptStatus = acceptStatus;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getDescription() {
        return description;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isSecret() {
        return isSecret;
    }
}
