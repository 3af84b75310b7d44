/*
 * Runs the steps after a successful sign-in. It sends a login-success hit point, wraps the
 * caller's optional callback in an AfterLoginCallback that times steps and sends metrics, and then
 * passes the account to the listener held by SigninManager. A BaseSignListener gets the wrapper so
 * it can report steps and the final result later. Any other listener, or no listener, gets an
 * immediate success result. On success the wrapper finishes every activity tracked by
 * SigninActivityLifeCycle.
 */
package com.ss.lark.signinsdk.afterlogin;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.AfterLoginDomain;
import com.ss.lark.signinsdk.BaseSignListener;
import com.ss.lark.signinsdk.ISignInManager;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ICancelable;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.SigninActivityLifeCycle;

public class LoginHelper {
    /**
     * Every method here first asks MossProxy.iS about this value; on a redirect, the value from
     * MossProxy.aD replaces the method body.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "LoginHelper";


    /**
     * Same as the three-argument form with no caller callback.
     */
    public static ICancelable afterLogin(final Activity activity, final UserAccount account) {
        if (MossProxy.iS(new Object[]{activity, account}, null, changeQuickRedirect, true, 45149, new Class[]{Activity.class, UserAccount.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{activity, account}, null, changeQuickRedirect, true, 45149, new Class[]{Activity.class, UserAccount.class}, ICancelable.class);
        }
        return afterLogin(activity, account, null);
    }

    public static class AfterLoginCallback implements IAfterLoginCallback, ICancelable {
        public static IMoss changeQuickRedirect;
        /**
         * All three timestamps start at construction, so a step whose "before_" step never arrived
         * is timed from when afterLogin built this wrapper.
         */
        private long mStartTime = System.currentTimeMillis();
        private long mBeforeGetChatterTime = System.currentTimeMillis();
        private long mBeforeUserProtocolTime = System.currentTimeMillis();
        /**
         * May be null; every forward checks it first.
         */
        private IAfterLoginCallback mCallback;
        /**
         * Set by cancel and read only by isCanceled in this class; the step and result handling do
         * not consult it.
         */
        private boolean mIsCanceled = false;

        public AfterLoginCallback(IAfterLoginCallback callback) {
            this.mCallback = callback;
        }

        @Override
        public void onStep(String step) {
            if (MossProxy.iS(new Object[]{step}, this, changeQuickRedirect, false, 45151, new Class[]{String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{step}, this, changeQuickRedirect, false, 45151, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // Example: "before_get_chatter" at 1000 ms and then "get_chatter" at 1350 ms sends a
            // get_chatter duration of 350 ms and flushes the AfterLoginDomain.k metric.
            long now = System.currentTimeMillis();
            if ("before_get_chatter".equals(step)) {
                mBeforeGetChatterTime = now;
            } else if (TextUtils.equals(step, "get_chatter")) {
                LoginHitPointHelper.sendAfterEnterApp("get_chatter", now - mBeforeGetChatterTime);
                Log.metric(AfterLoginDomain.k).flush();
            } else if ("before_user_protocol".equals(step)) {
                mBeforeUserProtocolTime = now;
            } else if ("user_protocol".equals(step)) {
                LoginHitPointHelper.sendAfterEnterApp("user_protocol", now - mBeforeUserProtocolTime);
            }
            // Every step is forwarded after timing, including names not matched above.
            if (mCallback != null) {
                mCallback.onStep(step);
            }
        }

        @Override
        public void onResult(boolean result, int errorCode, String errorMsg) {
            if (MossProxy.iS(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 45152, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Byte(result ? (byte) 1 : (byte) 0), new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 45152, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
                return;
            }
            // The caller hears the result before timing and activity cleanup run.
            if (mCallback != null) {
                mCallback.onResult(result, errorCode, errorMsg);
            }
            // The total runs from this wrapper's construction to a successful result; finishAll
            // then closes the sign-in activities.
            if (result) {
                long now = System.currentTimeMillis();
                LoginHitPointHelper.sendAfterEnterApp("total", now - mStartTime);
                SigninActivityLifeCycle.inst().finishAll();
            } else {
                // A failure sends a metric keyed by the error code, carrying the code and message.
                Log.metric(new AfterLoginDomain.AfterLoginMetricId(errorCode)).errorCode(errorCode).errorMsg(errorMsg).flush();
            }
        }

        @Override
        public void cancel() {
            this.mIsCanceled = true;
        }

        @Override
        public boolean isCanceled() {
            return this.mIsCanceled;
        }
    }

    public static ICancelable afterLogin(final Activity activity, final UserAccount account, IAfterLoginCallback mapiResult) {
        if (MossProxy.iS(new Object[]{activity, account, mapiResult}, null, changeQuickRedirect, true, 45150, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, ICancelable.class)) {
            return (ICancelable) MossProxy.aD(new Object[]{activity, account, mapiResult}, null, changeQuickRedirect, true, 45150, new Class[]{Activity.class, UserAccount.class, IAfterLoginCallback.class}, ICancelable.class);
        }
        // Sent first, even when no listener is registered.
        LoginHitPointHelper.sendLoginAppSuccess();
        AfterLoginCallback afterLoginCallback = new AfterLoginCallback(mapiResult);
        ISignInManager.ISigninListener listener = SigninManager.getInstance().getSigninListener();
        // With no listener nothing can continue the flow, so the error is logged and the current
        // activity is closed.
        if (listener == null) {
            String content = "callback listener is null";
            LogUpload.e(TAG, content, null);
            // The activity may be null or already finishing; the keyboard is hidden before
            // finishing.
            if (activity != null && !activity.isFinishing()) {
                if (KeyboardUtils.isSoftShowing(activity)) {
                    KeyboardUtils.hideKeyboard(activity);
                }
                activity.finish();
            }
            // Reported as success with code 0, so the caller callback and finishAll still run even
            // though no listener did.
            afterLoginCallback.onResult(true, 0, "ok");
            return afterLoginCallback;
        }
        if (listener instanceof BaseSignListener) {
            ((BaseSignListener) listener).addCallback(afterLoginCallback);
        } else {
            // Success is reported here, before listener.onSuccess runs.
            afterLoginCallback.onResult(true, 0, "ok");
        }
        // Reached for every non-null listener, after the wrapper is either registered or already
        // resolved.
        listener.onSuccess(activity, account);
        return afterLoginCallback;
    }
}
