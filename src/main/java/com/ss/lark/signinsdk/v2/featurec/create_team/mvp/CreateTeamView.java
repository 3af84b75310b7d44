/*
 * Drives the create-team screen: it binds the team-name and user-name inputs, reports their
 * trimmed text to a delegate that decides whether the next-step button is enabled, and forwards
 * create, skip and enter-app actions to that delegate. create must run first, since it asks the
 * ViewDependency to bind the views and only then wires listeners in init. The delegate then fills
 * the screen through showView, toggles the skip button with forceCreate, and opens a centered
 * success popup with showCreateSucWindow. Focus changes animate each input's border color, and
 * keyboard shown and closed events translate the form container when its bottom overlaps the
 * next-step button.
 */
package com.ss.lark.signinsdk.v2.featurec.create_team.mvp;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.anim.LoginKeyboardRespondAnimator;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.RichTextUtil;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.ViewUtil;
import com.ss.lark.signinsdk.util.interpolator.InterpolatorUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.SucBCStepInfo;
import com.ss.lark.signinsdk.v2.featurec.model.TenantCreateStepInfo;
import com.ss.lark.signinsdk.v2.featurec.uitls.ShapeUtils;

/**
 * Implements the view half of the create-team contract; beyond the bound views, the two border
 * drawables and the keyboard animator it keeps no screen data, and it reads input text straight
 * from the EditTexts when needed.
 */
public class CreateTeamView implements ICreateTeamContract.IView {
    /**
     * Static hook checked through MossProxy.iS at the top of each method here; when iS reports a
     * match, the call is handed to MossProxy.aD and the normal body is skipped.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "CreateTeamView";

    /**
     * Supplied by the host to bind the annotated view fields into this object; create calls it
     * once, before init touches any view.
     */
    public interface ViewDependency {
        void injectView(CreateTeamView view);
    }

    /**
     * 渐变动画时长
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Next-step button; init disables it, and after each text change in either field it is enabled
     * or disabled by the delegate's inputInfo result.
     */
    @BindView(com.norriren.meeting.R.layout.meeting_file_list_item)
    LinearLayout mLlNextStep;
    @BindView(2131427852)
    TextView mTvTitle;
    @BindView(2131427849)
    TextView mTvSubTitle;
    @BindView(2131427824)
    TextView mTvNext;
    @BindView(R.id.clTranslationContainer)
    ViewGroup mContainer;
    @BindView(R.id.ll_container)
    View llContainer;

    @BindView(com.norriren.meeting.R.layout.layout_privacy_pop)
    ImageView mIvBack;
    @BindView(R.id.et_team)
    EditText mEtTeam;
    @BindView(R.id.iv_clear_team)
    ImageView mIvClearTeam;
    @BindView(R.id.et_username)
    EditText mEtUserName;
    @BindView(R.id.iv_clear_username)
    ImageView mIvClearUsername;
    /**
     * Skip button, shown or hidden by forceCreate; clicking it calls the delegate's jumpToc.
     */
    @BindView(R.id.jump)
    View btnJump;
    /**
     * 未获得焦点时输入框边框颜色
     */
    @ColorInt
    private static final int UNFOCUSED_COLOR = Color.parseColor("#E6E8EB");
    /**
     * 获得焦点时输入框边框颜色
     */
    @ColorInt
    private static final int FOCUSED_COLOR = Color.parseColor("#3377FF");
    //团队输入框背景
    private GradientDrawable gdTenantName = ShapeUtils.getInputDrawable();
    //用户名输入框背景
    private GradientDrawable gdUserName = ShapeUtils.getInputDrawable();

    /**
     * Holds the translation animator while the container is shifted for the keyboard; non-null
     * means a shift is active, which stops a second shift from stacking, and it is reversed and
     * cleared when the keyboard closes.
     */
    private LoginKeyboardRespondAnimator mKeyboardRespondAnimator;

    /**
     * Host activity, used for inflation, window dimming, keyboard checks, loading dialogs and
     * finishing the page.
     */
    private final Activity mContext;
    /**
     * Set by setViewDelegate; the listeners wired in init and the success popup button call it
     * directly, so it has to be set before user input arrives.
     */
    private ICreateTeamContract.IView.Delegate mViewDelegate;
    private ViewDependency mViewDependency;

