/*
 * Signs in by trying saved login sessions one at a time until one works. signin gets the sessions
 * through RxScheduledExecutor.justInIO and hands the list to tryLogin. tryLogin removes the first
 * entry, fetches its user list, records the account, fetches its user and then logs in, with
 * FetchUserCallback carrying the shared list and the caller's callback through the later steps.
 * Every failure along the way calls tryLogin again with the same, now shorter list, so the caller
 * gets onSuccess(true) once a login works, or onError only when the list is null or used up. Each
 * method first asks MossProxy.iS whether to pass its call to MossProxy.aD instead of running its
 * own body.
 */
package com.ss.lark.signinsdk.account;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.model.AccountModel;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.http.account.FetchUserListRequest;
import com.ss.lark.signinsdk.v1.http.account.FetchUserListResponse;
import com.ss.lark.signinsdk.v1.http.account.FetchUserResponse;
import com.ss.lark.signinsdk.v1.http.account.LoginAccountService;
import com.ss.lark.signinsdk.v1.http.account.StoppableFetchUserListRequest;

import java.util.List;

public class OAuthSignin {
    /**
     * Passed to every MossProxy check in this class; each anonymous and inner class declares its
     * own field of the same name for its own checks.
     */
    public static IMoss changeQuickRedirect;
    public static final String TAG = "OAuthSignin";
    /**
     * Used to build the SuiteAccountManager that reads the sessions, and handed to
     * LoginHelper.afterLogin once a login succeeds.
     */
    private Activity mActivity;

