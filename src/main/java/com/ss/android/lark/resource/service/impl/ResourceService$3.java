package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.MGetResourcesResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.resource.service.Resource;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;
import java.util.Map;

public class ResourceService$3 implements SdkSender.IParser {
    public static IMoss moss;

    /**
     * The response's resources become a map, as in the other resource parsers. Malformed bytes
     * throw IOException to the caller instead of returning an empty map.
     */
    public Map<String, Resource> parseResources(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24310, new Class[]{byte[].class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24310, new Class[]{byte[].class}, Map.class);
        }
        MGetResourcesResponse response = MGetResourcesResponse.ADAPTER.decode(bytes);
        return ModelParserResource.toResourceMap(response.resources);
    }

    @Override // com.ss.android.lark.sdk.SdkSender.IParser
    public Object parse(byte[] bytes) throws IOException {
        // This hook id differs from parseResources' id, so each method can be handled separately.
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24311, new Class[]{byte[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24311, new Class[]{byte[].class}, Object.class);
        }
        return parseResources(bytes);
    }
}
