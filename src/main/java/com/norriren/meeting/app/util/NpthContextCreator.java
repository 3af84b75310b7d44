package com.norriren.meeting.app.util;

import android.content.Context;

import com.norriren.meeting.integrator.provider.AppIdProvider;
import com.ss.android.lark.exception.crash.npth.NpthWrapper;
import com.ss.android.lark.utils.PackageChannelManager;
import com.ss.android.util.ApkUtil;

/**
 * Gathers what a crash report says of the app: its id, channel and version.
 */
public class NpthContextCreator {

    public static NpthWrapper.NpthContext create(Context context) {
        return new NpthWrapper.NpthContext(context, AppIdProvider.getAppIdForContext(context),
                PackageChannelManager.getBuildPackageChannel(context), ApkUtil.getVersionName(context));
    }
}
