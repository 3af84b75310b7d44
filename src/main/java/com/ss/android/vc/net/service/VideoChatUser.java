package com.ss.android.vc.net.service;

import com.ss.android.vc.entity.ParticipantType;
import com.ss.android.vc.entity.Room;

import java.io.Serializable;

/**
 * A person or meeting room as the meeting screens show it: id, name, avatar and kind.
 */
public class VideoChatUser implements Serializable {
    private String id;
    private String name = "";
    private String avatarKey = "";
    private ParticipantType type = ParticipantType.LARK_USER;
    private Room room;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /** The screens read name and avatar key as non-null: one missing is the empty text, which they skip. */
    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey == null ? "" : avatarKey;
    }

    public ParticipantType getType() {
        return type;
    }

    public void setType(ParticipantType type) {
        this.type = type;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public boolean isRoom() {
        return type == ParticipantType.ROOM;
    }
}
