/*
 * Finds the current process's name by matching its pid among the running app processes, and falls
 * back to the application's configured process name. From that name it derives whether this is the
 * main process and the suffix that follows ':'.
 */
package com.ss.lark.signinsdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

public class ProcessUtil {

    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Reached when the manager or its process list is missing, or when no entry matches the
        // pid.
        return context.getApplicationInfo().processName;
    }

    public static boolean isInMainProcess(Context context) {
        String name = getProcessName(context);
        // A null name counts as the main process, as does a name equal to the package name.
        return name == null || TextUtils.equals(name, context.getPackageName());
    }

    /**
     * The part of the process name after ':', or "" in the main process.
     */
    public static String getProcessNamePort(Context context) {
        String name = getProcessName(context);
        if (name == null) {
            return "";
        }
        int index = name.indexOf(':');
        return index >= 0 ? name.substring(index + 1) : "";
    }
}
