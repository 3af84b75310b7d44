package com.ss.android.lark.metriclog;

/**
 * Collects one metric entry (its MetricId, params, error and extra text) and hands it to the log
 * when sent. The short names are the same calls as the readable ones beside them.
 */
public interface IMLogBuilder {
    IMLogBuilder addParam(String key, Object value);

    IMLogBuilder tag(String tag);

    IMLogBuilder errorCode(int code);

    IMLogBuilder setRetCode(int code);

    /** errorCode */
    IMLogBuilder a(int code);

    IMLogBuilder errorMsg(String msg);

    IMLogBuilder errorMessage(String msg);

    IMLogBuilder setRetMessage(String msg);

    /** errorMsg */
    IMLogBuilder c(String msg);

    IMLogBuilder debugMsg(String msg);

    IMLogBuilder extra(String extra);

    /** debugMsg */
    IMLogBuilder d(String msg);

    /** The request id the metric belongs to. */
    IMLogBuilder a(String requestId);

    void flush();

    void send();

    void report();

    /** flush */
    void a();
}
