/*
 * AppLauncher hands each application lifecycle callback to an initiator that InitiatorFactory
 * picks from the context. onAttachBaseContext must run first, because it creates the initiator
 * that every later callback uses.
 */
package com.norriren.meeting.app.initiator;

import android.content.Context;

import com.norriren.meeting.app.task.InitiatorFactory;
import com.norriren.meeting.app.task.base.IAppLauncher;

public class AppLauncher implements IAppLauncher {
    private IProcessInitor initiator;

    @Override
    public void onAttachBaseContext(Context context) {
        initiator = InitiatorFactory.createInitiator(context);
        initiator.onAttachBaseContext(context);
    }

    @Override
    public void beforeOnCreate(Context context) {
        initiator.beforeOnCreate(context);
    }

    @Override
    public void afterOnCreate(Context context) {
        initiator.afterOnCreate(context);
    }

    @Override
    public void onTerminate(Context context) {
        initiator.onTerminate(context);
    }

}
