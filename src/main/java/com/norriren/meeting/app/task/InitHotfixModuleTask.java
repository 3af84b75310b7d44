/*
 * Asynchronous launch task that initializes the hotfix module only when the module reports itself
 * enabled and the code is running in the main process.
 */
package com.norriren.meeting.app.task;

import android.content.Context;

import com.ralnodor.meeting.app.HotfixModuleProvider;
import com.ralnodor.meeting.app.InitHotfixModule;
import com.norriren.meeting.app.task.base.AsyncLaunchTask;
import com.ss.android.lark.sdk.Log;
import com.ss.android.util.ProcessUtil;

/**
 * 初始化 Hotfix 模块
 */
public class InitHotfixModuleTask extends AsyncLaunchTask {

    @Override
    public void execute(Context application) {
        // A disabled module returns before the process check, so nothing is logged.
        if (!HotfixModuleProvider.getModule().isEnabled()) {
            return;
        }

        boolean inMainProcess = ProcessUtil.isMainProcess(application);
        Log.i("InitHotfixModuleTask", "inMainProcess = " + inMainProcess);
        // In other processes the task only logs the result of the process check.
        if (inMainProcess) {
            InitHotfixModule.init(application);
        }
    }
}
