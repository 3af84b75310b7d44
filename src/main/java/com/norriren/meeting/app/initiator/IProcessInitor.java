package com.norriren.meeting.app.initiator;

import android.content.Context;

/**
 * The start of one process, step by step as the Application goes through them.
 */
public interface IProcessInitor {

    void onAttachBaseContext(Context context);

    void beforeOnCreate(Context context);

    void afterOnCreate(Context context);

    void onTerminate(Context context);
}
