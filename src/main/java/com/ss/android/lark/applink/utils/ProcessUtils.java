/*
 * Finds the name of the running process and decides whether it is the main process, meaning a
 * non-empty name without a colon. The name is looked up once through ActivityManager by matching
 * this process's id, then cached in a static field that later calls return directly. Most methods
 * return MossProxy.aD's result instead of their body when MossProxy.iS returns true for their id.
 */
package com.ss.android.lark.applink.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Iterator;

public final class ProcessUtils {
    public static IMoss mossTarget;
    /**
     * Cache for getCurrentProcessName; null or empty means not yet resolved.
     */
    private static String currentProcessName;

    private ProcessUtils() {
    }

    public static boolean isMainProcess(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossTarget, true, 11659, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, mossTarget, true, 11659, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        return isMainProcessName(getCurrentProcessName(context));
    }

    public static boolean isMainProcessName(String processName) {
        if (MossProxy.iS(new Object[]{processName}, null, mossTarget, true, 11660, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{processName}, null, mossTarget, true, 11660, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Android names extra processes of an app as package:suffix, so com.example.app counts as
        // main and com.example.app:push does not.
        return !TextUtils.isEmpty(processName) && !processName.contains(":");
    }

    public static String getCurrentProcessName(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossTarget, true, 11661, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, mossTarget, true, 11661, new Class[]{Context.class}, String.class);
        } else if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        } else {
            // Any exception in the lookup, including one from a null list of running processes, is
            // printed and the code falls back to readProcessNameFromProc.
            try {
                int myPid = Process.myPid();
                Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses().iterator();
                while (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo next = it.next();
                    // Matching on the pid picks this process out of every running process of the
                    // app.
                    if (next.pid == myPid) {
                        currentProcessName = next.processName;
                        return currentProcessName;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentProcessName = readProcessNameFromProc();
            return currentProcessName;
        }
    }

    private static String readProcessNameFromProc() {
        if (MossProxy.iS(new Object[0], null, mossTarget, true, 11662, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, mossTarget, true, 11662, new Class[0], String.class);
        }
        throw new UnsupportedOperationException("Method not decompiled: com.ss.android.lark.applink.utils.ProcessUtils.getCurProcessNameFromProc():java.lang.String");
    }
}
