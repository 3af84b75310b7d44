/*
 * Connects the tenant-selection model and view. The presenter forwards view creation to the view,
 * hands it the user list, and through its Delegate decides what a tap on a user does. An inactive
 * user whose tenant id is "0" is sent to personal identity setup. Any other user starts a model
 * login: success goes to the view's afterLogin, while failure shows a parsed error, uploads a log
 * and records the error page. The model and view come from BaseLoginPresenter's getModel and
 * getView and are cast to the contract types.
 */
package com.ss.lark.signinsdk.v1.feature.component.tenant;

import android.content.Context;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.component.ITeaPage;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.BaseLoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class SelectTenantPresenter extends BaseLoginPresenter {
    public static IMoss changeQuickRedirect;
    private static final String TAG = "SelectTenantPresenter";

    public SelectTenantPresenter(ISelectTenantContract.IModel model, ISelectTenantContract.IView view, ITeaPage teaPage) {
        super(model, view, teaPage);
    }

    public View getContentView(Context context){
        if(MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46573, new Class[]{Context.class}, View.class)){
          return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46573, new Class[]{Context.class}, View.class);
        }
        // The cast assumes the view given to the constructor implements
        // ISelectTenantContract.IView. Any other view type would fail here with a
        // ClassCastException.
        return ((ISelectTenantContract.IView) getView()).getContentView(context);
    }


    public View getBottomZoneView(Context context) {
        if(MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46574, new Class[]{Context.class}, View.class)){
          return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46574, new Class[]{Context.class}, View.class);
        }
        return ((ISelectTenantContract.IView) getView()).getBottomZoneView(context);
    }


    public void setData(List<User> users) {
        if(MossProxy.iS(new Object[]{users}, this, changeQuickRedirect, false, 46575, new Class[]{List.class}, Void.TYPE)){
          MossProxy.aD(new Object[]{users}, this, changeQuickRedirect, false, 46575, new Class[]{List.class}, Void.TYPE);
          return;
        }
        // A null list becomes an empty list, so showTenants is never called with null.
        if (users == null) {
            users = new ArrayList<>();
        }
        ((ISelectTenantContract.IView) getView()).showTenants(users);
    }

    @Override
    public ISelectTenantContract.IView.Delegate createViewDelegate() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46576, new Class[0], ISelectTenantContract.IView.Delegate.class)){
          return (ISelectTenantContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46576, new Class[0], ISelectTenantContract.IView.Delegate.class);
        }
        // Delegate is an inner class with a private constructor, so only this presenter can create
        // one. It reaches the presenter's getView, getModel and getTeaPageKey.
        return new Delegate();
    }

    public class Delegate implements ISelectTenantContract.IView.Delegate {
        public static IMoss changeQuickRedirect;

        private Delegate() {
        }

        @Override
        public void onItemClick(final User user) {
            if(MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 46585, new Class[]{User.class}, Void.TYPE)){
              MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 46585, new Class[]{User.class}, Void.TYPE);
              return;
            }
            // The user must be non-null, because isActive is called on it first. Writing
            // "0".equals means a null tenant id does not throw and leads to login. For example, an
            // inactive user with tenant id "0" goes to identity setup, while an active user with
            // tenant id "0" logs in.
            if (!user.isActive() && "0".equals(user.getTenantId())) {
                ((ISelectTenantContract.IView) getView()).go2SetPersonalIdentity(((ISelectTenantContract.IModel) getModel()).getSession(),
                        AccountDataHelper.getAccountName(), user.getUserId());
            } else {
                ((ISelectTenantContract.IModel)getModel())
                        .login(user.getUserId(), new IGetDataCallback<UserAccount>() {
                            public static IMoss changeQuickRedirect;

                            @Override
                            public void onSuccess(UserAccount userAccount) {
                                if(MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 46586, new Class[]{UserAccount.class}, Void.TYPE)){
                                  MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 46586, new Class[]{UserAccount.class}, Void.TYPE);
                                  return;
                                }
                                ((ISelectTenantContract.IView) getView()).afterLogin(userAccount);
                            }

                            @Override
                            public void onError(ErrorResult errorResult) {
                                if(MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 46587, new Class[]{ErrorResult.class}, Void.TYPE)){
                                  MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 46587, new Class[]{ErrorResult.class}, Void.TYPE);
                                  return;
                                }
                                ((ISelectTenantContract.IView) getView()).showError(ErrorUtil.parse(((ISelectTenantContract.IView) getView()).getContext(), errorResult));
                                // user is final, so the callback can add the tapped user's id to
                                // the uploaded error log.
                                LogUpload.e(TAG, errorResult.toString(), user.getUserId());

                                // Records this page's key as the last page where an error
                                // occurred, for sign-in statistics.
                                LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
                            }
                        });
                ((ISelectTenantContract.IModel)getModel()).getUserAccount().setUser(user);
            }
        }
    }
}
