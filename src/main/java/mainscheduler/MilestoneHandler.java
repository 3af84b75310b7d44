/*
 * Logs how long after this handler was built the first activity resumed, which activity it was,
 * and whether the login dependency reported a login at that moment. init registers lifecycle
 * callbacks on the Application. The first onActivityResumed sets a flag, unregisters those
 * callbacks and writes one log line. The other callbacks do nothing.
 */
package mainscheduler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.norriren.meeting.app.main.dependency.IMainModuleDependency;
import com.ss.android.lark.log.Log;

/**
 * Marks the milestones of the start: the first screen shown, and whether it showed logged in.
 */
public class MilestoneHandler {
    private static final String TAG = "MilestoneHandler";
    private final IMainModuleDependency dependency;
    /**
     * elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
     * logged interval runs from construction, not from init.
     */
    private final long createdAt = SystemClock.elapsedRealtime();
    /**
     * The flag belongs to the handler, not to the callback, so even if init is called twice and
     * registers two callbacks, only one line is logged. Lifecycle callbacks run on the main
     * thread, which is the only place this flag is touched.
     */
    private boolean firstScreenShown;

    public MilestoneHandler(IMainModuleDependency dependency) {
        this.dependency = dependency;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (firstScreenShown) {
                    return;
                }
                firstScreenShown = true;
                application.unregisterActivityLifecycleCallbacks(this);
                // A null dependency counts as not logged in; otherwise the login state is read at
                // the moment of the first resume.
                boolean login = dependency != null && dependency.getLoginDependency().isLogin();
                Log.i(TAG, "first screen " + activity.getClass().getSimpleName() + " after "
                        + (SystemClock.elapsedRealtime() - createdAt) + " ms, login " + login);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
