/*
 * Lottie-based loading indicator with two states: NORMAL hides the view and stops the animation,
 * and LOADING shows it and loops the login_loading animation without end. Callers drive it through
 * updateStatus and can read the last state back with getStatus.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ss.lark.signinsdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadingProgressBar extends LottieAnimationView {

    /**
     * Source-only retention: the constants are plain ints that tooling checks on annotated
     * parameters, and the annotation is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int NORMAL = 1;
        int LOADING = 2;

    }

    private int mStatus;
    private Context mContext;

    public LoadingProgressBar(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public void updateStatus(@Status int status) {
        // Values other than NORMAL and LOADING are ignored and leave the current state unchanged.
        switch (status) {
            case Status.NORMAL:
                updateNormalStatus();
                break;
            case Status.LOADING:
                updateLoadingStatus();
                break;
        }
    }

    private void init() {
        setEnabled(false);
        // Every constructor ends here, so a new bar starts hidden and in NORMAL.
        updateNormalStatus();
    }

    private void updateNormalStatus() {

        setVisibility(GONE);
        mStatus = Status.NORMAL;
        setClickable(true);
        setEnabled(true);
        cancelAnimation();
    }

    private void updateLoadingStatus() {
        setVisibility(VISIBLE);
        mStatus = Status.LOADING;
        setRepeatCount(LottieDrawable.INFINITE);
        // The animation resource is set again on each switch to loading, then playback starts and
        // repeats without end.
        setAnimation(R.raw.login_loading);
        playAnimation();
    }

    public void destroy() {
        // Only stops playback; the status and visibility are left as they were.
        cancelAnimation();
    }

    public int getStatus() {
        return mStatus;
    }
}
