/*
 * Holds the host's language environment, a locale paired with a listener for language changes,
 * together with an overseas flag. The flag starts false and is set separately after construction,
 * while the language environment is fixed once the object is built.
 */
package com.ss.lark.signinsdk.entity;

import java.util.Locale;

/**
 * The host's language and whether it runs for overseas tenants.
 */
public class CommonEnv {
    private LanguageEnv languageEnv;
    /**
     * False until setOverSea is called, since the constructor takes only the language environment.
     */
    private boolean overSea;

    public CommonEnv(LanguageEnv languageEnv) {
        this.languageEnv = languageEnv;
    }

    public LanguageEnv getLanguageEnv() {
        return languageEnv;
    }

    public boolean isOverSea() {
        return overSea;
    }

    public void setOverSea(boolean overSea) {
        this.overSea = overSea;
    }

    public interface ILanguageChangeListener {
        /**
         * @return true when the language was changed
         */
        boolean onLanguageChange(Locale locale);
    }

    /**
     * Pairs the current locale with its change listener; both are set once at construction and
     * neither is checked for null.
     */
    public static class LanguageEnv {
        private Locale locale;
        private ILanguageChangeListener languageChangeListener;

        public LanguageEnv(Locale locale, ILanguageChangeListener languageChangeListener) {
            this.locale = locale;
            this.languageChangeListener = languageChangeListener;
        }

        public Locale getLocale() {
            return locale;
        }

        public ILanguageChangeListener getLanguageChangeListener() {
            return languageChangeListener;
        }
    }
}
