/*
 * A launch task that wires up base features in a fixed order. It first gives the chatter component
 * a dependency object whose getters read the current user id and locales from the login and
 * language modules at call time. It then sets up lifecycle tracking and, outside the push process,
 * an observer that forwards foreground and background changes. Next it applies the language
 * setting and re-applies it on every change, and finally initializes the config, tenant and
 * notification pieces.
 */
package com.norriren.meeting.app.task;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.initiator.NotificationInitor;
import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.component.chatter.dependency.ILanguageDependency;
import com.norriren.meeting.component.chatter.dependency.ILoginDependency;
import com.norriren.meeting.component.chatter.dependency.INeoChatterDependency;
import com.norriren.meeting.component.chatter.dependency.NeoChatterDependency;
import com.norriren.meeting.integrator.lifecycle.AppLifecycle;
import com.norriren.meeting.integrator.lifecycle.LifecycleHandler;
import com.norriren.meeting.integrator.provider.AppConfigModuleProvider;
import com.norriren.meeting.integrator.provider.AppStateModuleProvider;
import com.norriren.meeting.integrator.provider.AvatarModuleProvider;
import com.norriren.meeting.integrator.provider.DriveModuleProvider;
import com.norriren.meeting.integrator.provider.ImageModuleProvider;
import com.norriren.meeting.integrator.provider.LanguageModuleProvider;
import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.norriren.meeting.integrator.provider.ResourceModuleProvider;
import com.norriren.meeting.integrator.provider.TenantModuleProvider;
import com.norriren.meeting.integrator.util.ProcessJudge;
import com.norriren.meeting.neolife.NeoAppStateInfo;
import com.norriren.meeting.neolife.NeoLifecycleObserver;
import com.ss.android.lark.language.LanguageModule;
import com.ss.android.lark.language.service.ILanguageSettingService;
import com.ss.android.lark.log.Log;
import com.ss.android.util.ProcessUtil;

import java.util.Locale;

public class InitBaseFeatureTask extends AbstractLaunchTask {

