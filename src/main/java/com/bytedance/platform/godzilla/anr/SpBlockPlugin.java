package com.bytedance.platform.godzilla.anr;

import com.bytedance.platform.godzilla.common.Logger;
import com.bytedance.platform.godzilla.plugin.BasePlugin;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.LinkedList;

/**
 * Keeps pending SharedPreferences writes (apply) from blocking the main thread when an activity stops:
 * the system's list of writes to wait for is replaced by one that always reads as empty; the writes
 * themselves still run.
 */
public class SpBlockPlugin extends BasePlugin {

    @Override
    public String getName() {
        return "SpBlock";
    }

    @Override
    public void start() {
        super.start();
        try {
            Class<?> queuedWork = Class.forName("android.app.QueuedWork");
            Field finishers = queuedWork.getDeclaredField("sFinishers");
            finishers.setAccessible(true);
            if (finishers.get(null) instanceof Collection) {
                finishers.set(null, new NoWaitList());
                Logger.info(getName(), "start");
            }
        } catch (Throwable t) {
            Logger.a(getName(), "not hooked: " + t);
        }
    }

    /** A finisher list that nothing waits on. */
    private static class NoWaitList extends LinkedList<Runnable> {
        @Override
        public boolean add(Runnable runnable) {
            return true;
        }

        @Override
        public Runnable poll() {
            return null;
        }
    }
}
