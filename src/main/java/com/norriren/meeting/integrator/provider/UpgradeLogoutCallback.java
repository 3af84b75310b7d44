/*
 * Logs the result of a logout done during an upgrade, writing one message for failure and another
 * for success under the main-module tag.
 */
package com.norriren.meeting.integrator.provider;

import com.ss.android.lark.sdk.Log;
import com.ss.lark.signinsdk.base.callback.ILogoutCallback;

public class UpgradeLogoutCallback implements ILogoutCallback {
    private static final String TAG = "MainModuleProvider";

    @Override
    public void onResult(boolean result) {
        if(!result)  {
            Log.info(TAG, "logout error");
        } else {
            Log.info(TAG, "logout when upgrade from feishu success");
        }
    }
}
