package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.DownloadStickerSetArchiveResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;

public class ResourceService$10 implements SdkSender.IParser {
    public static IMoss moss;

    /**
     * Always returns true. A decode failure is logged and swallowed, so callers cannot tell
     * success from a malformed reply.
     */
    public Boolean parseDownloadResult(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24304, new Class[]{byte[].class}, Boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24304, new Class[]{byte[].class}, Boolean.class);
        }
        try {
            // Decoding is attempted only to detect a malformed payload; no field of the response
            // is read.
            DownloadStickerSetArchiveResponse response = DownloadStickerSetArchiveResponse.ADAPTER.decode(bytes);
        } catch (IOException e) {
            Log.error("ResourceService", "failed to downloadStickerSetArchive, e:" + e);
        }
        return true;
    }

    @Override // com.ss.android.lark.sdk.SdkSender.IParser
    public Object parse(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24305, new Class[]{byte[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24305, new Class[]{byte[].class}, Object.class);
        }
        return parseDownloadResult(bytes);
    }
}
