package com.ss.android.lark.metriclog;

/**
 * Collects one metric entry (its MetricId, params, error and extra text) and hands it to the log
 * when sent.
 */
public interface IMLogBuilder {
    IMLogBuilder addParam(String key, Object value);

    IMLogBuilder tag(String tag);

    IMLogBuilder errorCode(int code);

    IMLogBuilder setRetCode(int code);

    IMLogBuilder errorMsg(String msg);

    IMLogBuilder errorMessage(String msg);

    IMLogBuilder setRetMessage(String msg);

    IMLogBuilder debugMsg(String msg);

    IMLogBuilder extra(String extra);

    /** The request id the metric belongs to. */
    IMLogBuilder requestId(String requestId);

    void flush();

    void send();

    void report();
}
