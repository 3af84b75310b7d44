/*
 * Lifecycle hooks for an app launcher: onAttachBaseContext sets up logging, shared-preference
 * storage, a tracker, the WebView data directory, the main module and the librarian task, and
 * beforeOnCreate installs status and title bar coloring for BaseModuleDependency. In non-main
 * processes on Android P and later the WebView data directory gets the process name as its suffix,
 * applied at attach time and again in beforeOnCreate. Most methods first let MossProxy take the
 * call and skip their body when it does.
 */
package com.norriren.meeting.app.initiator;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.jaeger.library.StatusBarUtil;
import com.norriren.meeting.app.task.InitBaseComponentTask;
import com.norriren.meeting.app.task.InitLibrarianTask;
import com.norriren.meeting.app.task.PreloadModuleTask;
import com.norriren.meeting.app.task.base.IAppLauncher;
import com.norriren.meeting.integrator.provider.MainModuleProvider;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.base.BaseModuleDependency;
import com.ss.android.util.ProcessUtil;
import com.ss.android.util.RomUtils;

/**
 * afterOnCreate and onTerminate do nothing. All setup happens in onAttachBaseContext and
 * beforeOnCreate.
 */
public class UnauthorizedAppLauncher implements IAppLauncher {
    /**
     * Handle given to MossProxy by this launcher's guards; nothing here assigns it.
     */
    public static IMoss mossHandle;

    @Override
    public void onAttachBaseContext(Context context) {
        // When MossProxy.iS returns true, MossProxy.aD handles the call and none of the setup
        // steps below run.
        if (MossProxy.iS(new Object[]{context}, this, mossHandle, false, 7700, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, mossHandle, false, 7700, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // 日志
        InitBaseComponentTask.initLog(context);
        // SP初始化
        SpConfig config = new SpConfig(SpConfig.TYPE_SP);
        // The supplier passed is getEmptyString, so SpInit receives an empty string every time it
        // asks.
        SpInit.init(context, UnauthorizedAppLauncher::getEmptyString, config);
        PreloadModuleTask.BfdIssueTracker.init(context);
        setWebViewDataDirectorySuffix(context);
        // Called only for its effect; the returned module is discarded.
        MainModuleProvider.getMainModule();
        new InitLibrarianTask().execute(context);
    }

    @Override
    public void afterOnCreate(Context context) {
        //ignore
    }

    @Override
    public void onTerminate(Context context) {
        //ignore
    }

    /**
     * WebView.setDataDirectorySuffix exists only from API 28 (Android P), so older devices skip
     * this; on newer ones a non-main process named, for example, app:remote gets app:remote as its
     * suffix.
     */
    public void setWebViewDataDirectorySuffix(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, mossHandle, false, 7701, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, mossHandle, false, 7701, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtil.getProcessName(context);
            // 非主进程以进程名作为 WebView 数据目录后缀
            if (!ProcessUtil.isMainProcess(context)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void beforeOnCreate(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, mossHandle, false, 7702, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, mossHandle, false, 7702, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Both bar callbacks gate the same StatusBarUtil.setColor call, differing only in which
        // RomUtils support check they pass for the activity's window; when the check fails the
        // color is left unchanged.
        BaseModuleDependency.setDependency(new BaseModuleDependency.IDependency() {
            public static IMoss mossHandle;

            @Override
            public void setStatusBarColor(Activity activity, int color) {
                if (MossProxy.iS(new Object[]{activity, new Integer(color)}, this, mossHandle, false, 7703, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity, new Integer(color)}, this, mossHandle, false, 7703, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                if (RomUtils.isStatusBarColorSupported(activity, activity.getWindow())) {
                    StatusBarUtil.setColor(activity, color);
                }
            }

            @Override
            public void setTitleBarColor(Activity activity, int color) {
                if (MossProxy.iS(new Object[]{activity, new Integer(color)}, this, mossHandle, false, 7704, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{activity, new Integer(color)}, this, mossHandle, false, 7704, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                if (RomUtils.isTitleBarColorSupported(activity, activity.getWindow())) {
                    StatusBarUtil.setColor(activity, color);
                }
            }
        });
        // Like setWebViewDataDirectorySuffix, this sets the suffix only in non-main processes,
        // so the main process keeps the default data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !ProcessUtil.isMainProcess(context)) {
            WebView.setDataDirectorySuffix(ProcessUtil.getProcessName(context));
        }
    }

    /**
     * Supplier handed to SpInit.init in onAttachBaseContext.
     */
    private static String getEmptyString() {
        return "";
    }
}
