package org.jetbrains.anko;

import android.view.View;

/**
 * Stand-in for the view property helpers of the anko library (not served by the registry):
 * only the member that the meeting screens call.
 */
public final class CustomViewPropertiesKt {

    private CustomViewPropertiesKt() {
    }

    /** Sets the top padding of the view, keeping its other paddings. */
    public static void a(View view, int value) {
        view.setPadding(view.getPaddingLeft(), value, view.getPaddingRight(), view.getPaddingBottom());
    }
}
