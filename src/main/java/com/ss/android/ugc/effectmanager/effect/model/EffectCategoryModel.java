/*
 * Holds one category as parsed: id, name, key, cover, normal and selected icon models, effect ids
 * and extra keys, all read through getters. isValid both repairs null members and decides whether
 * the category can be used.
 */
package com.ss.android.ugc.effectmanager.effect.model;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class EffectCategoryModel {
    public static IMoss moss;
    private String id;
    private String name;
    private EffectCategoryIconsModel iconsNormal;
    private EffectCategoryIconsModel iconsSelected;
    private List<String> effectIds = new ArrayList<>();
    private String cover;
    private List<String> extraKeys;
    private String key;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public EffectCategoryIconsModel getIconsNormal() {
        return iconsNormal;
    }

    public EffectCategoryIconsModel getIconsSelected() {
        return iconsSelected;
    }

    public List<String> getEffectIds() {
        return effectIds;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getExtraKeys() {
        return extraKeys;
    }

    public String getKey() {
        return key;
    }

    /**
     * Fills null icon models and lists with empty ones, then returns true only when id is
     * non-empty. Because && short-circuits, an empty id skips both ensureUrls calls, so a null
     * urls list inside an icon model stays null.
     */
    public boolean isValid() {
        if (MossProxy.iS(new Object[0], this, moss, false, 34056, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 34056, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (iconsNormal == null) {
            iconsNormal = new EffectCategoryIconsModel();
        }
        if (iconsSelected == null) {
            iconsSelected = new EffectCategoryIconsModel();
        }
        if (effectIds == null) {
            effectIds = new ArrayList<>();
        }
        if (extraKeys == null) {
            extraKeys = new ArrayList<>();
        }
        return !TextUtils.isEmpty(id) && iconsNormal.ensureUrls() && iconsSelected.ensureUrls();
    }
}
