/*
 * Records process stats from /proc around activity lifecycle events while collection is switched
 * on. initialize registers the lifecycle callbacks, and start and stop flip the volatile
 * collecting flag, so nothing is recorded until both initialize and start have run. While the flag
 * is set, each created or paused activity queues a task on SerialExecutor; the task reads
 * /proc/<pid>/stat through readProcStats and stores the result in the static statsSnapshots map.
 * Every method first checks MossProxy.iS and, if it returns true, lets MossProxy.aD run in place
 * of its body.
 */
package com.bytedance.platform.godzilla.debug;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.platform.godzilla.common.Logger;
import com.bytedance.platform.godzilla.common.SerialExecutor;
import com.bytedance.platform.godzilla.plugin.BasePlugin;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class VMOomDebugPlugin extends BasePlugin {
    public static IMoss moss;
    /**
     * Volatile so that a change made by start or stop on one thread is seen by the callbacks
     * running on another.
     */
    private volatile boolean collecting = false;
    /**
     * Keeps insertion order, with keys like MainActivity_create_12345 (local class name, event,
     * hashCode). 500 is only the initial capacity, not a limit. A repeated key replaces the
     * earlier snapshot.
     */
    private static Map<String, Map<String, String>> statsSnapshots = new LinkedHashMap<>(500);
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // This nested moss field shadows the plugin's, so the callbacks below check their own
        // field.
        public static IMoss moss;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (MossProxy.iS(new Object[]{activity, bundle}, this, moss, false, 6017,
                    new Class[]{Activity.class, Bundle.class}, void.class)) {
                MossProxy.aD(new Object[]{activity, bundle}, this, moss, false, 6017,
                        new Class[]{Activity.class, Bundle.class}, void.class);
                return;
            }
            // The /proc read and the map write happen later on the executor, not on the thread
            // delivering the callback; the captured activity is used when the task runs.
            if (collecting) {
                SerialExecutor.getInstance().execute(new Runnable() {
                    public static IMoss moss;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, moss, false, 6019, new Class[0], void.class)) {
                            MossProxy.aD(new Object[0], this, moss, false, 6019, new Class[0], void.class);
                            return;
                        }
                        statsSnapshots.put(activity.getLocalClassName() + "_create_" + activity.hashCode(), readProcStats());
                    }
                });
            }
            // This is logged whether or not collection is on.
            Logger.debug(getName(), "onActivityCreated");
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, moss, false, 6018, new Class[]{Activity.class}, void.class)) {
                MossProxy.aD(new Object[]{activity}, this, moss, false, 6018, new Class[]{Activity.class}, void.class);
                return;
            }
            if (collecting) {
                SerialExecutor.getInstance().execute(new Runnable() {
                    public static IMoss moss;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, moss, false, 6020, new Class[0], void.class)) {
                            MossProxy.aD(new Object[0], this, moss, false, 6020, new Class[0], void.class);
                            return;
                        }
                        // Same as onActivityCreated but keyed with _paused_, so each later pause
                        // of the same instance replaces its earlier paused entry.
                        statsSnapshots.put(activity.getLocalClassName() + "_paused_" + activity.hashCode(), readProcStats());
                    }
                });
            }
            Logger.debug(getName(), "onActivityPaused");
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };


    @Override
    public void initialize(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, moss, false, 6013, new Class[]{Application.class}, void.class)) {
            MossProxy.aD(new Object[]{application}, this, moss, false, 6013, new Class[]{Application.class}, void.class);
            return;
        }
        // Without this registration, start has no effect; destroy is empty, so it leaves the
        // callbacks registered.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        Logger.info(getName(), "init");
    }

    @Override
    public void start() {
        if (MossProxy.iS(new Object[0], this, moss, false, 6014, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 6014, new Class[0], void.class);
            return;
        }
        collecting = true;
        Logger.info(getName(), "start");
    }

    @Override
    public void stop() {
        if (MossProxy.iS(new Object[0], this, moss, false, 6015, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 6015, new Class[0], void.class);
            return;
        }
        collecting = false;
        Logger.info(getName(), "stop");
    }

    @Override
    public void destroy() {

    }

    @Override
    public String getName() {
        return "VMOomDebugPlugin";
    }

    /**
     * Only the first line is read and split on single spaces; zero-based entries 19, 22 and 23 are
     * kept as strings. Every Throwable is swallowed, so the map can be empty or partial: a line
     * with 20 to 22 fields yields only thread_num before the index error, and one with 23 yields
     * thread_num and vmsize.
     */
    static Map<String, String> readProcStats() {
        if (MossProxy.iS(new Object[0], null, moss, true, 6016, new Class[0], Map.class)) {
            return (Map) MossProxy.aD(new Object[0], null, moss, true, 6016, new Class[0], Map.class);
        }
        Map<String, String> keyValues = new HashMap<>();
        int pid = android.os.Process.myPid();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/stat")), 1000);
            String line;
            if ((line = bufferedReader.readLine()) != null) {
                String[] strings = line.split(" ");
                keyValues.put("thread_num", strings[19]);
                keyValues.put("vmsize", strings[22]);
                keyValues.put("rss", strings[23]);
                Log.w("StatInfo", "vmsize:" + strings[22] + " thread_num:" + strings[19] + "    rss:" + strings[23]);
            }
        } catch (Throwable ignored) {

        } finally {
            // Closing the outer reader also closes the wrapped stream; a failure while closing is
            // ignored.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored2) {

                }
            }
        }
        return keyValues;
    }
}
