/*
 * Tracks whether the app is in the foreground by counting activity starts minus stops in a static
 * counter, and logs each lifecycle callback together with that count. Once registered through init
 * on the Application, it keeps a weak reference to the most recently started activity. 100 ms
 * after the latest start, it uses that activity to launch any intent WakeUpUtils holds, then
 * clears the intent. Resume and pause attach and detach the shared floating view. When the count
 * drops to zero while a MeetingActivity is the one stopping, the proximity feature may be forced
 * off.
 */
package com.ss.android.vc.common.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.floatbubble.FloatBubblePermission;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.meeting.framework.meeting.MeetingActivity;
import com.ss.android.vc.meeting.module.fastentry.ActivityFloatingView;
import com.ss.android.vc.meeting.utils.ProximityUtil;
import com.ss.android.vc.meeting.utils.WakeUpUtils;

import java.lang.ref.WeakReference;

public class AppLifeCycle implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppLifeCycle";
    public static IMoss changeQuickRedirect;
    /**
     * Static, so every instance shares it and isForeground reads it; each start adds one and each
     * stop removes one, e.g. start A (1), start B (2), stop A (1), stop B (0).
     */
    private static int startedCount = 0;
    /**
     * Bound to the main looper, so the wake-up runnable runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // When MossProxy.iS accepts the arguments, receiver and signature, the call is handed to
        // MossProxy.aD and the normal body is skipped; init and every callback below repeat this
        // guard.
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 34882, new Class[]{Context.class},
                void.class)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 34882, new Class[]{Context.class},
                    void.class);
            return;
        }
        // The context is cast to Application, so any other context type throws ClassCastException;
        // calling init twice registers two instances, and because the counter is static each start
        // or stop then changes it by two.
        AppLifeCycle appLifeCycle = new AppLifeCycle();
        ((Application) context).registerActivityLifecycleCallbacks(appLifeCycle);
    }

    public static boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{activity, savedInstanceState}, this, changeQuickRedirect, false, 34883,
                new Class[]{Activity.class, Bundle.class}, void.class)) {
            MossProxy.aD(new Object[]{activity, savedInstanceState}, this, changeQuickRedirect, false, 34883,
                    new Class[]{Activity.class, Bundle.class}, void.class);
            return;
        }
        Logger.i(TAG, "onActivityCreated " + startedCount + " " + activity.getClass()
                .getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 34884, new Class[]{Activity.class},
                void.class)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 34884, new Class[]{Activity.class},
                    void.class);
            return;
        }

        // The logged count is the value before this start is added.
        Logger.i(TAG, "onActivityStarted " + startedCount + " " + activity.getClass()
                .getSimpleName());
        startedCount++;
        // A count of exactly one means the app has just come from the background.
        if (startedCount == 1) {
            Logger.i(TAG, "app change to foreground " + startedCount + " " + activity
                    .hashCode() + " " + activity.getClass().getSimpleName());
        }
        // Only the latest started activity is remembered; the pending run is removed before it is
        // posted again, so starts less than 100 ms apart lead to a single launch attempt on the
        // last one.
        activityWeakRef = new WeakReference<>(activity);
        mainHandler.removeCallbacks(wakeUpRunnable);
        mainHandler.postDelayed(wakeUpRunnable, 100);
    }

    /**
     * Weak, so a finished activity can still be collected; run then finds null and does nothing.
     */
    private WeakReference<Activity> activityWeakRef;
    private Runnable wakeUpRunnable = new Runnable() {
        @Override
        public void run() {
            if (activityWeakRef == null || activityWeakRef.get() == null) {
                return;
            }
            Activity activity = activityWeakRef.get();
            // Launches only when VCCommonUtils.checkActivity accepts the activity and WakeUpUtils
            // holds an intent; the intent is cleared after starting so later starts do not launch
            // it again.
            if (VCCommonUtils.checkActivity(activity)) {
                if (WakeUpUtils.getIntent() != null) {
                    Logger.i(TAG, "wakeUpRunnable " + activity.getClass().getSimpleName());
                    activity.startActivity(WakeUpUtils.getIntent());
                    WakeUpUtils.clearIntent();
                }
            }
        }
    };

    @Override
    public void onActivityResumed(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 34885, new Class[]{Activity.class},
                void.class)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 34885, new Class[]{Activity.class},
                    void.class);
            return;
        }
        Logger.i(TAG, "onActivityResumed " + startedCount + " " + activity.getClass()
                .getSimpleName());
        // attachActivity on resume is paired with detachActivity when the same activity pauses.
        ActivityFloatingView.getInstance().attachActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 34886, new Class[]{Activity.class},
                void.class)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 34886, new Class[]{Activity.class},
                    void.class);
            return;
        }
        Logger.i(TAG, "onActivityPaused " + startedCount + " " + activity.getClass()
                .getSimpleName());
        ActivityFloatingView.getInstance().detachActivity(activity);

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 34887, new Class[]{Activity.class},
                void.class)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 34887, new Class[]{Activity.class},
                    void.class);
            return;
        }
        Logger.i(TAG, "onActivityStopped " + startedCount + " " + activity.getClass()
                .getSimpleName());
        startedCount--;
        // the last started activity stopped: the app went to the background
        if (startedCount == 0) {
            Logger.i(TAG, "app change to background " + startedCount + " " + activity
                    .hashCode() + " " + activity.getClass().getSimpleName());
            // Only the activity whose stop brought the count to zero is checked:
            // ProximityUtil.forceDisable runs when it is a MeetingActivity and
            // FloatBubblePermission.a returns true, and any other activity just gets a log line.
            if (activity instanceof MeetingActivity) {
                if (FloatBubblePermission.a(activity)) {
                    ProximityUtil.forceDisable();
                }
            } else {
                Logger.i(TAG, "onActivityStopped no MeetingActivity !!!");
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (MossProxy.iS(new Object[]{activity, outState}, this, changeQuickRedirect, false, 34888,
                new Class[]{Activity.class, Bundle.class}, void.class)) {
            MossProxy.aD(new Object[]{activity, outState}, this, changeQuickRedirect, false, 34888,
                    new Class[]{Activity.class, Bundle.class}, void.class);
            return;
        }
        Logger.i(TAG, "onActivitySaveInstanceState " + startedCount + " " + activity.getClass()
                .getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 34889, new Class[]{Activity.class},
                void.class)) {
            MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 34889, new Class[]{Activity.class},
                    void.class);
            return;
        }
        Logger.i(TAG, "onActivityDestroyed " + startedCount + " " + activity.getClass()
                .getSimpleName());
    }


}
