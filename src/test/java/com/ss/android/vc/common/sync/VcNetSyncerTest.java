/*
 * Runs a `VcSyncTask` through the `VcNetSyncer` singleton, using connectivity broadcasts and
 * Robolectric's main looper clock. The task's `startInner` counts its runs. Each broadcast leads
 * to a run that needs looper time to pass, so cancelling the task's group before that time elapses
 * stops the pending run.
 */
package com.ss.android.vc.common.sync;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A meeting's sync task runs again when the network comes back, and stops when the meeting's
 * group is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VcNetSyncerTest {

    @Test
    public void taskRunsOnNetworkChangeUntilItsGroupIsCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        // `init` must come before the broadcasts, which reach the syncer only through the
        // application it was given.
        VcNetSyncer.getInstance().init(app);
        int[] runs = new int[1];
        // The instance initializer sets the `trigger` field at construction, before `addTask` sees
        // the task.
        VcSyncTask task = new VcSyncTask("meeting-1") {
            {
                trigger = new IntervalTrigger(this, 1000);
            }

            @Override
            public void startInner() {
                runs[0]++;
            }
        };
        VcNetSyncer.getInstance().addTask(task);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Advancing the looper clock by 1000 ms lets the run from the first broadcast happen, so
        // the count becomes 1.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1, runs[0]);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // This idles only work that is already due, so the second broadcast's run is still pending
        // when the group is cancelled.
        ShadowLooper.idleMainLooper();
        VcNetSyncer.getInstance().cancelTasksByGroup("meeting-1");
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // The count is still 1 after the same 1000 ms advance, so cancelling "meeting-1" dropped
        // the pending run.
        assertEquals(1, runs[0]);
    }
}
