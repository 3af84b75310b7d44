package com.ss.android.lark.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.List;
import java.util.Locale;

/**
 * Text helpers: blank checks and search hits shown in a color.
 */
public class TextUtil {

    /** True when both are null or hold the same characters. */
    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /** True for null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || TextUtils.getTrimmedLength(text) == 0;
    }

    /**
     * The text with every occurrence of each hit term (ignoring case) in the given color.
     */
    public static CharSequence highColorText(String text, List<String> hitTerms, int color) {
        if (TextUtils.isEmpty(text) || hitTerms == null || hitTerms.isEmpty()) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        String lower = text.toLowerCase(Locale.ROOT);
        for (String term : hitTerms) {
            if (TextUtils.isEmpty(term)) {
                continue;
            }
            String lowerTerm = term.toLowerCase(Locale.ROOT);
            int from = 0;
            int index;
            while ((index = lower.indexOf(lowerTerm, from)) >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), index, index + term.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = index + term.length();
            }
        }
        return spannable;
    }
}
