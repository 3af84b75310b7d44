/*
 * Wraps one LogHandler per business key and steers its reporting from server replies. The
 * constructor builds a base config that reads URLs, retry count and timeout from SenderConfigure,
 * a response config that exposes this object's live retryDelay and networkFailed fields, and a
 * LogHandler whose send uploads through the handler registered in LogSenderHelper. Each reply
 * drives scheduleRetry or resetRetry, whose backoff state isBackingOff reports to LogSenderHelper
 * so new logs can be refused.
 */
package com.bytedance.apm.report.net;

import com.bytedance.apm.ApmContext;
import com.bytedance.apm.data.LogStoreManager;
import com.bytedance.apm.logging.DebugLogger;
import com.bytedance.apm.logging.Logger;
import com.bytedance.apm.report.LogReportManager;
import com.bytedance.apm.report.config.SenderConfigure;
import com.bytedance.frameworks.baselib.log.LogHandler;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class ApmLogSender {
    public static IMoss moss;
    /**
     * Set true when the send handler gives no response or a non-positive status, and false once
     * any positive status arrives; read by the LogHandler through isNetworkFailed.
     */
    boolean networkFailed;
    /**
     * Counts retryable failures since the last success and picks the next delay step in
     * scheduleRetry.
     */
    int retryCount;
    /**
     * Current backoff in milliseconds, 0 after success; volatile so reads through getRetryDelay or
     * isBackingOff see the latest write from another thread.
     */
    volatile long retryDelay;
    private boolean suspended = false;
    LogHandler logHandler;

    public void flush() {
        if (MossProxy.iS(new Object[0], this, moss, false, 1094, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 1094, new Class[0], Void.TYPE);
            return;
        }
        LogHandler handler = this.logHandler;
        if (handler != null) {
            handler.flush(null);
        }
    }

    public ApmLogSender(final String businessKey) {
        LogHandler.BaseConfig baseConfig = new LogHandler.BaseConfig() {
            public static IMoss moss;

            @Override // com.bytedance.frameworks.baselib.log.LogHandler.BaseConfig
            public String getKey() {
                return businessKey;
            }

            @Override // com.bytedance.frameworks.baselib.log.LogHandler.BaseConfig
            public List<String> getUrls() {
                if (MossProxy.iS(new Object[0], this, moss, false, 1100, new Class[0], List.class)) {
                    return (List) MossProxy.aD(new Object[0], this, moss, false, 1100, new Class[0], List.class);
                }
                return SenderConfigure.getReportUrls(businessKey);
            }

            @Override // com.bytedance.frameworks.baselib.log.LogHandler.BaseConfig
            public int getRetryCount() {
                if (MossProxy.iS(new Object[0], this, moss, false, 1101, new Class[0], Integer.TYPE)) {
                    return ((Integer) MossProxy.aD(new Object[0], this, moss, false, 1101, new Class[0], Integer.TYPE)).intValue();
                }
                return SenderConfigure.getRetryCount();
            }

            @Override // com.bytedance.frameworks.baselib.log.LogHandler.BaseConfig
            public long getTimeout() {
                if (MossProxy.iS(new Object[0], this, moss, false, 1102, new Class[0], Long.TYPE)) {
                    return ((Long) MossProxy.aD(new Object[0], this, moss, false, 1102, new Class[0], Long.TYPE)).longValue();
                }
                return SenderConfigure.getTimeoutMillis();
            }
        };
        LogHandler.IResponseConfig responseConfig = new LogHandler.IResponseConfig() {
            public static IMoss moss;

            @Override // com.bytedance.frameworks.baselib.log.LogHandler.IResponseConfig
            public boolean isCompressed() {
                if (MossProxy.iS(new Object[0], this, moss, false, 1103, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, moss, false, 1103, new Class[0], Boolean.TYPE)).booleanValue();
                }
                return SenderConfigure.isCompressed();
            }

            @Override // com.bytedance.frameworks.baselib.log.LogHandler.IResponseConfig
            public long getRetryDelay() {
                // Returns the field itself on each call, so the LogHandler sees delays set later
                // by scheduleRetry.
                return ApmLogSender.this.retryDelay;
            }

            @Override // com.bytedance.frameworks.baselib.log.LogHandler.IResponseConfig
            public boolean isNetworkFailed() {
                return ApmLogSender.this.networkFailed;
            }

            @Override // com.bytedance.frameworks.baselib.log.LogHandler.IResponseConfig
            public long getInterval() {
                if (MossProxy.iS(new Object[0], this, moss, false, 1104, new Class[0], Long.TYPE)) {
                    return ((Long) MossProxy.aD(new Object[0], this, moss, false, 1104, new Class[0], Long.TYPE)).longValue();
                }
                return SenderConfigure.getIntervalMillis();
            }
        };
        this.logHandler = new LogHandler(ApmContext.getContext(), baseConfig, responseConfig) {
            public static IMoss moss;

            @Override // com.bytedance.frameworks.baselib.log.LogHandler
            public boolean send(String url, byte[] data) {
                if (MossProxy.iS(new Object[]{url, data}, this, moss, false, 1105, new Class[]{String.class, byte[].class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{url, data}, this, moss, false, 1105, new Class[]{String.class, byte[].class}, Boolean.TYPE)).booleanValue();
                }
                if (LogSenderHelper.getSendLogHandler() != null) {
                    NetResponse netResponse = LogSenderHelper.getSendLogHandler().send(url, data);
                    // A positive status means the server answered, so the network-failure flag
                    // clears even when the reply is an error.
                    if (netResponse != null && netResponse.statusCode > 0) {
                        ApmLogSender.this.networkFailed = false;
                        if (netResponse.statusCode == 200 && netResponse.body != null) {
                            // Only a 200 reply whose message is exactly success counts as
                            // delivered; it clears all backoff and returns true.
                            if ("success".equals(netResponse.body.opt("message"))) {
                                ApmLogSender.this.resetRetry();
                                return true;
                            }
                            // optInt defaults to 0, so a reply without is_crash is not treated as
                            // a crash.
                            boolean isCrash = netResponse.body.optInt("is_crash", 0) == 1;
                            boolean dropData = "drop data".equals(netResponse.body.opt("message"));
                            // A crash or drop data reply jumps straight to the longest backoff;
                            // any other 200 reply steps the normal backoff ladder.
                            if (isCrash || dropData) {
                                ApmLogSender.this.scheduleRetry(true);
                            } else {
                                ApmLogSender.this.scheduleRetry(false);
                            }
                            return false;
                        } else if (netResponse.statusCode < 500 || netResponse.statusCode > 600) {
                            return false;
                        } else {
                            ApmLogSender.this.scheduleRetry(false);
                            return false;
                        }
                    } else {
                        // No response or a non-positive status is treated as a network failure,
                        // with no backoff change.
                        ApmLogSender.this.networkFailed = true;
                        return false;
                    }
                }
                // Without a registered send handler nothing is sent and no retry state changes.
                return false;
            }
        };
    }

    /**
     * Moves to the next backoff step and pauses reporting for that delay. With isForever the delay
     * is 30 minutes and retryCount becomes 3; otherwise count 0 gives 5 minutes, 1 gives 15 and 2
     * or more gives 30, each adding 1 to the count. For example, three 5xx replies in a row set
     * 300000, 900000 and then 1800000 ms, at which point isBackingOff turns true.
     */
    private void scheduleRetry(boolean isForever) {
        if (MossProxy.iS(new Object[]{new Byte(isForever ? (byte) 1 : 0)}, this, moss, false, 1095, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isForever ? (byte) 1 : 0)}, this, moss, false, 1095, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.suspended = true;
        if (isForever) {
            this.retryDelay = 30 * 60 * 1000;
            this.retryCount = 3;
        } else {
            int i = this.retryCount;
            if (i == 0) {
                this.retryDelay = 5 * 60 * 1000;
                this.retryCount = i + 1;
            } else if (i == 1) {
                this.retryDelay = 15 * 60 * 1000;
                this.retryCount = i + 1;
            } else if (i != 2) {
                this.retryDelay = 30 * 60 * 1000;
                this.retryCount = i + 1;
            } else {
                this.retryDelay = 30 * 60 * 1000;
                this.retryCount = i + 1;
            }
        }
        // Marks storage as report-limited and passes false with the new delay to LogReportManager,
        // so both managers learn of the pause.
        LogStoreManager.getInstance().setReportLimited(true);
        LogReportManager.getInstance().setReportState(false, this.retryDelay);
    }

    /**
     * Called only after a success reply: clearing count and delay also ends isBackingOff, and
     * reporting is re-enabled with no delay.
     */
    private void resetRetry() {
        if (MossProxy.iS(new Object[0], this, moss, false, 1096, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, moss, false, 1096, new Class[0], Void.TYPE);
            return;
        }
        this.suspended = false;
        this.retryCount = 0;
        this.retryDelay = 0;
        LogStoreManager.getInstance().setReportLimited(false);
        LogReportManager.getInstance().setReportState(true, 0);
    }

    public boolean send(String logStr) {
        if (MossProxy.iS(new Object[]{logStr}, this, moss, false, 1097, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{logStr}, this, moss, false, 1097, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        if (ApmContext.isDebugMode()) {
            Logger.d(DebugLogger.TAG_SEND_LOG, logStr);
        }
        // Returns the enqueue result, not the outcome of the upload, which is decided in the
        // overridden LogHandler.send.
        return this.logHandler.enqueue(logStr);
    }

    /**
     * True only while retryDelay equals exactly 1800000 ms, which scheduleRetry sets for crash or
     * drop data replies and from the third retryable failure since the last success.
     */
    public boolean isBackingOff() {
        return this.retryDelay == ((long) (30 * 60 * 1000));
    }
}
