package com.norriren.meeting.integrator.provider;

import com.norriren.meeting.appseting.AppSettingModule;
import com.norriren.meeting.appseting.dependency.IAppSettingDependency;
import com.norriren.meeting.appseting.interfaces.ILoginStatusChangeListener;
import com.norriren.meeting.neologin.NeoLoginStatusObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the app settings module once and hands it the settings the app asks the server for.
 */
public class AppSettingModuleProvider {
    private static volatile AppSettingModule module;

    public static AppSettingModule getModule() {
        if (module == null) {
            synchronized (AppSettingModuleProvider.class) {
                if (module == null) {
                    module = new AppSettingModule(createDependency());
                }
            }
        }
        return module;
    }

    private static IAppSettingDependency createDependency() {
        return new IAppSettingDependency() {
            @Override
            public Map<String, String> getDefaultSettings() {
                Map<String, String> defaults = new HashMap<>();
                // The invite link domain; empty falls back to the built-in domain.
                defaults.put("neo_feishu_invite_url_domain", "");
                // The crash portraits of the crash monitor, as JSON; empty means none.
                defaults.put("neo_godzilla_config", "");
                return defaults;
            }

            @Override
            public void addLoginStatusChangeListener(ILoginStatusChangeListener listener) {
                NeoLoginStatusObserver.addListener(listener::onLoginStatusChanged);
            }
        };
    }
}
