/*
 * Delivers SDK push packets to listeners registered per Command. addListener creates one
 * copy-on-write list per command on first use and stores each listener inside a wrapper.
 * onPushReceived looks up the list for the packet's cmd and calls each entry in order.
 * removeListener drops either one matching entry or a command's whole list, and clearListeners
 * empties the map.
 */
package com.norriren.component.dybrid.h5core.plugins.mainprocess.push;

import com.bytedance.lark.sdk.IPushObserver;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.pb.videoconference.v1.Command;
import com.ss.android.lark.pb.videoconference.v1.Packet;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class H5SdkPushManager implements IPushObserver {
    // Hot patch dispatcher; when it supports a method, the call is routed to the patch instead
    public static IMoss mossClient;
    /**
     * The lists are copy-on-write, so onPushReceived can iterate one while another thread adds or
     * removes listeners.
     */
    private Map<Command, List<IH5SdkPushListener>> listenersByCommand = new ConcurrentHashMap();

    /**
     * Each registration gets its own wrapper, so adding the same listener twice creates two
     * entries, both called on a push, and one removeListener call removes only one of them.
     */
    public static class SdkPushListenerKeyWrapper implements IH5SdkPushListener {
        private IH5SdkPushListener listener;

        public SdkPushListenerKeyWrapper(IH5SdkPushListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPush(Packet packet) {
            listener.onPush(packet);
        }
    }

    public interface IH5SdkPushListener {
        void onPush(Packet packet);
    }

    /** Hands a push to the listeners of its command. */
    @Override
    public void onPushReceived(Packet packet, long serverTime, long startHandleTime) {
        // A null packet, or a command with no registered list, delivers nothing.
        List<IH5SdkPushListener> list = packet == null ? null : this.listenersByCommand.get(packet.cmd);
        if (list != null) {
            for (IH5SdkPushListener listener : list) {
                listener.onPush(packet);
            }
        }
    }

    public void clearListeners() {
        // When the patch dispatcher handles this call, the map is left untouched.
        if (MossProxy.iS(new Object[0], this, mossClient, false, 6940, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, mossClient, false, 6940, new Class[0], Void.TYPE);
            return;
        }
        this.listenersByCommand.clear();
    }

    public void addListener(Command command, IH5SdkPushListener listener) {
        if (MossProxy.iS(new Object[]{command, listener}, this, mossClient, false, 6941, new Class[]{Command.class, IH5SdkPushListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{command, listener}, this, mossClient, false, 6941, new Class[]{Command.class, IH5SdkPushListener.class}, Void.TYPE);
        } else if (command != null && listener != null) {
            List<IH5SdkPushListener> list;
            // The lookup and the put are locked together so two threads adding the first listener
            // for a command share one list; otherwise one list could replace the other and lose a
            // listener.
            synchronized (this.listenersByCommand) {
                list = this.listenersByCommand.get(command);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    this.listenersByCommand.put(command, list);
                }
            }
            // The add happens outside the lock because the copy-on-write list handles concurrent
            // writes itself.
            list.add(new SdkPushListenerKeyWrapper(listener));
        }
    }

    public void removeListener(Command command, IH5SdkPushListener listener) {
        if (MossProxy.iS(new Object[]{command, listener}, this, mossClient, false, 6942, new Class[]{Command.class, IH5SdkPushListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{command, listener}, this, mossClient, false, 6942, new Class[]{Command.class, IH5SdkPushListener.class}, Void.TYPE);
        } else if (command != null) {
            // A null listener removes every listener for the command at once.
            if (listener == null) {
                this.listenersByCommand.remove(command);
                return;
            }
            List<IH5SdkPushListener> list = this.listenersByCommand.get(command);
            if (list != null) {
                // Stored entries are wrappers, so match either the entry itself or the listener it wraps
                for (IH5SdkPushListener h5SdkPushListener : list) {
                    if (h5SdkPushListener == listener
                            || (h5SdkPushListener instanceof SdkPushListenerKeyWrapper
                            && ((SdkPushListenerKeyWrapper) h5SdkPushListener).listener == listener)) {
                        // Removing during the loop does not throw, since the iterator walks a
                        // snapshot; returning after the first match removes only one entry.
                        list.remove(h5SdkPushListener);
                        return;
                    }
                }
            }
        }
    }
}
