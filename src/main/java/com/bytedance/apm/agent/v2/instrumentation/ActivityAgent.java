package com.bytedance.apm.agent.v2.instrumentation;

import android.util.Log;

/**
 * Traces the start (begin true) and end (begin false) of an activity's life-cycle methods.
 */
public class ActivityAgent {
    private static final String TAG = "ActivityAgent";

    public static void onTrace(String activityName, String methodName, boolean begin) {
        Log.v(TAG, activityName + "." + methodName + (begin ? " begin" : " end"));
    }
}
