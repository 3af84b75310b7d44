/*
 * Runs the create-team web flow for sign-in and, when it returns, routes the user to the next
 * login step or hands a user list back to the requests that are waiting. openCreateTeam opens the
 * web page and parks the caller's StoppableRequestCallback in mCallbacks. onActivityResult reads
 * the returned bundle through parseBundle and picks one of four outcomes: reset, login, jump to a
 * component, or return the user list. Its finally block resumes every parked callback exactly
 * once, then empties the list, so a callback registered before the page opened is always answered
 * by the next matching result. The jump and reset hooks are public and empty in this class.
 */
package com.ss.lark.signinsdk.v1.feature;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.component.IComponent;
import com.ss.lark.signinsdk.base.widget.dialog.UIDialog;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.v1.feature.component.password.input.InputPasswordComponent;
import com.ss.lark.signinsdk.v1.feature.component.password.set.SetPasswordComponent;
import com.ss.lark.signinsdk.v1.feature.component.verify_code.VerifyCodeComponent;
import com.ss.lark.signinsdk.v1.http.FakeErrorResult;
import com.ss.lark.signinsdk.v1.http.account.FetchUserListResponse;
import com.ss.lark.signinsdk.v1.http.account.StoppableFetchUserListRequest;
import com.ss.lark.signinsdk.v1.web.UrlOpenHelper;
import com.ss.lark.signinsdk.v1.web.jsbridge.CreateTeamFinishJsHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Each MossProxy.iS check at the top of a method asks whether this method is redirected; when it
 * is, MossProxy.aD runs in its place and the body below is skipped.
 */
public class StoppableFetchUserListActivity extends BaseActivity {
    public static IMoss changeQuickRedirect;

    public static final int CREATE_TEAM_REQUEST_CODE = 1001;

    /**
     * Holds the callbacks that are waiting for the create-team result. They are added by
     * openCreateTeam and drained by invokeCallback, which leaves the list empty after each result.
     */
    protected List<StoppableFetchUserListRequest.StoppableRequestCallback> mCallbacks = new ArrayList<>();

