package com.ss.android.lark.ding.helper;

import android.view.View;

/**
 * Hears a ding float dialog's view being shown (true) or hidden (false).
 */
public interface IDingDialogDisplayEventListener {
    void onDisplayEvent(View floatView, boolean show);
}
