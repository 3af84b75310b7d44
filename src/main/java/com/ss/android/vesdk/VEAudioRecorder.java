/*
 * Lifecycle-aware owner of a buffered audio recorder that writes through a TEDubWriter. The
 * constructor builds the recorder and fetches the VERuntime singleton. When the observed lifecycle
 * reaches ON_DESTROY, destory releases the recorder unless MossProxy diverts the call. The release
 * happens on its own only if the object is registered with a Lifecycle.
 */
package com.ss.android.vesdk;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ttve.audio.TEBufferedAudioRecorder;
import com.ss.android.ttve.audio.TEDubWriter;
import com.ss.android.vesdk.runtime.VERuntime;

public class VEAudioRecorder implements LifecycleObserver {

    public static IMoss mossRedirect;
    private VERuntime runtime = VERuntime.getInstance();

    /**
     * Record audio
     */
    private TEBufferedAudioRecorder audioRecorder;

    public VEAudioRecorder() {
        this.audioRecorder = new TEBufferedAudioRecorder(new TEDubWriter());
    }

    /**
     * Runs on the observed lifecycle's ON_DESTROY event; the recorder is released here and is
     * never recreated in the shown code.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destory() {
        if (MossProxy.iS(new Object[0], this, mossRedirect, false, 43229, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, mossRedirect, false, 43229, new Class[0], void.class);
            return;
        }
        this.audioRecorder.release();
    }
}
