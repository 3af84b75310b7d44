/*
 * Decides whether to show the livestream onboarding guide in a meeting and which message it shows,
 * storing a per-user setting so the regular check path does not show it again. init() first lets
 * tikTokAuthCallbackOnboarding() show the guide when the account is bound but the unbound guide
 * was shown earlier. Otherwise checkIfNeedOnboarding() reads the "isTTLiveOnboarded" setting,
 * fetches binding info through getBindInfo() when it is not "true", and then calls
 * showOnBoarding(). showOnBoarding() picks a string resource from isMeetType(), isHost() and the
 * bind state, hands it to the OnBoardingPresent callback and writes the setting back. The bind and
 * show-unbind flags live in the shared OnBoardingRequestData, which the fetch callbacks write and
 * the display logic reads; each method other than the constructor first lets MossProxy.aD() take
 * the call when MossProxy.iS() reports a redirect.
 */
package com.ss.android.vc.meeting.module.livestream;

import android.support.annotation.NonNull;

import androidx.annotation.StringRes;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.component.net.NeoBizSender;
import com.norriren.meeting.neologin.NeoAccountManager;
import com.norriren.meeting.utils.TiktokUtils;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.pb.videoconference.v1.CustomSettingItem;
import com.ss.android.lark.pb.videoconference.v1.GetCustomSettingsResponse;
import com.ss.android.lark.pb.videoconference.v1.LiveBindingData;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.net.service.VcBizService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends LivestreamBaseModel, which supplies isLiving(), isMeetType(), isHost() and the destroy()
 * called through super.
 */
public class LivestreamOnboardingModel extends LivestreamBaseModel {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "LivestreamOnboardingModel";

    /**
     * Caller-supplied state object, mutated here by the fetch callbacks, showOnBoarding() and
     * setIsBind(), so any other holder of the same instance sees these changes.
     */
    private OnBoardingRequestData mOnBoardingRequestData;
    /**
     * Receives the chosen string resource; when null, showGuide() shows nothing.
     */
    private OnBoardingPresent mOnBoardingPresent;
    /**
     * Tracks the settings read and write subscriptions so destroy() can cancel them; the binding
     * requests use VcBizService callbacks and are not tracked here.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Set once a getBindInfo() request succeeds, after which getBindInfo() reuses the stored bind
     * state and runs its callback at once; destroy() resets it.
     */
    private boolean mHasRequestBindInfo = false;

    public LivestreamOnboardingModel(Meeting mMeeting, OnBoardingRequestData onBoardingRequestData,
                                     OnBoardingPresent onBoardingPresent) {
        super(mMeeting);

        mOnBoardingPresent = onBoardingPresent;
        mOnBoardingRequestData = onBoardingRequestData;
    }

