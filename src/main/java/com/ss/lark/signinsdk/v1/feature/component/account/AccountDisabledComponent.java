/*
 * Runs the page shown when an account is disabled. init wires a view, a model and a presenter,
 * then reads the RegisterUsers stored under EXTRA_KEY_USER_MODELS and gives its user list to the
 * presenter. getContentView asks that presenter for the view, so init must come first. finish
 * routes back to LoginInputComponent, asking it to clear data, then destroys the presenter. The
 * page shows a title but no bottom zone, and ignores status and keyboard listeners.
 */
package com.ss.lark.signinsdk.v1.feature.component.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.base.component.BaseComponent;
import com.ss.lark.signinsdk.base.component.IRouter;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.feature.component.login_input.LoginInputComponent;

import java.util.List;

/**
 * Description: 账号被停用页面
 */
public class AccountDisabledComponent extends BaseComponent implements ILoginComponent {
    /**
     * Handed to every MossProxy check in this class; nothing shown here assigns it.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public View getBottomTextView(Context context) {
        return null;
    }

    public AccountDisabledComponent() {
    }

    @Override
    public String getTeaPageKey() {
        return "login_page_enter_account_disable";
    }

    /**
     * The disabled page is an end: leaving it drops it, as the other pages after the input do.
     */
    @Override
    public boolean shouldPushStack() {
        return false;
    }

    @Override
    public void setOnStatusChangeListener(IOnStatusChangeListener onStatusChangeListener) {

    }

    @Override
    public void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener onKeyboardToggleListener) {

    }

    public static final String EXTRA_KEY_USER_MODELS = "user_models";
    private AccountDisabledPresenter mPresenter;

    @Override
    public void init(Bundle bundle) {
        // When MossProxy.iS returns true for this call, MossProxy.aD takes it and the body is
        // skipped; the same guard opens most methods in these files.
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 46107, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 46107, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        AccountDisabledView iView = new AccountDisabledView();
        AccountDisabledModel iModel = new AccountDisabledModel();
        // mPresenter.create() is called before setData. AccountDisabledView.setData writes into
        // the adapter that AccountDisabledView.create() builds, so that create must already have
        // run.
        mPresenter = new AccountDisabledPresenter(iModel, iView, this);
        mPresenter.create();
        // bundle must not be null. A missing key yields a null list, which the presenter swaps for
        // an empty one; a value of another type fails the cast.
        RegisterUsers registerUsers = (RegisterUsers) bundle.get(EXTRA_KEY_USER_MODELS);
        List<User> userList = null;
        if (registerUsers != null) {
            userList = registerUsers.getUserList();
        }
        mPresenter.setData(userList);
    }

    @Override
    public void forward() {
    }

    @Override
    public void onAnimationFinish() {

    }

    @Override
    public boolean showBottomZoneView() {
        return false;
    }

    @Override
    public View getBottomZoneView(Context context) {
        return null;
    }

    @Override
    public View getContentView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46109, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46109, new Class[]{Context.class}, View.class);
        }
        // mPresenter is set only in init, so calling this first throws a NullPointerException.
        return mPresenter.getContentView(context);
    }

    @Override
    public void finish() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46108, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46108, new Class[0], Void.TYPE);
            return;
        }
        // Without a router the page only destroys its presenter; the null check on mPresenter lets
        // finish run even if init never did.
        IRouter.IComponentRouter router = getRouter();
        if (router != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_should_clear_data", true);
            router.backTo(LoginInputComponent.class, bundle);
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public boolean showTitle() {
        return true;
    }
}
