/*
 * Routes follow-mode calls from meeting code to one shared delegate held in followAPI, which stays
 * null until setFollowAPI supplies it; most IFollowAPI methods log and forward to that delegate
 * and do nothing while it is null. Record and reply are kept apart: starting one stops the other
 * on the delegate, and two atomic flags let a stop call reach the delegate only after a matching
 * start. changeFollowState sends a server request and, on success, switches frozen mode and reply
 * on or off to match. The three-argument setup either calls the delegate directly or, when none is
 * set, starts initialization once per url, remembered in setupUrl, and finishes setup when
 * initialization reports success.
 */
package com.ss.android.vc.meeting.module.follow.service;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.entity.FollowAction;
import com.ss.android.vc.net.request.IVcGetDataCallback;
import com.ss.android.vc.net.request.VcBizSender;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.service.impl.FollowAPIInitor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * A single instance is shared through getInstance, so the delegate, the pending url and both flags
 * are common to every caller.
 */
public class FollowService implements IFollowAPI, IFollowInitor {
    public static IMoss changeQuickRedirect;

    private static final String TAG = ("FollowLog_" + FollowService.class.getSimpleName());
    /**
     * Volatile so a delegate written by setFollowAPI on one thread is seen by later reads on
     * another; every forwarding method checks it for null first.
     */
    private volatile IFollowAPI followAPI = null;
    /**
     * Url of a setup still waiting for initialization. It is cleared by destroy, destroyAll and a
     * failed init, and the init success callback checks it, so a setup that was destroyed or
     * replaced meanwhile is not completed.
     */
    private volatile String setupUrl = null;
    /**
     * True from a forwarded startRecord until stopRecord; while false, stopRecord does not reach
     * the delegate.
     */
    private AtomicBoolean hasRecord = new AtomicBoolean(false);
    /**
     * Same rule as hasRecord, for startReply and stopReply.
     */
    private AtomicBoolean hasReply = new AtomicBoolean(false);

    /**
     * Holder is initialized by the JVM only when getInstance first reads INSTANCE, and class
     * initialization runs once, so all callers get the same object.
     */
    public static class Holder {
        public static IMoss changeQuickRedirect;

        private static final FollowService INSTANCE = new FollowService();

        private Holder() {

        }
    }

