/*
 * Declares the select-tenant step as three interfaces. The view shows a list of User entries and
 * reports a tap through onItemClick. The model logs in by a user id and answers with a UserAccount
 * or an error through the callback.
 */
package com.ss.lark.signinsdk.v1.feature.component.tenant;

import android.content.Context;
import android.view.View;
import com.ss.lark.signinsdk.account.model.User;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import java.util.List;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class ISelectTenantContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        View getContentView(Context context);

        void showTenants(List<User> userBeanList);

        void afterLogin(UserAccount user);

        void showError(String reason);

        /**
         * Routes to naming a personal identity with three strings: a session key, a captcha and a
         * magic token.
         */
        void go2SetPersonalIdentity(String sessionKey, String captcha, String magicToken);

        View getBottomZoneView(Context context);

        Context getContext();

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void onItemClick(User user);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        UserAccount getUserAccount();

        void login(String userId, IGetDataCallback<UserAccount> callback);

        String getSession();

    }
}
