/*
 * Gives access to language settings: getLanguageSettingService returns the LanguageSettingService
 * singleton unless MossProxy.iS returns true and MossProxy.aD answers instead, and the static
 * getDependency exposes the dependency passed to the constructor.
 */
package com.ss.android.lark.language;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.language.dependency.ILanguageModuleDependency;
import com.ss.android.lark.language.service.ILanguageSettingService;
import com.ss.android.lark.language.service.impl.LanguageSettingService;

import java.util.Locale;

public class LanguageModule {

    public static IMoss mossInstance;
    private static volatile ILanguageModuleDependency dependency;

    public LanguageModule(ILanguageModuleDependency dependency) {
        // An instance constructor writes static state, so the most recently built module wins and
        // getDependency returns null until one is built.
        LanguageModule.dependency = dependency;
    }

    public static ILanguageModuleDependency getDependency() {
        return dependency;
    }

    public ILanguageSettingService getLanguageSettingService() {
        if (MossProxy.iS(new Object[0], this, mossInstance, false, 13809, new Class[0], ILanguageSettingService.class)) {
            return (ILanguageSettingService) MossProxy.aD(new Object[0], this, mossInstance, false, 13809, new Class[0], ILanguageSettingService.class);
        }
        return LanguageSettingService.getInstance();
    }

    public interface IOnLanguageChangeListener {
        void onLanguageChange(Locale newLocale, Locale oldLocale);
    }
}
