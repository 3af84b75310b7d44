/*
 * A launch task that brings up base services: it configures the log module, installs the crash
 * handler, and routes RxJava errors to one global handler, in that order. initLog is public and
 * static, so it can also be called without a task instance. It builds a LogConfig from process and
 * build information and formats log times through formatLogTime.
 */
package com.norriren.meeting.app.task;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.integrator.app.crash.CrashHandler;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.log.LogConfig;
import com.ss.android.lark.utils.FileUtil;
import com.ss.android.lark.utils.rxjava.UnCaughtErrorHandler;
import com.ss.android.util.Dates;
import com.ss.android.util.DevEnvUtil;
import com.ss.android.util.ProcessUtil;

import io.reactivex.plugins.RxJavaPlugins;

public class InitBaseComponentTask extends AbstractLaunchTask {

    /**
     * Shared by the instance method and the two static methods in their MossProxy calls.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void execute(Context app) {
        if (MossProxy.iS(new Object[]{app}, this, changeQuickRedirect, false, 8397, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app}, this, changeQuickRedirect, false, 8397, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        initLog(app);
        CrashHandler.getInstance().install(app);

        /**
         * 由于Observable的subscribeOn和observeOn是异步回调的，当错误通道没有错误监听的时候，发生的错误有些丢异常
         * 这里统一对错误做捕获处理
         */
        RxJavaPlugins.setErrorHandler(UnCaughtErrorHandler.getInstance());

    }


    /**
     * 初始化日志模块
     */
    public static void initLog(Context app) {
        if (MossProxy.iS(new Object[]{app}, null, changeQuickRedirect, true, 8398, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{app}, null, changeQuickRedirect, true, 8398, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // The current process name serves as both the log channel and the process name.
        String channel = ProcessUtil.getProcessName(app);
        String appName = ProcessUtil.getAppName(app);
        String urlUploadLogsAddr = NeoBuildUtils.getLogUploadUrl(app);
        // Built anew on each call, with every value read fresh from the given context, and the
        // file count capped at 5.
        LogConfig logConfig = LogConfig.newBuilder().setContext(app)
                .setLogMode(1).setProcessName(channel)
                .setAppName(appName)
                .setMainProcess(ProcessUtil.isMainProcess(app))
                .setUploadUrl(urlUploadLogsAddr)
                .setDebug(DevEnvUtil.isDebuggable(app))
                .setLogDir(FileUtil.getLogDirPath(app))
                .setTimeFormatter(InitBaseComponentTask::formatLogTime)
                .setMaxFileCount(5)
                .build();
        // The config is applied before the first message below is logged.
        Log.init(logConfig);
        Log.i("InitBaseComponentTask", "initLog");
    }

    /**
     * 设置日志时间格式
     */
    private static String formatLogTime(String pattern, long millis) {
        if (MossProxy.iS(new Object[]{pattern, new Long(millis)}, null, changeQuickRedirect, true, 8399, new Class[]{String.class, Long.TYPE}, String.class)) {
            return (String) MossProxy.aD(new Object[]{pattern, new Long(millis)}, null, changeQuickRedirect, true, 8399, new Class[]{String.class, Long.TYPE}, String.class);
        }
        // The pattern and timestamp come from the log module, which calls this through the method
        // reference passed to setTimeFormatter.
        return Dates.formatWithPattern(pattern, millis);
    }
}
