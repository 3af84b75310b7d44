package com.bytedance.apm.battery.internal;

import com.bytedance.apm.entity.BatteryLogEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the battery log records in the order they came.
 */
public class BatteryDataManager {
    private static final BatteryDataManager INSTANCE = new BatteryDataManager();
    private final List<BatteryLogEntity> logs = new ArrayList<>();

    public static BatteryDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addLog(BatteryLogEntity entity) {
        logs.add(entity);
    }

    /** A copy of the records so far. */
    public synchronized List<BatteryLogEntity> getLogs() {
        return new ArrayList<>(logs);
    }
}
