/*
 * Keeps one process-wide instance that counts started activities and remembers the last created or
 * resumed one through a weak reference, so a finished activity is not kept alive. After init
 * registers its callbacks, each start, resume and stop builds a new AppStateInfo and hands
 * observers the old and new snapshots, but only when the front flag or the top activity name
 * differs. The getters read the latest snapshot, which says background with no activity until init
 * has run and an activity has started.
 */
package com.norriren.meeting.integrator.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities and tells its observers when the app comes to the front or goes to
 * the background, and which activity is on top.
 */
public class AppLifecycle {
    public static final int STATE_BACKGROUND = 0;
    public static final int STATE_FRONT = 1;

    private static final AppLifecycle INSTANCE = new AppLifecycle();

    private final List<ILifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private Config config;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    /**
     * Started minus stopped activities; above zero means front, so two started and one stopped
     * gives 1 and the app stays in front.
     */
    private int startedCount;
    private AppStateInfo currentStateInfo = new AppStateInfo(null, null, false, false);

    public static AppLifecycle getInstance() {
        return INSTANCE;
    }

    /**
     * Registers for the activity callbacks of the given application; a second call does nothing.
     */
    public synchronized void init(Config config) {
        // A second call keeps the first config and does not register the callbacks again.
        if (this.config != null) {
            return;
        }
        this.config = config;
        config.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // A created activity becomes top before it starts, so getTopActivity can return it
                // early.
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The count rises before changeState, so the first start already reports front.
                startedCount++;
                changeState(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
                changeState(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                // Passes the remembered top, not the stopped activity; when the last one stops the
                // count reaches 0 and observers get background with that top's name.
                changeState(getTopActivity());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the top activity clears the reference; destroying one below it leaves the
                // top unchanged.
                if (getTopActivity() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    private void changeState(Activity activity) {
        boolean front = startedCount > 0;
        String activityName = activity != null ? activity.getClass().getName() : null;
        AppStateInfo old = currentStateInfo;
        // The app and process flags take the same value, as the count covers only activities of
        // this process.
        AppStateInfo now = new AppStateInfo(config.getAppName(), activityName, front, front);
        currentStateInfo = now;
        // The snapshot is stored either way; a start then a resume of the same activity class
        // stores twice but notifies once.
        if (old.appFront == now.appFront && equal(old.getTopActivity(), now.getTopActivity())) {
            return;
        }
        // Iterating the copy-on-write list walks a snapshot, so an observer may remove itself
        // during its callback.
        for (ILifecycleObserver observer : observers) {
            observer.onAppLifecycleChanged(old, now);
        }
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public void addObserver(ILifecycleObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(ILifecycleObserver observer) {
        observers.remove(observer);
    }

    public AppStateInfo getCurrentStateInfo() {
        return currentStateInfo;
    }

    public int getState() {
        return currentStateInfo.appFront ? STATE_FRONT : STATE_BACKGROUND;
    }

    public boolean isAppFront() {
        return currentStateInfo.appFront;
    }

    public Activity getTopActivity() {
        return topActivity.get();
    }

    public interface ILifecycleObserver {
        void onAppLifecycleChanged(@NonNull AppStateInfo oldStateInfo, @NonNull AppStateInfo newStateInfo);
    }

    /**
     * The app's state at one moment: the process on top, the activity on top (class name), and
     * whether the app and this process are in the front.
     */
    public static class AppStateInfo {
        public final String topProcess;
        private final String topActivity;
        public final boolean appFront;
        public final boolean processFront;

        public AppStateInfo(String topProcess, String topActivity, boolean appFront, boolean processFront) {
            this.topProcess = topProcess;
            this.topActivity = topActivity;
            this.appFront = appFront;
            this.processFront = processFront;
        }

        public String getTopActivity() {
            return topActivity;
        }
    }

    /**
     * Built through Builder from outside the package, since the constructor is package-private.
     */
    public static class Config {
        final Application application;
        final NameProvider nameProvider;

        Config(Application application, NameProvider nameProvider) {
            this.application = application;
            this.nameProvider = nameProvider;
        }

        String getAppName() {
            // Without a provider the package name fills topProcess; a provider is asked again on
            // each state change.
            return nameProvider != null ? nameProvider.getName(application) : application.getPackageName();
        }

        public interface NameProvider {
            String getName(Context context);
        }

        public static class Builder {
            private final Application application;
            private NameProvider nameProvider;

            public Builder(Context context) {
                // Keeps the application context, so an activity may be passed in.
                this.application = (Application) context.getApplicationContext();
            }

            public Builder setNameProvider(NameProvider nameProvider) {
                this.nameProvider = nameProvider;
                return this;
            }

            public Config build() {
                return new Config(application, nameProvider);
            }
        }
    }
}
