/*
 * Keeps at most one user-name FloatBubble in a static field shared by all callers, and sends local
 * broadcasts asking a floating window to show, hide, or show and hide its doc icon. The bubble
 * goes through create, show, dismiss and destroy. Create does nothing while a bubble exists, so
 * changing the text needs updateUserNameWindow, which destroys, recreates and shows it. Show and
 * dismiss check isShown first, so repeated calls have no further effect. FollowViewControl calls
 * the bubble methods from tasks posted through UICallbackExecutor.
 */
package com.ss.android.vc.meeting.module.follow;

import android.app.Application;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ss.android.floatbubble.FloatBubble;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

public class FollowWindowUtil {

    private static final String TAG = "FollowLog_" + FollowWindowUtil.class.getSimpleName();
    /**
     * Null until createUserNameWindow succeeds and again after destroyUserNameWindow; each method
     * checks it before use.
     */
    private static FloatBubble mUserNameBubble;

    public static void showUserNameWindow() {
        if (mUserNameBubble != null && !mUserNameBubble.isShown()) {
            Logger.i(TAG, "showUserNameWindow");
            mUserNameBubble.setMode(3).setBubbleGravity(85).setOffset(0, 24).show();
        }
    }


    public static void updateUserNameWindow(String userName, String deviceId) {
        Logger.i(TAG, "updateUserNameWindow: userName = " + userName);
        // Destroying first is needed because createUserNameWindow keeps an existing bubble and
        // would ignore the new name.
        destroyUserNameWindow();
        createUserNameWindow(userName, deviceId);
        showUserNameWindow();
    }

    public static void dismissUserNameWindow() {
        if (mUserNameBubble != null && mUserNameBubble.isShown()) {
            Logger.i(TAG, "dismissUserNameWindow");
            mUserNameBubble.dismiss();
        }
    }

    public static void createUserNameWindow(String userName, String deviceId) {
        if (mUserNameBubble == null){
            // If the app context is not an Application the bubble stays null, and later show calls
            // do nothing.
            if (VcContextDeps.getAppContext() instanceof Application) {
                mUserNameBubble = FloatBubble.create((Application) VcContextDeps.getAppContext(),
                        getUserNameView(userName, deviceId));
            }
        }
    }

    public static void destroyUserNameWindow() {
        if (mUserNameBubble != null) {
            Logger.i(TAG, "destroyUserNameWindow");
            if (mUserNameBubble.isShown()) {
                mUserNameBubble.dismiss();
            }
            // Removing the views and clearing the field lets the next create build a fresh view
            // with the current name.
            mUserNameBubble.removeAllViews();
            mUserNameBubble = null;
        }
    }

    private static View getUserNameView(String userName, String deviceId) {
        TextView textView = (TextView) LayoutInflater.from(VcContextDeps.getAppContext()).inflate(R.layout.follow_float_window_layout, null);
        // When the given device id matches this device the text says you are sharing; otherwise it
        // names the sharer. A null deviceId just fails the equals check and takes the named
        // branch.
        if (VideoChatModuleDependency.getDeviceId().equals(deviceId)) {
            textView.setText(VcContextDeps.getAppContext().getString(R.string.View_VM_NowSharing));
        } else {
            textView.setText(UIHelper.mustacheFormat(R.string.View_VM_SharingDocNameBraces,
                    "name", userName));
        }
        return textView;
    }

    public static void showFloatingWindowView() {
        Logger.i(TAG, "showFloatingWindowView sendBroadcast");
        // The action string must match what the floating window's receiver listens for;
        // LocalBroadcastManager delivers only within this app process.
        Intent intent = new Intent("FloatWindow.Show.Action");
        LocalBroadcastManager.getInstance(VcContextDeps.getAppContext()).sendBroadcast(intent);
    }

    public static void hideFloatingWindowView() {
        Logger.i(TAG, "hideFloatingWindowView sendBroadcast");
        Intent intent = new Intent("FloatWindow.Hide.Action");
        LocalBroadcastManager.getInstance(VcContextDeps.getAppContext()).sendBroadcast(intent);
    }

    public static void showFloatingWindowDocIcon() {
        Logger.i(TAG, "showFloatingWindowDocIcon sendBroadcast");
        Intent intent = new Intent("FloatWindow.ShowDocIcon.Action");
        LocalBroadcastManager.getInstance(VcContextDeps.getAppContext()).sendBroadcast(intent);
    }

    public static void hideFloatingWindowDocIcon() {
        Logger.i(TAG, "hideFloatingWindowDocIcon sendBroadcast");
        Intent intent = new Intent("FloatWindow.HideDocIcon.Action");
        LocalBroadcastManager.getInstance(VcContextDeps.getAppContext()).sendBroadcast(intent);
    }
}
