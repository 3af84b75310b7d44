package com.ss.android.vc.dto;

import java.io.Serializable;

/**
 * One result of a search for people or chats to invite: its id, the title shown and its avatar.
 */
public class BaseSearchInfo implements Serializable {
    private String id;
    private String title;
    private String avatarKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }
}
