/*
 * Runs a switch to another tenant user. requestSwitch enters, and startSwitch lets the
 * dependency's interceptor finish first. doSwitch then skips if the target user is already
 * current; otherwise it shows a blocking loading overlay and asks the dependency for a session
 * token for the target. On failure the overlay is removed, and for error code 10015 a dialog
 * explains the reason; success is only logged. Listeners kept as keys of listeners hear about
 * overlay changes through notifyListeners. Each method first defers to MossProxy.aD when
 * MossProxy.iS returns true for its id.
 */
package com.ss.android.lark.tenant.app;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.passport.switchuser.SwitchUserDomain;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.tenant.IDependency;
import com.ss.android.lark.tenant.R;
import com.ss.android.lark.tenant.TenantManager;
import com.ss.android.lark.tenant.TenantModule;
import com.ss.android.lark.tenant.dto.TenantInfo;
import com.ss.android.lark.tenant.interfaces.ISwitchTenantListener;
import com.ss.android.lark.tenant.interfaces.OnSwitchInterceptEndCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TenantImpl {
    public static IMoss moss;
    /**
     * Used as a concurrent set: only the keys are read, and iterating keySet while the map changes
     * does not throw ConcurrentModificationException.
     */
    private Map<ISwitchTenantListener, Object> listeners = new ConcurrentHashMap<>();
    private static final Object lock = new Object();
    /**
     * Created lazily on the first show and set back to null on hide, so each show after a hide
     * builds a new view for the activity given then.
     */
    private TenantSwitchLoadingView loadingView;
    private WeakReference<Activity> activityRef;
    private IDependency dependency;
    /**
     * Package-private so IdentifyCustomerCallable can refresh tenant data through this instance.
     */
    TenantManager tenantManager;

    public TenantImpl(TenantManager tenantManager) {
        this.tenantManager = tenantManager;
        // The dependency is read once here, so TenantModule must already hold it when this object
        // is built.
        dependency = TenantModule.getDependency();
    }

    /**
     * Static entry point used by IdentifyCustomerCallable; it only forwards to the private
     * startSwitch on impl.
     */
    static void requestSwitch(TenantImpl impl, Context context, TenantInfo info) {
        if (MossProxy.iS(new Object[]{impl, context, info}, null, moss, true, 24846, new Class[]{TenantImpl.class, Context.class, TenantInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{impl, context, info}, null, moss, true, 24846, new Class[]{TenantImpl.class, Context.class, TenantInfo.class}, Void.TYPE);
            return;
        }
        impl.startSwitch(context, info);
    }

    /**
     * 切换前先回调切换拦截器
     */
    private void startSwitch(Context context, TenantInfo info) {
        if (MossProxy.iS(new Object[]{context, info}, this, moss, false, 24841, new Class[]{Context.class, TenantInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, info}, this, moss, false, 24841, new Class[]{Context.class, TenantInfo.class}, Void.TYPE);
            return;
        }
        Log.i("TenantModule_TenantImpl", "switchTenantUser");
        // doSwitch runs only when the interceptor calls onInterceptEnd; if the interceptor never
        // calls it, no switch happens.
        dependency.interceptSwitch(context, new OnSwitchInterceptEndCallback() {
            @Override
            public void onInterceptEnd() {
                if (MossProxy.iS(new Object[0], this, moss, false, 24858, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, moss, false, 24858, new Class[0], Void.TYPE);
                    return;
                }
                Log.i("TenantModule_TenantImpl", "onInterceptEnd");
                doSwitch(context, info);
            }
        });
    }

    /**
     * Notifies listeners at once, then changes the overlay in a UI-thread runnable posted with a
     * 500L delay. With show=true it calls notifyListeners(false, true), which reaches
     * onSwitchComplete; with show=false it calls notifyListeners(true, true), which reaches
     * onSwitchChanged(true).
     */
    private void showLoading(Activity activity, boolean show) {
        if (MossProxy.iS(new Object[]{activity, new Byte(show ? (byte) 1 : (byte) 0)}, this, moss, false, 24842, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Byte(show ? (byte) 1 : (byte) 0)}, this, moss, false, 24842, new Class[]{Activity.class, Boolean.TYPE}, Void.TYPE);
        } else {
            if (!show) {
                notifyListeners(true, true);
            } else {
                notifyListeners(false, true);
            }
            UICallbackExecutor.postOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, moss, false, 24859, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, moss, false, 24859, new Class[0], Void.TYPE);
                        return;
                    }
                    activityRef = new WeakReference<>(activity);
                    if (loadingView == null) {
                        loadingView = new TenantSwitchLoadingView(activity);
                    }
                    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                    if (show) {
                        loadingView.show();
                        // A View may have only one parent, and addView throws
                        // IllegalStateException otherwise, so any earlier parent is detached first
                        // and a repeated show leaves a single copy.
                        if (loadingView.getParent() != null) {
                            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                        }
                        decorView.addView(loadingView);
                        // Keeps the overlay above the decor view's other children so it sits on
                        // top of the window content.
                        decorView.bringChildToFront(loadingView);
                    } else {
                        loadingView.hide();
                        decorView.removeView(loadingView);
                        // Dropping the reference after removal means the next show creates a fresh
                        // view bound to that call's activity.
                        loadingView = null;
                    }
                }
            }, 500L);
        }
    }

    private void doSwitch(Context context, TenantInfo info) {
        if (MossProxy.iS(new Object[]{context, info}, this, moss, false, 24843, new Class[]{Context.class, TenantInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, info}, this, moss, false, 24843, new Class[]{Context.class, TenantInfo.class}, Void.TYPE);
            return;
        }
        // the same tenant, do nothing
        if (TextUtils.equals(dependency.getUserId(), info.getUserId())) {
            // TextUtils.equals also returns true when both ids are null, so a null current id and
            // a null target id stop here too.
            return;
        }
        // Casts context to Activity, so a non-Activity context throws ClassCastException here,
        // before any token request is sent.
        showLoading((Activity) context, true);
        try {
            Log.i("TenantModule_TenantImpl", "switch tenant user = " + info.getUserId() + " session = " + dependency.getSession().substring(0, 6));
        } catch (Exception e) {
            // the session may be missing or shorter than six characters
        }
        Log.d("SwitchSignListener", "on switch start time = " + System.currentTimeMillis());
        // The token request uses the target info and the current suite type; the result arrives
        // later in the callback below.
        dependency.requestSessionToken(info, dependency.getSuiteType(), new IGetDataCallback<String>() {
            @Override
            public void onSuccess(String ret) {
                if (MossProxy.iS(new Object[]{ret}, this, moss, false, 24862, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{ret}, this, moss, false, 24862, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                onSwitchSuccess(ret);
            }

            void onSwitchSuccess(String ret) {
                if (MossProxy.iS(new Object[]{ret}, this, moss, false, 24860, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{ret}, this, moss, false, 24860, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                Log.i("TenantModule_TenantImpl", "switch tenant user onSuccess");
            }

            @Override
            public void onError(@NonNull final ErrorResult result) {
                if (MossProxy.iS(new Object[]{result}, this, moss, false, 24861, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, moss, false, 24861, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                Log.i("TenantModule_TenantImpl", "switch tenant user onError:" + result);
                // Posted to the UI thread because a dialog may be built; showLoading posts its own
                // view work separately.
                UICallbackExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, moss, false, 24864, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, moss, false, 24864, new Class[0], Void.TYPE);
                            return;
                        }
                        showLoading((Activity) context, false);
                        // Only error code 10015 is recorded as TenantFailReason.DISMISSION with a
                        // metric and a dialog; any other error just removes the overlay.
                        if (result.getErrorCode() == 10015) {
                            com.ss.lark.signinsdk.base.log.Log.metric(SwitchUserDomain.switchEventOne).errorCode(result.getErrorCode()).errorMessage(result.getDebugMsg()).extra("TenantFailReason.DISMISSION: 10015").flush();
                            showFailDialog(context, TenantFailReason.DISMISSION);
                        }
                    }
                });
            }
        });
    }

    /**
     * With showing=false, each listener gets onSwitchComplete; with showing=true, each gets
     * onSwitchChanged(animated). For example, notifyListeners(true, true) makes every listener
     * receive onSwitchChanged(true).
     */
    private void notifyListeners(boolean showing, boolean animated) {
        if (MossProxy.iS(new Object[]{new Byte(showing ? (byte) 1 : (byte) 0), new Byte(animated ? (byte) 1 : (byte) 0)}, this, moss, false, 24844, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(showing ? (byte) 1 : (byte) 0), new Byte(animated ? (byte) 1 : (byte) 0)}, this, moss, false, 24844, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            if (!showing) {
                for (ISwitchTenantListener listener : listeners.keySet()) {
                    listener.onSwitchComplete();
                }
            } else {
                for (ISwitchTenantListener listener : listeners.keySet()) {
                    listener.onSwitchChanged(animated);
                }
            }
        }
    }

    /**
     * Only DISMISSION shows a dialog; any other reason value does nothing.
     */
    private void showFailDialog(final Context context, @TenantFailReason int reason) {
        if (MossProxy.iS(new Object[]{context, new Integer(reason)}, this, moss, false, 24845, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(reason)}, this, moss, false, 24845, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
        } else if (reason == TenantFailReason.DISMISSION) {
            new LKUIDialogBuilder<>(context).title(R.string.Lark_Legacy_SwitchAccountToCNotRegisted).message(R.string.Lark_Legacy_SwitchAccountToCNotRegistedContent).addActionButton(R.id.lkui_dialog_btn_right, R.string.Lark_Legacy_ConfirmTip, null).show();
        }
    }

    /**
     * SOURCE retention keeps this annotation only for tools checking int arguments; at run time
     * the reasons are plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TenantFailReason {
        int DISMISSION = 1;
    }

}
