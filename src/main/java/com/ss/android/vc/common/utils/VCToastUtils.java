/*
 * Shows short messages in two ways: as global LKUIGlobalToast toasts with an icon, or as
 * custom-layout toasts lifted from the bottom for meeting or preview screens. The showToast
 * overloads funnel into showToast(int, String, long). They resolve string resources through
 * VCCommonUtils.getString and fill in -1 as the icon and 2000 as the duration when these are not
 * given. Both display paths post their work to a main-looper Handler, so callers may be on any
 * thread, and both try to set FLAG_SHOW_WHEN_LOCKED on the toast window by reflection. Before
 * showing, each path cancels the toast last stored by either path, then stores its own.
 */
package com.ss.android.vc.common.utils;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIGlobalToast;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.util.ReflectionUtil;
import com.ss.android.vc.R;
import com.ss.android.vc.dependency.VcContextDeps;

import java.lang.reflect.Method;

public class VCToastUtils {
    public static IMoss changeQuickRedirect;

    /**
     * Last global toast from showToast(int, String, long); written only inside main-thread
     * runnables and cancelled before the next toast from either path appears.
     */
    private static LKUIGlobalToast mLKUIPreToast;
    /**
     * Last custom-layout toast from showInternalToast, handled the same way as mLKUIPreToast.
     */
    private static Toast inMeetingPreToast;

    /**
     * Bound to the main looper when the class loads, so toast creation and display always run on
     * the UI thread whatever the caller's thread.
     */
    private static Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(@StringRes int id) {
        if (MossProxy.iS(new Object[]{id}, null, changeQuickRedirect, true, 35212, new Class[]{int.class},
                void.class)) {
            MossProxy.aD(new Object[]{id}, null, changeQuickRedirect, true, 35212, new Class[]{int.class},
                    void.class);
            return;
        }
        VCToastUtils.showToast(VCCommonUtils.getString(id));
    }

    public static void showToast(String message) {
        if (MossProxy.iS(new Object[]{message}, null, changeQuickRedirect, true, 35213, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{message}, null, changeQuickRedirect, true, 35213, new Class[]{String.class}, void.class);
            return;
        }
        // The default duration of 2000 is passed unchanged through the String chain to showFor.
        VCToastUtils.showToast(message, 2000L);
    }

    public static void showToast(String message, long duration) {
        if (MossProxy.iS(new Object[]{message, duration}, null, changeQuickRedirect, true, 35214,
                new Class[]{String.class, long.class}, void.class)) {
            MossProxy.aD(new Object[]{message, duration}, null, changeQuickRedirect, true, 35214,
                    new Class[]{String.class, long.class}, void.class);
            return;
        }
        // Uses -1 as the icon when none is given; it reaches toast.setIcon unchanged.
        VCToastUtils.showToast(-1, message, duration);
    }

    public static void showToast(@StringRes int id, long duration) {
        if (MossProxy.iS(new Object[]{id, duration}, null, changeQuickRedirect, true, 35215,
                new Class[]{int.class, long.class}, void.class)) {
            MossProxy.aD(new Object[]{id, duration}, null, changeQuickRedirect, true, 35215,
                    new Class[]{int.class, long.class}, void.class);
            return;
        }
        VCToastUtils.showToast(-1, id, duration);
    }

    public static void showToast(@DrawableRes int icon, @StringRes int id, long duration) {
        if (MossProxy.iS(new Object[]{icon, id, duration}, null, changeQuickRedirect, true,
                35216, new Class[]{int.class, int.class, long.class}, void.class)) {
            MossProxy.aD(new Object[]{icon, id, duration}, null, changeQuickRedirect, true,
                    35216, new Class[]{int.class, int.class, long.class}, void.class);
            return;
        }
        // The string resource is resolved on the calling thread, before the main-thread post.
        VCToastUtils.showToast(icon, VCCommonUtils.getString(id), duration);
    }

