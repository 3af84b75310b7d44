/*
 * Decodes a media MGetResources reply into a map from String to Resource and serves as an
 * SdkSender response parser. parse forwards to parseResources, which decodes the bytes with
 * MGetResourcesResponse.ADAPTER and hands the resources list to ModelParserResource.toResourceMap.
 * Both methods first call MossProxy.iS with their arguments and the static moss field, and return
 * MossProxy.aD's result instead of running their body when that check returns true.
 */
package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.MGetResourcesResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.resource.service.Resource;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;
import java.util.Map;

public class ResourceService$1 implements SdkSender.IParser {
    public static IMoss moss;

    public Map<String, Resource> parseResources(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24302, new Class[]{byte[].class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24302, new Class[]{byte[].class}, Map.class);
        }
        // A payload that fails to decode throws IOException, which is not caught here and leaves
        // parse as well.
        MGetResourcesResponse response = MGetResourcesResponse.ADAPTER.decode(bytes);
        return ModelParserResource.toResourceMap(response.resources);
    }

    @Override // com.ss.android.lark.sdk.SdkSender.IParser
    public Object parse(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24303, new Class[]{byte[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24303, new Class[]{byte[].class}, Object.class);
        }
        return parseResources(bytes);
    }
}
