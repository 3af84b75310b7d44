/*
 * A ConstraintLayout that inflates the login layout and wires a presenter to a model and to a view
 * whose fields are bound against this layout through mViewDependency. The view calls back through
 * mViewDependency to report load status codes 0, 1 and 2 to the registered listener and to hand
 * over login responses. In forward, a response with next step 3 switches the host environment to
 * the first returned entry and resubmits. Any other response packs session, mode and contact data
 * into a bundle for the route listener. mIsEnvChangedRequest marks the resubmitted request and is
 * cleared once a non-redirect response arrives.
 */
package com.ss.lark.signinsdk.v1.feature.component.login_input;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.norriren.component.metriclogger_constants.domains.passport.login.sub.LoginTypeV2Domain;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.component.ITeaPage;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.util.EnvUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.http.login.LoginResponse;
import com.ss.lark.signinsdk.v1.http.login.LoginService;

import java.util.LinkedHashMap;

public class LoginInputContainer extends ConstraintLayout implements ILoginInputContainer {
    private final static String TAG = "LoginInput";
    private LoginInputPresenter mPresenter;
    private ILoginComponent.IOnStatusChangeListener mStatusListener;
    private LoginInputComponent.OnRouteNextListener mRouteNextListener;
    private ITeaPage mTeaPage;
    private KeyboardWatcher.OnKeyboardToggleListener mKeyboardWillShowListener;
    /**
     * Set just before a redirect resubmission; cleared at the end of the next forward call that is
     * not a redirect.
     */
    private boolean mIsEnvChangedRequest = false;//是否是切换服务后续请求

    public LoginInputContainer(Context context) {
        super(context);
        init();
    }

    public LoginInputContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginInputContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout is inflated before the view is created so the views bound via mViewDependency
     * exist. mViewDependency is a field initializer, which runs after super() and before this
     * method, so it is non-null here.
     */
    private void init() {
        //初始化布局
        LayoutInflater.from(getContext()).inflate(R.layout.signin_sdk_login_view_content, this);
        setClipChildren(false);
        setClipToPadding(false);
        LoginInputView view = new LoginInputView(getContext(), mViewDependency);
        LoginInputModel model = new LoginInputModel();
        mPresenter = new LoginInputPresenter(getContext(), model, view);
        mPresenter.create();
    }

    void setTeaPage(ITeaPage teaPage) {
        mPresenter.setTeaPage(teaPage);
    }

    @Override
    public void onForward() {
        mPresenter.onForward();
    }

    @Override
    public void setOnStatusChangeListener(ILoginComponent.IOnStatusChangeListener listener) {
        // Only the first listener is kept; later calls are ignored. Accepting one immediately
        // reports status 0.
        if (mStatusListener == null) {
            this.mStatusListener = listener;
            mViewDependency.changeStatusToDisabled();
        }
    }

    @Override
    public void setOnRouteNextListener(LoginInputComponent.OnRouteNextListener routeNextListener) {
        this.mRouteNextListener = routeNextListener;
    }

    @Override
    public void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener listener) {
        this.mKeyboardWillShowListener = listener;
    }

    @Override
    public void reset(boolean shouldClearData) {
        if (mPresenter != null) {
            mPresenter.reset(shouldClearData);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mPresenter != null) {
            return mPresenter.onBackPressed();
        }
        return false;
    }


    /**
     * Called back by LoginInputView; this is the only path through which the container learns
     * about user actions and login results.
     */
    private LoginInputView.ViewDependency mViewDependency = new LoginInputView.ViewDependency() {
        @Override
        public void injectView(ILoginInputContract.IView view) {
            ButterKnife.bind(view, LoginInputContainer.this);
        }

        @Override
        public void changeStatusToNormal(boolean fromEnvChange) {
            if (mStatusListener != null) {
                // Status 1 is suppressed only when both the current request is an
                // environment-switch resubmission and the call comes from an environment change.
                // Any other combination reports it.
                if (!mIsEnvChangedRequest || !fromEnvChange) {
                    mStatusListener.onLoadStatusChange(1);
                }
            }
        }

        @Override
        public void changeStatusToDisabled() {
            if (mStatusListener != null) {
                mStatusListener.onLoadStatusChange(0);
            }
        }

        @Override
        public void forward(LoginService.UILoginResponse response) {
            // User input is saved before either branch, including the redirect resubmission.
            mPresenter.saveUserInput();
            // Step 3 carries environment data; the loop breaks after one entry, so only the first
            // key in insertion order is applied. An empty map applies nothing but still resubmits.
            if(response.getNextStep() == 3){
                //登录服务中心返回了账号地址信息，需要切换账号地址后重新请求登录
                LinkedHashMap<String, LoginResponse.LoginServiceDataBean> data = (LinkedHashMap<String, LoginResponse.LoginServiceDataBean>) response.getLoginServiceData();
                for(String key : data.keySet()) {
                    LogUpload.w(TAG, "REDIRECT_LOGIN_SERVICE data is not null", null);
                    EnvUtils.setHostEnv(key, data.get(key));
                    EnvUtils.saveLoginEnvWithRestart(getContext(), key, data.get(key));
                    Log.metric(LoginTypeV2Domain.m).flush();
                    break;
                }
                // Set before onForward so the resubmitted request's status changes and response
                // are recognized as environment-switch results.
                mIsEnvChangedRequest = true;
                LogUpload.i(TAG, "LoginInputContainer forward nextStep: REDIRECT_LOGIN_SERVICE", null);
                mPresenter.onForward();
                return;
            }
            // Mode 0 is phone number, so "key_country_code" is only present for phone logins.
            // These keys are the ones LoginInputComponent reads when it builds its next bundle.
            if (mRouteNextListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString("suite_session_key", response.getSuiteSessionKey());
                bundle.putBoolean("key_is_phone_number", mPresenter.getMode() == 0);
                bundle.putString("key_contact_point", mPresenter.getContactPoint());
                if (mPresenter.getMode() == 0) {
                    bundle.putString("key_country_code", mPresenter.getRegionCode());
                }
                bundle.putBoolean("isNewAccount", response.isNewAccount());

                mRouteNextListener.onNext(response.getNextStep(), bundle);
            }

            // The host environment listener is notified with null only for verify requests that
            // did not come from an environment switch.
            if (response.isVerifyRequest() && !mIsEnvChangedRequest) {
                SigninManager.getInstance().getSignInConfig().getHostPathEnv().getHostEnvChangeListener()
                        .onHostEnvChange(getContext(), null);
                LogUpload.i(TAG, "Notify Env not Change", null);
            }
            // Cleared after every non-redirect response, even if no route listener is set.
            mIsEnvChangedRequest = false;
        }

        @Override
        public void onKeyboardWillOpen() {
            if (mKeyboardWillShowListener != null) {
                mKeyboardWillShowListener.onKeyboardWillShow();
            }
        }

        @Override
        public void onInputComplete() {
            if (mStatusListener != null) {
                // Reports status 2 and then submits the input through onForward.
                mStatusListener.onLoadStatusChange(2);
            }
            onForward();
        }

    };
}
