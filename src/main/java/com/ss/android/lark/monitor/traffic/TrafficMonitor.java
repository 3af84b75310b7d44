package com.ss.android.lark.monitor.traffic;

/**
 * The traffic monitor's calls into its handlers.
 */
public class TrafficMonitor {
    /**
     * Bytes one source received and sent since its last callback.
     */
    public static class TrafficMetricsCallbackParam {
        public String source;
        public long rxBytes;
        public long txBytes;

        public TrafficMetricsCallbackParam(String source, long rxBytes, long txBytes) {
            this.source = source;
            this.rxBytes = rxBytes;
            this.txBytes = txBytes;
        }
    }
}
