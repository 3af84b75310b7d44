/*
 * Sets up the app process. At attach time it adds launch statistics parameters, initializes
 * shared-preference storage, and picks a full or an unauthorized launcher depending on whether the
 * policy was agreed. Later lifecycle callbacks go to that launcher, so attachBaseContext must run
 * before onCreate or onTerminate. The service-binding and receiver-registration overrides catch
 * exceptions and log them instead of letting them propagate.
 */
package com.norriren.meeting.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;

import com.norriren.meeting.app.initiator.AppLauncher;
import com.norriren.meeting.app.initiator.UnauthorizedAppLauncher;
import com.norriren.meeting.app.task.base.IAppLauncher;
import com.norriren.meeting.integrator.NeoContext;
import com.norriren.meeting.integrator.provider.AuthorizedModuleProvider;
import com.norriren.meeting.statistics.monitor.NeoLaunchToLogin;
import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.log.Log;

public class NeoApplication extends NeoContext {

    /**
     * Set once in attachBaseContext and null before that, so onCreate and onTerminate rely on
     * attach having run.
     */
    private IAppLauncher appLauncher;

    @Override
    public void attachBaseContext(Context base) {
        // Called first, so this application has its base context before it is passed to SpInit
        // below.
        super.attachBaseContext(base);

        NeoLaunchToLogin.addCommonParams();
        SpConfig config = new SpConfig(SpConfig.TYPE_SP);
        // The supplier given to SpInit always yields an empty string.
        SpInit.init(this, NeoApplication::getEmptyString, config);

        // The launcher choice is fixed for the process; agreeing to the policy later does not swap
        // it here.
        if (AuthorizedModuleProvider.getAuthorizationModule().isPolicyAgreed()) {
            appLauncher = new AppLauncher();
        } else {
            appLauncher = new UnauthorizedAppLauncher();
        }
        appLauncher.onAttachBaseContext(base);
    }


    private static String getEmptyString() {
        return "";
    }

    @Override
    public void onCreate() {
        // The launcher's beforeOnCreate runs before super.onCreate and afterOnCreate after it; keep
        // this order.
        appLauncher.beforeOnCreate(this);
        super.onCreate();
        appLauncher.afterOnCreate(this);
    }

    @Override
    public void onTerminate() {
        appLauncher.onTerminate(this);
        super.onTerminate();
    }

    public void unbindService(ServiceConnection conn) {
        Log.i("NeoApplication", "unbindService");
        try {
            super.unbindService(conn);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NeoApplication", "unbindService Exception");
        }
    }

    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        Log.i("NeoApplication", "bindService");
        boolean result;
        try {
            result = super.bindService(service, conn, flags);
        } catch (Exception e) {
            e.printStackTrace();
            // A bind that throws is reported as false, like the framework's not-bound result.
            result = false;
            Log.e("NeoApplication", "bindService Exception");
        }
        return result;
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            super.unregisterReceiver(receiver);
        } catch (Exception e) {
            Log.e("NeoApplication", e);
            e.printStackTrace();
        }
    }


    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            return super.registerReceiver(receiver, filter);
        } catch (Exception e) {
            Log.e("NeoApplication", "registerReceiver error", e, true);
        }
        // Reached only when registration threw; the caller gets null, the same as when no sticky
        // intent matched.
        return null;
    }
}
