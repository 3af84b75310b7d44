package com.norriren.meeting.app.task;

import android.content.Context;

import com.bytedance.apm.report.net.LogSenderHelper;
import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.integrator.provider.NeoStatisticsModuleProvider;
import com.norriren.meeting.integrator.util.ApmSendLogHandler;

/**
 * Sets up the app's statistics (hit points) and the APM agent's log sender.
 */
public class InitMonitorTask extends AbstractLaunchTask {

    @Override
    public void execute(Context context) {
        NeoStatisticsModuleProvider.getHitPointModule();
        LogSenderHelper.setSendLogHandler(new ApmSendLogHandler());
    }
}
