/*
 * Creates one shared TimeCollector with a limit of 10 when the class initializes.
 */
package com.bytedance.ee.log;

public class TimeTracker {

    private static TimeCollector collector;

    static {
        collector = new TimeCollector(10);
    }

}
