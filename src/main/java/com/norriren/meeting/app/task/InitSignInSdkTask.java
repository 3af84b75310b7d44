package com.norriren.meeting.app.task;

import android.content.Context;

import com.norriren.meeting.app.task.base.AbstractLaunchTask;
import com.norriren.meeting.integrator.provider.LoginModuleProvider;
import com.norriren.meeting.integrator.provider.SigninModuleDepenencyInitor;

/**
 * Hands the sign-in SDK its dependency, then its config through the login service.
 */
public class InitSignInSdkTask extends AbstractLaunchTask {

    @Override
    public void execute(Context context) {
        SigninModuleDepenencyInitor.initSigninDependency(context);
        LoginModuleProvider.getLoginModule().getLoginService().init(context);
    }
}
