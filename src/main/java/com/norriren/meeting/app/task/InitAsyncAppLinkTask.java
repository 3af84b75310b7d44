/*
 * An asynchronous launch task that sets up app link routing. execute runs the parent's execute,
 * initializes the AppLinkInstance singleton with a dependency object that sends events to
 * Statistics and log lines to Log, then installs the handler map built by buildAppLinkHandlers.
 * That map merges the video chat module's handlers with the contact module's.
 */
package com.norriren.meeting.app.task;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.task.base.AsyncLaunchTask;
import com.norriren.meeting.integrator.provider.ContactModuleProvider;
import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.ss.android.lark.applink.AppLinkDependency;
import com.ss.android.lark.applink.AppLinkHandler;
import com.ss.android.lark.applink.AppLinkInstance;
import com.ss.android.lark.log.Log;
import com.ss.android.lark.statistics.Statistics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InitAsyncAppLinkTask extends AsyncLaunchTask {

    /**
     * Read by each MossProxy check in this class; no shown code sets it.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void execute(Context application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 8387, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 8387, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        /**
         * 路由注册初始化
         */
        super.execute(application);
        // The anonymous dependency bridges the app link library to app logging and statistics; it
        // carries its own changeQuickRedirect, separate from the outer class's.
        AppLinkInstance.getInstance().init(application, new AppLinkDependency() {
            public static IMoss changeQuickRedirect;

            @Override
            public void logEvent(String eventName, JSONObject obj) {
                if (MossProxy.iS(new Object[]{eventName, obj}, this, changeQuickRedirect, false, 8390, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{eventName, obj}, this, changeQuickRedirect, false, 8390, new Class[]{String.class, JSONObject.class}, Void.TYPE);
                    return;
                }
                // Event name and JSON parameters are passed through unchanged.
                Statistics.logEventWithParams(eventName, obj);
            }

            @Override
            public void openApp(@NonNull Context context, String appId) {

            }

            @Override
            public void logInfo(String tag, String msg) {
                if (MossProxy.iS(new Object[]{tag, msg}, this, changeQuickRedirect, false, 8393, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tag, msg}, this, changeQuickRedirect, false, 8393, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                Log.i(tag, msg);
            }

            @Override
            public void logError(String tag, String msg) {
                if (MossProxy.iS(new Object[]{tag, msg}, this, changeQuickRedirect, false, 8395, new Class[]{String.class, String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{tag, msg}, this, changeQuickRedirect, false, 8395, new Class[]{String.class, String.class}, Void.TYPE);
                    return;
                }
                Log.e(tag, msg);
            }
        });
        // Handlers are installed on the same singleton only after init has been given the
        // dependency.
        AppLinkInstance.getInstance().setHandlers(buildAppLinkHandlers(application));
    }

    private Map<String, AppLinkHandler> buildAppLinkHandlers(Context application) {
        // When redirected, the map returned by MossProxy.aD is used as is and no handlers are
        // built here.
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 8388, new Class[]{Context.class}, Map.class)) {
            return (Map) MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 8388, new Class[]{Context.class}, Map.class);
        }
        final Map<String, AppLinkHandler> handlers = new HashMap<>();
        /**
         * 视频会议路由
         */
        handlers.putAll(VideoChatModuleProvider.getVideoChatModule().getAppLinkHandlers(application));
        /**
         * 通讯录路由
         */
        handlers.putAll(ContactModuleProvider.getModule().getAppLinkHandlers());
        // Contact handlers are added second, so on a duplicate key they replace the video chat
        // handler; each call returns a new HashMap.
        return handlers;
    }

    /**
     * Lets a hot-fix patch call the super implementation picked by the hash of the signature.
     */
    private Object proxySuper746c(String signature, Object[] args) {
        // The single recognized hash runs the parent's execute; any other hash returns null with
        // no side effects.
        if (signature.hashCode() != -1284545410) {
            return null;
        }
        super.execute((Context) args[0]);
        return null;
    }
}
