/*
 * Shares one dependency object and one stream of string messages across the app, and gives each
 * module instance its own launcher. The constructor stores its dependency in a static field, so
 * getDependency returns null until a module has been built, and each later module replaces the
 * earlier one's dependency. postMessage and getMessageLiveData both use the same static LiveData,
 * so observers see messages from any caller.
 */
package com.norriren.meeting.app.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.app.main.app.IMainLauncher;
import com.norriren.meeting.app.main.app.MainLauncher;
import com.norriren.meeting.app.main.dependency.IMainModuleDependency;

public class MainModule {
    /**
     * Passed with the method's argument values and types to each MossProxy.iS and MossProxy.aD
     * pair in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Static, so every instance and the static postMessage use the same stream; a message posted
     * before anyone observes is kept as the latest value.
     */
    private static MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    private IMainLauncher launcher;
    /**
     * Volatile, so a dependency written by the constructor on one thread is seen by getDependency
     * on another.
     */
    private static volatile IMainModuleDependency dependency;

    public MainModule(IMainModuleDependency dependency) {
        MainModule.dependency = dependency;
        launcher = new MainLauncher();
    }

    public static IMainModuleDependency getDependency() {
        return dependency;
    }

    public IMainLauncher getLauncher() {
        return launcher;
    }

    public static void postMessage(String msg) {
        if (MossProxy.iS(new Object[]{msg}, null, changeQuickRedirect, true, 7706, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, null, changeQuickRedirect, true, 7706, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // postValue may be called from any thread; if several posts happen before the main thread
        // runs, observers receive only the last.
        messageLiveData.postValue(msg);
    }

    public LiveData<String> getMessageLiveData () {
        return messageLiveData;
    }

}
