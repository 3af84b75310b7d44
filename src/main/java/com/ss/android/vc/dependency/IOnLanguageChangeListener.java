package com.ss.android.vc.dependency;

import java.util.Locale;

/**
 * Told when the app's language changes.
 */
public interface IOnLanguageChangeListener {
    void onLanguageChange(Locale oldLocale, Locale newLocale);
}
