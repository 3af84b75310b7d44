/*
 * Offers the levels v, d, i, w and e, each with and without a Throwable, plus w with only a
 * Throwable; metric starts a builder for a metric log under the given MetricId.
 */
package com.ss.lark.signinsdk.base.log;

import com.ss.android.lark.metriclog.IMLogBuilder;
import com.ss.android.lark.metriclog.consts.domains.MetricId;

/**
 * The host's logger that the sign-in SDK writes through.
 */
public interface ILog {
    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void w(String tag, Throwable tr);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    IMLogBuilder metric(MetricId metricId);
}
