/*
 * Holds the built form of a channel: id and name, effect ids, effects, categories, hot effects,
 * panel and the primary and secondary effects. Setters store the given list references as they
 * are, so later changes to those lists also change what this response holds.
 */
package com.ss.android.ugc.effectmanager.effect.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Effect渠道
 */
public class EffectChannelResponse {
    public static IMoss moss;
    private String id;
    private String name;
    private List<String> effectIds;
    private EffectPanelModel panel;
    private List<Effect> effects;
    private List<EffectCategoryResponse> categories;
    private Effect primaryEffect;
    private Effect secondaryEffect;
    private List<Effect> hotEffects;

    /**
     * Both constructors start effects and categories as empty lists; effectIds, hotEffects and
     * panel stay null until set.
     */
    public EffectChannelResponse() {
        this.effects = new ArrayList<>();
        this.categories = new ArrayList<>();
    }

    public EffectChannelResponse(String id) {
        this.id = id;
        this.effects = new ArrayList<>();
        this.categories = new ArrayList<>();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPrimaryEffect(Effect primaryEffect) {
        this.primaryEffect = primaryEffect;
    }

    public void setSecondaryEffect(Effect secondaryEffect) {
        this.secondaryEffect = secondaryEffect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Effect> getEffects() {
        return effects;
    }

    public void setEffects(List<Effect> effects) {
        this.effects = effects;
    }

    /**
     * Stores a new EffectPanelModel in place of null, so after this setter runs the panel field is
     * non-null, unless MossProxy diverts the call.
     */
    public void setPanel(EffectPanelModel panel) {
        if (MossProxy.iS(new Object[] {panel}, this, moss, false, 34063, new Class[] {EffectPanelModel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {panel}, this, moss, false, 34063, new Class[] {EffectPanelModel.class}, Void.TYPE);
            return;
        }
        this.panel = panel == null ? new EffectPanelModel() : panel;
    }

    public List<EffectCategoryResponse> getCategories() {
        return categories;
    }

    public void setCategories(List<EffectCategoryResponse> categories) {
        this.categories = categories;
    }

    public void setHotEffects(List<Effect> hotEffects) {
        this.hotEffects = hotEffects;
    }

    public void setEffectIds(List<String> effectIds) {
        this.effectIds = effectIds;
    }
}
