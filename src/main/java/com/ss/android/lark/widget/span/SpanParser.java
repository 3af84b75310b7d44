/*
 * Scans a text with Android's WEB_URL pattern for links and with a digit pattern for phone
 * numbers. It builds a UrlInfo or PhoneInfo for each match, holding its start, end and matched
 * text, and collects them in a RecogniseSpansResult. Links are found first and passed to the phone
 * scan, so digits inside a link are not also marked as a phone number.
 */
package com.ss.android.lark.widget.span;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the links and phone numbers in a plain message text.
 */
public class SpanParser {
    /**
     * Seven or more digits, with spaces, dashes or brackets between them and an optional leading +.
     */
    private static final Pattern PHONE = Pattern.compile("\\+?\\d[\\d\\- ()]{5,}\\d");

    public RecogniseSpansResult parse(String text) {
        return recogniseSpans(text);
    }

    /**
     * Links first, then phone numbers outside them.
     */
    public RecogniseSpansResult recogniseSpans(String text) {
        RecogniseSpansResult result = new RecogniseSpansResult();
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        List<SpanInfo> urls = new ArrayList<>();
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            UrlInfo info = new UrlInfo();
            info.start = matcher.start();
            info.end = matcher.end();
            info.text = matcher.group();
            // The matched text becomes the link as it stands. A match without a scheme gets none
            // added.
            info.href = info.text;
            info.isIndependent = true;
            urls.add(info);
        }
        result.addSpanInfos(urls);
        result.addPhoneSpanInfos(recognisePhones(text, urls));
        return result;
    }

    /**
     * Phone numbers of text that overlap none of the given spans.
     */
    public List<PhoneInfo> recognisePhones(String text, List<SpanInfo> spanInfos) {
        List<PhoneInfo> phones = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return phones;
        }
        Matcher matcher = PHONE.matcher(text);
        while (matcher.find()) {
            // A digit run that overlaps any link's range is skipped, so a long number in a URL
            // path stays part of the link.
            if (overlaps(matcher.start(), matcher.end(), spanInfos)) {
                continue;
            }
            PhoneInfo info = new PhoneInfo();
            info.start = matcher.start();
            info.end = matcher.end();
            info.text = matcher.group();
            phones.add(info);
        }
        return phones;
    }

    private static boolean overlaps(int start, int end, List<SpanInfo> spanInfos) {
        if (spanInfos == null) {
            return false;
        }
        for (SpanInfo info : spanInfos) {
            // Half-open ranges overlap when each one starts before the other ends. For example,
            // [5,10) and [10,15) don't overlap, but [5,10) and [9,12) do.
            if (start < info.end && info.start < end) {
                return true;
            }
        }
        return false;
    }
}
