package com.norriren.component.dybrid.offlineresource;

/**
 * Where a business's offline resources sit: the resource key and the channel it is published in.
 */
public class BizConfig {
    public final String resourceKey;
    public final String channel;

    public BizConfig(String resourceKey, String channel) {
        this.resourceKey = resourceKey;
        this.channel = channel;
    }
}
