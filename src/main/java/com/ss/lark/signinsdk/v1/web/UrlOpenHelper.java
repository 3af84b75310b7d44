/*
 * Opens sign-in web pages in the SDK's web activities. The public openCreateTeam can first clear
 * the host environment, then asks the sign-in config for a device id through a callback. On
 * success the callback builds the create-team URL from baseUrl, device id and session and hands it
 * to the private overload, which launches CreateTeamWebActivity. On failure it logs the error and
 * shows an internet-error toast. Unless MossProxy takes a call over, every openUrl overload ends
 * in getStartIntent, which picks the target activity by isClearTask and packs url, title, initback
 * and titlebg extras into a Bundle.
 */
package com.ss.lark.signinsdk.v1.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.IGetDeviceIdCallback;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.widget.toast.OnceUIToast;
import com.ss.lark.signinsdk.util.NavigationUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.http.HttpConfig;

public class UrlOpenHelper {
    /**
     * Passed to each MossProxy.iS/aD pair in this class. Every method first asks MossProxy.iS
     * whether the call is taken over, and if so it returns whatever MossProxy.aD produces instead
     * of running its own body.
     */
    public static IMoss changeQuickRedirect;

    /**
     * The page is launched only inside the device-id callback, which may run after this method has
     * returned. When isClearHost is true, the host environment is cleared before the device id is
     * requested.
     */
    public static void openCreateTeam(final Context context, final String baseUrl, final String session, final String currStep, boolean isClearHost) {
        if (MossProxy.iS(new Object[]{context, baseUrl, session, currStep, new Byte(isClearHost ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 47306, new Class[]{Context.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, baseUrl, session, currStep, new Byte(isClearHost ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 47306, new Class[]{Context.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (isClearHost) {
            SigninManager.getInstance().getSignInConfig().clearHostEnv(context);
        }
        // Created before the request so the anonymous callback can capture it as a final local;
        // only the onError path uses it.
        final OnceUIToast toast = new OnceUIToast();
        SigninManager.getInstance().getSignInConfig().getDeviceId(new IGetDeviceIdCallback() {
            public static IMoss changeQuickRedirect;

            public void onSuccess(String deviceId) {
                if (MossProxy.iS(new Object[]{deviceId}, this, changeQuickRedirect, false, 47315, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{deviceId}, this, changeQuickRedirect, false, 47315, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // The device id goes into the URL together with baseUrl and session. Note the
                // private overload's order (url, currStep, session): session reaches the page
                // twice, inside the URL and as its own extra.
                UrlOpenHelper.openCreateTeam(context, HttpConfig.getCreateTeamUrl(context, baseUrl, deviceId, session), currStep, session);
            }

            public void onError(String s) {
                if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 47316, new Class[]{String.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 47316, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                // The lookup's error text is only logged, the user sees a generic internet-error
                // message, and no page is opened.
                LogUpload.e("openCreateTeam-getDeviceId", s, null);
                toast.show(context, R.string.Lark_Login_ErrorMessageOfInternet);
            }
        });
    }

    /**
     * Does nothing when context is null or url is empty, for example when the built create-team
     * URL comes back empty.
     */
    private static void openCreateTeam(Context context, String url, String currStep, String session) {
        if (MossProxy.iS(new Object[]{context, url, currStep, session}, null, changeQuickRedirect, true, 47307, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url, currStep, session}, null, changeQuickRedirect, true, 47307, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE);
        } else if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, CreateTeamWebActivity.class);
            // Same flag value that getStartIntent uses for SigninActivity when isClearTask is
            // false.
            intent.addFlags(67141632);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            // Both flags are fixed to true here, the same values the four-argument getStartIntent
            // passes by default.
            bundle.putBoolean("initback", true);
            bundle.putBoolean("titlebg", true);
            bundle.putString("current_step", currStep);
            bundle.putString("session", session);
            intent.putExtras(bundle);
            // An Activity context gets the slide transition and a start for result under request
            // code 1001, so that activity's onActivityResult receives the outcome. Any other
            // context gets a plain start, with no result and no custom transition.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.overridePendingTransition(R.anim.signin_sdk_activity_enter_from_bottom, R.anim.signin_sdk_activity_close_to_bottom);
                NavigationUtils.startActivityForResult(activity, intent, 1001);
                return;
            }
            NavigationUtils.startActivity(context, intent);
        }
    }

    /**
     * Opens a page with no title, without clearing the task.
     */
    public static void openUrl(Context context, String url) {
        if (MossProxy.iS(new Object[]{context, url}, null, changeQuickRedirect, true, 47308, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url}, null, changeQuickRedirect, true, 47308, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        // The boolean literal selects the (Context, String, boolean) overload, not the title one.
        openUrl(context, url, false);
    }

    /**
     * Keeps the title and never clears the task.
     */
    public static void openUrl(Context context, String url, String title) {
        if (MossProxy.iS(new Object[]{context, url, title}, null, changeQuickRedirect, true, 47309, new Class[]{Context.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url, title}, null, changeQuickRedirect, true, 47309, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
        } else {
            openUrl(context, url, title, false);
        }
    }

    /**
     * The empty title passed to getStartIntent means no title extra is added, because that method
     * only stores a non-empty title.
     */
    public static void openUrl(Context context, String url, boolean isClearTask) {
        if (MossProxy.iS(new Object[]{context, url, new Byte(isClearTask ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 47310, new Class[]{Context.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url, new Byte(isClearTask ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 47310, new Class[]{Context.class, String.class, Boolean.TYPE}, Void.TYPE);
        } else if (context != null && !TextUtils.isEmpty(url)) {
            NavigationUtils.startActivity(context, getStartIntent(context, url, "", isClearTask));
        }
    }

    public static void openUrl(Context context, String url, String title, boolean isClearTask) {
        if (MossProxy.iS(new Object[]{context, url, title, new Byte(isClearTask ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 47311, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url, title, new Byte(isClearTask ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 47311, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Void.TYPE);
        } else if (context != null && !TextUtils.isEmpty(url)) {
            NavigationUtils.startActivity(context, getStartIntent(context, url, title, isClearTask));
        }
    }

    /**
     * Defaults both initback and titlebg to true.
     */
    public static Intent getStartIntent(Context context, String url, String title, boolean isClearTask) {
        if (MossProxy.iS(new Object[]{context, url, title, new Byte(isClearTask ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 47312, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{context, url, title, new Byte(isClearTask ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 47312, new Class[]{Context.class, String.class, String.class, Boolean.TYPE}, Intent.class);
        }
        return getStartIntent(context, url, title, isClearTask, true, true);
    }

    public static Intent getStartIntent(Context context, String url, String title, boolean isClearTask, boolean isInitBack, boolean isTitleBg) {
        if (MossProxy.iS(new Object[]{context, url, title, new Byte(isClearTask ? (byte) 1 : (byte) 0), new Byte(isInitBack ? (byte) 1 : (byte) 0), new Byte(isTitleBg ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 47313, new Class[]{Context.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{context, url, title, new Byte(isClearTask ? (byte) 1 : (byte) 0), new Byte(isInitBack ? (byte) 1 : (byte) 0), new Byte(isTitleBg ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 47313, new Class[]{Context.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Intent.class);
        }
        Intent intent;
        // isClearTask chooses SigninClearTaskActivity with its own flag set; otherwise
        // SigninActivity gets the flag set shared with openCreateTeam.
        if (isClearTask) {
            intent = new Intent(context, SigninClearTaskActivity.class);
            intent.addFlags(268468224);
        } else {
            intent = new Intent(context, SigninActivity.class);
            intent.addFlags(67141632);
        }
        // An empty url still yields an intent, only without any extras. For example,
        // getStartIntent(ctx, "", "T", false) returns a flagged SigninActivity intent with no url,
        // title, initback or titlebg, so direct callers must check url themselves.
        if (context == null || TextUtils.isEmpty(url)) {
            return intent;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The title key is omitted rather than stored as empty, so the receiving activity sees no
        // title at all.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        bundle.putBoolean("initback", isInitBack);
        bundle.putBoolean("titlebg", isTitleBg);
        intent.putExtras(bundle);
        return intent;
    }
}
