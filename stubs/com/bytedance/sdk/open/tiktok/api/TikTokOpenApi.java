// Stand-in for the TikTok open SDK (a sign-in service, not rebuilt): the API over the TikTok app.
package com.bytedance.sdk.open.tiktok.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface TikTokOpenApi {
    /** Whether a TikTok app is installed. */
    boolean a();

    /** Sends the authorization request to the TikTok app; false when it could not be sent. */
    boolean a(Authorization.Request request);

    /** Reads the response that the TikTok app sent back in the intent. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
