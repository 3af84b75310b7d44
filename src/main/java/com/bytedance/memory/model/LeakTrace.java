/*
 * Pairs a list of trace elements with an index-matched list of expected reachability values and
 * renders them as text. toString walks both lists by index, so expectedReachAbility must be at
 * least as long as elements. Each element is printed simplified or in full, based on its own
 * reachability and the next element's. toDetailedString joins the detailed form of each element.
 */
package com.bytedance.memory.model;

import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;
import java.util.List;

public final class LeakTrace implements Serializable {
    public static IMoss changeQuickRedirect;

    @NonNull
    public final List<LeakTraceElement> elements;

    @NonNull
    public final List<ReachAbility> expectedReachAbility;

    public LeakTrace(
            final List<LeakTraceElement> elements,
            final List<ReachAbility> expectedReachAbility
    ) {
        this.elements = elements;
        this.expectedReachAbility = expectedReachAbility;
    }

    @Override
    public String toString() {
        // Hotfix redirect hook
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5681, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5681, new Class[0],
                    String.class);
        }
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            final LeakTraceElement element = elements.get(i);
            final ReachAbility expectedReachAbility =
                    this.expectedReachAbility.get(i);
            // UNKNOWN stays simplified, and any value other than REACHABLE prints in full.
            // REACHABLE prints in full only when the next entry is also REACHABLE; for example,
            // REACHABLE, REACHABLE, UNKNOWN gives full, simplified, simplified.
            boolean shouldSimplify = true;
            if (expectedReachAbility != ReachAbility.UNKNOWN) {
                if (expectedReachAbility != ReachAbility.REACHABLE) {
                    shouldSimplify = false;
                } else {
                    // The bound check means a REACHABLE last element, which has no successor,
                    // stays simplified.
                    if (i < elements.size() - 1
                            && this.expectedReachAbility.get(i + 1)
                            == ReachAbility.REACHABLE) {
                        shouldSimplify = false;
                    }
                }
            }

            builder.append(element.toString(shouldSimplify));
            builder.append("\n");
        }
        return builder.toString();
    }

    @NonNull
    public String toDetailedString() {
        // Hotfix redirect hook
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5682, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5682, new Class[0],
                    String.class);
        }
        // No elements yields an empty string, and no separator is added between details.
        String detailString = "";
        for (final LeakTraceElement element : elements) {
            detailString = detailString + element.toDetailedString();
        }
        return detailString;
    }
}
