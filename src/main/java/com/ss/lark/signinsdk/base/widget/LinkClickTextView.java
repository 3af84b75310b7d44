/*
 * Renders a list of text pieces as one styled string in a text view, where each piece keeps its
 * own color resource and dp size, and pieces carrying a URLSpan become underlined, clickable
 * links. Callers build each LinkedText with its Builder, optionally attaching a URLSpan with a
 * click listener, then pass the list to init. init joins the texts, lays spans over each piece's
 * character range and installs the result. Clicks go back through the URLSpan's listener together
 * with the LinkedText that was tapped.
 */
package com.ss.lark.signinsdk.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.util.UIUtils;

import java.util.List;

public class LinkClickTextView extends AppCompatTextView {
    /**
     * Read by the MossProxy checks at the top of the methods and span callbacks in this class;
     * when such a check returns true, that method returns without running the rest of its body.
     */
    public static IMoss changeQuickRedirect;

    public LinkClickTextView(Context context) {
        this(context, null);
    }

    public LinkClickTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkClickTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Nothing is shown until this is called, and each call replaces the whole text and its spans,
     * so a second call discards the first list. An empty list yields an empty string with no
     * spans.
     */
    public void init(List<LinkedText> linkedTextList) {
        if (MossProxy.iS(new Object[]{linkedTextList}, this, changeQuickRedirect, false, 45359, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{linkedTextList}, this, changeQuickRedirect, false, 45359, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Start offset of the current piece in the joined string; it advances by each piece's
        // length, so the ranges tile without gaps or overlap. Example: pieces "Agree to " (9
        // chars) and "Terms" (5 chars) get ranges 0–9 and 9–14.
        int lineStartIndex = 0;
        StringBuilder sb = new StringBuilder();
        // All text is joined first because a SpannableString's characters are fixed at creation,
        // and spans can only be attached to ranges of an existing string.
        for (LinkedText linkedText : linkedTextList) {
            sb.append(linkedText.text);
        }

        final SpannableString spannableString = new SpannableString(sb);
        for (final LinkedText linkedText : linkedTextList) {
            // There are three cases. A URLSpan piece gets an underline plus click handling, and a
            // piece with no span gets a plain color span. A piece with any other Span subclass
            // gets neither, only the size span below, so it keeps the view's default text color.
            if (linkedText.hasSpan()) {
                if (linkedText.span instanceof LinkedText.URLSpan) {
                    final LinkedText.URLSpan urlSpan = (LinkedText.URLSpan) linkedText.span;
                    // The underline comes from this separate span because updateDrawState below
                    // does not call the ClickableSpan default, which would otherwise apply the
                    // link color and underline.
                    spannableString.setSpan(new UnderlineSpan(),
                            lineStartIndex,
                            lineStartIndex + linkedText.text.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 45360, new Class[]{View.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 45360, new Class[]{View.class}, Void.TYPE);
                                return;
                            }
                            // Passes the tapped piece itself to the listener, so one listener can
                            // serve several links and tell them apart, for example by reading
                            // getUrlSpan().getUrl().
                            urlSpan.getUrlClickListener().onClick(widget, linkedText);
                        }

                        @Override
                        public void updateDrawState(TextPaint paint) {
                            if (MossProxy.iS(new Object[]{paint}, this, changeQuickRedirect, false, 45361, new Class[]{TextPaint.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{paint}, this, changeQuickRedirect, false, 45361, new Class[]{TextPaint.class}, Void.TYPE);
                                return;
                            }
                            // Colors the link from the piece's own color resource rather than the
                            // theme's link color.
                            paint.setColor(UIUtils.getColor(getContext(), linkedText.textColor));
                        }
                    };
                    spannableString.setSpan(clickableSpan, lineStartIndex, lineStartIndex + linkedText.text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                spannableString.setSpan(new ForegroundColorSpan(UIUtils.getColor(getContext(), linkedText.textColor)),
                        lineStartIndex,
                        lineStartIndex + linkedText.text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // The true flag makes textSize a dp value, so the Builder default of 12 means 12dp.
            // Every piece gets this span whatever its kind.
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(linkedText.textSize, true);
            spannableString.setSpan(absoluteSizeSpan,
                    lineStartIndex,
                    lineStartIndex + linkedText.text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            lineStartIndex += linkedText.text.length();
        }

        // Without LinkMovementMethod the ClickableSpan never receives touch events. The
        // transparent highlight keeps the view from painting a background over a link while it is
        // pressed.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(spannableString);
    }

    /**
     * The constructor is private and there are no setters, so code outside this class can only
     * create pieces through the Builder, and they do not change afterwards.
     */
    public static class LinkedText {
        public static IMoss changeQuickRedirect;
        /**
         * A color resource id, not a packed color value; init resolves it with UIUtils.getColor
         * against the view's context.
         */
        @ColorRes
        private int textColor;
        private int textSize;
        private String text;
        private Span span;

        private LinkedText(String text, @ColorRes int textColor, int textSize, Span span) {
            this.text = text;
            this.textColor = textColor;
            this.textSize = textSize;
            this.span = span;
        }

        public boolean hasSpan() {
            return span != null;
        }

        /**
         * Returns null both when there is no span and when the span is a Span subclass other than
         * URLSpan.
         */
        public URLSpan getUrlSpan() {
            return span instanceof URLSpan ? (URLSpan) span : null;
        }

        public static class Builder {
            public static IMoss changeQuickRedirect;
            /**
             * Defaults apply when a setter is not called: the N500 color resource, 12dp and no
             * span. The text default is always replaced by the constructor argument.
             */
            private String text = "";
            @ColorRes
            private int textColor = R.color.lkui_N500;
            private int textSize = 12;
            private Span span = null;

            public Builder(String text) {
                this.text = text;
            }

            /**
             * Expects a color resource id, since init resolves it as a resource instead of using
             * it as a color.
             */
            public Builder textColor(int textColor) {
                this.textColor = textColor;
                return this;
            }

            public Builder textSize(int textSize) {
                this.textSize = textSize;
                return this;
            }

            public Builder span(Span span) {
                this.span = span;
                return this;
            }

            public LinkedText build() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45362, new Class[0], LinkedText.class) ? (LinkedText) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45362, new Class[0], LinkedText.class) : new LinkedText(text, textColor, textSize, span);
            }
        }

        /**
         * Marks a piece as a link. init reads only its listener; the url is kept for the listener
         * to fetch from the LinkedText it receives.
         */
        public static class URLSpan extends Span {
            public static IMoss changeQuickRedirect;
            private String url;
            private OnUrlClickListener urlClickListener;

            public URLSpan(String url, OnUrlClickListener urlClickListener) {
                this.url = url;
                this.urlClickListener = urlClickListener;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public OnUrlClickListener getUrlClickListener() {
                return urlClickListener;
            }

            public interface OnUrlClickListener {
                void onClick(View view, LinkedText linkedText);
            }
        }

        /**
         * Empty base type. hasSpan is true for any subclass, but init adds link styling and clicks
         * only for URLSpan.
         */
        public static class Span {
        }
    }
}
