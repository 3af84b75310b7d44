package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.integrator.provider.NeoStatisticsModuleProvider;

/**
 * Sets up the app's statistics (hit points).
 */
public class InitMonitorTask extends AbstractLaunchTask {

    @Override
    public void execute(Context context) {
        NeoStatisticsModuleProvider.getHitPointModule();
    }
}
