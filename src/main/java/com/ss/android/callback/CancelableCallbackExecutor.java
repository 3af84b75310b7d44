/*
 * A CallbackExecutor that records each runnable it posts as a WeakReference in pendingRunnables,
 * then posts it through the superclass. A private helper chooses among the superclass's post,
 * postDelayed and getHandler by comparing a method name's hash with fixed values.
 */
package com.ss.android.callback;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class CancelableCallbackExecutor extends CallbackExecutor {
    /**
     * A redirector separate from the inherited mossRedirector, used by this class's own MossProxy
     * checks.
     */
    public static IMoss mossRedirector2;
    /**
     * Weak references let posted runnables be collected while still listed. WeakReference compares
     * by identity, so posting the same runnable twice adds two entries, and nothing here removes
     * entries.
     */
    HashSet<WeakReference<Runnable>> pendingRunnables = new HashSet<>();

    protected CancelableCallbackExecutor() {
        // Passes no handler, so the superclass stores null as its handler.
        super(null);
    }

    @Override
    public void post(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, mossRedirector2, false, 10848, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, this, mossRedirector2, false, 10848, new Class[]{Runnable.class}, Void.TYPE);
        } else {
            // Recorded before posting, so the entry exists even if posting throws.
            pendingRunnables.add(new WeakReference<>(runnable));
            super.post(runnable);
        }
    }

    @Override
    public void postDelayed(Runnable runnable, long delayMillis) {
        if (MossProxy.iS(new Object[]{runnable, new Long(delayMillis)}, this, mossRedirector2, false, 10849, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable, new Long(delayMillis)}, this, mossRedirector2, false, 10849, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE);
        } else {
            pendingRunnables.add(new WeakReference<>(runnable));
            super.postDelayed(runnable, delayMillis);
        }
    }

    // Dispatches to the super implementations selected by method-name hash.
    private Object proxySuper1e31(String name, Object[] args) {
        int hashCode = name.hashCode();
        // Names are told apart only by hash, not by string comparison; a name matching none of the
        // three hashes returns null.
        if (hashCode != -780344767) {
            if (hashCode != 852817609) {
                if (hashCode != 1664597337) {
                    return null;
                }
                // args[1] is read as a Number, so any boxed numeric delay is accepted.
                super.postDelayed((Runnable) args[0], ((Number) args[1]).longValue());
                return null;
            }
            super.post((Runnable) args[0]);
            return null;
        }
        return super.getHandler();
    }

}
