/*
 * Base for throttled listeners; each subclass instance gets its own 1000 ms NeoSimpleThrottle.
 */
package com.norriren.meeting.utils.throttle;

public abstract class BaseThrottleListener {
    protected NeoSimpleThrottle throttle = new NeoSimpleThrottle();

    public BaseThrottleListener() {
    }
}
