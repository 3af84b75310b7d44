/*
 * Keeps one static list of device-id change listeners for the whole process and forwards each
 * reported device id to all of them. Apart from the MossProxy redirect check, addListener,
 * removeListener and notifyDeviceIdChanged do nothing on the caller's path; each hands a task to
 * ThreadUtils.execute, and only those tasks read or change the list. So whether a listener added
 * just before a notify sees that id depends on the order in which ThreadUtils runs the tasks.
 */
package com.norriren.meeting.device;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class NeoDeviceObserver {
    public static IMoss changeQuickRedirect;
    /**
     * Holds each listener at most once, in the order added; it is a plain ArrayList that is read
     * and written only inside the tasks given to ThreadUtils.execute.
     */
    private static List<INeoDeviceIdChangeListener> listeners = new ArrayList<>();

    public NeoDeviceObserver() {
    }

    public static void addListener(INeoDeviceIdChangeListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object)null, changeQuickRedirect, true, 9528, new Class[]{INeoDeviceIdChangeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object)null, changeQuickRedirect, true, 9528, new Class[]{INeoDeviceIdChangeListener.class}, Void.TYPE);
        } else {
            ThreadUtils.execute(() -> {
                doAddListener(listener);
            });
        }
    }

    private static void doAddListener(INeoDeviceIdChangeListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object)null, changeQuickRedirect, true, 9533, new Class[]{INeoDeviceIdChangeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object)null, changeQuickRedirect, true, 9533, new Class[]{INeoDeviceIdChangeListener.class}, Void.TYPE);
        } else {
            // Null is ignored, and a listener already present (by equals) is not added again, so
            // adding it twice still gives one call per notify.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }

        }
    }

    public static void removeListener(INeoDeviceIdChangeListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object)null, changeQuickRedirect, true, 9529, new Class[]{INeoDeviceIdChangeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object)null, changeQuickRedirect, true, 9529, new Class[]{INeoDeviceIdChangeListener.class}, Void.TYPE);
        } else {
            ThreadUtils.execute(() -> {
                doRemoveListener(listener);
            });
        }
    }

    private static void doRemoveListener(INeoDeviceIdChangeListener listener) {
        if (MossProxy.iS(new Object[]{listener}, (Object)null, changeQuickRedirect, true, 9532, new Class[]{INeoDeviceIdChangeListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, (Object)null, changeQuickRedirect, true, 9532, new Class[]{INeoDeviceIdChangeListener.class}, Void.TYPE);
        } else {
            // Removes the first equal entry; null or a listener never added leaves the list
            // unchanged.
            listeners.remove(listener);
        }
    }

    public static void notifyDeviceIdChanged(String deviceId) {
        if (MossProxy.iS(new Object[]{deviceId}, (Object)null, changeQuickRedirect, true, 9530, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId}, (Object)null, changeQuickRedirect, true, 9530, new Class[]{String.class}, Void.TYPE);
        } else {
            ThreadUtils.execute(() -> {
                dispatchDeviceIdChanged(deviceId);
            });
        }
    }

    private static void dispatchDeviceIdChanged(String deviceId) {
        if (MossProxy.iS(new Object[]{deviceId}, (Object)null, changeQuickRedirect, true, 9531, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{deviceId}, (Object)null, changeQuickRedirect, true, 9531, new Class[]{String.class}, Void.TYPE);
        } else {
            // Calls listeners in insertion order on whatever thread runs the task and passes
            // deviceId as given, null included; with no listeners nothing happens.
            for (INeoDeviceIdChangeListener listener : listeners) {
                listener.onDeviceIdChanged(deviceId);
            }

        }
    }
}
