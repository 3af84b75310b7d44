/*
 * Carries one effect category to callers and across Android Parcels. Fields are filled by setters,
 * by the six-argument constructor or by the Parcel constructor. primaryEffect, secondaryEffect,
 * hotEffects and recentEffects have no setters here, so only the Parcel constructor gives them
 * values. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel is read back strictly in sequence.
 */
package com.ss.android.ugc.effectmanager.effect.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class EffectCategoryResponse implements Parcelable {
    public static IMoss moss;
    /**
     * Android's unmarshalling entry: createFromParcel goes through fromParcel to the Parcel
     * constructor, and newArray goes to newTypedArray. Each of the first three methods can be
     * diverted by MossProxy first.
     */
    public static final Parcelable.Creator<EffectCategoryResponse> CREATOR = new Parcelable.Creator() {
        public static IMoss moss;

        @Override
        public Object createFromParcel(Parcel source) {
            if (MossProxy.iS(new Object[] {source}, this, moss, false, 34061, new Class[] { Parcel.class }, Object.class)) {
                return MossProxy.aD(new Object[] {source}, this, moss, false, 34061, new Class[] { Parcel.class }, Object.class);
            }
            return fromParcel(source);
        }

        @Override
        public Object[] newArray(int size) {
            if (MossProxy.iS(new Object[] {new Integer(size)}, this, moss, false, 34060, new Class[] { Integer.TYPE }, Object[].class)) {
                return (Object[]) MossProxy.aD(new Object[] {new Integer(size)}, this, moss, false, 34060, new Class[] { Integer.TYPE }, Object[].class);
            }
            return newTypedArray(size);
        }

        public EffectCategoryResponse fromParcel(Parcel source) {
            if (MossProxy.iS(new Object[] {source}, this, moss, false, 34059, new Class[] { Parcel.class }, EffectCategoryResponse.class)) {
                return (EffectCategoryResponse) MossProxy.aD(new Object[] {source}, this, moss, false, 34059, new Class[] { Parcel.class }, EffectCategoryResponse.class);
            }
            return new EffectCategoryResponse(source);
        }

        public EffectCategoryResponse[] newTypedArray(int size) {
            // Returns an array of nulls of the requested size; a negative size throws
            // NegativeArraySizeException.
            return new EffectCategoryResponse[size];
        }
    };
    private String id;
    private String name;
    private String key;
    private String iconUrl;
    private String avatarUrl;
    private Effect primaryEffect;
    private Effect secondaryEffect;
    private List<Effect> effects;
    private List<Effect> hotEffects;
    private List<Effect> recentEffects;
    private List<String> effectIds;
    private String sortKey;
    private List<Effect> collection;

    /**
     * Sets only the six given fields; the icon URLs, the two single effects, the hot and recent
     * lists and the collection stay null.
     */
    public EffectCategoryResponse(String id, String name, String key, List<Effect> effects, List<String> effectIds, String sortKey) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.effects = effects;
        this.effectIds = effectIds;
        this.sortKey = sortKey;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Leaves every field null, for callers that fill it through setters.
     */
    public EffectCategoryResponse() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public List<Effect> getEffects() {
        return effects;
    }

    public void setEffects(List<Effect> effects) {
        this.effects = effects;
    }

    public void setEffectIds(List<String> effectIds) {
        this.effectIds = effectIds;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setCollection(List<Effect> collection) {
        this.collection = collection;
    }

    /**
     * Shows only id, name, key and collection; the collection list is rendered by its own
     * toString.
     */
    public String toString() {
        if (MossProxy.iS(new Object[0], this, moss, false, 34057, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, moss, false, 34057, new Class[0], String.class);
        }
        return "EffectCategoryResponse{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", key='" + key + '\'' +
                ", collection='" + collection + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 13 values in a fixed order: five strings, two nullable Parcelables, three Effect
     * lists, the id list, sortKey and the collection. Null lists and null effects are recorded as
     * such and come back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (MossProxy.iS(new Object[] {dest, new Integer(flags)}, this, moss, false, 34058, new Class[] { Parcel.class, Integer.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] {dest, new Integer(flags)}, this, moss, false, 34058, new Class[] { Parcel.class, Integer.TYPE }, Void.TYPE);
            return;
        }
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(key);
        dest.writeString(iconUrl);
        dest.writeString(avatarUrl);
        dest.writeParcelable(this.primaryEffect, flags);
        dest.writeParcelable(this.secondaryEffect, flags);
        dest.writeTypedList(effects);
        dest.writeTypedList(hotEffects);
        dest.writeTypedList(recentEffects);
        dest.writeStringList(effectIds);
        dest.writeString(sortKey);
        dest.writeTypedList(collection);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Effect's class loader is
     * passed so readParcelable can load the Effect class, and the typed lists are rebuilt with
     * Effect.CREATOR.
     */
    public EffectCategoryResponse(Parcel in) {
        id = in.readString();
        name = in.readString();
        key = in.readString();
        iconUrl = in.readString();
        avatarUrl = in.readString();
        primaryEffect = in.readParcelable(Effect.class.getClassLoader());
        secondaryEffect = in.readParcelable(Effect.class.getClassLoader());
        effects = in.createTypedArrayList(Effect.CREATOR);
        hotEffects = in.createTypedArrayList(Effect.CREATOR);
        recentEffects = in.createTypedArrayList(Effect.CREATOR);
        effectIds = in.createStringArrayList();
        sortKey = in.readString();
        collection = in.createTypedArrayList(Effect.CREATOR);
    }
}
