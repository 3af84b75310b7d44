package com.ss.android.lark.widget.linked_emojicon;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.Map;

/**
 * SpannableStringBuilder whose append-with-span works on every API level (the platform's
 * append(text, what, flags) exists only from API 21). A Map of spans puts each of its values on
 * the appended text.
 */
public class SpannableStringBuilderAllVer extends SpannableStringBuilder {
    private final Context context;

    public SpannableStringBuilderAllVer(Context context) {
        super();
        this.context = context;
    }

    public SpannableStringBuilderAllVer(Context context, CharSequence text) {
        super(text);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public SpannableStringBuilderAllVer appendText(CharSequence text) {
        if (text != null) {
            append(text);
        }
        return this;
    }

    public SpannableStringBuilderAllVer appendWithSpan(CharSequence text, Object what, int flags) {
        if (text == null) {
            return this;
        }
        int start = length();
        append(text);
        int end = length();
        if (what instanceof Map) {
            for (Object span : ((Map<?, ?>) what).values()) {
                if (span != null) {
                    setSpan(span, start, end, flags);
                }
            }
        } else if (what != null) {
            setSpan(what, start, end, flags);
        }
        return this;
    }
}
