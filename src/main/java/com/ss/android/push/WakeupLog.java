/*
 * Holds mutable static strings naming a wakeup log tag and two wakeup labels.
 */
package com.ss.android.push;

public class WakeupLog {
    public static String wakeupTag="Wakeup";
    public static String preventWakeupLabel="label_prevent_wakeup";
    public static String wakeupByThirdLabel="label_wakeup_by_third";

    private static boolean wakeupFlag;
}
