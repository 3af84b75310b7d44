package com.ss.android.lark.applink;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * Opens the screen of one app link path.
 */
public abstract class AppLinkHandler {
    /** Opens the link; true when it was handled. */
    public abstract boolean handle(@Nullable Context context, AppLink appLink);

    public boolean canOpen(@Nullable Context context, AppLink appLink) {
        return true;
    }

    /** Whether the back key returns to this app after the link's screen. */
    public boolean needBackToLark() {
        return false;
    }
}
