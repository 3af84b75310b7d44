/*
 * Sends one traffic report in two forms: a time event with float metrics plus string logs, and a
 * JSON object with extra device details. Nothing is sent unless the build is a release and the
 * channel name contains neither "beta" nor "alpha". The time event goes out before the JSON is
 * built, so a JSON failure still leaves the time event sent.
 */
package com.ss.android.lark.monitor.traffic;

import android.util.Log;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TrafficDataReporter implements ITrafficDataReporter {
    public static IMoss moss;

    /**
     * Receives both outputs; it must be non-null by the time report passes the channel check.
     */
    private ITrafficReportDependency dependency;

    public TrafficDataReporter(ITrafficReportDependency dependency) {
        this.dependency = dependency;
    }

    private void reportJsonObject(JSONObject json) {
        // When MossProxy.iS returns true, the method returns through MossProxy.aD and skips its
        // body; every method in this class repeats this with its own number.
        if (MossProxy.iS(new Object[]{json}, this, moss, false, 14670, new Class[]{JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{json}, this, moss, false, 14670, new Class[]{JSONObject.class}, void.class);
            return;
        }
        // The JSON is sent under the same tag that the error log uses.
        dependency.reportJson("lark_traffic_monitor", json);
    }

    private void reportToDependency(
            String eventName, Map<String, Float> metrics, Map<String, String> logs
    ) {
        if (MossProxy.iS(new Object[]{eventName, metrics, logs}, this, moss, false, 14671,
                new Class[]{String.class, Map.class, Map.class}, void.class)) {
            MossProxy.aD(new Object[]{eventName, metrics, logs}, this, moss, false, 14671,
                    new Class[]{String.class, Map.class, Map.class}, void.class);
            return;
        }
        dependency.reportTimeEvent(eventName, metrics, logs);
    }

    public void report(TrafficReportData reportData, String channelName, boolean releaseBuild) {
        if (MossProxy.iS(new Object[]{reportData, channelName, new Byte(releaseBuild ? (byte) 1 : (byte) 0)}, this,
                moss, false, 14673, new Class[]{TrafficReportData.class, String.class, boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{reportData, channelName, new Byte(releaseBuild ? (byte) 1 : (byte) 0)}, this,
                    moss, false, 14673, new Class[]{TrafficReportData.class, String.class, boolean.class}, void.class);
            return;
        }
        // Checked first, so nothing is built for builds that are filtered out.
        if (!shouldReport(channelName, releaseBuild)) {
            return;
        }
        Map<String, Float> metrics = new HashMap<>();
        Map<String, String> logs = new HashMap<>();
        // Common and traffic keys do not overlap, so call order does not change the maps'
        // contents.
        fillCommonFields(reportData, metrics, logs);
        fillTrafficFields(reportData, metrics, logs);
        reportToDependency("ee_lark_android_traffic_time", metrics, logs);
        JSONObject trafficData = buildReportJson(reportData);
        // Null only when building the JSON threw a JSONException; the time event has already gone
        // out.
        if (trafficData != null) {
            reportJsonObject(trafficData);
        }
    }

    private void fillCommonFields(
            TrafficReportData reportData, Map<String, Float> metrics, Map<String,
            String> logs
    ) {
        if (MossProxy.iS(new Object[]{reportData, metrics, logs}, this, moss, false, 14672,
                new Class[]{TrafficReportData.class, Map.class, Map.class}, void.class)) {
            MossProxy.aD(new Object[]{reportData, metrics, logs}, this, moss, false, 14672,
                    new Class[]{TrafficReportData.class, Map.class, Map.class}, void.class);
            return;
        }
        // Each value is cast to float, which holds about seven significant digits, so large times
        // or counts are rounded here; the JSON copy keeps the unconverted values.
        metrics.put("start_time", (float) reportData.startTime);
        metrics.put("end_time", (float) reportData.endTime);
        metrics.put("type", (float) reportData.type);
        metrics.put("platform", (float) reportData.platform);
        // The ids go into the string map because the metrics map holds only floats.
        logs.put("did", reportData.deviceId);
        logs.put("uid", reportData.userId);
    }

    private void fillTrafficFields(
            TrafficReportData reportData, Map<String, Float> metrics,
            Map<String, String> logs
    ) {
        if (MossProxy.iS(new Object[]{reportData, metrics, logs}, this, moss, false, 14676,
                new Class[]{TrafficReportData.class, Map.class, Map.class}, void.class)) {
            MossProxy.aD(new Object[]{reportData, metrics, logs}, this, moss, false, 14676,
                    new Class[]{TrafficReportData.class, Map.class, Map.class}, void.class);
            return;
        }
        metrics.put("wifi_tx", (float) reportData.wifiTx);
        metrics.put("wifi_rx", (float) reportData.wifiRx);
        metrics.put("mobile_tx", (float) reportData.mobileTx);
        metrics.put("mobile_rx", (float) reportData.mobileRx);
    }

    private boolean shouldReport(String channelName, boolean releaseBuild) {
        if (MossProxy.iS(new Object[]{channelName, new Byte(releaseBuild ? (byte) 1 : (byte) 0)}, this, moss, false,
                14677, new Class[]{String.class, boolean.class}, boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{channelName, new Byte(releaseBuild ? (byte) 1 : (byte) 0)},
                    this, moss, false, 14677, new Class[]{String.class, boolean.class}, boolean.class);
        }
        // Example: release build with channel "store" reports; channel "beta_store" or any
        // non-release build does not. contains is case-sensitive, so "Beta" passes, and
        // channelName must be non-null whenever releaseBuild is true.
        return releaseBuild && ! channelName.contains("beta") && ! channelName.contains("alpha");
    }

    private JSONObject buildReportJson(TrafficReportData reportData) {
        if (MossProxy.iS(new Object[]{reportData}, this, moss, false, 14678, new Class[]{TrafficReportData.class},
                JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{reportData}, this, moss, false, 14678,
                    new Class[]{TrafficReportData.class}, JSONObject.class);
        }
        // A JSONException from either put step drops the partly filled object and makes the method
        // return null.
        try {
            JSONObject logData = new JSONObject();
            putCommonFields(reportData, logData);
            putTrafficFields(reportData, logData);
            return logData;
        } catch (JSONException e) {
            Log.e("lark_traffic_monitor", "gAFgetTimeTrafficJsonObject error:" + e.getCause()
                    .toString());
            return null;
        }
    }

    private void putTrafficFields(TrafficReportData reportData, JSONObject logData) throws
            JSONException {
        if (MossProxy.iS(new Object[]{reportData, logData}, this, moss, false, 14679,
                new Class[]{TrafficReportData.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{reportData, logData}, this, moss, false, 14679,
                    new Class[]{TrafficReportData.class, JSONObject.class}, void.class);
            return;
        }
        // Same keys as the traffic metrics in the time event.
        logData.put("wifi_tx", reportData.wifiTx);
        logData.put("wifi_rx", reportData.wifiRx);
        logData.put("mobile_tx", reportData.mobileTx);
        logData.put("mobile_rx", reportData.mobileRx);
    }

    private void putCommonFields(TrafficReportData reportData, JSONObject logData) throws
            JSONException {
        if (MossProxy.iS(new Object[]{reportData, logData}, this, moss, false, 14680,
                new Class[]{TrafficReportData.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{reportData, logData}, this, moss, false, 14680,
                    new Class[]{TrafficReportData.class, JSONObject.class}, void.class);
            return;
        }
        // Version and model appear only in the JSON, not in the time event.
        logData.put("android_app_version", reportData.appVersion);
        logData.put("android_os_version", reportData.osVersion);
        logData.put("android_model", reportData.model);
        logData.put("start_time", reportData.startTime);
        logData.put("end_time", reportData.endTime);
        logData.put("did", reportData.deviceId);
        logData.put("uid", reportData.userId);
        logData.put("type", reportData.type);
        logData.put("platform", reportData.platform);
    }

    /**
     * Both outputs of report go through this: reportTimeEvent gets the maps, reportJson gets the
     * tag and object.
     */
    public interface ITrafficReportDependency {
        void reportTimeEvent(String event, Map<String, Float> metrics, Map<String,
                String> logs);

        void reportJson(String tag, JSONObject json);
    }
}
