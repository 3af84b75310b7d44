/*
 * Extends the shared start-up with work that only the main process does. At attach it runs the
 * base tasks and then preloads modules. After onCreate it lets the base tasks run first, sets up
 * session handling and the IM SDK dependencies, then runs a fixed list of service tasks. Last, it
 * starts the milestone handler with the main module's dependency.
 */
package com.norriren.meeting.app.initiator;

import android.app.Application;
import android.content.Context;

import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.app.main.dependency.IMainModuleDependency;
import com.norriren.meeting.app.task.InitAppFlyerTask;
import com.norriren.meeting.app.task.InitAppGlobalConfigTask;
import com.norriren.meeting.app.task.InitHotfixModuleTask;
import com.norriren.meeting.app.task.InitImSdkTask;
import com.norriren.meeting.app.task.InitImageModuleTask;
import com.norriren.meeting.app.task.InitLoginStatusTask;
import com.norriren.meeting.app.task.InitMonitorTask;
import com.norriren.meeting.app.task.InitOkHttpTask;
import com.norriren.meeting.app.task.InitSignInSdkTask;
import com.norriren.meeting.app.task.InitUserAgentTask;
import com.norriren.meeting.app.task.InitVideoChatTask;
import com.norriren.meeting.app.task.LogCleanTask;
import com.norriren.meeting.app.task.PreloadModuleTask;
import com.norriren.meeting.app.task.base.InitOfflinePushTask;
import com.norriren.meeting.integrator.ImSdkInit;
import com.norriren.meeting.integrator.SessionExpiredProcessor;
import com.norriren.meeting.integrator.provider.MainModuleProvider;
import com.ss.android.lark.log.Log;

import mainscheduler.MilestoneHandler;

/**
 * 主进程初始化类
 *
 */
public class MainProcessInitiator extends BaseProcessInitiator {
    private MilestoneHandler milestoneHandler;
    String dynamicDomainKey = "dynamicDomain";


    @Override
    public void onAttachBaseContext(Context context) {
        // The super call must come first so the base tasks are already run before the preload task
        // is queued.
        super.onAttachBaseContext(context);
        taskScheduler.addTask(new PreloadModuleTask()).runAll(context);
    }

    @Override
    public void afterOnCreate(Context context) {
        // The base crash-monitor and feature tasks and the locale receiver are set up before the
        // main-process work.
        super.afterOnCreate(context);
        Log.i("MainProcessInitiator", "afterOnCreate");
        SessionExpiredProcessor.getInstance().setContext(context);
        // SDK dependencies are set before InitImSdkTask runs in the batch below.
        new ImSdkInit().initSdkDependencies();
        // Thirteen tasks are queued in this order and run together, for example networking before
        // the IM SDK and login status.
        taskScheduler.addTask(new InitHotfixModuleTask())
                .addTask(new InitUserAgentTask())
                .addTask(new InitOkHttpTask())
                .addTask(new InitImSdkTask())
                .addTask(new InitLoginStatusTask())
                .addTask(new InitSignInSdkTask())
                .addTask(new InitMonitorTask())
                .addTask(new InitOfflinePushTask())
                .addTask(new InitAppGlobalConfigTask())
                .addTask(new InitImageModuleTask())
                .addTask(new InitVideoChatTask())
                .addTask(new InitAppFlyerTask())
                .addTask(new LogCleanTask())
                .runAll(context);
        // Loads the main module before its dependency is read
        MainModuleProvider.getMainModule();
        IMainModuleDependency dependency = MainModule.getDependency();
        milestoneHandler = new MilestoneHandler(dependency);
        // The context must be an Application instance, or the cast throws ClassCastException.
        milestoneHandler.init((Application) context);
    }

}
