/*
 * Works out a process suffix once in the constructor and appends it to every store name in getKey,
 * so each process gets its own copy of a store.
 */
package com.ss.android.lark.policy;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

/**
 * Keys a store by the process that opens it: the main process keeps the plain name, another
 * process adds its own suffix.
 */
public class ProcessPolicy implements IProcessPolicy {
    private final String processSuffix;

    public ProcessPolicy(Context context) {
        String processName = processName(context);
        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(processName) || processName.equals(packageName)) {
            processSuffix = "";
        } else {
            int colon = processName.indexOf(':');
            // Takes the part after the first colon. A process named com.example.app:push gives the
            // suffix push, and getKey("settings") then gives settings_push. A name without a colon
            // is used whole.
            processSuffix = colon >= 0 ? processName.substring(colon + 1) : processName;
        }
    }

    private static String processName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // Used when no running process entry matches this pid.
        return context.getApplicationInfo().processName;
    }

    @Override
    public String getKey(String spName) {
        return TextUtils.isEmpty(processSuffix) ? spName : spName + "_" + processSuffix;
    }
}
