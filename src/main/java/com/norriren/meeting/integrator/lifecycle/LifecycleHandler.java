/*
 * Registers one callback object on the application that writes an info line per activity step,
 * tagged with the activity's simple class name, such as "MainActivity onResume". A static flag
 * guards setup, so repeated calls in the same process add no second logger.
 */
package com.norriren.meeting.integrator.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ss.android.lark.log.Log;

/**
 * Writes each activity's lifecycle steps to the log, so a start or a crash can be followed.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "LifecycleHandler";
    private static boolean installed;

    public static synchronized void setup(Application application) {
        if (installed) {
            return;
        }
        // The flag is set under the class lock before registering, so concurrent setup calls
        // register once.
        installed = true;
        application.registerActivityLifecycleCallbacks(new LifecycleHandler());
    }

    private static void log(Activity activity, String step) {
        Log.i(TAG, activity.getClass().getSimpleName() + " " + step);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "onCreate");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "onStart");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "onResume");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "onPause");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "onStop");
    }

    /**
     * Saving instance state is the one callback that writes nothing.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "onDestroy");
    }
}
