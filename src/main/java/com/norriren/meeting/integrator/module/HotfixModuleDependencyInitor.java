/*
 * Supplies the hotfix module with app facts through one HotfixModuleDependency.IDependency object
 * registered by init: the feature gate, whether this is the main process, the shared HTTP client,
 * app id, channel, version code and name, device id and the Application. The anonymous object
 * captures the context given to init and reads every value on each call, caching nothing. All
 * methods but getApplication first ask MossProxy.iS and, if it says so, return MossProxy.aD's
 * result instead.
 */
package com.norriren.meeting.integrator.module;

import android.app.Application;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ralnodor.meeting.hotfix.dependency.HotfixModuleDependency;
import com.norriren.meeting.integrator.provider.AppIdProvider;
import com.norriren.meeting.integrator.provider.DeviceModuleProvider;
import com.norriren.meeting.integrator.provider.FeatureGatingModuleProvider;
import com.ss.android.lark.http.LarkHttpClient;
import com.ss.android.lark.utils.PackageChannelManager;
import com.ss.android.util.ApkUtil;
import com.ss.android.util.ProcessUtil;

import okhttp3.OkHttpClient;

public class HotfixModuleDependencyInitor {
    /**
     * Passed to MossProxy by init only; the anonymous class declares its own moss for its methods.
     */
    public static IMoss moss;

    public static void init(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 9693, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, moss, true, 9693, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        HotfixModuleDependency.setDependency(new HotfixModuleDependency.IDependency() {
            public static IMoss moss;

            @Override
            public boolean isHotfixEnabled() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9697, new Class[0], Boolean.TYPE)) {
                    return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 9697, new Class[0], Boolean.TYPE);
                }
                // Hotfix counts as enabled only while the feature gate neo_fg_hotfix_android is
                // on, and the gate is asked again on every call.
                return FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().isEnabled("neo_fg_hotfix_android");
            }

            @Override
            public boolean isMainProcess() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9698, new Class[0], Boolean.TYPE)) {
                    return (Boolean) MossProxy.aD(new Object[0], this, moss, false, 9698, new Class[0], Boolean.TYPE);
                }
                // Uses the context captured from init rather than one supplied by the hotfix
                // module.
                return ProcessUtil.isMainProcess(context);
            }

            @Override
            public OkHttpClient getHttpClient() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9694, new Class[0], OkHttpClient.class)) {
                    return (OkHttpClient) MossProxy.aD(new Object[0], this, moss, false, 9694, new Class[0], OkHttpClient.class);
                }
                return LarkHttpClient.getClient();
            }

            @Override
            public String getAppId() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9695, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, moss, false, 9695, new Class[0], String.class);
                }
                // String.valueOf turns the provider's app id into text, since the interface wants
                // a String.
                return String.valueOf(AppIdProvider.getAppId());
            }

            @Override
            public String getChannel() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9696, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, moss, false, 9696, new Class[0], String.class);
                }
                return PackageChannelManager.getBuildPackageChannel(context);
            }

            @Override
            public Application getApplication() {
                // No MossProxy check here; the cast throws ClassCastException if init was given a
                // context that is not the Application, such as an Activity.
                return (Application) context;
            }

            @Override
            public String getUpdateVersionCode() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9699, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, moss, false, 9699, new Class[0], String.class);
                }
                // The version code is turned into text, so a code of 120 is reported as "120".
                return String.valueOf(ApkUtil.getVersionCode(context));
            }

            @Override
            public String getDeviceId() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9700, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, moss, false, 9700, new Class[0], String.class);
                }
                // The device id is fetched from the device module's service on each call.
                return DeviceModuleProvider.getDeviceModule().getDeviceService().getDeviceId();
            }

            @Override
            public String getVersionName() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9701, new Class[0], String.class)) {
                    return (String) MossProxy.aD(new Object[0], this, moss, false, 9701, new Class[0], String.class);
                }
                return ApkUtil.getVersionName(context);
            }
        });
    }
}
