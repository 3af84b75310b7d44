/*
 * Declares the one contract through which the login module reaches app-side services. A few calls
 * sit directly on it: the application, environment queries, app id, base URL, and the login-status
 * and tenant-switch notifications. Every get...Dependency getter returns one of the narrower
 * nested interfaces declared below, each grouping the calls of one area such as device, language,
 * chat, routing or push. Calls whose answer comes later report it through IGetDataCallback, while
 * plain getters answer at once.
 */
package com.ss.android.lark.login.dependency;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.ss.android.callback.IGetDataCallback;
import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.login.dto.LoginDeviceSetting;
import com.ss.android.lark.login.dto.PCLoginNotifySettings;
import com.ss.lark.signinsdk.account.model.LoginEnvPath;

import java.util.Locale;

/**
 * What the login module needs from the app; the integrator's LoginModuleProvider hands it in.
 */
public interface ILoginModuleDependency {
    Application getApplication();

    boolean isEnvEnabled();

    void onPrepare();

    void initDeviceService();

    int getEnvType();

    boolean isSpecialEnvType();

    String getImGatewayUrl();

    String getEnvName();

    void refreshEnv();

    void onLoginStatusChanged(boolean isLogin);

    int getAppId();

    void resetSdkEnv();

    void setLoginEnvPath(LoginEnvPath loginEnvPath);

    /**
     * This and every other get...Dependency getter returns one of the nested interfaces below, so
     * each area can be implemented by its own object.
     */
    IDeviceDependency getDeviceDependency();

    IWatermarkDependency getWatermarkDependency();

    IFeatureGatingDependency getFeatureGatingDependency();

    IAppSettingDependency getAppSettingDependency();

    ILanguageDependency getLanguageDependency();

    IStoreDependency getStoreDependency();

    IMainDependency getMainDependency();

    IMultiTaskDependency getMultiTaskDependency();

    IChatDependency getChatDependency();

    ISettingDependency getSettingDependency();

    IPushDependency getPushDependency();

    IAfterLogoutSuccessDependency getAfterLogoutSuccessDependency();

    boolean isLoginEnabled();

    String getBaseUrl();

    boolean isHttpExecutorEnabled();

    IRouterDependency getRouterDependency();

    IAccountDependency getAccountDependency();

    IAccountChangeDependency getAccountChangeDependency();

    ITimeFormatDependency getTimeFormatDependency();

    void onTenantSwitched();

    /**
     * Nested interfaces of an interface are implicitly public and static, so each can be
     * implemented by a separate class and handed back from its getter above.
     */
    interface IAccountChangeDependency {
        void notifyAccountChanged();
    }

    interface ITimeFormatDependency {
        /**
         * Returns nothing and reports through the callback, so a caller must not treat the format
         * as loaded when this call returns.
         */
        void loadTimeFormat(IGetDataCallback<Boolean> callback);
    }

    interface IRouterDependency {
        /**
         * Takes the same loginExParams and Bundle pair as IMainDependency.openMainPage, so one set
         * of extras can be passed to either.
         */
        void startLoginPage(Context context, String loginExParams, Bundle bundle);

        void navigate(Context context, String url, Bundle bundle);
    }

    interface IAccountDependency {
        String getDisplayName();

        String getLanguageTag();
    }

    /**
     * Mixes reads that answer at once (getDeviceId, getDeviceStatus, isMobileNotifyDisabled) with
     * calls whose answers arrive later through IGetDataCallback.
     */
    interface IDeviceDependency {
        String getDeviceId();

        void saveDeviceId(String deviceId);

        void fetchDeviceId(IGetDataCallback<String> callback);

        void getDeviceSetting(String appId, String deviceId, IGetDataCallback<LoginDeviceSetting> callback);

        void syncDeviceSetting(boolean isSlim, IGetDataCallback<String> callback);

        void getNotifySettings(IGetDataCallback<PCLoginNotifySettings> callback);

        boolean getDeviceStatus();

        void setDeviceStatus(boolean isSlim);

        void updateDeviceStatus(boolean isSlim);

        void updateDeviceSetting(String deviceId, String localeIdentifier, IGetDataCallback<LoginDeviceSetting> callback);

        void updateMobileNotifySetting(boolean disabled, IGetDataCallback<Boolean> callback);

        void setMobileNotifyDisabled(boolean disabled);

        void setMentionNotifyDisabled(boolean disabled);

        boolean isMobileNotifyDisabled();
    }

    interface IWatermarkDependency {
        int getWatermarkSetting();
    }

    interface IFeatureGatingDependency {
        void refresh();

        void clear();

        /**
         * Gates are looked up by a free-form string key, so a misspelled key still compiles.
         */
        boolean isEnabled(String key);
    }

    interface IAppSettingDependency {
        void refreshAppSetting();
    }

    interface ILanguageDependency {
        Locale getLocale();

        void setLocale(Locale locale);

        /**
         * Unlike setLocale, this takes the Application explicitly and returns a boolean.
         */
        boolean updateLocale(Application application, Locale locale);

        String getLocaleTag(Locale locale);

        boolean isSystemLocale();
    }

    interface IStoreDependency {
        void createStore(Context context, String userId, String userName, String tenantId);
    }

    interface IMainDependency {
        void openMainPage(Context context, String loginExParams, Bundle bundle);

        void verifyPassword(String password, String legalText, IGetDataCallback<Boolean> callback);

        void loadDynamicTab(String userId, String tenantId, IGetDataCallback<Boolean> callback);
    }

    interface IMultiTaskDependency {
        void clearAllTasks();
    }

    interface IChatDependency {
        void openChat(Bundle bundle, boolean isAddMeBack);

        void getChatter(String chatId, IGetDataCallback<Chatter> callback);

        void updateChatter(Chatter chatter);

        void updateMyChatterName(String myChatterName, boolean isNeedUpdate);

        void getChatBundle(IGetDataCallback<Bundle> callback);

        void updateLanguage(String localeIdentifier, boolean isNeedUpdate);
    }

    /**
     * Declares no methods, so any object satisfies it; getSettingDependency above hands it out.
     */
    interface ISettingDependency {
    }

    interface IPushDependency {
        void closeOfflinePush();
    }

    interface IAfterLogoutSuccessDependency {
        void onAfterLogoutSuccess();
    }
}
