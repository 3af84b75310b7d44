/*
 * A mutable chat record with a setter for each field and the getters that OpenChat asks for. It is
 * Serializable, so it can be written with Java serialization as a whole. Every field keeps its
 * Java default (null, 0 or false) until its setter is called.
 */
package com.ss.android.lark.chat.entity.chat;

import com.ss.android.lark.chat.export.entity.chat.OpenChat;

import java.io.Serializable;

/**
 * A chat as the SDK sends it.
 */
public class Chat implements OpenChat, Serializable {
    /**
     * Null until setId is called; nothing here checks it.
     */
    private String id;
    private String name;
    private String avatarKey;
    /**
     * Stays 0 until set; nothing keeps it in step with the chat's members.
     */
    private int userCount;
    /**
     * The only field behind both isGroup and isP2PChat, so the two always answer opposite ways.
     */
    private boolean group;
    private boolean member;
    private boolean allowPost;
    private boolean secret;
    private boolean crossTenant;
    private boolean meeting;
    private boolean onCall;
    private boolean customerService;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /**
     * A chat of two users: every chat that is not a group.
     */
    @Override
    public boolean isP2PChat() {
        // A new Chat with no setter called therefore counts as one-to-one.
        return !group;
    }

    @Override
    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    @Override
    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    @Override
    public boolean isAllowPost() {
        // False until set, so a freshly built chat reports that posting is not allowed.
        return allowPost;
    }

    public void setAllowPost(boolean allowPost) {
        this.allowPost = allowPost;
    }

    @Override
    public boolean isSecret() {
        return secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    /**
     * Like every flag here, this stays false unless its setter is called.
     */
    @Override
    public boolean isCrossTenant() {
        return crossTenant;
    }

    public void setCrossTenant(boolean crossTenant) {
        this.crossTenant = crossTenant;
    }

    @Override
    public boolean isMeeting() {
        return meeting;
    }

    public void setMeeting(boolean meeting) {
        this.meeting = meeting;
    }

    @Override
    public boolean isOnCall() {
        return onCall;
    }

    public void setOnCall(boolean onCall) {
        this.onCall = onCall;
    }

    @Override
    public boolean isCustomerService() {
        return customerService;
    }

    public void setCustomerService(boolean customerService) {
        this.customerService = customerService;
    }
}
