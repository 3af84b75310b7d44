/*
 * Full-screen dialog base that draws behind the system bars and works with the floating window.
 * While the dialog has focus the floating window is hidden, and a press of the home key brings it
 * back. The home-press receiver is registered when focus is gained and unregistered on focus loss
 * or on detach. Both unregister calls sit in try/catch because unregisterReceiver throws when the
 * receiver is not registered, as when detach follows a focus loss.
 */
package com.ss.android.vc.meeting.module.follow;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;

public class FullScreenBaseDialog extends Dialog {

    private static final String TAG = "FollowLog_" + FullScreenBaseDialog.class.getSimpleName();
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    public FullScreenBaseDialog(Activity activity) {
        super(activity, R.style.DialogFullScreen);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the window paint the bars itself, so the
        // black navigation bar colour takes effect.
        getWindow().setNavigationBarColor(Color.BLACK);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Existing visibility flags are kept and the layout flags ORed in, so content lays out
        // under the status bar with stable insets.
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            FollowWindowUtil.hideFloatingWindowView();
            getContext().registerReceiver(homePressReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        } else {
            try {
                getContext().unregisterReceiver(homePressReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The window can go away while it still has focus, so no focus-loss event arrives.
        try {
            getContext().unregisterReceiver(homePressReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private BroadcastReceiver homePressReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // ACTION_CLOSE_SYSTEM_DIALOGS is sent for several reasons, so the floating window is
            // re-shown only when the reason extra equals SYSTEM_DIALOG_REASON_HOME_KEY.
            if (action != null && action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    Logger.i(TAG, FullScreenBaseDialog.this + " home key pressed");
                    FollowWindowUtil.showFloatingWindowView();
                }
            }
        }
    };
}
