/*
 * Worker that sends an activation request with the device header once the device state is nonzero.
 * Until a request succeeds it stays due at once and failures wait on the activation retry
 * intervals. After a success it reports a next run time of Long.MAX_VALUE, so it is never due
 * again.
 */
package com.bytedance.applog.engine;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.manager.DeviceManager;
import com.bytedance.applog.server.Api;
import com.bytedance.applog.server.ApiParamsUtil;
import com.bytedance.applog.util.TLog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONObject;

/**
 * Sends the activation request until it succeeds.
 */
public class Activator extends BaseWorker {
    private final DeviceManager deviceManager;

    /**
     * Set from the result of each activation call; once true, getNextRunTime pushes the next run
     * to Long.MAX_VALUE.
     */
    private boolean hasSucceeded;

    Activator(Context context, DeviceManager deviceManager) {
        super(context);
        this.deviceManager = deviceManager;
    }

    @Override
    long getNextRunTime() {
        // 0 means due immediately as long as no request has succeeded.
        return hasSucceeded ? Long.MAX_VALUE : 0;
    }

    @Override
    long[] getRetryIntervals() {
        return Register.activateRetryIntervals;
    }

    @Override
    boolean doWork() {
        if (MossProxy.iS(new Object[0], this, mossInstance3, false, 1486, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, mossInstance3, false, 1486, new Class[0], Boolean.TYPE);
        }
        // With state 0 nothing is sent and the current flag is returned, which is false before any
        // success.
        if (deviceManager.getState() != 0) {
            JSONObject header = deviceManager.getHeader();
            if (header != null) {
                hasSucceeded = Api.activate(ApiParamsUtil.appendParams(context, deviceManager.getHeader(), Api.getUris().getActivateUri(), true, AppLog.getRequestOption()), header);
            } else {
                TLog.error(null);
            }
        }
        return hasSucceeded;
    }

    @Override
    boolean isEnabled() {
        return true;
    }

    @Override
    String getTag() {
        return "ac";
    }

    public static IMoss mossInstance3;
}