    /**
     * Passed in every MossProxy call of this class, including those from the static
     * onAppStateChanged.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void execute(Context application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 8400, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 8400, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        Log.i("InitBaseFeatureTask", "execute");
        // The returned value is not kept.
        DriveModuleProvider.Companion.getDependency();
        // Each getter builds a new small adapter per call, so nothing here caches a user id or
        // locale.
        NeoChatterDependency.setDependency(new INeoChatterDependency() {
            public static IMoss changeQuickRedirect;

            @Override
            public ILoginDependency getLoginDependency() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8404, new Class[0], ILoginDependency.class)) {
                    return (ILoginDependency) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8404, new Class[0], ILoginDependency.class);
                }
                return new ILoginDependency() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public String getUserId() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8406, new Class[0], String.class)) {
                            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8406, new Class[0], String.class);
                        }
                        // Read from the account manager on every call rather than stored, so the
                        // value is current when asked.
                        return LoginModuleProvider.getLoginModule().getAccountManager().getUserId();
                    }
                };
            }

            @Override
            public ILanguageDependency getLanguageDependency() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8405, new Class[0], ILanguageDependency.class)) {
                    return (ILanguageDependency) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8405, new Class[0], ILanguageDependency.class);
                }
                return new ILanguageDependency() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public Locale getAppLocale() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8408, new Class[0], Locale.class)) {
                            return (Locale) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8408, new Class[0], Locale.class);
                        }
                        // Both the app locale and the system locale are asked of the language
                        // setting service each time, not cached.
                        return LanguageModuleProvider.getLanguageModule().getLanguageSettingService().getAppLocale();
                    }

                    @Override
                    public Locale getSystemLocale() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8409, new Class[0], Locale.class)) {
                            return (Locale) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8409, new Class[0], Locale.class);
                        }
                        return LanguageModuleProvider.getLanguageModule().getLanguageSettingService().getSystemLocale();
                    }
                };
            }
        });

        // The context must be an Application; any other Context throws ClassCastException here.
        Application app = (Application) application;

        // Lifecycle setup comes before registerAppStateListener, which adds its observer to the
        // AppLifecycle instance initialized on the next line.
        LifecycleHandler.setup(app);
        // ProcessUtil::getAppName supplies the app name that AppLifecycle asks for.
        AppLifecycle.getInstance().init(new AppLifecycle.Config.Builder(application).setNameProvider(ProcessUtil::getAppName).build());
        registerAppStateListener(application);

        // Language is applied before the modules below are fetched and initialized.
        initLanguage(app);

        // The image, resource and avatar module getters are called here, but their results are not
        // kept.
        ImageModuleProvider.getImageModule();
        ResourceModuleProvider.getResourceModule();
        AvatarModuleProvider.getAvatarModule();
        AppConfigModuleProvider.getAppConfigModule().getAppConfigService().init();
        /**
         * 租户初始化
         */
        TenantModuleProvider.getTenantModule().init();
        NotificationInitor.init(application);
    }

    private void registerAppStateListener(final Context application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 8401, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 8401, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // The push process gets no app state observer, so onAppStateChanged never runs there.
        if (ProcessJudge.isPushProcess(application)) {
            return;
        }
        // The lambda keeps the application context so the static handler can check the process on
        // each change.
        AppLifecycle.getInstance().addObserver((AppLifecycle.AppStateInfo from, AppLifecycle.AppStateInfo to) -> onAppStateChanged(application, from, to));
    }

    private static void onAppStateChanged(Context application,
                                          AppLifecycle.AppStateInfo from, AppLifecycle.AppStateInfo to) {
        if (MossProxy.iS(new Object[]{application, from, to}, null, changeQuickRedirect, true, 8403, new Class[]{Context.class, AppLifecycle.AppStateInfo.class, AppLifecycle.AppStateInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application, from, to}, null, changeQuickRedirect, true, 8403, new Class[]{Context.class, AppLifecycle.AppStateInfo.class, AppLifecycle.AppStateInfo.class}, Void.TYPE);
            return;
        }
        // The app state service keeps the activity on top, which the meeting module asks it for.
        AppStateModuleProvider.getAppStateModule().getAppStateService().setCurrentActivity(AppLifecycle.getInstance().getTopActivity());
        // The top activity above is updated on every state change, but the rest runs only when the
        // app as a whole moves between foreground and background. Example: from.appFront false and
        // to.appFront true logs "app is front true", notifies observers, and in the main process
        // marks the app in foreground. A change of only processFront does none of this.
        if (to.appFront != from.appFront) {
            com.ss.android.lark.sdk.Log.info(AppLifecycle.class.getName(), "app is front " + to.appFront + ", top activity is " + to.getTopActivity());
            // AppLifecycle states are copied field by field into NeoAppStateInfo, so
            // NeoLifecycleObserver listeners see the same top process, activity and both front
            // flags.
            NeoLifecycleObserver.notifyStateChanged(new NeoAppStateInfo(from.topProcess, from.getTopActivity(), from.appFront, from.processFront),
                    new NeoAppStateInfo(to.topProcess, to.getTopActivity(), to.appFront, to.processFront));
            // Only the main process writes the foreground flag to the app state service; other
            // processes still log and notify.
            if (ProcessJudge.isMainProcess(application)) {
                AppStateModuleProvider.getAppStateModule().getAppStateService().setInForeground(to.appFront);
            }
        }
    }

    /**
     * 初始化国际化语言
     */
    private void initLanguage(final Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 8402, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 8402, new Class[]{Application.class}, Void.TYPE);
            return;
        }
        // Each run logs which process is applying the language.
        Log.d("Lark Language", "Lark Language init  processName: " + ProcessUtil.getProcessName(application));

        // The same service instance is captured by the listener below and used for every later
        // change.
        final ILanguageSettingService languageService = LanguageModuleProvider.getLanguageModule().getLanguageSettingService();
        /**
         * 初始化LarkLanguage模块
         */
        languageService.applyLanguage(application);
        // The listener holds the application and the service for as long as the language module
        // keeps it registered.
        languageService.addLanguageChangeListener(new LanguageModule.IOnLanguageChangeListener() {
            public static IMoss changeQuickRedirect;

            /**
             * 语言变化的回调
             *
             * @param oldLocale 老的语言
             * @param newLocale 新的语言
             */
            @Override
            public void onLanguageChange(Locale oldLocale, Locale newLocale) {
                if (MossProxy.iS(new Object[]{oldLocale, newLocale}, this, changeQuickRedirect, false, 8410, new Class[]{Locale.class, Locale.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{oldLocale, newLocale}, this, changeQuickRedirect, false, 8410, new Class[]{Locale.class, Locale.class}, Void.TYPE);
                    return;
                }
                /**
                 * 需要在语言切换之后调用一下该方法，否则获取application的资源还是老资源
                 */
                languageService.applyLanguage(application);
                // Read after applyLanguage has run again, so the log shows the configuration as it
                // stands after that call.
                Configuration configuration = application.getResources().getConfiguration();
                // Either locale may be null, in which case the change is applied but not logged.
                if (oldLocale != null && newLocale != null) {
                    Log.i("Lark Language", "Lark Language" + "change" + " from : " + oldLocale.toLanguageTag() +
                            " to: " + newLocale.toLanguageTag() + " processName: " + ProcessUtil.getProcessName(application) + "\n" + "application locale :" + configuration.locale);
                }
            }
        });
    }
}
