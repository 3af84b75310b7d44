package com.bytedance.applog.store;

/**
 * Stand-in for the app log library's page record: a page start (duration -1) or end.
 */
public class Page implements Cloneable {
    public String name;
    public long timestamp;
    public long duration;
    public String referrer;
    public int back;

    public Object copy() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
