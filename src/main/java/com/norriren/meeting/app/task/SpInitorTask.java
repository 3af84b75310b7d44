/*
 * Starts the shared preferences store in its plain mode.
 */
package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;

/**
 * Sets up the shared preferences store before anything reads it.
 */
public class SpInitorTask extends AbstractLaunchTask {

    @Override
    public void execute(Context context) {
        // SpInit gets a method reference as a supplier, and that supplier always returns an empty
        // string.
        SpInit.init(context, SpInitorTask::getEmptyString, new SpConfig(SpConfig.TYPE_SP));
    }

    private static String getEmptyString() {
        return "";
    }
}
