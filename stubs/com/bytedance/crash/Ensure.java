// Stand-in for the crash SDK (the maker's, not in the tree): an error that should never happen, handed to EnsureReporter.
package com.bytedance.crash;

import com.bytedance.crash.ensure.EnsureReporter;

public final class Ensure {
    private static final Ensure INSTANCE = new Ensure();

    public static Ensure a() {
        return INSTANCE;
    }

    /** Reports th at the frame that made it, with message as the report's message. */
    public void b(Throwable th, String message) {
        if (th == null) {
            return;
        }
        EnsureReporter.reportEnsureForce(th.getStackTrace(), th, null, message, 0);
    }
}
