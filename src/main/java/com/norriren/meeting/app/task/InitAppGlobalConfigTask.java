/*
 * An asynchronous launch task that initializes the global config service and names InitOkHttpTask
 * as its dependency. execute runs the parent's execute, logs the current thread id, then calls
 * init on the service.
 */
package com.norriren.meeting.app.task;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.task.base.AsyncLaunchTask;
import com.norriren.meeting.app.task.base.ILaunchTask;
import com.norriren.meeting.integrator.provider.AppConfigModuleProvider;
import com.ss.android.lark.log.Log;

import java.util.ArrayList;
import java.util.List;

public class InitAppGlobalConfigTask extends AsyncLaunchTask {
    /**
     * Passed to every MossProxy call in this class; no shown code assigns it.
     */
    public static IMoss changeQuickRedirect;

    @Override
    public void execute(Context application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 8385, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 8385, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        super.execute(application);
        // myTid records in the log which thread ran the task.
        Log.i("InitAppGlobalConfigTask", "execute " + android.os.Process.myTid());
        AppConfigModuleProvider.getAppConfigModule().getGlobalConfigService().init();
    }

    @Override
    public List<Class<? extends ILaunchTask>> getDependencies() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8386, new Class[0], List.class)) {
            return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8386, new Class[0], List.class);
        }
        // A new list is built on each call, holding just InitOkHttpTask.
        List<Class<? extends ILaunchTask>> list = new ArrayList<>();
        list.add(InitOkHttpTask.class);
        return list;
    }

    /**
     * Lets a hot-fix patch call the super implementation picked by the hash of the signature.
     */
    private Object proxySupera69c(String signature, Object[] args) {
        // Only one hash is recognized, and it runs the parent's execute; any other hash returns
        // null.
        if (signature.hashCode() != -1284545410) {
            return null;
        }
        super.execute((Context) args[0]);
        return null;
    }
}
