/*
 * Sets up the video chat module once the logged-in chatter is known, and also offers a lighter
 * setup that needs only a context. initVideoChat gets the chatter either directly or through a
 * callback, then passes it to setupVideoChat. setupVideoChat guards its work with the shared
 * mInited flag, so the work runs at most once until setInited clears the flag. isInited reports
 * that same flag. Each method first checks MossProxy with changeQuickRedirect and returns early
 * when that check is true.
 */
package com.ss.android.vc.service.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.export.entity.chatter.OpenChatter;
import com.ss.android.util.EncryptUtils;
import com.ss.android.util.ProcessUtil;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.IChatDependency;
import com.ss.android.vc.dependency.ILanguageDependency;
import com.ss.android.vc.dependency.IOnLanguageChangeListener;
import com.ss.android.vc.dependency.ISettingDependency;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.net.service.VcBizService;
import com.ss.android.vc.service.VideoChatManager;
import com.ss.android.vc.statistics.event.CallFinishEvent;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoChatInitor {
    private static final String TAG = "VideoChatInitor";
    public static IMoss changeQuickRedirect;

    /**
     * The three dependency fields are read from VideoChatModuleDependency when the object is
     * constructed, so they keep whatever those getters returned at that moment.
     */
    private ISettingDependency mNtpService = VideoChatModuleDependency.getSettingDependency();
    IChatDependency mChatterService = VideoChatModuleDependency.getChatDependency();
    private ILanguageDependency mLanguageSettingService = VideoChatModuleDependency.getLanguageDependency();

    /**
     * setupVideoChat sets this to true before it does any setup work. True therefore means setup
     * has started, not that it has finished, and setInited can change it from outside.
     */
    private AtomicBoolean mInited = new AtomicBoolean(false);

    VideoChatInitor() {
    }

    /**
     * When sync is true it loads the login chatter directly, and otherwise it loads it through a
     * callback. The result is reported through callback, which may be null. If setup was already
     * done, callback gets success at once and the chatter is not loaded again.
     */
    void initVideoChat(final Context context, boolean sync, final IGetDataCallback<Boolean> callback) {
        if (MossProxy.iS(new Object[]{context, new Byte(sync ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 42213, new Class[]{Context.class, Boolean.TYPE, IGetDataCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Byte(sync ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 42213, new Class[]{Context.class, Boolean.TYPE, IGetDataCallback.class}, Void.TYPE);
            return;
        }
        // This early check only saves a lookup, and it is not atomic with the compareAndSet in
        // setupVideoChat. Two calls can both pass it, and setupVideoChat then decides which one
        // does the work.
        if (mInited.get()) {
            Logger.i(TAG, "[initVideoChat] has inited");
            if (callback != null) {
                callback.onSuccess(true);
            }
            return;
        }
        Logger.i(TAG, "[initVideoChat] init now");
        if (sync) {
            // A null chatter is reported as an error and setup is skipped. mInited stays false, so
            // a later call can try again.
            OpenChatter chatter = mChatterService.getLoginChatter();
            if (chatter != null) {
                Logger.i(TAG, "[initVideoChat] sync success uuid: " + EncryptUtils.encrypt(chatter.getId()));
                setupVideoChat(context, chatter);
                if (callback != null) {
                    callback.onSuccess(true);
                }
            } else {
                Logger.i(TAG, "[initVideoChat] sync onError: chatter = null");
                if (callback != null) {
                    callback.onError(new ErrorResult("[initVideoChat] sync onError: chatter = null"));
                }
            }
        } else {
            // context and callback are final so the anonymous callback can use them when the chat
            // dependency delivers its result.
            mChatterService.getLoginChatter(new IGetDataCallback<OpenChatter>() {

                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(OpenChatter chatter) {
                    if (MossProxy.iS(new Object[]{chatter}, this, changeQuickRedirect, false, 42218, new Class[]{OpenChatter.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{chatter}, this, changeQuickRedirect, false, 42218, new Class[]{OpenChatter.class}, Void.TYPE);
                        return;
                    }
                    // As in the sync path, the chatter id is logged only after it passes through
                    // EncryptUtils.encrypt.
                    Logger.i(TAG, "[initVideoChat] async success uuid: "+ EncryptUtils.encrypt(chatter.getId()));
                    setupVideoChat(context, chatter);
                    if (callback != null) {
                        callback.onSuccess(true);
                    }
                }

                @Override
                public void onError(@NonNull ErrorResult errorResult) {
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 42219, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 42219, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // On failure mInited is left unchanged, and the caller's callback receives the
                    // same ErrorResult object.
                    Logger.e(TAG, "[initVideoChat] async onError: " + errorResult.getDebugMsg());
                    if (callback != null) {
                        callback.onError(errorResult);
                    }
                }
            });
        }
    }

    //视频会议的初始化，必须依赖OpenChatter, 即Account
    void setupVideoChat(Context context, OpenChatter chatter) {
        if (MossProxy.iS(new Object[]{context, chatter}, this, changeQuickRedirect, false, 42214, new Class[]{Context.class, OpenChatter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, chatter}, this, changeQuickRedirect, false, 42214, new Class[]{Context.class, OpenChatter.class}, Void.TYPE);
            return;
        }
        // Checked again because the async path gets here later, and another call may have finished
        // setup in the meantime. Checked and set in one step before the work below, so a call that
        // arrives while setup is running returns early instead of running it twice.
        if (!mInited.compareAndSet(false, true)) {
            Logger.i(TAG, "[setupVideoChat] has inited");
            return;
        }
        Logger.i(TAG, "[setupVideoChat] chatter = " + chatter);

        // VideoChatManager is initialised in every process that reaches this point, while the
        // steps below run only in the main process.
        VideoChatManager.getInstance().init(context, chatter);

        if (ProcessUtil.isMainProcess(context)) {
            CallFinishEvent.sendCallFinishByException();
            mNtpService.syncTime();

            VcBizService.initForFeedback();
            // The listener repeats VcBizService.initForFeedback on each language change. One
            // listener is registered per setup run, so if setInited(false) lets setup run again, a
            // second listener is added.
            mLanguageSettingService.registerLanguageChangeListener(new IOnLanguageChangeListener() {

                public static IMoss changeQuickRedirect;

                @Override
                public void onLanguageChange(Locale oldLocale, Locale newLocale) {
                    if (MossProxy.iS(new Object[]{oldLocale, newLocale}, this, changeQuickRedirect, false, 42222, new Class[]{Locale.class, Locale.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{oldLocale, newLocale}, this, changeQuickRedirect, false, 42222, new Class[]{Locale.class, Locale.class}, Void.TYPE);
                        return;
                    }
                    VcBizService.initForFeedback();
                }
            });
        }
    }

    //不依赖OpenChatter
    void initBaseVideoChat(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 42215, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 42215, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[initBaseVideoChat]");
        // Needs only the context, so it can run before any login chatter exists. It neither reads
        // nor sets mInited, so it does not affect whether full setup runs later.
        VideoChatManager.getInstance().initAppContext(context);
    }

    boolean isInited() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 42216, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 42216, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Becomes true as soon as setupVideoChat claims the flag, which happens before
        // VideoChatManager.init has run.
        return mInited.get();
    }

    /**
     * Passing false lets the next initVideoChat or setupVideoChat call run full setup again.
     * Passing true makes both skip setup without doing any of its work.
     */
    void setInited(boolean inited) {
        if (MossProxy.iS(new Object[]{new Byte(inited ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42217, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(inited ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 42217, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        mInited.set(inited);
    }

}
