/*
 * Lazily creates one FeatureGatingModule and gives it a dependency that supplies the app context,
 * a fixed table of default gate values and a bridge for login-status listeners. The defaults are
 * written once into a shared ConcurrentHashMap, guarded by an AtomicBoolean and a lock, and every
 * call returns that same map. Listener registration wraps the module's listener in a callback
 * added to LoginStatusChangedEventListenerContainer, which forwards each login change through
 * notifyListener.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.LoginStatusChangedEventListenerContainer;
import com.norriren.meeting.integrator.NeoContext;
import com.ss.android.lark.featuregating.FeatureGatingModule;
import com.ss.android.lark.featuregating.dependency.IFeatureGatingModuleDependency;
import com.ss.android.lark.featuregating.interfaces.ILoginStatusChangeListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class FeatureGatingModuleProvider {
    // Patch dispatch target passed to MossProxy
    public static IMoss moss;

    /**
     * Volatile so a non-null value read outside the lock refers to a fully built module.
     */
    private static volatile FeatureGatingModule featureGatingModule;

    /**
     * Shared default table; the same instance is returned to every caller, so a change made
     * through it is seen by all of them.
     */
    private static final Map<String, Boolean> featureGatingCache = new ConcurrentHashMap<>();

    /**
     * Set to true only after all six defaults are stored, so a reader that sees true never gets a
     * partly filled map.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static FeatureGatingModule getFeatureGatingModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9845, new Class[0], FeatureGatingModule.class)) {
            return (FeatureGatingModule) MossProxy.aD(new Object[0], null, moss, true, 9845, new Class[0],
                    FeatureGatingModule.class);
        }
        // Double-checked creation; the module creation here and the default filling below both
        // lock on FeatureGatingModule.class.
        if (featureGatingModule == null) {
            synchronized (FeatureGatingModule.class) {
                if (featureGatingModule == null) {
                    featureGatingModule = new FeatureGatingModule(createDependency(NeoContext.getInstance()));
                }
            }
        }
        return featureGatingModule;
    }

    private static IFeatureGatingModuleDependency createDependency(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 9846, new Class[]{Context.class},
                IFeatureGatingModuleDependency.class)) {
            return (IFeatureGatingModuleDependency) MossProxy.aD(new Object[]{context}, null, moss, true, 9846,
                    new Class[]{Context.class}, IFeatureGatingModuleDependency.class);
        }
        return new IFeatureGatingModuleDependency() {
            public static IMoss moss;

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public Map<String, Boolean> getDefaultFeatureGatings() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9847, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, moss, false, 9847, new Class[0], Map.class);
                }
                // Fast path once the defaults exist. Before that, callers take the lock: the first
                // fills the map, and the others wait, see the flag set and skip the filling.
                if (initialized.get()) {
                    return featureGatingCache;
                }

                synchronized (FeatureGatingModule.class) {
                    if (!initialized.get()) {
                        featureGatingCache.put("neo_fg_feedback", true);
                        featureGatingCache.put("neo_fg_invite_join_meeting", true);
                        featureGatingCache.put("neo_fg2_live_button_visible", false);
                        featureGatingCache.put("neo_fg2_associate_livestream", false);
                        featureGatingCache.put("neo_fg_hotfix_android", true);
                        featureGatingCache.put("neo_contacts_tab", false);
                        initialized.set(true);
                    }
                }
                return featureGatingCache;
            }

            @Override
            public void addLoginStatusChangeListener(ILoginStatusChangeListener listener) {
                if (MossProxy.iS(new Object[]{listener}, this, moss, false, 9848,
                        new Class[]{ILoginStatusChangeListener.class}, void.class)) {
                    MossProxy.aD(new Object[]{listener}, this, moss, false, 9848,
                            new Class[]{ILoginStatusChangeListener.class}, void.class);
                    return;
                }
                // Each call registers a new wrapper, so adding the same listener twice makes it
                // receive every login change twice.
                LoginStatusChangedEventListenerContainer.addListener(isUserLogin ->
                        notifyListener(listener, isUserLogin)
                );
            }

            // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the MossProxy
            // argument array.
            private static void notifyListener(ILoginStatusChangeListener listener, boolean isUserLogin) {
                if (MossProxy.iS(new Object[]{listener, new Byte(isUserLogin ? (byte) 1 : (byte) 0)}, null, moss, true,
                        9849, new Class[]{ILoginStatusChangeListener.class, boolean.class}, void.class)) {
                    MossProxy.aD(new Object[]{listener, new Byte(isUserLogin ? (byte) 1 : (byte) 0)}, null, moss, true,
                            9849, new Class[]{ILoginStatusChangeListener.class, boolean.class}, void.class);
                    return;
                }
                // A null listener is ignored rather than raising an error.
                if (listener != null) {
                    listener.onLoginStatusChanged(isUserLogin);
                }
            }
        };
    }
}
