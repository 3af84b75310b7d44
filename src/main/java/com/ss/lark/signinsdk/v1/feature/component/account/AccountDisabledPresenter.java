/*
 * Connects AccountDisabledComponent to its view. Requests for the content and bottom-zone views,
 * and the user list, are passed on to getView() cast to IAccountDisabledContract.IView, with a
 * null list replaced by an empty one. Model, view and page are handed to BaseLoginPresenter in the
 * constructor. createViewDelegate supplies a Delegate that declares nothing beyond a private
 * constructor.
 */
package com.ss.lark.signinsdk.v1.feature.component.account;

import android.content.Context;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.base.component.ITeaPage;
import com.ss.lark.signinsdk.v1.feature.component.BaseLoginPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 账号被停用页面
 */
public class AccountDisabledPresenter extends BaseLoginPresenter {
    public static IMoss changeQuickRedirect;

    @Override
    public IAccountDisabledContract.IView.Delegate createViewDelegate() {
        // Guarded like the other methods: a true MossProxy.iS hands the call to MossProxy.aD.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46113, new Class[0], IAccountDisabledContract.IView.Delegate.class)) {
            return (IAccountDisabledContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46113, new Class[0], IAccountDisabledContract.IView.Delegate.class);
        }
        return new Delegate();
    }

    public AccountDisabledPresenter(IAccountDisabledContract.IModel iModel, IAccountDisabledContract.IView iView, ITeaPage iforwardRouter) {
        super(iModel, iView, iforwardRouter);
    }

    public View getContentView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46110, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46110, new Class[]{Context.class}, View.class);
        }
        // The component passes an AccountDisabledView, so for that caller the cast to the contract
        // view holds.
        return ((IAccountDisabledContract.IView) getView()).getContentView(context);
    }

    public View getBottomZoneView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46111, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46111, new Class[]{Context.class}, View.class);
        }
        // AccountDisabledView only records the context here and returns null.
        return ((IAccountDisabledContract.IView) getView()).getBottomZoneView(context);
    }

    public void setData(List<User> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 46112, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 46112, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // An empty list stands in for null because UserListAdapter.addAll passes the list straight
        // to List.addAll, which throws on null.
        if (list == null) {
            list = new ArrayList<>();
        }
        ((IAccountDisabledContract.IView) getView()).setData(list);
    }

    public class Delegate implements IAccountDisabledContract.IView.Delegate {
        private Delegate() {
        }
    }
}
