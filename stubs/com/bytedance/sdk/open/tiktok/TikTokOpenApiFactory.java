// Stand-in for the TikTok open SDK (a sign-in service, not served): no TikTok app is on this device.
package com.bytedance.sdk.open.tiktok;

import android.app.Activity;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;

public class TikTokOpenApiFactory {

    public static TikTokOpenApi a(Activity activity) {
        return new TikTokOpenApi(activity);
    }

    public static TikTokOpenApi create(Activity activity) {
        return a(activity);
    }
}