    public OAuthSignin(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Returns at once; the result arrives only through callback, either as onSuccess(true) or as
     * an ErrorResult with code -1.
     */
    public void signin(final IGetDataCallback<Boolean> callback) {
        if (!MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 45096, new Class[]{IGetDataCallback.class}, Void.TYPE)) {
            RxScheduledExecutor.justInIO(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45101, new Class[0], Void.TYPE)) {
                        List<AccountModel> accountModels = new SuiteAccountManager(OAuthSignin.this.mActivity).getLoginSessions();
                        // A null list fails here with code -1; an empty list goes on to tryLogin,
                        // which reports its own -1 error.
                        if (accountModels == null) {
                            callback.onError(new ErrorResult(-1, "account list is null"));
                        } else {
                            OAuthSignin.this.tryLogin(accountModels, callback);
                        }
                    } else {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45101, new Class[0], Void.TYPE);
                    }
                }
            });
        } else {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 45096, new Class[]{IGetDataCallback.class}, Void.TYPE);
        }
    }

    /**
     * Each call tries exactly one session and never reports failure for it directly; every failure
     * path re-enters this method, so the chain ends only at a success or an empty list.
     */
    private void tryLogin(final List<AccountModel> accountModels, final IGetDataCallback<Boolean> callback) {
        if (!MossProxy.iS(new Object[]{accountModels, callback}, this, changeQuickRedirect, false, 45097, new Class[]{List.class, IGetDataCallback.class}, Void.TYPE)) {
            // This check is the only exit from the retry chain that reports an error to the
            // caller.
            if (accountModels == null || accountModels.size() == 0) {
                callback.onError(new ErrorResult(-1, "account list is null or size = 0"));
                return;
            }
            LogUpload.i(TAG, "OAuth Signin!!", null);
            // Removing the head both picks this attempt's session and shortens the list shared by
            // all later callbacks, and that is what ends the chain; the list must support removal.
            // With three sessions, three failed attempts leave it empty and the fourth call
            // reports the error.
            final AccountModel accountModel = accountModels.remove(0);
            final FetchUserListRequest request = new StoppableFetchUserListRequest(accountModel.getSession());
            request.request(new BaseRequestCallback<FetchUserListResponse>() {
                public static IMoss changeQuickRedirect;

                @Override // com.ss.android.lark.http.model.http.BaseRequestCallback
                public void onError(com.ss.android.lark.http.model.ErrorResult errorResult) {
                    if (!MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 45102, new Class[]{com.ss.android.lark.http.model.ErrorResult.class}, Void.TYPE)) {
                        // The failure is only logged, then the next session is tried.
                        LogUpload.e(OAuthSignin.TAG, "login failed: " + ErrorUtil.parse(errorResult, request), null);
                        OAuthSignin.this.tryLogin(accountModels, callback);
                    } else {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 45102, new Class[]{com.ss.android.lark.http.model.ErrorResult.class}, Void.TYPE);
                    }
                }

                public void onSuccess(FetchUserListResponse response) {
                    if (!MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 45103, new Class[]{FetchUserListResponse.class}, Void.TYPE)) {
                        // The stored name is cut at its marker, then saved as the account name,
                        // with the session saved as the token and paired with the name in a new
                        // UserAccount that is added to the account manager.
                        String accountName = OAuthSignin.this.getAccountContactPoint(accountModel.getAccount().name);
                        AccountDataHelper.setAccountName(accountName);
                        AccountDataHelper.setToken(accountModel.getSession());
                        UserAccount account = new UserAccount(accountName, accountModel.getSession());
                        new SuiteAccountManager(SigninManager.getInstance().getContext()).addLarkAccount(account);
                        // The callback keeps this session, the remaining list and the user list
                        // response, since the login step after the user fetch needs all three.
                        LoginAccountService.getInstance().fetchUser(accountModel.getSession(), new FetchUserCallback(accountModel.getSession(), accountModels, response, callback));
                    } else {
                        MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 45103, new Class[]{FetchUserListResponse.class}, Void.TYPE);
                    }
                }
            });
        } else {
            MossProxy.aD(new Object[]{accountModels, callback}, this, changeQuickRedirect, false, 45097, new Class[]{List.class, IGetDataCallback.class}, Void.TYPE);
        }
    }

    // Strips the "_=_=" suffix from the stored account name.
    private String getAccountContactPoint(String accountName) {
        if (MossProxy.iS(new Object[]{accountName}, this, changeQuickRedirect, false, 45098, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{accountName}, this, changeQuickRedirect, false, 45098, new Class[]{String.class}, String.class);
        }
        // "abc_=_=xyz" gives "abc"; a name without the marker is returned unchanged, and one that
        // starts with it gives an empty string.
        int index = accountName.indexOf("_=_=");
        if (index == -1) {
            return accountName;
        }
        return accountName.substring(0, index);
    }

    /**
     * Inner class, so it reaches the enclosing OAuthSignin for tryLogin and the activity; its
     * fields are set once in the constructor and read by the steps after the user fetch.
     */
    public class FetchUserCallback implements LoginAccountService.IFetchUserCallback {
        public static IMoss changeQuickRedirect;
        private List<AccountModel> accountModels;
        private IGetDataCallback<Boolean> callback;
        private String session;
        private FetchUserListResponse userList;

        public FetchUserCallback(String session, List<AccountModel> accountModels, FetchUserListResponse userList, IGetDataCallback<Boolean> callback) {
            this.session = session;
            this.accountModels = accountModels;
            this.userList = userList;
            this.callback = callback;
        }

        @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.IFetchUserCallback
        public void onSuccess(FetchUserResponse fetchUserResponse) {
            if (!MossProxy.iS(new Object[]{fetchUserResponse}, this, changeQuickRedirect, false, 45106, new Class[]{FetchUserResponse.class}, Void.TYPE)) {
                // A missing response, a response not marked as logged in, or one with no user
                // counts as a failure for this session and moves on to the next, not to an error.
                if (fetchUserResponse == null || !fetchUserResponse.isLogged() || fetchUserResponse.getUser() == null) {
                    OAuthSignin.this.tryLogin(this.accountModels, this.callback);
                    return;
                }
                // Login uses the user list from the first request, the session and this user's id;
                // the result comes back through a UIGetDataCallback wrapping the callback below.
                LoginAccountService.getInstance().login(this.userList, this.session, fetchUserResponse.getUser().getUserId(), new UIGetDataCallback(new IGetDataCallback<UserAccount>() {
                    public static IMoss changeQuickRedirect;

                    @Override // com.ss.lark.signinsdk.base.callback.IGetDataCallback
                    public void onSuccess(UserAccount userAccount) {
                        if (!MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 45108, new Class[]{UserAccount.class}, Void.TYPE)) {
                            // afterLogin runs before the caller is told of success, so the
                            // caller's onSuccess sees the signed-in state.
                            LoginHelper.afterLogin(OAuthSignin.this.mActivity, userAccount);
                            FetchUserCallback.this.callback.onSuccess(true);
                        } else {
                            MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 45108, new Class[]{UserAccount.class}, Void.TYPE);
                        }
                    }

                    @Override // com.ss.lark.signinsdk.base.callback.IGetDataCallback
                    public void onError(ErrorResult errorResult) {
                        if (!MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 45109, new Class[]{ErrorResult.class}, Void.TYPE)) {
                            // A failed login is not passed on; the next remaining session is tried
                            // instead.
                            OAuthSignin.this.tryLogin(FetchUserCallback.this.accountModels, FetchUserCallback.this.callback);
                        } else {
                            MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 45109, new Class[]{ErrorResult.class}, Void.TYPE);
                        }
                    }
                }));
            } else {
                MossProxy.aD(new Object[]{fetchUserResponse}, this, changeQuickRedirect, false, 45106, new Class[]{FetchUserResponse.class}, Void.TYPE);
            }
        }

        @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.IFetchUserCallback
        public void onError(ErrorResult errorResult) {
            if (!MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 45107, new Class[]{ErrorResult.class}, Void.TYPE)) {
                // A failed user fetch also falls through to the next session rather than reaching
                // the caller.
                OAuthSignin.this.tryLogin(this.accountModels, this.callback);
            } else {
                MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 45107, new Class[]{ErrorResult.class}, Void.TYPE);
            }
        }
    }
}
