/*
 * Translates an app environment type into the video-conference SDK's InitSDKRequest.EnvType value.
 * mapToSdkEnv picks one of two tables by EnvUtils.isLarkEnv(), oversea or domestic, and each table
 * logs its choice under the DeviceIdService tag. Both tables handle the same codes: 3 and 6 are
 * the staging types StagingEnv returns, 1, 4 and 5 have their own cases, and anything else falls
 * to a default. Each method first lets MossProxy take over the call.
 */
package com.norriren.meeting.integrator.util;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.pb.videoconference.v1.InitSDKRequest;

public class EnvParser {
    public static IMoss mossInstance;

    /**
     * The result depends on global state as well as the argument, so the same appEnv can map to a
     * different SDK value once the env path or the Env flag changes.
     */
    public static int mapToSdkEnv(int appEnv) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(appEnv)}, null, mossInstance, true, 10287, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(appEnv)}, null, mossInstance, true, 10287, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        } else if (EnvUtils.isLarkEnv()) {
            return mapToOverseaSdkEnv(appEnv);
        } else {
            return mapToDomesticSdkEnv(appEnv);
        }
    }

    private static int mapToOverseaSdkEnv(int appEnv) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(appEnv)}, null, mossInstance, true, 10288, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(appEnv)}, null, mossInstance, true, 10288, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        } else if (appEnv == 1) {
            Log.i("DeviceIdService", "LarkEnv env = PRODUCTION, sdkEnv = OVERSEA");
            return InitSDKRequest.EnvType.OVERSEA.getValue();
        } else if (appEnv == 5) {
            Log.i("DeviceIdService", "LarkEnv env = OVERSEA, sdkEnv = OVERSEA");
            return InitSDKRequest.EnvType.OVERSEA.getValue();
        } else if (appEnv != 6) {
            switch (appEnv) {
                case 3:
                    Log.i("DeviceIdService", "LarkEnv env = STAGING, sdkEnv = OVERSEA_STAGING");
                    return InitSDKRequest.EnvType.OVERSEA_STAGING.getValue();
                case 4:
                    // Unlike the other branches, this log line also prints the numeric appEnv and
                    // the numeric SDK value.
                    Log.i("DeviceIdService", "LarkEnv env = PRE_RELEASE " + appEnv + " sdkEnv = OVERSEA " + InitSDKRequest.EnvType.OVERSEA_PRE.getValue());
                    return InitSDKRequest.EnvType.OVERSEA_PRE.getValue();
                default:
                    Log.i("DeviceIdService", "LarkEnv env = default, sdkEnv = OVERSEA");
                    return InitSDKRequest.EnvType.OVERSEA.getValue();
            }
        } else {
            Log.i("DeviceIdService", "LarkEnv env = OVERSEA_STAGING, sdkEnv = OVERSEA_STAGING");
            return InitSDKRequest.EnvType.OVERSEA_STAGING.getValue();
        }
    }

    private static int mapToDomesticSdkEnv(int appEnv) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(appEnv)}, null, mossInstance, true, 10289, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(appEnv)}, null, mossInstance, true, 10289, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        } else if (appEnv == 1) {
            Log.i("DeviceIdService", "LarkEnv env = PRODUCTION, sdkEnv = ONLINE");
            return InitSDKRequest.EnvType.ONLINE.getValue();
        } else if (appEnv != 6) {
            switch (appEnv) {
                case 3:
                    Log.i("DeviceIdService", "LarkEnv env = STAGING, sdkEnv = STAGING");
                    return InitSDKRequest.EnvType.STAGING.getValue();
                case 4:
                    Log.i("DeviceIdService", "LarkEnv env = PRE_RELEASE, sdkEnv = PRE_RELEASE");
                    return InitSDKRequest.EnvType.PRE_RELEASE.getValue();
                case 5:
                    Log.i("DeviceIdService", "LarkEnv env = OVERSEA, sdkEnv = ONLINE");
                    return InitSDKRequest.EnvType.ONLINE.getValue();
                default:
                    Log.i("DeviceIdService", "LarkEnv env = default, sdkEnv = ONLINE");
                    return InitSDKRequest.EnvType.ONLINE.getValue();
            }
        } else {
            // The oversea staging type still maps to the domestic STAGING value here, so both
            // staging types share one SDK environment on this side.
            Log.i("DeviceIdService", "LarkEnv env = OVERSEA_STAGING, sdkEnv = STAGING");
            return InitSDKRequest.EnvType.STAGING.getValue();
        }
    }
}
