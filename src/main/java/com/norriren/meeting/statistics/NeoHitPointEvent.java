/*
 * Builds an analytics event as a map of string parameters and reports it through
 * Statistics.logEventWithParams. Callers chain create, put and setActionName, then call send or
 * sendAsync with the event name. send runs on the calling thread: it adds common app, network and
 * account fields, copies the map into a JSONObject, may add a staging flag, reports, clears the
 * map and, in debug builds, logs the JSON. sendAsync does the same on the background handler and
 * also adds meeting fields, but adds no staging flag. Each method first checks MossProxy.iS and,
 * when that is true, returns MossProxy.aD's result instead.
 */
package com.norriren.meeting.statistics;

import android.util.ArrayMap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.thread.CoreThreadPool;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NeoHitPointEvent {
    public static IMoss mossHandle;
    /**
     * Pending parameters for the next send; cleared after each send so the same instance can be
     * reused for another event.
     */
    private Map<String, String> params = new ArrayMap();

    public static NeoHitPointEvent create() {
        if (MossProxy.iS(new Object[0], null, mossHandle, true, 10460, new Class[0], NeoHitPointEvent.class)) {
            return (NeoHitPointEvent) MossProxy.aD(new Object[0], null, mossHandle, true, 10460, new Class[0], NeoHitPointEvent.class);
        }
        return new NeoHitPointEvent();
    }

    public static void reportAction(String event, String action) {
        if (MossProxy.iS(new Object[]{event, action}, null, mossHandle, true, 10461, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, action}, null, mossHandle, true, 10461, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // Each call uses a new instance, so no parameters from other events leak in; the only
            // field set besides the common ones is action_name.
            create().setActionName(action).send(event);
        }
    }

    public NeoHitPointEvent put(String key, String value) {
        if (MossProxy.iS(new Object[]{key, value}, this, mossHandle, false, 10462, new Class[]{String.class, String.class}, NeoHitPointEvent.class)) {
            return (NeoHitPointEvent) MossProxy.aD(new Object[]{key, value}, this, mossHandle, false, 10462, new Class[]{String.class, String.class}, NeoHitPointEvent.class);
        }
        // A repeated key overwrites its earlier value, and keys also used by addCommonParams are
        // replaced by those values at send time.
        this.params.put(key, value);
        return this;
    }

    public NeoHitPointEvent setActionName(String action) {
        if (MossProxy.iS(new Object[]{action}, this, mossHandle, false, 10463, new Class[]{String.class}, NeoHitPointEvent.class)) {
            return (NeoHitPointEvent) MossProxy.aD(new Object[]{action}, this, mossHandle, false, 10463, new Class[]{String.class}, NeoHitPointEvent.class);
        }
        this.params.put("action_name", action);
        return this;
    }

    public void send(String event) {
        if (MossProxy.iS(new Object[]{event}, this, mossHandle, false, 10464, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossHandle, false, 10464, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Common fields are added before the JSON copy so they appear in the report; a caller's
        // own tenant_id, for example, is overwritten here.
        addCommonParams();
        JSONObject params = fillParams(new JSONObject());
        addStagingFlag(params);
        Statistics.logEventWithParams(event, params);
        // Clearing happens after reporting; the JSONObject is a separate copy, so logEvent can
        // still print the full set.
        this.params.clear();
        logEvent(event, params);
    }

    // Marks the event as staging unless one of the dependency's environment checks is true.
    private void addStagingFlag(JSONObject params) {
        if (MossProxy.iS(new Object[]{params}, this, mossHandle, false, 10465, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{params}, this, mossHandle, false, 10465, new Class[]{JSONObject.class}, Void.TYPE);
        } else if (params != null && !NeoHitPointModule.getDependency().isReleaseEnv()) {
            if (!NeoHitPointModule.getDependency().isPreReleaseEnv()) {
                try {
                    params.put("_staging_flag", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void sendAsync(String event) {
        if (MossProxy.iS(new Object[]{event}, this, mossHandle, false, 10466, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossHandle, false, 10466, new Class[]{String.class}, Void.TYPE);
        } else {
            // The map is read later on the worker, so put calls made after sendAsync but before
            // the task runs are included in that report.
            CoreThreadPool.getBackgroundHandler().post(() -> sendOnWorker(event));
        }
    }

    private void sendOnWorker(String event) {
        if (MossProxy.iS(new Object[]{event}, this, mossHandle, false, 10471, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, mossHandle, false, 10471, new Class[]{String.class}, Void.TYPE);
            return;
        }
        addCommonParams();
        // Only this path adds meeting fields; send does not.
        addMeetingParams();
        JSONObject params = fillParams(new JSONObject());
        Statistics.logEventWithParams(event, params);
        this.params.clear();
        logEvent(event, params);
    }

    private NeoHitPointEvent addCommonParams() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 10467, new Class[0], NeoHitPointEvent.class)) {
            return (NeoHitPointEvent) MossProxy.aD(new Object[0], this, mossHandle, false, 10467, new Class[0], NeoHitPointEvent.class);
        }
        this.params.put("app_name", NeoHitPointUtils.getAppName());
        this.params.put("app_channel", NeoHitPointUtils.getChannel());
        this.params.put("network_type", NeoHitPointUtils.getNetworkType());
        // All values are strings; with the default dependencies client_ntp_time and tenant_id are
        // empty strings.
        this.params.put("client_ntp_time", NeoHitPointModule.getDependency().getClientNtpTime());
        this.params.put("feature_gating", NeoHitPointUtils.getFeatureGating());
        this.params.put("tenant_id", NeoHitPointModule.getAccountDependency().getTenantId());
        // Debug builds tag every event with _env_type=debug.
        if (NeoBuildUtils.isDebug()) {
            this.params.put("_env_type", "debug");
        }
        return this;
    }

    private NeoHitPointEvent addMeetingParams() {
        if (MossProxy.iS(new Object[0], this, mossHandle, false, 10468, new Class[0], NeoHitPointEvent.class)) {
            return (NeoHitPointEvent) MossProxy.aD(new Object[0], this, mossHandle, false, 10468, new Class[0], NeoHitPointEvent.class);
        }
        // A null meeting dependency skips all five meeting fields rather than failing, while the
        // default one supplies empty strings.
        if (NeoHitPointModule.getMeetingDependency() != null) {
            this.params.put("conference_id", NeoHitPointModule.getMeetingDependency().getConferenceId());
            this.params.put("user_type", NeoHitPointModule.getMeetingDependency().getUserType());
            this.params.put("call_type", NeoHitPointModule.getMeetingDependency().getCallType());
            this.params.put("env_id", NeoHitPointModule.getMeetingDependency().getEnvId());
            this.params.put("interactive_id", NeoHitPointModule.getMeetingDependency().getInteractiveId());
        }
        return this;
    }

    private JSONObject fillParams(JSONObject params) {
        if (MossProxy.iS(new Object[]{params}, this, mossHandle, false, 10469, new Class[]{JSONObject.class}, JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[]{params}, this, mossHandle, false, 10469, new Class[]{JSONObject.class}, JSONObject.class);
        }
        // A null target is replaced with a new object, so the local path never returns null.
        if (params == null) {
            params = new JSONObject();
        }
        if (this.params != null) {
            if (this.params.size() > 0) {
                for (Map.Entry item : this.params.entrySet()) {
                    try {
                        // An entry that JSONObject rejects is printed and skipped, leaving the
                        // rest of the copy intact; per org.json, a null value leaves the key out.
                        params.put((String) item.getKey(), item.getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return params;
    }

    private void logEvent(String event, JSONObject params) {
        if (MossProxy.iS(new Object[]{event, params}, this, mossHandle, false, 10470, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, this, mossHandle, false, 10470, new Class[]{String.class, JSONObject.class}, Void.TYPE);
        } else if (NeoBuildUtils.isDebug() && params != null) {
            NLog.info("NeoHitPointEvent", event + " " + params.toString());
        }
    }
}
