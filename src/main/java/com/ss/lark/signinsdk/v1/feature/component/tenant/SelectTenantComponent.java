/*
 * Runs the tenant-selection step of sign-in. init reads the session, contact point and transfer
 * data from the arguments bundle, builds a SelectTenantModel, a SelectTenantView and a
 * SelectTenantPresenter, and hands the registered user list to the presenter. The view reports
 * back through mViewDependency, which either completes login with LoginHelper or routes to
 * SetPersonalIdentityComponent. init must run before getContentView, because no presenter exists
 * until then. Most ILoginComponent hooks return fixed values or do nothing.
 */
package com.ss.lark.signinsdk.v1.feature.component.tenant;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.component.BaseComponent;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.feature.component.personal_identity.SetPersonalIdentityComponent;

import java.util.List;

/**
 * 选择租户页面
 */
public class SelectTenantComponent extends BaseComponent implements ILoginComponent {
    public static IMoss changeQuickRedirect;
    /**
     * These keys are read by init. init requires the session and transfer data but does not check
     * the contact point, so a missing contact point reaches the model as null.
     */
    public static final String EXTRA_KEY_SESSION = "key_session";
    public static final String EXTRA_KEY_CONTACT_POINT = "key_contact_point";
    public static final String EXTRA_KEY_TRANSFER_DATA = "key_transfer_data";

    private SelectTenantPresenter mPresenter;
    /**
     * The view holds this object and calls it for navigation. It uses the component's activity and
     * router, so both must be available whenever the view calls back.
     */
    private SelectTenantView.ViewDependency mViewDependency =
            new SelectTenantView.ViewDependency() {
                public static IMoss changeQuickRedirect;

                @Override
                public void afterLogin(UserAccount account) {
                    if(MossProxy.iS(new Object[]{account}, this, changeQuickRedirect, false, 46569, new Class[]{UserAccount.class}, Void.TYPE)){
                      MossProxy.aD(new Object[]{account}, this, changeQuickRedirect, false, 46569, new Class[]{UserAccount.class}, Void.TYPE);
                      return;
                    }
                    // Passes the logged-in account to LoginHelper together with the hosting
                    // activity.
                    LoginHelper.afterLogin(getActivity(), account);

                }

                @Override
                public void go2SetPersonalIdentity(String session, String contactPoint, String userId) {
                    if(MossProxy.iS(new Object[]{session, contactPoint, userId}, this, changeQuickRedirect, false, 46570, new Class[]{String.class, String.class, String.class}, Void.TYPE)){
                      MossProxy.aD(new Object[]{session, contactPoint, userId}, this, changeQuickRedirect, false, 46570, new Class[]{String.class, String.class, String.class}, Void.TYPE);
                      return;
                    }
                    // The session and contact point are written under literal strings equal to
                    // this class's EXTRA_KEY constants, so renaming those constants would not
                    // change these keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("key_session", session);
                    bundle.putString("key_user_id", userId);
                    bundle.putString("key_contact_point", contactPoint);
                    bundle.putInt("key_type", 2);
                    getRouter().next(SetPersonalIdentityComponent.class, bundle);
                }
    };


    // ILoginComponent - start

    @Override
    public String getTeaPageKey() {
        // The component passes itself to the presenter as its ITeaPage, and this key names the
        // page in sign-in statistics.
        return "login_page_enter_select_tenant";
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public boolean showBottomZoneView() {
        return false;
    }

    @Override
    public void onAnimationFinish() {

    }

    @Override
    public void setOnStatusChangeListener(IOnStatusChangeListener onStatusChangeListener) {

    }


    @Override
    public View getBottomZoneView(Context context) {
        return null;
    }

    @Override
    public View getBottomTextView(Context context) {
        return null;
    }

    @Override
    public void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener listener) {
    }

    @Override
    public boolean shouldPushStack() {
        return false;
    }

    @Override
    public void forward() {

    }
    // ILoginComponent - end


    @Override
    public void init(Bundle arguments) {
        if(MossProxy.iS(new Object[]{arguments}, this, changeQuickRedirect, false, 46565, new Class[]{Bundle.class}, Void.TYPE)){
          MossProxy.aD(new Object[]{arguments}, this, changeQuickRedirect, false, 46565, new Class[]{Bundle.class}, Void.TYPE);
          return;
        }
        // The view is built before the arguments are checked, so it is created even when init then
        // finishes early.
        SelectTenantView view = new SelectTenantView(mViewDependency);

        String session = arguments.getString(EXTRA_KEY_SESSION);
        String contactPoint = arguments.getString(EXTRA_KEY_CONTACT_POINT);
        SelectTenantTransferData transferData = (SelectTenantTransferData) arguments.get(EXTRA_KEY_TRANSFER_DATA);

        // An empty or null session, missing transfer data, or a null user list in the transfer
        // data ends the step through finish() before a presenter exists. For example, a session of
        // "" makes TextUtils.isEmpty true, so finish runs and mPresenter stays null.
        if (TextUtils.isEmpty(session) || transferData == null || transferData.mRegisterUsers == null) {
            finish();
            return;
        }
        List<User> users = transferData.mRegisterUsers.getUserList();
        SelectTenantModel model = new SelectTenantModel(contactPoint, session,transferData);
        // The component is passed as the ITeaPage, which gives the presenter access to this page's
        // key.
        mPresenter = new SelectTenantPresenter(model, view, this);
        mPresenter.create();
        // setData is called after create. setData replaces a null list with an empty one before
        // the view shows it.
        mPresenter.setData(users);
    }

    @Override
    public void  finish() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46566, new Class[0], Void.TYPE)){
          MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46566, new Class[0], Void.TYPE);
          return;
        }
        // Both checks are needed because finish can run from init before mPresenter is assigned.
        if (getRouter() != null) {
            getRouter().back();
        }
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public View getContentView(Context context) {
        if(MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46567, new Class[]{Context.class}, View.class)){
          return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46567, new Class[]{Context.class}, View.class);
        }
        // mPresenter is still null here if init has not run yet or ended early through finish.
        if (mPresenter == null) {
            return null;
        }
        return mPresenter.getContentView(context);
    }

}
