/*
 * Holds a synchronized map of TimeTable objects keyed by string, plus a line limit taken from the
 * constructor. The initializer value of 10 is always overwritten by linesExpected. TimeTable
 * declares an ExceedLimitException with a fixed message and an empty inner Line class.
 */
package com.bytedance.ee.log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TimeCollector {

    private final Map<String, TimeTable> tables;

    private int maxLines = 10;

    public TimeCollector(int linesExpected) {
        tables = Collections.synchronizedMap(new HashMap<String, TimeTable>());
        this.maxLines = linesExpected;
    }

    public static class TimeTable {

        public static class ExceedLimitException extends Exception {

            public ExceedLimitException() {
                super("Lines exceed limit");
            }
        }

        public class Line {

        }
    }
}
