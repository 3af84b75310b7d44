/*
 * Plugin that registers itself as an uncaught-exception consumer with GodzillaCore when started
 * and unregisters when stopped, in both cases only if the subclass's isEnabled() returns true. Its
 * REGISTER_EXCEPTION start type keeps PluginGroup.startByType(IMMEDIATE) from starting it. Neither
 * start nor stop calls super, so the recorded PluginState is not updated.
 */
package com.bytedance.platform.godzilla.plugin;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.platform.godzilla.GodzillaCore;
import com.bytedance.platform.godzilla.common.Logger;
import com.bytedance.platform.godzilla.common.UncaughtExceptionConsumer;

public abstract class UncaughtExceptionPlugin extends BasePlugin implements UncaughtExceptionConsumer {
    public static IMoss changeQuickRedirect;

    @Override
    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6040, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6040, new Class[0], void.class);
            return;
        }
        if (isEnabled()) {
            GodzillaCore.INSTANCE.addUncaughtExceptionConsumer(this);
            Logger.log(getName(), "start called.");
        }
    }

    @Override
    public StartType getStartType() {
        return StartType.REGISTER_EXCEPTION;
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6041, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6041, new Class[0], void.class);
            return;
        }
        // isEnabled is read again here rather than remembered from start, so whether removal
        // happens depends on its value at stop time.
        if (isEnabled()) {
            GodzillaCore.INSTANCE.removeUncaughtExceptionConsumer(this);
        }
    }

    public abstract boolean isEnabled();
}
