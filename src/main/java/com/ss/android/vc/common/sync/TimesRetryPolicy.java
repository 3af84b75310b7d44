/*
 * Retry policy that counts down a budget of willRetry calls, or answers true to every call when
 * built without a limit.
 */
package com.ss.android.vc.common.sync;

public class TimesRetryPolicy implements IRetryPolicy {

    public static TimesRetryPolicy NO_LIMIT = new TimesRetryPolicy();

    // Integer.MIN_VALUE marks an unlimited number of retries
    private int retryTimes = Integer.MIN_VALUE;

    public TimesRetryPolicy() {}

    public TimesRetryPolicy(int times) {
        // The +1 adds one extra true answer: with 2, willRetry returns true three times and then
        // false.
        retryTimes = times + 1;
    }

    @Override
    public boolean willRetry() {
        if (retryTimes == Integer.MIN_VALUE) {
            return true;
        }

        if (retryTimes > 0) {
            retryTimes--;
            return true;
        }

        return false;
    }

}
