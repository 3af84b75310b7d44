/*
 * Groups two crash-handling plugins, NoSetSurfaceDebugPlugin and PthreadOomPlugin, under one name.
 */
package com.bytedance.platform.godzilla.debug;

import com.bytedance.platform.godzilla.plugin.BasePlugin;
import com.bytedance.platform.godzilla.plugin.PluginGroup;

import java.util.ArrayList;
import java.util.List;

public class DebugPlugin extends PluginGroup {
    @Override
    public List<BasePlugin> getPlugins() {
        // Each call builds a new list with new plugin instances.
        List<BasePlugin> plugins = new ArrayList<>();
        plugins.add(new NoSetSurfaceDebugPlugin());
        plugins.add(new PthreadOomPlugin());
        return plugins;
    }

    @Override
    public String getName() {
        return "DebugPlugin";
    }
}
