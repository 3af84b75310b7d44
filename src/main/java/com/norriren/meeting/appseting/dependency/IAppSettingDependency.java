package com.norriren.meeting.appseting.dependency;

import com.norriren.meeting.appseting.interfaces.ILoginStatusChangeListener;

import java.util.Map;

/**
 * What the app settings module reads from the app.
 */
public interface IAppSettingDependency {

    /**
     * Each setting the app asks the server for, with the value used until the server answers.
     */
    Map<String, String> getDefaultSettings();

    void addLoginStatusChangeListener(ILoginStatusChangeListener listener);
}
