/*
 * Observes a lifecycle and, on ON_DESTROY, cancels and forgets its pending callback, then
 * unregisters itself from the owner's lifecycle. The constructor is private, so instances are
 * created only inside this class.
 */
package com.ss.android.callback;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LifecycleCallbackManager implements LifecycleObserver {
    public static IMoss mossRedirector;
    @Nullable
    private CancelableGetDataCallback pendingCallback;

    private LifecycleCallbackManager() {
    }

    /**
     * Called by the lifecycle library with the owner when an ON_DESTROY event is delivered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        if (MossProxy.iS(new Object[]{lifecycleOwner}, this, mossRedirector, false, 10862, new Class[]{LifecycleOwner.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{lifecycleOwner}, this, mossRedirector, false, 10862, new Class[]{LifecycleOwner.class}, Void.TYPE);
        } else {
            if (this.pendingCallback != null) {
                this.pendingCallback.cancel();
                // Cleared after cancel, so a repeated destroy does not cancel it again and the
                // callback can be collected.
                this.pendingCallback = null;
            }

            // Removing the observer stops further event delivery from this owner.
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

}
