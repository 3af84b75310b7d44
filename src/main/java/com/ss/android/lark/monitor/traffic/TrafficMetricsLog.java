package com.ss.android.lark.monitor.traffic;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The log of one traffic collection: an item per source with traffic, items of a kind nested under
 * its name.
 */
public class TrafficMetricsLog {
    private final JSONObject root = new JSONObject();

    public void addItemIfValid(LogItem item) {
        item.putInto(root);
    }

    @Override
    public String toString() {
        return root.toString();
    }

    public interface LogItem {
        void putInto(JSONObject parent);
    }

    /** One source's counts; left out when it has no traffic or a bad count. */
    public static class MetricLogItem implements LogItem {
        private final String name;
        private final TrafficMetrics metrics;

        public MetricLogItem(String name, TrafficMetrics metrics) {
            this.name = name;
            this.metrics = metrics;
        }

        @Override
        public void putInto(JSONObject parent) {
            if (name == null || metrics == null || !metrics.isValid() || metrics.totalBytes() == 0) {
                return;
            }
            try {
                JSONObject json = new JSONObject();
                json.put("mobile_rx", metrics.mobileBytesRx);
                json.put("mobile_tx", metrics.mobileBytesTx);
                json.put("wifi_rx", metrics.wifiBytesRx);
                json.put("wifi_tx", metrics.wifiBytesTx);
                parent.put(name, json);
            } catch (JSONException ignored) {
            }
        }
    }

    /** Items grouped under one name; left out when none of them is. */
    public static class NestingMetricLogItem implements LogItem {
        private final String name;
        private final JSONObject children = new JSONObject();

        public NestingMetricLogItem(String name) {
            this.name = name;
        }

        public void addItemIfValid(LogItem item) {
            item.putInto(children);
        }

        @Override
        public void putInto(JSONObject parent) {
            if (children.length() == 0) {
                return;
            }
            try {
                parent.put(name, children);
            } catch (JSONException ignored) {
            }
        }
    }
}
