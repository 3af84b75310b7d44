package com.ss.android.lark.resource.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;

public class ResourceService$5 implements SdkSender.IParser {
    public static IMoss moss;

    /**
     * Ignores the payload and always returns an empty string. Unlike the other parsers it has no
     * MossProxy check of its own; only parse has one.
     */
    public String parseEmpty(byte[] bytes) throws IOException {
        return "";
    }

    @Override // com.ss.android.lark.sdk.SdkSender.IParser
    public Object parse(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24314, new Class[]{byte[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24314, new Class[]{byte[].class}, Object.class);
        }
        return parseEmpty(bytes);
    }
}
