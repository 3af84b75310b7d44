package com.bytedance.apm.agent.v2.instrumentation;

import android.os.SystemClock;

import com.bytedance.common.utility.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Page performance trace: the activities call onTrace when one of their lifecycle methods starts and
 * when it ends, and the time between is logged per activity and method.
 */
public class ActivityAgent {
    private static final String TAG = "ActivityAgent";
    private static final Map<String, Long> starts = new HashMap<>();

    public static void onTrace(String activityName, String methodName, boolean isStart) {
        String key = activityName + "#" + methodName;
        long now = SystemClock.uptimeMillis();
        synchronized (starts) {
            if (isStart) {
                starts.put(key, now);
                return;
            }
            Long start = starts.remove(key);
            if (start != null) {
                Logger.d(TAG, key + " took " + (now - start) + " ms");
            }
        }
    }
}
