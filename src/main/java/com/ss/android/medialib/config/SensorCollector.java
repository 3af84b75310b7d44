/*
 * Samples a set of sensor types on a dedicated thread for a fixed time and hands all readings to a
 * listener. startCollecting stores the duration and listener and starts the thread. Once the
 * looper is ready, one posted task registers each available sensor, and a delayed task unregisters
 * them, delivers the collected map and quits the thread. Sensor events arrive on the same handler,
 * so collectedData is only touched on this thread until the listener receives it.
 */
package com.ss.android.medialib.config;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SensorCollector extends HandlerThread implements SensorEventListener {

    public interface OnCollectedListener {

        /**
         * Called on the collector thread; the map is keyed by sensor type, and each list holds
         * that sensor's samples in arrival order.
         */
        void onCollected(Map<Integer, List<float[]>> collectedData);
    }

    private final int[] sensorTypes;
    private Context context;
    private Handler handler;
    private long delayMillis;
    private OnCollectedListener listener;
    /**
     * Readings per sensor type; a type whose sensor is absent or never fired has no entry.
     */
    private Map<Integer, List<float[]>> collectedData;

    public SensorCollector(Context context, int... sensorTypes) {
        super("SensorCollector");
        this.context = context.getApplicationContext();
        this.sensorTypes = sensorTypes;
        this.collectedData = new HashMap<Integer, List<float[]>>();
    }

    @Override
    public void onLooperPrepared() {
        super.onLooperPrepared();
        handler = new Handler(getLooper());
        // Registration and the delayed stop go to the same handler, so the stop always runs after
        // registration, about delayMillis later.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (sensorTypes != null) {
                    SensorManager sensorManager =
                        (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    for (int type : sensorTypes) {
                        Sensor sensor = sensorManager.getDefaultSensor(type);
                        if (sensor != null) {
                            // sampling period in microseconds
                            sensorManager.registerListener(SensorCollector.this, sensor,
                                5000, handler);
                        }
                    }
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SensorManager sensorManager =
                    (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                for (int type : sensorTypes) {
                    Sensor sensor = sensorManager.getDefaultSensor(type);
                    if (sensor != null) {
                        // unregisterListener with only the listener removes it from every sensor
                        // at once.
                        sensorManager.unregisterListener(SensorCollector.this);
                    }
                }
                if (listener != null) {
                    listener.onCollected(collectedData);
                }
                // Quitting ends the looper, so no further events are handled and the thread
                // finishes.
                quit();
            }
        }, delayMillis);
    }

    /**
     * Both fields must be set before start, because onLooperPrepared reads them on the new thread;
     * as a thread, a collector can be started only once.
     */
    public void startCollecting(long delayMillis, OnCollectedListener listener) {
        this.delayMillis = delayMillis;
        this.listener = listener;
        this.start();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        List<float[]> data = collectedData.get(event.sensor.getType());
        if (data == null) {
            data = new ArrayList<float[]>();
            collectedData.put(event.sensor.getType(), data);
        }
        // Values are copied so that each stored sample keeps its own array, independent of the
        // event object.
        data.add(Arrays.copyOf(event.values, event.values.length));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
