/*
 * Lifecycle states that BasePlugin records as each of its four lifecycle methods runs.
 */
package com.bytedance.platform.godzilla.plugin;

import com.bytedance.moss.IMoss;

public enum PluginState {
    INITIALIZED,
    STARTED,
    STOPPED,
    DESTROYED;

    public static IMoss changeQuickRedirect;
}
