package com.norriren.meeting.app.task.base;

import android.content.Context;

/**
 * The Application's start in four steps, in the order NeoApplication calls them.
 */
public interface IAppLauncher {

    void onAttachBaseContext(Context context);

    void beforeOnCreate(Context context);

    void afterOnCreate(Context context);

    void onTerminate(Context context);
}
