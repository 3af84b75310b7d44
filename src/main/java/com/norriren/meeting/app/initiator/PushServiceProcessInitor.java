/*
 * After the shared base start-up, the push service process sets up the HTTP client and then
 * offline push.
 */
package com.norriren.meeting.app.initiator;

import android.content.Context;

import com.norriren.meeting.app.task.base.InitOfflinePushTask;
import com.norriren.meeting.integrator.util.InitUtil;

/**
 * 推送使用的进程
 */
public class PushServiceProcessInitor extends BaseProcessInitiator {

    @Override
    public void afterOnCreate(Context context) {
        super.afterOnCreate(context);
        // Networking comes first so offline push starts with an HTTP client ready.
        InitUtil.initHttpClient(context);
        new InitOfflinePushTask();
        InitOfflinePushTask.initOfflinePush(context);
    }
}
