/*
 * Gives navigation bar facts for a screen. getNavigationBarHeight reads the platform's
 * navigation_bar_height dimension in pixels, or returns -1 when the context has no resources.
 * isNavigationBarShow compares the display's full and usable sizes on API 17 and later, and on
 * older devices infers a bar from the lack of hardware menu and back keys.
 */
package com.ss.android.lark.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.log.Log;

public class NavigationBarUtil {
    public static IMoss changeQuickRedirect;
    public static int getNavigationBarHeight(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 25536, new Class[]{Context.class}, Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 25536, new Class[]{Context.class}, Integer.TYPE);
        }
        int height = -1;
        Resources resources = context.getResources();
        if (resources != null) {
            // Looks up the system's own dimension by name in the "android" package instead of an
            // app resource.
            int resourceId = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android");
            height = resources.getDimensionPixelSize(resourceId);
        } else {
            Log.e("getNavigationBar Resource failed");
        }
        return height;
    }

    public static boolean isNavigationBarShow(Activity activity) {
        if (MossProxy.iS(new Object[]{activity}, null, changeQuickRedirect, true, 25537, new Class[]{Activity.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{activity}, null, changeQuickRedirect, true, 25537, new Class[]{Activity.class}, Boolean.TYPE);
        }
        boolean show = false;
        // Display.getRealSize exists only from API 17.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // getRealSize includes system decoration and getSize excludes it, so a height
            // or width difference is taken as a visible bar.
            show = realSize.y != size.y || realSize.x != size.x;
        } else {
            // Devices with neither a permanent menu key nor a hardware back key are taken to show
            // an on-screen bar; if either key exists the result is false.
            boolean menu = ViewConfiguration.get(activity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            show = !menu && !back;
        }
        return show;
    }
}
