package com.ss.lark.signinsdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.v1.http.HttpConfig;

import java.util.List;

/**
 * The policy lines of the login and register pages: a tip followed by the terms of service and
 * the privacy policy, each opening its page; and the move of the bottom views over the keyboard.
 */
public class ChoosePolicyUtil {
    private static final long ANIMATION_DURATION = 200;

    /**
     * Shows the tip and the two policy links on {@code textView}.
     *
     * @param isRegister whether the page registers a new account (the links are the same)
     */
    public void generateLoginPolicyView(TextView textView, Context context, boolean isRegister, @StringRes int tipRes) {
        if (textView == null || context == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(tipRes));
        builder.append(' ');
        appendPolicies(builder, context, null);
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The text of the dialog that asks to agree to the policies; {@code linkListener} hears each
     * tap on a link, after its page is opened.
     */
    public CharSequence generateDialogContentPolicy(Context context, View.OnClickListener linkListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.Lark_Login_PolicyDesc));
        builder.append(' ');
        appendPolicies(builder, context, linkListener);
        return builder;
    }

    /** Moves the views up by {@code height}, above the keyboard. */
    public void runKeyboardAnimator(List<View> views, int height) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.animate().translationY(-height).setDuration(ANIMATION_DURATION).start();
        }
    }

    /** Moves the views back to their place. */
    public void resetKeyboardAnimator(List<View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.animate().translationY(0).setDuration(ANIMATION_DURATION).start();
        }
    }

    /** Shows {@code prefix} and then {@code clickText}, which alone hears taps. */
    public static void generateClickTextWithPrefix(TextView textView, String prefix, String clickText, final View.OnClickListener listener) {
        if (textView == null) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix == null ? "" : prefix);
        int start = builder.length();
        builder.append(clickText == null ? "" : clickText);
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void appendPolicies(SpannableStringBuilder builder, Context context, View.OnClickListener listener) {
        appendLink(builder, context, context.getString(R.string.Lark_Login_V3_TermService), HttpConfig.getServiceTermUrl(), listener);
        builder.append(" & ");
        appendLink(builder, context, context.getString(R.string.Lark_Login_V3_PrivacyPolicy), HttpConfig.getPrivacyUrl(), listener);
    }

    private static void appendLink(SpannableStringBuilder builder, final Context context, String text, final String url, final View.OnClickListener listener) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private abstract static class LinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
