/*
 * Builds and drives the screen where the user enters a name during sign-in. getContentView
 * inflates the layout once, binds the views and sets up the field; after that the presenter
 * reports results through the IView methods, which this class forwards to its ViewDependency. Each
 * focus change animates the divider's background between two colors, and gaining focus or tapping
 * the field tells the dependency the keyboard will open. Every divider animator started is kept so
 * destroy can cancel those still running.
 */
package com.ss.lark.signinsdk.v1.feature.component.personal_identity;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.IAfterLoginCallback;
import com.ss.lark.signinsdk.base.widget.dialog.UIDialog;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.interpolator.InterpolatorUtil;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置个人姓名的视图组件
 */
public class SetPersonalIdentityComponentView
        implements ISetPersonalIdentityContract.IView {

    /**
     * Longest name accepted. A LengthFilter enforces it, so typed or pasted text past 30
     * characters is cut off.
     */
    private static final int MAX_LENGTH = 30;
    /**
     * Length of the divider color transition in milliseconds.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Static, so it is shared by all instances; each initContentView overwrites it from resources
     * before any focus animation can read it.
     */
    @ColorInt
    private static int sUnfocusedColor;

    /**
     * Filled by the binding class during ButterKnife.bind. It is null before getContentView first
     * runs and after unbind.
     */
    @BindView(R.id.name_et)
    EditText mEditText;
    /**
     * Despite the id, this is the divider whose background color is animated on focus changes.
     */
    @BindView(R.id.countdown_tv)
    View mLine;
    @BindView(R.id.tip_tv)
    TextView mTipTV;

    private Context mContext;
    private View mContentView;

    @ColorInt
    private static int sFocusedColor;
    /**
     * Gains one animator on every focus change; destroy walks it to stop running ones.
     */
    private List<ObjectAnimator> animatorList = new ArrayList<>();
    private Delegate mDelegate;
    private ViewDependency mViewDependency;

    /**
     * Callbacks into the host screen. Every presenter result reaches the UI through one of these
     * methods.
     */
    public interface ViewDependency {

        void go2SelectTenant(String country, String phoneNumber, SelectTenantTransferData transferData);

        void login(UserAccount userAccount, IAfterLoginCallback afterLoginCallback);

        void onInputComplete();

        void onKeyboardWillOpen();

        void onLoadStatusChange(int loadStatus);
    }

    /**
     * The focus, click and editor listeners check the dependency for null, but the presenter
     * callbacks below call it without a check, so those need it non-null.
     */
    public SetPersonalIdentityComponentView(ViewDependency viewDependency) {
        mViewDependency = viewDependency;
    }

    @Override
    public View getContentView(Context context) {
        mContext = context;
        // Inflation and binding happen only on the first call. Later calls return the same view
        // but still replace mContext.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.signin_sdk_set_personal_identity_compnent_layout, null);
            // Must run before initContentView, which uses the bound fields.
            ButterKnife.bind(this, mContentView);
            initContentView();
        }
        return mContentView;
    }

    private void initContentView() {
        String appName = UIUtils.getString(mContext, R.string.Lark_App_Name);
        mTipTV.setText(UIUtils.mustacheFormat(mContext, R.string.Lark_Login_SubtitleOfNamePage_V2, "appName", appName));
        // Both colors are loaded before the focus listener is attached, since
        // doDividerBgTransAnimator reads them.
        sUnfocusedColor = UIUtils.getColor(mContext, R.color.lkui_N300);
        sFocusedColor = UIUtils.getColor(mContext, R.color.lkui_B500);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus only animates the divider back; the keyboard callback fires only
                // when focus is gained.
                if (mViewDependency != null && hasFocus) {
                    mViewDependency.onKeyboardWillOpen();
                }
                doDividerBgTransAnimator(mLine, hasFocus);
            }
        });

        // Tapping a field that already has focus causes no focus change, so the click reports the
        // keyboard opening as well.
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewDependency != null) {
                    mViewDependency.onKeyboardWillOpen();
                }
            }
        });
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        // Casts the context to Activity, so getContentView must be given an Activity. If the
        // keyboard is not already up, it is shown on the main thread after a 500 ms delay.
        if (!KeyboardUtils.isSoftShowing((Activity) mContext)) {
            RxScheduledExecutor.runOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showKeyboard(mContext);
                }
            },500);
        }
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action is consumed, and only when a dependency exists. Any other
                // action returns false so the editor's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mViewDependency != null) {
                        // 监听键盘Enter事件
                        mViewDependency.onInputComplete();
                        return true;
                    }
                }
                return false;
            }
        });
    }
    /**
     * 分割线背景色过度动画
     */
    private void doDividerBgTransAnimator(View target, boolean isFocus) {
        // Gaining focus animates from the unfocused to the focused color, and losing focus does
        // the reverse, each over 300 ms.
        ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofInt(
                target,
                "backgroundColor",
                isFocus ? sUnfocusedColor : sFocusedColor,
                isFocus ? sFocusedColor : sUnfocusedColor)
                .setDuration(ANIMATION_DURATION);
        backgroundColorAnimator.setInterpolator(InterpolatorUtil.getBezierInterpolator());
        // ArgbEvaluator blends each color channel separately. Plain int interpolation would pass
        // through unrelated colors.
        backgroundColorAnimator.setEvaluator(new ArgbEvaluator());
        backgroundColorAnimator.start();
        animatorList.add(backgroundColorAnimator);
    }

    @Override
    public View getBottomZoneView(Context mContext) {
        this.mContext = mContext;
        return null;
    }

    @Override
    public String getName() {
        return this.mEditText.getText().toString();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showToast(@StringRes int resId) {
        UIToast.showInCenter(this.mContext, resId);
    }

    @Override
    public void changeStatus(int loadStatus) {
        mViewDependency.onLoadStatusChange(loadStatus);
    }

    @Override
    public void go2SelectTenant(String countryCode, String phoneNum, SelectTenantTransferData transferData) {
        // Reports load status 1 before handing the data on to tenant selection.
        mViewDependency.onLoadStatusChange(1);
        mViewDependency.go2SelectTenant(countryCode, phoneNum, transferData);
    }

    @Override
    public void showSuccess(UserAccount userAccount) {
        // Load status 3 is reported once login calls onResult, whatever its arguments. Step
        // updates are ignored.
        mViewDependency.login(userAccount, new IAfterLoginCallback() {
            @Override
            public void onResult(boolean reopen, int after, @Nullable String session) {
                mViewDependency.onLoadStatusChange(3);
            }

            @Override
            public void onStep(String onStep) {

            }
        });
    }

    @Override
    public void showFailed(String message) {
        // A null message skips the dialog, but status 1 is still reported.
        if (message != null) {
            UIDialog.generateSingleButtonDialog(mContext, message,
                    UIUtils.getString(mContext, R.string.Lark_Login_ComfirmToRestPasword));
        }
        mViewDependency.onLoadStatusChange(1);
    }

    @Override
    public void finish() {
        mViewDependency.onLoadStatusChange(3);
    }

    @Override
    public void setViewDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void destroy() {
        // Only running animators need cancelling; finished ones are left as they are.
        for (Animator item : animatorList) {
            if (item.isRunning()) {
                item.cancel();
            }
        }
    }

    @Override
    public void create() {

    }


}
