package com.ss.android.lark.monitor.traffic;

/**
 * KB per source in one traffic report.
 */
public class TrafficReportTeaData {
    public float total;
    public float rust;
    public float http;
    public float rtc;
}
