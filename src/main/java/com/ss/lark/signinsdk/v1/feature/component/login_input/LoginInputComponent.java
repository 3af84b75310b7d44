/*
 * Builds the login input page: getContentView lazily creates a LoginInputContainer, and
 * getBottomZoneView lazily creates a LanguageSwitcher. Listener registration, reset, forward and
 * back presses are passed on to that container. When the container reports a next step, the
 * component copies its values into a bundle under the router's keys and routes to the verify-code
 * page for step 0 or the password page for step 1. Other steps only record an error page. The
 * setters, reset and forward do nothing until getContentView has run, while onBackPressed and
 * computeMovementInKeyboradShown expect the container to exist.
 */
package com.ss.lark.signinsdk.v1.feature.component.login_input;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.anim.LoginKeyboardRespondAnimator;
import com.ss.lark.signinsdk.base.component.BaseComponent;
import com.ss.lark.signinsdk.base.component.IRouter;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.base.widget.LinkClickTextView;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.SuiteLoginActivity;
import com.ss.lark.signinsdk.v1.feature.component.ILoginComponent;
import com.ss.lark.signinsdk.v1.feature.component.password.input.InputPasswordComponent;
import com.ss.lark.signinsdk.v1.feature.component.verify_code.VerifyCodeComponent;
import com.ss.lark.signinsdk.v1.feature.widget.LanguageSwitcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * 登录输入页面Component包含登陆页主要操作
 */

public class LoginInputComponent extends BaseComponent implements ILoginComponent {

    private static final String TAG = "LoginInputComponent";

    LanguageSwitcher mBottomView;
    LinkClickTextView mBottomText;
    /**
     * Created on the first getContentView call and returned unchanged on later calls, so the route
     * listener is attached exactly once.
     */
    LoginInputContainer mContentView;
    private LoginKeyboardRespondAnimator mAnimator;

    @Override
    public View getContentView(Context context) {
        if (mContentView == null) {
            mContentView = new LoginInputContainer(context);
            mContentView.setTeaPage(this);
            mContentView.setOnRouteNextListener(new OnRouteNextListener() {
                @Override
                public void onNext(int nextStep, Bundle bundle) {
                    // With no router the step is dropped and nothing is recorded.
                    IRouter.IComponentRouter router = getRouter();
                    if (router != null) {
                        // Keys are renamed for the next page, for example "key_contact_point"
                        // becomes "contact_point". "isNewAccount" from the container is not
                        // copied, and "region_code" is null in email mode because the container
                        // only adds a country code for phone numbers.
                        Bundle nextBundle = new Bundle();
                        nextBundle.putString("contact_point", bundle.getString("key_contact_point"));
                        nextBundle.putString("session", bundle.getString("suite_session_key"));
                        nextBundle.putBoolean("phone_number", bundle.getBoolean("key_is_phone_number"));
                        nextBundle.putString("region_code", bundle.getString("key_country_code"));
                        switch (nextStep) {
                            // Step -1 is uploaded as an error log and also marks this page as the
                            // last error page. The default branch below only marks the page.
                            case -1:
                                LogUpload.e(TAG, "login/type err nextstep=" + nextStep, null);
                                LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
                                break;
                            case 0:
                                // Only the verify-code route gets a "type" extra; the password
                                // route gets the shared values alone.
                                nextBundle.putInt("type", 1);
                                router.next(VerifyCodeComponent.class, nextBundle);
                                break;
                            case 1:
                                router.next(InputPasswordComponent.class, nextBundle);
                                break;
                            default:
                                LoginHitPointHelper.updateLastErrorPage(getTeaPageKey());
                        }
                    }
                }
            });
        }
        return mContentView;
    }

    @Override
    public void init(Bundle params) {

    }

    @Override
    public View getBottomZoneView(Context context) {
        if (mBottomView == null) {
            mBottomView = new LanguageSwitcher(context);
            mBottomView.setLocaleSelectedListener(new LanguageSwitcher.OnLocaleSelectListener() {
                @Override
                public void onLocaleSelected(Locale locale) {
                    // NEW_TASK together with CLEAR_TASK discards the existing task and restarts
                    // the login activity from scratch. The chosen Locale is not put in the intent;
                    // only the switch flag is.
                    Intent intent = new Intent(context, SuiteLoginActivity.class);
                    intent.putExtra("key_switch_language", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            });
        }
        return mBottomView;
    }

    @Override
    public View getBottomTextView(Context activityContext) {
        // No bottom text is shown on this page.
        return null;
    }

    @Override
    public void setOnStatusChangeListener(IOnStatusChangeListener listener) {
        if (mContentView != null) {
            mContentView.setOnStatusChangeListener(listener);
        }
    }

    @Override
    public void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener listener) {
        if (mContentView != null) {
            mContentView.setOnKeyboardWillShowListener(listener);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Requires getContentView to have run first, since mContentView is used directly.
        return mContentView.onBackPressed();
    }

    @Override
    public void reset(Bundle params) {
        // A null bundle resets without clearing data. Otherwise "key_should_clear_data" decides,
        // defaulting to false when absent.
        if (params == null) {
            if (mContentView != null) {
                mContentView.reset(false);
            }
        } else {
            boolean shouldClearData = params.getBoolean("key_should_clear_data", false);
            if (mContentView != null) {
                mContentView.reset(shouldClearData);
            }
        }
    }

    @Override
    public void forward() {
        if (mContentView != null) {
            mContentView.onForward();
        }
    }

    @Override
    public void onAnimationFinish() {

    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public boolean shouldPushStack() {
        return true;
    }

    @Override
    public boolean showBottomZoneView() {
        return true;
    }

    @Override
    public String getTeaPageKey() {
        return "login_page_enter_login_input";
    }

    @Override
    public void finish() {

    }

    @Override
    public int computeMovementInKeyboradShown() {
        // Measures how far the create-team label overflows the container's bottom edge. Example:
        // container height 800 and label bottom 850 give marginBottom -50, so the result is -50
        // minus the offset dimension. If the label fits or is not found, the result is 0.
        int marginBottom = 0;
        View hideView = mContentView.findViewById(R.id.create_team_label);
        if (hideView != null) {
            marginBottom = mContentView.getHeight() - hideView.getBottom();
            if (marginBottom < 0) {
                return marginBottom - UIUtils.getDimens(getActivity(), R.dimen.signin_sdk_login_input_offset);
            }
        }
        return 0;

    }


    /**
     * SOURCE retention drops the annotation at compile time; only the two mode string constants
     * remain usable.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        String EMAIL = "email";
        String PHONE_NUMBER = "mobile";
    }

    /**
     * nextStep values handled by the component are -1, 0 and 1; any other value is treated as an
     * error page.
     */
    public interface OnRouteNextListener {
        void onNext(int nextStep, Bundle bundle);
    }


}
