/*
 * Sets up the steps shared by every process, in three lifecycle phases that share one task
 * scheduler with the subclasses. Attaching the base context queues and runs the core tasks.
 * beforeOnCreate then blocks on two of those tasks before it sets up the app environment and the
 * log. afterOnCreate runs the crash and feature tasks and registers a locale listener, which
 * onTerminate removes.
 */
package com.norriren.meeting.app.initiator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.WebView;

import com.norriren.meeting.app.AppEnvProvider;
import com.norriren.meeting.app.task.InitAsyncAppLinkTask;
import com.norriren.meeting.app.task.InitBaseComponentTask;
import com.norriren.meeting.app.task.InitBaseFeatureTask;
import com.norriren.meeting.app.task.InitCrashMonitorTask;
import com.norriren.meeting.app.task.InitLibrarianTask;
import com.norriren.meeting.app.task.ModuleDependencyInitorTask;
import com.norriren.meeting.app.task.PreloadModuleTask;
import com.norriren.meeting.app.task.SpInitorTask;
import com.norriren.meeting.app.task.WaitNecessaryTask;
import com.norriren.meeting.app.task.base.AppLauncherTaskScheduler;
import com.norriren.meeting.integrator.applog.AppLogInitor;
import com.norriren.meeting.integrator.setting.AppEnv;
import com.norriren.meeting.integrator.setting.LocaleChangeReceiver;
import com.norriren.meeting.utils.BaseDidHack;
import com.ss.android.util.ProcessUtil;

/**
 * 进程初始化基类，设置所有进程的公共动作
 *
 */
public class BaseProcessInitiator implements IProcessInitor {
    /**
     * Package-visible so subclasses can queue their own tasks on the same scheduler after calling
     * super.
     */
    final AppLauncherTaskScheduler taskScheduler = new AppLauncherTaskScheduler();
    private BroadcastReceiver localeReceiver;

    @Override
    public void onAttachBaseContext(Context context) {
        // Runs before any task is queued, so the tracker is already set up when the startup tasks
        // execute.
        PreloadModuleTask.BfdIssueTracker.init(context);
        setWebViewDataSuffix(context);
        // The tasks are queued in this order and run at once with the attach context.
        taskScheduler.addTask(new InitBaseComponentTask())
                .addTask(new SpInitorTask())
                .addTask(new ModuleDependencyInitorTask())
                .addTask(new InitLibrarianTask())
                .addTask(new InitAsyncAppLinkTask())
                .runAll(context);
    }

    @Override
    public void beforeOnCreate(Context context) {
        WaitNecessaryTask task = new WaitNecessaryTask();
        // Chained waits make beforeOnCreate wait until the shared-preference and module-dependency
        // tasks from onAttachBaseContext are done, because the environment setup below needs them.
        task.waitFor(SpInitorTask.class).waitFor(ModuleDependencyInitorTask.class);
        taskScheduler.addTask(task).runAll(context);
        AppEnv.getInstance().initEnv(AppEnvProvider.createEnv(context));

        // A lambda is used so the environment type is read each time it is asked for, not once at
        // this point.
        BaseDidHack.dependency = () -> isCustomEnv();
        AppLogInitor.init(context);
    }

    private static boolean isCustomEnv() {
        // True only when the environment type equals 3.
        return AppEnv.getInstance().getEnvType() == 3;
    }

    @Override
    public void afterOnCreate(Context context) {
        taskScheduler.addTask(new InitCrashMonitorTask())
                .addTask(new InitBaseFeatureTask())
                .runAll(context);
        localeReceiver = new LocaleChangeReceiver();
        // The receiver is kept in a field so onTerminate can unregister the same instance.
        context.registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }


    @Override
    public void onTerminate(Context context) {
        // Expects afterOnCreate to have run and stored the receiver.
        context.unregisterReceiver(localeReceiver);
    }

    public void setWebViewDataSuffix(Context context) {
        // From API 28, processes cannot share one WebView data directory, so each non-main process
        // gets a directory suffixed with its own process name. The main process keeps the default
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {// Android API 28
            String currentProcessName = ProcessUtil.getProcessName(context);
            if (!ProcessUtil.isMainProcess(context)) {
                WebView.setDataDirectorySuffix(currentProcessName);
            }
        }
    }
}
