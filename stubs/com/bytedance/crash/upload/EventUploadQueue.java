// Stand-in for the crash SDK's upload queue (the maker's, not in the tree): the crash server can't be had, so each
// report is logged locally instead of sent.
package com.bytedance.crash.upload;

import android.util.Log;

import com.bytedance.crash.entity.CrashBody;
import com.bytedance.crash.entity.EventBody;

public final class EventUploadQueue {
    private static final EventUploadQueue INSTANCE = new EventUploadQueue();

    public static EventUploadQueue a() {
        return INSTANCE;
    }

    public static void a(EventBody body) {
        INSTANCE.a((CrashBody) body);
    }

    public void a(CrashBody body) {
        Log.w("npth", "ensure report " + body.getJson());
    }
}
