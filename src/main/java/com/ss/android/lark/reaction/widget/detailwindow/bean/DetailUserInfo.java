/*
 * Holds one person's row data for a reaction's detail list. It is filled only through the
 * constructor and read through getters, with no setters, so a built instance does not change.
 * Being Serializable, it can travel whole wherever a Serializable is accepted.
 */
package com.ss.android.lark.reaction.widget.detailwindow.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * One person in a reaction's detail list: name, avatar (a url, else a key), status description
 * and its kind, and work status.
 */
@Keep
public class DetailUserInfo implements Serializable {
    public enum DescriptionType {
        DEFAULT, BUSINESS, LEAVE, MEETING
    }

    private String userId;
    private String userName;
    private String avatarUrl;
    private String avatarKey;
    private String description;
    /**
     * The constructor always replaces this initializer and maps a null kind to DEFAULT, so
     * getDescType never returns null.
     */
    private DescriptionType descType = DescriptionType.DEFAULT;
    private String workStatusDesc;

    public DetailUserInfo(String userId, String userName, String avatarUrl, String avatarKey, String description,
                          DescriptionType descType, String workStatusDesc) {
        this.userId = userId;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.avatarKey = avatarKey;
        this.description = description;
        // For example, new DetailUserInfo(id, name, url, null, desc, null, status) ends with
        // descType DEFAULT.
        this.descType = descType == null ? DescriptionType.DEFAULT : descType;
        this.workStatusDesc = workStatusDesc;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public String getDescription() {
        return description;
    }

    public DescriptionType getDescType() {
        return descType;
    }

    public String getWorkStatusDesc() {
        return workStatusDesc;
    }
}
