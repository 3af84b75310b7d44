/*
 * Builds the video call and voice call entries for a title-bar drop-down menu, and only does so
 * while the call feature switch is on. Both factories return null when the switch is off, so
 * callers must skip that item. Otherwise each item, when tapped, logs the tap, turns the passed
 * button back on and then forwards the tap to the caller's listener.
 */
package com.ss.android.vc.meeting.module.tab;

import android.view.View;

import com.ss.android.lark.utils.UIHelper;
import com.ss.android.lark.widget.menu.CustomDialogItem;
import com.ss.android.lark.widget.menu.MenuUtils;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.dependency.VideoChatModuleDependency;

public class VcMeetingMenuBuilder {
    private final static String TAG = "VcMeetingMenuBuilder";

    /**
     * The listener is called here without a null check, so callers must pass a non-null one.
     */
    public static MenuUtils.DialogItem getTitleBarVideoChatItem(View btn,
            MenuUtils.DialogItemClickListener listener) {
        if (!isEnableCall()) {
            return null;
        }
        return new CustomDialogItem.Builder()
                .setSecondaryColor(R.color.lkui_N300)
                .setTitle(UIHelper.getString(R.string.Lark_Legacy_StartCall)).setTitleColor(R.color.lkui_N900)
                .setIcon(R.drawable.ic_svg_call_menu_video_chat)
                .setClickListener(new MenuUtils.DialogItemClickListener() {
                    @Override
                    public void onMenuItemClick() {
                        Logger.i(TAG, "onMenuItemClick getTitleBarVideoChatItem");
                        // Turns the passed button back on before the tap is handed to the caller.
                        btn.setEnabled(true);
                        listener.onMenuItemClick();
                    }
                })
                .build();
    }

    public static MenuUtils.DialogItem getTitleBarVoiceCallItem(View btn, MenuUtils.DialogItemClickListener listener) {
        if (!isEnableCall()) {
            return null;
        }
        return new CustomDialogItem.Builder()
                .setSecondaryColor(R.color.lkui_N300)
                .setTitle(UIHelper.getString(R.string.View_N_VoiceCallName)).setTitleColor(R.color.lkui_N900)
                .setIcon(R.drawable.icon_call_menu_voice_call)
                .setClickListener(new MenuUtils.DialogItemClickListener() {
                    @Override
                    public void onMenuItemClick() {
                        Logger.i(TAG, "onMenuItemClick getTitleBarVoiceCallItem");
                        btn.setEnabled(true);
                        // This item accepts a null listener: the tap is still logged and the
                        // button is still re-enabled.
                        if (null != listener) {
                            listener.onMenuItemClick();
                        }
                    }
                })
                .build();
    }

    /**
     * Asks the feature-gating dependency whether the named switch is on. Both factories check this
     * first and return null when it is off.
     */
    public static boolean isEnableCall() {
        return VideoChatModuleDependency.getFeatureGatingDependency().isEnable("byteview.call.android");
    }
}
