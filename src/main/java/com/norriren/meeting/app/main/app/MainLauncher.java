/*
 * Builds and opens the main screen, MainActivity, and can pick a tab through the
 * "key_tab_view_index" extra. The intent path (buildMainIntent, then buildMainIntentWithExtras)
 * returns an Intent for the caller to start. The open path (openMain, then openMainTab, then
 * openMainTabWithParams) starts the screen itself through EasyRouter. Each method with a MossProxy
 * check calls aD with the same arguments and skips its own body when iS returns true. MainActivity
 * and its subclasses count as the main activity, and no fragment ever counts as the main fragment.
 */
package com.norriren.meeting.app.main.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.EasyRouter;
import com.ss.android.lark.utils.RouteBuilder;

/**
 * Main launcher
 */
public class MainLauncher implements IMainLauncher {
    /**
     * Static, so all instances share one value, and every MossProxy check in this class passes it.
     */
    public static IMoss mossRedirect;

    @Override
    public Intent buildMainIntent(Context context, String index) {
        if (MossProxy.iS(new Object[]{context, index}, this, mossRedirect, false, 7750, new Class[]{Context.class, String.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{context, index}, this, mossRedirect, false, 7750, new Class[]{Context.class, String.class}, Intent.class);
        }
        return buildMainIntentWithExtras(context, index, null);
    }

    public Intent buildMainIntentWithExtras(Context context, String index, Bundle bundle) {
        if (MossProxy.iS(new Object[]{context, index, bundle}, this, mossRedirect, false, 7751, new Class[]{Context.class, String.class, Bundle.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{context, index, bundle}, this, mossRedirect, false, 7751, new Class[]{Context.class, String.class, Bundle.class}, Intent.class);
        }
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets a context that is not an Activity start the screen; CLEAR_TOP finishes the
        // activities above an existing MainActivity in its task instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (index != null) {
            intent.putExtra("key_tab_view_index", index);
        }
        if (bundle != null) {
            // The bundle is merged after the index, so a bundle that also holds
            // "key_tab_view_index" overrides the index argument; with a null index only the
            // bundle's value is set.
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public void openMain(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, mossRedirect, false, 7752, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, mossRedirect, false, 7752, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Passes an empty string rather than null, so openMainTabWithParams still writes the tab
        // key, with an empty value.
        openMainTab(context, "");
    }

    public void openMainTab(Context context, String index) {
        if (MossProxy.iS(new Object[]{context, index}, this, mossRedirect, false, 7754, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, index}, this, mossRedirect, false, 7754, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        openMainTabWithParams(context, index, null);
    }

    @Override
    public void openMainTabWithParams(Context context, String index, Bundle bundle) {
        if (MossProxy.iS(new Object[]{context, index, bundle}, this, mossRedirect, false, 7755, new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, index, bundle}, this, mossRedirect, false, 7755, new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE);
            return;
        }
        // A bundle from the caller is written to directly, so after this call the caller's own
        // Bundle holds the tab key.
        Bundle finalBundle = bundle != null ? bundle : new Bundle();
        // Unlike buildMainIntentWithExtras, the index is written last, so it replaces any tab key
        // already in the bundle, even when index is null.
        finalBundle.putString("key_tab_view_index", index);
        // animate(0, 0) is called only when the bundle has "transition" set to true; a missing key
        // reads as false.
        boolean needAnimation = finalBundle.getBoolean("transition", false);

        RouteBuilder builder = EasyRouter.build(getActivityClass()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .param(finalBundle);
        if (needAnimation) {
            builder.animate(0, 0);
        }
        builder.open(context);
    }

    /**
     * Only the router path reads this; buildMainIntentWithExtras names MainActivity directly, so
     * overriding it changes openMainTabWithParams alone.
     */
    public Class<?> getActivityClass() {
        return MainActivity.class;
    }

    @Override
    public String getTabName() {
        return null;
    }

    @Override
    public boolean isMainActivity(Activity activity) {
        return activity instanceof MainActivity;
    }

    @Override
    public boolean isMainFragment(Fragment fragment) {
        return false;
    }

}
