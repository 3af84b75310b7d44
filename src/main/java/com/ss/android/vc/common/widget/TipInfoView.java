/*
 * Shows a dismissible tip banner at the top centre of a container, holding one message with at
 * most one tappable span, and animates it in and out. setTipMsg fills the text, show attaches the
 * view and slides it in, and adjust moves it while visible. dismiss and dismissReplace fade it out
 * and detach it. The close button calls the dismiss listener and then dismiss; a tapped span hands
 * its VcI18nKeyInfo to the jump listener given to setTipMsg.
 */
package com.ss.android.vc.common.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.vc.R;
import com.ss.android.vc.common.utils.VCCommonUtils;
import com.ss.android.vc.entity.VcI18nKeyInfo;
import com.ss.android.vc.entity.VcMsgInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class TipInfoView extends FrameLayout {
    private TextView tipMsg;
    public ImageView tipClose;

    /**
     * Set only by setTipMsg after its input checks pass; messageKey takes the key info's newKey.
     */
    public String meetingId;
    public String messageKey;

    public OnDismissListener mDismissListener;

    public TipInfoView(@NonNull Context context) {
        this(context, null);
    }

    public TipInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setTipMsg(String meetingId, VcMsgInfo vcMsgInfo, OnJumpListener jumpListener) {
        // Nothing changes, not even meetingId or messageKey, when the info, its key info or its
        // text is missing or empty.
        if (vcMsgInfo == null || vcMsgInfo.msg_i18n_key == null || TextUtils.isEmpty(vcMsgInfo.message)) {
            return;
        }

        String message = vcMsgInfo.message;
        VcI18nKeyInfo msg_i18n_key = vcMsgInfo.msg_i18n_key;

        this.meetingId = meetingId;
        messageKey = msg_i18n_key.newKey;

        if (msg_i18n_key.type == VcI18nKeyInfo.Type.UNKNOWN ||
                msg_i18n_key.type == VcI18nKeyInfo.Type.NORMAL) {
            tipMsg.setText(message);
        } else {
            // Marked text looks like @@label@@ and is matched lazily, so each pair of markers is
            // one match. For example, "Tap @@here@@ now" gives clickText "here", shortMessage "Tap
            // here now", start 4 and end 8.
            String regex = "@@.*?@@";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(message);
            String shortMessage = message;
            int start = 0;
            int end = 0;
            while (matcher.find()) {
                String groupText = matcher.group();
                String clickText = message.substring(matcher.start() + 2, matcher.end() - 2);
                // Each pass rebuilds shortMessage from the unchanged message and overwrites start
                // and end, so the shown text and the span come from the last match found.
                shortMessage = message.replace(groupText, clickText);
                start = matcher.start();
                end = start + clickText.length();
            }

            // end stays 0 when nothing matched, or when the only match had an empty label at
            // position 0; the text is then set plainly, without a span.
            if (end > 0) {
                SpannableString spannableString = new SpannableString(shortMessage);
                spannableString.setSpan(new MyClickableSpan(msg_i18n_key, jumpListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipMsg.setText(spannableString);
                // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
                // highlight hides the press highlight over the span.
                tipMsg.setMovementMethod(LinkMovementMethod.getInstance());
                tipMsg.setHighlightColor(Color.TRANSPARENT);
            } else {
                tipMsg.setText(shortMessage);
            }
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.tip_info_layout, this, true);
        tipMsg = findViewById(R.id.tip_msg);
        tipClose = findViewById(R.id.tip_close);
        tipClose.setOnClickListener((View v) -> {
            if (mDismissListener != null) {
                mDismissListener.onDismiss();
            }
            dismiss();
        });
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    private void removeSelf() {
        if (getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            viewGroup.removeView(this);
            setVisibility(GONE);
        }
    }

    /**
     * Removing first lets show be called again on the same container without the view being added
     * twice to it.
     */
    private void addSelf(ViewGroup viewGroup, ViewGroup.LayoutParams layoutParams) {
        if (viewGroup != null) {
            viewGroup.removeView(this);
            viewGroup.addView(this, layoutParams);
        }
    }

    public void show(ViewGroup viewGroup, boolean isNetworkHighDelay) {
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        addSelf(viewGroup, layoutParams);
        showAni(isNetworkHighDelay);
    }

    /**
     * Acts only while the view is shown, animating translationY over 300 ms to 100 dp when
     * shrinking and to 52 dp (100 - 48) otherwise.
     */
    public void adjust(boolean isShrink) {
        if (isShown()) {
            int leastTransYShrink = VCCommonUtils.dp2px(100);
            int deltaYGrid = VCCommonUtils.dp2px(48);
            if (isShrink) {
                animate().setDuration(300).translationY(leastTransYShrink).start();
            } else {
                animate().setDuration(300).translationY(leastTransYShrink - deltaYGrid).start();
            }
        }
    }

    /**
     * Fades in from alpha 0 while sliding up. With isShrink true the view moves from 140 dp to 100
     * dp; otherwise both values drop by 32 dp, giving 108 dp to 68 dp. setListener(null) clears a
     * removal listener left on the animator by dismiss or dismissReplace, so the end of the
     * fade-in does not detach the view.
     */
    private void showAni(boolean isShrink) {
        int leastTransYShrink = VCCommonUtils.dp2px(100);
        int deltaY = VCCommonUtils.dp2px(140);
        if (!isShrink) {
            leastTransYShrink -= VCCommonUtils.dp2px(32);
            deltaY -= VCCommonUtils.dp2px(32);
        }
        setAlpha(0);
        setTranslationY(deltaY);
        animate().setListener(null).alpha(1).setDuration(300).translationY(leastTransYShrink).start();
    }

    /**
     * Same fade-out as dismiss, but it also moves translationY to 10 dp. The view is detached
     * whether the animation ends or is cancelled.
     */
    public void dismissReplace() {
        setAlpha(1);
        animate().alpha(0).setDuration(300).translationY(VCCommonUtils.dp2px(10)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeSelf();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                removeSelf();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Starts from full opacity and fades over 300 ms. It does not call the dismiss listener; only
     * the close button does that.
     */
    public void dismiss() {
        setAlpha(1);
        animate().alpha(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeSelf();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                removeSelf();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnJumpListener {
        void onJump(VcI18nKeyInfo info);
    }

    /**
     * The span is styled a fixed blue with no underline, and a tap forwards the key info to the
     * listener when one was given.
     */
    public class MyClickableSpan extends ClickableSpan {
        private VcI18nKeyInfo info;
        private OnJumpListener listener;

        private MyClickableSpan(VcI18nKeyInfo info, OnJumpListener listener) {
            this.info = info;
            this.listener = listener;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#4e83fd"));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NotNull View widget) {
            if (listener != null) {
                listener.onJump(info);
            }
        }
    }
}
