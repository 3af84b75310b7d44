/*
 * Hosts the create-team web page and links it to native sign-in through two JavaScript bridge
 * handlers added in getJsApiHandles. When the page asks for setup data, onJsCreateTeamInfo sends
 * back the recorded contact and the "session" intent extra. When the page reports it is done,
 * onJsCreateTeamFinish stores the account name and session key, then fetches the user list with
 * that key. The response then decides the exit: the activity either returns the data to its caller
 * as a result or hands it to LoginAccountService to log in directly. Most methods first ask
 * MossProxy.iS whether to run MossProxy.aD in their place and return early if so.
 */
package com.ss.lark.signinsdk.v1.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.http.util.FastJsonUtil;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.create_team.ICreateTeamWebActivityDelegate;
import com.ss.lark.signinsdk.v1.feature.component.login_input.LoginUserRecorder;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.FetchUserListRequest;
import com.ss.lark.signinsdk.v1.http.account.FetchUserListResponse;
import com.ss.lark.signinsdk.v1.http.account.LoginAccountService;
import com.ss.lark.signinsdk.v1.http.account.UserModel;
import com.ss.lark.signinsdk.v1.web.jsbridge.BaseBridgeHandler;
import com.ss.lark.signinsdk.v1.web.jsbridge.CreateTeamFinishJsHandler;
import com.ss.lark.signinsdk.v1.web.jsbridge.GetCreateTeamInfoJsHandler;

import java.util.List;

public class CreateTeamWebActivity extends SigninActivity implements ICreateTeamWebActivityDelegate {
    /**
     * Passed to the MossProxy calls in this class's own methods; each anonymous callback below
     * declares its own field of the same name, which shadows this one inside it.
     */
    public static IMoss changeQuickRedirect;
    public static final String TAG = "CreateTeamWebActivity";

