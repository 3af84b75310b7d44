package com.ss.android.lark.appconfig.settingv3;

import java.util.Map;

/**
 * Keeps one setting of the user: read from this device at start, replaced when the server sends it.
 */
public interface IBaseSettingHandler {
    void loadLocalSetting();

    String getSettingKey();

    void setSettingFromRemote(Map<String, String> settingMap);
}