    /**
     * Calling this twice with the same callback before a result arrives registers it once, because
     * contains uses equals. Both calls still open the page.
     */
    public void openCreateTeam(String session, String contactPoint, StoppableFetchUserListRequest.StoppableRequestCallback requestCallback) {
        if (MossProxy.iS(new Object[]{session, contactPoint, requestCallback}, this, changeQuickRedirect, false, 46069, new Class[]{String.class, String.class, StoppableFetchUserListRequest.StoppableRequestCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{session, contactPoint, requestCallback}, this, changeQuickRedirect, false, 46069, new Class[]{String.class, String.class, StoppableFetchUserListRequest.StoppableRequestCallback.class}, Void.TYPE);
            return;
        }
        // The next step is passed as "set_pwd". The callback is stored after the page is launched,
        // and the result only comes back later through onActivityResult, so the order does not
        // matter.
        UrlOpenHelper.openCreateTeam(this, contactPoint, session, "set_pwd", false);
        if (!mCallbacks.contains(requestCallback)) {
            mCallbacks.add(requestCallback);
        }
    }

    /**
     * Passes the same response and error to every waiting callback in the order they were added.
     * Clearing afterwards keeps a later result from resuming them a second time.
     */
    private void invokeCallback(FetchUserListResponse userListResponse, ErrorResult errorResult) {
        if (MossProxy.iS(new Object[]{userListResponse, errorResult}, this, changeQuickRedirect, false, 46070, new Class[]{FetchUserListResponse.class, ErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userListResponse, errorResult}, this, changeQuickRedirect, false, 46070, new Class[]{FetchUserListResponse.class, ErrorResult.class}, Void.TYPE);
            return;
        }
        for (StoppableFetchUserListRequest.StoppableRequestCallback callback : mCallbacks) {
            callback.continueCallback(userListResponse, errorResult);
        }
        mCallbacks.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 46071, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 46071, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46072, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46072, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (MossProxy.iS(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 46073, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 46073, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for CREATE_TEAM_REQUEST_CODE (1001) are handled. The superclass has already
        // seen every result.
        if (requestCode != 1001) {
            return;
        }
        // These three locals carry the outcome into the finally block. A non-null userListResponse
        // means success. Otherwise errMsg becomes the error text, and isFinish marks a jump to
        // another component.
        FetchUserListResponse userListResponse = null;
        boolean isFinish = false;
        String errMsg = null;
        try {
            CreateTeamResult result = null;
            // -1 is Activity.RESULT_OK. A cancelled or failed page leaves result null and takes
            // the "stop create team" branch.
            if (resultCode == -1) {
                result = parseBundle(data.getExtras());
            }
            if (result == null) {
                onResetComponent();
                errMsg = "stop create team";
            } else if (result.loginApp) {
                // A returned user goes through LoginHelper.afterLogin. A non-empty error message
                // is shown in a dialog instead. With neither one, nothing is shown, but the
                // component is still reset.
                if (result.loginAppSigninUser != null) {
                    LoginHelper.afterLogin(this, result.loginAppSigninUser);
                } else if (!TextUtils.isEmpty(result.loginAppErrorMsg)) {
                    showFailed(result.loginAppErrorMsg);
                }
                onResetComponent();
                errMsg = "goto login app";
            } else if (result.userList == null || result.data == null) {
                onResetComponent();
                errMsg = "stop create team";
            } else {
                // Set-password uses the key_ prefixed bundle keys and type 1. It needs both token
                // and session, checked by checkSetPwdParams.
                if (TextUtils.equals("set_pwd", result.userList.getNextStep())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_token", result.data.token);
                    bundle.putString("key_session", result.data.suiteSessionKeyInRegister);
                    bundle.putInt("key_type", 1);
                    bundle.putString("key_contact_point", result.data.name);
                    if (checkSetPwdParams(bundle)) {
                        onJumpComponent(SetPasswordComponent.class, bundle);
                        errMsg = "goto set_pwd";
                        isFinish = true;
                    } else {
                        errMsg = "create team error";
                    }
                } else if (!TextUtils.equals("login_app", result.userList.getNextStep())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("contact_point", result.data.name);
                    bundle.putString("session", result.data.suiteSessionKeyInRegister);
                    boolean isPhone = true;
                    // isPhone is true only when the flag equals 1. Any other value, such as 0 or
                    // 2, marks an email-like contact point and skips the split below.
                    if (result.data.isPhone != 1) {
                        isPhone = false;
                    }
                    bundle.putBoolean("phone_number", isPhone);
                    // A phone contact point comes as "<region>-<number>"
                    if (isPhone && result.data.name != null) {
                        // For example, "1-5550100" becomes region_code "1" and contact_point
                        // "5550100". With no dash, the full name is kept. With two dashes, only
                        // the middle part is kept.
                        String[] split = result.data.name.split("-");
                        if (split.length > 1) {
                            bundle.putString("region_code", split[0]);
                            bundle.putString("contact_point", split[1]);
                        }
                    }
                    String next = result.userList.getNextStep();
                    if (!TextUtils.isEmpty(next)) {
                        int step = -1;
                        // The hash comparison only narrows the choice. The equals call decides, so
                        // a different string with the same hash still leaves step at -1.
                        int hashCode = next.hashCode();
                        if (hashCode != -1948761613) {
                            if (hashCode == -1032681865 && next.equals("verify_pwd")) {
                                step = 1;
                            }
                        } else if (next.equals("verify_code")) {
                            step = 0;
                        }
                        // Step 0 is verify_code, step 1 is verify_pwd, and -1 is any other
                        // non-empty step. Unknown steps do not jump; they return the user list to
                        // the callbacks.
                        if (step != 0) {
                            if (step != 1) {
                                userListResponse = result.userList;
                            } else if (checkVerifyPwdParams(bundle)) {
                                onJumpComponent(InputPasswordComponent.class, bundle);
                                errMsg = "goto verify pwd";
                                isFinish = true;
                            } else {
                                errMsg = "create team error";
                            }
                        } else {
                            // Verify-code adds type 1 to the shared bundle before checking. Only
                            // contact_point is required, whether or not the split above changed
                            // it.
                            bundle.putInt("type", 1);
                            if (checkVerifyCodeParams(bundle)) {
                                onJumpComponent(VerifyCodeComponent.class, bundle);
                                errMsg = "goto verify code";
                                isFinish = true;
                            } else {
                                errMsg = "create team error";
                            }
                        }
                    }
                    // An empty next step jumps nowhere and only hands the user list back.
                    if (TextUtils.isEmpty(next)) {
                        userListResponse = result.userList;
                    }
                }
            }
        } finally {
            // Always resume the waiting requests; log the component entry unless we jumped to another one
            if (userListResponse != null) {
                // This runs even if the body throws, so a waiting request is always resumed. The
                // user list is passed alone, with no error.
                invokeCallback(userListResponse, null);
            } else {
                // Every path that does not return a list sends code -2 with the branch's errMsg,
                // including the "goto ..." jumps.
                invokeCallback(null, new FakeErrorResult(-2, errMsg));
            }
            // After a successful jump the entry is not logged here. On every other outcome the
            // current component is logged as entered again, with false.
            if (!isFinish) {
                LoginHitPointHelper.teaLogComponentEnter(getCurrentComponent(), false);
            }
        }
    }

    /**
     * Returns false when either the token or the session is null or empty, which turns the
     * set-password jump into "create team error".
     */
    private boolean checkSetPwdParams(@NonNull Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 46074, new Class[]{Bundle.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 46074, new Class[]{Bundle.class}, Boolean.TYPE)).booleanValue();
        }
        String token = bundle.getString("key_token");
        String session = bundle.getString("key_session");
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(session)) {
            return false;
        }
        return true;
    }

