package com.ss.android.easyrouter;

import android.content.Intent;

/**
 * Marks the intents that go through the router.
 */
public class EasyIntent {

    private static final String EXTRA_EASY_INTENT = "easy_router_intent";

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
