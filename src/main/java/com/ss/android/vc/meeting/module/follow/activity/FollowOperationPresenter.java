/*
 * Presenter for the meeting control buttons in follow mode: camera, microphone, hang-up and
 * participant list. Camera and microphone clicks first ask for runtime permission. When it is
 * granted, they push the new mute state through the meeting data. They then apply it locally with
 * setAudioMutedLocal or setVideoMutedLocal, which update the stored flag, the RTC stream, the
 * button icon and the self participant's settings. updateLocalUser goes the other way, bringing
 * local state in line with the self participant's settings. setActivity must be called first,
 * because permission requests, dialogs and destroy all use that activity.
 */
package com.ss.android.vc.meeting.module.follow.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.mvp.BaseSimplePresenter;
import com.ss.android.thread.CoreThreadPool;
import com.ss.android.vc.R;
import com.ss.android.vc.common.log.Logger;
import com.ss.android.vc.common.utils.VCPermissionUtils;
import com.ss.android.vc.common.utils.VCToastUtils;
import com.ss.android.vc.common.widget.MediaButton;
import com.ss.android.vc.entity.Participant;
import com.ss.android.vc.entity.ParticipantRole;
import com.ss.android.vc.entity.ParticipantSettings;
import com.ss.android.vc.entity.VideoChat;
import com.ss.android.vc.meeting.framework.meeting.EventSource;
import com.ss.android.vc.meeting.framework.meeting.Meeting;
import com.ss.android.vc.meeting.framework.statemachine.MessageArgs;
import com.ss.android.vc.meeting.module.meetingdialog.ParticipantManageDialog;
import com.ss.android.vc.meeting.module.multi.InMeetingHangupDialog;
import com.ss.android.vc.meeting.utils.MeetingTipTonePlayer;
import com.ss.android.vc.statistics.event.MeetingOnTheCallEvent;

/**
 * Besides the view and model held by BaseSimplePresenter, the only state is the host activity.
 */
public class FollowOperationPresenter extends BaseSimplePresenter<IFollowOperationContract.IModel, IFollowOperationContract.IView> {
    /**
     * Static redirect holder passed to every MossProxy check in this class, including the ones
     * inside lambdas.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Log tag with the FollowLog_ prefix, here FollowLog_FollowOperationPresenter.
     */
    private static final String TAG = "FollowLog_" + FollowOperationPresenter.class.getSimpleName();

    /**
     * Host activity, null until setActivity is called; destroy calls isFinishing on it, so it must
     * be set by then.
     */
    private Activity mActivity;

    /**
     * setup stores the view and a new model for this meeting id; the view then gets a delegate
     * that holds this presenter, so the view's clicks reach the handlers below.
     */
    public FollowOperationPresenter(FollowOperationView operationView, String meetingId) {
        setup(operationView, new FollowOperationModel(meetingId));
        operationView.setViewDelegate(new FollowOperationViewDelegate(this));
    }

