/*
 * These lifecycle callbacks fill ActivityStack.activities in creation order and leave
 * NoViewActivity instances out entirely.
 */
package com.ss.android.lark.slideback

import android.app.Activity
import android.os.Bundle

internal class ActivityStackCallbacks : SimpleActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is NoViewActivity) {
            // Removing before adding stops an activity from appearing twice, so the list's end is
            // always the most recently created activity.
            ActivityStack.activities.remove(activity)
            ActivityStack.activities.add(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity !is NoViewActivity) {
            ActivityStack.activities.remove(activity)
        }
    }

}
