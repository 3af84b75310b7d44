/*
 * Passes an int lifecycle event to every registered INeoActivityLifecycle. Unlike the other
 * observers, it runs at once on the caller's thread, with no posting. Listeners are called in
 * registration order. Once added, a listener stays, because the class offers no way to remove one.
 */
package com.norriren.meeting.neolife.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public class NeoMainActivityObserver {

    public static IMoss changeQuickRedirect;
    private static List<INeoActivityLifecycle> lifecycleListeners = new ArrayList<>();

    public static void dispatchLifecycle(int event) {
        // The int is boxed into an Integer so that it fits the Object array given to MossProxy.
        if (MossProxy.iS(new Object[]{new Integer(event)}, null, changeQuickRedirect, true, 10359, new Class[]{int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(event)}, null, changeQuickRedirect, true, 10359, new Class[]{int.class}, void.class);
            return;
        }
        for (INeoActivityLifecycle listener : lifecycleListeners) {
            listener.onLifecycle(event);
        }
    }

    public static void registerLifecycle(INeoActivityLifecycle lifecycle) {
        if (MossProxy.iS(new Object[]{lifecycle}, null, changeQuickRedirect, true, 10360, new Class[]{INeoActivityLifecycle.class}, void.class)) {
            MossProxy.aD(new Object[]{lifecycle}, null, changeQuickRedirect, true, 10360, new Class[]{INeoActivityLifecycle.class}, void.class);
            return;
        }
        // Duplicates are found with equals and skipped.
        if (!lifecycleListeners.contains(lifecycle)) {
            lifecycleListeners.add(lifecycle);
        }
    }

}
