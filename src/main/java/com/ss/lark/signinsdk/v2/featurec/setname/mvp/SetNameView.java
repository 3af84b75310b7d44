/*
 * Drives the Android sign-up screen where the user enters a name, as the view side of the set-name
 * contract. create() must run before showView(), because init() looks up every widget in the
 * activity's layout and attaches the listeners that showView() and later typing rely on.
 * showView() fills in the title, subtitle, button and name, then focuses the input. From then on,
 * the text watcher keeps the next button and the clear icon in step with the input. Tapping next
 * hands the trimmed name to the delegate, focus changes animate the input's border color, and
 * destroy() drops the delegate.
 */
package com.ss.lark.signinsdk.v2.featurec.setname.mvp;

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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norriren.meeting.statistics.NeoHitPointEvent;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.log.Log;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.RichTextUtil;
import com.ss.lark.signinsdk.util.ViewUtil;
import com.ss.lark.signinsdk.util.interpolator.InterpolatorUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.featurec.model.ButtonInfo;
import com.ss.lark.signinsdk.v2.featurec.model.SetNameStepInfo;
import com.ss.lark.signinsdk.v2.featurec.uitls.ShapeUtils;

public class SetNameView implements ISetNameContract.IView {

    private static final String TAG = "SetNameView";
    TextView mTvTitle;
    TextView mTvSubTitle;
    ImageView mIvBack;
    TextView mLlNextStep;
    View llContainer;
    EditText mEtUserName;
    ImageView mIvClearUsername;

    private ButtonInfo mButtonInfo;
    private final Activity mContext;
    /**
     * Receives the trimmed name when next is tapped; set through setViewDelegate and set to null
     * by destroy().
     */
    private ISetNameContract.IView.Delegate mViewDelegate;

    private static final int ANIMATION_DURATION = 300;
    @ColorInt
    private static final int UNFOCUSED_COLOR = Color.parseColor("#E6E8EB");
    @ColorInt
    private static final int FOCUSED_COLOR = Color.parseColor("#3377FF");

    /**
     * A single drawable per view, installed as the input's background in init(); the focus
     * animator reaches it again through getBackground() and recolors its stroke.
     */
    private GradientDrawable gdUserName = ShapeUtils.getInputDrawable();

    public SetNameView(Activity context) {
        mContext = context;
    }

    @Override
    public void setViewDelegate(IView.IViewDelegate delegate) {
        // Casts to the contract's delegate type, so a delegate of another type throws
        // ClassCastException here.
        setViewDelegate((ISetNameContract.IView.Delegate) delegate);
    }

    public void setViewDelegate(ISetNameContract.IView.Delegate viewDelegate) {
        mViewDelegate = viewDelegate;
    }

    @Override
    public void create() {
        init();
    }

