package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.DeleteResourcesResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ResourceService$4 implements SdkSender.IParser {
    public static IMoss moss;

    public List<String> parseDeletedKeys(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24312, new Class[]{byte[].class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24312, new Class[]{byte[].class}, List.class);
        }
        // Malformed bytes throw IOException to the caller.
        DeleteResourcesResponse response = DeleteResourcesResponse.ADAPTER.decode(bytes);
        // success_keys is copied into a new ArrayList so the caller can change the returned list
        // without touching the decoded response.
        return new ArrayList(response.success_keys);
    }

    @Override // com.ss.android.lark.sdk.SdkSender.IParser
    public Object parse(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24313, new Class[]{byte[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24313, new Class[]{byte[].class}, Object.class);
        }
        return parseDeletedKeys(bytes);
    }
}
