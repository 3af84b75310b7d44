/*
 * Counts HTTP traffic per source from callbacks, then drains it on each collectMetrics into a
 * summed "http" total and a per-source list. appendToLog and fillReportData read only that last
 * drained list, so they need a collectMetrics call first; before any collect they add nothing.
 * Callbacks and the drain lock the same monitor, so each callback's bytes fall wholly into one
 * drain or the next. Whether bytes count as Wi-Fi or mobile depends on the network state the
 * dependence reports when the callback runs.
 */
package com.ss.android.lark.monitor.traffic;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.monitor.IMetricsDependence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HttpTrafficHandler extends BaseTrafficMetricsHandler {
    public static IMoss moss;

    /**
     * Running totals per param.source since the last drain; each key maps to one mutable
     * TrafficMetrics.
     */
    private ConcurrentHashMap<String, TrafficMetrics> metricsByKey = new ConcurrentHashMap<>();
    /**
     * Replaced as a whole by every collectMetrics and null until the first one; it is the only
     * input for logging and reporting.
     */
    private List<TrafficMetrics> metricsList;
    private IMetricsDependence metricsDependence;

    HttpTrafficHandler(IMetricsDependence metricsDependence) {
        this.metricsDependence = metricsDependence;
    }

    @Override
    public void reset() {
        // When MossProxy.iS returns true, the method returns through MossProxy.aD and skips its
        // body; every method in this file repeats this with its own number.
        if (MossProxy.iS(new Object[0], this, moss, false, 14656, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, moss, false, 14656, new Class[0], void.class);
            return;
        }
        // Only the base field is cleared; pending per-source totals in metricsByKey and the last
        // drained metricsList are kept.
        super.reset();
    }

    @Override
    public TrafficMetrics collectMetrics() {
        if (MossProxy.iS(new Object[0], this, moss, false, 14652, new Class[0], TrafficMetrics.class)) {
            return (TrafficMetrics) MossProxy.aD(new Object[0], this, moss, false, 14652, new Class[0],
                    TrafficMetrics.class);
        }
        TrafficMetrics result = new TrafficMetrics();
        result.from = "http";
        List<TrafficMetrics> listTmp;
        // Checked outside the lock, so a callback arriving just after this check is counted in the
        // next drain instead.
        if(metricsByKey.isEmpty()){
            listTmp = new ArrayList<>();
        } else {
            // Copying, summing and clear() share onMetricsCallback's lock; without it, bytes added
            // to an entry after it was summed would be wiped by clear() and lost.
            synchronized (this) {
                listTmp = new ArrayList<>(metricsByKey.size());
                Set<Map.Entry<String, TrafficMetrics>> entrySet = metricsByKey.entrySet();
                for (Map.Entry<String, TrafficMetrics> entry : entrySet) {
                    TrafficMetrics metrics = entry.getValue();
                    // The list keeps the same objects that were in the map; after clear() a new
                    // callback creates a fresh object, so these stop changing.
                    listTmp.add(metrics);
                    // Example: source "a" with wifiBytesRx 100 and source "b" with 50 give
                    // result.wifiBytesRx 150.
                    result.wifiBytesRx += metrics.wifiBytesRx;
                    result.wifiBytesTx += metrics.wifiBytesTx;
                    result.mobileBytesRx += metrics.mobileBytesRx;
                    result.mobileBytesTx += metrics.mobileBytesTx;
                }
                metricsByKey.clear();
            }
        }
        // An empty map still yields an empty list, so the next report sets data.http to 0 and the
        // log gets a nested item with no children.
        metricsList = listTmp;
        return result;
    }

    @Override
    public void appendToLog(TrafficMetricsLog log) {
        if (MossProxy.iS(new Object[]{log}, this, moss, false, 14653, new Class[]{TrafficMetricsLog.class}, void.class)) {
            MossProxy.aD(new Object[]{log}, this, moss, false, 14653, new Class[]{TrafficMetricsLog.class}, void.class);
            return;
        }
        if (metricsList != null) {
            TrafficMetricsLog.NestingMetricLogItem logItemNested =
                    new TrafficMetricsLog.NestingMetricLogItem("http");
            for (TrafficMetrics logItem : metricsList) {
                // Each source becomes a child item labelled with its key; whether a child or the
                // nested item is kept is left to addItemIfValid.
                logItemNested.addItemIfValid(new TrafficMetricsLog.MetricLogItem
                        (logItem.from, logItem));
            }
            log.addItemIfValid(logItemNested);
        }
    }

    @Override
    public void fillReportData(TrafficReportTeaData data) {
        if (MossProxy.iS(new Object[]{data}, this, moss, false, 14654, new Class[]{TrafficReportTeaData.class}, void.class)) {
            MossProxy.aD(new Object[]{data}, this, moss, false, 14654, new Class[]{TrafficReportTeaData.class}, void.class);
            return;
        }
        // Read once into a local so a concurrent collectMetrics swapping the field cannot change
        // which list is summed.
        List<TrafficMetrics> list = metricsList;
        if (list != null) {
            float http = 0f;
            for (TrafficMetrics metrics : list) {
                http += metrics.totalKBytes();
            }
            // Sum of totalKBytes over all sources; when no collect has run yet, data.http is left
            // as it was.
            data.http = http;
        }
    }

    @Override
    public void onMetricsCallback(TrafficMonitor.TrafficMetricsCallbackParam param) {
        if (MossProxy.iS(new Object[]{param}, this, moss, false, 14655,
                new Class[]{TrafficMonitor.TrafficMetricsCallbackParam.class}, void.class)) {
            MossProxy.aD(new Object[]{param}, this, moss, false, 14655,
                    new Class[]{TrafficMonitor.TrafficMetricsCallbackParam.class}, void.class);
            return;
        }
        // ConcurrentHashMap rejects null keys, so param.source must be non-null here.
        String key = param.source;

        // The containsKey/get/put sequence is not atomic by itself; the lock keeps two callbacks
        // for a new source from creating two items, one of which would be lost.
        synchronized (this) {
            TrafficMetrics item;
            if (metricsByKey.containsKey(key)) {
                item = metricsByKey.get(key);
            } else {
                item = new TrafficMetrics();
                metricsByKey.put(key, item);
            }
            item.from = key;
            // A null dependence counts all bytes as Wi-Fi.
            if (metricsDependence == null || metricsDependence.isWifiConnected()) {
                item.wifiBytesRx += param.rxBytes;
                item.wifiBytesTx += param.txBytes;
            } else {
                item.mobileBytesRx += param.rxBytes;
                item.mobileBytesTx += param.txBytes;
            }
        }
    }
}
