/*
 * Sends device statistics and one-time sensor samples to a remote monitoring endpoint from
 * background tasks. StatsReportTask wraps its parameter map in an InfoReporter, and sendDeviceInfo
 * merges detected device details into that map before issuing a GET whose query is built by
 * buildQuery. SensorsReportTask does nothing when there is no application context or a stored flag
 * says sensors were already uploaded. Otherwise a SensorCollector samples five sensor types for
 * one second, and reportSensors posts the gzipped JSON, setting that flag only after an HTTP 200.
 */
package com.ss.android.medialib.config;

import android.content.Context;
import android.hardware.Sensor;
import android.os.AsyncTask;
import android.os.Build;

import com.ss.android.medialib.VideoSdkCore;
import com.ss.android.medialib.util.SharedPrefUtil;
import com.ss.android.medialib.utils.DeviceInfoDetector;
import com.ss.android.medialib.utils.DeviceInfoUtils;
import com.ss.android.medialib.utils.GZIPHelper;
import com.ss.android.vesdk.VELogUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoReporter {

    public static class StatsReportTask extends AsyncTask<Map<String, String>, Void, Void> {

        private StatsReportTask() {}

        @Override
        public Void doInBackground(Map<String, String>... maps) {
            // Only the first map passed to execute is used, and it is stored by reference, so the
            // caller's map gains the device entries and the prod key added later.
            final InfoReporter reporter = new InfoReporter(maps[0]);
            // Any failure, including I/O errors from the GET, is printed and swallowed, so the
            // task ends quietly and nothing is retried.
            try {
                reporter.sendDeviceInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    public static class SensorsReportTask extends AsyncTask<Void, Void, Void> {

        private SensorsReportTask() {}

        @Override
        public Void doInBackground(Void... voids) {
            final Context context = VideoSdkCore.APPLICATION_CONTEXT;
            if (context == null) {
                VELogUtil.w("InfoReporter", "No context, so no sensors data");
                return null;
            }

            // The flag is set only after a successful upload, so a failed or unfinished attempt is
            // repeated the next time this task runs.
            if (SharedPrefUtil.isSensorDataUploaded(context)) {
                VELogUtil.i("InfoReporter", "Sensor data has been uploaded once");
                return null;
            }

            // Collection runs on the collector's own thread, so this method returns at once. The
            // callback below fires on that thread about 1000 ms later, and the upload happens
            // there rather than on this task's background thread.
            new SensorCollector(context,
                Sensor.TYPE_ACCELEROMETER,
                Sensor.TYPE_GYROSCOPE,
                Sensor.TYPE_GRAVITY,
                Sensor.TYPE_ROTATION_VECTOR,
                Sensor.TYPE_GAME_ROTATION_VECTOR)
                .startCollecting(1000L, new SensorCollector.OnCollectedListener() {
                    @Override
                    public void onCollected(Map<Integer, List<float[]>> collectedData) {
                        try {
                            reportSensors(context, DeviceInfoUtils.getSensors(context), collectedData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            return null;
        }


    }

    /**
     * Query parameters for the device-info GET; sendDeviceInfo and buildQuery add to this map in
     * place.
     */
    private Map<String, String> params;

    private InfoReporter(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Builds one JSON object that maps sensor names to arrays of sample arrays and adds a sensors
     * array describing every sensor in sensorList. It then POSTs the object gzipped, with only the
     * model, prod and a timestamp in the query.
     */
    private static void reportSensors(
        Context context, Set<Sensor> sensorList, Map<Integer, List<float[]>> collectedData)
        throws JSONException {
        // Sensor type to the name used in the report
        Map<Integer, String> sensorNameMap = new HashMap<Integer, String>();

        sensorNameMap.put(Sensor.TYPE_ACCELEROMETER, "accelerometer");
        sensorNameMap.put(Sensor.TYPE_AMBIENT_TEMPERATURE, "ambient_temperature");
        sensorNameMap.put(Sensor.TYPE_GRAVITY, "gravity");
        sensorNameMap.put(Sensor.TYPE_GYROSCOPE, "gyroscope");
        sensorNameMap.put(Sensor.TYPE_LIGHT, "light");
        sensorNameMap.put(Sensor.TYPE_LINEAR_ACCELERATION, "linear_acceleration");
        sensorNameMap.put(Sensor.TYPE_MAGNETIC_FIELD, "magnetic_field");
        sensorNameMap.put(Sensor.TYPE_ORIENTATION, "orientation");
        sensorNameMap.put(Sensor.TYPE_PRESSURE, "pressure");
        sensorNameMap.put(Sensor.TYPE_PROXIMITY, "proximity");
        sensorNameMap.put(Sensor.TYPE_RELATIVE_HUMIDITY, "relative_humidity");
        sensorNameMap.put(Sensor.TYPE_ROTATION_VECTOR, "rotation_vector");
        sensorNameMap.put(Sensor.TYPE_TEMPERATURE, "temperature");
        sensorNameMap.put(Sensor.TYPE_GAME_ROTATION_VECTOR, "game_rotation_vector");

        JSONObject object = new JSONObject();
        // Samples from a sensor type with no name in the map are dropped; for example, two
        // accelerometer samples become accelerometer: [[x,y,z],[x,y,z]].
        for (Map.Entry<Integer, List<float[]>> entry : collectedData.entrySet()) {
            String key = sensorNameMap.get(entry.getKey());
            if (key != null) {
                JSONArray array = new JSONArray();
                for (float[] values : entry.getValue()) {
                    JSONArray valuesArray = new JSONArray();
                    for (float f : values) {
                        valuesArray.put(f);
                    }
                    array.put(valuesArray);
                }
                object.put(key, array);
            }
        }

        // Each entry is the type name, sensor name and vendor joined by commas; a type missing
        // from the name map appears as the text null through string concatenation.
        JSONArray sensors = new JSONArray();
        for (Sensor sensor : sensorList) {
            sensors.put(
                sensorNameMap.get(sensor.getType())
                    + ","
                    + sensor.getName()
                    + ","
                    + sensor.getVendor());
        }
        object.put("sensors", sensors);

        Map<String, String> deviceInfo = new HashMap<String, String>();
        deviceInfo.put("model", Build.MODEL);
        String url = "https://effect.snssdk.com/monitor/sampling?" + buildQuery(deviceInfo);

        try {
            // The body is compressed before sending, and the Content-Encoding header tells the
            // server to expect gzip.
            HttpRequest request =
                HttpRequest.post(url)
                    .header("Content-Type", "application/json")
                    .header("Content-Encoding", "gzip")
                    .send(GZIPHelper.gzip(object.toString()));
            int status = request.code();
            // Any other status leaves the flag unset, and the collected samples are discarded
            // until a later run collects again.
            if (status == HttpURLConnection.HTTP_OK) {
                VELogUtil.d("InfoReporter", "Sensors data has been uploaded");
                SharedPrefUtil.setSensorDataUploaded(context);
            }
            VELogUtil.d("InfoReporter", "Sent samples with code:" + status + " body: " + request.body());
        } catch (HttpRequest.HttpRequestException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries from DeviceInfoDetector overwrite caller parameters that have the same key.
     */
    private void sendDeviceInfo() throws IOException {
        Map<String, String> deviceInfo = DeviceInfoDetector.getDeviceInfo();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }

        String url =
            "https://effect.snssdk.com/monitor/img/dp.png?" + buildQuery(params);

        VELogUtil.d("InfoReporter", url);
        // The response body is read and ignored; only sending the request matters here.
        new SimpleHttpGet().fetch(url);
    }

    /**
     * Returns an empty string for a null map. Otherwise it adds prod=1 to the map itself, so
     * callers see that entry afterwards.
     */
    private static String buildQuery(Map<String, String> infos) {
        if (null == infos) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        infos.put("prod", "1");
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            try {
                // Every pair starts with an ampersand, and the leading one is stripped at the end.
                // Keys go in unencoded, values are URL-encoded as UTF-8, and a null value leaves
                // key= with nothing after it.
                result.append("&");
                result.append(entry.getKey()).append("=");
                if (entry.getValue() != null) {
                    result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // The millisecond timestamp differs on each call. For example, {model=A B} yields
        // model=A+B&prod=1&t= followed by the current time, with the first two pairs in the map's
        // iteration order.
        result.append("&t=").append(System.currentTimeMillis());
        // Because prod was always added, the string begins with an ampersand here, so replaceFirst
        // removes exactly that leading one.
        return result.toString().replaceFirst("&", "");
    }
}