    @Override
    public void showLoadingView() {
        // Only a BaseActivity host has a loading dialog; for any other activity this call does
        // nothing.
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingView() {
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).hideLoadingDialog();
        }
    }

    @Override
    public void showView(SetNameStepInfo setNameStepInfo) {
        // A null step leaves the screen exactly as it was.
        if (setNameStepInfo == null) return;

        Log.metricEmptyNextStep(setNameStepInfo.title, setNameStepInfo.subTitle, false,
                "set_name");

        String title = setNameStepInfo.title;
        // An empty or null title keeps whatever text the title view already shows.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }

        // sub title
        RichTextUtil.richTextForTextView(mContext, mTvSubTitle, setNameStepInfo.subTitle, null);
        mButtonInfo = setNameStepInfo.nextButton;
        if (mButtonInfo != null) {
            // The label is always the fixed complete-sign-up string; the step's button data only
            // supplies the enabled flag.
            mLlNextStep.setText(mContext.getString(R.string.View_N_CompleteSignUp));
            mLlNextStep.setEnabled(mButtonInfo.enable);
        }
        // setText fires the text watcher, which recomputes the button state from the name. So with
        // enable true but an empty name, the button still ends up disabled.
        mEtUserName.setText(setNameStepInfo.name);
        requestInputFocus();
    }


    private void init() {
        mTvTitle = mContext.findViewById(R.id.tv_title);
        mIvBack = mContext.findViewById(R.id.iv_back);
        mTvSubTitle = mContext.findViewById(R.id.tv_sub_title);
        mLlNextStep = mContext.findViewById(R.id.llNextStep);
        llContainer = mContext.findViewById(R.id.ll_container);
        mEtUserName = mContext.findViewById(R.id.et_username);
        mIvClearUsername = mContext.findViewById(R.id.iv_clear_username);

        mEtUserName.setBackground(gdUserName);

        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button checks the trimmed text but the clear icon checks the raw text. For
                // input "  ", the button is disabled while the clear icon is visible.
                mLlNextStep.setEnabled(!TextUtils.isEmpty(mEtUserName.getText()
                        .toString().trim()));
                int clearBtnStatus = TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE;
                mIvClearUsername.setVisibility(clearBtnStatus);
            }
        });

        mIvClearUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also runs the watcher, which disables the next button.
                mEtUserName.setText("");
                mIvClearUsername.setVisibility(View.GONE);
            }
        });

        mEtUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                doDividerBgTransAnimator(mEtUserName, hasFocus);
            }
        });

        ViewUtil.setOnClickListener(mLlNextStep, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUpload.i(TAG, "click Btn createTeam", "");
                // The name is trimmed here as well, so the delegate never receives leading or
                // trailing spaces.
                mViewDelegate.setName(mEtUserName.getText().toString().trim());

                NeoHitPointEvent.create()
                        .setActionName("confirm")
                        .put("from_source", "user_info")
                        .send("vc_register_page");
            }
        });
        // The button stays disabled until the input holds non-blank text, either typed by the user
        // or set by showView().
        mLlNextStep.setEnabled(false);

        llContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the container takes focus, an open soft keyboard is hidden; a closed one is
                // left alone.
                if (hasFocus && KeyboardUtils.isSoftShowing(mContext)) {
                    KeyboardUtils.hideKeyboard(mContext);
                }
            }
        });

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back simply finishes the hosting activity, with no call to the delegate.
                mContext.finish();
            }
        });
    }


    @Override
    public void destroy() {
        mViewDelegate = null;
    }

    private void requestInputFocus() {
        mEtUserName.setFocusable(true);
        mEtUserName.setFocusableInTouchMode(true);
        mEtUserName.requestFocus();
        // The keyboard is requested only if it is not already showing, posted on the input's queue
        // with a 500 ms delay.
        if (!KeyboardUtils.isSoftShowing(mContext)) {
            mEtUserName.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) mEtUserName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mEtUserName, 0);
                }
            }, 500);
        }
    }

    // Animates the input's stroke color between the unfocused and focused colors
    private void doDividerBgTransAnimator(View v, boolean hasFocus) {
        // Gaining focus animates from the unfocused color to the focused one, and losing focus
        // runs the reverse, over 300 ms.
        int startColor = hasFocus ? UNFOCUSED_COLOR : FOCUSED_COLOR;
        int endColor = hasFocus ? FOCUSED_COLOR : UNFOCUSED_COLOR;
        final Drawable tempBackground = v.getBackground();
        if (tempBackground != null && tempBackground instanceof GradientDrawable) {
            ValueAnimator colorChange = ValueAnimator.ofInt(startColor, endColor).setDuration(ANIMATION_DURATION);
            colorChange.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    ShapeUtils.setStroken((GradientDrawable) tempBackground,
                            animatedValue);
                }
            });
            colorChange.setInterpolator(InterpolatorUtil.getBezierInterpolator());
            // ArgbEvaluator blends each color channel separately; without it, ofInt would
            // interpolate the packed int and pass through unrelated colors.
            colorChange.setEvaluator(new ArgbEvaluator());
            colorChange.start();
        } else {
            // With any background other than a GradientDrawable, no animation runs and only an
            // error is logged.
            LogUpload.e(TAG, "doDividerBgTransAnimator bg error", null);
        }
    }
}
