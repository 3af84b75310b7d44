package com.ss.android.lark.log;

/**
 * Formats a log time with the given pattern.
 */
public interface ILogDateFormater {
    String format(String pattern, long millis);
}