    public IFollowOperationContract.IView getPresenterView() {
        // When MossProxy.iS reports a redirect for this method, the result of MossProxy.aD is
        // returned instead of running the body. Most methods and lambdas below open with the same
        // guard.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38470, new Class[0], IFollowOperationContract.IView.class)) {
            return (IFollowOperationContract.IView) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38470, new Class[0], IFollowOperationContract.IView.class);
        }
        return getView();
    }

    public IFollowOperationContract.IModel getPresenterModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38471, new Class[0], IFollowOperationContract.IModel.class)) {
            return (IFollowOperationContract.IModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38471, new Class[0], IFollowOperationContract.IModel.class);
        }
        return getModel();
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Toggles the camera by asking setVideoMuted for the opposite of the current video mute flag;
     * for example, a muted camera leads to setVideoMuted(false). The switch event is sent whether
     * or not the camera permission is later granted.
     */
    public void onFollowCameraClick(Meeting meeting, View v, View fllowButton) {
        if (MossProxy.iS(new Object[]{meeting, v, fllowButton}, this, changeQuickRedirect, false, 38472, new Class[]{Meeting.class, View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting, v, fllowButton}, this, changeQuickRedirect, false, 38472, new Class[]{Meeting.class, View.class, View.class}, Void.TYPE);
            return;
        }
        boolean muted = meeting.getMeetingSpecificData().isVideoMuted();
        Logger.iv(meeting.getVideoChat(), "UI", "RtcSDK", "muteVideo = ${!muted}", TAG, "[onClick] video button = ${!muted}");
        setVideoMuted(meeting, !muted, v, fllowButton);
        MeetingOnTheCallEvent.sendSwitchCameraEvent(!muted, meeting.getVideoChat(), meeting.getMeetingSpecificData().hasScreenUser());
    }

    /**
     * Toggles the microphone only after record permission is granted, so no mute state changes on
     * denial.
     */
    public void onFollowAudioClick(Meeting meeting, View v, View followButton) {
        if (MossProxy.iS(new Object[]{meeting, v, followButton}, this, changeQuickRedirect, false, 38473, new Class[]{Meeting.class, View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting, v, followButton}, this, changeQuickRedirect, false, 38473, new Class[]{Meeting.class, View.class, View.class}, Void.TYPE);
            return;
        }
        VCPermissionUtils.requestRecordPermission(getActivity(), premission -> {
            if (MossProxy.iS(new Object[]{meeting, v, followButton, new Byte(premission ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38489, new Class[]{Meeting.class, View.class, View.class, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{meeting, v, followButton, new Byte(premission ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38489, new Class[]{Meeting.class, View.class, View.class, Boolean.TYPE}, Void.TYPE);
                return;
            }
            if (premission) {
                // While a phone call is off hook, the mic stays as it is and only a toast explains
                // why.
                if (meeting.getTelephoneControl().isOffHook()) {
                    VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallNoMic);
                } else {
                    boolean muted = meeting.getMeetingSpecificData().isAudioMuted();
                    Logger.iv(meeting.getVideoChat(), "UI", "RtcSDK", "muteAudio = ${!muted}", TAG, "[onClick] audio button = ${!muted}");
                    setAudioMuted(meeting, !muted, v);
                    // The follow button is hidden once the mic is toggled and shown again when
                    // permission is denied.
                    followButton.setVisibility(View.INVISIBLE);
                    MeetingOnTheCallEvent.sendSwitchMicrophoneEvent(!muted, meeting.getVideoChat(), meeting.getMeetingSpecificData().hasScreenUser());
                }
            } else {
                // On denial, the mic button is forced to the off icon so it cannot show the mic as
                // on.
                followButton.setVisibility(View.VISIBLE);
                if (v instanceof MediaButton) {
                    ((MediaButton) v).setIconImg(R.drawable.ic_microphone_off_selector);
                }
            }
        });
    }

    /**
     * Requests record permission, then on grant sends the new mute state through the meeting data,
     * shows the matching on or off toast and applies the change locally. On denial nothing
     * changes.
     */
    private void setAudioMuted(Meeting meeting, boolean muted, View v) {
        if (MossProxy.iS(new Object[]{meeting, new Byte(muted ? (byte) 1 : (byte) 0), v}, this, changeQuickRedirect, false, 38474, new Class[]{Meeting.class, Boolean.TYPE, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting, new Byte(muted ? (byte) 1 : (byte) 0), v}, this, changeQuickRedirect, false, 38474, new Class[]{Meeting.class, Boolean.TYPE, View.class}, Void.TYPE);
            return;
        }
        VCPermissionUtils.requestRecordPermission(getActivity(), b -> {
            if (MossProxy.iS(new Object[]{meeting, new Byte(muted ? (byte) 1 : (byte) 0), v, new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38488, new Class[]{Meeting.class, Boolean.TYPE, View.class, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{meeting, new Byte(muted ? (byte) 1 : (byte) 0), v, new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38488, new Class[]{Meeting.class, Boolean.TYPE, View.class, Boolean.TYPE}, Void.TYPE);
                return;
            }
            if (b) {
                Logger.i(TAG, "[setAudioMuted] muted = $muted");
                meeting.getMeetingData().muteAudio(muted);
                VCToastUtils.showInMeetingToast(muted ? R.string.View_G_YouTurnedOffMic : R.string.View_G_YouTurnedOnMic);
                setAudioMutedLocal(meeting, muted, v);
            }
        });
    }

    /**
     * Applies a mic mute state on this device only. It sets the stored flag, mutes or unmutes the
     * RTC local audio stream, updates the icon and records the state in the self participant's
     * settings. There is no permission request or toast, which lets updateLocalUser use it to
     * follow remote changes.
     */
    private void setAudioMutedLocal(Meeting meeting, boolean mute, View v) {
        if (MossProxy.iS(new Object[]{meeting, new Byte(mute ? (byte) 1 : (byte) 0), v}, this, changeQuickRedirect, false, 38475, new Class[]{Meeting.class, Boolean.TYPE, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting, new Byte(mute ? (byte) 1 : (byte) 0), v}, this, changeQuickRedirect, false, 38475, new Class[]{Meeting.class, Boolean.TYPE, View.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[setAudioMutedLocal] muted = $muted");
        meeting.getMeetingSpecificData().setAudioMuted(mute);
        meeting.getByteRtc().muteLocalAudioStream(mute);
        // The icon is chosen by reading the flag back after setting it, so it always matches the
        // stored value.
        if (meeting.getMeetingSpecificData().isAudioMuted()) {
            if (v instanceof MediaButton) {
                ((MediaButton) v).setIconImg(R.drawable.ic_microphone_off_selector);
            }
        } else {
            if (v instanceof MediaButton) {
                ((MediaButton) v).setIconImg(R.drawable.ic_microphone_on_selector);
            }
        }
        // With no self participant, the settings update is skipped, but the flag, stream and icon
        // have already changed.
        Participant user = meeting.getMeetingData().getSelfParticipant();
        if (user != null) {
            user.getParticipantSettings().setMicrophoneMuted(mute);
        }
    }

    /**
     * Camera counterpart of setAudioMuted, with extra steps on grant. An off-hook phone call
     * blocks the change with a toast. Otherwise, preview start or stop is posted to a handler, the
     * mute state is sent through the meeting data, a toast is shown, local state is applied and
     * the follow button is hidden. On denial the follow button is shown and the off icon is set.
     */
    private void setVideoMuted(Meeting meeting, boolean muted, View v, View followButton) {
        if (MossProxy.iS(new Object[]{meeting, new Byte(muted ? (byte) 1 : (byte) 0), v, followButton}, this, changeQuickRedirect, false, 38476, new Class[]{Meeting.class, Boolean.TYPE, View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting, new Byte(muted ? (byte) 1 : (byte) 0), v, followButton}, this, changeQuickRedirect, false, 38476, new Class[]{Meeting.class, Boolean.TYPE, View.class, View.class}, Void.TYPE);
            return;
        }
        VCPermissionUtils.requestCameraPermission(getActivity(), b -> {
            if (MossProxy.iS(new Object[]{meeting, new Byte(muted ? (byte) 1 : (byte) 0), v, followButton, new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38486, new Class[]{Meeting.class, Boolean.TYPE, View.class, View.class, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{meeting, new Byte(muted ? (byte) 1 : (byte) 0), v, followButton, new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38486, new Class[]{Meeting.class, Boolean.TYPE, View.class, View.class, Boolean.TYPE}, Void.TYPE);
                return;
            }
            if (b) {
                if (meeting.getTelephoneControl().isOffHook()) {
                    VCToastUtils.showInMeetingToast(R.string.View_G_PhoneCallNoCamera);
                } else {
                    Logger.i(TAG, "[setVideoMuted] muted = $muted");
                    // Preview work is posted to the CoreThreadPool handler. It therefore runs
                    // after this callback returns, while the mute flag, toast and icon update
                    // happen at once.
                    CoreThreadPool.getHandler().post(() -> {
                        if (MossProxy.iS(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0), meeting}, null, changeQuickRedirect, true, 38487, new Class[]{Boolean.TYPE, Meeting.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0), meeting}, null, changeQuickRedirect, true, 38487, new Class[]{Boolean.TYPE, Meeting.class}, Void.TYPE);
                            return;
                        }
                        // Muting stops the preview. Unmuting starts it and then sets the camera
                        // face from the stored front-camera flag, so the preview opens on the last
                        // chosen camera.
                        if (muted) {
                            meeting.getByteRtc().stopPreview();
                        } else {
                            meeting.getByteRtc().startPreview();
                            meeting.getByteRtc().setCameraFace(meeting.getMeetingSpecificData().isFrontCamera());
                        }
                    });
                    // The meeting-level camera mute is sent before the local state and icon are
                    // updated.
                    meeting.getMeetingData().muteCamera(muted);
                    VCToastUtils.showInMeetingToast(muted ? R.string.View_VM_YouTurnedOffCamera : R.string.View_VM_YouTurnedOnCamera);
                    setVideoMutedLocal(meeting, muted, v);
                    followButton.setVisibility(View.INVISIBLE);
                }
            } else {
                followButton.setVisibility(View.VISIBLE);
                if (v instanceof MediaButton) {
                    ((MediaButton) v).setIconImg(R.drawable.ic_camera_off_selector);
                }
            }
        });

    }

    /**
     * Applies a camera mute state on this device only. It sets the stored flag, mutes or unmutes
     * the RTC local video stream, updates the icon from the stored flag and records the state in
     * the self participant's settings.
     */
    private void setVideoMutedLocal(Meeting meeting, boolean muted, View v) {
        if (MossProxy.iS(new Object[]{meeting, new Byte(muted ? (byte) 1 : (byte) 0), v}, this, changeQuickRedirect, false, 38477, new Class[]{Meeting.class, Boolean.TYPE, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting, new Byte(muted ? (byte) 1 : (byte) 0), v}, this, changeQuickRedirect, false, 38477, new Class[]{Meeting.class, Boolean.TYPE, View.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[setVideoMutedLocal] muted = $muted");
        meeting.getMeetingSpecificData().setVideoMuted(muted);
        meeting.getByteRtc().muteLocalVideoStream(muted);
        if (meeting.getMeetingSpecificData().isVideoMuted()) {
            if (v instanceof MediaButton) {
                ((MediaButton) v).setIconImg(R.drawable.ic_camera_off_selector);
            }
        } else {
            if (v instanceof MediaButton) {
                ((MediaButton) v).setIconImg(R.drawable.ic_camera_on_selector);
            }
        }
        // As with audio, a null self participant skips only the settings update.
        Participant user = meeting.getMeetingData().getSelfParticipant();
        if (user != null) {
            user.getParticipantSettings().setCameraMuted(muted);
        }
    }

    /**
     * Chooses one of three hang-up paths after sending the hang-up event. An interviewee in an
     * interview meeting leaves at once. The host device sees InMeetingHangupDialog. Anyone else
     * leaves at once. Leaving at once disables the views, sends the leave message and plays the
     * leave tone.
     */
    public void onFollowHangupClick(Meeting meeting) {
        if (MossProxy.iS(new Object[]{meeting}, this, changeQuickRedirect, false, 38478, new Class[]{Meeting.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting}, this, changeQuickRedirect, false, 38478, new Class[]{Meeting.class}, Void.TYPE);
            return;
        }
        Logger.i(TAG, "[onClick] hangup");
        MeetingOnTheCallEvent.sendOnHangupEvent(meeting.getVideoChat());
        // For example, an interviewee in a VC_FROM_INTERVIEW meeting takes this branch even on the
        // host device, because it is checked before the host comparison.
        if (meeting.getMeetingSource() == VideoChat.MeetingSource.VC_FROM_INTERVIEW
                && meeting.getParticipantRole() == ParticipantRole.INTERVIEWEE) {
            ((FollowOperationView) getPresenterView()).disableViewAfterHangup();
            Logger.iv(meeting.getVideoChat(), "UI", "StateEngine", "clickLeftMeeting", TAG, "clickLeftMeetingButton");
            sendEvent(meeting);//面试者离开
            MeetingTipTonePlayer.playOutMeetingTip(false, meeting.getMeetingSpecificData().isPlayInOutMeetingTone());
        } else if (meeting.getMeetingSpecificData().getLocalDeviceId().equals(meeting.getMeetingData().getHostDeviceId())) {
            InMeetingHangupDialog hangupDialog = new InMeetingHangupDialog(mActivity, meeting);
            hangupDialog.show();
            // The listener is added after show. It disables the controls only when the dialog
            // reports that the user will leave; dismissing without leaving keeps them usable.
            hangupDialog.setOnDismissListener(dialog -> {
                if (MossProxy.iS(new Object[]{hangupDialog, dialog}, this, changeQuickRedirect, false, 38485, new Class[]{InMeetingHangupDialog.class, DialogInterface.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{hangupDialog, dialog}, this, changeQuickRedirect, false, 38485, new Class[]{InMeetingHangupDialog.class, DialogInterface.class}, Void.TYPE);
                    return;
                }
                if (hangupDialog.isWillLeaveMeeting()) {
                    ((FollowOperationView) getPresenterView()).disableViewAfterHangup();
                }
            });
        } else {
            Logger.iv(meeting.getVideoChat(), "UI", "StateEngine", "clickLeftMeeting", TAG, "clickLeftMeetingButton");
            ((FollowOperationView) getPresenterView()).disableViewAfterHangup();
            sendEvent(meeting);
            MeetingTipTonePlayer.playOutMeetingTip(false, meeting.getMeetingSpecificData().isPlayInOutMeetingTone());
        }
    }

    /**
     * Sends event 103 with an EVENT_ACTIVITY source to the meeting's state machine. Both
     * direct-leave paths in onFollowHangupClick call it; a null meeting sends nothing.
     */
    private void sendEvent(Meeting meeting) {

        if (MossProxy.iS(new Object[]{meeting}, this, changeQuickRedirect, false, 38479, new Class[]{Meeting.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting}, this, changeQuickRedirect, false, 38479, new Class[]{Meeting.class}, Void.TYPE);
            return;
        }
        if (meeting != null) {
            meeting.sendMessage(MessageArgs.create().setEvent(103).setEventSource(EventSource.EVENT_ACTIVITY));
        }
    }

    /**
     * Opens the participant management dialog on the host activity, passing an empty string as its
     * third argument.
     */
    public void onFollowParticipantClick(Meeting meeting) {
        if (MossProxy.iS(new Object[]{meeting}, this, changeQuickRedirect, false, 38480, new Class[]{Meeting.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting}, this, changeQuickRedirect, false, 38480, new Class[]{Meeting.class}, Void.TYPE);
            return;
        }
        ParticipantManageDialog dialog = new ParticipantManageDialog(getActivity(), meeting, "");
        dialog.show();
    }

    /**
     * Brings local mic and camera state in line with the self participant's settings. It returns
     * early on a null meeting, participant or settings. Audio follows the settings both ways; for
     * example, settings muted and local unmuted leads to setAudioMutedLocal(true). Video follows
     * only toward muting. When the settings say unmuted but the camera is muted locally, the
     * camera stays off and the settings are sent back marked as muted.
     */
    public void updateLocalUser(Meeting meeting, View v, View followButton) {
        if (MossProxy.iS(new Object[]{meeting, v, followButton}, this, changeQuickRedirect, false, 38481, new Class[]{Meeting.class, View.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{meeting, v, followButton}, this, changeQuickRedirect, false, 38481, new Class[]{Meeting.class, View.class, View.class}, Void.TYPE);
            return;
        }
        if (meeting != null) {
            Participant localUser = meeting.getMeetingData().getSelfParticipant();
            if (localUser == null) {
                Logger.i(TAG, "[updateLocalUser]local user is null.");
                return;
            }
            ParticipantSettings localSetting = localUser.getParticipantSettings();
            if (localSetting == null) {
                Logger.i(TAG, "[updateLocalUser]local settings is null.");
                return;
            }
            boolean remoteAudioMute = localSetting.isMicrophoneMuted();
            boolean remoteVideoMute = localSetting.isCameraMuted();
            if (remoteAudioMute != meeting.getMeetingSpecificData().isAudioMuted()) {
                setAudioMutedLocal(meeting, remoteAudioMute, v);
            }
            // Note that the camera case passes followButton, not v, to setVideoMutedLocal, so any
            // icon change lands on followButton.
            if (remoteVideoMute && !meeting.getMeetingSpecificData().isVideoMuted()) {
                setVideoMutedLocal(meeting, remoteVideoMute, followButton);
            } else if (!remoteVideoMute && meeting.getMeetingSpecificData().isVideoMuted()) {
                //如果设置成开启，那只是为了更新摄像头和麦克风的权限状态
                localSetting.setCameraMuted(true);
                // Sends own settings with the camera and mic statuses and the two permission
                // checks. This keeps the camera reported as muted while refreshing the permission
                // state.
                meeting.getMeetingData().changeOwnSetting(localSetting, getCameraStatus(), getMicrophoneStatus(), VCPermissionUtils.checkCameraPermission(getActivity()), VCPermissionUtils.checkRecordPermission(getActivity()));
            }
        }
    }


    /**
     * Finishes the host activity unless it is already finishing, then runs the base destroy.
     */
    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38482, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38482, new Class[0], Void.TYPE);
            return;
        }
        if (!mActivity.isFinishing()) {
            mActivity.finish();
        }
        super.destroy();
    }

    /**
     * Maps the camera permission to a status. Only NO_PERMISSION or NORMAL are ever returned, with
     * no other equipment state checked.
     */
    private ParticipantSettings.EquipmentStatus getCameraStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38483, new Class[0], ParticipantSettings.EquipmentStatus.class)) {
            return (ParticipantSettings.EquipmentStatus) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38483, new Class[0], ParticipantSettings.EquipmentStatus.class);
        }
        if (!VCPermissionUtils.checkCameraPermission(getActivity())) {
            return ParticipantSettings.EquipmentStatus.NO_PERMISSION;
        } else {
            return ParticipantSettings.EquipmentStatus.NORMAL;
        }
    }

    /**
     * Same mapping for the record permission, also limited to NO_PERMISSION or NORMAL.
     */
    private ParticipantSettings.EquipmentStatus getMicrophoneStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 38484, new Class[0], ParticipantSettings.EquipmentStatus.class)) {
            return (ParticipantSettings.EquipmentStatus) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 38484, new Class[0], ParticipantSettings.EquipmentStatus.class);
        }
        if (!VCPermissionUtils.checkRecordPermission(getActivity())) {
            return ParticipantSettings.EquipmentStatus.NO_PERMISSION;
        } else {
            return ParticipantSettings.EquipmentStatus.NORMAL;
        }
    }

    // Calls super.destroy() when the signature's hash matches; otherwise does nothing.
    private Object proxySuper(String signature, Object[] args) {
        // Any other signature is ignored; null is returned in both cases.
        if (signature.hashCode() != 1508964000) {
            return null;
        }
        super.destroy();
        return null;
    }
}
