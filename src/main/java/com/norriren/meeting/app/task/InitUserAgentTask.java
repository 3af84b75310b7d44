/*
 * Builds the user agent from the context and the app locale set in the language settings, then
 * writes it to the info log.
 */
package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.integrator.provider.LanguageModuleProvider;
import com.norriren.meeting.utils.NeoBuildUtils;
import com.ss.android.lark.log.Log;

/**
 * Logs the user agent that the app's requests send.
 */
public class InitUserAgentTask extends AbstractLaunchTask {

    @Override
    public void execute(Context context) {
        String userAgent = NeoBuildUtils.getUserAgent(context, null,
                LanguageModuleProvider.getLanguageModule().getLanguageSettingService().getAppLocale());
        // The string is only logged; nothing keeps it.
        Log.i("InitUserAgentTask", "user agent " + userAgent);
    }
}
