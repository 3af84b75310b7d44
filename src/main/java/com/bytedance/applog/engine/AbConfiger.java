/*
 * Worker that periodically requests an ab config and stores it. It waits until the device has a
 * header and a nonzero state, posts the header with a tag and generation time, and reads "configs"
 * and "versions" from the response. It tells the observer whether either value differs from the
 * current one, stores both through the device manager, and schedules the next run from the time of
 * this successful request.
 */
package com.bytedance.applog.engine;

import android.app.Application;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.manager.ConfigManager;
import com.bytedance.applog.manager.DeviceManager;
import com.bytedance.applog.server.Api;
import com.bytedance.applog.server.ApiParamsUtil;
import com.bytedance.applog.util.Utils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the ab config from the server and saves it locally.
 */
public class AbConfiger extends BaseWorker {
    private final DeviceManager deviceManager;
    private final ConfigManager configManager;

    /**
     * Start time of the last successful request; 0 at first, so the first run is due at once.
     */
    private long lastConfigTime;

    AbConfiger(Application app, DeviceManager dm, ConfigManager cfgM) {
        super(app);
        deviceManager = dm;
        configManager = cfgM;
    }

    @Override
    long getNextRunTime() {
        if (MossProxy.iS(new Object[0], this, mossInstance2, false, 1484, new Class[0], Long.TYPE)) {
            return (Long) MossProxy.aD(new Object[0], this, mossInstance2, false, 1484, new Class[0], Long.TYPE);
        }
        long interval = configManager.getAbConfigInterval();
        // The interval is never shorter than 600000 ms, e.g. a configured 60000 becomes 600000.
        if (interval < 600000) {
            interval = 600000;
        }
        // Measured from the last success; failures leave it unchanged, so the base class falls
        // back to the retry intervals.
        return lastConfigTime + interval;
    }

    @Override
    long[] getRetryIntervals() {
        return Register.abConfigRetryIntervals;
    }

    @Override
    boolean doWork() throws JSONException {
        if (MossProxy.iS(new Object[0], this, mossInstance2, false, 1485, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossInstance2, false, 1485, new Class[0], Boolean.TYPE);
        }
        JSONObject header = deviceManager.getHeader();
        // Returning false here makes the base class wait a retry interval before trying again.
        if (deviceManager.getState() == 0 || header == null) {
            return false;
        }
        long now = System.currentTimeMillis();

        // build body
        JSONObject query = new JSONObject();
        query.put("header", deviceManager.getHeader());
        query.put("magic_tag", "ss_app_log");
        query.put("_gen_time", now);
        JSONObject response = Api.requestAbConfig(ApiParamsUtil.appendParams(context, deviceManager.getHeader(), Api.getUris().getAbConfigUri(), true, AppLog.getRequestOption()), query);

        // parse response
        if (response == null) {
            return false;
        }
        // A missing or non-object "configs" yields null, and missing versions default to "".
        JSONObject config = response.optJSONObject("configs");
        String versions = response.optString("versions", "");

        // compare with the current ab config and save the new one
        boolean updated = true;
        JSONObject oldC = AppLog.getAbConfig();
        String oldV = AppLog.getAbConfigVersions();
        // The update counts as unchanged only when both the config and the versions equal the
        // current values.
        if (Utils.equal(oldC, config) && Utils.equal(oldV, versions)) {
            updated = false;
        }
        // The observer is called on every successful response, including unchanged ones, with the
        // updated flag telling them apart.
        AppLog.getAbConfigObserver().onAbConfigReceived(updated, config, versions);
        deviceManager.setAbConfig(config, versions);

        // Uses the time taken before the request, not after it.
        lastConfigTime = now;

        return true;
    }

    @Override
    boolean isEnabled() {
        return true;
    }

    @Override
    String getTag() {
        return "ab";
    }

    public static IMoss mossInstance2;
}
