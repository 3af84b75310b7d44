/*
 * Lazily creates one LanguageModule around a dependency built once by a holder class, using
 * double-checked locking on a volatile field. The dependency reports whether Env is enabled and
 * returns, as its context, the NeoContext captured when it was created.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.NeoContext;
import com.norriren.meeting.integrator.app.Env;
import com.ss.android.lark.language.LanguageModule;
import com.ss.android.lark.language.dependency.ILanguageModuleDependency;

public class LanguageModuleProvider {
    // Patch dispatch target passed to MossProxy
    public static IMoss moss;

    public static LanguageModule getLanguageModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9862, new Class[0], LanguageModule.class)) {
            return (LanguageModule) MossProxy.aD(new Object[0], null, moss, true, 9862, new Class[0],
                    LanguageModule.class);
        }
        // The outer check skips locking once the module exists; the inner check stops a thread
        // that waited on the lock from replacing the module.
        if (languageModule == null) {
            synchronized (LanguageModuleProvider.class) {
                if (languageModule == null) {
                    languageModule = new LanguageModule(LanguageModuleProvider.DependencySingletonHolder.dependency);
                }
            }
        }
        return languageModule;
    }

    /**
     * Declared after its use above; this is allowed because the field is read only inside the
     * method body.
     */
    private volatile static LanguageModule languageModule;

    /**
     * Initialized on first access, so the dependency is created during the first getLanguageModule
     * call that builds the module.
     */
    public static class DependencySingletonHolder {
        public static final ILanguageModuleDependency dependency = createDependency(NeoContext.getInstance());
    }

    private static ILanguageModuleDependency createDependency(NeoContext context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 9863, new Class[]{NeoContext.class},
                ILanguageModuleDependency.class)) {
            return (ILanguageModuleDependency) MossProxy.aD(new Object[]{context}, null, moss, true, 9863,
                    new Class[]{NeoContext.class}, ILanguageModuleDependency.class);
        }
        return new ILanguageModuleDependency() {
            public static IMoss moss;

            @Override
            public boolean isEnvEnabled() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9865, new Class[0], boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 9865, new Class[0], boolean.class);
                }
                return Env.isEnabled();
            }

            @Override
            public Context getContext() {
                return context;
            }
        };
    }
}
