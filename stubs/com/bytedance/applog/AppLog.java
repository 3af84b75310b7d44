package com.bytedance.applog;

import android.app.Application;
import android.content.Context;

import com.bytedance.applog.collector.Navigator;
import com.bytedance.applog.engine.Engine;
import com.bytedance.applog.manager.ConfigManager;
import com.bytedance.applog.manager.DeviceManager;
import com.bytedance.applog.server.Api;
import com.bytedance.applog.util.TLog;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app log library (the maker's SDK): keeps the device and its header, records the
 * pages that the Navigator sees, and has its engine send the activation and fetch the ab config
 * from the app log server (the host in the app log's settings, on this machine).
 */
public class AppLog {
    /** Told of each ab config answer, before it is kept. */
    public interface AbConfigObserver {
        void onAbConfigReceived(boolean changed, JSONObject config, String versions);
    }

    private static volatile DeviceManager deviceManager;
    private static Application application;
    private static final Map<String, String> requestOption = new HashMap<>();
    private static final AbConfigObserver logObserver = (changed, config, versions) ->
            TLog.d("ab config received, changed: " + changed + " versions: " + versions, null);

    public static synchronized void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (app == application) {
            return;
        }
        application = app;
        ConfigManager configManager = new ConfigManager(app);
        deviceManager = new DeviceManager(app);
        Api.setServerUrl(configManager.getServerUrl());
        app.registerActivityLifecycleCallbacks(new Navigator(null));
        Engine.start(app, deviceManager, configManager);
    }

    /** The device id, or null before init. */
    public static String o() {
        return deviceManager == null ? null : deviceManager.getDeviceId();
    }

    /** Query parameters added to each request. */
    public static Map<String, String> getRequestOption() {
        return requestOption;
    }

    public static JSONObject getAbConfig() {
        return deviceManager == null ? null : deviceManager.getAbConfig();
    }

    public static String getAbConfigVersions() {
        return deviceManager == null ? null : deviceManager.getAbConfigVersions();
    }

    public static AbConfigObserver getAbConfigObserver() {
        return logObserver;
    }
}
