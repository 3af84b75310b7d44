/*
 * Turns follow-session events into on-screen feedback: a toast picked by scene, plus three
 * floating views. These are the user-name bubble kept in a static field of FollowWindowUtil, the
 * floating window reached by broadcast, and a minimize window owned by this instance. Every window
 * change is posted through UICallbackExecutor. State such as the user name, device id and the
 * isBusyRinging and isPaused flags is read from the shared FollowControl config when a check runs.
 * Create the bubble before showFollowWindow, because showUserNameWindow does nothing while no
 * bubble exists.
 */
package com.ss.android.vc.meeting.module.follow;

import android.text.TextUtils;

import com.ss.android.callback.UICallbackExecutor;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.meeting.module.follow.minimize.FollowMinimizeWindow;

public class FollowViewControl {

    private static final String TAG = "FollowLog_" + FollowViewControl.class.getSimpleName();

    private FollowControl followControl;
    /**
     * Built once per instance; its callback tears down the whole follow session through
     * FollowControl.destroyFollow rather than only hiding this window.
     */
    private FollowMinimizeWindow followMinimizeWindow;

    public FollowViewControl(FollowControl followControl) {
        this.followControl = followControl;
        followMinimizeWindow = new FollowMinimizeWindow(()-> {
                followControl.destroyFollow();
        });
    }

    /**
     * Each scene maps to at most one toast; a scene with no branch shows nothing. Three scenes put
     * mUserName into the string's "name" placeholder, and SCENE_CAN_VIEW_ON_OWN_ORNOT picks
     * between two messages by isForceFollow.
     */
    public void onShowToast(FollowConfig.FollowToastScene followToastScene) {
        Logger.i(TAG, "[onShowToast] followToastScene = " + followToastScene);
        if (followToastScene == FollowConfig.FollowToastScene.SCENE_SHARING_DOC) {
            VCToastUtils.showInMeetingToast(UIHelper.mustacheFormat(R.string.View_VM_SharingDocNameBraces,
                    "name", followControl.getFollowConfig().mUserName));
        } else if (followToastScene == FollowConfig.FollowToastScene.SCENE_CAN_VIEW_ON_OWN_ORNOT) {
            VCToastUtils.showInMeetingToast(VcContextDeps.getAppContext().getString(
                    followControl.isForceFollow() ? R.string.View_VM_YouCannotViewOnOwn :
                            R.string.View_VM_YouCanViewOnOwn));
        } else if (followToastScene == FollowConfig.FollowToastScene.SCENE_UPDATE_T0_FOLLOW) {
            VCToastUtils.showInMeetingToast(R.string.View_VM_UpdateToFollow);
        } else if (followToastScene == FollowConfig.FollowToastScene.SCENE_SYNC_POSITION_WITH_NAME) {
            VCToastUtils.showInMeetingToast(UIHelper.mustacheFormat(R.string.View_VM_PositionSyncedNameBraces,
                    "name", followControl.getFollowConfig().mUserName));
        } else if (followToastScene == FollowConfig.FollowToastScene.SCENE_CAN_VIEW_BY_SELF) {
            VCToastUtils.showInMeetingToast(R.string.View_VM_CanViewBySelf);
        } else if (followToastScene == FollowConfig.FollowToastScene.SCENE_ASSIGN_SHARING_DOC) {
            VCToastUtils.showInMeetingToast(UIHelper.mustacheFormat(
                    R.string.View_VM_AssignedYouToShareNameBraces, "name",
                    followControl.getFollowConfig().mUserName));
        }
    }

    public void createFollowWindow() {
        Logger.i(TAG, "[createFollowWindow]");
        // With an empty or null name no bubble is built, so a later showFollowWindow shows only
        // the floating and minimize windows.
        if (!TextUtils.isEmpty(followControl.getFollowConfig().mUserName)) {
            UICallbackExecutor.execute(() -> {
                FollowWindowUtil.createUserNameWindow(followControl.getFollowConfig().mUserName,
                        followControl.getDeviceId());
            });
        }
    }

    public void updateFollowWindow() {
        Logger.i(TAG, "[updateFollowWindow]");
        if (!TextUtils.isEmpty(followControl.getFollowConfig().mUserName)) {
            UICallbackExecutor.execute(() -> {
                // Here the device id comes from mFollowInfo in the config, while
                // createFollowWindow takes it from FollowControl.getDeviceId.
                FollowWindowUtil.updateUserNameWindow(followControl.getFollowConfig().mUserName,
                        followControl.getFollowConfig().mFollowInfo.getDeviceId());
            });
        }
    }

    public void showFollowWindow() {
        Logger.i(TAG, "[showFollowWindow]");
        UICallbackExecutor.execute(() -> {
            // The flag is read inside the posted task, so it reflects the state when the task
            // runs; while isBusyRinging is set nothing is shown.
            if (!followControl.getFollowConfig().isBusyRinging.get()){
                FollowWindowUtil.showFloatingWindowView();
                FollowWindowUtil.showUserNameWindow();
                followMinimizeWindow.show();
            }
        });
    }

    public void dismissFollowWindow() {
        Logger.i(TAG, "[dismissFollowWindow]");
        UICallbackExecutor.execute(() -> {
            FollowWindowUtil.dismissUserNameWindow();
            followMinimizeWindow.dismiss();
            // The floating window is hidden only while isBusyRinging is set; otherwise only the
            // bubble and the minimize window go away.
            if (followControl.getFollowConfig().isBusyRinging.get()) {
                FollowWindowUtil.hideFloatingWindowView();
            }
        });
    }

    public void destroyFollowWindow() {
        Logger.i(TAG, "[destroyFollowWindow]");
        UICallbackExecutor.execute(() -> {
            // This drops the static bubble, so createFollowWindow must run again before
            // showFollowWindow can show a name.
            FollowWindowUtil.destroyUserNameWindow();
            followMinimizeWindow.destroy();
        });
    }

    public void onKeyboardStateChanged(boolean isOpen) {
        Logger.i(TAG, "[onKeyboardStateChanged]");
        // An open keyboard hides the windows; when it closes they return only if the follow is not
        // paused, so a paused session stays hidden.
        if (isOpen) {
            dismissFollowWindow();
        } else if (!followControl.getFollowConfig().isPaused.get()) {
            showFollowWindow();
        }
    }

    public void onTitleBarStateChanged(float percent) {
        Logger.i(TAG, "[onTitleBarStateChanged] percent = " + percent);
        UICallbackExecutor.execute(() -> {
            // percent is passed through unchanged as the background alpha, so the minimize window
            // fades along with the title bar.
            followMinimizeWindow.setBackgroundAlpha(percent);
        });
    }

}
