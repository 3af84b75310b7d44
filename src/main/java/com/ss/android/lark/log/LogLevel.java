package com.ss.android.lark.log;

/**
 * Log levels; each number is the android.util.Log priority of the same name, which LogManager
 * compares against its threshold.
 */
public enum LogLevel {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    ASSERT(7);

    private final int number;

    LogLevel(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
