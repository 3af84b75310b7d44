/*
 * Base fragment that captures the context and creates a CallbackManager in onCreate, then cancels
 * all of the manager's callbacks in onDestroyView, so callbacks registered by subclasses are
 * dropped once their view is torn down. Each lifecycle and query method first asks MossProxy
 * whether changeQuickRedirect takes the call; if so it delegates and returns early, skipping the
 * base logic.
 */
package com.ss.android.lark.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.Unbinder;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.CallbackManager;

public class BaseFragment extends Fragment {
    // Set by the hotfix framework; when a method is patched, calls are redirected through it
    public static IMoss changeQuickRedirect;
    public String TAG = "time";
    protected Unbinder mBkUnbinder;
    /**
     * Created only in onCreate, so getCallbackManager returns null before that call.
     */
    protected CallbackManager mCallbackManager;
    protected Context mContext;

    public CallbackManager getCallbackManager() {
        return this.mCallbackManager;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // When the redirect takes this call, neither super.onCreate nor the field setup below
        // runs.
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 11785, new Class[]{Bundle.class},
                void.class)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 11785, new Class[]{Bundle.class},
                    void.class);
            return;
        }
        super.onCreate(bundle);
        this.mContext = getContext();
        this.mCallbackManager = new CallbackManager();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        // Subclasses must call this override, as CallSuper requires, or their callbacks are never
        // cancelled.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11786, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11786, new Class[0], void.class);
            return;
        }
        super.onDestroyView();
        this.mCallbackManager.cancelAll();
    }

    public boolean isActive() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11787, new Class[0], boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11787, new Class[0],
                    boolean.class);
        }
        // True only while the fragment is added and still has an activity.
        return isAdded() && getActivity() != null;
    }

    // Lets patched code invoke the superclass implementations, selected by the hash of the method key
    private Object proxySuper0742(String methodKey, Object[] args) {
        // The hash of the key selects which superclass method to run; any other key does nothing.
        // Both targets are void, so the result is always null.
        int hashCode = methodKey.hashCode();
        if (hashCode != -151319751) {
            if (hashCode != 1227842094) {
                return null;
            }
            super.onDestroyView();
            return null;
        }
        // args[0] must hold the Bundle, matching the one-element array onCreate builds.
        super.onCreate((Bundle) args[0]);
        return null;
    }
}
