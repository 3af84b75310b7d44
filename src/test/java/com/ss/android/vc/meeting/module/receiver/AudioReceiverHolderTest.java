/*
 * Checks that AudioReceiverHolder turns wired-headset plug broadcasts into calls on a registered
 * IAction. A state of 1 becomes plugInHeadPhone and a state of 0 becomes plugOutHeadPhone, while a
 * broadcast with no state calls nothing. No call arrives after the listener is unregistered. The
 * app context is set through VcContextDeps before the listener is registered.
 */
package com.ss.android.vc.meeting.module.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.vc.dependency.VcContextDeps;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * During a call the audio route follows the headset: a plug or unplug broadcast reaches the
 * meeting's audio manager while it listens, and nothing after it stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioReceiverHolderTest {

    /**
     * Records each callback as a short tag, so their order and count can be compared in one list.
     */
    private static class Recorder implements AudioReceiverHolder.IAction {
        final List<String> events = new ArrayList<>();

        @Override
        public void plugOutHeadPhone() {
            events.add("out");
        }

        @Override
        public void plugInHeadPhone() {
            events.add("in");
        }

        @Override
        public void disconnectBluetooth() {
            events.add("bt-off");
        }

        @Override
        public void connectBluetooth(BluetoothDevice device) {
            events.add("bt-on");
        }
    }

    /**
     * Sends the headset plug broadcast with the given state extra, then idles the main looper so
     * the receiver has run by the time this returns.
     */
    private static void headset(Application app, int state) {
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headsetChangesReachTheListenerOnlyWhileItListens() {
        Application app = RuntimeEnvironment.getApplication();
        VcContextDeps.setAppContext(app);
        Recorder recorder = new Recorder();

        // The listener is registered first, so the broadcasts that follow reach it.
        AudioReceiverHolder.INSTANCE.registerActionListener(recorder);
        headset(app, 1);
        headset(app, 0);
        // A broadcast without a state tells nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG));
        shadowOf(Looper.getMainLooper()).idle();
        // After this call, the next plug-in broadcast must add nothing to the list.
        AudioReceiverHolder.INSTANCE.unregisterActionListener(recorder);
        headset(app, 1);

        // Only "in" and then "out" are expected. The Bluetooth callbacks stay silent because no
        // Bluetooth broadcast is sent.
        List<String> expected = new ArrayList<>();
        expected.add("in");
        expected.add("out");
        assertEquals(expected, recorder.events);
    }
}
