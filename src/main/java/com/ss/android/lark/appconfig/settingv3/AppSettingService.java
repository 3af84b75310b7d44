package com.ss.android.lark.appconfig.settingv3;

import com.ss.android.lark.appconfig.settingv3.abtest.AbTestHandler;
import com.ss.android.lark.appconfig.settingv3.customnav.CustomNavSettingHandler;
import com.ss.android.lark.appconfig.settingv3.helpdesk.HelpDeskSettingHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user's settings (A/B tests, custom navigation, help desk): each handler loads its own at
 * init, and settings from the server go to the handler of their key.
 */
public class AppSettingService {
    private static final AppSettingService INSTANCE = new AppSettingService();

    public static AppSettingService getInstance() {
        return INSTANCE;
    }

    List<IBaseSettingHandler> getHandlers() {
        List<IBaseSettingHandler> handlers = new ArrayList<>(AbTestHandler.getAllHandlers());
        handlers.add(CustomNavSettingHandler.getInstance());
        handlers.add(HelpDeskSettingHandler.getInstance());
        return handlers;
    }

    public void init() {
        for (IBaseSettingHandler handler : getHandlers()) {
            handler.loadLocalSetting();
        }
    }

    /** Hands the settings that the server sent to the handlers whose key is among them. */
    public void onRemoteSettings(Map<String, String> settingMap) {
        if (settingMap == null) {
            return;
        }
        for (IBaseSettingHandler handler : getHandlers()) {
            if (settingMap.containsKey(handler.getSettingKey())) {
                handler.setSettingFromRemote(settingMap);
            }
        }
    }
}
