/*
 * Shows short toast messages, with optional icon and duration, on the main thread, from any
 * thread. Each public show or showInCenter overload resolves a string resource if needed, returns
 * early when the context is null or toasts are disabled, then hands a runnable to runOnUiThread.
 * That runnable builds a CommonToast through a newGlobal factory and shows it. The static enable
 * flag, the main-thread handler and the cached bottom margin are shared by all calls. Every method
 * first asks MossProxy.iS about changeQuickRedirect; when it reports true, the same arguments go
 * to MossProxy.aD and the body is skipped.
 */
package com.ss.lark.signinsdk.base.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.Gravity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.util.UIUtils;

public class UIToast {
    private static final String TAG = "UIToast";
    /**
     * Passed to every MossProxy.iS and aD check; each anonymous Runnable below declares its own
     * field of the same name for its run check.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Bound to the main looper, so runnables posted from worker threads run on the main thread.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Zero means the bottom offset has not been computed yet; the first bottom-placed toast fills
     * it in and later ones reuse it.
     */
    private static int sBottomMargin = 0;

    /**
     * Starts false, so nothing is shown until enableToast has been called.
     */
    private static boolean sIsEnabled;

    /**
     * Also blocks toasts whose show call has not yet passed its enabled check.
     */
    public static void disableToast() {
        sIsEnabled = false;
    }

    public static void enableToast() {
        sIsEnabled = true;
    }

    /**
     * Read only at the moment a show overload is called, not when the posted runnable later runs.
     */
    private static boolean isDisabled() {
        return !sIsEnabled;
    }

