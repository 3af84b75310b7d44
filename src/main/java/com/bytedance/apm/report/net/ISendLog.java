package com.bytedance.apm.report.net;

/**
 * Sends a batch of APM logs to url; the app hands one in through LogSenderHelper.
 */
public interface ISendLog {
    NetResponse send(String url, byte[] data);
}
