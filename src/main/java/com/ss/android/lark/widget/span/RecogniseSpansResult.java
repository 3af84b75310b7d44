/*
 * Collects spans from one text and re-sorts the whole list by start after each addition, so
 * getAllSpanInfos always reads in ascending order.
 */
package com.ss.android.lark.widget.span;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The spans recognised in one text, kept in ascending start order.
 */
public class RecogniseSpansResult {
    private final List<SpanInfo> allSpanInfos = new ArrayList<>();

    public List<SpanInfo> getAllSpanInfos() {
        return allSpanInfos;
    }

    public void addSpanInfos(List<? extends SpanInfo> spanInfos) {
        allSpanInfos.addAll(spanInfos);
        Collections.sort(allSpanInfos, new Comparator<SpanInfo>() {
            @Override
            public int compare(SpanInfo a, SpanInfo b) {
                // Offsets are non-negative string indexes, so the difference can't overflow.
                // Collections.sort is stable, so spans with the same start keep the order they
                // were added in.
                return a.start - b.start;
            }
        });
    }

    public void addPhoneSpanInfos(List<PhoneInfo> phoneInfos) {
        addSpanInfos(phoneInfos);
    }
}
