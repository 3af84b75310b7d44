/*
 * An eagerly created singleton holding plugin configurations in a synchronized map from a string
 * key to a list of configs.
 */
package com.norriren.component.dybrid.h5container.core;

import com.norriren.component.dybrid.h5container.api.H5PluginConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5PluginConfigManager {
    private static H5PluginConfigManager instance = new H5PluginConfigManager();

    private Map<String, List<H5PluginConfig>> configs = Collections.synchronizedMap(new HashMap<String, List<H5PluginConfig>>());

    /**
     * Being private, this constructor leaves the static instance as the only object.
     */
    private H5PluginConfigManager() {

    }
}
