package com.norriren.component.dybrid.h5api.api;

import org.json.JSONException;

/**
 * A plugin of the H5 container: it names the actions it takes in getFilter, and answers the
 * events of those actions that reach the node it is registered on.
 */
public interface H5Plugin {
    void getFilter(H5ActionFilter h5ActionFilter);

    boolean interceptEvent(H5Event h5Event) throws JSONException;

    boolean handleEvent(H5Event h5Event) throws JSONException;

    void onRelease();
}
