package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.GetResourcesSizeResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;

public class ResourceService$6 implements SdkSender.IParser {
    public static IMoss moss;

    /**
     * Returns size_m from the response unchanged, with no conversion or default. Malformed bytes
     * throw IOException to the caller.
     */
    public Float parseResourceSize(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24315, new Class[]{byte[].class}, Float.class)) {
            return (Float) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24315, new Class[]{byte[].class}, Float.class);
        }
        GetResourcesSizeResponse response = GetResourcesSizeResponse.ADAPTER.decode(bytes);
        return response.size_m;
    }

    @Override // com.ss.android.lark.sdk.SdkSender.IParser
    public Object parse(byte[] bytes) throws IOException {
        // Checked under its own id before parseResourceSize's check runs.
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24316, new Class[]{byte[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24316, new Class[]{byte[].class}, Object.class);
        }
        return parseResourceSize(bytes);
    }
}
