/*
 * Shows the preview screen used to launch a new meeting: it fills the title field with a default
 * topic built from the logged-in user's name, keeps the field's focus in step with the soft
 * keyboard, and turns join results into toasts or an upgrade dialog. onViewInited sets up the
 * title field first. After that, onPostResume and onKeyborardStateChanged move focus and the
 * keyboard, and getMeetingTitle reads the title back from mMeetingTitle, mTitleEv or the
 * delegate's default topic. Each method first checks MossProxy.iS; when it returns true, the
 * method passes its arguments to MossProxy.aD and skips its own body.
 */
package com.ss.android.vc.meeting.module.preview.launch;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.component.ui.toast.LKUIToast;
import com.ss.android.lark.desktopmode.utils.DesktopUtil;
import com.ss.android.lark.pb.videoconference.v1.JoinMeetingResponse;
import com.ss.android.lark.utils.UIHelper;
import com.ss.android.vc.R;
import com.ss.android.vc.common.base.BaseActivity;
import com.ss.android.vc.common.utils.VCNetworkUtils;
import com.ss.android.vc.dependency.VcContextDeps;
import com.ss.android.vc.dependency.VideoChatModuleDependency;
import com.ss.android.vc.meeting.module.preview.MeetingPreviewBaseView;
import com.ss.android.vc.meeting.module.preview.ViewDependency;
import com.ss.android.vc.net.request.VcErrorResult;
import com.ss.android.vc.service.VideoChatManager;

/**
 * Fields such as mTitleEv, mMeetingTitle, inputManager, mViewDelegate, mIsKeyboardShowing and
 * mActivity are not declared here, so they come from MeetingPreviewBaseView and are shared with
 * its code.
 */
public class MeetingPreviewLaunchView extends MeetingPreviewBaseView<IVCPreviewLaunchContract.IView.Delegate> implements IVCPreviewLaunchContract.IView {
    /**
     * Static value passed to every MossProxy call in this class, so all instances share it.
     */
    public static IMoss changeQuickRedirect;

    MeetingPreviewLaunchView(BaseActivity activity, ViewDependency dependency) {
        super(activity, dependency);
    }

