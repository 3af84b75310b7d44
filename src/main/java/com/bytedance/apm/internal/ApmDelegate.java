package com.bytedance.apm.internal;

import com.bytedance.apm.config.ApmReportConfig;
import com.bytedance.apm.report.config.SenderConfigure;
import com.bytedance.apm.thread.ThreadWithHandler;

/**
 * Holds the APM settings and a worker thread of its own for slow jobs such as uploading local logs.
 */
public class ApmDelegate {
    private static final class Holder {
        static final ApmDelegate INSTANCE = new ApmDelegate();
    }

    private final ThreadWithHandler thread = new ThreadWithHandler("ApmDelegate-Thread");

    private ApmDelegate() {
        thread.start();
    }

    public static ApmDelegate getInstance() {
        return Holder.INSTANCE;
    }

    /** The report config becomes the sender configuration; a null config keeps the current one. */
    public void setReportConfig(ApmReportConfig config) {
        SenderConfigure.setConfigure(config);
    }

    public void post(Runnable task) {
        if (task != null) {
            thread.post(task);
        }
    }
}
