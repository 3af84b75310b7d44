package com.norriren.component.dybrid.h5api.api;

import org.json.JSONException;

import java.util.Set;

/**
 * The plugins of one node of the H5 tree: an event goes to the plugins whose filter names its
 * action.
 */
public interface H5PluginManager {
    boolean register(H5Plugin plugin);

    Set<String> getActions();

    boolean interceptEvent(H5Event event) throws JSONException;

    boolean handleEvent(H5Event event) throws JSONException;

    void onRelease();
}
