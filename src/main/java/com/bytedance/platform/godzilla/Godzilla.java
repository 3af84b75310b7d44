package com.bytedance.platform.godzilla;

import android.app.Application;

import com.bytedance.platform.godzilla.plugin.BasePlugin;
import com.bytedance.platform.godzilla.plugin.PluginGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugin group of the app's crash and ANR workarounds. Built with Builder (a(plugin) adds one,
 * a() builds), set with Godzilla.a(godzilla); b() initializes the plugins and starts those that start
 * at once, a(StartType) starts those of that type.
 */
public class Godzilla extends PluginGroup {
    private static volatile Godzilla instance;

    private final Application application;
    private final List<BasePlugin> plugins;

    private Godzilla(Application application, List<BasePlugin> plugins) {
        this.application = application;
        this.plugins = plugins;
    }

    public static Godzilla a(Godzilla godzilla) {
        instance = godzilla;
        return godzilla;
    }

    public static Godzilla a() {
        return instance;
    }

    public void b() {
        initialize(application);
        startByType(com.bytedance.platform.godzilla.plugin.StartType.IMMEDIATE);
    }

    public void a(com.bytedance.platform.godzilla.plugin.StartType type) {
        startByType(type);
    }

    @Override
    public String getName() {
        return "Godzilla";
    }

    @Override
    public List<BasePlugin> getPlugins() {
        return plugins;
    }

    public static class Builder {
        private final Application application;
        private final List<BasePlugin> plugins = new ArrayList<>();

        public Builder(Application application) {
            this.application = application;
        }

        public Builder a(BasePlugin plugin) {
            plugins.add(plugin);
            return this;
        }

        public Godzilla a() {
            return new Godzilla(application, plugins);
        }
    }
}
