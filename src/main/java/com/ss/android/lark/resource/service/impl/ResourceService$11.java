package com.ss.android.lark.resource.service.impl;

import com.bytedance.lark.pb.media.v1.GetStickerSetArchiveDownloadStateResponse;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.resource.dto.StickerSetDownloadState;
import com.ss.android.lark.sdk.Log;
import com.ss.android.lark.sdk.SdkSender;

import java.io.IOException;

public class ResourceService$11 implements SdkSender.IParser {
    public static IMoss moss;

    /**
     * Never throws on a malformed payload. The failure is logged and the fresh
     * StickerSetDownloadState is returned without parse having run, so callers get a default state
     * rather than an error.
     */
    public StickerSetDownloadState parseArchiveDownloadState(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24306, new Class[]{byte[].class}, StickerSetDownloadState.class)) {
            return (StickerSetDownloadState) MossProxy.aD(new Object[]{bytes}, this, moss, false, 24306, new Class[]{byte[].class}, StickerSetDownloadState.class);
        }
        // Created before the try so it can still be returned when decoding fails.
        StickerSetDownloadState downloadState = new StickerSetDownloadState();
        try {
            GetStickerSetArchiveDownloadStateResponse response = GetStickerSetArchiveDownloadStateResponse.ADAPTER.decode(bytes);
            downloadState.parse(response.states);
        } catch (IOException e) {
            Log.error("ResourceService", "failed to getStickerSetArchiveDownloadState, e:" + e);
        }
        return downloadState;
    }

    @Override // com.ss.android.lark.sdk.SdkSender.IParser
    public Object parse(byte[] bytes) throws IOException {
        if (MossProxy.iS(new Object[]{bytes}, this, moss, false, 24307, new Class[]{byte[].class}, Object.class)) {
            return MossProxy.aD(new Object[]{bytes}, this, moss, false, 24307, new Class[]{byte[].class}, Object.class);
        }
        return parseArchiveDownloadState(bytes);
    }
}
