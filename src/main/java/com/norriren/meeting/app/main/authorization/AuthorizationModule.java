/*
 * Keeps one process-wide dependency, set by the constructor. It also offers a policy check and a
 * launcher for AuthorizationActivity, each first consulting MossProxy.iS and returning
 * MossProxy.aD's result when it is true.
 */
package com.norriren.meeting.app.main.authorization;

import android.content.Context;
import android.content.Intent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class AuthorizationModule {

    public static IMoss changeQuickRedirect;
    /**
     * Static and volatile, so each new AuthorizationModule replaces it for all callers and the
     * latest write is seen across threads. It stays null until the first construction.
     */
    private static volatile IAuthorizationModuleDependency dependency;

    public AuthorizationModule(IAuthorizationModuleDependency iAuthorizationModuleDependency) {
        dependency = iAuthorizationModuleDependency;
    }

    public static IAuthorizationModuleDependency getDependency() {
        return dependency;
    }

    public boolean isPolicyAgreed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8273, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8273, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return Authorizationer.isPolicyAgreed();
    }

    public void launchAuthorization(Context context, Intent intent) {
        if (MossProxy.iS(new Object[]{context, intent}, this, changeQuickRedirect, false, 8274, new Class[]{Context.class, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, intent}, this, changeQuickRedirect, false, 8274, new Class[]{Context.class, Intent.class}, Void.TYPE);
            return;
        }
        Intent authorizationIntent = new Intent(context, AuthorizationActivity.class);
        // Only the caller's extras are copied, not its action, data or flags. No new-task flag is
        // added, so context should be an Activity.
        authorizationIntent.putExtras(intent);
        context.startActivity(authorizationIntent);
    }
}
