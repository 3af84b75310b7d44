/*
 * Turns one EffectChannelModel into an EffectChannelResponse, using a channel name and a download
 * directory. buildChannelResponse indexes the channel's effects and recommended effects by effect
 * id. It builds each category from the first index and links children of grouping effects from the
 * second. It then picks the primary and secondary effects by the model's name and key. The
 * response holds the model's own lists, so child links and download paths written into those
 * Effect objects afterwards show through it. Each method first calls MossProxy.iS; when that
 * returns true, it returns MossProxy.aD's result instead of running its body.
 */
package com.ss.android.ugc.effectmanager.effect.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 将ChannelModel 转化成 ChannelResponse
 */
public class BuildEffectChannelResponse {
    public static IMoss moss;
    private String channelName;
    private String downloadDir;
    /**
     * When false, buildChannelResponse writes zip and unzip paths under downloadDir; when true,
     * the paths already on the effects are left as they are.
     */
    private boolean pathsResolved;

    public BuildEffectChannelResponse(String channelName, String downloadDir, boolean pathsResolved) {
        this.channelName = channelName;
        this.downloadDir = downloadDir;
        this.pathsResolved = pathsResolved;
    }

    public EffectChannelResponse buildChannelResponse(EffectChannelModel model) {
        if (MossProxy.iS(new Object[] {model}, this, moss, false, 34039, new Class[] { EffectChannelModel.class }, EffectChannelResponse.class)) {
            return (EffectChannelResponse) MossProxy.aD(new Object[] {model}, this, moss, false, 34039, new Class[] { EffectChannelModel.class }, EffectChannelResponse.class);
        }
        System.currentTimeMillis();

        // Needs non-null effect and recommended lists, as EffectChannelModel.ensureDefaults leaves
        // them, or the loops below throw NullPointerException. Effects sharing an id overwrite
        // each other, so the last one in list order wins.
        Map<String, Effect> effectsMap = new HashMap<>();
        Map<String, Effect> recommendEffectsMap = new HashMap<>();

        for (Effect effect : model.getEffects()) {
            effectsMap.put(effect.getEffectId(), effect);
        }
        for (Effect effect : model.getRecommendEffects()) {
            recommendEffectsMap.put(effect.getEffectId(), effect);
        }

        EffectChannelResponse channelResponse = new EffectChannelResponse();
        // The response id is the channel name given to the constructor, while its name comes from
        // the model's id.
        channelResponse.setId(channelName);
        channelResponse.setName(model.getId());
        channelResponse.setEffects(model.getEffects());
        channelResponse.setHotEffects(model.getRecommendEffects());
        channelResponse.setEffectIds(model.getEffectIds());
        channelResponse.setCategories(buildCategories(model, effectsMap));
        // Grouping effects in the main list get their children resolved against the recommended
        // effects, not against the main list.
        linkChildEffects(model.getEffects(), recommendEffectsMap);
        channelResponse.setPanel(model.getPanel());
        // Primary and secondary effects are looked up by the model's name and key; each is null
        // when no indexed effect has that id.
        channelResponse.setPrimaryEffect(findEffect(model.getName(), effectsMap));
        channelResponse.setSecondaryEffect(findEffect(model.getKey(), effectsMap));
        // 处理下载路径
        if (!pathsResolved) {
            // Example: downloadDir "/sdcard/effects" and effect id "42" give zip path
            // "/sdcard/effects/42.zip" and unzip path "/sdcard/effects/42" where the separator is
            // "/".
            resolveEffectPaths(model.getEffects());
            resolveEffectPaths(model.getRecommendEffects());
        }

        return channelResponse;
    }

