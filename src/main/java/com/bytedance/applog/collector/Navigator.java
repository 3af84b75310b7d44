/*
 * Follows activity lifecycle callbacks to record page visits and the app's foreground state. On
 * resume it opens a Page named after the activity, with the last paused page as referrer, and
 * sends it through Engine.receive. On pause it sends a finished copy carrying the visit's duration
 * and keeps the page name as the next referrer. Started and stopped calls keep a count whose
 * transitions switch the picker between foreground and background. All tracking fields are static,
 * so every Navigator instance shares them.
 */
package com.bytedance.applog.collector;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.applog.IPicker;
import com.bytedance.applog.engine.Engine;
import com.bytedance.applog.store.Page;
import com.bytedance.applog.util.TLog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashSet;

public class Navigator implements Application.ActivityLifecycleCallbacks {
    /**
     * Name of the page closed at the last pause, used as the referrer of the next page; cleared
     * once every started activity has stopped.
     */
    private static String lastPageName;
    private static String lastReferrer;
    private static long pageStartTime;
    private static long pauseTime;
    /**
     * Number of started activities not yet counted as stopped; the change from 0 to 1 marks the
     * app as foreground.
     */
    private static int startedCount;
    private static Page currentPage;
    private static Page pausedPage;

    /**
     * Stays -1 while no top-level activity is resumed.
     */
    private static int decorViewHash = -1;
    private static Object resumedActivity;
    private static Object pausedActivity;
    /**
     * Hash codes of activities created but not yet resumed, so the first resume after creation is
     * not counted as a return.
     */
    private static final HashSet<Integer> createdActivityHashes = new HashSet<>(8);

    private final IPicker picker;

    public Navigator(IPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, mossInstance, false, 1476, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, mossInstance, false, 1476, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        long currentTime = System.currentTimeMillis();
        // The fragment name is empty, so the page name is the activity class name alone.
        currentPage = createPage(activity.getClass().getName(), "", currentTime, lastPageName);
        // 1 when the activity was not freshly created, i.e. the user came back to it
        currentPage.back = createdActivityHashes.remove(activity.hashCode()) ? 0 : 1;

        // Embedded child activities do not replace the tracked top-level window.
        if (!activity.isChild()) {
            decorViewHash = activity.getWindow().getDecorView().hashCode();
            resumedActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, mossInstance, false, 1477, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, mossInstance, false, 1477, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        if (pausedPage != null) {
            consume(pausedActivity);
        }
        // Only a page opened by a resume is closed; a second pause without a resume finds
        // currentPage null and sends nothing.
        if (currentPage != null) {
            lastPageName = currentPage.name;
            pauseTime = System.currentTimeMillis();
            finishPage(currentPage, pauseTime);
            // Cleared so the same visit cannot be finished twice.
            currentPage = null;

            if (!activity.isChild()) {
                decorViewHash = -1;
                resumedActivity = null;
            }
        }
    }

    public static void consume(Object resumedActivity) {
    }

    /**
     * Builds the page record and sends it. With a fragment the name joins both parts, e.g.
     * "MainActivity" and "List" give "MainActivity:List". A duration of -1 marks the page as still
     * open, and a null referrer becomes "".
     */
    public static Page createPage(String activityName, String fragName, long currTime, String referrer) {
        if (MossProxy.iS(new Object[]{activityName, fragName, new Long(currTime), referrer}, null, mossInstance, true, 1478, new Class[]{String.class, String.class, Long.TYPE, String.class}, Page.class)) {
            return (Page) MossProxy.aD(new Object[]{activityName, fragName, new Long(currTime), referrer}, null, mossInstance, true, 1478, new Class[]{String.class, String.class, Long.TYPE, String.class}, Page.class);
        }
        Page page = new Page();
        if (!TextUtils.isEmpty(fragName)) {
            page.name = activityName + ":" + fragName;
        } else {
            page.name = activityName;
        }
        page.timestamp = currTime;
        page.duration = -1;
        page.referrer = referrer != null ? referrer : "";
        Engine.receive(page);
        return page;
    }

    public static Page finishPage(Page page, long currTime) {
        if (MossProxy.iS(new Object[]{page, new Long(currTime)}, null, mossInstance, true, 1479, new Class[]{Page.class, Long.TYPE}, Page.class)) {
            return (Page) MossProxy.aD(new Object[]{page, new Long(currTime)}, null, mossInstance, true, 1479, new Class[]{Page.class, Long.TYPE}, Page.class);
        }
        // Works on a copy, so the record sent at resume is left unchanged.
        Page e = (Page) page.copy();
        e.timestamp = currTime;
        // Duration is end minus start, e.g. started at 1000 and paused at 4500 gives 3500; a
        // negative result leaves the duration unset from this difference and logs an error.
        long duration = currTime - page.timestamp;
        if (duration >= 0) {
            e.duration = duration;
        } else {
            TLog.error(null);
        }
        Engine.receive(e);
        return e;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{activity, savedInstanceState}, this, mossInstance, false, 1483, new Class[]{Activity.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, savedInstanceState}, this, mossInstance, false, 1483, new Class[]{Activity.class, Bundle.class}, Void.TYPE);
            return;
        }
        createdActivityHashes.add(activity.hashCode());
    }

    @Override public void onActivityStarted(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, mossInstance, false, 1480, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, mossInstance, false, 1480, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        // Foreground is reported only on the 0 to 1 step; going from 1 to 2 makes no call.
        startedCount += 1;
        if (startedCount == 1 && picker != null) {
            picker.setForeground(true);
        }
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override public void onActivityStopped(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, mossInstance, false, 1481, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, mossInstance, false, 1481, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        // The count only drops when a page name is remembered, so a stop arriving before any pause
        // leaves the count unchanged.
        if (lastPageName != null) {
            startedCount -= 1;
            // With nothing left started, the referrer state is reset so the next session's first
            // page has an empty referrer, and background is reported.
            if (startedCount <= 0) {
                lastPageName = null;
                lastReferrer = null;
                pageStartTime = 0;
                pauseTime = 0;

                if (picker != null) {
                    picker.setForeground(false);
                }
            }
        }
    }

    @Override public void onActivityDestroyed(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, mossInstance, false, 1482, new Class[]{Activity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity}, this, mossInstance, false, 1482, new Class[]{Activity.class}, Void.TYPE);
            return;
        }
        // Drops the entry of an activity destroyed before it was ever resumed.
        createdActivityHashes.remove(activity.hashCode());
    }

    public static IMoss mossInstance;
}