    @Override
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38778, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38778, new Class[0], Void.TYPE);
            return;
        }

        Logger.i(TAG, "init()");
        // When this early path has shown the guide, the settings lookup is skipped, so one init()
        // never shows the guide twice.
        if (tikTokAuthCallbackOnboarding()) {
            return;
        }
        checkIfNeedOnboarding();
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38779, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38779, new Class[0], Void.TYPE);
            return;
        }
        super.destroy();
        // clear() disposes pending subscriptions but leaves the container usable, so init() can
        // run again on this model.
        mCompositeDisposable.clear();
        // Makes the next getBindInfo() fetch fresh data instead of reusing the previous bind
        // state.
        mHasRequestBindInfo = false;
    }

    private void checkIfNeedOnboarding() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38780, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38780, new Class[0], Void.TYPE);
            return;
        }

        // While isLiving() is true no onboarding happens and no request is sent.
        if (isLiving()) {
            Logger.i(TAG, "isLiving : true");
            return;
        }
        Logger.i(TAG, "isLiving : false");
        List<String> keys = new ArrayList<>();
        keys.add("isTTLiveOnboarded");

        // Added to mCompositeDisposable so destroy() cancels a lookup that is still in flight.
        mCompositeDisposable.add(NeoBizSender.getCustomSettings(keys)
                .doOnSuccess(response -> {
                    boolean isTTLiveOnboarded = false;
                    if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 38789, new Class[]{GetCustomSettingsResponse.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 38789, new Class[]{GetCustomSettingsResponse.class}, Void.TYPE);
                        return;
                    }

                    // A missing key, or any value other than the exact string "true", leaves the
                    // flag false and leads to onboarding; for example "True" or "1" count as not
                    // onboarded.
                    for (CustomSettingItem item : response.items) {
                        if (item.key.equals("isTTLiveOnboarded")) {
                            if (item.value.equals("true")) {
                                isTTLiveOnboarded = true;
                            }
                        }
                    }
                    // Binding info is fetched first because showOnBoarding() chooses its message
                    // from isBind(); the Runnable runs only after that state is written.
                    if (!isTTLiveOnboarded) {
                        getBindInfo(new Runnable() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void run() {
                                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38791, new Class[0], Void.TYPE)) {
                                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38791, new Class[0], Void.TYPE);
                                    return;
                                }
                                showOnBoarding();
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    /**
     * Loads the account's binding data into TiktokUtils and mOnBoardingRequestData, then runs the
     * runnable, which may be null.
     */
    public void getBindInfo(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, this, changeQuickRedirect, false, 38781, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, this, changeQuickRedirect, false, 38781, new Class[]{Runnable.class}, Void.TYPE);
            return;
        }
        // Cached path: after one successful fetch the stored bind state is reused and the runnable
        // runs synchronously on the caller's thread.
        if (mHasRequestBindInfo) {
            if(runnable != null)runnable.run();
            return;
        }
        VcBizService.getBindingInfo(NeoAccountManager.getInstance().getAccountId(), new IGetDataCallback<LiveBindingData.LiveAccountData>() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onSuccess(LiveBindingData.LiveAccountData data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38792, new Class[]{LiveBindingData.LiveAccountData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38792, new Class[]{LiveBindingData.LiveAccountData.class}, Void.TYPE);
                    return;
                }
                // Set before the data check, so a null payload is also cached, as unbound.
                mHasRequestBindInfo = true;
                if (data != null) {
                    // Both values are set before the isBoundToTikTok() check below, which alone
                    // decides the bind flag.
                    TiktokUtils.setAccessToken(data.nick_name);
                    TiktokUtils.setOpenId(data.binding_id);
                    if (TiktokUtils.isBoundToTikTok()) {
                        mOnBoardingRequestData.setBind(true);
                        Logger.i(TAG, "[isBind] : true");
                    } else {
                        mOnBoardingRequestData.setBind(false);
                        Logger.i(TAG, "[isBind] : false");
                    }
                } else {
                    mOnBoardingRequestData.setBind(false);
                    Logger.i(TAG, "[isBind] : false");
                }
                // Runs only after the bind state is written, so showOnBoarding() inside the
                // runnable reads the fresh value.
                if(runnable != null)runnable.run();
            }

            @Override
            public void onError(@NonNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 38793, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 38793, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                Logger.i(TAG, "getBindInfo error");
            }
        });
    }

    /**
     * Refreshes the bind state regardless of mHasRequestBindInfo and runs no callback or guide; it
     * writes the same TiktokUtils values and bind flag as getBindInfo() but neither sets the cache
     * flag nor logs the result.
     */
    public void reGetBindInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38782, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38782, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "[reGetBindInfo] start");
        VcBizService.getBindingInfo(NeoAccountManager.getInstance().getAccountId(), new IGetDataCallback<LiveBindingData.LiveAccountData>() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onSuccess(LiveBindingData.LiveAccountData data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38796, new Class[]{LiveBindingData.LiveAccountData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38796, new Class[]{LiveBindingData.LiveAccountData.class}, Void.TYPE);
                    return;
                }
                if (data != null) {
                    TiktokUtils.setAccessToken(data.nick_name);
                    TiktokUtils.setOpenId(data.binding_id);
                    if (TiktokUtils.isBoundToTikTok()) {
                        mOnBoardingRequestData.setBind(true);
                    } else {
                        mOnBoardingRequestData.setBind(false);
                    }
                } else {
                    mOnBoardingRequestData.setBind(false);
                }
            }

            @Override
            public void onError(@NonNull ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 38797, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 38797, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // A failed refresh leaves the previous bind state as it was.
                Logger.i(TAG, "getBindInfo error");
            }
        });
    }

    /**
     * Returns true only when it has shown the guide itself, which tells init() to skip the
     * settings lookup.
     */
    private boolean tikTokAuthCallbackOnboarding() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38783, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38783, new Class[0], Boolean.TYPE);
        }
        if(isLiving()){
            Logger.i(TAG, "isLiving : true");
            return false;
        }
        Logger.i(TAG, "isLiving : false");
        Logger.i(TAG, "tikTokAuthCallback -> isBind : " + mOnBoardingRequestData.isBind()
                + " isShowUnBindBoarding : " + mOnBoardingRequestData.isShowUnBindBoarding());
        // The show-unbind flag is set by showOnBoarding() when it shows the unbound guide; for
        // example bind true with that flag true calls showOnBoarding(), while bind false with the
        // flag true returns false and init() falls through to the settings check.
        if (mOnBoardingRequestData.isBind() && mOnBoardingRequestData.isShowUnBindBoarding()) {
            // Cleared before showing so this path fires once per change to bound; with bind true,
            // showOnBoarding() does not set it again.
            mOnBoardingRequestData.setShowUnBindBoarding(false);
            showOnBoarding();
            return true;
        }
        return false;
    }

    /**
     * Chooses one of three string resources and writes "true" for "isTTLiveOnboarded"; every
     * branch writes that setting, so a later checkIfNeedOnboarding() finds it and skips.
     */
    final void showOnBoarding() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38784, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38784, new Class[0], Void.TYPE);
            return;
        }
        // Checked again here because this also runs later, from the getBindInfo() callback, not
        // only from init().
        if(isLiving()){
            Logger.i(TAG, "isLiving : true");
            return;
        }
        // Outside meet type the host rules apply to everyone: for example isMeetType() false with
        // isBind() false shows the host onboarding text and sets the show-unbind flag, while
        // isMeetType() true with a non-host shows the participant text whatever the bind state.
        if (isMeetType()) {
            if (isHost()) {
                if (mOnBoardingRequestData.isBind()) {
                    showGuide(R.string.View_M_PlatformAccountAssociatedInfo);
                    setHasShowOnBoarding("isTTLiveOnboarded");
                } else {
                    showGuide(R.string.View_M_HostPlatformLivestreamOnboarding);
                    // Records that the unbound guide was shown, which lets
                    // tikTokAuthCallbackOnboarding() show the associated-account text once the
                    // account is bound.
                    mOnBoardingRequestData.setShowUnBindBoarding(true);
                    setHasShowOnBoarding("isTTLiveOnboarded");
                }
            } else {
                showGuide(R.string.View_M_ParticipantPlatformLivestreamOnboarding);
                setHasShowOnBoarding("isTTLiveOnboarded");
            }
        } else {
            if (mOnBoardingRequestData.isBind()) {
                showGuide(R.string.View_M_PlatformAccountAssociatedInfo);
                setHasShowOnBoarding("isTTLiveOnboarded");
            } else {
                showGuide(R.string.View_M_HostPlatformLivestreamOnboarding);
                mOnBoardingRequestData.setShowUnBindBoarding(true);
                setHasShowOnBoarding("isTTLiveOnboarded");
            }
        }
    }

    /**
     * Reads the shared state, which stays false until a binding fetch or setIsBind() changes it.
     */
    public boolean isBind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38786, new Class[0], Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38786, new Class[0], Boolean.TYPE);
        }
        return mOnBoardingRequestData.isBind();
    }

    /**
     * Sets the bind state directly; a later successful getBindInfo() fetch or reGetBindInfo()
     * overwrites it.
     */
    public void setIsBind(boolean bind) {
        if (MossProxy.iS(new Object[]{new Byte(bind ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38785, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(bind ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38785, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        mOnBoardingRequestData.setBind(bind);
    }

    /**
     * Stores the value "true" under the given key in a single-entry map; the write's result is
     * ignored, and destroy() cancels it if still pending.
     */
    public void setHasShowOnBoarding(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 38787, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 38787, new Class[]{String.class}, Void.TYPE);
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, "true");
        mCompositeDisposable.add(NeoBizSender
                .setUserCustomSettings(hashMap)
                .subscribe());
    }

    private void showGuide(@StringRes int strRes) {
        if (MossProxy.iS(new Object[]{strRes}, this, changeQuickRedirect, false, 38788, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{strRes}, this, changeQuickRedirect, false, 38788, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // With a null presenter nothing is shown.
        if (mOnBoardingPresent != null) {
            mOnBoardingPresent.showGuide(strRes);
        }
    }

    /**
     * Implemented by whoever displays the guide; receives the string resource id chosen in
     * showOnBoarding().
     */
    public interface OnBoardingPresent {
        void showGuide(@StringRes int strRes);
    }
}
