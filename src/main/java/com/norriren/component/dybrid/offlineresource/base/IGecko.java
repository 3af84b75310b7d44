package com.norriren.component.dybrid.offlineresource.base;

import com.norriren.component.dybrid.offlineresource.ResourceBean;

import java.util.List;

/**
 * The store of offline resources: preloads the channels of a business, and gives the resource of a
 * channel.
 */
public interface IGecko {
    void preload(String bizKey, List<String> channel);

    ResourceBean getResource(String channel, String bizKey);
}
