/*
 * Stores and reads the privacy-policy agreement as the boolean "guide_user_policy_agreed" in
 * GlobalSP, and kills this app's processes found through ActivityManager. The static methods share
 * no state besides that preference. Each first checks MossProxy.iS and returns MossProxy.aD's
 * result when it is true.
 */
package com.norriren.meeting.app.main.authorization;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.util.share_preference.GlobalSP;
import com.ss.android.util.ProcessUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class Authorizationer {

    public static IMoss changeQuickRedirect;

    public static boolean isPolicyAgreed() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 8275, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 8275, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A missing key reads as false, meaning not agreed.
        return GlobalSP.getInstance().getBoolean("guide_user_policy_agreed", false);
    }

    public static void markPolicyAgreed(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 8276, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 8276, new Class[]{Context.class}, Void.TYPE);
        } else {
            // Only true is ever written here; nothing in this class clears the flag.
            GlobalSP.getInstance().putBoolean("guide_user_policy_agreed", true);
        }
    }

    public static void killOtherProcesses(Context context, boolean killAll) {
        if (MossProxy.iS(new Object[]{context, new Byte(killAll ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8277, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Byte(killAll ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8277, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // "activity" is the value of Context.ACTIVITY_SERVICE. A null manager, or a null process
        // list below, returns early without killing anything.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager == null) {
            Log.e("Authorizationer", "getForegroundProcess: activityManager is null, so return");
            return;
        }
        String packageName = context.getPackageName();
        String processName = ProcessUtil.getProcessName(context);
        List<RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            Log.e("Authorizationer", "getForegroundProcess: get running process info  is null, so return");
            return;
        }
        // Pids are collected first and killed after the loop, with this process last when killAll
        // is set, because killing our own pid ends this process. Example with killAll true, this
        // process named "pkg:remote" and running pkg (100), pkg:remote (200) and pkg:push (300):
        // the list becomes [300, 100, 200].
        LinkedList linkedList = new LinkedList();
        for (RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (killAll) {
                // the process matching processName is appended, the other app processes go in front of it
                if (TextUtils.equals(runningAppProcessInfo.processName, processName)) {
                    Log.i("Authorizationer", "process name is " + runningAppProcessInfo.processName + ", pid is   " + runningAppProcessInfo.pid);
                    linkedList.add(Integer.valueOf(runningAppProcessInfo.pid));
                } else if (TextUtils.equals(runningAppProcessInfo.processName, packageName) || (runningAppProcessInfo.processName != null && runningAppProcessInfo.processName.startsWith(packageName + ":"))) {
                    Log.i("Authorizationer", "process name is " + runningAppProcessInfo.processName + ", pid is   " + runningAppProcessInfo.pid);
                    linkedList.add(0, Integer.valueOf(runningAppProcessInfo.pid));
                }
            } else if (TextUtils.equals(runningAppProcessInfo.processName, packageName)) {
                Log.i("Authorizationer", "process name is " + runningAppProcessInfo.processName + ", pid is   " + runningAppProcessInfo.pid);
                linkedList.add(Integer.valueOf(runningAppProcessInfo.pid));
                break;
            }
        }
        Iterator it = linkedList.iterator();
        while (it.hasNext()) {
            Process.killProcess(((Integer) it.next()).intValue());
        }
    }
}
