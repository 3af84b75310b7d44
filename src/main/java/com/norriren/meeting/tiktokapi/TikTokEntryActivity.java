/*
 * Receives the result of a TikTok authorization and binds it to the user's live stream. onCreate
 * hands the launching intent to the TikTok open API with this activity as handler, which leads to
 * onResp; when b() is true, the returned value goes to VcBizService.bindLiveStream, whose callback
 * stores the binding in TiktokUtils and notifies the live-binding dependency. Outcomes reach the
 * waiting party through the static TiktokUtils.authCallback, which is called and then cleared.
 */
package com.norriren.meeting.tiktokapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.norriren.meeting.app.main.MainModule;
import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.norriren.meeting.utils.NLog;
import com.norriren.meeting.utils.TiktokUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.pb.videoconference.v1.LiveBindingData;
import com.ss.android.lark.pb.videoconference.v1.VideoChatStreamBindingRequest;
import com.ss.android.vc.net.service.VcBizService;

public class TikTokEntryActivity extends Activity implements IApiEventHandler {
    /**
     * Handle for this activity's MossProxy calls; the anonymous callback below has its own.
     */
    public static IMoss mossHandle;
    TikTokOpenApi openApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Every onTrace(..., true) is paired with onTrace(..., false), including on the MossProxy
        // early return, so each traced call is closed.
        ActivityAgent.onTrace("com.norriren.meeting.tiktokapi.TikTokEntryActivity", "onCreate", true);
        // When MossProxy.iS returns true, MossProxy.aD runs instead and the local body,
        // super.onCreate included, is skipped.
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, mossHandle, false, 10485, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, mossHandle, false, 10485, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.norriren.meeting.tiktokapi.TikTokEntryActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);

        openApi = TikTokOpenApiFactory.create(this);
        // Parses the launching intent and reports back through this activity's IApiEventHandler
        // methods.
        openApi.handleIntent(getIntent(), this);
        NeoHitPointEvent.create()
                .setActionName("open")
                .put("from_source", "account_associate_hint")
                .send("vc_user_center");
        ActivityAgent.onTrace("com.norriren.meeting.tiktokapi.TikTokEntryActivity", "onCreate", false);
    }

    /**
     * Invalid intents are ignored: nothing here sends the close event or finishes the activity.
     */
    @Override
    public void onErrorIntent(@Nullable Intent intent) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (MossProxy.iS(new Object[]{baseResp}, this, mossHandle, false, 10486, new Class[]{BaseResp.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{baseResp}, this, mossHandle, false, 10486, new Class[]{BaseResp.class}, Void.TYPE);
            return;
        }
        // The response is cast before any check; the logged source comes from its c field and the
        // stored key from its b field.
        final Authorization.Response authResp = (Authorization.Response) baseResp;
        NLog.info("TikTokEntryActivity", "[onResp] source = " + TiktokUtils.AuthSource.from(authResp.c).name());
        // All further work, the close event and finish() included, happens only when a() returns
        // 2; any other value leaves the activity open.
        if (baseResp.a() == 2) {
            if (baseResp.b()) {
                // The client key is stored before binding and cleared again by both callback
                // paths; the user id is read from the account dependency at call time.
                TiktokUtils.setClientKey(authResp.b);
                VcBizService.bindLiveStream(MainModule.getDependency().getAccountDependency().getUserId(),
                        authResp.b, null,
                        LiveBindingData.BINDING_TYPE.TIKTOK_APP,
                        VideoChatStreamBindingRequest.BINDING_ACTION.BIND,
                        new IGetDataCallback() {
                            public static IMoss mossHandle;

                            @Override
                            public void onSuccess(Object liveAccountData) {
                                if (MossProxy.iS(new Object[]{liveAccountData}, this, mossHandle, false, 10489, new Class[]{Object.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{liveAccountData}, this, mossHandle, false, 10489, new Class[]{Object.class}, Void.TYPE);
                                    return;
                                }
                                bindAccount((LiveBindingData.LiveAccountData) liveAccountData);
                            }

                            // Replaces the pending client key with the bound account: nick_name
                            // goes into the access token slot, binding_id into the open id,
                            // binding_type into the binding type. The live-binding dependency is
                            // told before authCallback is fired and set to null.
                            public void bindAccount(LiveBindingData.LiveAccountData accountData) {
                                if (MossProxy.iS(new Object[]{accountData}, this, mossHandle, false, 10487, new Class[]{LiveBindingData.LiveAccountData.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{accountData}, this, mossHandle, false, 10487, new Class[]{LiveBindingData.LiveAccountData.class}, Void.TYPE);
                                    return;
                                }
                                TiktokUtils.setClientKey("");
                                TiktokUtils.setAccessToken(accountData.nick_name);
                                TiktokUtils.setOpenId(accountData.binding_id);
                                TiktokUtils.setBindingType(accountData.binding_type);
                                MainModule.getDependency().getLiveBindingDependency().onBindingChanged();
                                if (TiktokUtils.authCallback != null) {
                                    TiktokUtils.authCallback.onAuthSuccess();
                                    TiktokUtils.authCallback = null;
                                }
                            }

                            @Override
                            public void onError(@NonNull ErrorResult errorResult) {
                                if (MossProxy.iS(new Object[]{errorResult}, this, mossHandle, false, 10488, new Class[]{ErrorResult.class}, Void.TYPE)) {
                                    MossProxy.aD(new Object[]{errorResult}, this, mossHandle, false, 10488, new Class[]{ErrorResult.class}, Void.TYPE);
                                    return;
                                }
                                // On failure the client key, access token and open id are emptied,
                                // while the binding type keeps its previous value.
                                TiktokUtils.setClientKey("");
                                TiktokUtils.setAccessToken("");
                                TiktokUtils.setOpenId("");
                                // Calling then clearing authCallback means a registered callback
                                // hears at most one outcome.
                                if (TiktokUtils.authCallback != null) {
                                    TiktokUtils.authCallback.onAuthFailed();
                                    TiktokUtils.authCallback = null;
                                }
                            }
                        });
            } else {
                // When b() is false no binding is attempted; the stored client key is left as is
                // while the access token and open id are emptied.
                NLog.error("TikTokEntryActivity", "[onAuthFailed] code = " + baseResp.f + ", msg = " + baseResp.g);
                TiktokUtils.setAccessToken("");
                TiktokUtils.setOpenId("");
                if (TiktokUtils.authCallback != null) {
                    TiktokUtils.authCallback.onAuthFailed();
                    TiktokUtils.authCallback = null;
                }
            }
            // Runs in both branches as soon as bindLiveStream returns, whether or not its callback
            // has fired; the callback uses only static TiktokUtils state and module dependencies,
            // not this activity.
            NeoHitPointEvent.create()
                    .setActionName("close")
                    .put("from_source", "account_associate_hint")
                    .send("vc_user_center");
            finish();
        }
    }

    // Calls the superclass implementation selected by the hash of the given key.
    private Object proxySuper(String methodKey, Object[] args) {
        // Returns null in every case; only the one matching key first runs Activity.onCreate with
        // args[0] cast to a Bundle, bypassing this class's override and its tracing.
        if (methodKey.hashCode() != -151319751) {
            return null;
        }
        super.onCreate((Bundle) args[0]);
        return null;
    }

    /**
     * Incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Brackets the platform call with begin and end trace marks, with no MossProxy check.
        ActivityAgent.onTrace("com.norriren.meeting.tiktokapi.TikTokEntryActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.norriren.meeting.tiktokapi.TikTokEntryActivity", "onWindowFocusChanged", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.norriren.meeting.tiktokapi.TikTokEntryActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.norriren.meeting.tiktokapi.TikTokEntryActivity", "onResume", false);
    }
}
