package com.ss.android.lark.language.service;

import com.ss.android.lark.language.LanguageModule;

import java.util.Locale;

/**
 * The language the app shows, and the one the system is set to.
 */
public interface ILanguageSettingService {
    Locale getAppLocale();

    Locale getSystemLocale();

    void setAppLocale(Locale locale);

    void addLanguageChangeListener(LanguageModule.IOnLanguageChangeListener listener);
}
