/*
 * Runs the screen where a user types an eight-character team code to join a tenant, as the view
 * side of a contract whose delegate does the lookups. create() binds the activity's widgets and
 * listeners, and showView() then fills the title, the rich-text subtitle and the scan-switch link
 * from a JoinTenantCodeInfo before focusing the input. Each text change stores the code in
 * mInputTenantCode and enables Next only at eight characters. Next asks the delegate for team
 * info, and the confirm button in showJoinTeamDialog asks it to join with that same stored code.
 * Keyboard shown and closed events shift the content up and back through a single animator, and
 * most methods first check MossProxy.iS to decide whether MossProxy.aD runs in place of their own
 * body.
 */
package com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.mvp;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.dialog.LKUIDialogBuilder;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.anim.LoginKeyboardRespondAnimator;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;
import com.ss.lark.signinsdk.statistics.LoginHitPointHelper;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.RichTextUtil;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.ViewUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.web.UrlOpenHelper;
import com.ss.lark.signinsdk.v2.featurec.model.JoinTenantCodeInfo;
import com.ss.lark.signinsdk.v2.featurec.network.responese.GetTeamCodeInfo;
import com.ss.lark.signinsdk.v2.featurec.uitls.ShapeUtils;
import com.ss.lark.signinsdk.v2.featurec.widget.teamcode.TeamCodeEditText;

/**
 * Holds no widget references until create() runs init(), so showView, the dialogs and the keyboard
 * handling all depend on create() having been called first.
 */
public class TenantCodeView implements ITenantCodeContract.IView {
    /**
     * Passed as the redirect argument to every MossProxy check in this class's own methods and
     * lambdas; each anonymous listener class declares its own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    private static final String TAG = "TenantCodeView";
    private static final int ANIMATION_DURATION = 300;
    @ColorInt
    private static final int UNFOCUSED_COLOR = Color.parseColor("#E6E8EB");
    @ColorInt
    private static final int FOCUSED_COLOR = Color.parseColor("#3377FF");

    private GradientDrawable gdTenantCode = ShapeUtils.getInputDrawable();

    /**
     * The activity used to find views by id, to host the dialogs, to show and hide the loading
     * dialog when it is a BaseActivity, and to finish() on back.
     */
    private final Activity mContext;
    /**
     * destroy() sets this to null, and the join-dialog confirm checks for null before calling it.
     */
    private ITenantCodeContract.IView.Delegate mViewDelegate;
    private TextView mTvChangeQr;

    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private TeamCodeEditText mEtTenantCode;
    private TextView mTvNextStep;
    private ImageView mIvBack;

    private ViewGroup llContainer;
    private ViewGroup clTranslationContainer;

