package com.norriren.component.dybrid.h5core.core;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.dybrid.h5api.api.H5CallBack;
import com.norriren.component.dybrid.h5api.api.H5CoreNode;
import com.norriren.component.dybrid.h5api.api.H5Data;
import com.norriren.component.dybrid.h5api.api.H5Event;
import com.norriren.component.dybrid.h5api.api.H5PluginManager;
import com.norriren.component.dybrid.h5api.utils.H5Log;
import com.norriren.component.dybrid.h5core.env.H5Container;
import com.norriren.component.dybrid.h5core.manager.H5PluginManagerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 节点树中的基础节点，持有插件管理器，并把事件交给插件管理器处理
 */
public abstract class H5CoreTarget implements H5CoreNode {

    protected H5Data data;//h5向宿主提供的数据
    private H5CoreNode parent = null;//父节点
    private List<H5CoreNode> children = new ArrayList<H5CoreNode>();//子节点
    private H5PluginManager pluginManager = new H5PluginManagerImpl();//插件管理器
    protected Map<String, H5Event> events = new HashMap<>();

    @Override
    public void sendEvent(String eventName, JSONObject param) {
        // If the moss check reports a replacement, the call goes through aD with the same
        // arguments and the body below is skipped. Every non-trivial method here starts with this
        // guard.
        if (MossProxy.iS(new Object[]{eventName, param}, this, H5CoreTarget.moss, false, 6764,
                new Class[]{String.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{eventName, param}, this, H5CoreTarget.moss, false, 6764,
                    new Class[]{String.class, JSONObject.class}, void.class);
            return;
        }
        // Fire-and-forget: no callback is attached, so nothing is stored in events.
        H5Event event = new H5Event.Builder()
                .action(eventName)
                .param(param)
                .build();
        H5Container.getEventDispatcher().dispatch(event);
    }

    @Override
    public int getId() {
        if (MossProxy.iS(new Object[0], this, moss, false, 6765, new Class[0], int.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, moss, false, 6765, new Class[0], int.class);
        }
        // Defaults to identity hash, so two nodes can share an id. findNode returns the first
        // match.
        return hashCode();
    }

    @Override
    public H5CoreNode findNode(int nodeId) {
        if (MossProxy.iS(new Object[]{new Integer(nodeId)}, this, moss, false, 6766, new Class[]{int.class},
                H5CoreNode.class)) {
            return (H5CoreNode) MossProxy.aD(new Object[]{new Integer(nodeId)}, this, moss, false, 6766,
                    new Class[]{int.class}, H5CoreNode.class);
        }
        // Depth-first search. This node is checked before any child.
        if (getId() == nodeId) {
            return this;
        }
        if (children == null || children.isEmpty()) {
            return null;
        }

        Stack<H5CoreNode> coreNodes = new Stack<>();
        // Children are popped in reverse order, so the last child's subtree is searched first.
        // Each child recurses through its own findNode.
        coreNodes.addAll(children);

        while (!coreNodes.empty()) {
            H5CoreNode node = coreNodes.pop();
            H5CoreNode n = node.findNode(nodeId);
            if (n != null) {
                return n;
            }
        }

        return null;
    }

    @Override
    public void sendEvent(String eventName, JSONObject param, H5CallBack callBack) {
        if (MossProxy.iS(new Object[]{eventName, param, callBack}, this, H5CoreTarget.moss, false, 6767,
                new Class[]{String.class, JSONObject.class, H5CallBack.class}, void.class)) {
            MossProxy.aD(new Object[]{eventName, param, callBack}, this, H5CoreTarget.moss, false, 6767,
                    new Class[]{String.class, JSONObject.class, H5CallBack.class}, void.class);
            return;
        }
        H5Event event = new H5Event.Builder()
                .action(eventName)
                .param(param)
                .build();

        event.setCallBack(callBack);
        // Kept by event id so the callback can be looked up when the event is answered.
        events.put(event.getId(), event);

        H5Container.getEventDispatcher().dispatch(event);
    }

    public H5PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public void onRelease() {
        if (MossProxy.iS(new Object[0], this, moss, false, 6768, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 6768, new Class[0], void.class);
            return;
        }
        // After release the manager is null. interceptEvent and handleEvent then return false
        // instead of failing.
        if (pluginManager != null) {
            pluginManager.onRelease();
            pluginManager = null;
        }
        data = null;
    }

    @Override
    public H5Data getData() {
        return data;
    }

    @Override
    public boolean interceptEvent(H5Event event) throws JSONException {
        if (MossProxy.iS(new Object[]{event}, this, moss, false, 6769, new Class[]{H5Event.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{event}, this, moss, false, 6769, new Class[]{H5Event.class},
                    boolean.class);
        }
        // A JSONException from a plugin is logged and counts as not intercepted, so the caller
        // never sees it.
        if(pluginManager != null) {
            try {
                return pluginManager.interceptEvent(event);
            } catch (JSONException e) {
                H5Log.e("H5CoreTarget", "exception", e);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean handleEvent(H5Event event) throws JSONException {
        if (MossProxy.iS(new Object[]{event}, this, moss, false, 6770, new Class[]{H5Event.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{event}, this, moss, false, 6770, new Class[]{H5Event.class},
                    boolean.class);
        }
        if(pluginManager != null) {
            try {
                return pluginManager.handleEvent(event);
            } catch (JSONException e) {
                H5Log.e("H5CoreTarget", "exception", e);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public H5CoreNode getParent() {
        return parent;
    }

    @Override
    public void setParent(H5CoreNode h5CoreNode) {
        if (MossProxy.iS(new Object[]{h5CoreNode}, this, moss, false, 6771, new Class[]{H5CoreNode.class},
                void.class)) {
            MossProxy.aD(new Object[]{h5CoreNode}, this, moss, false, 6771, new Class[]{H5CoreNode.class},
                    void.class);
            return;
        }
        // Stops the mutual recursion with addChild. When addChild calls back with the same parent,
        // this returns at once.
        if (h5CoreNode == this.parent) {
            return;
        }
        // Detach from the old parent first, so the node is never listed under two parents.
        if (this.parent != null) {
            this.parent.removeChild(this);
        }
        // Must be assigned before addChild. Otherwise addChild's call to setParent would see a
        // different parent and loop.
        this.parent = h5CoreNode;
        if (this.parent != null) {
            this.parent.addChild(this);
        }
    }

    @Override
    public boolean addChild(H5CoreNode child) {
        if (MossProxy.iS(new Object[]{child}, this, moss, false, 6772, new Class[]{H5CoreNode.class},
                boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{child}, this, moss, false, 6772,
                    new Class[]{H5CoreNode.class}, boolean.class);
        }
        if (null == child) {
            return false;
        }
        // Duplicate check by equals. This is also what ends the recursion when setParent calls
        // addChild for a child that is already listed.
        for (H5CoreNode childNode : children) {
            if (childNode.equals(child)) {
                return false;
            }
        }
        // Added to the list before setParent. The resulting addChild callback then hits the
        // duplicate check and returns false.
        children.add(child);
        child.setParent(this);
        return true;
    }

    @Override
    public boolean removeChild(H5CoreNode child) {
        if (MossProxy.iS(new Object[]{child}, this, moss, false, 6773, new Class[]{H5CoreNode.class},
                boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{child}, this, moss, false, 6773,
                    new Class[]{H5CoreNode.class}, boolean.class);
        }
        if (child == null) {
            return false;
        }
        // Removes only the first equal entry. addChild keeps entries unique. The child's own
        // parent field is left unchanged.
        for (Iterator<H5CoreNode> iterator = children.iterator(); iterator.hasNext(); ) {
            H5CoreNode childView = iterator.next();
            if (childView.equals(child)) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    @Override
    public void addActivityListener(final H5Event.H5ProxyActivityListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, moss, false, 6774,
                new Class[]{H5Event.H5ProxyActivityListener.class}, void.class)) {
            MossProxy.aD(new Object[]{listener}, this, moss, false, 6774,
                    new Class[]{H5Event.H5ProxyActivityListener.class}, void.class);
            return;
        }
        H5TranslateProxyActivity.setOnCreatedListener(new H5TranslateProxyActivity.H5TranslateOnCreatedListener() {
            public IMoss moss;

            @Override
            public void onCreated(Activity activity) {
                if (MossProxy.iS(new Object[]{activity}, this, moss, false, 6775, new Class[]{Activity.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{activity}, this, moss, false, 6775, new Class[]{Activity.class},
                            void.class);
                    return;
                }
                // The second argument is always true for activities created through the proxy.
                listener.onCreated(activity, true);
            }
        });
    }

    // 热修复补丁分发入口
    public static IMoss moss;
}
