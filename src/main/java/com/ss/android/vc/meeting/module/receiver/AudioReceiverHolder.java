/*
 * Shares one app-wide receiver among audio listeners. registerActionListener adds a listener and
 * registers the receiver on the first call; unregisterActionListener removes it and unregisters
 * once the list is empty. onReceive turns each broadcast into calls on every current listener. The
 * registered flag, changed only under the object lock together with the list, keeps the receiver
 * registered at most once.
 */
package com.ss.android.vc.meeting.module.receiver;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One receiver for headset plugs and bluetooth headset connections, registered while any
 * listener is there; it hands each change on to the listeners.
 */
public class AudioReceiverHolder extends BroadcastReceiver {
    private static final String TAG = "AudioReceiverHolder";
    public static final AudioReceiverHolder INSTANCE = new AudioReceiverHolder();

    /**
     * Copy-on-write, so onReceive can iterate while listeners are added or removed, without taking
     * the lock.
     */
    private final CopyOnWriteArrayList<IAction> listeners = new CopyOnWriteArrayList<>();
    private boolean registered = false;

    public interface IAction {
        void plugOutHeadPhone();

        void plugInHeadPhone();

        void disconnectBluetooth();

        void connectBluetooth(BluetoothDevice device);
    }

    private AudioReceiverHolder() {
    }

    public synchronized void registerActionListener(IAction action) {
        // A listener that is already present is not added twice, so it is told of each change only
        // once.
        if (!listeners.contains(action)) {
            listeners.add(action);
        }
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            VcContextDeps.getAppContext().registerReceiver(this, filter);
            registered = true;
        }
    }

    public synchronized void unregisterActionListener(IAction action) {
        listeners.remove(action);
        // Removing an absent listener is harmless. The receiver is dropped only when the list is
        // empty and it is registered, since unregistering a receiver that is not registered
        // throws.
        if (listeners.isEmpty() && registered) {
            VcContextDeps.getAppContext().unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.i(TAG, "onReceive " + action);
        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            // A plug broadcast without a state extra is ignored; otherwise state 1 means plugged
            // in and any other value means plugged out.
            if (!intent.hasExtra("state")) {
                return;
            }
            boolean in = intent.getIntExtra("state", 0) == 1;
            for (IAction l : listeners) {
                if (in) {
                    l.plugInHeadPhone();
                } else {
                    l.plugOutHeadPhone();
                }
            }
        } else if ("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(action)) {
            // A missing state reads as disconnected. Connecting and disconnecting states reach no
            // listener, and the device may be null.
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            for (IAction l : listeners) {
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    l.connectBluetooth(device);
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    l.disconnectBluetooth();
                }
            }
        }
    }
}
