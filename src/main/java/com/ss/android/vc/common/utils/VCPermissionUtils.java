/*
 * Checks and requests the camera and microphone runtime permissions for the video chat module.
 * Each request builds two strings from resources: a denial message, and a rationale whose
 * "appName" key is filled through UIHelper.mustacheFormat with the app name from
 * VideoChatModuleDependency. The Activity-based requests hand everything to EasyPermissions. The
 * Context-based App variants first call the matching check method and go through
 * PermissionActivity only when the permission is missing. Every method opens with a MossProxy.iS
 * guard; when it returns true, the method returns what MossProxy.aD gives and skips its own body.
 */
package com.ss.android.vc.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.permission.EasyPermissions;
import com.ss.android.vc.common.permission.PermissionActivity;
import com.ss.android.vc.common.permission.PermissionCallBack;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

public class VCPermissionUtils {
    /**
     * Shared by every MossProxy guard in the class; each guard passes it along with the arguments,
     * a null receiver for these static methods, and the declared parameter and return types.
     */
    public static IMoss changeQuickRedirect;

    public static void requestCameraPermission(Activity activity, PermissionCallBack callBack) {
        // If this guard returns true, the call goes to MossProxy.aD and the EasyPermissions
        // request below never runs; the same pattern, with a different integer, opens each method
        // in these files.
        if (MossProxy.iS(new Object[]{activity, callBack}, null, changeQuickRedirect, true, 35205,
                new Class[]{Activity.class, PermissionCallBack.class}, void.class)) {
            MossProxy.aD(new Object[]{activity, callBack}, null, changeQuickRedirect, true, 35205,
                    new Class[]{Activity.class, PermissionCallBack.class}, void.class);
            return;
        }
        // Passes the camera permission, the denial text loaded through the app Context, the
        // rationale with the app name filled in, and the callback; the outcome reaches callBack
        // through EasyPermissions and is not returned here.
        EasyPermissions.requestPermission(activity, Manifest.permission.CAMERA, VcContextDeps.getAppContext().getString(R.string.View_VM_AccessToCameraDenied),
                UIHelper.mustacheFormat(R.string.View_VM_NeedsCameraAppNameBraces,
                        "appName", VideoChatModuleDependency.getLarkAppDependency().getLarkAppName()), callBack);
    }

    public static void requestRecordPermission(Activity activity, PermissionCallBack callBack) {
        if (MossProxy.iS(new Object[]{activity, callBack}, null, changeQuickRedirect, true, 35206,
                new Class[]{Activity.class, PermissionCallBack.class}, void.class)) {
            MossProxy.aD(new Object[]{activity, callBack}, null, changeQuickRedirect, true, 35206,
                    new Class[]{Activity.class, PermissionCallBack.class}, void.class);
            return;
        }
        // Same shape as the camera request but for RECORD_AUDIO with the microphone strings; the
        // rationale comes from a View_G_ resource rather than a View_VM_ one.
        EasyPermissions.requestPermission(activity, Manifest.permission.RECORD_AUDIO, VcContextDeps.getAppContext().getString(R.string.View_VM_AccessToMicDenied),
                UIHelper.mustacheFormat(R.string.View_G_NeedsMicAppNameBraces,
                        "appName", VideoChatModuleDependency.getLarkAppDependency().getLarkAppName()), callBack);
    }

    /**
     * Reports the current grant state without prompting; requestCameraAppPermission relies on it
     * to skip the request entirely.
     */
    public static boolean checkCameraPermission(final Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 35207, new Class[]{Context.class},
                boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 35207,
                    new Class[]{Context.class}, boolean.class);
        }
        return EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA);
    }

    public static boolean checkRecordPermission(final Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 35208, new Class[]{Context.class},
                boolean.class)) {
            return (Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 35208,
                    new Class[]{Context.class}, boolean.class);
        }
        return EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Variant that needs only a Context: when the camera is already granted it calls
     * permissionGranted(true) directly and shows nothing, otherwise PermissionActivity performs
     * the request with the same strings as requestCameraPermission.
     */
    public static void requestCameraAppPermission(Context context, PermissionCallBack callBack) {
        if (MossProxy.iS(new Object[]{context, callBack}, null, changeQuickRedirect, true, 35209,
                new Class[]{Context.class, PermissionCallBack.class}, void.class)) {
            MossProxy.aD(new Object[]{context, callBack}, null, changeQuickRedirect, true, 35209,
                    new Class[]{Context.class, PermissionCallBack.class}, void.class);
            return;
        }
        if (checkCameraPermission(context)) {
            // callBack may be null; an already granted permission then just returns with no
            // notification.
            if (callBack != null) {
                callBack.permissionGranted(true);
            }
            return;
        }
        // Reached only when checkCameraPermission returned false; callBack is forwarded as given,
        // including null.
        PermissionActivity.requestPermission(context, Manifest.permission.CAMERA, VcContextDeps.getAppContext().getString(R.string.View_VM_AccessToCameraDenied),
                UIHelper.mustacheFormat(R.string.View_VM_NeedsCameraAppNameBraces,
                        "appName", VideoChatModuleDependency.getLarkAppDependency().getLarkAppName()), callBack);
    }

    /**
     * Mirror of requestCameraAppPermission for RECORD_AUDIO, using checkRecordPermission for the
     * early exit.
     */
    public static void requestRecordAppPermission(Context context, PermissionCallBack callBack) {
        if (MossProxy.iS(new Object[]{context, callBack}, null, changeQuickRedirect, true, 35210,
                new Class[]{Context.class, PermissionCallBack.class}, void.class)) {
            MossProxy.aD(new Object[]{context, callBack}, null, changeQuickRedirect, true, 35210,
                    new Class[]{Context.class, PermissionCallBack.class}, void.class);
            return;
        }
        if (checkRecordPermission(context)) {
            if (callBack != null) {
                callBack.permissionGranted(true);
            }
            return;
        }
        PermissionActivity.requestPermission(context, Manifest.permission.RECORD_AUDIO, VcContextDeps.getAppContext().getString(R.string.View_VM_AccessToMicDenied),
                UIHelper.mustacheFormat(R.string.View_G_NeedsMicAppNameBraces,
                        "appName", VideoChatModuleDependency.getLarkAppDependency().getLarkAppName()), callBack);
    }

}
