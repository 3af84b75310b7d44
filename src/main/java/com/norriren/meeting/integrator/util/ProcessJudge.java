/*
 * Classifies the current Android process by the name ProcessUtil reports for the context, using
 * the part after the colon that secondary processes carry. A null or empty name makes every check
 * false, and MossProxy can take over each check.
 */
package com.norriren.meeting.integrator.util;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.util.ProcessUtil;

public class ProcessJudge {
    public static IMoss mossInstance;

    public static boolean isMainProcess(Context context) {
        boolean result = true;
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 10299, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, mossInstance, true, 10299, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else {
            String processName = ProcessUtil.getProcessName(context);
            // Main means no colon at all: "com.app" gives true, while "com.app:push" gives false.
            if (TextUtils.isEmpty(processName) || processName.indexOf(":") != -1) {
                result = false;
            }
            return result;
        }
    }

    public static boolean isPushProcess(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 10300, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, mossInstance, true, 10300, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        String processName = ProcessUtil.getProcessName(context);
        boolean result = true;
        // Only the exact ":push" suffix matches, so "com.app:pushservice" gives false here.
        if (TextUtils.isEmpty(processName) || !processName.endsWith(":push")) {
            result = false;
        }
        return result;
    }

    public static boolean isPushServiceProcess(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, mossInstance, true, 10301, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, mossInstance, true, 10301, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        String processName = ProcessUtil.getProcessName(context);
        boolean result = true;
        // This is a substring match, so "com.app:pushservice" and a longer name such as
        // "com.app:pushservice2" both give true.
        if (TextUtils.isEmpty(processName) || !processName.contains(":pushservice")) {
            result = false;
        }
        return result;
    }
}
