package com.bytedance.apm.util;

import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Reads this process's CPU use from /proc.
 */
public class CommonMonitorUtil {
    /**
     * User plus system CPU ticks of this process (fields 14 and 15 of /proc/self/stat), or -1 when
     * they cannot be read.
     */
    public static long getCpuTicks() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + Process.myPid() + "/stat"))) {
            String line = reader.readLine();
            if (line == null) {
                return -1;
            }
            // The command name in parentheses may hold spaces; fields are counted after it.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (Exception e) {
            return -1;
        }
    }
}
