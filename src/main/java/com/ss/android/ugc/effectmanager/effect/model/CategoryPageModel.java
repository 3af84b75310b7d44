/*
 * Wraps one CategoryEffectModel behind a getter, with no setter here.
 */
package com.ss.android.ugc.effectmanager.effect.model;

public class CategoryPageModel {
    private CategoryEffectModel categoryEffect;

    public CategoryEffectModel getCategoryEffect() {
        return categoryEffect;
    }
}
