package com.ss.android.lark.language.service;

import android.app.Application;
import android.content.Context;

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

    /** Sets the app's locale and applies it to the application's resources; true when they show it. */
    boolean updateLocale(Application application, Locale locale);

    /** The locale as a tag, for example "zh-CN". */
    String getLanguageTag(Locale locale);

    /** True while the user has chosen no language, so the system's is followed. */
    boolean isSystemLocale();

    /** Puts the app's locale into the context's resources. */
    void applyLanguage(Context context);

    /** A context whose resources show the app's locale. */
    Context wrapLocaleContext(Context context);
}
