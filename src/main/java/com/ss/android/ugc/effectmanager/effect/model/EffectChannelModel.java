/*
 * Holds one channel as parsed, with getters only: id, key, name, effects, categories, effect ids,
 * recommended effects and panel. effects, categories and effectIds start as empty lists, while
 * recommendEffects and panel stay null until ensureDefaults runs.
 */
package com.ss.android.ugc.effectmanager.effect.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class EffectChannelModel {
    public static IMoss moss;
    private String id;
    private String key;
    private List<Effect> effects = new ArrayList<>();
    private List<EffectCategoryModel> categories = new ArrayList<>();
    private String name;
    private List<String> effectIds = new ArrayList<>();
    private List<Effect> recommendEffects;
    private EffectPanelModel panel;

    public String getId() {
        return id;
    }

    public List<Effect> getEffects() {
        return effects;
    }

    public List<EffectCategoryModel> getCategories() {
        return categories;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<String> getEffectIds() {
        return effectIds;
    }

    public EffectPanelModel getPanel() {
        return panel;
    }

    public List<Effect> getRecommendEffects() {
        return recommendEffects;
    }

    /**
     * Replaces null effects, categories, panel and recommendEffects with empty values. It then
     * calls checkValid on the now non-null panel and returns true unless MossProxy diverts the
     * call. effectIds is not replaced here.
     */
    public boolean ensureDefaults() {
        if (MossProxy.iS(new Object[0], this, moss, false, 34062, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 34062, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (effects == null) {
            effects = new ArrayList<>();
        }
        if (categories == null) {
            categories = new ArrayList<>();
        }
        if (panel == null) {
            panel = new EffectPanelModel();
        }
        if (recommendEffects == null) {
            recommendEffects = new ArrayList<>();
        }
        panel.checkValid();
        return true;
    }
}