    /**
     * Shows the text at the bottom of the screen with the toast's default duration.
     */
    public static void show(final Context context, final String text) {
        if (MossProxy.iS(new Object[]{context, text}, null, changeQuickRedirect, true, 45548, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, text}, null, changeQuickRedirect, true, 45548, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        // Checked on the calling thread, so a toast already posted still shows if toasts are
        // disabled before it runs.
        if (context == null || isDisabled()) {
            return;
        }
        // Context and text are captured as final values for use when the runnable runs on the main
        // thread.
        runOnUiThread(new Runnable() {
            public static IMoss changeQuickRedirect;

            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45562, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45562, new Class[0], Void.TYPE);
                } else {
                    UIToast.newGlobal(context, text).show();
                }
            }
        });
    }

    /**
     * Resolves the string on the calling thread, then goes through the String overload's checks
     * and posting.
     */
    public static void show(Context context, @StringRes int textResId) {
        if (MossProxy.iS(new Object[]{context, new Integer(textResId)}, null, changeQuickRedirect, true, 45549, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(textResId)}, null, changeQuickRedirect, true, 45549, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // getString is called before the String overload checks context for null.
        show(context, context.getString(textResId));
    }

    /**
     * Resolves the text resource and passes the icon resource through unchanged.
     */
    public static void show(Context context, @DrawableRes int imageResId, @StringRes int textResId) {
        if (MossProxy.iS(new Object[]{context, new Integer(imageResId), new Integer(textResId)}, null, changeQuickRedirect, true, 45550, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(imageResId), new Integer(textResId)}, null, changeQuickRedirect, true, 45550, new Class[]{Context.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        show(context, imageResId, context.getString(textResId));
    }

    /**
     * Shows the icon and text at the bottom of the screen; an imageResId of -1 shows text only.
     */
    public static void show(final Context context, @DrawableRes final int imageResId, final String text) {
        if (MossProxy.iS(new Object[]{context, new Integer(imageResId), text}, null, changeQuickRedirect, true, 45551, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(imageResId), text}, null, changeQuickRedirect, true, 45551, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        if (context == null || isDisabled()) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static IMoss changeQuickRedirect;

            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45563, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45563, new Class[0], Void.TYPE);
                } else {
                    UIToast.newGlobal(context, imageResId, text).show();
                }
            }
        });
    }

    /**
     * Like the plain resource overload, but the duration is forwarded to CommonToast.show(long).
     */
    public static void show(Context context, @StringRes int textResId, long duration) {
        if (MossProxy.iS(new Object[]{context, new Integer(textResId), new Long(duration)}, null, changeQuickRedirect, true, 45552, new Class[]{Context.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(textResId), new Long(duration)}, null, changeQuickRedirect, true, 45552, new Class[]{Context.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        show(context, context.getString(textResId), duration);
    }

    /**
     * The toast is built with setDuration(0) and then shown with this duration.
     */
    public static void show(final Context context, final String text, final long duration) {
        if (MossProxy.iS(new Object[]{context, text, new Long(duration)}, null, changeQuickRedirect, true, 45553, new Class[]{Context.class, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, text, new Long(duration)}, null, changeQuickRedirect, true, 45553, new Class[]{Context.class, String.class, Long.TYPE}, Void.TYPE);
            return;
        }
        if (context == null || isDisabled()) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static IMoss changeQuickRedirect;

            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45564, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45564, new Class[0], Void.TYPE);
                } else {
                    // Passes the duration to show, overriding nothing in the builder's setup.
                    UIToast.newGlobal(context, text).show(duration);
                }
            }
        });
    }

    /**
     * Resolves the text resource, then defers to the icon, String and duration overload.
     */
    public static void show(Context context, @DrawableRes int imageResId, @StringRes int textResId, long duration) {
        if (MossProxy.iS(new Object[]{context, new Integer(imageResId), new Integer(textResId), new Long(duration)}, null, changeQuickRedirect, true, 45554, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(imageResId), new Integer(textResId), new Long(duration)}, null, changeQuickRedirect, true, 45554, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        show(context, imageResId, context.getString(textResId), duration);
    }

    /**
     * Combines the icon path of newGlobal with a caller-chosen duration.
     */
    public static void show(final Context context, @DrawableRes final int imageResId, final String text, final long duration) {
        if (MossProxy.iS(new Object[]{context, new Integer(imageResId), text, new Long(duration)}, null, changeQuickRedirect, true, 45555, new Class[]{Context.class, Integer.TYPE, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(imageResId), text, new Long(duration)}, null, changeQuickRedirect, true, 45555, new Class[]{Context.class, Integer.TYPE, String.class, Long.TYPE}, Void.TYPE);
            return;
        }
        if (context == null || isDisabled()) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static IMoss changeQuickRedirect;

            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45565, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45565, new Class[0], Void.TYPE);
                } else {
                    UIToast.newGlobal(context, imageResId, text).show(duration);
                }
            }
        });
    }

    /**
     * Resolves the resource, then shows it in the center through the String overload.
     */
    public static void showInCenter(Context context, @StringRes int textResId) {
        if (MossProxy.iS(new Object[]{context, new Integer(textResId)}, null, changeQuickRedirect, true, 45556, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, new Integer(textResId)}, null, changeQuickRedirect, true, 45556, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        showInCenter(context, context.getString(textResId));
    }

    /**
     * Uses Gravity.CENTER with zero offsets instead of the cached bottom margin.
     */
    public static void showInCenter(final Context context, final String text) {
        if (MossProxy.iS(new Object[]{context, text}, null, changeQuickRedirect, true, 45557, new Class[]{Context.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, text}, null, changeQuickRedirect, true, 45557, new Class[]{Context.class, String.class}, Void.TYPE);
            return;
        }
        if (context == null || isDisabled()) {
            return;
        }
        runOnUiThread(new Runnable() {
            public static IMoss changeQuickRedirect;

            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45566, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45566, new Class[0], Void.TYPE);
                } else {
                    // Uses the five-argument factory, so sBottomMargin is neither read nor
                    // computed here.
                    UIToast.newGlobal(context, text, Gravity.CENTER, 0, 0).show();
                }
            }
        });
    }

    /**
     * Builds an unshown toast with the caller's placement; the caller decides when to call show.
     */
    public static CommonToast newGlobal(Context context, String text, int gravity, int xOffset, int yOffset) {
        if (MossProxy.iS(new Object[]{context, text, new Integer(gravity), new Integer(xOffset), new Integer(yOffset)}, null, changeQuickRedirect, true, 45558, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, CommonToast.class)) {
            return (CommonToast) MossProxy.aD(new Object[]{context, text, new Integer(gravity), new Integer(xOffset), new Integer(yOffset)}, null, changeQuickRedirect, true, 45558, new Class[]{Context.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, CommonToast.class);
        }
        CommonToast toast = new CommonToast(context);
        // Every factory sets duration 0 before the text and placement.
        toast.setDuration(0);
        toast.setText(text);
        toast.setGravity(gravity, xOffset, yOffset);
        return toast;
    }

    /**
     * Builds an unshown toast placed at the bottom using the shared margin.
     */
    public static CommonToast newGlobal(Context context, String text) {
        if (MossProxy.iS(new Object[]{context, text}, null, changeQuickRedirect, true, 45559, new Class[]{Context.class, String.class}, CommonToast.class)) {
            return (CommonToast) MossProxy.aD(new Object[]{context, text}, null, changeQuickRedirect, true, 45559, new Class[]{Context.class, String.class}, CommonToast.class);
        }
        CommonToast toast = new CommonToast(context);
        toast.setDuration(0);
        toast.setText(text);
        // The margin is computed once per process unless the formula gives 0, in which case it is
        // recomputed on the next call.
        if (sBottomMargin == 0) {
            // Example: a screen height of 2000 gives 2000 times the factor, about 383.8, cast down
            // to 383; minus a 120 navigation bar gives 263. A result that is negative is kept,
            // since only 0 triggers recomputation.
            sBottomMargin = ((int) (((double) UIUtils.getScreenHeight(context)) * 0.191904047976012d)) - UIUtils.getNavigationBarHeight(context);
        }
        // The margin is the y offset from the bottom edge, with no horizontal shift.
        toast.setGravity(Gravity.BOTTOM, 0, sBottomMargin);
        return toast;
    }

    /**
     * Same as the text-only factory but adds an icon first; -1 skips setIcon.
     */
    public static CommonToast newGlobal(Context context, int imageResId, String text) {
        if (MossProxy.iS(new Object[]{context, new Integer(imageResId), text}, null, changeQuickRedirect, true, 45560, new Class[]{Context.class, Integer.TYPE, String.class}, CommonToast.class)) {
            return (CommonToast) MossProxy.aD(new Object[]{context, new Integer(imageResId), text}, null, changeQuickRedirect, true, 45560, new Class[]{Context.class, Integer.TYPE, String.class}, CommonToast.class);
        }
        CommonToast toast = new CommonToast(context);
        toast.setDuration(0);
        // The icon is set before the text, matching the order the other factories use for setText.
        if (imageResId != -1) {
            toast.setIcon(imageResId);
        }
        toast.setText(text);
        if (sBottomMargin == 0) {
            sBottomMargin = ((int) (((double) UIUtils.getScreenHeight(context)) * 0.191904047976012d)) - UIUtils.getNavigationBarHeight(context);
        }
        toast.setGravity(Gravity.BOTTOM, 0, sBottomMargin);
        return toast;
    }

    /**
     * Runs the runnable right away on the main thread, otherwise posts it to sHandler.
     */
    private static void runOnUiThread(Runnable runnable) {
        if (MossProxy.iS(new Object[]{runnable}, null, changeQuickRedirect, true, 45561, new Class[]{Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{runnable}, null, changeQuickRedirect, true, 45561, new Class[]{Runnable.class}, Void.TYPE);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // From other threads the post returns at once and the toast appears later, in posting
            // order with other runnables on the main looper.
            sHandler.post(runnable);
        }
    }
}
