package com.ss.android.vc.service.impl;

import com.bytedance.apm.ApmAgent;
import com.ss.android.lark.statistics.Statistics;

import android.util.Pair;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the meeting statistics go: events to the app's event log, monitors to the APM agent.
 * While a meeting runs the monitors switch to the smooth mode, in which only status and
 * duration monitors go out and the common logs wait for the normal mode.
 */
public class VideoConferenceStatistics {
    private static volatile boolean sSmoothMode;
    private static final List<Pair<String, JSONObject>> sPendingCommonLogs = new ArrayList<>();

    public static void sendEvent(String event, JSONObject params) {
        Statistics.logEventWithParams(event, params);
    }

    public static void sendEvent(String event) {
        Statistics.logEvent(event);
    }

    public static void monitorCommonLog(String logType, JSONObject log) {
        synchronized (sPendingCommonLogs) {
            if (sSmoothMode) {
                sPendingCommonLogs.add(new Pair<>(logType, log));
                return;
            }
        }
        ApmAgent.reportCommonLog(logType, log, false);
    }

    public static void monitorStatusRate(String serviceName, int status, JSONObject extra) {
        ApmAgent.reportServiceMonitorCode(serviceName, status, extra);
    }

    public static void monitorDuration(String serviceName, JSONObject duration, JSONObject extra) {
        ApmAgent.reportServiceMonitor(serviceName, duration, null, extra);
    }

    public static void monitorStatusAndDuration(String serviceName, int status, JSONObject duration, JSONObject extra) {
        ApmAgent.reportServiceMonitorCodeWithData(serviceName, status, duration, extra);
    }

    public static void setSlardarSmoothReportMode() {
        sSmoothMode = true;
    }

    public static void setSlardarNormalReportMode() {
        List<Pair<String, JSONObject>> pending;
        synchronized (sPendingCommonLogs) {
            sSmoothMode = false;
            pending = new ArrayList<>(sPendingCommonLogs);
            sPendingCommonLogs.clear();
        }
        for (Pair<String, JSONObject> item : pending) {
            ApmAgent.reportCommonLog(item.first, item.second, false);
        }
    }
}
