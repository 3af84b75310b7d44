package com.norriren.component.ui.dialog;

import android.os.Build;
import android.view.View;

/**
 * Re-applies the layout flags to view on every system UI visibility change. view must be set
 * before the first callback.
 */
public class LKUIDialog$2 implements View.OnSystemUiVisibilityChangeListener {
    View view;

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        int uiOptions;
        // IMMERSIVE_STICKY exists only from API 19, so older versions use LOW_PROFILE instead.
        if (Build.VERSION.SDK_INT >= 19) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        view.setSystemUiVisibility(uiOptions);
    }
}
