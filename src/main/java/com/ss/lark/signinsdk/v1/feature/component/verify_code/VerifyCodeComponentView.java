/*
 * Drives the screen where a user types a six-digit verification code sent to a contact point, and
 * reports the results outward. getContentView inflates and wires the layout once; typing a full
 * code sends it to the Delegate set through setViewDelegate, and the presenter's answers come back
 * through showSuccess, showFailed, login and the go2 methods. These forward navigation and
 * load-status numbers to the ViewDependency. A 60-second timer keeps the resend link disabled, and
 * destroy cancels it. setViewDelegate must run before any input or click, because mDelegate is
 * used without a null check.
 */
package com.ss.lark.signinsdk.v1.feature.component.verify_code;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.base.widget.dialog.UIDialog;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.base.widget.verifycode.VerifyCodeEditText;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeResult;

public class VerifyCodeComponentView implements IVerifyCodeContract.IView {

    /**
     * Used both to size the input boxes and to reject shorter codes in mOnInputCompleteListener,
     * so changing it changes both.
     */
    private static final int CODE_LENGTH = 6;
    public static final int COUNTDOWN_TIME_INTERVAL = 1 * 1000;
    public static final int RESEND_COUNTDOWN_TIME = 60 * 1000;
    @BindView(R.id.address_type_tv)
    TextView mAddressTypeTv;
    @BindView(R.id.tip_tv)
    TextView mTipTv;
    @BindView(R.id.vc_et)
    VerifyCodeEditText mVerifyCodeEditText;
    @BindView(R.id.countdown_tv)
    TextView mCountdownTv;

    private Context mContext;
    private View mContentView;
    private String mContactPoint;
    private CountDownTimer mCountDownTimer;
    private boolean mIsPhoneNumber;
    private ViewDependency mViewDependency;
    private IVerifyCodeContract.IView.Delegate mDelegate;

    /**
     * Only stores its arguments; nothing is inflated until getContentView runs.
     */
    public VerifyCodeComponentView(String contactPoint, boolean isPhoneNumber, ViewDependency viewDependency) {
        mViewDependency = viewDependency;
        mContactPoint = contactPoint;
        mIsPhoneNumber = isPhoneNumber;
    }

    @Override
    public void create() {
    }

