package com.ss.android.floatbubble;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Stand-in for the float bubble library of the app's maker (not served by the registry): the
 * permission to show over other apps, with the members that the meeting screens call.
 */
public final class FloatBubblePermission {

    private FloatBubblePermission() {
    }

    /** The texts of the dialog that asks for the permission; a title, b message, c confirm, d cancel. */
    public static class FloatPerssionText {
        String title;
        String message;
        String confirm;
        String cancel;

        public FloatPerssionText a(String title) {
            this.title = title;
            return this;
        }

        public FloatPerssionText b(String message) {
            this.message = message;
            return this;
        }

        public FloatPerssionText c(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public FloatPerssionText d(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public FloatPerssionText title(String title) {
            return a(title);
        }

        public FloatPerssionText message(String message) {
            return b(message);
        }

        public FloatPerssionText confirmText(String confirm) {
            return c(confirm);
        }

        public FloatPerssionText cancelText(String cancel) {
            return d(cancel);
        }
    }

    public static boolean hasPermission(Context context) {
        return context != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context));
    }

    public static boolean a(Context context) {
        return hasPermission(context);
    }

    /** True when granted; otherwise opens the system page that grants it. */
    public static boolean checkPermission(Activity activity) {
        if (hasPermission(activity)) {
            return true;
        }
        openSettings(activity);
        return false;
    }

    /** Asks the user with the given texts and, on confirm, opens the system page that grants it. */
    public static void requestPermission(final Activity activity, FloatPerssionText text) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(text.title)
                .setMessage(text.message)
                .setPositiveButton(text.confirm, (dialog, which) -> openSettings(activity))
                .setNegativeButton(text.cancel, null)
                .show();
    }

    public static void a(Activity activity, FloatPerssionText text) {
        requestPermission(activity, text);
    }

    private static void openSettings(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
