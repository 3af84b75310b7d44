package com.ss.android.lark.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * The status bar: its height, and showing it again over a full-screen page.
 */
public class StatusBarUtil {

    /** The height of the status bar in pixels, from the system dimension; 0 when it has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void showStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
