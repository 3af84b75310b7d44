/*
 * Shows a single-sign-on confirmation screen where the user approves a pending authorization
 * identified by a token. onCreate builds the views and reads the token from the launch intent, or
 * else from the stored login source. It then checks the token with the QR login service and binds
 * the confirm button to a confirmLogin call for that token. Service callbacks reach the UI through
 * a main-looper Handler, and failures end in a one-button dialog. Leaving by close, back or onStop
 * cancels the pending login and finishes; close, back and a successful authorization also reset an
 * SSO login source and move the task to the back.
 */
package com.ss.android.lark.login.sso;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.callback.UIGetDataCallback;
import com.ss.android.lark.base.fragment.BaseFragmentActivity;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.R;
import com.ss.android.lark.login.confirm.QRLoginServiceImpl;
import com.ss.android.lark.login.dto.LoginSourceInfo;
import com.ss.android.lark.login.qrcode.IQRLoginService;
import com.ss.android.lark.login.service.impl.LoginServiceImpl;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.utils.dialog.DialogUtils;

public class AuthorizationActivity extends BaseFragmentActivity {
    /**
     * Passed to the MossProxy.iS check at the top of this class's own methods. When iS returns
     * true, the same arguments go to MossProxy.aD and the method returns without running its body.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = AuthorizationActivity.class.getSimpleName();
    /**
     * Extra key under which initData reads the authorization token from the launch intent's
     * extras.
     */
    public static final String TOKEN_KEY = "token";
    /**
     * Bound to the main looper in onCreate. showSingleDialog and setLoading post through it, so
     * view and dialog work runs on the main thread even when a service callback triggers it.
     */
    private Handler handler;
    private TextView mAuthTv;
    private LinearLayout mAuthBtn;
    private ImageView mCloseBtn;
    private LottieAnimationView mLoadingView;
    private TextView mDescription;
    /**
     * Set in initData and read by verifyToken, onStop and backEvent. It stays null when the intent
     * has no extras and the login source is not of type 1, and it can also be the empty string.
     */
    private String mToken;
    private IQRLoginService mAuthService = new QRLoginServiceImpl();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onTrace is called with true on entry and with false on every exit, including the early
        // return below.
        ActivityAgent.onTrace("com.ss.android.lark.login.sso.AuthorizationActivity", "onCreate", true);
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14397, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14397, new Class[]{Bundle.class}, Void.TYPE);
            ActivityAgent.onTrace("com.ss.android.lark.login.sso.AuthorizationActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization);
        handler = new Handler(getMainLooper());
        // Order matters here. initView must come first because setLoading and the click handlers
        // use the view fields. initData must run before verifyToken and setAuthorizedLoginButton,
        // which both read mToken. The button handler keeps the token value as it is at this point.
        initView();
        initData();
        verifyToken();
        setAuthorizedLoginButton(mToken, this);
        ActivityAgent.onTrace("com.ss.android.lark.login.sso.AuthorizationActivity", "onCreate", false);
    }

    @Override
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14398, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14398, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        // Skips everything once the activity is finishing. An exit through backEvent or a
        // successful authorization has already called finish, so this does not cancel the login a
        // second time. Otherwise the screen leaving view cancels the pending login and closes the
        // screen.
        if (!isFinishing()) {
            if (mToken != null) {
                mAuthService.cancelLogin(mToken, null);
            }
            finish();
        }
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14399, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14399, new Class[0], Void.TYPE);
            return;
        }
        mDescription = findViewById(R.id.sso_description);
        mAuthBtn = findViewById(R.id.sso_authorization_btn);
        mAuthTv = findViewById(R.id.sso_text);
        mLoadingView = findViewById(R.id.sso_loading);
        mCloseBtn = findViewById(R.id.sso_close);

        mLoadingView.setBackgroundResource(R.color.lkui_transparent);
        // repeat forever
        mLoadingView.setRepeatCount(-1);
        mLoadingView.setAnimation(R.raw.login_loading);

        // Starts with the spinner hidden and the button showing the initial confirm text.
        setLoading(false, UIHelper.getString(R.string.Lark_Login_SSO_ConfirmButton));
        // Fills the appName placeholder of the title string with the app's name.
        mDescription.setText(UIHelper.mustacheFormat(R.string.Lark_Login_SSO_TitleofConfirmPage, "appName", UIHelper.getString(R.string.Lark_App_Name)));

        // The close button takes the same path as the system back key.
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            public static IMoss quickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, quickRedirect, false, 14415, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, quickRedirect, false, 14415, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                backEvent();
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14400, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14400, new Class[0], Void.TYPE);
            return;
        }
        backEvent();
    }

    private void initData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14401, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14401, new Class[0], Void.TYPE);
            return;
        }
        // With no extras, mToken stays null. With extras but no token entry, getString returns the
        // empty-string default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mToken = bundle.getString(TOKEN_KEY, "");
        }
        // Both null and empty count as missing here. The login source is then consulted, and when
        // its type is not 1 the token keeps its null or empty value.
        if (TextUtils.isEmpty(mToken)) {
            LoginSourceInfo loginSourceInfo = LoginServiceImpl.getInstance().getLoginSourceInfo();
            // source type 1: the login was started for an SSO authorization
            if (loginSourceInfo.getSourceType() == 1) {
                mToken = loginSourceInfo.getSourceId();
            }
            Log.i(TAG, "Login first, then authorize");
        } else {
            Log.i(TAG, "Direct authorization");
        }
    }

    private void verifyToken() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14402, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14402, new Class[0], Void.TYPE);
            return;
        }
        // Only reports problems: a valid response changes nothing, and nothing here disables the
        // confirm button.
        mAuthService.checkToken(mToken, new UIGetDataCallback<>(new IGetDataCallback<IQRLoginService.ValidateQRTokenResponse>() {
            public static IMoss quickRedirect;

            @Override
            public void onSuccess(IQRLoginService.ValidateQRTokenResponse result) {
                if (MossProxy.iS(new Object[]{result}, this, quickRedirect, false, 14418, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, quickRedirect, false, 14418, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                this.handleValidateResponse(result);
            }

            public void handleValidateResponse(IQRLoginService.ValidateQRTokenResponse result) {
                if (MossProxy.iS(new Object[]{result}, this, quickRedirect, false, 14416, new Class[]{IQRLoginService.ValidateQRTokenResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, quickRedirect, false, 14416, new Class[]{IQRLoginService.ValidateQRTokenResponse.class}, Void.TYPE);
                    return;
                }
                // For example, an invalid result with an empty message returns without a dialog.
                // An invalid result carrying a message shows that message in a dialog and logs it.
                if (!result.isValid()) {
                    String alertMsg = result.getMessage();
                    if (TextUtils.isEmpty(alertMsg)) {
                        return;
                    }
                    showSingleDialog(alertMsg);
                    Log.i(TAG, "verify token failed, because " + alertMsg);
                }
            }

            @Override
            public void onError(@NonNull ErrorResult errResult) {
                if (MossProxy.iS(new Object[]{errResult}, this, quickRedirect, false, 14417, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errResult}, this, quickRedirect, false, 14417, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                // A transport or service error always produces a dialog, using the error's display
                // message.
                showSingleDialog(errResult.getDisplayMsg());
                Log.i(TAG, "verify token failed, because " + errResult.toString());
            }
        }));
    }

    private void setAuthorizedLoginButton(String token, Context context) {
        if (MossProxy.iS(new Object[]{token, context}, this, changeQuickRedirect, false, 14403, new Class[]{String.class, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{token, context}, this, changeQuickRedirect, false, 14403, new Class[]{String.class, Context.class}, Void.TYPE);
            return;
        }
        // One callback instance is created here and reused for the result of every confirm tap.
        IGetDataCallback<IQRLoginService.ValidateQRTokenResponse> authCallback = new IGetDataCallback<IQRLoginService.ValidateQRTokenResponse>() {
            public static IMoss quickRedirect;

            @Override
            public void onSuccess(IQRLoginService.ValidateQRTokenResponse result) {
                if (MossProxy.iS(new Object[]{result}, this, quickRedirect, false, 14422, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{result}, this, quickRedirect, false, 14422, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                this.handleAuthorizationResponse(result);
            }

            public void handleAuthorizationResponse(IQRLoginService.ValidateQRTokenResponse response) {
                if (MossProxy.iS(new Object[]{response}, this, quickRedirect, false, 14420, new Class[]{IQRLoginService.ValidateQRTokenResponse.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{response}, this, quickRedirect, false, 14420, new Class[]{IQRLoginService.ValidateQRTokenResponse.class}, Void.TYPE);
                    return;
                }
                // On success, an SSO login source is reset first (with navigation), then the task
                // moves back and the activity finishes. Because finish makes isFinishing true, the
                // later onStop does not cancel the login that was just approved.
                if (response.isValid()) {
                    Log.i(TAG, "Authorization success!");
                    checkLoginSource();
                    ((Activity) context).moveTaskToBack(true);
                    finish();
                } else {
                    // A rejected authorization resets the button and shows the server message, or
                    // the generic failure text when the message is empty.
                    showAuthErrorView(response.getMessage());
                    Log.i(TAG, "Authorization failed, because " + response.getMessage());
                }
            }

            @Override
            public void onError(@NonNull ErrorResult errResult) {
                if (MossProxy.iS(new Object[]{errResult}, this, quickRedirect, false, 14421, new Class[]{ErrorResult.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{errResult}, this, quickRedirect, false, 14421, new Class[]{ErrorResult.class}, Void.TYPE);
                    return;
                }
                showAuthErrorView(errResult.getDisplayMsg());
                Log.i(TAG, "Authorization failed, because " + errResult.toString());
            }
        };
        mAuthBtn.setOnClickListener(new View.OnClickListener() {
            public static IMoss quickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, quickRedirect, false, 14424, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, quickRedirect, false, 14424, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Each tap sends confirmLogin for the token captured when this listener was set,
                // then switches the button into its loading state with the authorizing text.
                mAuthService.confirmLogin(token, authCallback);
                setLoading(true, UIHelper.getString(R.string.Lark_Login_SSO_AuthorizingtoLogin));
            }
        });
    }

    /**
     * Returns the button to its idle state with the Lark_Login_SSO_NewConfirmButton text rather
     * than the initial confirm text. It then shows the message, or the generic
     * authorization-failed text when the message is null or empty.
     */
    private void showAuthErrorView(String message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 14404, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 14404, new Class[]{String.class}, Void.TYPE);
            return;
        }
        setLoading(false, UIHelper.getString(R.string.Lark_Login_SSO_NewConfirmButton));
        showSingleDialog(TextUtils.isEmpty(message) ? UIHelper.getString(R.string.Lark_Login_SSO_AuthorizationFailed) : message);
    }


    private void showSingleDialog(String message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 14405, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 14405, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Posted to the main looper so callers on any thread can raise the dialog. The activity
        // itself is the dialog's context.
        handler.post(new Runnable() {
            public static IMoss quickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, quickRedirect, false, 14425, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, quickRedirect, false, 14425, new Class[0], Void.TYPE);
                    return;
                }
                // A single button labelled with the SSO timeout-button string.
                DialogUtils.generateSingleButtonDialog(AuthorizationActivity.this, message, UIHelper.getString(R.string.Lark_Login_SSO_TimeoutButton)).show();
            }
        });
    }

    private void setLoading(boolean loading, String content) {
        if (MossProxy.iS(new Object[]{new Byte(loading ? (byte) 1 : (byte) 0), content}, this, changeQuickRedirect, false, 14406, new Class[]{boolean.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(loading ? (byte) 1 : (byte) 0), content}, this, changeQuickRedirect, false, 14406, new Class[]{boolean.class, String.class}, Void.TYPE);
            return;
        }
        // Posting queues the change behind work already on the main thread, so consecutive calls
        // take effect in call order.
        handler.post(new Runnable() {
            public static IMoss quickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, quickRedirect, false, 14426, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, quickRedirect, false, 14426, new Class[0], Void.TYPE);
                    return;
                }
                // Loading shows and plays the looping animation. Idle hides it and pauses it, so
                // the hidden view is not left playing.
                if (loading) {
                    mLoadingView.setVisibility(View.VISIBLE);
                    mLoadingView.playAnimation();
                } else {
                    mLoadingView.setVisibility(View.GONE);
                    mLoadingView.pauseAnimation();
                }
                mAuthTv.setText(content);
            }
        });
    }

    private void backEvent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14407, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14407, new Class[0], Void.TYPE);
            return;
        }
        // The isFinishing guard keeps a repeated back press or close tap from cancelling and
        // navigating twice. The cancel callback is null, so its result is ignored.
        if (!isFinishing()) {
            if (mToken != null) {
                mAuthService.cancelLogin(mToken, null);
            }
            checkLoginSource();
            // true lets the task move back even though this activity may not be the task's root.
            moveTaskToBack(true);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14408, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14408, new Class[0], Void.TYPE);
            return;
        }
        // Stops the endlessly repeating animation before the activity is torn down.
        mLoadingView.cancelAnimation();
        super.onDestroy();
    }

    private void checkLoginSource() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14409, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14409, new Class[0], Void.TYPE);
            return;
        }
        LoginSourceInfo loginSourceInfo = LoginServiceImpl.getInstance().getLoginSourceInfo();
        // Only a type-1 source is reset, so later reads no longer see the SSO source. The router
        // is then called with the empty path and an empty Bundle.
        if (loginSourceInfo.getSourceType() == 1) {
            LoginServiceImpl.getInstance().resetLoginSourceInfo();

            LoginModule.getDependency().getRouterDependency().navigate(this, "", new Bundle());
        }
    }

    @Override
    public void onResume() {
        // Only surrounds the superclass call with trace start and end markers.
        ActivityAgent.onTrace("com.ss.android.lark.login.sso.AuthorizationActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.ss.android.lark.login.sso.AuthorizationActivity", "onResume", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Same tracing wrapper as onResume, with no extra behaviour.
        ActivityAgent.onTrace("com.ss.android.lark.login.sso.AuthorizationActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
        ActivityAgent.onTrace("com.ss.android.lark.login.sso.AuthorizationActivity", "onWindowFocusChanged", false);
    }
}