    public static void showToast(@DrawableRes int icon, String message, long duration) {
        if (MossProxy.iS(new Object[]{icon, message, duration}, null, changeQuickRedirect, true, 35217,
                new Class[]{int.class, String.class, long.class}, void.class)) {
            MossProxy.aD(new Object[]{icon, message, duration}, null, changeQuickRedirect, true, 35217,
                    new Class[]{int.class, String.class, long.class}, void.class);
            return;
        }
        // Everything below runs later on the main thread, so this method returns before the toast
        // exists; icon, message and duration are captured by the lambda.
        mMainHandler.post(() -> {
            // The posted runnable has its own MossProxy guard with a separate integer, so the
            // deferred display work can be redirected apart from the outer call.
            if (MossProxy.iS(new Object[]{icon, message, duration}, null, changeQuickRedirect, true, 35225,
                    new Class[]{int.class, String.class, long.class}, void.class)) {
                MossProxy.aD(new Object[]{icon, message, duration}, null, changeQuickRedirect, true, 35225,
                        new Class[]{int.class, String.class, long.class}, void.class);
                return;
            }
            // Created with an empty message; the real text is set after the window flags are
            // adjusted.
            LKUIGlobalToast toast = LKUIToast.makeGlobalToast(VcContextDeps.getAppContext(), "");
            // Let the toast also show over the lock screen
            try {
                // getWindowParams is looked up by name; if the lookup yields null, the call
                // returns null, or anything throws, the flag is skipped and the toast still shows.
                Method ms = ReflectionUtil.getMethod(toast, "getWindowParams");
                if (ms != null) {
                    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) ms.invoke(toast);
                    if (lp != null) {
                        // OR-ing keeps whatever flags the toast window already has.
                        lp.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
                    }
                }
            } catch (Exception ignored) {
            }
            toast.setIcon(icon);
            toast.setMessage(message);
            // Cancel must run before the reference is replaced: in the other order, cancelPreToast
            // would cancel the toast about to be shown.
            cancelPreToast();
            mLKUIPreToast = toast;
            toast.showFor(duration);
        });
    }

    /**
     * Picks the bottom offset from the app configuration's orientation, 120 dp in landscape and
     * 148 dp otherwise, converted by VCCommonUtils.dp2px; a portrait device gets dp2px(148.0)
     * pixels.
     */
    public static void showInMeetingToast(String message) {
        if (MossProxy.iS(new Object[]{message}, null, changeQuickRedirect, true, 35218, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{message}, null, changeQuickRedirect, true, 35218, new Class[]{String.class}, void.class);
            return;
        }
        final Configuration mConfiguration = VcContextDeps.getAppContext().getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        final int offset = ori == Configuration.ORIENTATION_LANDSCAPE ? VCCommonUtils.dp2px(120.0) : VCCommonUtils.dp2px(148.0);
        showInternalToast(message, offset);
    }

    public static void showPreviewToast(String message) {
        if (MossProxy.iS(new Object[]{message}, null, changeQuickRedirect, true, 35219, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{message}, null, changeQuickRedirect, true, 35219, new Class[]{String.class}, void.class);
            return;
        }
        // Preview toasts sit higher, at a fixed 200 dp offset regardless of orientation.
        showInternalToast(message, VCCommonUtils.dp2px(200.0));
    }

    public static void showPreviewToast(@StringRes int id) {
        if (MossProxy.iS(new Object[]{id}, null, changeQuickRedirect, true, 35220, new Class[]{int.class},
                void.class)) {
            MossProxy.aD(new Object[]{id}, null, changeQuickRedirect, true, 35220, new Class[]{int.class},
                    void.class);
            return;
        }
        VCToastUtils.showPreviewToast(VCCommonUtils.getString(id));
    }

    /**
     * Shared by the in-meeting and preview toasts: inflates layout_custom_toast with the icon
     * hidden, wraps it in a ToastCompat anchored to the bottom with the given pixel offset, and
     * shows it without setting a duration.
     */
    private static void showInternalToast(String message, final int offset) {
        if (MossProxy.iS(new Object[]{message, offset}, null, changeQuickRedirect, true, 35221,
                new Class[]{String.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{message, offset}, null, changeQuickRedirect, true, 35221,
                    new Class[]{String.class, int.class}, void.class);
            return;
        }
        // Null or empty messages are dropped before anything is posted, so no toast appears and
        // the previous one is not cancelled.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        mMainHandler.post(() -> {
            if (MossProxy.iS(new Object[]{message, offset}, null, changeQuickRedirect, true, 35224,
                    new Class[]{String.class, int.class}, void.class)) {
                MossProxy.aD(new Object[]{message, offset}, null, changeQuickRedirect, true, 35224,
                        new Class[]{String.class, int.class}, void.class);
                return;
            }
            final View view = LayoutInflater.from(VcContextDeps.getAppContext()).inflate(R.layout.layout_custom_toast, null);
            final TextView textView = (TextView) view.findViewById(R.id.toast_text);
            final View toastContainer = view.findViewById(R.id.toast_container);
            // The text's line count is known only after layout, so the choice of background waits
            // for a global layout pass.
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onGlobalLayout() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 35226, new Class[0], void.class)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 35226, new Class[0], void.class);
                        return;
                    }
                    if (textView.getLineCount() > 1) {
                        // Text that wraps onto more than one line switches to a separate
                        // background drawable; single-line text keeps the layout's default.
                        toastContainer.setBackgroundResource(R.drawable.toast_backgroud_multi_lines);
                    }
                    // Removing itself makes this a one-shot check instead of running on every
                    // later layout pass.
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            };
            // Registered before the text is set and the toast is shown, so the first layout of the
            // shown view is observed.
            textView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            textView.setText(message);
            ImageView iconView = (ImageView) view.findViewById(R.id.toast_image);
            iconView.setVisibility(View.GONE);
            // ToastCompat gets the same reflective lock-screen flag treatment as the global toast.
            Toast toast = new ToastCompat(VcContextDeps.getAppContext());

            // Let the toast also show over the lock screen
            try {
                Method ms = ReflectionUtil.getMethod(toast, "getWindowParams");
                if (ms != null) {
                    WindowManager.LayoutParams lp = (WindowManager.LayoutParams) ms.invoke(toast);
                    if (lp != null) {
                        lp.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
                    }
                }
            } catch (Exception ignored) {
            }
            // offset is in pixels, measured up from the bottom edge of the screen.
            toast.setGravity(Gravity.BOTTOM, 0, offset);
            toast.setView(view);
            // As in the global path, cancel runs before inMeetingPreToast is replaced so the new
            // toast is not cancelled.
            cancelPreToast();
            inMeetingPreToast = toast;
            toast.show();
        });
    }

    public static void showInMeetingToast(@StringRes int id) {
        if (MossProxy.iS(new Object[]{id}, null, changeQuickRedirect, true, 35222, new Class[]{int.class},
                void.class)) {
            MossProxy.aD(new Object[]{id}, null, changeQuickRedirect, true, 35222, new Class[]{int.class},
                    void.class);
            return;
        }
        VCToastUtils.showInMeetingToast(VCCommonUtils.getString(id));
    }

    /**
     * Cancels the last toast from both paths, not only the caller's own, so a preview toast hides
     * a global toast and vice versa. References stay set afterwards, so a later call cancels them
     * again.
     */
    private static void cancelPreToast() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 35223, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 35223, new Class[0], void.class);
            return;
        }
        if (mLKUIPreToast != null) {
            mLKUIPreToast.cancel();
        }
        if (inMeetingPreToast != null) {
            inMeetingPreToast.cancel();
        }
    }
}
