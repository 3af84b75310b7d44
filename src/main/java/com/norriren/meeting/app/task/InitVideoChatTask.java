package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.ss.android.lark.notification.NotificationModule;
import com.ss.android.vc.service.impl.VideoChatService;

/**
 * Builds the video chat module, so incoming calls and meeting pushes are handled from the start, and
 * registers the notification kinds of the app's modules.
 */
public class InitVideoChatTask extends AbstractLaunchTask {

    @Override
    public void execute(Context context) {
        VideoChatModuleProvider.getVideoChatModule();
        NotificationModule.getDependency().registerNotifications();
        VideoChatService.inst().initBaseVideoChat(context);
    }
}
