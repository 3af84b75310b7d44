/*
 * Finds the name of the current process and caches it in a static field. getProcessName first asks
 * ActivityManager for the running app processes and picks the entry with this process's pid. If
 * that finds nothing or throws, it reads /proc/<pid>/cmdline instead. The cached value is reused
 * only when it is non-empty, so a null or empty result is looked up again on the next call.
 */
package com.bytedance.platform.godzilla.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

public class ProcessHelper {
    public static IMoss changeQuickRedirect;
    /**
     * Cached result shared by all callers; it is null until a lookup returns a name.
     */
    private static String processName;

    /**
     * 获取进程名称
     */
    public static String getProcessName(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 6076,
                new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 6076,
                    new Class[]{Context.class}, String.class);
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
            // Any exception here, including one raised when the process list is null, is caught
            // below and falls through to the /proc read.
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                if (processInfo.pid == pid) {
                    processName = processInfo.processName;
                    return processInfo.processName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        processName = readProcessNameFromProc();

        return processName;
    }

    private static String readProcessNameFromProc() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 6078, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 6078, new Class[0],
                    String.class);
        }
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/"
                + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
            int c;
            StringBuilder processName = new StringBuilder();
            // Stops at the first NUL byte (read returns 0) or at end of stream (-1), so only the
            // first cmdline entry, the process name, is kept; ISO-8859-1 maps each byte to one
            // char.
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable e) {
            // ignore
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                    //ignore
                }
            }
        }
        // Any failure to open or read the file yields null, which getProcessName stores and
        // returns.
        return null;
    }
}