    @Override
    public void showJoinMeetingFailToast(JoinMeetingResponse response) {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the method
        // returns without running the checks below; the other methods here open with the same
        // guard.
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 39937, new Class[]{JoinMeetingResponse.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 39937, new Class[]{JoinMeetingResponse.class}, Void.TYPE);
            return;
        }
        // Picks one message by response type; response must be non-null, since its type is read
        // with no check. For PARTICIPANT_LIMIT_EXCEED the configured maximum RTC participant count
        // is inserted into the string, so a limit of 50 shows up as 50 in the toast.
        if (response.type == JoinMeetingResponse.Type.PARTICIPANT_LIMIT_EXCEED) {
            int limit = VideoChatManager.getInstance().getVideoChatConfig().getMaxRtcParticipantCount();
            LKUIToast.show(VcContextDeps.getAppContext(),
                    VcContextDeps.getAppContext().getString(R.string.View_M_LimitReachedPercentDee, limit));
        } else if (response.type == JoinMeetingResponse.Type.MEETING_ENDED) {
            LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_MeetingHasEnded);
        } else if (response.type == JoinMeetingResponse.Type.VOIP_BUSY || response.type == JoinMeetingResponse.Type.VC_BUSY) {
            LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_G_CurrentlyInCall);
        } else if (response.type == JoinMeetingResponse.Type.VERSION_LOW) {
            // For VERSION_LOW a dialog is offered only when the upgrade dependency reports a newer
            // version; otherwise a plain toast asks the user to update.
            if (VideoChatModuleDependency.getAppUpgradeDependency().isHasNewVersion()) {
                //提示升级
                showAppUpgradeConfirmDialog();
            } else {
                LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_G_UpdateToUse);
            }
        } else {
            // Any other type, including ones not listed above, gets the generic join-failure
            // toast.
            LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_FailedToJoinMeeting);
        }
    }

    @Override
    public void showJoinMeetingErrorToast(VcErrorResult result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 39938, new Class[]{VcErrorResult.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 39938, new Class[]{VcErrorResult.class}, Void.TYPE);
            return;
        }
        // Nothing is shown for a null result or one whose isToastShown flag is set; otherwise the
        // message depends on network state, so an offline user sees a no-connection toast instead
        // of the generic failure.
        if (result != null && !result.isToastShown) {
            if (VCNetworkUtils.isNetworkAvailable()) {
                LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_M_FailedToJoinMeeting);
            } else {
                LKUIToast.show(VcContextDeps.getAppContext(), R.string.View_G_NoConnection);
            }
        }
    }

    @Override
    public String getMeetingTitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39939, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39939, new Class[0], String.class);
        }
        // mMeetingTitle holds the topic set in onViewInited, but while mTitleEv has focus its
        // current text is used instead.
        String curTitle = mMeetingTitle.trim();
        if (mTitleEv.hasFocus()) {
            curTitle = mTitleEv.getText().toString().trim();
        }
        // Both sources are trimmed, so a focused field holding only spaces yields an empty string
        // and the delegate's default topic is returned, while a field reading "  Sync " yields
        // "Sync".
        return TextUtils.isEmpty(curTitle) ? mViewDelegate.getDefaultTopic() : curTitle;
    }

    @Override
    public void hideSoftInput() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39940, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39940, new Class[0], Void.TYPE);
            return;
        }
        // When inputManager is null nothing happens; the window token comes from the title field.
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(mTitleEv.getWindowToken(), 0);
        }
    }

    @Override
    public void onPostResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39941, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39941, new Class[0], Void.TYPE);
            return;
        }
        // The keyboard is raised only when the title is empty or the keyboard was already showing,
        // and the call is posted on mTitleEv to run 500 ms later rather than at once.
        if (TextUtils.isEmpty(mTitleEv.getText()) || mIsKeyboardShowing) {
            mTitleEv.postDelayed(() -> {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39944, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39944, new Class[0], Void.TYPE);
                    return;
                }
                showKeyBoard(mTitleEv);
            }, 500);
        }
    }

    @Override
    public void onViewInited() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 39942, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 39942, new Class[0], Void.TYPE);
            return;
        }
        // The base view's setup runs first, before the hint and default text are set on mTitleEv.
        super.onViewInited();
        mTitleEv.setHint(VcContextDeps.getAppContext().getResources().getString(R.string.View_N_MeetingTopic));

        String callerName = VideoChatModuleDependency.getDependency().getLoginDependency().getLoginUserName();
        // The default topic is built only for a non-empty login name: the name fills the
        // callerName placeholder and is both stored in mMeetingTitle and shown in the field; with
        // no name, mMeetingTitle keeps whatever value it already had.
        if (!TextUtils.isEmpty(callerName)) {
            mMeetingTitle = UIHelper.mustacheFormat(R.string.View_M_DefaultTopicCallerNameBraces, "callerName", callerName);
            mTitleEv.setText(mMeetingTitle);
        }

        // The global layout listener is attached only outside desktop mode.
        if (!DesktopUtil.isDesktopMode(mActivity)) {
            mTitleEv.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener());
        }
    }

    @Override
    public void onKeyborardStateChanged(boolean isShowing) {
        if (MossProxy.iS(new Object[]{(byte) (isShowing ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 39943, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isShowing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39943, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        super.onKeyborardStateChanged(isShowing);
        // After the base handling, focus follows the keyboard: showing it focuses the title and
        // hiding it clears focus, which also decides which source getMeetingTitle reads.
        if (isShowing) {
            mTitleEv.requestFocus();
        } else {
            mTitleEv.clearFocus();
        }

    }
}
