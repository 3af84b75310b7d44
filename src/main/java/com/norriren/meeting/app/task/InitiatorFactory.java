/*
 * Chooses the process initializer by checking which process is running.
 */
package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.initiator.BaseProcessInitiator;
import com.norriren.meeting.app.initiator.IProcessInitor;
import com.norriren.meeting.app.initiator.MainProcessInitiator;
import com.norriren.meeting.app.initiator.PushProcessInitor;
import com.norriren.meeting.app.initiator.PushServiceProcessInitor;
import com.norriren.meeting.integrator.util.ProcessJudge;

/**
 * Picks the initiator for the process the app runs in.
 */
public class InitiatorFactory {

    /**
     * The checks run in order (main, push, push service) and the first match wins; every other
     * process gets BaseProcessInitiator.
     */
    public static IProcessInitor createInitiator(Context context) {
        if (ProcessJudge.isMainProcess(context)) {
            return new MainProcessInitiator();
        }
        if (ProcessJudge.isPushProcess(context)) {
            return new PushProcessInitor();
        }
        if (ProcessJudge.isPushServiceProcess(context)) {
            return new PushServiceProcessInitor();
        }
        return new BaseProcessInitiator();
    }
}
