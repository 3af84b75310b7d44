package com.bytedance.apm.constant;

import java.util.Collections;
import java.util.List;

/**
 * Where APM logs go unless the app configures otherwise: the system property apm.report_url, else
 * the collector on this machine.
 */
public class ReportUrl {
    public static final List<String> DEFAULT_REPORT_URLS =
            Collections.singletonList(System.getProperty("apm.report_url", "http://127.0.0.1:8766/monitor/collect/"));
}
