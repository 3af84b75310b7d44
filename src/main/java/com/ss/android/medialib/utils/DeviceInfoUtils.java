/*
 * Lists every sensor that the system SensorManager reports, in a fresh set on each call.
 */
package com.ss.android.medialib.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.HashSet;
import java.util.Set;

/** The device's sensors, as the video SDK reports them. */
public final class DeviceInfoUtils {
    public static Set<Sensor> getSensors(Context context) {
        Set<Sensor> sensors = new HashSet<>();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service the set stays empty instead of failing.
        if (manager != null) {
            sensors.addAll(manager.getSensorList(Sensor.TYPE_ALL));
        }
        return sensors;
    }

    private DeviceInfoUtils() {
    }
}
