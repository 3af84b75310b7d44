/*
 * Forwards offline-resource requests to a single static IGecko held in gecko. preloadResources
 * passes a business key and its channel list; getResource looks up a ResourceBean by channel and
 * key. Both methods first call MossProxy.iS with their arguments. If it returns true, the method
 * returns through MossProxy.aD and never touches gecko.
 */
package com.norriren.component.dybrid.offlineresource;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.dybrid.offlineresource.base.IGecko;

import java.util.List;

public class GeckoResourceCore {

    private static IGecko gecko;

    public static void preloadResources(String bizKey, List<String> channel) {
        if (MossProxy.iS(new Object[]{bizKey, channel}, null, moss, true, 6983, new Class[]{String.class, List.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{bizKey, channel}, null, moss, true, 6983, new Class[]{String.class, List.class},
                    Void.TYPE);
            return;
        }
        // While gecko is null the preload request is dropped with no error, so callers cannot tell
        // whether anything was preloaded.
        if (gecko != null) {
            gecko.preload(bizKey, channel);
        }
    }

    /**
     * The parameter order here is channel then bizKey, the reverse of preloadResources; it returns
     * null whenever gecko is null.
     */
    public static ResourceBean getResource(String channel, String bizKey) {
        if (MossProxy.iS(new Object[]{channel, bizKey}, null, moss, true, 6985, new Class[]{String.class,
                String.class}, ResourceBean.class)) {
            return (ResourceBean) MossProxy.aD(new Object[]{channel, bizKey}, null, moss, true, 6985, new Class[]{String.class,
                    String.class}, ResourceBean.class);
        }
        if (gecko != null) {
            return gecko.getResource(channel, bizKey);
        } else {
            return null;
        }

    }

    public static IMoss moss;
}
