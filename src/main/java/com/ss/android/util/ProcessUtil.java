/*
 * Finds the name of the running process and keeps it in a static field, so only the first call
 * that succeeds does the lookup. The lookup tries three sources in turn: the platform call on
 * Android P and later, then the running-process list, then the package name.
 */
package com.ss.android.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Process;

import java.util.List;

/**
 * The name of the running process and whether it is the app's main process.
 */
public class ProcessUtil {
    private static String sProcessName;

    public static String getProcessName(Context context) {
        // Once found, the name is reused for every later call, whatever context is passed.
        if (sProcessName != null) {
            return sProcessName;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            sProcessName = Application.getProcessName();
        }
        if (sProcessName == null && context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Either the service or its list may be missing, and both cases fall through to the
            // package name.
            List<ActivityManager.RunningAppProcessInfo> infos = am == null ? null : am.getRunningAppProcesses();
            if (infos != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : infos) {
                    // Matches on this process's pid, because the list may hold other processes of
                    // the same app.
                    if (info.pid == pid) {
                        sProcessName = info.processName;
                        break;
                    }
                }
            }
        }
        if (sProcessName == null && context != null) {
            // Taken only as a last resort, so the result is still non-null whenever a context was
            // given.
            sProcessName = context.getPackageName();
        }
        return sProcessName;
    }

    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        // The main process is the one named exactly like the package, for example "com.app" and
        // not "com.app:push".
        return name != null && context != null && name.equals(context.getPackageName());
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        // Falls back to the package name when the app has no label.
        return label == null ? context.getPackageName() : label.toString();
    }
}
