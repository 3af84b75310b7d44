package com.bytedance.apm.data.pipeline;

import com.bytedance.apm.data.type.ILogData;
import com.bytedance.apm.report.net.ApmLogSender;
import com.bytedance.apm.report.net.LogSenderHelper;

/**
 * Turns monitoring records into log lines and hands them to the log sender registered for its key.
 */
public class CommonDataPipeline {
    private static final class Holder {
        static final CommonDataPipeline INSTANCE = new CommonDataPipeline("apm_common");
    }

    private final String senderKey;

    protected CommonDataPipeline(String senderKey) {
        this.senderKey = senderKey;
        LogSenderHelper.registerSender(senderKey, new ApmLogSender(senderKey));
    }

    public static CommonDataPipeline getInstance() {
        return Holder.INSTANCE;
    }

    /** False when the record is null, can't be written as JSON, or the sender refuses it. */
    public boolean handle(ILogData data) {
        if (data == null) {
            return false;
        }
        try {
            return LogSenderHelper.sendLog(senderKey, data.toJsonObject().toString());
        } catch (Exception e) {
            return false;
        }
    }
}
