package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.integrator.util.InitUtil;

/**
 * Builds the shared HTTP client that the image, config and push tasks use.
 */
public class InitOkHttpTask extends AbstractLaunchTask {

    @Override
    public void execute(Context context) {
        InitUtil.initHttpClient(context);
    }
}
