/*
 * A mutable user or bot record that implements OpenChatter and can be written with Java
 * serialization. Most fields are set one by one through setters and read back unchanged. A few
 * getters compute their result: isBot from the type, getDesc with a fallback when no description
 * is set, and getAccess from a fixed answer. The nested ChatterType turns the SDK's numbers into a
 * type, and setDimission only ever sets its flag.
 */
package com.ss.android.lark.chat.entity.chatter;

import com.ss.android.lark.chat.export.entity.chatter.IAccess;
import com.ss.android.lark.chat.export.entity.chatter.IChatterDesc;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;

import java.io.Serializable;

/**
 * A user or bot as the SDK sends it.
 */
public class Chatter implements OpenChatter, Serializable {
    /**
     * Holds the same names and numbers as the exported ChatterType, but it is a separate type; the
     * two cannot be assigned to one another.
     */
    public enum ChatterType {
        UNKNOWN(0),
        USER(1),
        BOT(2);

        private final int value;

        ChatterType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Sits beside the enum's built-in valueOf(String). An unknown number gives UNKNOWN rather
         * than an exception, e.g. valueOf(2) gives BOT and valueOf(9) gives UNKNOWN.
         */
        public static ChatterType valueOf(int value) {
            for (ChatterType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    private String id;
    private String name;
    private String enName;
    private String localizedName;
    private String alias;
    private String avatarKey;
    private String namePinyin;
    private String namePy;
    private String creatorId;
    private String tenantId;
    private String localeIdentifier;
    private long updateTime;
    private long zenModeEndTime;
    private boolean registered;
    private boolean dimission;
    private boolean customer;
    /**
     * Starts as UNKNOWN, so isBot is false until setType is called.
     */
    private ChatterType type = ChatterType.UNKNOWN;
    /**
     * May be null; getDesc substitutes an empty description in that case.
     */
    private ChatterDescription description;

    @Override
    public IAccess getAccess() {
        // No field backs this; each call returns a new object whose
        // isInaccessVideoCallByExecutives is always false.
        return () -> false;
    }

    @Override
    public IChatterDesc getDesc() {
        // Never returns null: with no description set, each call builds a new empty DEFAULT one,
        // so callers can read getContent without a null check.
        return description == null ? new ChatterDescription("", IChatterDesc.Type.DEFAULT) : description;
    }

    public void setDescription(ChatterDescription description) {
        this.description = description;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean isRegistered() {
        return registered;
    }

    /**
     * Same value as isRegistered, under a second name.
     */
    public boolean getRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    @Override
    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    @Override
    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Not part of OpenChatter; getNamePy below is the one that OpenChatter exposes.
     */
    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    @Override
    public String getNamePy() {
        return namePy;
    }

    public void setNamePy(String namePy) {
        this.namePy = namePy;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getLocaleIdentifier() {
        return localeIdentifier;
    }

    public void setLocaleIdentifier(String localeIdentifier) {
        this.localeIdentifier = localeIdentifier;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public long getZenModeEndTime() {
        return zenModeEndTime;
    }

    public void setZenModeEndTime(long zenModeEndTime) {
        this.zenModeEndTime = zenModeEndTime;
    }

    public ChatterType getType() {
        return type;
    }

    public void setType(ChatterType type) {
        this.type = type;
    }

    @Override
    public boolean isBot() {
        // Only BOT counts; both USER and UNKNOWN give false.
        return type == ChatterType.BOT;
    }

    @Override
    public boolean isDimission() {
        return dimission;
    }

    /** Marks the chatter as having left the company. */
    public void setDimission() {
        // No method in this class clears the flag, so once set it stays true for this object.
        this.dimission = true;
    }

    public boolean isCustomer() {
        return customer;
    }

    public void setCustomer(boolean customer) {
        this.customer = customer;
    }
}
