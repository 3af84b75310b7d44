/*
 * Stores the chosen locale as a language tag in private SharedPreferences under KEY_APP_LOCALE. An
 * empty or missing entry means the system locale, mapped through NeoLocaleUtils, is followed.
 * setAppLocale writes the entry and notifies listeners only when the effective locale changes.
 * applyLanguage and wrapLocaleContext put the current effective locale into a context's resources.
 * Preferences are reached through LanguageModule's dependency context, so that dependency must be
 * set before any method here runs.
 */
package com.ss.android.lark.language.service.impl;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.ss.android.lark.language.LanguageModule;
import com.ss.android.lark.language.NeoLocaleUtils;
import com.ss.android.lark.language.service.ILanguageSettingService;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's language: the one the user chose (kept in preferences), else the system's, in the
 * nearest supported form.
 */
public class LanguageSettingService implements ILanguageSettingService {
    private static final String SP_NAME = "lark_language";
    private static final String KEY_APP_LOCALE = "app_locale";
    /**
     * The field is volatile so that double-checked locking hands other threads a fully constructed
     * instance.
     */
    private static volatile LanguageSettingService sInstance;

    /**
     * Copy-on-write lets notification iterate while another thread adds a listener, and
     * addIfAbsent keeps duplicates out.
     */
    private final CopyOnWriteArrayList<LanguageModule.IOnLanguageChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static LanguageSettingService getInstance() {
        if (sInstance == null) {
            synchronized (LanguageSettingService.class) {
                if (sInstance == null) {
                    sInstance = new LanguageSettingService();
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences preferences() {
        Context context = LanguageModule.getDependency().getContext();
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public Locale getAppLocale() {
        String tag = preferences().getString(KEY_APP_LOCALE, null);
        if (TextUtils.isEmpty(tag)) {
            // With no saved choice, the system locale is mapped to a supported one on every call.
            return NeoLocaleUtils.toSupportedLocale(getSystemLocale());
        }
        // A saved tag is returned as stored, without mapping it to a supported locale.
        return Locale.forLanguageTag(tag);
    }

    @Override
    public Locale getSystemLocale() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        // From API 24 on, the first entry of the locale list is the user's top choice, while older
        // versions expose a single locale field.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    @Override
    public void setAppLocale(Locale locale) {
        // Old and new values are compared as effective locales. So moving from following the
        // system to explicitly choosing that same locale fires no listener. Passing null stores
        // null, which clears the choice.
        Locale old = getAppLocale();
        preferences().edit().putString(KEY_APP_LOCALE, locale == null ? null : locale.toLanguageTag()).apply();
        Locale now = getAppLocale();
        if (!now.equals(old)) {
            // Listeners run synchronously on the caller's thread and receive (new, old).
            for (LanguageModule.IOnLanguageChangeListener listener : listeners) {
                listener.onLanguageChange(now, old);
            }
        }
    }

    @Override
    public void addLanguageChangeListener(LanguageModule.IOnLanguageChangeListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    @Override
    public boolean updateLocale(Application application, Locale locale) {
        // The choice is saved first so that applyLanguage reads the new locale.
        setAppLocale(locale);
        applyLanguage(application);
        // The sign-in pages set the locale just before this call, so what counts is that the
        // application's resources now show the app's locale.
        return getAppLocale().equals(application.getResources().getConfiguration().locale);
    }

    @Override
    public String getLanguageTag(Locale locale) {
        // A null locale gives an empty string rather than an exception.
        return locale == null ? "" : locale.toLanguageTag();
    }

    @Override
    public boolean isSystemLocale() {
        return TextUtils.isEmpty(preferences().getString(KEY_APP_LOCALE, null));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void applyLanguage(Context context) {
        Locale locale = getAppLocale();
        // This also sets the process-wide default locale, which affects default-locale formatting
        // everywhere.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // This changes the context's Resources in place, so everything sharing that Resources
        // object sees the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public Context wrapLocaleContext(Context context) {
        // The configuration is copied so the source context's own configuration stays untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(getAppLocale());
        return context.createConfigurationContext(configuration);
    }
}
