package com.ss.android.lark.monitor.traffic;

/**
 * One traffic record: the time span, who and where, and the bytes over Wi-Fi and mobile.
 */
public class TrafficReportData {
    public long startTime;
    public long endTime;
    public int type;
    public int platform;
    public String deviceId;
    public String userId;
    public String appVersion;
    public String osVersion;
    public String model;
    public long wifiTx;
    public long wifiRx;
    public long mobileTx;
    public long mobileRx;
}