    /**
     * callback may be null; the local state changes below happen whether or not one is given.
     */
    public void changeFollowState(String meetingId, final boolean follow, final IGetDataCallback<String> callback) {
        if (MossProxy.iS(new Object[]{meetingId, new Byte(follow ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 38553, new Class[]{String.class, Boolean.TYPE, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meetingId, new Byte(follow ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 38553, new Class[]{String.class, Boolean.TYPE, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // The server answers asynchronously through the anonymous callback; nothing local changes
        // until it reports success.
        VcBizSender.changeFollowState(meetingId, follow).start(new IVcGetDataCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onSuccess(Object data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38560, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38560, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                // The untyped result is cast to String and passed to the typed overload; data of
                // any other type would throw ClassCastException here.
                onSuccess((String) data);
            }

            public void onSuccess(String data) {
                if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38558, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38558, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                Logger.i(FollowService.TAG, "changeFollowState: onSuccess. isFollow = " + follow);
                // Frozen mode is set before reply changes. For follow = true, startReply also
                // stops recording on the delegate; for false, stopReply forwards only if a reply
                // was started earlier.
                FollowService.this.enableFrozenMode(follow);
                if (follow) {
                    FollowService.this.startReply();
                } else {
                    FollowService.this.stopReply();
                }
                // The server's string result is handed on unchanged after local state is updated,
                // so the caller sees the new mode already applied.
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(VcErrorResult vcErrorResult) {
                if (MossProxy.iS(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 38559, new Class[]{VcErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{vcErrorResult}, this, changeQuickRedirect, false, 38559, new Class[]{VcErrorResult.class}, Void.TYPE);
                    return;
                }
                // Only the wrapped errorResult is passed on; local frozen and reply state stay as
                // they were.
                Logger.i(FollowService.TAG, "changeFollowState: onError = " + vcErrorResult.toString());
                if (callback != null) {
                    callback.onError(vcErrorResult.errorResult);
                }
            }
        });
    }

    public void forceFollow(String meetingId, String userId, boolean follow) {
    }

    public void syncFollowActions(String meetingId, String userId, List<FollowAction> follows, boolean fromParticipant) {
    }

    public void grantFollowToken(String meetingId, String userId, String token, long expireInMs) {
    }

    public static FollowService getInstance() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 38552, new Class[0], FollowService.class)) {
            return (FollowService) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 38552, new Class[0], FollowService.class);
        }
        return Holder.INSTANCE;
    }

    /**
     * Initialization is handed to FollowAPIInitor with the caller's callback; this method itself
     * does not set followAPI.
     */
    @Override
    public void init(Context context, final IGetDataCallback callback) {
        if (MossProxy.iS(new Object[]{context, callback}, this, changeQuickRedirect, false, 38535, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, callback}, this, changeQuickRedirect, false, 38535, new Class[]{Context.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "init:  callback = " + callback);
        FollowAPIInitor.getInstance().init(context, callback);
    }

    /**
     * Passing null turns every forwarding method back into a no-op.
     */
    public void setFollowAPI(IFollowAPI followAPI) {
        if (MossProxy.iS(new Object[]{followAPI}, this, changeQuickRedirect, false, 38536, new Class[]{IFollowAPI.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followAPI}, this, changeQuickRedirect, false, 38536, new Class[]{IFollowAPI.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "setFollowAPI: followAPI = " + followAPI);
        this.followAPI = followAPI;
    }

    @Override
    public String setup(String url, String[] listenerTypes, IFollowAPICallBack callBack) {
        if (MossProxy.iS(new Object[]{url, listenerTypes, callBack}, this, changeQuickRedirect, false, 38537, new Class[]{String.class, String[].class, IFollowAPICallBack.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{url, listenerTypes, callBack}, this, changeQuickRedirect, false, 38537, new Class[]{String.class, String[].class, IFollowAPICallBack.class}, String.class);
        }
        Logger.i(TAG, "setup: followAPI = " + this.followAPI + ", url = " + url);
        if (this.followAPI != null) {
            return this.followAPI.setup(url, listenerTypes, callBack);
        }
        return null;
    }

    @Override
    public void reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38538, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38538, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "reset: followAPI = " + this.followAPI);
        if (this.followAPI != null) {
            this.followAPI.reset();
        }
    }

    @Override
    public void destroyAll() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38539, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38539, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "destroyAll: followAPI = " + this.followAPI);
        // Clearing setupUrl makes a pending init success skip its setup call, since the url no
        // longer matches.
        this.setupUrl = null;
        if (this.followAPI != null) {
            this.followAPI.destroyAll();
        }
    }

    @Override
    public void destroy(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 38540, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 38540, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "destroy: followAPI = " + this.followAPI + ", url = " + this.setupUrl);
        // setupUrl is cleared whatever url is passed, so destroy("b") while setup("a") waits for
        // init also stops "a" from being set up on success.
        this.setupUrl = null;
        if (this.followAPI != null) {
            this.followAPI.destroy(url);
        }
    }

    @Override
    public void enableFrozenMode(boolean follow) {
        if (MossProxy.iS(new Object[]{new Byte(follow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38541, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(follow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38541, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "enableFrozenMode: followAPI = " + this.followAPI + ", enable = " + follow);
        if (this.followAPI != null) {
            this.followAPI.enableFrozenMode(follow);
        }
    }

    /**
     * Reply is stopped on the delegate before recording starts, so the two modes do not run
     * together; hasReply is left as it is.
     */
    @Override
    public void startRecord() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38542, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38542, new Class[0], Void.TYPE);
        } else if (this.followAPI != null) {
            Logger.i(TAG, "startRecord: followAPI = " + this.followAPI);
            this.followAPI.stopReply();
            this.followAPI.startRecord();
            this.hasRecord.set(true);
        }
    }

    @Override
    public void stopRecord() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38543, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38543, new Class[0], Void.TYPE);
        } else if (this.followAPI != null && this.hasRecord.get()) {
            Logger.i(TAG, "stopRecord: followAPI = " + this.followAPI);
            this.followAPI.stopRecord();
            this.hasRecord.set(false);
        }
    }

    @Override
    public void startReply() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38544, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38544, new Class[0], Void.TYPE);
        } else if (this.followAPI != null) {
            Logger.i(TAG, "startReply: followAPI = " + this.followAPI);
            // Mirror of startRecord: recording is stopped on the delegate first, then reply starts
            // and hasReply is set.
            this.followAPI.stopRecord();
            this.followAPI.startReply();
            this.hasReply.set(true);
        }
    }

    @Override
    public void stopReply() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38545, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38545, new Class[0], Void.TYPE);
        } else if (this.followAPI != null && this.hasReply.get()) {
            Logger.i(TAG, "stopReply: followAPI = " + this.followAPI);
            this.followAPI.stopReply();
            this.hasReply.set(false);
        }
    }

    @Override
    public void refresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38546, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38546, new Class[0], Void.TYPE);
            return;
        }
        Logger.i(TAG, "refresh: followAPI = " + this.followAPI);
        if (this.followAPI != null) {
            this.followAPI.refresh();
        }
    }

    @Override
    public void replayActions(FollowAction[] actions) {
        if (MossProxy.iS(new Object[]{actions}, this, changeQuickRedirect, false, 38547, new Class[]{FollowAction[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{actions}, this, changeQuickRedirect, false, 38547, new Class[]{FollowAction[].class}, Void.TYPE);
            return;
        }
        // Forwards without logging; the actions array is passed through as given.
        if (this.followAPI != null) {
            this.followAPI.replayActions(actions);
        }
    }

    @Override
    public void getActions(IFollowActionsCallback callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 38548, new Class[]{IFollowActionsCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 38548, new Class[]{IFollowActionsCallback.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "getActions: followAPI = " + this.followAPI + ", callback = " + callback);
        if (this.followAPI != null) {
            this.followAPI.getActions(callback);
        }
    }

    @Override
    public void getCurrentState(IFollowActionsCallback callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 38549, new Class[]{IFollowActionsCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 38549, new Class[]{IFollowActionsCallback.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "getCurrentState: followAPI = " + this.followAPI + ", callback = " + callback);
        if (this.followAPI != null) {
            this.followAPI.getCurrentState(callback);
        }
    }

    /**
     * Adapts a list to the array form of replayActions; a null or empty list is ignored. With 3
     * actions, a 3-element array is filled in list order and replayed.
     */
    public void applyActions(List<FollowAction> actions) {
        if (MossProxy.iS(new Object[]{actions}, this, changeQuickRedirect, false, 38550, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{actions}, this, changeQuickRedirect, false, 38550, new Class[]{List.class}, Void.TYPE);
        } else if (actions != null && actions.size() > 0) {
            Logger.i(TAG, "applyActions: actions = " + actions);
            FollowAction[] actionArray = new FollowAction[actions.size()];
            actions.toArray(actionArray);
            replayActions(actionArray);
        }
    }

    /**
     * Setup that listens only for "NEW_ACTIONS" and returns its result through callback, starting
     * initialization first when no delegate is set yet.
     */
    public void setup(final String url, final IFollowAPICallBack followAPICallBack, final IGetDataCallback<String> callback) {
        if (MossProxy.iS(new Object[]{url, followAPICallBack, callback}, this, changeQuickRedirect, false, 38551, new Class[]{String.class, IFollowAPICallBack.class, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url, followAPICallBack, callback}, this, changeQuickRedirect, false, 38551, new Class[]{String.class, IFollowAPICallBack.class, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "setup: followAPI = " + this.followAPI + ", url = " + url);
        // With a delegate present the callback is called synchronously with whatever setup
        // returns, null included.
        if (this.followAPI != null) {
            String result = this.followAPI.setup(url, new String[]{"NEW_ACTIONS"}, followAPICallBack);
            if (callback != null) {
                callback.onSuccess(result);
                return;
            }
            return;
        }
        // A repeat setup for the url already waiting on init is dropped: calling setup("u") twice
        // before init finishes runs init once, and the second call's callback is never invoked.
        if (!TextUtils.isEmpty(this.setupUrl) && this.setupUrl.equals(url)) {
            Logger.i(TAG, "setup need init, but setupUrl.equals(url), break");
        } else {
            // The url is stored before init starts so the success callback can tell whether this
            // request is still current. If setup("a") is followed by setup("b") before init for
            // "a" returns, setupUrl becomes "b" and only "b" is set up.
            this.setupUrl = url;
            FollowAPIInitor.getInstance().init(VcContextDeps.getAppContext(), new IGetDataCallback() {
                public static IMoss changeQuickRedirect;

                public void onError(@NotNull Object error) {
                    if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 38557, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 38557, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    // Casts the untyped error to ErrorResult and passes it to the typed overload
                    // below.
                    onError((ErrorResult) error);
                }

                @Override
                public void onSuccess(Object data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38556, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38556, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    // Casts the untyped result to Boolean; the value itself is not checked, only
                    // the url match below decides.
                    onSuccess((Boolean) data);
                }

                public void onSuccess(Boolean data) {
                    if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 38554, new Class[]{Boolean.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 38554, new Class[]{Boolean.class}, Void.TYPE);
                        return;
                    }
                    Logger.i(FollowService.TAG, "setup init success: setupUrl = " + FollowService.this.setupUrl + ", url = " + url);
                    // Proceeds only if setupUrl still equals this request's url; after destroy,
                    // destroyAll or a newer setup, the success is logged and ignored.
                    if (!TextUtils.isEmpty(FollowService.this.setupUrl) && FollowService.this.setupUrl.equals(url)) {
                        Logger.i(FollowService.TAG, "setup init success: go go go!");
                        // Same listener type and follow callback as the direct path, so both paths
                        // set up the delegate the same way.
                        String result = FollowService.this.followAPI.setup(url, new String[]{"NEW_ACTIONS"}, followAPICallBack);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                }

                @Override
                public void onError(@NotNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 38555, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 38555, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // setupUrl is cleared on failure if it still holds this url, so a later setup
                    // with the same url runs init again.
                    if (TextUtils.equals(FollowService.this.setupUrl, url)) {
                        FollowService.this.setupUrl = null;
                    }
                    if (callback != null) {
                        // The caller receives the init error as given; no setup was attempted.
                        callback.onError(errorResult);
                    }
                }
            });
        }
    }
}
