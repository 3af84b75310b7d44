/*
 * Reads default feature gates from the dependency stored in FeatureGatingContext, so a
 * FeatureGatingModule must already have been constructed.
 */
package com.ss.android.lark.featuregating.service;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class FeatureGatingConfig {
    public static IMoss mossHandle;

    public static List<String> getFeatureKeys() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 13194, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], null, mossHandle, true, 13194, new Class[0], List.class);
        }
        // Returns a new list of the default keys, so callers can change it without touching the
        // dependency's map. FeatureGatingService sends this list as its request keys.
        return new ArrayList(FeatureGatingContext.getDependency().getDefaultFeatureGatings().keySet());
    }

    public static Boolean getDefaultValue(String key) {
        if (MossProxy.iS(new Object[]{key}, null, mossHandle, true, 13195, new Class[]{String.class}, Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{key}, null, mossHandle, true, 13195, new Class[]{String.class}, Boolean.class);
        }
        Boolean value = (Boolean) FeatureGatingContext.getDependency().getDefaultFeatureGatings().get(key);
        // Unknown keys and null entries fall back to false. For example, a key missing from the
        // defaults yields Boolean.FALSE, never null.
        return Boolean.valueOf(value != null ? value.booleanValue() : false);
    }
}
