package com.bytedance.platform.godzilla.common;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Finds the live activities of this process in the ActivityThread's activity records.
 */
public class ActivityLifecycleUtil {

    /**
     * The activity at this position among the live ones, the resumed one first (0), or null when
     * there is none there.
     */
    public static Activity getActivity(int index) {
        List<Activity> activities = new ArrayList<>();
        try {
            Object thread = ActivityThreadHelper.currentActivityThread();
            Field recordsField = thread.getClass().getDeclaredField("mActivities");
            recordsField.setAccessible(true);
            for (Object record : ((Map<?, ?>) recordsField.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (activity == null || activity.isFinishing()) {
                    continue;
                }
                if (pausedField.getBoolean(record)) {
                    activities.add(activity);
                } else {
                    activities.add(0, activity);
                }
            }
        } catch (Exception e) {
            Logger.debug("ActivityLifecycleUtil", "no activity records: " + e);
        }
        return index >= 0 && index < activities.size() ? activities.get(index) : null;
    }
}
