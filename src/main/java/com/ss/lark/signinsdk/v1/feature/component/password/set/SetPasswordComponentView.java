/*
 * Drives the password entry screen, used both to set a first password and to reset one, as the
 * ISetPasswordContract view. getContentView inflates the layout once, binds its widgets and wires
 * input listeners. These listeners check the text and report a load status to the ViewDependency
 * host. The result callbacks all forward to that same host, either to move on to the next step or
 * to log in. mContext is stored only when a view is requested, so getContext, showToast and
 * showFailed need getContentView or getBottomZoneView to run first. Each method first asks
 * MossProxy.iS whether to redirect; if it answers yes, the method returns what MossProxy.aD yields
 * and skips its own body.
 */
package com.ss.lark.signinsdk.v1.feature.component.password.set;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.R2;
import com.ss.lark.signinsdk.ISigninConfig;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.base.widget.LinkClickTextView;
import com.ss.lark.signinsdk.base.widget.LinkClickTextView.LinkedText;
import com.ss.lark.signinsdk.base.widget.dialog.UIDialog;
import com.ss.lark.signinsdk.base.widget.password.PasswordEditText;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.HttpConfig;
import com.ss.lark.signinsdk.v1.http.password.PasswordService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SetPasswordComponentView implements ISetPasswordContract.IView {
    /**
     * Static hook passed to each MossProxy check in this class; every anonymous listener below
     * declares its own.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Set by getContentView and getBottomZoneView and null until one of them runs; each later call
     * overwrites it with the context passed last.
     */
    private Context mContext;
    /**
     * Host callbacks, set once in the constructor; several paths call it without a null check, so
     * it must be non-null.
     */
    private ViewDependency mViewDependency;
    private Delegate mDelegate;
    /**
     * Built lazily and reused, so inflating, binding and listener setup happen only on the first
     * getContentView call.
     */
    private View mContentView;
    /**
     * Holds the policy link line for SET_PASSWORD only; for any other type getBottomZoneView
     * resets it to null.
     */
    private View mBottomView;

    /**
     * Filled by ButterKnife.bind in getContentView and null before that, which is why requestFocus
     * and destroy check it.
     */
    @BindView(R2.id.password_et) PasswordEditText mPasswordEditText;

    @BindView(R2.id.set_pwd_tv) TextView mTopTv;

    @BindView(R2.id.tips) TextView mTipsTv;

    /**
     * Selects the hint, title and tips visibility; a type other than SET_PASSWORD or
     * RESET_PASSWORD leaves all three at the layout defaults.
     */
    private ISetPasswordContract.Type mType;

    public SetPasswordComponentView(ISetPasswordContract.Type type, ViewDependency viewDependency) {
        this.mViewDependency = viewDependency;
        this.mType = type;
    }

    /**
     * Does nothing; all setup is deferred to getContentView.
     */
    @Override
    public void create() {
    }


    @Override
    public View getContentView(Context context) {
        // If MossProxy.iS reports a redirect, return the result of MossProxy.aD with the same
        // arguments and skip the normal body; the same guard opens every method below.
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46470, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46470, new Class[]{Context.class}, View.class);
        }

        mContext = context;
        // Later calls skip this block and return the cached view, even if a different context is
        // passed.
        if (mContentView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent, so the caller decides where the view is attached.
            mContentView = inflater.inflate(R.layout.signin_sdk_set_password_content_layout, null);
            // Binding must come before initContentView, which dereferences the bound fields.
            ButterKnife.bind(this, mContentView);
            initContentView();
        }
        return mContentView;
    }

    private void initContentView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46471, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46471, new Class[0], Void.TYPE);
            return;
        }

        // Gray, blue and red underline colors mark the idle, typing and error states; the text
        // size is 17 and the text turns red on error.
        PasswordEditText.Parameters parameters = new PasswordEditText.Parameters()
                .setBottomLineNormalColor(UIUtils.getColor(mContext, R.color.lkui_N300))
                .setBottomLineInputColor(UIUtils.getColor(mContext, R.color.lkui_B500))
                .setBottomLineErrorColor(UIUtils.getColor(mContext, R.color.lkui_R500))
                .setTextSize(17)
                .setTextNormalColor(UIUtils.getColor(mContext, R.color.lkui_N900))
                .setTextErrorColor(UIUtils.getColor(mContext, R.color.lkui_R500))
                .setHintTextColor(UIUtils.getColor(mContext, R.color.lkui_N400))
                .setCursorDrawable(R.drawable.signin_sdk_pw_cursor_bg);

        // Only the hint text differs between the two types; every other parameter is shared.
        if (mType == ISetPasswordContract.Type.SET_PASSWORD) {
            parameters.setHintText(UIUtils.getString(mContext, R.string.Lark_Login_PsdPlaceholder));
        } else if (mType == ISetPasswordContract.Type.RESET_PASSWORD) {
            parameters.setHintText(UIUtils.getString(mContext, R.string.Lark_Login_PlaceholderOfResetPassword));
        }

        mPasswordEditText.initView(parameters);
        // Runs on each edit, so the host's status tracks the rule after every keystroke.
        mPasswordEditText.setTextChangeListener(new PasswordEditText.TextChangeListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onTextChanged(String text) {
                if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 46486, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 46486, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // Status 0 while the text fails the password rule and 1 once it passes; for
                // example, text that is too short per PasswordService sends 0.
                if (!matchRequirement(text)) {
                    mViewDependency.onLoadStatusChange(0);
                } else {
                    mViewDependency.onLoadStatusChange(1);
                }
            }
        });

        mPasswordEditText.setKeyboardWillOpenListener(new PasswordEditText.OnKeyboardWillOpenListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onKeyboardWillOpen() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46487, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46487, new Class[0], Void.TYPE);
                    return;
                }
                // Forwarded only when a host exists; unlike the text listener, this path tolerates
                // a null dependency.
                if (mViewDependency != null) {
                    mViewDependency.onKeyboardWillOpen();
                }
            }
        });

        mPasswordEditText.setOnInputCompleteListener(new PasswordEditText.OnInputCompleteListener() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onInputComplete(String password) {
                if (MossProxy.iS(new Object[]{password}, this, changeQuickRedirect, false, 46488, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{password}, this, changeQuickRedirect, false, 46488, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                if (mViewDependency != null) {
                    mViewDependency.onInputComplete();
                }
            }
        });

        // The tips line is shown for setting a password and hidden for a reset.
        if (mType == ISetPasswordContract.Type.SET_PASSWORD) {
            mTopTv.setText(UIUtils.getString(mContext, R.string.Lark_Login_TitleOfSetPassword));
            mTipsTv.setVisibility(View.VISIBLE);
        } else if (mType == ISetPasswordContract.Type.RESET_PASSWORD) {
            mTopTv.setText(UIUtils.getString(mContext, R.string.Lark_Login_TitleOfResetPassword));
            mTipsTv.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates the rule to the PasswordService singleton, so this view holds no length or
     * character checks of its own.
     */
    private boolean matchRequirement(String password) {
        if (MossProxy.iS(new Object[]{password}, this, changeQuickRedirect, false, 46472, new Class[]{String.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{password}, this, changeQuickRedirect, false, 46472, new Class[]{String.class}, Boolean.TYPE);
        }

        return PasswordService.getInstance().passwordMatchRequirement(password);
    }

    @Override
    public View getBottomZoneView(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46473, new Class[]{Context.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46473, new Class[]{Context.class}, View.class);
        }

        // Overwrites mContext, so the link helpers below and later toasts use this context.
        mContext = context;
        if (mType == ISetPasswordContract.Type.SET_PASSWORD) {
            // The link line is built once per view and then reused on later calls.
            if (mBottomView == null) {
                mBottomView = new LinkClickTextView(context);
                ((LinkClickTextView) mBottomView).init(getLinkedText(context));
                ((LinkClickTextView) mBottomView).setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            }
        } else {
            // Drops any cached line, so a non-SET type always gets no bottom view.
            mBottomView = null;
        }
        return mBottomView;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * Builds four segments in display order: the policy lead-in, the terms link, a conjunction,
     * and the privacy link. The separator is placed after the lead-in and on both sides of the
     * conjunction, so the two links never touch the plain text.
     */
    private List<LinkedText> getLinkedText(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 46474, new Class[]{Context.class}, List.class)) {
            return (List<LinkedText>) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 46474, new Class[]{Context.class}, List.class);
        }

        // Fetches the sign-in config; the locale's language then decides the separator width.
        ISigninConfig signInConfig = SigninManager.getInstance().getSignInConfig();
        // Non-Chinese locales get a wider gap between the text segments
        String blank =
            signInConfig.getCommonEnv().getLanguageEnv().getLocale().getLanguage() == Locale.CHINESE.getLanguage() ?
                " " : "  ";
        // The order of insertion is the order the segments render in.
        List<LinkedText> linkedTexts = new ArrayList<>();

        linkedTexts.add(new LinkedText.Builder(UIUtils.getString(context, R.string.Lark_Login_PolicyDesc) + blank)
            .textSize(UIUtils.getDimensInSp(context, R.dimen.signin_sdk_font_size_12))
            .textColor(R.color.lkui_N500).build());

        // Reads through mContext, which getBottomZoneView has just set to this same context.
        String appName = UIUtils.getString(mContext, R.string.Lark_App_Name);
        // mustacheFormat fills the appName placeholder in the terms string with the app name
        // loaded above.
        linkedTexts.add(new LinkedText.Builder(UIUtils.mustacheFormat(mContext, R.string.Lark_Login_LinktToSUA_V2, "appName", appName))
            .textColor(R.color.lkui_N600)
            .textSize(UIUtils.getDimensInSp(context, R.dimen.signin_sdk_font_size_12))
            .span(new LinkedText.URLSpan(HttpConfig.getServiceTermUrl(), new LinkedText.URLSpan.OnUrlClickListener() {
                public static IMoss changeQuickRedirect;
                @Override
                public void onClick(View view, LinkedText linkedText) {
                    if (MossProxy.iS(new Object[]{view, linkedText}, this, changeQuickRedirect, false, 46489, new Class[]{View.class, LinkedText.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view, linkedText}, this, changeQuickRedirect, false, 46489, new Class[]{View.class, LinkedText.class}, Void.TYPE);
                        return;
                    }
                    // Opens the URL stored on the clicked span, which is the service terms URL
                    // given when the span was built.
                    if (mViewDependency != null) {
                        mViewDependency.openUrl(linkedText.getUrlSpan().getUrl());
                    }
                }
            }))
            .build());

        linkedTexts.add(new LinkedText.Builder(blank + UIUtils.getString(context, R.string.Lark_Login_Conjunction) + blank)
            .textSize(UIUtils.getDimensInSp(context, R.dimen.signin_sdk_font_size_12))
            .textColor(R.color.lkui_N500).build());

        linkedTexts.add(new LinkedText.Builder(UIUtils.getString(context, R.string.Lark_Login_LinkToSPP))
            .textColor(R.color.lkui_N600)
            .textSize(UIUtils.getDimensInSp(context, R.dimen.signin_sdk_font_size_12))
            .span(new LinkedText.URLSpan(HttpConfig.getPrivacyUrl(), new LinkedText.URLSpan.OnUrlClickListener() {
                public static IMoss changeQuickRedirect;
                @Override
                public void onClick(View view, LinkedText linkedText) {
                    if (MossProxy.iS(new Object[]{view, linkedText}, this, changeQuickRedirect, false, 46490, new Class[]{View.class, LinkedText.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{view, linkedText}, this, changeQuickRedirect, false, 46490, new Class[]{View.class, LinkedText.class}, Void.TYPE);
                        return;
                    }
                    // Same pattern as the terms link, but the span holds the privacy URL.
                    if (mViewDependency != null) {
                        mViewDependency.openUrl(linkedText.getUrlSpan().getUrl());
                    }
                }
            }))
            .build());

        return linkedTexts;
    }

    @Override
    public String getPassword() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46475, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46475, new Class[0], String.class);
        }
        // Reads the current text straight from the edit widget; it is not checked against
        // matchRequirement here.
        return mPasswordEditText.getString();
    }

    @Override
    public void showToast(@StringRes int resId) {
        if (MossProxy.iS(new Object[]{resId}, this, changeQuickRedirect, false, 46476, new Class[]{int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{resId}, this, changeQuickRedirect, false, 46476, new Class[]{int.class}, Void.TYPE);
            return;
        }

        // Depends on mContext already being set by one of the view getters.
        UIToast.showInCenter(mContext, resId);
    }

    @Override
    public void changeStatus(int status) {
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 46477, new Class[]{int.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 46477, new Class[]{int.class}, Void.TYPE);
            return;
        }

        // Passes the status value through to the host unchanged.
        mViewDependency.onLoadStatusChange(status);
    }

    @Override
    public void go2SetPersonalIdentity(String tenantName, String token, String userId) {
        if (MossProxy.iS(new Object[]{tenantName, token, userId}, this, changeQuickRedirect, false, 46478, new Class[]{String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tenantName, token, userId}, this, changeQuickRedirect, false, 46478, new Class[]{String.class, String.class, String.class}, Void.TYPE);
            return;
        }

        // Reports status 1 before handing off, so the host is updated before the next component
        // takes over.
        mViewDependency.onLoadStatusChange(1);
        // The three values map in order to the host's extraInfo, nextToken and nextLoginParam
        // parameters.
        mViewDependency.onNextComponent(tenantName, token, userId);
    }

    @Override
    public void go2SelectTenant(String session, String userId, SelectTenantTransferData selectTenantTransferData) {
        if (MossProxy.iS(new Object[]{session, userId, selectTenantTransferData}, this, changeQuickRedirect, false, 46479, new Class[]{String.class, String.class, SelectTenantTransferData.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{session, userId, selectTenantTransferData}, this, changeQuickRedirect, false, 46479, new Class[]{String.class, String.class, SelectTenantTransferData.class}, Void.TYPE);
            return;
        }

        // Unlike go2SetPersonalIdentity, this navigates first and reports status 1 afterwards.
        mViewDependency.go2SelectTenant(session, userId, selectTenantTransferData);
        mViewDependency.onLoadStatusChange(1);
    }

    @Override
    public void showSuccess(UserAccount userAccount) {
        if (MossProxy.iS(new Object[]{userAccount}, this, changeQuickRedirect, false, 46480, new Class[]{UserAccount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userAccount}, this, changeQuickRedirect, false, 46480, new Class[]{UserAccount.class}, Void.TYPE);
            return;
        }

        // Hands the account to the host for login; onStep ignores progress steps.
        mViewDependency.login(userAccount, new IAfterLoginCallback() {
            @Override
            public void onStep(String step) {
            }

            public static IMoss changeQuickRedirect;

            @Override
            public void onResult(boolean flag, int extra, @Nullable String errorInfo) {
                // The boolean is packed as a Byte of 1 or 0 in the redirect arguments, while the
                // type array still lists boolean.
                if (MossProxy.iS(new Object[]{Byte.valueOf(flag ? (byte) 1 : (byte) 0), extra, errorInfo}, this, changeQuickRedirect, false, 46491, new Class[]{boolean.class, int.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{Byte.valueOf(flag ? (byte) 1 : (byte) 0), extra, errorInfo}, this, changeQuickRedirect, false, 46491, new Class[]{boolean.class, int.class, String.class}, Void.TYPE);
                    return;
                }
                // Reports status 3 for every result; flag, extra and errorInfo are not read.
                mViewDependency.onLoadStatusChange(3);
            }
        });
    }

    @Override
    public void showFailed(String errorTip) {
        if (MossProxy.iS(new Object[]{errorTip}, this, changeQuickRedirect, false, 46481, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{errorTip}, this, changeQuickRedirect, false, 46481, new Class[]{String.class}, Void.TYPE);
            return;
        }

        // A null tip skips both the red error state and the dialog, but the status is still reset
        // to 1 below.
        if (errorTip != null) {
            mPasswordEditText.setError();
            // Shows the error text in a single-button dialog labeled with the reset-password
            // confirm string.
            UIDialog.generateSingleAlertDialog(mContext, errorTip,
                    UIUtils.getString(mContext, R.string.Lark_Login_ComfirmToRestPasword),
                    new DialogInterface.OnDismissListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 46492, new Class[]{DialogInterface.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 46492, new Class[]{DialogInterface.class}, Void.TYPE);
                        return;
                    }
                    // Puts input focus back in the password field once the dialog is dismissed.
                    mPasswordEditText.requestInputFocus();
                }
            });
        }
        // Runs whether or not a dialog was shown.
        mViewDependency.onLoadStatusChange(1);
    }

    public void setViewDelegate(Delegate mDelegate) {
        this.mDelegate = mDelegate;
    }

    @Override
    public void requestFocus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46482, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46482, new Class[0], Void.TYPE);
            return;
        }

        // Safe to call before getContentView, when the field is still unbound.
        if (mPasswordEditText != null) {
            mPasswordEditText.requestInputFocus();
        }
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46483, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46483, new Class[0], Void.TYPE);
            return;
        }

        if (mPasswordEditText != null) {
            // Releases the widget's own resources; the bound fields and cached views are left in
            // place.
            mPasswordEditText.destroy();
        }
    }

    /**
     * Callbacks the hosting screen provides. Status codes pass through onLoadStatusChange as plain
     * ints: 0 or 1 from input checks, 1 after results and 3 after login.
     */
    public interface ViewDependency {
        /**
         * Receives the tenant name, token and user id from go2SetPersonalIdentity under these
         * parameter names.
         */
        void onNextComponent(String extraInfo, String nextToken, String nextLoginParam);

        void onLoadStatusChange(int status);

        void login(UserAccount userAccount, IAfterLoginCallback afterLoginCallback);

        void openUrl(String url);

        void onKeyboardWillOpen();

        void onInputComplete();

        void go2SelectTenant(String session, String userId, SelectTenantTransferData selectTenantTransferData);
    }

}