    /**
     * Only stores its arguments; no view is touched until create.
     */
    public CreateTeamView(Activity context, ViewDependency viewDependency) {
        mContext = context;
        mViewDependency = viewDependency;
    }

    @Override
    public void setViewDelegate(ICreateTeamContract.IView.Delegate viewDelegate) {
        mViewDelegate = viewDelegate;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47494, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47494, new Class[0], Void.TYPE);
            return;
        }
        // Binding has to come before init, because init sets backgrounds and listeners on the
        // bound fields.
        mViewDependency.injectView(this);
        init();
    }

    @Override
    public void showCreateSucWindow(SucBCStepInfo info) {
        if (MossProxy.iS(new Object[]{info}, this, changeQuickRedirect, false, 47495, new Class[]{SucBCStepInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{info}, this, changeQuickRedirect, false, 47495, new Class[]{SucBCStepInfo.class}, Void.TYPE);
            return;
        }
        LogUpload.i(TAG, "showCreateSucWindow ", "");
        // A null info shows nothing and leaves the window undimmed.
        if (info == null) {
            return;
        }
        View dialogView = mContext.getLayoutInflater().inflate(com.ss.lark.signinsdk.R.layout.signin_sdk_window_create_team, null);

        // 创建PopupWindow对象，指定宽度和高度
        PopupWindow window = new PopupWindow(dialogView, UIUtils.dp2px(mContext, 330.0f), ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        window.setTouchable(true);
        window.setFocusable(false);
        // With outside touches off, tapping outside does not dismiss the popup; the button below
        // dismisses it.
        window.setOutsideTouchable(false);
        TextView tvTitle = dialogView.findViewById(com.ss.lark.signinsdk.R.id.tv_window_title);
        TextView tvSubTitle = dialogView.findViewById(com.ss.lark.signinsdk.R.id.tv_window_sub_title);
        // An empty title or subtitle keeps whatever text the inflated layout already holds.
        if (!TextUtils.isEmpty(info.title)) {
            tvTitle.setText(info.title);
        }
        if (!TextUtils.isEmpty(info.subTitle)) {
            tvSubTitle.setText(info.subTitle);
        }
        // Button in the popup layout; its click is the path from this popup to the delegate's
        // enterApp.
        View btnTest = dialogView.findViewById(com.ss.lark.signinsdk.R.id.btn_test);
        btnTest.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47509, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47509, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                LogUpload.i(TAG, "showCreateSucWindow clickBtn", "");
                LoginHitPointHelper.sendRegisterCreateTeamClickNext();
                // Dismissing first runs the dismiss listener, restoring window opacity, before the
                // delegate enters the app with the user id and the two environments from info.
                window.dismiss();
                mViewDelegate.enterApp(info.userId, info.userEnv, info.currentEnv);
            }
        });
        //设置透明度
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        // Dims the whole activity window to 60% opacity while the popup is up; the dismiss
        // listener below sets it back to full opacity.
        params.alpha = 0.6f;
        mContext.getWindow().setAttributes(params);

        //设置popWinodw dismiss之后将透明度恢复为1
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onDismiss() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47517, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47517, new Class[0], Void.TYPE);
                    return;
                }
                WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
                // Opacity is reset on every dismiss, whatever triggered it.
                params.alpha = 1.0f;
                mContext.getWindow().setAttributes(params);

            }
        });

        // Anchored on the decor view and centered with no offset; the success hit point is sent
        // once the popup has been shown.
        window.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        LoginHitPointHelper.sendRegisterCreateTeamSuccess();
    }

    @Override
    public void showLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47496, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47496, new Class[0], Void.TYPE);
            return;
        }
        // Only a BaseActivity host has loading dialog support; any other Activity makes this a
        // no-op, and hideLoadingView follows the same rule.
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47497, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47497, new Class[0], Void.TYPE);
            return;
        }
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).hideLoadingDialog();
        }
    }

    @Override
    public void showView(TenantCreateStepInfo baseStepInfo) {
        if (MossProxy.iS(new Object[]{baseStepInfo}, this, changeQuickRedirect, false, 47498, new Class[]{TenantCreateStepInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{baseStepInfo}, this, changeQuickRedirect, false, 47498, new Class[]{TenantCreateStepInfo.class}, Void.TYPE);
            return;
        }
        if (baseStepInfo == null) {
            return;
        }
        // Reports the step's title and subtitle to the metrics log under the tenant_create tag
        // before the view is filled.
        Log.metricEmptyNextStep(baseStepInfo.title, baseStepInfo.subTitle, false, "tenant_create");
        // Each field's visibility follows its flag in the step info; a hidden field still keeps
        // its text and listeners.
        mEtTeam.setVisibility(baseStepInfo.isShowTenantName() ? View.VISIBLE : View.GONE);
        mEtUserName.setVisibility(baseStepInfo.isShowUserName() ? View.VISIBLE : View.GONE);
        String title = baseStepInfo.title;
        String subTitle = baseStepInfo.subTitle;
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        // The subtitle always goes through the rich text helper, even when empty, while the title
        // is set only when non-empty.
        RichTextUtil.richTextForTextView(mContext, mTvSubTitle, subTitle, null);
        // The name is prefilled only when its field is shown and the step supplies one; setText
        // fires the user-name text watcher, so the next-step button state and clear icon are
        // recomputed at once.
        if (baseStepInfo.isShowUserName() && !TextUtils.isEmpty(baseStepInfo.name)) {
            mEtUserName.setText(baseStepInfo.name);
        }
        // Runs after visibility is set, so the field picked for focus is already visible.
        requestInputFocus(baseStepInfo.isShowTenantName(), baseStepInfo.isShowUserName());
        // Without a nextButton the label keeps its previous text.
        if (baseStepInfo.nextButton != null) {
            mTvNext.setText(baseStepInfo.nextButton.text);
        }
    }

    @Override
    public void forceCreate(boolean forceCreate) {
        if (MossProxy.iS(new Object[]{new Byte(forceCreate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47499, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(forceCreate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47499, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        if (forceCreate) {
            btnJump.setVisibility(View.VISIBLE);
        } else {
            btnJump.setVisibility(View.GONE);
        }

    }

    @Override
    public void finishPage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47500, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47500, new Class[0], Void.TYPE);
            return;
        }
        // Closes the host activity; the back arrow wired in init does the same.
        mContext.finish();
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47501, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47501, new Class[0], Void.TYPE);
            return;
        }
        // Each input gets its own GradientDrawable so the focus animation can recolor one border
        // without touching the other.
        mEtTeam.setBackground(gdTenantName);
        //添加edittext焦点事件
        mEtTeam.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (MossProxy.iS(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47518, new Class[]{View.class, boolean.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47518, new Class[]{View.class, boolean.class}, Void.TYPE);
                    return;
                }
                // Gaining or losing focus animates this field's border in the matching direction.
                doDividerBgTransAnimator(mEtTeam, hasFocus);
            }
        });
        mEtTeam.addTextChangedListener(new TextWatcher() {
            public static IMoss changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (MossProxy.iS(new Object[]{editable}, this, changeQuickRedirect, false, 47519, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{editable}, this, changeQuickRedirect, false, 47519, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                // Both fields are read and trimmed on every change, so inputInfo always sees the
                // current pair; for example, typing into the team field while the user name holds
                // only spaces passes an empty user name.
                mLlNextStep.setEnabled(mViewDelegate.inputInfo(mEtTeam.getText().toString().trim(), mEtUserName.getText().toString().trim()));
                // The clear icon follows the untrimmed text, so a field holding only spaces still
                // shows it.
                mIvClearTeam.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        mIvClearTeam.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47520, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47520, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Setting empty text fires the watcher above, which recomputes the next-step state
                // with an empty team name and also hides the icon.
                mEtTeam.setText("");
                mIvClearTeam.setVisibility(View.GONE);
            }
        });
        mEtUserName.setBackground(gdUserName);
        mEtUserName.addTextChangedListener(new TextWatcher() {
            public static IMoss changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (MossProxy.iS(new Object[]{editable}, this, changeQuickRedirect, false, 47521, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{editable}, this, changeQuickRedirect, false, 47521, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                // Same rule as the team field: the button state comes from both trimmed fields,
                // the icon from this field's raw text.
                mLlNextStep.setEnabled(mViewDelegate.inputInfo(mEtTeam.getText().toString().trim(), mEtUserName.getText().toString().trim()));
                mIvClearUsername.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        mIvClearUsername.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47522, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47522, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Clearing fires the user-name watcher, so the next-step state is recomputed with
                // an empty name.
                mEtUserName.setText("");
                mIvClearUsername.setVisibility(View.GONE);
            }
        });
        mEtUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (MossProxy.iS(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47523, new Class[]{View.class, boolean.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47523, new Class[]{View.class, boolean.class}, Void.TYPE);
                    return;
                }
                doDividerBgTransAnimator(mEtUserName, hasFocus);
            }
        });
        ViewUtil.setOnClickListener(mLlNextStep, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 47524, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 47524, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                LogUpload.i(TAG, "click Btn createTeam", "");
                LoginHitPointHelper.sendRegisterNameNext();
                LoginHitPointHelper.sendTenantCreateClickNext();
                // The texts go to createTeam untrimmed, user name first and team name second;
                // trimming is applied only for the enable check.
                mViewDelegate.createTeam(mEtUserName.getText().toString(), mEtTeam.getText().toString());
            }
        });
        ViewUtil.setOnClickListener(btnJump, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 47510, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 47510, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                LogUpload.i(TAG, "click Btn skip", "");
                LoginHitPointHelper.sendRegisterCreateTeamSkip();
                mViewDelegate.jumpToc();
            }
        });
        // Starts disabled; it changes only when a text change lets inputInfo decide.
        mLlNextStep.setEnabled(false);
        llContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasWon) {
                if (MossProxy.iS(new Object[]{v, new Byte(hasWon ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47511, new Class[]{View.class, boolean.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v, new Byte(hasWon ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47511, new Class[]{View.class, boolean.class}, Void.TYPE);
                    return;
                }
                // Focus landing on the container hides the soft keyboard, but only when it is
                // currently showing.
                if (hasWon && KeyboardUtils.isSoftShowing(mContext)) {
                    KeyboardUtils.hideKeyboard(mContext);
                }
            }
        });
        // The back arrow finishes the activity without notifying the delegate.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47512, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47512, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                mContext.finish();
            }
        });
        // Keyboard watching is attached last, once every view listener is in place.
        initKeyboard();
    }

    @Override
    public void destroy() {
        // Drops the delegate and dependency references; the listeners set in init still reach
        // mViewDelegate directly, so they rely on no input events arriving after this.
        mViewDelegate = null;
        mViewDependency = null;
    }

    private void requestInputFocus(boolean showTenantName, boolean showUserName) {
        if (MossProxy.iS(new Object[]{new Byte(showTenantName ? (byte) 1 : (byte) 0), new Byte(showUserName ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47502, new Class[]{boolean.class, boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(showTenantName ? (byte) 1 : (byte) 0), new Byte(showUserName ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47502, new Class[]{boolean.class, boolean.class}, Void.TYPE);
            return;
        }
        // When both fields are shown the user-name field wins because it is assigned second:
        // showTenantName true and showUserName true leaves mEtUserName; with neither shown nothing
        // gets focus.
        EditText firstEditView = null;
        if (showTenantName) {
            firstEditView = mEtTeam;
        }
        if (showUserName) {
            firstEditView = mEtUserName;
        }
        // Logs true when no field was picked.
        LogUpload.i(TAG, "requestInputFocus: " + (null == firstEditView), null);
        if (firstEditView == null) {
            return;
        }
        // The focusable flags are set before requestFocus so the request can take effect.
        firstEditView.setFocusable(true);
        firstEditView.setFocusableInTouchMode(true);
        firstEditView.requestFocus();
        // If the keyboard is already up the focus change is enough; otherwise showSoftInput is
        // posted on the field with a 500 ms delay rather than called at once.
        if (!KeyboardUtils.isSoftShowing(mContext)) {
            final EditText finalFirstEditView = firstEditView;
            firstEditView.postDelayed(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47513, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47513, new Class[0], Void.TYPE);
                        return;
                    }
                    InputMethodManager imm = (InputMethodManager) finalFirstEditView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(finalFirstEditView, 0);
                }
            }, 500);
        }
    }

    /**
     * Created with the instance and handed to a KeyboardWatcher in initKeyboard; only the shown
     * and closed events act, each passing the new keyboard state to adjustContent.
     */
    private KeyboardWatcher.OnKeyboardToggleListener mKeyboardListener = new KeyboardWatcher.OnKeyboardToggleListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onKeyboardWillShow() {
        }

        @Override
        public void onKeyboardShown() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47515, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47515, new Class[0], Void.TYPE);
                return;
            }
            adjustContent(true);
        }

        @Override
        public void onKeyboardClosed() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47516, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47516, new Class[0], Void.TYPE);
                return;
            }
            adjustContent(false);
        }
    };

    /**
     * Edittext底部分割线颜色进行渐变动画
     *
     * @param view
     * @param hasFocus
     */
    private void doDividerBgTransAnimator(View view, boolean hasFocus) {
        if (MossProxy.iS(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47503, new Class[]{View.class, boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47503, new Class[]{View.class, boolean.class}, Void.TYPE);
            return;
        }
        // The colors swap with the focus direction: gaining focus runs from UNFOCUSED_COLOR to
        // FOCUSED_COLOR, losing it runs back, over ANIMATION_DURATION milliseconds.
        int startColor = hasFocus ? UNFOCUSED_COLOR : FOCUSED_COLOR;
        int endColor = hasFocus ? FOCUSED_COLOR : UNFOCUSED_COLOR;
        final Drawable tempBackground = view.getBackground();
        // Only a GradientDrawable background has a stroke to recolor; any other background is
        // logged as an error and left as it is.
        if (tempBackground != null && tempBackground instanceof GradientDrawable) {
            // ofInt combined with the ArgbEvaluator set below interpolates each ARGB channel
            // separately; plain integer steps between two packed colors would pass through
            // unrelated colors.
            ValueAnimator animator = ValueAnimator.ofInt(startColor, endColor)
                    .setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 47514, new Class[]{ValueAnimator.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 47514, new Class[]{ValueAnimator.class}, Void.TYPE);
                        return;
                    }
                    int value = (int) animation.getAnimatedValue();
                    // Each frame writes the interpolated color into the stroke of the same
                    // drawable that was read before the animation started.
                    ShapeUtils.setStroken((GradientDrawable) tempBackground, value);
                }
            });
            animator.setInterpolator(InterpolatorUtil.getBezierInterpolator());
            animator.setEvaluator(new ArgbEvaluator());
            animator.start();
        } else {
            LogUpload.e(TAG, "doDividerBgTransAnimator bg error", null);
        }
    }

    private void adjustContent(boolean softkeyShow) {
        if (MossProxy.iS(new Object[]{new Byte(softkeyShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47504, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(softkeyShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47504, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        if (softkeyShow) {
            // space is the next-step button's top minus the container's bottom, each relative to
            // its own parent; zero or positive means no overlap and no shift.
            int space = mLlNextStep.getTop() - mContainer.getBottom();
            if (space < 0) {
                // A negative space grows by the input offset dimension so the content moves a
                // little further; for example space -50 px with a 16 px offset gives -66 px of
                // translation.
                space -= UIUtils.getDimens(mContext, com.ss.lark.signinsdk.R.dimen.signin_sdk_login_input_offset);
            }
            if (space < 0) {
                // An existing animator means the content is already shifted, so repeated shown
                // events do not start another translation.
                if (mKeyboardRespondAnimator == null) {
                    mKeyboardRespondAnimator = new LoginKeyboardRespondAnimator.Builder()
                            .setParentView(mContainer)
                            .setTranlateY(space).build();
                    mKeyboardRespondAnimator.start();
                }
            }
        } else {
            // Reversing plays the translation back to its start; clearing the field lets the next
            // shown event build a fresh animator from a newly measured space.
            if (mKeyboardRespondAnimator != null) {
                mKeyboardRespondAnimator.reverse();
                mKeyboardRespondAnimator = null;
            }
        }
    }

    private void initKeyboard() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47505, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47505, new Class[0], Void.TYPE);
            return;
        }
        // The watcher itself is not stored in a field; only the listener is held here.
        new KeyboardWatcher(mContext).setListener(mKeyboardListener);
    }
}
