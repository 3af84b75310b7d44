/*
 * Describes one effect and lets it cross process or component boundaries as a Parcel. The
 * constructor that reads a Parcel and writeToParcel must handle the same seven fields in the same
 * order, because a Parcel carries values only by position. A collection's childEffects are
 * themselves Effects, so writing and reading recurse through CREATOR for each child.
 */
package com.ss.android.ugc.effectmanager.effect.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One effect of a channel: its ids, its kind (1 is a collection whose children are other
 * effects), and where its package is downloaded and unpacked.
 */
public class Effect implements Parcelable {
    private String id;
    private String effectId;
    private int effectType;
    /**
     * New instances start with empty lists rather than null, but the setters and unparcelling can
     * still leave null here.
     */
    private List<String> children = new ArrayList<>();
    private List<Effect> childEffects = new ArrayList<>();
    private String zipPath;
    private String unzipPath;

    public Effect() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field on one side only makes every later field read the wrong bytes.
     */
    protected Effect(Parcel in) {
        id = in.readString();
        effectId = in.readString();
        effectType = in.readInt();
        // A list written as null comes back as null, not as an empty list.
        children = in.createStringArrayList();
        // Rebuilds each child through this class's own CREATOR, so nesting of any depth is read
        // back the same way it was written.
        childEffects = in.createTypedArrayList(CREATOR);
        zipPath = in.readString();
        unzipPath = in.readString();
    }

    public static final Creator<Effect> CREATOR = new Creator<Effect>() {
        @Override
        public Effect createFromParcel(Parcel in) {
            return new Effect(in);
        }

        @Override
        public Effect[] newArray(int size) {
            return new Effect[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEffectId() {
        return effectId;
    }

    public void setEffectId(String effectId) {
        this.effectId = effectId;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    /** The ids of the effects a collection holds. */
    public List<String> getChildren() {
        return children;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }

    public List<Effect> getChildEffects() {
        return childEffects;
    }

    public void setChildEffects(List<Effect> childEffects) {
        this.childEffects = childEffects;
    }

    public String getZipPath() {
        return zipPath;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = unzipPath;
    }

    /**
     * 0 because an Effect holds only strings, ints and lists, and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(effectId);
        dest.writeInt(effectType);
        dest.writeStringList(children);
        // Writes each child with its own writeToParcel, matching createTypedArrayList on the
        // reading side.
        dest.writeTypedList(childEffects);
        dest.writeString(zipPath);
        dest.writeString(unzipPath);
    }
}
