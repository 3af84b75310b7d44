/*
 * Base for audio-device broadcast receivers that records whether the receiver is registered.
 */
package com.ss.android.vc.irtc.impl.audioroute.receiver.base;

import android.content.BroadcastReceiver;

import com.bytedance.moss.IMoss;

public abstract class BaseAudioDeviceBroadcastReceiver extends BroadcastReceiver {

    public static IMoss changeQuickRedirect;
    /**
     * Starts false and changes only through setRegistered, so it holds what callers last reported,
     * not the system's own view.
     */
    private boolean isRegistered = false;

    public BaseAudioDeviceBroadcastReceiver() {
    }

    public boolean getRegistered(){
        return isRegistered;
    }
    public void setRegistered(boolean registered){
        this.isRegistered = registered;
    }
}
