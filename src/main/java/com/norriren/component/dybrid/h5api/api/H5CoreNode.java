package com.norriren.component.dybrid.h5api.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A node of the H5 tree (service, page): it sends events, and intercepts or handles the events
 * that pass through it.
 */
public interface H5CoreNode {
    void sendEvent(String eventName, JSONObject param);

    void sendEvent(String eventName, JSONObject param, H5CallBack callBack);

    int getId();

    H5CoreNode findNode(int nodeId);

    void onRelease();

    H5Data getData();

    boolean interceptEvent(H5Event event) throws JSONException;

    boolean handleEvent(H5Event event) throws JSONException;

    H5CoreNode getParent();

    void setParent(H5CoreNode parent);

    boolean addChild(H5CoreNode child);

    boolean removeChild(H5CoreNode child);

    void addActivityListener(H5Event.H5ProxyActivityListener listener);
}