    /**
     * Builds one response per category, in the model's order, copying id, name and key. The icon
     * and avatar URLs are the first entries of the normal and selected icon lists, and stay unset
     * when a list is empty. The icon models must be non-null, which EffectCategoryModel.isValid
     * ensures. Every category gets the channel's recommended list as its collection, as the same
     * list object.
     */
    private List<EffectCategoryResponse> buildCategories(EffectChannelModel model, Map<String, Effect> effectsMap) {
        if (MossProxy.iS(new Object[] {model, effectsMap}, this, moss, false, 34040, new Class[] { EffectChannelModel.class, Map.class }, List.class)) {
            return (List) MossProxy.aD(new Object[] {model, effectsMap}, this, moss, false, 34040, new Class[] { EffectChannelModel.class, Map.class }, List.class);
        }
        List<EffectCategoryResponse> categories = new ArrayList<>();
        if (!model.getCategories().isEmpty()) {
            for (EffectCategoryModel categoryModel : model.getCategories()) {
                EffectCategoryResponse categoryResponse = new EffectCategoryResponse();
                categoryResponse.setId(categoryModel.getId());
                categoryResponse.setName(categoryModel.getName());
                categoryResponse.setKey(categoryModel.getKey());

                if (!categoryModel.getIconsNormal().getUrls().isEmpty()) {
                    categoryResponse.setIconUrl(categoryModel.getIconsNormal().getUrls().get(0));
                }
                if (!categoryModel.getIconsSelected().getUrls().isEmpty()) {
                    categoryResponse.setAvatarUrl(categoryModel.getIconsSelected().getUrls().get(0));
                }

                categoryResponse.setEffects(collectEffects(categoryModel, effectsMap));
                // The category's extraKeys go into effectIds and its cover into sortKey.
                categoryResponse.setEffectIds(categoryModel.getExtraKeys());
                categoryResponse.setSortKey(categoryModel.getCover());
                categoryResponse.setCollection(model.getRecommendEffects());

                categories.add(categoryResponse);
            }
        }
        return categories;
    }

    /**
     * Returns the indexed effect for key, or null when the key is absent, including a null key.
     */
    private Effect findEffect(String key, Map<String, Effect> effectsMap) {
        if (MossProxy.iS(new Object[] {key, effectsMap}, this, moss, false, 34041, new Class[] { String.class, Map.class }, Effect.class)) {
            return (Effect) MossProxy.aD(new Object[] {key, effectsMap}, this, moss, false, 34041, new Class[] { String.class, Map.class }, Effect.class);
        }
        if (effectsMap.containsKey(key)) {
            return effectsMap.get(key);
        }
        return null;
    }

    /**
     * Keeps the category's id order, skips ids missing from the index and repeats an effect once
     * for each duplicate id.
     */
    private List<Effect> collectEffects(EffectCategoryModel categoryModel, Map<String, Effect> effectsMap) {
        if (MossProxy.iS(new Object[] {categoryModel, effectsMap}, this, moss, false, 34042, new Class[] { EffectCategoryModel.class, Map.class }, List.class)) {
            return (List) MossProxy.aD(new Object[] {categoryModel, effectsMap}, this, moss, false, 34042, new Class[] { EffectCategoryModel.class, Map.class }, List.class);
        }
        List<Effect> effects = new ArrayList<>();
        for (String id : categoryModel.getEffectIds()) {
            Effect effect = effectsMap.get(id);
            if (effect != null) {
                effects.add(effect);
            }
        }
        return effects;
    }

    /**
     * Only effects whose type is 1 get a new child list, built in the order of their child ids
     * from the given index. Ids with no match are dropped, and effects of other types are left
     * untouched.
     */
    private void linkChildEffects(List<Effect> children, Map<String, Effect> effectsMap) {
        if (MossProxy.iS(new Object[] {children, effectsMap}, this, moss, false, 34043, new Class[] { List.class, Map.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] {children, effectsMap}, this, moss, false, 34043, new Class[] { List.class, Map.class }, Void.TYPE);
            return;
        }
        for (Effect effect : children) {
            if (effect.getEffectType() == 1) {
                List<Effect> effects = new ArrayList<>();
                for (String id : effect.getChildren()) {
                    Effect e = effectsMap.get(id);
                    if (e != null) {
                        effects.add(e);
                    }
                }
                effect.setChildEffects(effects);
            }
        }
    }

    /**
     * Returns at once for a null or empty list. Otherwise it overwrites each effect's zip and
     * unzip paths using getId, not the effect id used for indexing.
     */
    private void resolveEffectPaths(List<Effect> effects) {
        if (MossProxy.iS(new Object[] {effects}, this, moss, false, 34044, new Class[] { List.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] {effects}, this, moss, false, 34044, new Class[] { List.class }, Void.TYPE);
            return;
        }
        if (effects == null || effects.isEmpty()) {
            return;
        }
        for (Effect effect : effects) {
            effect.setZipPath(downloadDir + File.separator + effect.getId() + ".zip");
            effect.setUnzipPath(downloadDir + File.separator + effect.getId());
        }
    }
}
