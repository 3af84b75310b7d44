/*
 * Start policies that PluginGroup.startByType compares against each plugin's getStartType to pick
 * which children to start.
 */
package com.bytedance.platform.godzilla.plugin;

import com.bytedance.moss.IMoss;

public enum StartType {
    /**
     * 立即启动，默认
     */
    IMMEDIATE,
    /**
     * 异常过来时再进行启动
     */
    REGISTER_EXCEPTION;

    public static IMoss changeQuickRedirect;
}
