package com.norriren.component.dybrid.h5core.env;

import com.norriren.component.dybrid.h5api.api.H5CoreNode;
import com.norriren.component.dybrid.h5api.api.H5Event;
import com.norriren.component.dybrid.h5api.utils.H5Log;
import com.norriren.component.dybrid.h5core.core.H5CoreTarget;
import com.norriren.component.dybrid.h5core.plugins.mainprocess.H5SpPlugin;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The H5 core's environment: the service node at the root of the node tree, with the main
 * process plugins, and the dispatcher that takes each event through the tree.
 */
public class H5Container {
    private static final String TAG = "H5Container";
    private static H5CoreNode serviceNode;
    private static final EventDispatcher eventDispatcher = new EventDispatcher();

    public static synchronized H5CoreNode getServiceNode() {
        if (serviceNode == null) {
            H5CoreTarget node = new H5CoreTarget() {
            };
            node.getPluginManager().register(new H5SpPlugin());
            serviceNode = node;
        }
        return serviceNode;
    }

    /** The actions that a node's plugins take (none for a node without a plugin manager). */
    public static Set<String> getPluginActions(H5CoreNode node) {
        if (node instanceof H5CoreTarget && ((H5CoreTarget) node).getPluginManager() != null) {
            return new LinkedHashSet<>(((H5CoreTarget) node).getPluginManager().getActions());
        }
        return new LinkedHashSet<>();
    }

    public static EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /**
     * Sends an event to its target node (the service node when it names none): the nodes from the
     * root down to the target may intercept it, then the target and its parents, in that order,
     * may handle it.
     */
    public static class EventDispatcher {
        public boolean dispatch(H5Event event) {
            H5CoreNode target = event.getTarget() != null ? event.getTarget() : getServiceNode();
            List<H5CoreNode> path = new ArrayList<>();
            for (H5CoreNode node = target; node != null; node = node.getParent()) {
                path.add(node);
            }
            try {
                for (int i = path.size() - 1; i >= 0; i--) {
                    if (path.get(i).interceptEvent(event)) {
                        return true;
                    }
                }
                for (H5CoreNode node : path) {
                    if (node.handleEvent(event)) {
                        return true;
                    }
                }
            } catch (JSONException e) {
                H5Log.e(TAG, "dispatch " + event.getAction(), e);
                return false;
            }
            H5Log.warn(TAG, "no plugin handles " + event.getAction());
            return false;
        }
    }
}
