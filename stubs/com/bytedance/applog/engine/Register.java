package com.bytedance.applog.engine;

/**
 * Stand-in for the app log library's device register step: its retry intervals, which the
 * activation and ab config workers share.
 */
public class Register {
    static final long[] activateRetryIntervals = {60000L, 60000L, 120000L, 300000L};
    static final long[] abConfigRetryIntervals = {60000L, 120000L, 300000L};
}
