package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.DownloadResourceResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;

public class ResourceService$7 implements SdkSender.IParser {
    public static IMoss moss;

    /**
     * Returns true for any payload that decodes, and the response fields are not read. Malformed
     * bytes throw IOException rather than returning false.
     */
    public Boolean parseDownloadResult(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24317, new Class[]{byte[].class}, Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24317, new Class[]{byte[].class}, Boolean.class);
        }
        DownloadResourceResponse response = DownloadResourceResponse.ADAPTER.decode(bytes);
        return true;
    }

    @Override // com.ss.android.lark.sdk.SdkSender.IParser
    public Object parse(byte[] bytes) throws IOException {
        // parse adds its own hook check before parseDownloadResult's check.
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24318, new Class[]{byte[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24318, new Class[]{byte[].class}, Object.class);
        }
        return parseDownloadResult(bytes);
    }
}
