/*
 * Holds the shared state of an invitee-picker row as plain fields with getters and setters,
 * leaving only getType to subclasses. Code that picks rows reads and writes isSelected and
 * isSelectable directly.
 */
package com.ss.android.vc.meeting.module.selectinvitee.model.bean;

import java.util.List;

/**
 * One row of the invitee picker: who it is, how it shows, and whether it is picked or may be.
 * getType tells the kinds of rows apart.
 */
public abstract class BaseSelectBean {

    private String id;
    private String name;
    private String avatarKey;
    private String description;
    /**
     * Both highlight lists are null until set. The setters keep the caller's list itself, so later
     * changes to that list show here.
     */
    private List<String> nameHighLights;
    private List<String> descHighLights;
    /**
     * New rows start unselected but selectable.
     */
    private boolean isSelected;
    private boolean isSelectable = true;

    public abstract int getType();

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getNameHighLights() {
        return nameHighLights;
    }

    public void setNameHighLights(List<String> nameHighLights) {
        this.nameHighLights = nameHighLights;
    }

    public List<String> getDescHighLights() {
        return descHighLights;
    }

    public void setDescHighLights(List<String> descHighLights) {
        this.descHighLights = descHighLights;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }
}
