/*
 * Abstract presenter base for the main fragments, joining an IMainFragmentContract model and view
 * through NBasePresenter. Its create and destroy only pass through to the base class. It leaves
 * tab loading, visibility changes and the lifecycle and login listener callbacks it declares to
 * subclasses such as FragmentPresenter.
 */
package com.norriren.meeting.app.main.app.fragment;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.neolife.INeoLifecycleListener;
import com.norriren.meeting.neologin.IMainLoginStatusListener;
import com.norriren.meeting.neologin.INeoLoginStatusListener;
import com.norriren.meeting.utils.mvp.NBasePresenter;

public abstract class BaseFragmentPresenter extends NBasePresenter<IMainFragmentContract.IModel, IMainFragmentContract.IView> implements INeoLifecycleListener, IMainLoginStatusListener, INeoLoginStatusListener {
    /**
     * A subclass that declares a field of the same name hides this one, so the checks in this
     * class read only this class's own static value.
     */
    public static IMoss changeQuickRedirect;

    public BaseFragmentPresenter(IMainFragmentContract.IModel model, IMainFragmentContract.IView view) {
        super(model, view);
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8002, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8002, new Class[0], Void.TYPE);
        } else {
            super.create();
        }
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8003, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8003, new Class[0], Void.TYPE);
        } else {
            super.destroy();
        }
    }

    /**
     * Calls the super implementation whose signature has the given hash code.
     */
    private Object proxySuper(String methodSignature, Object[] args) {
        int hashCode = methodSignature.hashCode();
        // Only two signature hashes do anything: one runs super.create and the other
        // super.destroy, and every other signature returns null.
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

    /**
     * Receives the arguments for showing a tab; FragmentPresenter reads the tab index from them
     * under "key_tab_view_index".
     */
    public abstract void loadTabView(Bundle bundle);

    public abstract void onVisibilityChanged(boolean visible);
}
