/*
 * Base lifecycle for a plugin: initialize, start, stop and destroy each only record the matching
 * PluginState, and subclasses supply a name and may override the default IMMEDIATE start type.
 */
package com.bytedance.platform.godzilla.plugin;

import android.app.Application;

/**
 * 基本plugin
 */
public abstract class BasePlugin {
    private PluginState state;

    public void initialize(Application application) {
        state = PluginState.INITIALIZED;
    }

    public void start() {
        state = PluginState.STARTED;
    }

    public void stop() {
        state = PluginState.STOPPED;
    }

    public void destroy() {
        state = PluginState.DESTROYED;
    }

    public abstract String getName();

    public StartType getStartType() {
        return StartType.IMMEDIATE;
    }
}
