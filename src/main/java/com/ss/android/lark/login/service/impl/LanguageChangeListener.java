/*
 * Passes locale changes from the sign-in SDK to the module's language dependency and returns that
 * dependency's answer.
 */
package com.ss.android.lark.login.service.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.login.LoginModule;
import com.ss.android.lark.login.dependency.ILoginModuleDependency;
import com.ss.lark.signinsdk.entity.CommonEnv;

import java.util.Locale;

public class LanguageChangeListener implements CommonEnv.ILanguageChangeListener {
    public static IMoss moss;

    LanguageChangeListener() {
    }

    @Override
    public boolean onLanguageChange(Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, this, moss, false, 14193, new Class[]{Locale.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{locale}, this, moss, false, 14193, new Class[]{Locale.class}, Boolean.TYPE)).booleanValue();
        }
        // The dependency is fetched once so that both calls below go to the same object;
        // updateLocale also receives the application from the module dependency.
        ILoginModuleDependency.ILanguageDependency dependency = LoginModule.getDependency().getLanguageDependency();
        // The language is set before updateLocale runs, so that handler sees the new locale.
        // Its result is returned unchanged.
        dependency.setLocale(locale);
        return dependency.updateLocale(LoginModule.getDependency().getApplication(), locale);
    }
}
