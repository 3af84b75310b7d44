/*
 * Builds and runs the password-entry screen of sign-in. It inflates a layout once, shows the phone
 * number or email the password is for, and wires up a PasswordEditText and a forgot-password link.
 * User actions leave by two routes: the forgot-password click goes to the Delegate set through
 * setViewDelegate, and typing, keyboard and input-complete events go to the ViewDependency given
 * at construction. Results come back through the contract methods (showSuccess, showFailed, the
 * go2 methods), which mostly report an int status and a navigation request to the ViewDependency.
 * getContentView must run before the other methods, because it stores the Context and binds the
 * views they use.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.input;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.metriclogger_constants.domains.passport.login.sub.VerifyPwdV2Domain;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.widget.dialog.UIDialog;
import com.ss.lark.signinsdk.base.widget.password.PasswordEditText;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.password.PasswordService;

public class InputPasswordComponentView implements IInputPasswordContract.IView {
    /**
     * Passed to MossProxy in each guarded method; when MossProxy.iS returns true, the call goes to
     * MossProxy.aD instead of the body that follows.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Inflated on the first getContentView call and reused on every later call.
     */
    private View mContentView;
    /**
     * Set by getContentView and getBottomZoneView and null until one of them runs; strings,
     * colors, toasts and dialogs all read it.
     */
    private Context mContext;
    /**
     * Tracks whether the typed password meets PasswordService's requirement: 0 when it does not, 1
     * once it does; onTextChanged uses it to report the change from 0 to 1 only once.
     */
    private int mStatus = 0;

    /**
     * Filled by ButterKnife.bind in getContentView; null before that and again after the binding's
     * unbind.
     */
    @BindView(com.ss.lark.signinsdk.R.id.password_ed)
    PasswordEditText mPasswordEditText;
    @BindView(com.ss.lark.signinsdk.R.id.forget_pwd_tv)
    TextView mForgetPwTv;
    @BindView(com.ss.lark.signinsdk.R.id.tips)
    TextView mTipsTv;

    /**
     * Receives status changes, keyboard and input events, and navigation requests; set once in the
     * constructor.
     */
    private ViewDependency mViewDependency;
    /**
     * Set through setViewDelegate; it must be set before the forgot-password link is tapped, since
     * the click handler calls it without a null check.
     */
    private IInputPasswordContract.IView.Delegate mDelegate;

    /**
     * The contact point, region code and phone flag are used only to build the tips line and are
     * never updated after construction.
     */
    private String mContactPoint;
    private String mRegionCode;
    private boolean mIsPhoneNumber;

    public InputPasswordComponentView(String contactPoint, String regionCode, boolean isPhoneNumber, ViewDependency viewDependency) {
        mViewDependency = viewDependency;
        mContactPoint = contactPoint;
        mIsPhoneNumber = isPhoneNumber;
        mRegionCode = regionCode;
    }

    @Override
    public View getContentView(Context context) {
        // As in every guarded method below, a true result from MossProxy.iS routes the call to
        // MossProxy.aD and returns that value in place of the body.
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46394, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46394, new Class[]{Context.class}, View.class);
        }
        // The context is replaced on every call, even when the cached view is returned, so later
        // toasts and dialogs use the most recent one.
        mContext = context;
        // Inflation, binding and listener setup happen only once; ButterKnife.bind must come
        // before initContentView because it fills the view fields that method uses.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(mContext).inflate(com.ss.lark.signinsdk.R.layout.signin_sdk_input_password_layout, null);
            ButterKnife.bind(this, mContentView);

            initContentView();
        }
        return mContentView;
    }

    private void initContentView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46395, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46395, new Class[0], Void.TYPE);
            return;
        }
        // Example: with the phone flag set, region code 1 and contact point 5550100, the tips read
        // the mobile title followed by " +1 5550100"; for email, the email title is followed by
        // one space and the contact point.
        StringBuilder builder = new StringBuilder();
        if (mIsPhoneNumber) {
            builder.append(UIUtils.getString(mContext, com.ss.lark.signinsdk.R.string.Lark_Login_HomeTitleTele_Mobile));
            builder.append(" +")
                    .append(mRegionCode)
                    .append(" ")
                    .append(mContactPoint);
        } else {
            builder.append(UIUtils.getString(mContext, com.ss.lark.signinsdk.R.string.Lark_Login_HomeTitleEmail_Mobile));
            builder.append(" " + mContactPoint);
        }
        mTipsTv.setText(builder);

        mForgetPwTv.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 46409, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 46409, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The link stays disabled until enableForgetPswBtn is called, so repeated taps
                // cannot start the flow twice.
                mForgetPwTv.setEnabled(false);
                mDelegate.onForgetPasswordClick(mContext);
            }
        });

        // The bottom line gets separate colors for the normal, typing and error states; the text
        // has normal and error colors, and the hint has its own.
        PasswordEditText.Parameters parameters = new PasswordEditText.Parameters()
                .setBottomLineNormalColor(UIUtils.getColor(mContext, com.ss.lark.signinsdk.R.color.lkui_N300))
                .setBottomLineInputColor(UIUtils.getColor(mContext, com.ss.lark.signinsdk.R.color.lkui_B500))
                .setBottomLineErrorColor(UIUtils.getColor(mContext, com.ss.lark.signinsdk.R.color.lkui_R500))
                .setTextSize(17)
                .setTextNormalColor(UIUtils.getColor(mContext, com.ss.lark.signinsdk.R.color.lkui_N900))
                .setTextErrorColor(UIUtils.getColor(mContext, com.ss.lark.signinsdk.R.color.lkui_R500))
                .setHintTextColor(UIUtils.getColor(mContext, com.ss.lark.signinsdk.R.color.lkui_N400))
                .setCursorDrawable(com.ss.lark.signinsdk.R.drawable.signin_sdk_pw_cursor_bg)
                .setHintText(UIUtils.getString(mContext, com.ss.lark.signinsdk.R.string.Lark_Login_PsdPlaceholder));
        mPasswordEditText.initView(parameters);

        mPasswordEditText.setTextChangeListener(new PasswordEditText.TextChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onTextChanged(String text) {
                if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 46410, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 46410, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // A failing text reports status 0 on every change, but a passing text reports 1
                // only on the change from 0. For example: a failing text sends 0, the first
                // passing text sends 1, a further passing keystroke sends nothing, and deleting
                // back to a failing text sends 0 again.
                if (!PasswordService.getInstance().passwordMatchRequirement(text)) {
                    mStatus = 0;
                    mViewDependency.onLoadStatusChange(mStatus);
                } else if (mStatus == 0) {
                    mStatus = 1;
                    mViewDependency.onLoadStatusChange(mStatus);
                }
            }
        });

        mPasswordEditText.setKeyboardWillOpenListener(new PasswordEditText.OnKeyboardWillOpenListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onKeyboardWillOpen() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46411, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46411, new Class[0], Void.TYPE);
                    return;
                }
                // Keyboard and input-complete events are forwarded only when a dependency is
                // present.
                if (mViewDependency != null) {
                    mViewDependency.onKeyboardWillOpen();
                }
            }
        });

        mPasswordEditText.setOnInputCompleteListener(new PasswordEditText.OnInputCompleteListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onInputComplete(String inputText) {
                if (MossProxy.iS(new Object[]{inputText}, this, changeQuickRedirect, false, 46412, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{inputText}, this, changeQuickRedirect, false, 46412, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                if (mViewDependency != null) {
                    mViewDependency.onInputComplete();
                }
            }
        });
    }

    @Override
    public View getBottomZoneView(Context context) {
        // Stores the context as getContentView does, but this view supplies no bottom zone, so
        // callers always receive null.
        mContext = context;
        return null;
    }

    @Override
    public String getPassword() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46396, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46396, new Class[0], String.class);
        }
        // Reads the field bound in getContentView, so it must not be called before that has run.
        return mPasswordEditText.getString();
    }

    @Override
    public void create() { }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showToast(@StringRes int resId) {
        if (MossProxy.iS(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 46397, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 46397, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        UIToast.showInCenter(mContext, resId);
    }

    @Override
    public void showSuccess(UserAccount account) {
        if (MossProxy.iS(new Object[]{account}, this, changeQuickRedirect, false, 46398, new Class[]{UserAccount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{account}, this, changeQuickRedirect, false, 46398, new Class[]{UserAccount.class}, Void.TYPE);
            return;
        }
        // Hands the account to the dependency for the next step. The callback does nothing on
        // intermediate steps and reports status 3 for every result it receives.
        mViewDependency.toNextComponent(account, new IAfterLoginCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onStep(String nextStep) {

            }

            @Override
            public void onResult(boolean isSuccess, int errorCode, @Nullable String customMessage) {
                if (MossProxy.iS(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), new Integer(errorCode), customMessage}, this, changeQuickRedirect, false, 46413, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), new Integer(errorCode), customMessage}, this, changeQuickRedirect, false, 46413, new Class[]{Boolean.TYPE, Integer.TYPE, String.class}, Void.TYPE);
                    return;
                }
                mViewDependency.onLoadStatusChange(3);
            }
        });
    }

    @Override
    public void showFailed(String message) {
        if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 46399, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 46399, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Status 1 is reported first for every failure; a null message stops here, with no dialog,
        // error state or metric.
        mViewDependency.onLoadStatusChange(1);
        if (message != null) {
            // Puts the field into its error colors, then shows a one-button dialog; dismissing it
            // puts focus back in the password input so the user can retype.
            mPasswordEditText.setError();
            UIDialog.generateSingleAlertDialog(mContext, message, UIUtils.getString(mContext, com.ss.lark.signinsdk.R.string.Lark_Login_ComfirmToRestPasword), new DialogInterface.OnDismissListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 46414, new Class[]{DialogInterface.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 46414, new Class[]{DialogInterface.class}, Void.TYPE);
                        return;
                    }
                    mPasswordEditText.requestInputFocus();
                }
            });

            // Logs the failure message under the VerifyPwdV2Domain.k metric.
            Log.metric(VerifyPwdV2Domain.k).debugMsg(message).flush();
        }
    }

    @Override
    public void changeStatus(int status) {
        if (MossProxy.iS(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 46400, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 46400, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Passes the status straight to the dependency and leaves mStatus unchanged.
        mViewDependency.onLoadStatusChange(status);
    }

    @Override
    public void go2ForgetPassword(String contactPoint, String regionCode, boolean isPhoneNumber, String identityInfo) {
        if (MossProxy.iS(new Object[]{contactPoint, regionCode, new Byte(isPhoneNumber ? (byte) 1 : (byte) 0), identityInfo}, this, changeQuickRedirect, false, 46401, new Class[]{String.class, String.class, Boolean.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{contactPoint, regionCode, new Byte(isPhoneNumber ? (byte) 1 : (byte) 0), identityInfo}, this, changeQuickRedirect, false, 46401, new Class[]{String.class, String.class, Boolean.TYPE, String.class}, Void.TYPE);
            return;
        }
        mViewDependency.go2ForgetPassword(contactPoint, regionCode, isPhoneNumber, identityInfo);
    }

    @Override
    public void go2VerifyCode(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 46402, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 46402, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Here navigation is requested before status 1 is reported, whereas go2SetPersonalIdentity
        // and go2SelectTenant report status 1 first.
        mViewDependency.go2VerifyCode(bundle);
        mViewDependency.onLoadStatusChange(1);
    }

    @Override
    public void enableForgetPswBtn() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46403, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46403, new Class[0], Void.TYPE);
            return;
        }
        // Re-enables the link that the click handler disabled.
        mForgetPwTv.setEnabled(true);
    }

    @Override
    public void go2SetPersonalIdentity(String userInfo, String token, String tenantInfo) {
        if (MossProxy.iS(new Object[]{userInfo, token, tenantInfo}, this, changeQuickRedirect, false, 46404, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userInfo, token, tenantInfo}, this, changeQuickRedirect, false, 46404, new Class[]{String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        mViewDependency.onLoadStatusChange(1);
        mViewDependency.go2SetPersonalIdentity(userInfo, token, tenantInfo);
    }

    @Override
    public void go2SelectTenant(String selectionInfo, String selectTenantToken, SelectTenantTransferData data) {
        if (MossProxy.iS(new Object[]{selectionInfo, selectTenantToken, data}, this, changeQuickRedirect, false, 46405, new Class[]{String.class, String.class, SelectTenantTransferData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{selectionInfo, selectTenantToken, data}, this, changeQuickRedirect, false, 46405, new Class[]{String.class, String.class, SelectTenantTransferData.class}, Void.TYPE);
            return;
        }
        mViewDependency.onLoadStatusChange(1);
        mViewDependency.go2SelectTenant(selectionInfo, selectTenantToken, data);
    }

    @Override
    public void requestFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46406, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46406, new Class[0], Void.TYPE);
            return;
        }
        // The null checks here and in destroy cover calls made before getContentView has bound the
        // views, or after unbind has cleared them.
        if (mPasswordEditText != null) {
            mPasswordEditText.requestInputFocus();
        }
    }

    @Override
    public void setViewDelegate(IInputPasswordContract.IView.Delegate delegate) {
        // Not guarded by MossProxy; it replaces any earlier delegate.
        mDelegate = delegate;
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46407, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46407, new Class[0], Void.TYPE);
            return;
        }
        if (mPasswordEditText != null) {
            mPasswordEditText.destroy();
        }
    }

    /**
     * Implemented by the host of this component, it carries status values out of this view (0, 1
     * or 3 from this class, or any value passed to changeStatus), along with input events and
     * navigation requests.
     */
    public interface ViewDependency {
        void onLoadStatusChange(int status);
        void go2ForgetPassword(String contactPoint, String regionCode, boolean isPhoneNumber, String identityInfo);
        void go2VerifyCode(Bundle bundle);
        void go2SetPersonalIdentity(String userInfo, String token, String tenantInfo);
        void go2SelectTenant(String selectionInfo, String selectTenantToken, SelectTenantTransferData data);
        void onKeyboardWillOpen();
        void onInputComplete();
        /**
         * The callback's onResult is how the host reports the outcome of the next step back to
         * this view.
         */
        void toNextComponent(UserAccount account, IAfterLoginCallback vcAfterLoginCallback);
    }


}
