/*
 * Holds a single private static initialized flag that starts false.
 */
package com.bytedance.ee.bear.performance.monitor;

public class ProcessUtil {

    private static boolean initialized = false;

}
