/*
 * Lazily creates one shared AuthorizationModule using double-checked locking. Its dependency is an
 * anonymous class with three roles. It sends authorization launches to the main tab, carrying the
 * intent's extras plus a key_source_from of 3. It also builds privacy and terms URLs from a locale
 * tag derived from the current app locale and the Env flag.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;
import android.content.Intent;

import com.norriren.meeting.NeoAppContext;
import com.norriren.meeting.app.main.authorization.AuthorizationModule;
import com.norriren.meeting.app.main.authorization.IAuthorizationModuleDependency;
import com.norriren.meeting.domain.NeoDomainUrls;
import com.norriren.meeting.integrator.app.Env;
import com.ss.android.lark.language.NeoLocaleUtils;

import java.util.Locale;

public class AuthorizedModuleProvider {
    /**
     * volatile is what makes double-checked locking correct: without it, another thread could see
     * a non-null reference before construction has finished.
     */
    private static volatile AuthorizationModule authorizationModule;
    public static AuthorizationModule getAuthorizationModule(){
        if (authorizationModule == null) {
            synchronized (AuthorizedModuleProvider.class) {
                if (authorizationModule == null) {
                    authorizationModule = new AuthorizationModule(createDependency(NeoAppContext.getAppBaseContext()));
                }
            }
        }
        return authorizationModule;
    }

    private static IAuthorizationModuleDependency createDependency(Context baseContext) {
        return new IAuthorizationModuleDependency() {
            @Override
            public void launchAuthorization(Context context, Intent intent) {
                // The extra is written into the caller's Intent itself before its extras are
                // copied out, so the caller's Intent is changed as well.
                intent.putExtra("key_source_from", 3);
                MainModuleProvider.getMainModule().getLauncher().openMainTabWithParams(context, "",
                        intent.getExtras());
            }

            @Override
            public String getPrivacyUrl() {
                return NeoDomainUrls.getPrivacyUrl(NeoLocaleUtils.getResourceLocaleTag(getLocale(), Env.isEnabled()));
            }

            @Override
            public String getTermsUrl() {
                return NeoDomainUrls.getTermsUrl(NeoLocaleUtils.getResourceLocaleTag(getLocale(), Env.isEnabled()));
            }

            // The locale is read from the language module on every call, so the URLs follow the
            // current app language rather than the one at creation time.
            public Locale getLocale() {
                return LanguageModuleProvider.getLanguageModule().getLanguageSettingService().getAppLocale();
            }

        };
    }
}
