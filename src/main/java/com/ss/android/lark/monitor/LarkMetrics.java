package com.ss.android.lark.monitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the traffic that the app's HTTP clients report, by hour, and answers how much went over
 * mobile and Wi-Fi since a time.
 */
public class LarkMetrics {
    private static final LarkMetrics INSTANCE = new LarkMetrics();

    private final List<long[]> records = new ArrayList<>();
    private IMetricsDependence dependence;

    public static LarkMetrics getInstance() {
        return INSTANCE;
    }

    public void init(IMetricsDependence dependence) {
        this.dependence = dependence;
    }

    public boolean isReady() {
        return dependence != null;
    }

    /** Records one HTTP exchange with a host. */
    public void reportTraffic(String host, long txBytes, long rxBytes) {
        boolean wifi = dependence == null || dependence.isWifiConnected();
        long hour = System.currentTimeMillis() / 1000 / 3600 * 3600;
        int w = wifi ? 1 : 0;
        synchronized (records) {
            for (int i = records.size() - 1; i >= 0 && records.get(i)[0] == hour; i--) {
                long[] r = records.get(i);
                if (r[1] == w) {
                    r[2] += rxBytes;
                    r[3] += txBytes;
                    return;
                }
            }
            records.add(new long[]{hour, w, rxBytes, txBytes});
        }
    }

    public ITrafficSource getTrafficSource() {
        return (sinceSeconds, type) -> {
            long[] result = new long[4];
            synchronized (records) {
                for (long[] r : records) {
                    if (r[0] + 3600 <= sinceSeconds) continue;
                    int base = r[1] == 1 ? 2 : 0;
                    result[base] += r[2];
                    result[base + 1] += r[3];
                }
            }
            return result;
        };
    }

    /**
     * Traffic since a time in seconds: mobile rx, mobile tx, Wi-Fi rx, Wi-Fi tx.
     */
    public interface ITrafficSource {
        long[] getTrafficStats(long sinceSeconds, int type);
    }
}