    /**
     * Non-null only while the content is shifted for an open keyboard; this also keeps a repeated
     * shown event from starting a second animation.
     */
    private LoginKeyboardRespondAnimator mKeyboardRespondAnimator;
    /**
     * Latest text from the code field, or "" when that text is null; both getTeamCode and joinTeam
     * send this value.
     */
    private String mInputTenantCode = "";
    /**
     * Registered with a KeyboardWatcher in init(): shown calls adjustContent(true) and closed
     * calls adjustContent(false), while the will-show callback from the code field does nothing
     * here.
     */
    private KeyboardWatcher.OnKeyboardToggleListener mKeyboardListener = new KeyboardWatcher.OnKeyboardToggleListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onKeyboardShown() {
            // When MossProxy.iS matches this method's id, the call goes to MossProxy.aD and the
            // local body is skipped; the same guard opens the other methods and callbacks below.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47749, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47749, new Class[0], Void.TYPE);
            } else {
                adjustContent(true);
            }
        }

        @Override
        public void onKeyboardWillShow() {

        }

        @Override
        public void onKeyboardClosed() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47750, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47750, new Class[0], Void.TYPE);
            } else {
                adjustContent(false);
            }
        }
    };

    /**
     * Only stores the activity; the views are looked up later, in init() through create().
     */
    public TenantCodeView(Activity tenantCodeInputActivity) {
        mContext = tenantCodeInputActivity;
    }

    /**
     * Typed setter that stores the delegate; the generic override below casts its argument and
     * forwards it here.
     */
    public void setViewDelegate(ITenantCodeContract.IView.Delegate viewDelegate) {
        mViewDelegate = viewDelegate;
    }

    @Override
    public void setViewDelegate(IView.IViewDelegate delegate) {
        if (MossProxy.iS(new Object[]{delegate}, this, changeQuickRedirect, false, 47737, new Class[]{IView.IViewDelegate.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{delegate}, this, changeQuickRedirect, false, 47737, new Class[]{IView.IViewDelegate.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException if the delegate passed in is not an
        // ITenantCodeContract.IView.Delegate.
        setViewDelegate((ITenantCodeContract.IView.Delegate) delegate);
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47729, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47729, new Class[0], Void.TYPE);
        } else {
            init();
        }
    }

    @Override
    public void showLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47730, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47730, new Class[0], Void.TYPE);
            return;
        }
        // The instanceof test is false for null as well, so a plain Activity or a missing context
        // leaves the loading dialog unshown with no error.
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47731, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47731, new Class[0], Void.TYPE);
            return;
        }
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).hideLoadingDialog();
        }
    }

    @Override
    public void showView(JoinTenantCodeInfo tenantCodeBindModel) {
        if (MossProxy.iS(new Object[]{tenantCodeBindModel}, this, changeQuickRedirect, false, 47732, new Class[]{JoinTenantCodeInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tenantCodeBindModel}, this, changeQuickRedirect, false, 47732, new Class[]{JoinTenantCodeInfo.class}, Void.TYPE);
            return;
        }
        // A null model leaves the screen unchanged and does not move focus to the input.
        if (tenantCodeBindModel == null) return;

        // True when either next or its openQrStepInfo is missing; it is reported with the title
        // and subtitle to the metric tagged "join_tenant_code".
        boolean isEmptyStep = tenantCodeBindModel.next == null || tenantCodeBindModel.next.openQrStepInfo == null;
        Log.metricEmptyNextStep(tenantCodeBindModel.title, tenantCodeBindModel.subTitle, isEmptyStep, "join_tenant_code");
        String title = tenantCodeBindModel.title;
        // An empty or null title keeps whatever text the title view already has.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }

        // The next-step object is turned into a JSONObject once and given to both rich-text calls
        // below, which use it together with the subtitle and scan-switch texts.
        JSONObject jsonNextStepInfo = (JSONObject) JSON.toJSON(tenantCodeBindModel.next);

        RichTextUtil.richTextForTextView(mContext, mTvSubTitle, tenantCodeBindModel.subTitle, jsonNextStepInfo, new RichTextUtil.InterceptUrl() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean onClickAndIntercept(String url) {
                if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 47742, new Class[]{String.class}, Boolean.TYPE))
                    return (boolean) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 47742, new Class[]{String.class}, Boolean.TYPE);
                // Sends the how-to-get-code click event, then opens the URL itself, or logs an
                // error when the href is empty, and returns true; the scan-link handler below only
                // sends its event and returns false.
                LoginHitPointHelper.sendJoinTenantEnterClickHowGetTeamCode();
                if (!TextUtils.isEmpty(url))
                    UrlOpenHelper.openUrl(mContext, url);
                else
                    LogUpload.e(TAG, "subtitleLinkText href is empty", null);
                return true;
            }
        });
        RichTextUtil.richTextForTextView(mContext, mTvChangeQr, tenantCodeBindModel.subtitleSwitchScanText, jsonNextStepInfo, new RichTextUtil.InterceptUrl() {
            public static IMoss changeQuickRedirect;

            @Override
            public boolean onClickAndIntercept(String url) {
                if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 47743, new Class[]{String.class}, Boolean.TYPE))
                    return (boolean) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 47743, new Class[]{String.class}, Boolean.TYPE);
                LoginHitPointHelper.sendJoinTenantEnterClickScanQrcode();
                return false;
            }
        });

        // Focus goes to the code field only after all texts are filled.
        mEtTenantCode.requestInputFocus();
    }

    @Override
    public void showJoinTeamDialog(GetTeamCodeInfo tenantInfo) {
        if (MossProxy.iS(new Object[]{tenantInfo}, this, changeQuickRedirect, false, 47733, new Class[]{GetTeamCodeInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tenantInfo}, this, changeQuickRedirect, false, 47733, new Class[]{GetTeamCodeInfo.class}, Void.TYPE);
            return;
        }
        // A null team info is logged and no dialog is shown.
        if (tenantInfo == null) {
            Log.e(TAG, "empty tenant info", null);
            return;
        }
        // Cancel only sends an analytics event; confirm sends one and then asks the delegate to
        // join with mInputTenantCode as it stands when the button is pressed.
        new LKUIDialogBuilder<>(mContext)
                .title(tenantInfo.title)
                .titleBold(true)
                .message(tenantInfo.content)
                .addActionButton(R.id.lkui_dialog_btn_left, R.string.Lark_Login_V3_Join_Team_Dialog_Cancel, new DialogInterface.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 47744, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 47744, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        LoginHitPointHelper.sendJoinTenantEnterAlertClickCancel();
                    }
                })
                .addActionButton(R.id.lkui_dialog_btn_right, R.string.Lark_Login_V3_Join_Team_Dialog_Sure, (dialog, which) -> {
                    // Inside a lambda, this is the TenantCodeView instance, so this guard uses the
                    // outer class's changeQuickRedirect rather than a field of its own.
                    if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 47740, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 47740, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    LoginHitPointHelper.sendJoinTenantEnterAlertClickConfirm();
                    if (mViewDelegate != null) {
                        mViewDelegate.joinTeam(mInputTenantCode);
                    }
                })
                .show();
    }

    @Override
    public void showWrongTeamCodeDialog(String msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 47734, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 47734, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // One-button dialog with the server message; its button puts focus back on the code field
        // and dismisses the dialog so the user can retype.
        new LKUIDialogBuilder<>(mContext)
                .message(msg)
                .addActionButton(R.id.lkui_dialog_btn_right, R.string.Lark_Login_ComfirmToRestPasword, (dialog, which) -> {
                    if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 47739, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 47739, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    mEtTenantCode.requestInputFocus();
                    dialog.dismiss();
                }).build().show();
    }

    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47735, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47735, new Class[0], Void.TYPE);
            return;
        }
        // Every id must be in the activity's layout; findViewById returns null for a missing id,
        // and the calls below would then fail on that null.
        mTvTitle = mContext.findViewById(R.id.tv_title);
        mTvChangeQr = mContext.findViewById(R.id.tvChangeQr);
        mIvBack = mContext.findViewById(R.id.iv_back);
        mTvSubTitle = mContext.findViewById(R.id.tv_sub_title);
        llContainer = mContext.findViewById(R.id.ll_container);
        clTranslationContainer = mContext.findViewById(R.id.clTranslationContainer);

        mTvNextStep = mContext.findViewById(R.id.tvNextStep);

        mEtTenantCode = mContext.findViewById(R.id.et_tenant_code);

        // The code length of 8 here must match the length check in onChange, or Next would never
        // become enabled for a full code.
        mEtTenantCode.initStyle(new TeamCodeEditText.TeamCodeEditTextParams()
                .setShowCursor(true)
                .setFlickerCursor(true)
                .setCursorColor(UIUtils.getColor(mContext, R.color.lkui_N900))
                .setTextSize(26)
                .setHint(UIUtils.getString(mContext, R.string.Lark_Login_V3_Input_Tenant_Code_Placeholder))
                .setHintTextSize(17)
                .setTextColor(UIUtils.getColor(mContext, R.color.lkui_N900))
                .setUnSelectedLineColor(UIUtils.getColor(mContext, R.color.lkui_N300))
                .setSelectedLineColor(UIUtils.getColor(mContext, R.color.lkui_B500))
                .setSplitWidth(0)
                .setCodeLength(8)
                .setBgColor(0)
                .setErrorColor(UIUtils.getColor(mContext, R.color.lkui_R500))
                .setAllUpcase(true)
        );
        mEtTenantCode.setOnTextChangeListener(new TeamCodeEditText.OnTextChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onChange(String text) {
                if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 47745, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 47745, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // A null text counts as empty, so mInputTenantCode is never null.
                String data = text == null ? "" : text;
                mInputTenantCode = data;
                // Enabled only at exactly eight characters: "AB12CD3" has seven and keeps Next
                // disabled, while "AB12CD34" enables it.
                mTvNextStep.setEnabled(data.length() != 8 ? false : true);
            }
        });


        ViewUtil.setOnClickListener(mTvNextStep, new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47746, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47746, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Logs and records the click, then asks the delegate to look up the team for the
                // code typed so far.
                LogUpload.i(TAG, "click Btn next", "");
                LoginHitPointHelper.sendJoinTenantEnterClickNext();

                mViewDelegate.getTeamCode(mInputTenantCode);
            }
        });
        // Next starts disabled because no code has been typed yet.
        mTvNextStep.setEnabled(false);

        // When the outer container gains focus and the soft keyboard is showing, the keyboard is
        // hidden.
        llContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (MossProxy.iS(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47747, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47747, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                if (hasFocus) {
                    if (KeyboardUtils.isSoftShowing(mContext)) {
                        KeyboardUtils.hideKeyboard(mContext);
                    }
                }
            }
        });
        // Back closes the activity directly, without going through the delegate.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 47748, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 47748, new Class[]{View.class}, Void.TYPE);
                } else {
                    mContext.finish();
                }
            }
        });
        // The watcher reports keyboard shown and closed events to mKeyboardListener.
        KeyboardWatcher watcher = new KeyboardWatcher(mContext);
        watcher.setListener(mKeyboardListener);
        // The code field's own will-show signal is forwarded to the listener's onKeyboardWillShow.
        mEtTenantCode.setOnKeyboardWillShowListener(() -> {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 47738, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 47738, new Class[0], Void.TYPE);
            } else {
                mKeyboardListener.onKeyboardWillShow();
            }
        });
    }

    /**
     * Only the delegate is dropped, so a join confirmed after this point makes no delegate call;
     * the views and the animator stay as they are.
     */
    @Override
    public void destroy() {
        mViewDelegate = null;
    }

    /**
     * Moves the content up when the keyboard opens and back when it closes, but only if the
     * content would overlap the Next button.
     */
    private void adjustContent(boolean open) {
        if (MossProxy.iS(new Object[]{new Byte(open ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47736, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(open ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 47736, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (open) {
            // A negative value means the container's bottom lies below Next's top: with Next's top
            // at 900 and the container's bottom at 1000 this gives -100, and an input offset of 20
            // then makes it -120.
            int translateY = mTvNextStep.getTop() - clTranslationContainer.getBottom();
            if (translateY < 0) {
                translateY -= UIUtils.getDimens(mContext, R.dimen.signin_sdk_login_input_offset);
            }
            // Zero or positive values mean no overlap and nothing moves; the null check keeps an
            // animation already started from being replaced.
            if (translateY < 0 && mKeyboardRespondAnimator == null) {
                // Translates llContainer by translateY while leaving mTvNextStep out, so the
                // button stays where it is.
                mKeyboardRespondAnimator = new LoginKeyboardRespondAnimator
                        .Builder()
                        .setParentView(llContainer)
                        .setTranlateY(translateY)
                        .setExcludeView(mTvNextStep)
                        .build();
                mKeyboardRespondAnimator.start();
            }
        } else {
            // On close the shift is reversed and the animator cleared, so the next open measures
            // the positions again and builds a new one.
            if (mKeyboardRespondAnimator != null) {
                //关闭时
                mKeyboardRespondAnimator.reverse();
                mKeyboardRespondAnimator = null;
            }
        }
    }


}
