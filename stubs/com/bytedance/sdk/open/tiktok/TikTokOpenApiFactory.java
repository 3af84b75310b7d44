// Stand-in for the TikTok open SDK (a sign-in service, not rebuilt). The TikTok app is looked for
// on the device by package; the request goes to it as an intent, and its answer comes back as the
// extras named below, which handleIntent reads into an Authorization.Response.
package com.bytedance.sdk.open.tiktok;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;

public class TikTokOpenApiFactory {
    public static final String EXTRA_TYPE = "tiktok_open_type";
    public static final String EXTRA_ERROR_CODE = "tiktok_open_error_code";
    public static final String EXTRA_ERROR_MSG = "tiktok_open_error_msg";
    public static final String EXTRA_AUTH_CODE = "tiktok_open_auth_code";
    public static final String EXTRA_STATE = "tiktok_open_state";
    public static final String EXTRA_SCOPE = "tiktok_open_scope";
    public static final String EXTRA_CALLER = "tiktok_open_caller";
    private static final String[] PACKAGES = {"com.ss.android.ugc.trill", "com.zhiliaoapp.musically"};

    public static TikTokOpenApi create(Activity activity) {
        return new Api(activity);
    }

    public static TikTokOpenApi a(Activity activity) {
        return create(activity);
    }

    private static class Api implements TikTokOpenApi {
        private final Activity activity;

        Api(Activity activity) {
            this.activity = activity;
        }

        private String installedPackage() {
            for (String name : PACKAGES) {
                if (activity.getPackageManager().getLaunchIntentForPackage(name) != null) {
                    return name;
                }
            }
            return null;
        }

        @Override
        public boolean a() {
            return installedPackage() != null;
        }

        @Override
        public boolean a(Authorization.Request request) {
            String pkg = installedPackage();
            if (pkg == null) {
                return false;
            }
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(pkg, pkg + ".openauthorize.AwemeAuthorizedActivity"));
            intent.putExtra(EXTRA_TYPE, request.a());
            intent.putExtra(EXTRA_STATE, request.b);
            intent.putExtra(EXTRA_SCOPE, request.e);
            intent.putExtra(EXTRA_CALLER, activity.getPackageName() + "/" + request.l);
            activity.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            // Only the authorization type is read, and onReq is never called, unlike the SDK's
            // handleIntent, which also dispatches share responses to the handler.
            if (extras == null || extras.getInt(EXTRA_TYPE) != Authorization.TYPE) {
                handler.onErrorIntent(intent);
                return false;
            }
            Authorization.Response response = new Authorization.Response();
            response.f = extras.getInt(EXTRA_ERROR_CODE);
            response.g = extras.getString(EXTRA_ERROR_MSG);
            response.b = extras.getString(EXTRA_AUTH_CODE);
            response.c = extras.getString(EXTRA_STATE);
            handler.onResp(response);
            return true;
        }
    }
}
