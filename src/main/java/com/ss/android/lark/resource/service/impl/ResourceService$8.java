package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.CancelResourceResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;

public class ResourceService$8 implements SdkSender.IParser {
    public static IMoss moss;

    /**
     * Any payload that decodes yields true. A malformed one throws IOException instead, so false
     * is never returned here.
     */
    public Boolean parseCancelResult(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24319, new Class[]{byte[].class}, Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24319, new Class[]{byte[].class}, Boolean.class);
        }
        CancelResourceResponse response = CancelResourceResponse.ADAPTER.decode(bytes);
        return true;
    }

    @Override // com.ss.android.lark.sdk.SdkSender.IParser
    public Object parse(byte[] bytes) throws IOException {
        // Hook check under its own id, ahead of parseCancelResult's own check.
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24320, new Class[]{byte[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24320, new Class[]{byte[].class}, Object.class);
        }
        return parseCancelResult(bytes);
    }
}
