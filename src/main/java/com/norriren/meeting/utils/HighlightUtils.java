/*
 * Colors every case-insensitive occurrence of key inside content, returning content unchanged when
 * there is nothing to color.
 */
package com.norriren.meeting.utils;

import android.support.annotation.ColorInt;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Tool class to highlight searched keyword in a String
 */
public class HighlightUtils {
    public static IMoss mossHandle;

    public static CharSequence highlight(String key, String content, @ColorInt int color) {
        if (MossProxy.iS(new Object[]{key, content, Integer.valueOf(color)}, null, mossHandle, true, 10494, new Class[]{String.class, String.class, Integer.TYPE}, CharSequence.class)) {
            return (CharSequence) MossProxy.aD(new Object[]{key, content, Integer.valueOf(color)}, null, mossHandle, true, 10494, new Class[]{String.class, String.class, Integer.TYPE}, CharSequence.class);
        }
        // Both strings are lowercased for matching, so key and content must not be null.
        int index = content.toLowerCase().indexOf(key.toLowerCase());
        int start;
        int end;
        // The empty-key check matters: indexOf with an empty string returns the start index, so
        // the loop would find the same spot forever.
        if (index < 0 || key.isEmpty()) {
            return content;
        }
        Spannable spannable = new SpannableString(content);
        do {
            // Clamping to content.length guards against lowercasing changing the length of some
            // characters, which would push indexes past the end.
            start = Math.min(index, content.length());
            end = Math.min(index + key.length(), content.length());
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching from end keeps matches apart: key "me" in "Meeting me" colors 0–2, then
            // 8–10, then stops.
            index = content.toLowerCase().indexOf(key.toLowerCase(), end);
        } while (index >= 0);
        return spannable;
    }
}
