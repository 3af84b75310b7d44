package com.bytedance.ee.android.larkui.dialog;

import android.os.Build;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * view must be assigned before this listener is attached, or the first change throws. The flags
 * are set on every change, with one value from API 19 on and another below.
 */
public class LKUIDialog$2 implements View.OnSystemUiVisibilityChangeListener {
    public static IMoss moss;
    View view;

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if (MossProxy.iS(new Object[]{new Integer(visibility)}, this, moss, false, 3680, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(visibility)}, this, moss, false, 3680, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Re-applies the fullscreen system UI flags whenever the visibility changes.
        int uiOptions = Build.VERSION.SDK_INT >= 19 ? 5888 : 1793;
        this.view.setSystemUiVisibility(uiOptions);
    }
}
