/*
 * Holds the URL list for one category icon state, starting as an empty list.
 */
package com.ss.android.ugc.effectmanager.effect.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class EffectCategoryIconsModel {
    public static IMoss moss;
    private List<String> urls = new ArrayList<>();

    private String iconPrefix = "";

    public List<String> getUrls() {
        return urls;
    }

    /**
     * Replaces a null list with an empty one and returns true unless MossProxy diverts the call,
     * so it can sit inside a boolean chain.
     */
    public boolean ensureUrls() {
        if (MossProxy.iS(new Object[0], this, moss, false, 34055, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 34055, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (urls == null) {
            urls = new ArrayList<>();
        }
        return true;
    }
}
