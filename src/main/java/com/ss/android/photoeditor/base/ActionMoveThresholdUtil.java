/*
 * Decides whether a touch has moved far enough from its start point to count as a drag, by
 * comparing the straight-line distance between the two points with one and a half times the
 * platform's scaled touch slop for the given context.
 */
package com.ss.android.photoeditor.base;

import android.content.Context;
import android.view.ViewConfiguration;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * 阈值工具类
 */
public class ActionMoveThresholdUtil {

    public static boolean isBeyondTouchSlop(Context context,float x1,float y1, float x2, float y2) {
        // When MossProxy.iS returns true, the value from MossProxy.aD is returned and the local
        // distance check is skipped.
        if (MossProxy.iS(new Object[]{context, new Float(x1), new Float(y1), new Float(x2), new Float(y2)}, null, mossHandle, true, 31106, new Class[]{Context.class, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, new Float(x1), new Float(y1), new Float(x2), new Float(y2)}, null, mossHandle, true, 31106, new Class[]{Context.class, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Boolean.TYPE)).booleanValue();
        }
        ViewConfiguration vc = ViewConfiguration.get(context);
        int touchSlop = vc.getScaledTouchSlop();
        float distance = (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
        // The test is strict: with a slop of 8 the threshold is 12, so a move from (0,0) to (9,9),
        // about 12.7, passes, while a move of exactly 12 does not.
        return distance > touchSlop * 1.5;
    }

    public static IMoss mossHandle;
}
