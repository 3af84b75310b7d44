/*
 * Static registry that maps business keys to channel lists and to BizConfig entries, and turns a
 * key into a resource directory path. addResource fills bizResources, and loadAllResources later
 * walks that map to call GeckoResourceCore.preloadResources once per key. setBizConfig fills
 * bizConfigs, which getResourcePath reads before asking GeckoResourceCore for the matching
 * ResourceBean. Each public method first calls MossProxy.iS and returns through MossProxy.aD when
 * it is true. Both maps start null, are created on first use, and are not synchronized.
 */
package com.norriren.component.dybrid.offlineresource;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class OfflineResourceAPi {


    /**
     * entrance preloading all resource
     */
    public static void loadAllResources() {
        if (MossProxy.iS(new Object[0], null, moss, true, 6986, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, moss, true, 6986, new Class[0], Void.TYPE);
            return;
        }
        // If addResource was never called the map is still null, so there is nothing to preload.
        if (bizResources == null) {
            return;
        }
        Set<String> bizKeys = bizResources.keySet();
        for (String bizKey : bizKeys) {
            GeckoResourceCore.preloadResources(bizKey, bizResources.get(bizKey));
        }
    }


    public static void addResource(String bizKey, String channel) {
        if (MossProxy.iS(new Object[]{bizKey, channel}, null, moss, true, 6987, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bizKey, channel}, null, moss, true, 6987, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        if (bizResources == null) {
            bizResources = new HashMap<>();
        }
        // Duplicates are kept: adding the same channel twice for one key lists it twice, and it is
        // passed twice when preloading.
        if (bizResources.get(bizKey) == null) {
            bizResources.put(bizKey, new ArrayList<String>());
        }
        bizResources.get(bizKey).add(channel);
    }

    public static void setBizConfig(String bizKey, BizConfig bizConfig) {
        if (MossProxy.iS(new Object[]{bizKey, bizConfig}, null, moss, true, 6988, new Class[]{String.class, BizConfig.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bizKey, bizConfig}, null, moss, true, 6988, new Class[]{String.class, BizConfig.class}, Void.TYPE);
            return;
        }
        if (bizConfigs == null) {
            bizConfigs = new HashMap<>();
        }
        // A second call for the same key replaces the earlier config, and a null config is stored
        // as is and later reads back as null.
        bizConfigs.put(bizKey, bizConfig);
    }

    public static BizConfig getBizConfig(String bizKey) {
        if (MossProxy.iS(new Object[]{bizKey}, null, moss, true, 6989, new Class[]{String.class}, BizConfig.class)) {
            return (BizConfig) MossProxy.aD(new Object[]{bizKey}, null, moss, true, 6989, new Class[]{String.class}, BizConfig.class);
        }
        if (bizConfigs == null) {
            bizConfigs = new HashMap<>();
        }
        return bizConfigs.get(bizKey);
    }

    public static String getResourcePath(String bizKey) {
        if (MossProxy.iS(new Object[]{bizKey}, null, moss, true, 6990, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{bizKey}, null, moss, true, 6990, new Class[]{String.class}, String.class);
        }
        // There are three outcomes: null when no config is registered, an empty string when a
        // config exists but no resource is found, and otherwise a path. Example: dir "/data/res",
        // channel "web" and key "home" give "/data/res/web/home/".
        BizConfig bizConfig = getBizConfig(bizKey);
        if (bizConfig == null) {
            return null;
        }
        // The lookup uses the config's channel and resourceKey, not bizKey itself; bizKey only
        // appears as the last path segment.
        ResourceBean resource = GeckoResourceCore.getResource(bizConfig.channel, bizConfig.resourceKey);
        if (resource == null) {
            return "";
        }
        return resource.getDir()
                + "/"
                + bizConfig.channel
                + "/"
                + bizKey
                + "/";
    }

    private static HashMap<String, List<String>> bizResources;

    private static HashMap<String, BizConfig> bizConfigs;

    public static IMoss moss;
}
