/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so open subclasses such
 * as ActivityStackCallbacks override only the events they handle.
 */
package com.ss.android.lark.slideback

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal open class SimpleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * These bodies do nothing, so overriding subclasses need not call super, and any event a
     * subclass leaves alone is simply ignored.
     */
    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

}
