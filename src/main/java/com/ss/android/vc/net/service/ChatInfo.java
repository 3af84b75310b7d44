/*
 * Plain holder of a chat's fields, filled through setters and read through getters; each field
 * starts null, and no setter checks or replaces its argument.
 */
package com.ss.android.vc.net.service;

/**
 * A chat's id, name and avatar key.
 */
public class ChatInfo {
    private String id;
    private String name;
    private String avatarKey;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }
}