    @Override
    public View getContentView(Context context) {
        // The context is refreshed on every call, but the layout is built only once and later
        // calls return the cached view.
        mContext = context;
        if (mContentView == null) {
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.signin_sdk_verify_code_compnent_layout, null);
            // Binding must come before initContentView, because the bound TextView and
            // VerifyCodeEditText fields are null until then.
            ButterKnife.bind(this, mContentView);
            initContentView();
        }
        return mContentView;
    }

    // 1. 设置布局
    private void initContentView() {
        //接收到的是手机号
        if (mIsPhoneNumber) {
            mAddressTypeTv.setText(UIUtils.getString(mContext, R.string.Lark_Login_TitleOfAuthentication));
        } else {
            mAddressTypeTv.setText(UIUtils.getString(mContext, R.string.Lark_Login_TitleOfAuthentication));
        }

        mTipTv.setText(UIUtils.mustacheFormat(mContext, R.string.Lark_Login_SubtitleOfAuthentication,
                "contact", mContactPoint));

        // The resend link starts disabled, and only updateCountdownTv(0) turns it on, when the
        // timer finishes.
        mCountdownTv.setEnabled(false);
        startCountdown();
        mCountdownTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDelegate.onRegainVerifyCode(mContext);
            }
        });

        mVerifyCodeEditText.initStyle(new VerifyCodeEditText.VerifyCodeEditTextParams()
                .setShowCursor(true)
                .setFlickerCursor(true)
                .setCursorColor(UIUtils.getColor(mContext, R.color.lkui_B500))
                .setTextSize(17)
                .setTextColor(UIUtils.getColor(mContext, R.color.lkui_N900))
                .setUnSelectedLineColor(UIUtils.getColor(mContext, R.color.lkui_N300))
                .setSelectedLineColor(UIUtils.getColor(mContext, R.color.lkui_B500))
                .setSplitWidth(12)
                .setCodeLength(CODE_LENGTH)
                .setBgColor(0)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setErrorColor(UIUtils.getColor(mContext, R.color.lkui_R500)));

        mVerifyCodeEditText.setOnTextFinishListener(new VerifyCodeEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String content) {
                // Submits the code and reports status 2. It then removes the completion listener
                // so the same entry is not submitted twice. showFailed attaches the listener
                // again.
                mDelegate.onInputFinish(mContext, content);
                mViewDependency.onLoadStatusChange(2);
                mVerifyCodeEditText.removeOnInputCompleteListener();
            }
        });

        // 键盘即将弹出时通知外部
        mVerifyCodeEditText.setOnKeyboardWillShowListener(new VerifyCodeEditText.OnKeyboardWillShowListener() {
            @Override
            public void onKeyboardWillShow() {
                if (mViewDependency != null) {
                    mViewDependency.onKeyboardWillOpen();
                }
            }
        });
        // The same listener instance is attached here and again in showFailed, so the removal in
        // onFinish can be undone.
        mVerifyCodeEditText.setOnInputCompleteListener(mOnInputCompleteListener);
    }

    //2. 开始倒计时
    @Override
    public void startCountdown() {
        mCountDownTimer = new CountDownTimer(RESEND_COUNTDOWN_TIME, COUNTDOWN_TIME_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are found by integer division. For example, 59,400 ms left gives
                // 59 / 1000 = 59 shown, and 800 ms gives 0.
                updateCountdownTv((int) (millisUntilFinished / COUNTDOWN_TIME_INTERVAL));
            }

            @Override
            public void onFinish() {
                updateCountdownTv(0);
            }
        }.start();
    }

    @Override
    public void showSuccess(CheckVerifyCodeResult data, String source, String url) {
        // Status 1 is reported before moving on, matching the 2 sent when the code was submitted.
        mViewDependency.onLoadStatusChange(1);
        mViewDependency.toNextComponent(data, source, url);
    }

    @Override
    public void showFailed(String error) {
        mViewDependency.onLoadStatusChange(1);
        // A null error only resets the status and listener, with no dialog and the entered text
        // left in place.
        if (error != null) {
            mVerifyCodeEditText.setError();
            UIDialog.generateSingleAlertDialog(mContext,
                    error, UIUtils.getString(mContext, R.string.Lark_Login_ComfirmToRestPasword), new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // Once the alert is dismissed, the wrong code is cleared and focus
                            // returns to the field so the user can retype.
                            mVerifyCodeEditText.clearText();
                            mVerifyCodeEditText.requestInputFocus();
                        }
                    });
        }
        mVerifyCodeEditText.setOnInputCompleteListener(mOnInputCompleteListener);
    }

    @Override
    public View getBottomZoneView(Context ctx) {
        // Keeps the context for later dialogs. Returning null means this component adds no bottom
        // area.
        mContext = ctx;
        return null;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showError(String errorTips) {
        UIDialog.generateSingleButtonDialog(mContext, errorTips, UIUtils.getString(mContext, R.string.Lark_Login_ComfirmToRestPasword));
    }

    @Override
    public void forward() {
        // Submits whatever is in the field now, without the length check that
        // mOnInputCompleteListener applies.
        mDelegate.onInputFinish(mContext, mVerifyCodeEditText.getVerifyCodeText());
    }

    @Override
    public void login(UserAccount account) {
        mViewDependency.login(account, new IAfterLoginCallback() {
            @Override
            public void onStep(String step) {
            }

            @Override
            public void onResult(boolean isSuccess, int errorCode, @Nullable String errorMessage) {
                // Status 3 is reported whatever the outcome; isSuccess, errorCode and errorMessage
                // are not read here.
                mViewDependency.onLoadStatusChange(3);
            }
        });
    }

    @Override
    public void go2SelectTenant(String cipherText, String plainText, SelectTenantTransferData transferData) {
        mViewDependency.onLoadStatusChange(1);
        mViewDependency.go2SelectTenant(cipherText, plainText, transferData);
    }

    @Override
    public void go2SetPersonalIdentity(String cipherText, String plainText, String tenantId) {
        mViewDependency.onLoadStatusChange(1);
        mViewDependency.go2SetPersonalIdentity(cipherText, plainText, tenantId);
    }

    @Override
    public void requestFocus() {
        mVerifyCodeEditText.requestInputFocus();
    }

    /**
     * Outward actions this view needs from its host. Every result path below calls
     * onLoadStatusChange before forwarding to the matching method.
     */
    public interface ViewDependency {
        /**
         * 输入验证码界面跳转到设置个人信息界面
         */
        void go2SetPersonalIdentity(String cipherText, String plainText, String tenantId);

        /**
         * 输入验证码界面跳转到选择租户界面
         */
        void go2SelectTenant(String cipherText, String plainText, SelectTenantTransferData transferInfo);

        /**
         * 登录
         */
        void login(UserAccount account, IAfterLoginCallback data);

        /**
         * 下一步
         */
        void toNextComponent(CheckVerifyCodeResult checkVerifyCodeResult, String password, String email);

        void onKeyboardWillOpen();

        /**
         * Receives 1, 2 or 3 from this class; the code gives those numbers no names.
         */
        void onLoadStatusChange(int status);
    }

    //3. 取消定时器
    @Override
    public void destroy() {
        // The null check covers destroy being called before getContentView ever started the timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void updateCountdownTv(int value) {
        // Skips updates when no context has been set yet, since every text and color lookup needs
        // one.
        if (mContext == null) {
            return;
        }
        // At zero or below, the link shows the resend text in the B500 color and becomes
        // clickable. Otherwise it shows the remaining seconds in N500 and stays disabled.
        if (value <= 0) {
            mCountdownTv.setText(UIUtils.getString(mContext, R.string.Lark_Login_ClickDescOfAuthentication));
            mCountdownTv.setTextColor(UIUtils.getColor(mContext, R.color.lkui_B500));
            mCountdownTv.setEnabled(true);
        } else {
            mCountdownTv.setText(UIUtils.mustacheFormat(mContext, R.string.Lark_Login_DescOfAuthentication,
                    "time", "" + value));
            mCountdownTv.setTextColor(UIUtils.getColor(mContext, R.color.lkui_N500));
            mCountdownTv.setEnabled(false);
        }
    }

    //6. 当用户输入完毕验证码后，如果为6位，请求服务器，否则提示错误
    private VerifyCodeEditText.OnInputCompleteListener mOnInputCompleteListener = new VerifyCodeEditText.OnInputCompleteListener() {
        @Override
        public void onInputComplete(String verifyCode) {
            // For example, "12345" has length 5, so a toast appears and nothing is sent to the
            // delegate.
            if (verifyCode.length() != CODE_LENGTH) {
                UIToast.showInCenter(mContext, R.string.Lark_Login_ErrorCode);
                return;
            }
            mDelegate.onInputFinish(mContext, verifyCode);
            mViewDependency.onLoadStatusChange(2);
        }
    };


    public void setViewDelegate(IVerifyCodeContract.IView.Delegate delegate) {
        mDelegate = delegate;
    }
}
