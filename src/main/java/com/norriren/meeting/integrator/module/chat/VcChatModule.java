/*
 * Keeps one process-wide ILoginDependency, created lazily on first request with double-checked
 * locking.
 */
package com.norriren.meeting.integrator.module.chat;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class VcChatModule {
    public static IMoss changeQuickRedirect;
    /**
     * Volatile so a thread that reads a non-null value sees the fully constructed LoginDependency.
     */
    private static volatile ILoginDependency loginDependency;

    /**
     * The VcChatModule instance is built when HOLDER is first initialised.
     */
    public static class HOLDER {
        private static VcChatModule instance = new VcChatModule();

        private HOLDER() {
        }
    }

    public static ILoginDependency getLoginDependency() {
        // Let the Moss proxy supply the result when it intercepts this call
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9733, new Class[0], ILoginDependency.class)) {
            return (ILoginDependency) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9733, new Class[0], ILoginDependency.class);
        }
        if (loginDependency == null) {
            synchronized (VcChatModule.class) {
                // The second check stops two threads that both saw null from each creating an
                // instance.
                if (loginDependency == null) {
                    loginDependency = new LoginDependency();
                }
            }
        }
        return loginDependency;
    }
}
