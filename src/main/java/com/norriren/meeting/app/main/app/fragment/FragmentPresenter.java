/*
 * Concrete presenter for the main fragments that forwards events to the attached view. create
 * hooks the presenter into three observers (app lifecycle, login status and main login status),
 * and destroy unhooks the same three, so the two must be called as a pair. Each incoming event
 * goes to the view returned by getView and is dropped when that is null.
 */
package com.norriren.meeting.app.main.app.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.neolife.NeoAppStateInfo;
import com.norriren.meeting.neolife.NeoLifecycleObserver;
import com.norriren.meeting.neologin.IMainLoginStatusListener;
import com.norriren.meeting.neologin.NeoLoginStatusObserver;
import com.norriren.meeting.neologin.NeoMainLoginParam;
import com.norriren.meeting.neologin.NeoMainLoginStatusObserver;
import com.ss.android.mvp.IView;

public class FragmentPresenter extends BaseFragmentPresenter {
    public static IMoss changeQuickRedirect;

    public FragmentPresenter(IMainFragmentContract.IModel model, IMainFragmentContract.IView view) {
        super(model, view);
    }

    @Override
    public void loadTabView(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 8017, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 8017, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        IMainFragmentContract.IView iView = getView();
        if (iView != null) {
            // The tab index travels in the bundle as a string under "key_tab_view_index", and the
            // whole bundle is passed on too; bundle must not be null, while a missing key gives a
            // null index.
            iView.showTabView(bundle.getString("key_tab_view_index"), bundle);
        }
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8018, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8018, new Class[0], Void.TYPE);
            return;
        }
        // The base setup runs first, then the registrations; if the MossProxy check above passes,
        // none of the three listeners is added.
        super.create();
        NeoLifecycleObserver.registerListener(this);
        NeoLoginStatusObserver.addListener(this);
        NeoMainLoginStatusObserver.addListener((IMainLoginStatusListener) this);
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8019, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8019, new Class[0], Void.TYPE);
            return;
        }
        // Unregisters from exactly the observers create registered, so a new registration there
        // needs a matching removal here.
        super.destroy();
        NeoLifecycleObserver.unregisterListener(this);
        NeoLoginStatusObserver.removeListener(this);
        NeoMainLoginStatusObserver.removeListener((IMainLoginStatusListener) this);
    }

    @Override
    public IView.IViewDelegate createViewDelegate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8020, new Class[0], IView.IViewDelegate.class)) {
            return (IView.IViewDelegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8020, new Class[0], IView.IViewDelegate.class);
        }
        // A new empty delegate is built on each call; it overrides nothing.
        return new IView.IViewDelegate() {
        };
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The boolean is carried as a Byte of 1 or 0 in the MossProxy argument array, while the
        // declared parameter type stays Boolean.TYPE.
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8021, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8021, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        IMainFragmentContract.IView iView = getView();
        if (iView != null) {
            iView.onVisibilityChanged(visible);
        }
    }

    @Override
    public void onAppStateChanged(@NonNull NeoAppStateInfo oldStateInfo, @NonNull NeoAppStateInfo newStateInfo) {
        if (MossProxy.iS(new Object[]{oldStateInfo, newStateInfo}, this, changeQuickRedirect, false, 8022, new Class[]{NeoAppStateInfo.class, NeoAppStateInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{oldStateInfo, newStateInfo}, this, changeQuickRedirect, false, 8022, new Class[]{NeoAppStateInfo.class, NeoAppStateInfo.class}, Void.TYPE);
            return;
        }
        IMainFragmentContract.IView iView = getView();
        // Only changes whose new state has appFront set reach the view: a move to the background
        // is dropped, while a return to the front is forwarded with both the old and new states.
        if (iView != null && newStateInfo != null && newStateInfo.appFront) {
            iView.onAppStateChanged(oldStateInfo, newStateInfo);
        }
    }

    @Override
    public void onMainLoginStatusChanged(boolean isLogined, NeoMainLoginParam loginParam) {
        if (MossProxy.iS(new Object[]{new Byte(isLogined ? (byte) 1 : (byte) 0), loginParam}, this, changeQuickRedirect, false, 8023, new Class[]{Boolean.TYPE, NeoMainLoginParam.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isLogined ? (byte) 1 : (byte) 0), loginParam}, this, changeQuickRedirect, false, 8023, new Class[]{Boolean.TYPE, NeoMainLoginParam.class}, Void.TYPE);
            return;
        }
        IMainFragmentContract.IView iView = getView();
        if (iView != null) {
            iView.onMainLoginStatusChanged(isLogined, loginParam);
        }
    }

    /**
     * The view takes login changes from onMainLoginStatusChanged, which also says where to go.
     */
    @Override
    public void onLoginStatusChanged(boolean isLogin) {
    }

    /**
     * Calls the super implementation whose signature has the given hash code.
     */
    private Object proxySuper(String methodSignature, Object[] args) {
        int hashCode = methodSignature.hashCode();
        // Here super means BaseFragmentPresenter, whose create and destroy reach only
        // NBasePresenter, so neither branch registers or unregisters the observers.
        if (hashCode != -381279812) {
            if (hashCode != 1508964000) {
                return null;
            }
            super.destroy();
            return null;
        }
        super.create();
        return null;
    }
}
