package com.norriren.meeting.component.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the parts of a text that stand in square brackets clickable, as links: the first bracketed
 * part is index 0, the next index 1, and so on. The brackets themselves are not shown.
 */
public class ClickableSpanTextUtil {
    /**
     * Whether the privacy dialog confirms with one privacy button rather than agree and disagree.
     */
    public static boolean usePrivacyButton = false;
    /**
     * True while a span's click is handled, so that the click on the text view itself can be told
     * apart and dropped.
     */
    public static volatile boolean isSpanClicked = false;

    public interface OnSpanClickListener {
        void onSpanClick(int index);
    }

    public static void setClickableSpan(Context context, TextView textView, String text, OnSpanClickListener listener) {
        setClickableSpanText(context, textView, text, listener);
    }

    public static void setClickableSpanText(Context context, TextView textView, String text, OnSpanClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int index = 0;
        int from = 0;
        while (from < text.length()) {
            int open = text.indexOf('[', from);
            int close = open < 0 ? -1 : text.indexOf(']', open + 1);
            if (open < 0 || close < 0) {
                builder.append(text.substring(from));
                break;
            }
            builder.append(text, from, open);
            int start = builder.length();
            builder.append(text, open + 1, close);
            builder.setSpan(new IndexSpan(index++, listener), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = close + 1;
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
    }

    private static class IndexSpan extends ClickableSpan {
        private final int index;
        private final OnSpanClickListener listener;

        IndexSpan(int index, OnSpanClickListener listener) {
            this.index = index;
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            isSpanClicked = true;
            try {
                if (listener != null) {
                    listener.onSpanClick(index);
                }
            } finally {
                widget.post(() -> isSpanClicked = false);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
