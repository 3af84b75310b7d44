package com.ss.android.lark.utils;

import android.content.Intent;

/**
 * Marks an intent as one that went through the router, so the screens it opens can tell.
 */
public class EasyIntent {
    static final String EXTRA_EASY_INTENT = "easy_intent";

    public static Intent easyIntent(Intent intent) {
        if (intent != null) {
            intent.putExtra(EXTRA_EASY_INTENT, true);
        }
        return intent;
    }

    public static boolean isEasyIntent(Intent intent) {
        return intent != null && intent.getBooleanExtra(EXTRA_EASY_INTENT, false);
    }
}
