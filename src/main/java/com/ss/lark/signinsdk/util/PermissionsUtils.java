/*
 * Wraps Android runtime-permission checks and requests for storage, camera and contacts behind
 * static helpers. The apply methods request a permission through RxPermissions and turn the
 * emitted Boolean into a callback: onSuccess when granted, onError otherwise. The check methods
 * read the current grant with ContextCompat and, for storage and camera, start a system request
 * when it is missing. Each public method, and each callback method, first asks MossProxy.iS. When
 * that returns true, it skips its own body and returns what MossProxy.aD returns.
 */
package com.ss.lark.signinsdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.permission.rxPermission.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionsUtils {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class; the anonymous consumers
     * declare their own field with the same name.
     */
    public static IMoss changeQuickRedirect;
    public static boolean isFirstApplyStoragePermission = true;

    /**
     * Returns at once and reports the outcome later through the callback, so callers must not
     * expect the permission to be granted when this method returns.
     */
    public static void applyWriteStoragePermission(Activity activity, final IGetPermissionCallback callback) {
        // This guard pattern repeats in every method: a true result from iS hands the same
        // arguments to aD and leaves the normal body unused.
        if (MossProxy.iS(new Object[]{activity, callback}, null, changeQuickRedirect, true, 45871, new Class[]{Activity.class, IGetPermissionCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, callback}, null, changeQuickRedirect, true, 45871, new Class[]{Activity.class, IGetPermissionCallback.class}, Void.TYPE);
            return;
        }
        // The RxPermissions instance is tied to the given activity, so the request runs against
        // that activity's permission UI.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer() {
                               public static IMoss changeQuickRedirect;

                               // Maps the Boolean from the request onto the caller's callback:
                               // true calls onSuccess and false calls onError, so exactly one of
                               // the two runs for each emitted value.
                               public void accept(@NonNull Boolean granted) throws Exception {
                                   if (MossProxy.iS(new Object[]{granted}, this, changeQuickRedirect, false, 45881, new Class[]{Boolean.class},
                                           Void.TYPE)) {
                                       MossProxy.aD(new Object[]{granted}, this, changeQuickRedirect, false, 45881, new Class[]{Boolean.class}, Void.TYPE);
                                       return;
                                   }
                                   if (granted) {
                                       callback.onSuccess();
                                   } else {
                                       callback.onError();
                                   }
                               }

                               // The raw Consumer type makes this the method RxJava actually
                               // invokes; it casts the item to Boolean and forwards it to the
                               // typed overload, which throws ClassCastException if anything else
                               // is emitted.
                               @Override
                               public void accept(Object bl) throws Exception {
                                   if (MossProxy.iS(new Object[]{bl}, this, changeQuickRedirect, false, 45882, new Class[]{Object.class}, Void.TYPE)) {
                                       MossProxy.aD(new Object[]{bl}, this, changeQuickRedirect, false, 45882, new Class[]{Object.class}, Void.TYPE);
                                   } else {
                                       this.accept((Boolean) bl);
                                   }
                               }
                           }
                );
    }

    /**
     * Same flow as the write-storage variant, but it requests READ_EXTERNAL_STORAGE and uses its
     * own guard numbers.
     */
    public static void applyReadStoragePermission(Activity activity, final IGetPermissionCallback callback) {
        if (MossProxy.iS(new Object[]{activity, callback}, null, changeQuickRedirect, true, 45872, new Class[]{Activity.class, IGetPermissionCallback.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, callback}, null, changeQuickRedirect, true, 45872, new Class[]{Activity.class, IGetPermissionCallback.class}, Void.TYPE);
            return;
        }
        new RxPermissions(activity)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer() {
                               public static IMoss changeQuickRedirect;

                               public void accept(@NonNull Boolean granted) throws Exception {
                                   if (MossProxy.iS(new Object[]{granted}, this, changeQuickRedirect, false, 45883, new Class[]{Boolean.class},
                                           Void.TYPE)) {
                                       MossProxy.aD(new Object[]{granted}, this, changeQuickRedirect, false, 45883, new Class[]{Boolean.class}, Void.TYPE);
                                       return;
                                   }
                                   if (granted) {
                                       callback.onSuccess();
                                   } else {
                                       callback.onError();
                                   }
                               }

                               // The bridge for the raw Consumer: it casts the emitted item and
                               // forwards it to the Boolean overload above.
                               @Override
                               public void accept(Object bl) throws Exception {
                                   if (MossProxy.iS(new Object[]{bl}, this, changeQuickRedirect, false, 45884, new Class[]{Object.class},
                                           Void.TYPE)) {
                                       MossProxy.aD(new Object[]{bl}, this, changeQuickRedirect, false, 45884, new Class[]{Object.class}, Void.TYPE);
                                       return;
                                   }
                                   this.accept((Boolean) bl);
                               }
                           }
                );
    }

    /**
     * Returns the current grant, and as a side effect starts a system request when it is missing,
     * so a false result means a dialog may be showing. The answer arrives through the activity's
     * permission-result callback with request code 2.
     */
    public static boolean checkReadStoragePermission(Activity context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 45873,
                new Class[]{Activity.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 45873, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        }
        // READ_EXTERNAL_STORAGE only exists from API 16 (Jelly Bean), so older devices are treated
        // as already granted and no request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return true;
        }
        boolean hasPermission = (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            // Does not wait for the user; the method still returns false here and the caller must
            // handle request code 2 in its result handler.
            ActivityCompat.requestPermissions(context, PermissionsConstant.PERMISSIONS_EXTERNAL_READ, 2);
        }
        return hasPermission;
    }

    /**
     * Fragment variant: the request goes through the fragment, so the fragment's own
     * permission-result callback receives code 3, not the activity's.
     */
    public static boolean checkWriteStoragePermission(Fragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, null, changeQuickRedirect, true, 45874, new Class[]{Fragment.class},
                Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{fragment}, null, changeQuickRedirect, true, 45874, new Class[]{Fragment.class}, Boolean.TYPE)).booleanValue();
        }
        // fragment.getContext() is null when the fragment is not attached, so call this only while
        // it is attached to a host.
        boolean hasPermission = (ContextCompat.checkSelfPermission(fragment.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            fragment.requestPermissions(PermissionsConstant.PERMISSIONS_EXTERNAL_WRITE, 3);
        }
        return hasPermission;
    }

    /**
     * Same check-then-request pattern for the camera, with request code 1 delivered to the
     * fragment.
     */
    public static boolean checkCameraPermission(final Fragment fragment) {
        if (MossProxy.iS(new Object[]{fragment}, null, changeQuickRedirect, true, 45875, new Class[]{Fragment.class},
                Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{fragment}, null, changeQuickRedirect, true, 45875, new Class[]{Fragment.class},
                    Boolean.TYPE)).booleanValue();
        }
        boolean hasPermission = (ContextCompat.checkSelfPermission(fragment.getContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            fragment.requestPermissions(PermissionsConstant.PERMISSIONS_CAMERA, 1);
        }
        return hasPermission;
    }

    /**
     * Activity variant of the camera check; it uses the same code 1, so one result handler can
     * serve both entry points.
     */
    public static boolean checkCameraPermission(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 45876, new Class[]{Activity.class},
                Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 45876, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        }
        boolean hasPermission = (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(activity, PermissionsConstant.PERMISSIONS_CAMERA, 1);
        }
        return hasPermission;
    }

    /**
     * Uses request code 3, the same as the fragment variant, so the activity's result handler must
     * match that code.
     */
    public static boolean checkWriteStoragePermission(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 45877, new Class[]{Activity.class},
                Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 45877, new Class[]{Activity.class},
                    Boolean.TYPE)).booleanValue();
        }
        boolean hasPermission = (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(activity, PermissionsConstant.PERMISSIONS_EXTERNAL_WRITE, 3);
        }
        return hasPermission;
    }

    /**
     * Unlike the other check methods, this only reads the state and never starts a request; use
     * applyContactPermission to ask.
     */
    public static boolean checkContactPermission(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 45878, new Class[]{Activity.class},
                Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 45878, new Class[]{Activity.class}, Boolean.TYPE)).booleanValue();
        }
        boolean readContactPermission = (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);
        boolean writeContactPermission = (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED);
        // Both contact permissions must be held. For example, read granted and write denied gives
        // true && false, so the method returns false.
        return readContactPermission && writeContactPermission;
    }

    /**
     * Requests the whole PERMISSIONS_CONTACT array in one call and reports a single Boolean result
     * through the callback.
     */
    public static void applyContactPermission(Activity activity, final IGetPermissionCallback callback) {
        if (MossProxy.iS(new Object[]{activity, callback}, null, changeQuickRedirect, true, 45879,
                new Class[]{Activity.class, IGetPermissionCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, callback}, null, changeQuickRedirect, true, 45879, new Class[]{Activity.class, IGetPermissionCallback.class}, Void.TYPE);
            return;
        }
        new RxPermissions(activity)
                .request(PermissionsConstant.PERMISSIONS_CONTACT).subscribe(new Consumer() {
                                                                                public static IMoss changeQuickRedirect;

                                                                                public void accept(@NonNull Boolean granted) throws Exception {
                                                                                    if (MossProxy.iS(new Object[]{granted}, this, changeQuickRedirect, false, 45885,
                                                                                            new Class[]{Boolean.class}, Void.TYPE)) {
                                                                                        MossProxy.aD(new Object[]{granted}, this, changeQuickRedirect, false, 45885, new Class[]{Boolean.class}, Void.TYPE);
                                                                                        return;
                                                                                    }
                                                                                    if (granted) {
                                                                                        callback.onSuccess();
                                                                                    } else {
                                                                                        callback.onError();
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void accept(Object bl) throws Exception {
                                                                                    if (MossProxy.iS(new Object[]{bl}, this, changeQuickRedirect, false, 45886, new Class[]{Object.class},
                                                                                            Void.TYPE)) {
                                                                                        MossProxy.aD(new Object[]{bl}, this, changeQuickRedirect, false, 45886, new Class[]{Object.class}, Void.TYPE);
                                                                                        return;
                                                                                    }
                                                                                    this.accept((Boolean) bl);
                                                                                }
                                                                            }
                );
    }

    /**
     * Needs no activity and never requests anything: it only reads the grant for any permission
     * string against the context held by SigninManager.
     */
    public static boolean isGranted(final String permission) {
        if (MossProxy.iS(new Object[]{permission}, null, changeQuickRedirect, true, 45880,
                new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{permission}, null, changeQuickRedirect, true, 45880, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Depends on SigninManager having a context set before this is called.
        return ActivityCompat.checkSelfPermission(SigninManager.getInstance().getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
