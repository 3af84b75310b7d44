package com.bytedance.apm.entity;

import android.app.Application;

/**
 * One battery log record: taken while the app was started (in front) or stopped, at a time, for
 * one stat type, from one process; it holds a sampled value, or marks a begin or an end.
 */
public class BatteryLogEntity {
    private final boolean started;
    public final long time;
    public final String type;
    private final long value;
    private final boolean begin;
    private final String source;

    public BatteryLogEntity(boolean started, long time, String type, long value) {
        this(started, time, type, value, false);
    }

    public BatteryLogEntity(boolean started, long time, String type, boolean begin) {
        this(started, time, type, 0, begin);
    }

    private BatteryLogEntity(boolean started, long time, String type, long value, boolean begin) {
        this.started = started;
        this.time = time;
        this.type = type;
        this.value = value;
        this.begin = begin;
        this.source = Application.getProcessName();
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isStopped() {
        return !started;
    }

    public boolean isBegin() {
        return begin;
    }

    public boolean isEnd() {
        return !begin;
    }

    public long getValue() {
        return value;
    }

    /** The process the record was taken in. */
    public String getSource() {
        return source;
    }
}
