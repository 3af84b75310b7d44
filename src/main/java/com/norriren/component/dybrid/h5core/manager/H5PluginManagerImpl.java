/*
 * register lets each new plugin fill a fresh H5ActionFilter and files it under every action named
 * there. interceptEvent and handleEvent each walk a copy of the action's list taken under the
 * lock, so plugins run outside it, and a register during a dispatch does not change that walk.
 * onRelease releases every plugin and empties both collections, so getActions is empty until
 * plugins register again.
 */
package com.norriren.component.dybrid.h5core.manager;

import com.norriren.component.dybrid.h5api.api.H5ActionFilter;
import com.norriren.component.dybrid.h5api.api.H5Event;
import com.norriren.component.dybrid.h5api.api.H5Plugin;
import com.norriren.component.dybrid.h5api.api.H5PluginManager;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps a node's plugins by the actions their filters name; an event goes to those of its action,
 * in the order they were registered, until one takes it.
 */
public class H5PluginManagerImpl implements H5PluginManager {
    private final List<H5Plugin> plugins = new ArrayList<>();
    private final Map<String, List<H5Plugin>> pluginsByAction = new LinkedHashMap<>();

    @Override
    public synchronized boolean register(H5Plugin plugin) {
        // A null or already registered plugin is refused with false before its filter is read, so
        // the same plugin is not filed twice.
        if (plugin == null || plugins.contains(plugin)) {
            return false;
        }
        H5ActionFilter filter = new H5ActionFilter();
        plugin.getFilter(filter);
        plugins.add(plugin);
        for (String action : filter.getActions()) {
            List<H5Plugin> list = pluginsByAction.get(action);
            if (list == null) {
                list = new ArrayList<>();
                pluginsByAction.put(action, list);
            }
            list.add(plugin);
        }
        return true;
    }

    @Override
    public synchronized Set<String> getActions() {
        // The linked map keeps actions in the order they were first registered.
        return new LinkedHashSet<>(pluginsByAction.keySet());
    }

    private synchronized List<H5Plugin> pluginsOf(H5Event event) {
        List<H5Plugin> list = pluginsByAction.get(event.getAction());
        // An action with no plugins gives an empty list, so both dispatch methods then return
        // false.
        return list == null ? new ArrayList<H5Plugin>() : new ArrayList<>(list);
    }

    @Override
    public boolean interceptEvent(H5Event event) throws JSONException {
        for (H5Plugin plugin : pluginsOf(event)) {
            if (plugin.interceptEvent(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean handleEvent(H5Event event) throws JSONException {
        for (H5Plugin plugin : pluginsOf(event)) {
            if (plugin.handleEvent(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void onRelease() {
        for (H5Plugin plugin : plugins) {
            plugin.onRelease();
        }
        plugins.clear();
        pluginsByAction.clear();
    }
}