    @Override
    public void onCreate(Bundle bundle) {
        // The true and false onTrace calls bracket the method; the early-return path also sends
        // the closing false call, so each opening call is matched.
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.CreateTeamWebActivity", "onCreate", true);
        IMoss iMoss = changeQuickRedirect;
        // When MossProxy.iS answers true, MossProxy.aD runs with the same arguments instead of
        // this body and the method returns; otherwise the normal body below runs. The other
        // methods open with the same guard under their own number.
        if (MossProxy.iS(new Object[]{bundle}, this, iMoss, false, 47229, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, iMoss, false, 47229, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.CreateTeamWebActivity", "onCreate", false);
            return;
        }
        super.onCreate(bundle);
        // The fragment is touched only after super.onCreate has run.
        this.mFragment.showLeftArrowBtn(true, true);
        // Sends a page-enter event once for each creation of the activity.
        LoginHitPointHelper.sendLoginPageEnterCreateTeam();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.CreateTeamWebActivity", "onCreate", false);
    }

    @Override
    public List<BaseBridgeHandler> getJsApiHandles() {
        IMoss iMoss = changeQuickRedirect;
        if (MossProxy.iS(new Object[0], this, iMoss, false, 47230, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, iMoss, false, 47230, new Class[0], List.class);
        }
        // Extends the superclass handler list instead of replacing it, so that list must accept
        // add. Each new handler is given this activity as its ICreateTeamWebActivityDelegate.
        List<BaseBridgeHandler> jsApiHandles = super.getJsApiHandles();
        jsApiHandles.add(new CreateTeamFinishJsHandler(this));
        jsApiHandles.add(new GetCreateTeamInfoJsHandler(this));
        return jsApiHandles;
    }

    @Override // com.ss.lark.signinsdk.v1.feature.component.create_team.ICreateTeamWebActivityDelegate
    public void onJsCreateTeamFinish(final CreateTeamFinishJsHandler.CreateTeamFinishModel createTeamFinishModel) {
        if (MossProxy.iS(new Object[]{createTeamFinishModel}, this, changeQuickRedirect, false, 47231, new Class[]{CreateTeamFinishJsHandler.CreateTeamFinishModel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{createTeamFinishModel}, this, changeQuickRedirect, false, 47231, new Class[]{CreateTeamFinishJsHandler.CreateTeamFinishModel.class}, Void.TYPE);
            return;
        }
        // A null model is ignored: no result is set and the activity stays open.
        if (createTeamFinishModel != null) {
            // Name and token are saved only when both are non-empty; if either is missing, neither
            // is written, yet the fetch below still runs with the model's session key.
            if (!TextUtils.isEmpty(createTeamFinishModel.name) && !TextUtils.isEmpty(createTeamFinishModel.suiteSessionKeyInRegister)) {
                AccountDataHelper.setAccountName(createTeamFinishModel.name);
                AccountDataHelper.setToken(createTeamFinishModel.suiteSessionKeyInRegister);
            }
            // A type of "close" ends the activity at once, with no result and no fetch; any other
            // type, null included, goes on to the fetch.
            if (TextUtils.equals("close", createTeamFinishModel.type)) {
                finish();
                return;
            }
            // Declared final so the anonymous callback can pass it to ErrorUtil.parse when logging
            // a failure.
            final FetchUserListRequest fetchUserListRequest = new FetchUserListRequest(createTeamFinishModel.suiteSessionKeyInRegister);
            fetchUserListRequest.request(new BaseRequestCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onError(Object obj) {
                    if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 47238, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 47238, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    // The untyped callbacks cast and forward to the typed overloads below; a value
                    // of another type would throw ClassCastException.
                    onError((ErrorResult) obj);
                }

                @Override
                public void onSuccess(Object obj) {
                    if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 47239, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 47239, new Class[]{Object.class}, Void.TYPE);
                        return;
                    }
                    onSuccess((FetchUserListResponse) obj);
                }

                @Override // com.ss.android.lark.http.model.http.BaseRequestCallback
                public void onError(ErrorResult errorResult) {
                    String message;
                    if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47236, new Class[]{ErrorResult.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47236, new Class[]{ErrorResult.class}, Void.TYPE);
                        return;
                    }
                    // The log line carries detail from the request, while a separate user-facing
                    // message is built for the toast; an empty message shows nothing, and the
                    // activity stays open either way.
                    LogUpload.e(CreateTeamWebActivity.TAG, "fetchUserList failed: " + ErrorUtil.parse(errorResult, fetchUserListRequest), null);
                    message = ErrorUtil.parse(CreateTeamWebActivity.this, ErrorUtil.convert(errorResult));
                    if (!TextUtils.isEmpty(message)) {
                        UIToast.show(CreateTeamWebActivity.this, message);
                    }
                }

                public void onSuccess(FetchUserListResponse fetchUserListResponse) {
                    if (MossProxy.iS(new Object[]{fetchUserListResponse}, this, changeQuickRedirect, false, 47237, new Class[]{FetchUserListResponse.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{fetchUserListResponse}, this, changeQuickRedirect, false, 47237, new Class[]{FetchUserListResponse.class}, Void.TYPE);
                        return;
                    }
                    // Passes both the response and the original model to
                    // finish(FetchUserListResponse, ...), which decides how the activity closes.
                    CreateTeamWebActivity.this.finish(fetchUserListResponse, createTeamFinishModel);
                }
            });
        }
    }

    @Override // com.ss.lark.signinsdk.v1.feature.component.create_team.ICreateTeamWebActivityDelegate
    public void onJsCreateTeamInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47232, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47232, new Class[0], Void.TYPE);
            return;
        }
        // If the "session" extra is absent, null goes into the model; the contact comes from
        // LoginUserRecorder.
        String stringExtra = getIntent().getStringExtra("session");
        String contact = LoginUserRecorder.getContact();
        // The method is void, so the reply reaches the page as a separate JavaScript command named
        // onCreateTeamInfo, carrying the model serialized by FastJsonUtil.
        this.mFragment.exeJsCommand("onCreateTeamInfo", FastJsonUtil.toJsonString(new GetCreateTeamInfoJsHandler.CreateInfoModel(contact, stringExtra)));
    }

    /**
     * Chooses between returning the data to the caller and logging in directly with the fetched
     * user list.
     */
    public void finish(FetchUserListResponse fetchUserListResponse, CreateTeamFinishJsHandler.CreateTeamFinishModel createTeamFinishModel) {
        if (MossProxy.iS(new Object[]{fetchUserListResponse, createTeamFinishModel}, this, changeQuickRedirect, false, 47233, new Class[]{FetchUserListResponse.class, CreateTeamFinishJsHandler.CreateTeamFinishModel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fetchUserListResponse, createTeamFinishModel}, this, changeQuickRedirect, false, 47233, new Class[]{FetchUserListResponse.class, CreateTeamFinishJsHandler.CreateTeamFinishModel.class}, Void.TYPE);
            return;
        }
        // For example, a non-null model with a response whose getNextStep() is "login_app" goes to
        // the router. Any other next step, or a null response or model, returns RESULT_OK with
        // whichever of "userlist_response" and "create_team_data" are non-null.
        if (fetchUserListResponse == null || createTeamFinishModel == null || !TextUtils.equals("login_app", fetchUserListResponse.getNextStep())) {
            Intent intent = new Intent();
            if (fetchUserListResponse != null) {
                intent.putExtra("userlist_response", fetchUserListResponse);
            }
            if (createTeamFinishModel != null) {
                intent.putExtra("create_team_data", createTeamFinishModel);
            }
            // RESULT_OK is set even when both extras are missing, so the caller must check for
            // them.
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // The router gets the session key reported by the page, and its callback reports one of
        // five outcomes. Only a direct user account leads to login. The branches for activating a
        // user, all users frozen or choosing among users are treated as unexpected here: they log
        // and end through failedLoginApp.
        LoginAccountService.getInstance().router(fetchUserListResponse, createTeamFinishModel.suiteSessionKeyInRegister, new LoginAccountService.ILoginAccountCallback() {
            public static IMoss changeQuickRedirect;

            @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.ILoginAccountCallback
            public void onSuccess(UserAccount userAccount) {
                if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 47240, new Class[]{UserAccount.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 47240, new Class[]{UserAccount.class}, Void.TYPE);
                    return;
                }
                // This branch neither sets a result nor finishes the activity itself; it leaves
                // the next step to LoginHelper.afterLogin.
                LoginHelper.afterLogin(CreateTeamWebActivity.this, userAccount);
            }

            @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.ILoginAccountCallback
            public void onActiveUser(UserModel userModel) {
                if (MossProxy.iS(new Object[]{userModel}, this, changeQuickRedirect, false, 47241, new Class[]{UserModel.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{userModel}, this, changeQuickRedirect, false, 47241, new Class[]{UserModel.class}, Void.TYPE);
                    return;
                }
                // The user id is logged only when a model is given; a null model logs null.
                LogUpload.e(CreateTeamWebActivity.TAG, "getUsers after create team cannot accur onActiveUser", userModel != null ? userModel.getUserId() : null);
                CreateTeamWebActivity.this.failedLoginApp(null, null);
            }

            @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.ILoginAccountCallback
            public void onAllUserFrozen(RegisterUsers registerUsers) {
                if (MossProxy.iS(new Object[]{registerUsers}, this, changeQuickRedirect, false, 47242, new Class[]{RegisterUsers.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{registerUsers}, this, changeQuickRedirect, false, 47242, new Class[]{RegisterUsers.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(CreateTeamWebActivity.TAG, "getUsers after create team cannot accur onAllUserFrozen", null);
                CreateTeamWebActivity.this.failedLoginApp(null, null);
            }

            @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.ILoginAccountCallback
            public void onSelectUser(SelectTenantTransferData selectTenantTransferData) {
                if (MossProxy.iS(new Object[]{selectTenantTransferData}, this, changeQuickRedirect, false, 47243, new Class[]{SelectTenantTransferData.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{selectTenantTransferData}, this, changeQuickRedirect, false, 47243, new Class[]{SelectTenantTransferData.class}, Void.TYPE);
                    return;
                }
                LogUpload.e(CreateTeamWebActivity.TAG, "getUsers after create team cannot accur onSelectUser", null);
                CreateTeamWebActivity.this.failedLoginApp(null, null);
            }

            @Override // com.ss.lark.signinsdk.v1.http.account.LoginAccountService.ILoginAccountCallback
            public void onError(com.ss.lark.signinsdk.base.callback.ErrorResult errorResult) {
                if (MossProxy.iS(new Object[]{errorResult}, this, changeQuickRedirect, false, 47244, new Class[]{com.ss.lark.signinsdk.base.callback.ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errorResult}, this, changeQuickRedirect, false, 47244, new Class[]{com.ss.lark.signinsdk.base.callback.ErrorResult.class}, Void.TYPE);
                    return;
                }
                // Unlike the other failure branches, an error only shows a toast and leaves the
                // activity open with no result set.
                UIToast.show(CreateTeamWebActivity.this, ErrorUtil.parse(CreateTeamWebActivity.this, errorResult));
            }
        });
    }

    /**
     * Ends the activity with RESULT_OK and a "result_login_app" flag set to true, adding the
     * account and message extras only when they are non-null. Each call in this class passes null
     * for both, so only the flag is sent.
     */
    private void failedLoginApp(UserAccount userAccount, String errorMsg) {
        if (MossProxy.iS(new Object[]{userAccount, errorMsg}, this, changeQuickRedirect, false, 47234, new Class[]{UserAccount.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userAccount, errorMsg}, this, changeQuickRedirect, false, 47234, new Class[]{UserAccount.class, String.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result_login_app", true);
        if (userAccount != null) {
            intent.putExtra("result_login_app_user", userAccount);
        }
        if (errorMsg != null) {
            intent.putExtra("result_login_app_error_msg", errorMsg);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    // Dispatches super calls by the hash code of the method name.
    private Object proxySuper(String methodName, Object[] args) {
        // A hash matching neither branch returns null; the first branch returns the superclass
        // handler list and the second runs the superclass onCreate.
        int hashCode = methodName.hashCode();
        if (hashCode == -1664440028) {
            return super.getJsApiHandles();
        }
        if (hashCode != -151319751) {
            return null;
        }
        // This assumes args[0] is a Bundle; any other type throws ClassCastException.
        super.onCreate((Bundle) args[0]);
        return null;
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.CreateTeamWebActivity", "onResume", true);
        // Only the trace bracket is added; super.onResume runs between its two calls.
        super.onResume();
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.CreateTeamWebActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.CreateTeamWebActivity", "onWindowFocusChanged", true);
        // The same trace bracket as onResume, around the superclass focus handling.
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.lark.signinsdk.v1.web.CreateTeamWebActivity", "onWindowFocusChanged", false);
    }
}
