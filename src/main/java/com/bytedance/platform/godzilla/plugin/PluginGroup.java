/*
 * Composite plugin that runs each lifecycle call on itself and then forwards it to every child
 * plugin. initialize must come first: it fetches the child list from getPlugins() once and stores
 * it, and start, startByType, stop and destroy iterate that stored list, which is null until then.
 * startByType starts only the children whose getStartType matches, so immediate plugins and
 * exception-triggered plugins can be started at different times. Each public method first consults
 * MossProxy and, if that check returns true, hands the call to it and skips its own body.
 */
package com.bytedance.platform.godzilla.plugin;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

/**
 * 基于Plugin的可扩展是系统
 */
public abstract class PluginGroup extends BasePlugin {
    /**
     * Static IMoss passed to every MossProxy call in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Children stored by initialize; the order returned by getPlugins() is the order in which each
     * lifecycle call reaches them.
     */
    private List<BasePlugin> plugins;

    @Override
    final public void initialize(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 6031,
                new Class[]{Application.class}, void.class)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 6031,
                    new Class[]{Application.class}, void.class);
            return;
        }
        super.initialize(application);
        plugins = getPlugins();
        for (BasePlugin p : plugins) {
            p.initialize(application);
        }
    }

    /**
     * 根据类型启动plugin
     */
    final public void startByType(StartType type) {
        if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 6032,
                new Class[]{StartType.class}, void.class)) {
            MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 6032,
                    new Class[]{StartType.class}, void.class);
            return;
        }
        // Plugins of other types are left untouched, and the group's own state is not changed here
        // because super.start() is not called.
        for (BasePlugin plugin : plugins) {
            if (plugin.getStartType() == type) {
                plugin.start();
            }
        }
    }

    @Override
    final public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6033, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6033, new Class[0], void.class);
            return;
        }
        super.start();
        for (BasePlugin p : plugins) {
            p.start();
        }
    }

    @Override
    final public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6034, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6034, new Class[0], void.class);
            return;
        }
        super.stop();
        for (BasePlugin p : plugins) {
            p.stop();
        }
    }

    @Override
    final public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6035, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6035, new Class[0], void.class);
            return;
        }
        super.destroy();
        for (BasePlugin p : plugins) {
            p.destroy();
        }
    }

    // 按方法签名的哈希调用父类实现
    private Object proxySupere32b(String methodSignature, Object[] args) {
        // Switches on the hash code of the given signature string and runs the matching BasePlugin
        // implementation of start, stop, destroy or initialize (casting args[0] to Application for
        // the last); an unknown hash does nothing, and every branch returns null.
        switch (methodSignature.hashCode()) {
            case -1168461737:
                super.start();
                return null;
            case -697283382:
                super.stop();
                return null;
            case 1508964000:
                super.destroy();
                return null;
            case 1524909420:
                super.initialize((Application) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Supplies the children; called once, from initialize.
     */
    public abstract List<BasePlugin> getPlugins();
}
