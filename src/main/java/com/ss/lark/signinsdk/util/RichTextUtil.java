/*
 * Parses the text as HTML and replaces each URLSpan with a ClickableSpan over the same range that
 * keeps its href. On a tap, the interceptor is asked first, then the step map, and only then is a
 * web address opened. LinkMovementMethod is set only when links were found, since the spans
 * receive taps only through it.
 */
package com.ss.lark.signinsdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ss.lark.signinsdk.v2.router.Router;

/**
 * Shows a text of the passport server, which may hold links ({@code <a href="...">}), on a
 * TextView. A link whose href names a step of {@code nextSteps} opens that step through the
 * Router; any other href is opened as a web address, unless the {@link InterceptUrl} takes it.
 */
public class RichTextUtil {

    public interface InterceptUrl {
        /**
         * @return true when the click is handled here and nothing else runs
         */
        boolean onClickAndIntercept(String url);
    }

    /**
     * Same as the full overload, with no interceptor.
     */
    public static void richTextForTextView(Context context, TextView textView, String text, JSONObject nextSteps) {
        richTextForTextView(context, textView, text, nextSteps, null);
    }

    public static void richTextForTextView(final Context context, TextView textView, String text, final JSONObject nextSteps, final InterceptUrl interceptUrl) {
        if (textView == null) {
            return;
        }
        // Empty or null text is set as it is, without HTML parsing.
        if (TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }
        Spanned spanned = Html.fromHtml(text);
        URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        // Text without links is shown as parsed, so its HTML formatting still applies, and the
        // movement method is left unchanged.
        if (urlSpans.length == 0) {
            textView.setText(spanned);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        for (URLSpan urlSpan : urlSpans) {
            final String url = urlSpan.getURL();
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            // The URLSpan is removed first so that only the new span handles taps on this range;
            // otherwise the URLSpan, itself a ClickableSpan, could take the tap instead.
            builder.removeSpan(urlSpan);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (interceptUrl != null && interceptUrl.onClickAndIntercept(url)) {
                        return;
                    }
                    // A matching step key takes priority over the web address: e.g. an href "x"
                    // found in nextSteps starts step "x" through the Router with its JSON object,
                    // and no browser is opened.
                    if (nextSteps != null && url != null && nextSteps.containsKey(url)) {
                        Router.start(context, url, nextSteps.getJSONObject(url), null);
                    } else if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The link is drawn in the link color without an underline.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
