package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.GetResourceUrlsResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.sdk.SdkSender;
import com.ss.android.util.CollectionUtils;

import java.io.IOException;
import java.util.List;

public class ResourceService$9 implements SdkSender.IParser {
    public static IMoss moss;

    /**
     * Returns only the first URL. When CollectionUtils reports the list empty it returns an empty
     * string, so callers see "" rather than an exception when there are no URLs.
     */
    public String parseResourceUrl(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24321, new Class[]{byte[].class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24321, new Class[]{byte[].class}, String.class);
        }
        // Malformed bytes throw IOException to the caller.
        GetResourceUrlsResponse response = GetResourceUrlsResponse.ADAPTER.decode(bytes);
        List<String> urls = response.urls;
        if (CollectionUtils.isEmpty(urls)) {
            return "";
        }
        return urls.get(0);
    }

    @Override // com.ss.android.lark.sdk.SdkSender.IParser
    public Object parse(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24322, new Class[]{byte[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24322, new Class[]{byte[].class}, Object.class);
        }
        return parseResourceUrl(bytes);
    }
}
