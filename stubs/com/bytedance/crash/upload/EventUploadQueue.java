// Stand-in for the crash SDK's upload queue (the maker's, not in the tree): the crash server can't be had, so the
// reports are kept and each is logged locally.
package com.bytedance.crash.upload;

import android.util.Log;

import com.bytedance.crash.entity.CrashBody;
import com.bytedance.crash.entity.EventBody;

import java.util.ArrayList;
import java.util.List;

public final class EventUploadQueue {
    private static final EventUploadQueue INSTANCE = new EventUploadQueue();
    private final List<CrashBody> pending = new ArrayList<>();

    public static EventUploadQueue a() {
        return INSTANCE;
    }

    public static void a(EventBody body) {
        INSTANCE.a((CrashBody) body);
    }

    public synchronized void a(CrashBody body) {
        pending.add(body);
        Log.w("npth", "ensure report " + body.getJson());
    }
}
