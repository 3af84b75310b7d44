// Stand-in for the TikTok open SDK (a sign-in service, not served): no TikTok app is on this device.
package com.bytedance.sdk.open.tiktok.api;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public class TikTokOpenApi {
    private final Activity activity;

    public TikTokOpenApi(Activity activity) {
        this.activity = activity;
    }

    /** Whether the TikTok app is installed: never here. */
    public boolean a() {
        return false;
    }

    /** Sends the authorization request to the TikTok app; there is none, so nothing is sent. */
    public boolean a(Authorization.Request request) {
        return false;
    }

    /** Reads a TikTok answer from the intent; with no TikTok app every intent is not one. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (handler != null) {
            handler.onErrorIntent(intent);
        }
        return false;
    }
}
