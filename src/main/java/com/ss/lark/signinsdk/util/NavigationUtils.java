/*
 * Starts activities, a browser chooser and the app's system settings page, handling failures
 * instead of letting them propagate. The startActivity overloads chain from a class, to a class
 * plus a bundle, to a ready Intent. The null checks and the new-task flag rule therefore live only
 * in the last one. Launch exceptions are printed, and the browser method also shows a toast.
 */
package com.ss.lark.signinsdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class NavigationUtils {
    public static IMoss changeQuickRedirect;

    public static boolean startActivity(Context context, Class<? extends Activity> cls) {
        if (MossProxy.iS(new Object[]{context, cls}, null, changeQuickRedirect, true, 45865, new Class[]{Context.class, Class.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, cls}, null, changeQuickRedirect, true, 45865, new Class[]{Context.class, Class.class}, Boolean.TYPE)).booleanValue();
        }
        // Same as the bundle overload, with no extras.
        return startActivity(context, cls, null);
    }

    public static boolean startActivity(Context context, Class<? extends Activity> cls, Bundle bundle) {
        if (MossProxy.iS(new Object[]{context, cls, bundle}, null, changeQuickRedirect, true, 45866, new Class[]{Context.class, Class.class, Bundle.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, cls, bundle}, null, changeQuickRedirect, true, 45866, new Class[]{Context.class, Class.class, Bundle.class}, Boolean.TYPE)).booleanValue();
        }
        if (context == null || cls == null) {
            return false;
        }
        Intent intent = new Intent();
        // Extras are copied only when a bundle is given. The target class is set afterwards, and
        // the result comes from the Intent overload.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(context, cls);
        return startActivity(context, intent);
    }

    public static boolean startActivity(Context context, Intent intent) {
        if (MossProxy.iS(new Object[]{context, intent}, null, changeQuickRedirect, true, 45867, new Class[]{Context.class, Intent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, intent}, null, changeQuickRedirect, true, 45867, new Class[]{Context.class, Intent.class}, Boolean.TYPE)).booleanValue();
        }
        if (context == null || intent == null) {
            return false;
        }
        try {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context. The flag is added to the
            // caller's own Intent object.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean startActivityForResult(Activity context, Intent intent, int requestCode) {
        if (MossProxy.iS(new Object[]{context, intent, new Integer(requestCode)}, null, changeQuickRedirect, true, 45868, new Class[]{Activity.class, Intent.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context, intent, new Integer(requestCode)}, null, changeQuickRedirect, true, 45868, new Class[]{Activity.class, Intent.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        if (context == null || intent == null) {
            return false;
        }
        try {
            // The caller is an Activity, so no new-task flag is added. The result is delivered
            // back to that activity together with requestCode.
            context.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 打开网页浏览器选择界面
     */
    public static void startWebBrowser(final Context context, final String url) {
        if (MossProxy.iS(new Object[]{context, url}, null, changeQuickRedirect, true, 45869, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, url}, null, changeQuickRedirect, true, 45869, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        try {
            Intent innerIntent = new Intent();
            innerIntent.setAction(Intent.ACTION_VIEW);
            innerIntent.setData(Uri.parse(url));
            // Wraps the VIEW intent in a chooser titled with the select-browser string, so the
            // user picks which app opens the URL.
            Intent chooserIntent = Intent.createChooser(innerIntent, UIUtils.getString(context, R.string.Lark_Login_SelectWebExplorer));
            if (!(context instanceof Activity)) {
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooserIntent);
        } catch (Exception e) {
            // Any exception while building or launching the chooser shows a long toast with the
            // no-browser string instead of propagating.
            e.printStackTrace();
            Toast.makeText(context, UIUtils.getString(context, R.string.Lark_Login_NoWebExplorer), Toast.LENGTH_LONG).show();
        }
    }

    public static void startSystemSetting(Context applicationContext) {
        if (MossProxy.iS(new Object[]{applicationContext}, null, changeQuickRedirect, true, 45870, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{applicationContext}, null, changeQuickRedirect, true, 45870, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        try {
            // Opens this app's own details page in system settings through a "package" URI built
            // from its package name. FLAG_ACTIVITY_NEW_TASK is always added so an application
            // context can start it. Failures are only printed.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromParts("package", applicationContext.getPackageName(), null);
            intent.setData(uri);
            applicationContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
