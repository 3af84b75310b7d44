package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.initiator.GuestLoginInitor;
import com.norriren.meeting.app.task.base.AbstractLaunchTask;

/**
 * Follows the device id, on which the guest login depends.
 */
public class InitLoginStatusTask extends AbstractLaunchTask {

    @Override
    public void execute(Context context) {
        GuestLoginInitor.observeDeviceId(context);
    }
}
