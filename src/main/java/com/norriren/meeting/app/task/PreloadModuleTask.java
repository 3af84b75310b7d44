package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.integrator.provider.MainModuleProvider;
import com.ss.android.lark.log.Log;

/**
 * Builds the main module early, so its dependency is in place before MainActivity reads it.
 */
public class PreloadModuleTask extends AbstractLaunchTask {

    @Override
    public void execute(Context context) {
        MainModuleProvider.getMainModule();
    }

    /**
     * Notes the moment the process started, so later start-up problems can be told apart from
     * those of a running app.
     */
    public static class BfdIssueTracker {
        private static long processStartTime;

        public static void init(Context context) {
            processStartTime = System.currentTimeMillis();
            Log.i("BfdIssueTracker", "process start " + processStartTime);
        }

        public static long getProcessStartTime() {
            return processStartTime;
        }
    }
}
