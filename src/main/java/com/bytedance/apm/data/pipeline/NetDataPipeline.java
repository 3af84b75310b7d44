package com.bytedance.apm.data.pipeline;

/**
 * The pipeline for network request records, sent under a key of their own.
 */
public class NetDataPipeline extends CommonDataPipeline {
    private static final class Holder {
        static final NetDataPipeline INSTANCE = new NetDataPipeline();
    }

    private NetDataPipeline() {
        super("apm_net");
    }

    public static NetDataPipeline getInstance() {
        return Holder.INSTANCE;
    }
}
