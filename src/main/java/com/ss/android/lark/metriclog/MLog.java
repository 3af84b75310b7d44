/*
 * Turns metric entries into one log line each. newBuilder returns a fresh Builder that collects a
 * MetricId's params, error code, error message, extra text and request id. flush, which send and
 * report both call, passes them to format. format appends the trace id and the client facts held
 * in static volatile fields. A Builder with a null MetricId ignores every call, which keeps
 * EMPTY_BUILDER inert.
 */
package com.ss.android.lark.metriclog;

import com.ss.android.lark.log.Log;
import com.ss.android.lark.metriclog.consts.domains.BaseDomain;
import com.ss.android.lark.metriclog.consts.domains.MetricId;
import com.ss.android.lark.metriclog.util.UUID;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The metric log: builders for metric entries, and the client facts (set below) that every entry
 * carries. A sent entry is written to the app's Log under the tag "MLog" (or the builder's tag).
 */
public class MLog {
    public static final String TAG = "MLog";

    /** A builder that collects nothing and sends nothing, for callers that have no logger. */
    public static final IMLogBuilder EMPTY_BUILDER = new Builder(null);

    private static final String TRACE_ID = UUID.generate();

    /**
     * Written by the static setters below and read by format for each entry; volatile makes a
     * value set on one thread visible to entries flushed on another. Any fact never set prints as
     * null.
     */
    private static volatile String sAppEnv;
    private static volatile String sAppType;
    private static volatile String sInstallId;
    private static volatile String sEnv;
    private static volatile String sCpId;
    private static volatile String sCPoint;
    private static volatile String sDeviceId;

    /** The id shared by every entry of this process run. */
    public static String getTraceId() {
        return TRACE_ID;
    }

    /**
     * Each call returns a new Builder, so entries never share params; a null metricId gives a
     * builder that behaves like EMPTY_BUILDER.
     */
    public static IMLogBuilder newBuilder(MetricId metricId) {
        return new Builder(metricId);
    }

    /**
     * Alias of newBuilder.
     */
    public static IMLogBuilder builder(MetricId metricId) {
        return newBuilder(metricId);
    }

    /** App environment. */
    public static void setAppEnv(String appEnv) {
        sAppEnv = appEnv;
    }

    /** App type. */
    public static void setAppType(String appType) {
        sAppType = appType;
    }

    /** Install id. */
    public static void setInstallId(String installId) {
        sInstallId = installId;
    }

    /** Client environment. */
    public static void setEnv(String env) {
        sEnv = env;
    }

    /** cp id. */
    public static void setCpId(String cpId) {
        sCpId = cpId;
    }

    /** c point. */
    public static void setCPoint(String cPoint) {
        sCPoint = cPoint;
    }

    /** Device id. */
    public static void setDeviceId(String deviceId) {
        sDeviceId = deviceId;
    }

    /**
     * Needs a non-null metricId and params; Builder calls it only when metricId is set. The line
     * has a fixed order: domain, type and id, then only the optional parts that are set, then the
     * trace id and client facts. Example: params {a=1}, errorCode 0 and nothing else set gives ...
     * id=<id> params={a=1} error_code=0 trace_id=...; a null errorCode would be left out, but 0
     * prints.
     */
    static String format(MetricId metricId, Map<String, Object> params, Integer errorCode, String errorMsg,
                         String extra, String requestId) {
        StringBuilder sb = new StringBuilder("metric domain=")
                .append(Arrays.toString(BaseDomain.getDomains(metricId.domain)))
                .append(" type=").append(metricId.type)
                .append(" id=").append(metricId.id);
        // LinkedHashMap.toString prints the params in insertion order, as {k1=v1, k2=v2}.
        if (!params.isEmpty()) {
            sb.append(" params=").append(params);
        }
        if (errorCode != null) {
            sb.append(" error_code=").append(errorCode);
        }
        if (errorMsg != null) {
            sb.append(" error_msg=").append(errorMsg);
        }
        if (extra != null) {
            sb.append(" extra=").append(extra);
        }
        if (requestId != null) {
            sb.append(" request_id=").append(requestId);
        }
        sb.append(" trace_id=").append(TRACE_ID)
                .append(" install_id=").append(sInstallId)
                .append(" device_id=").append(sDeviceId)
                .append(" env=").append(sEnv)
                .append(" app_type=").append(sAppType)
                .append(" app_env=").append(sAppEnv)
                .append(" cp_id=").append(sCpId)
                .append(" c_point=").append(sCPoint);
        return sb.toString();
    }

    private static class Builder implements IMLogBuilder {
        private final MetricId metricId;
        /**
         * Insertion-ordered; adding a key twice keeps its first position but the last value.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String tag = TAG;
        /**
         * An Integer rather than an int, so an unset code (null) can be told apart from code 0.
         */
        private Integer errorCode;
        private String errorMsg;
        private String extra;
        private String requestId;

        Builder(MetricId metricId) {
            this.metricId = metricId;
        }

        @Override
        public IMLogBuilder addParam(String key, Object value) {
            // Every setter checks metricId first, so on a null-id builder all calls return this
            // without storing anything.
            if (metricId != null) {
                params.put(key, value);
            }
            return this;
        }

        @Override
        public IMLogBuilder tag(String tag) {
            if (metricId != null) {
                this.tag = tag;
            }
            return this;
        }

        @Override
        public IMLogBuilder errorCode(int code) {
            if (metricId != null) {
                errorCode = code;
            }
            return this;
        }

        @Override
        public IMLogBuilder setRetCode(int code) {
            // Writes the same field as errorCode; whichever of the two runs last wins.
            return errorCode(code);
        }

        @Override
        public IMLogBuilder errorMsg(String msg) {
            if (metricId != null) {
                errorMsg = msg;
            }
            return this;
        }

        @Override
        public IMLogBuilder errorMessage(String msg) {
            // errorMessage and setRetMessage write the same field as errorMsg, so the last of the
            // three called wins.
            return errorMsg(msg);
        }

        @Override
        public IMLogBuilder setRetMessage(String msg) {
            return errorMsg(msg);
        }

        @Override
        public IMLogBuilder debugMsg(String msg) {
            if (metricId != null) {
                extra = msg;
            }
            return this;
        }

        @Override
        public IMLogBuilder extra(String extra) {
            // Shares the field with debugMsg, so the later call wins.
            return debugMsg(extra);
        }

        @Override
        public IMLogBuilder requestId(String requestId) {
            if (metricId != null) {
                this.requestId = requestId;
            }
            return this;
        }

        @Override
        public void flush() {
            if (metricId != null) {
                Log.i(tag, format(metricId, params, errorCode, errorMsg, extra, requestId));
            }
        }

        @Override
        public void send() {
            // Does the same as flush.
            flush();
        }

        @Override
        public void report() {
            // Does the same as flush.
            flush();
        }
    }
}
