/*
 * Holds statistics events until the module is ready, then forwards them to the dependency's
 * sender. init only stores the dependency; initialize sets the initialized flag once, provided a
 * dependency exists, and drains the queue. Before that point logEventWithParams queues each
 * event's name and parameters, and afterwards it sends at once. Sending merges common header
 * fields with the event's parameters and runs on the dependency's executor when one is given, and
 * only in the main process.
 */
package com.ss.android.lark.statistics;

import android.content.Context;

import com.ss.android.lark.applogbridge.AppLogProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.statistics.entity.HitPointEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Collects statistics events and hands them to the app's sender once the module is initialized;
 * events logged before that wait in a queue.
 */
public class StatisticsLazy {
    private static final String TAG = "StatisticsLazy";

    private static volatile ILazyStatisticsDepend sDepend;
    private static volatile boolean sInitialized;
    /**
     * Each entry is a two-element array of event name then parameters; the list also serves as the
     * lock for itself and for the change of sInitialized.
     */
    private static final List<Object[]> sPending = new ArrayList<>();

    public interface IGetDataCallback<T> {
        void onSuccess(T data);

        void onError(String error);
    }

    public interface ILazyStatisticsDepend {
        void getDeviceId(IGetDataCallback<String> callback);

        String getEncryptedTenantId();

        String getEncryptedUserId();

        String getRomName();

        String getRomVersion();

        String getAppChannel();

        boolean isLoginReady();

        Context getContext();

        ScheduledExecutorService getScheduledExecutor();

        void sendHitPoint(String api, JSONObject params, IGetDataCallback<HitPointEntity> callback);

        boolean isMainProcess();
    }

    /**
     * Only stores the dependency; queued events wait until initialize, which returns early while
     * no dependency is set.
     */
    public static void init(ILazyStatisticsDepend depend) {
        sDepend = depend;
    }

    public static void initialize(Context context) {
        List<Object[]> pending;
        synchronized (sPending) {
            // Returning early without a dependency lets a later call, after init, still drain the
            // queue; once initialized, further calls do nothing.
            if (sDepend == null || sInitialized) {
                return;
            }
            sInitialized = true;
            // The queue is copied and cleared under the lock, and sending happens outside it, so
            // events logged meanwhile go straight to send and do not wait on these sends.
            pending = new ArrayList<>(sPending);
            sPending.clear();
        }
        for (Object[] event : pending) {
            send((String) event[0], (JSONObject) event[1]);
        }
    }

    /**
     * Session start and end are ordinary events, so before initialize they are queued like any
     * other.
     */
    public static void startSession(Context context) {
        logEventWithParams("app_launch", null);
    }

    public static void endSession(Context context) {
        logEventWithParams("app_terminate", null);
    }

    public static void logEventWithParams(String eventName, JSONObject params) {
        synchronized (sPending) {
            // Checking the flag and queuing under the same lock as initialize means no event can
            // be added after the queue was drained and then be left behind.
            if (!sInitialized) {
                sPending.add(new Object[]{eventName, params});
                return;
            }
        }
        send(eventName, params);
    }

    private static void send(final String eventName, JSONObject params) {
        final ILazyStatisticsDepend depend = sDepend;
        // Events are dropped here, not queued again, when there is no dependency or this is not
        // the main process.
        if (depend == null || !depend.isMainProcess()) {
            return;
        }
        final JSONObject json = withHeader(params);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                depend.sendHitPoint(eventName, json, new IGetDataCallback<HitPointEntity>() {
                    @Override
                    public void onSuccess(HitPointEntity data) {
                    }

                    @Override
                    public void onError(String error) {
                        Log.w(TAG, "send " + eventName + " failed: " + error);
                    }
                });
            }
        };
        // Without an executor the send runs on the caller's thread.
        ScheduledExecutorService executor = depend.getScheduledExecutor();
        if (executor == null) {
            task.run();
        } else {
            executor.execute(task);
        }
    }

    /**
     * The event's parameters with the common header fields that it does not set itself.
     */
    static JSONObject withHeader(JSONObject params) {
        JSONObject json = new JSONObject();
        try {
            // Header fields are put first, so an event parameter with the same key overwrites the
            // header value.
            for (Map.Entry<String, Object> entry : AppLogProxy.getHeaderInfo().entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            if (params != null) {
                java.util.Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    json.put(key, params.get(key));
                }
            }
        } catch (JSONException e) {
            // On a JSONException the fields put so far are kept and the partial object is
            // returned.
            Log.e(TAG, "build params failed", e);
        }
        return json;
    }
}
