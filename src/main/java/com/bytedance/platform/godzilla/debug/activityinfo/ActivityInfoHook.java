/*
 * Keeps one lazily built instance that, on API 19 and above, uses reflection to read
 * ActivityThread's private mActivities map into the activities field. getInstance builds the
 * instance with double-checked locking on the volatile instance field, and the constructor does
 * the reflective read once. Like hookActivityList, getInstance first defers to MossProxy.aD when
 * MossProxy.iS returns true.
 */
package com.bytedance.platform.godzilla.debug.activityinfo;

import android.os.Build;
import android.util.ArrayMap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.platform.godzilla.common.ActivityThreadHelper;
import com.bytedance.platform.godzilla.common.Logger;

import java.lang.reflect.Field;

public class ActivityInfoHook {
    public static IMoss moss;

    private ArrayMap activities;

    private static volatile ActivityInfoHook instance;

    private ActivityInfoHook() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            hookActivityList();
    }

    public static ActivityInfoHook getInstance() {
        if (MossProxy.iS(new Object[0], null, moss, true, 6021, new Class[0], ActivityInfoHook.class)) {
            return (ActivityInfoHook) MossProxy.aD(new Object[0], null, moss, true, 6021, new Class[0],
                    ActivityInfoHook.class);
        }
        if (instance == null)
            synchronized (ActivityInfoHook.class) {
                if (instance == null)
                    instance = new ActivityInfoHook();
            }
        return instance;
    }

    public void hookActivityList() {
        if (MossProxy.iS(new Object[0], this, moss, false, 6022, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 6022, new Class[0], void.class);
            return;
        }
        try {
            Object activityThread = ActivityThreadHelper.currentActivityThread();
            Field field = activityThread.getClass().getDeclaredField("mActivities");
            field.setAccessible(true);
            // android.util.ArrayMap exists only from API 19, which is why this second check is
            // needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activities = (ArrayMap) field.get(activityThread);
            }
        } catch (Exception e) {
            // When Logger.isDebug is set, a failed lookup is rethrown; otherwise it is dropped and
            // activities stays null.
            if (Logger.isDebug) {
                throw new RuntimeException(e);
            }
        }
    }
}
