/*
 * Gives each ILogger method it overrides an empty body, so a subclass overrides only the calls it
 * cares about and every other call is silently dropped.
 */
package com.ss.android.lark.log;

import java.util.Map;

public abstract class BaseLogger implements ILogger {

    @Override
    public void verbose(String tag, String message) {
    }

    @Override
    public void verbose(String tag, String message, String detail) {
    }

    @Override
    public void verbose(String tag, String message, Throwable throwable) {
    }

    @Override
    public void debug(String tag, String message) {
    }

    @Override
    public void debug(String tag, String message, String detail) {
    }

    @Override
    public void debug(String tag, String message, Throwable throwable) {
    }

    @Override
    public void info(String tag, String message) {
    }

    @Override
    public void info(String tag, String message, Throwable throwable) {
    }

    @Override
    public void warn(String tag, String message) {
    }

    @Override
    public void warn(String tag, String message, Throwable throwable) {
    }

    @Override
    public void error(String tag, String message) {
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
    }

    @Override
    public void fatal(String tag, String message, Throwable throwable) {
    }

    /**
     * The structured call, with its numeric level, category, tag array and extras map, also does
     * nothing by default, so a subclass that handles structured entries must override it as well
     * as the text methods.
     */
    @Override
    public void log(int level, String category, String[] tags, String message, Map<String, String> extras) {
    }
}