    private boolean checkVerifyCodeParams(@NonNull Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 46075, new Class[]{Bundle.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 46075, new Class[]{Bundle.class}, Boolean.TYPE)).booleanValue();
        }
        // checkVerifyCodeParams and checkVerifyPwdParams below apply the same rule: only a
        // non-empty contact_point is needed.
        return !TextUtils.isEmpty(bundle.getString("contact_point"));
    }

    private boolean checkVerifyPwdParams(@NonNull Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 46076, new Class[]{Bundle.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 46076, new Class[]{Bundle.class}, Boolean.TYPE)).booleanValue();
        }
        return !TextUtils.isEmpty(bundle.getString("contact_point"));
    }

    public void showFailed(String error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 46077, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 46077, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Null or empty messages show no dialog. The dialog's dismiss listener does nothing
        // further.
        if (!TextUtils.isEmpty(error)) {
            UIDialog.generateSingleAlertDialog(this, error, UIUtils.getString(this, R.string.Lark_Login_ComfirmToRestPasword), new DialogInterface.OnDismissListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    }

    /**
     * Returns null only when there are no extras. Otherwise every field is read, and any of them
     * may be null or false when its key is missing.
     */
    private CreateTeamResult parseBundle(Bundle data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 46078, new Class[]{Bundle.class}, CreateTeamResult.class)) {
            return (CreateTeamResult) MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 46078, new Class[]{Bundle.class}, CreateTeamResult.class);
        } else if (data == null) {
            return null;
        } else {
            CreateTeamResult result = new CreateTeamResult();
            result.userList = (FetchUserListResponse) data.getSerializable("userlist_response");
            result.data = (CreateTeamFinishJsHandler.CreateTeamFinishModel) data.getSerializable("create_team_data");
            // A missing result_login_app key reads as false, which sends the result down the
            // user-list path.
            result.loginApp = data.getBoolean("result_login_app");
            result.loginAppSigninUser = (UserAccount) data.getSerializable("result_login_app_user");
            result.loginAppErrorMsg = data.getString("result_login_app_error_msg");
            return result;
        }
    }

    /**
     * Called by onActivityResult with the target component and its prepared bundle. In this class
     * it has no effect.
     */
    public void onJumpComponent(Class<? extends IComponent> clazz, Bundle bundle) {
    }

    /**
     * Called whenever the flow is stopped, fails, or goes to app login. It is empty here.
     */
    public void onResetComponent() {
    }

    /**
     * Returns null in this class. That null is what onActivityResult logs when no jump happened.
     */
    public IComponent getCurrentComponent() {
        return null;
    }

    /**
     * Plain holder filled only by parseBundle. The private constructor leaves parseBundle as the
     * only place that builds one.
     */
    @Keep
    public static class CreateTeamResult {
        public CreateTeamFinishJsHandler.CreateTeamFinishModel data;
        public boolean loginApp;
        public String loginAppErrorMsg;
        public UserAccount loginAppSigninUser;
        public FetchUserListResponse userList;

        private CreateTeamResult() {
        }
    }

    /**
     * Dispatches by the hash of a method name to the superclass versions of onDestroy, onCreate
     * and onActivityResult, unboxing the arguments from args. Any other hash does nothing. It
     * always returns null.
     */
    private Object proxySuper6099(String name, Object[] args) {
        int hashCode = name.hashCode();
        if (hashCode == -1965464390) {
            super.onDestroy();
            return null;
        } else if (hashCode == -151319751) {
            super.onCreate((Bundle) args[0]);
            return null;
        } else if (hashCode != 2091925886) {
            return null;
        } else {
            super.onActivityResult(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), (Intent) args[2]);
            return null;
        }
    }
}
